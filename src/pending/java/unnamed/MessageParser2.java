/*
 * Turns messages from the JavaScript bridge into JavaScriptMessage objects. A static table maps
 * each channel to a table from message type to data class; any pair not listed is parsed as
 * JavaScriptMsgData. parseMessage reads channel, type, session id and JSON data from a URL's path
 * and query, while parseCompatMessage reads the same fields, plus an id, from a JSON envelope.
 * Both rely on the single converter built in the constructor.
 */
package unnamed;

import android.net.Uri;

import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage;
import com.google.ads.interactivemedia.v3.impl.data.JavaScriptMsgData;
import com.google.ads.interactivemedia.v3.impl.data.JavaScriptMsgDataWebViewCompat;
import com.google.ads.interactivemedia.v3.impl.data.RequestLoadedAssetData;
import com.google.ads.interactivemedia.v3.impl.data.TestingConfiguration;
import com.google.ads.interactivemedia.v3.impl.data.UiElementImpl;
import com.google.ads.interactivemedia.v3.impl.data.WebViewInitData;

import java.net.MalformedURLException;
import java.util.Objects;

public final class MessageParser2 {
    // Per channel: the data class to use for each message type.
    public static final ArrayFixedMap channelDataTypes;
    public final JsonConverter gson;

    static {
        // Only two pairs get special data classes: initialized on webViewLoaded and
        // streamRequestComplete on adsLoader.
        ArrayFixedMap map1 = (ArrayFixedMap) FixedMap.of(JavaScriptMessage.MsgType.initialized, WebViewInitData.JavaScriptNativeBridgeInitData.class);
        ArrayFixedMap map2 = (ArrayFixedMap) FixedMap.of(JavaScriptMessage.MsgType.streamRequestComplete, RequestLoadedAssetData.class);
        MapChecks.checkEntry(JavaScriptMessage.MsgChannel.webViewLoaded, map1);
        MapChecks.checkEntry(JavaScriptMessage.MsgChannel.adsLoader, map2);
        // The array alternates channel keys with their type tables.
        channelDataTypes = ArrayFixedMap.create(2, new Object[]{JavaScriptMessage.MsgChannel.webViewLoaded, map1, JavaScriptMessage.MsgChannel.adsLoader, map2}, null);
    }

    public MessageParser2(TestingConfiguration configuration) {
        JsonConverterBuilder gsonBuilder = new JsonConverterBuilder();
        gsonBuilder.registerTypeAdapter(Marker2.class, UiElementImpl.GSON_TYPE_ADAPTER);
        gsonBuilder.optionEnabled = true;
        gsonBuilder.registerTypeAdapter(RegisteredType.class, new RegisteredTypeAdapter());
        EnumAdapterFactory enumAdapter = new EnumAdapterFactory();
        gsonBuilder.factories.add(enumAdapter);
        // A null configuration leaves parsing non-strict; strict mode puts its access filter at
        // the front of the deque, ahead of any others.
        if (configuration != null && configuration.enableStrictJsonParsing()) {
            AccessFilter strictAdapter = AccessFilters.STRICT;
            Objects.requireNonNull(strictAdapter);
            gsonBuilder.accessFilters.addFirst(strictAdapter);
        }
        this.gson = gsonBuilder.create();
    }

    /**
     * Example: path /adsLoader with query sid=abc, type=streamRequestComplete and data holding
     * JSON gives channel adsLoader, type streamRequestComplete, session abc and data parsed as
     * RequestLoadedAssetData.
     */
    public final JavaScriptMessage parseMessage(String messageUrl) throws MalformedURLException {
        Uri requestUri = Uri.parse(messageUrl);
        String path = requestUri.getPath();
        if (path != null) {
            String sessionId = requestUri.getQueryParameter("sid");
            if (sessionId != null) {
                // The channel is the path minus its leading slash; Enum.valueOf throws
                // IllegalArgumentException for an unknown name, and NullPointerException when the
                // type parameter is absent.
                JavaScriptMessage.MsgChannel channel = Enum.valueOf(JavaScriptMessage.MsgChannel.class, path.substring(1));
                JavaScriptMessage.MsgType type = Enum.valueOf(JavaScriptMessage.MsgType.class, requestUri.getQueryParameter("type"));
                String dataStr = requestUri.getQueryParameter("data");
                Object channelTypes = channelDataTypes.get(channel);
                // A channel with no entry falls back to an empty map, so its data is parsed as
                // JavaScriptMsgData.
                FixedMap map = (FixedMap) (channelTypes != null ? channelTypes : ArrayFixedMap.EMPTY);
                Object obj = map.get(type);
                Class dataType = obj == null ? JavaScriptMsgData.class : (Class) obj;
                TypeReference tk = new TypeReference(dataType);
                Object data = this.gson.fromJson(dataStr, tk);
                return new JavaScriptMessage(channel, type, sessionId, data, null);
            }
            throw new MalformedURLException("Session id must be provided in message.");
        }
        throw new MalformedURLException("URL must have message.");
    }

    /**
     * Unlike parseMessage, a missing session id is logged and null is returned instead of
     * throwing, and the envelope's id is carried into the message.
     */
    public final JavaScriptMessage parseCompatMessage(String message) {
        TypeReference tk = new TypeReference(JavaScriptMsgDataWebViewCompat.class);
        JavaScriptMsgDataWebViewCompat jsMsgDataWebViewCompat = (JavaScriptMsgDataWebViewCompat) this.gson.fromJson(message, tk);
        if (jsMsgDataWebViewCompat.sid() != null) {
            JavaScriptMessage.MsgChannel channel = Enum.valueOf(JavaScriptMessage.MsgChannel.class, jsMsgDataWebViewCompat.name());
            JavaScriptMessage.MsgType msgType = Enum.valueOf(JavaScriptMessage.MsgType.class, jsMsgDataWebViewCompat.type());
            String sessionId = jsMsgDataWebViewCompat.sid();
            String dataStr = jsMsgDataWebViewCompat.data();
            Object channelTypes = channelDataTypes.get(channel);
            FixedMap map = (FixedMap) (channelTypes != null ? channelTypes : ArrayFixedMap.EMPTY);
            Object obj = map.get(msgType);
            Class dataType = (Class) (obj == null ? JavaScriptMsgData.class : obj);
            Object data = this.gson.fromJson(dataStr, new TypeReference(dataType));
            return new JavaScriptMessage(channel, msgType, sessionId, data, jsMsgDataWebViewCompat.id());
        }
        SdkLog.error("Session id must be provided in message.");
        return null;
    }
}
