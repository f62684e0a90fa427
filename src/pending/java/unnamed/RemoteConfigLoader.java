/*
 * Loads a JSON configuration over HTTP once and reads a string from it. Subclasses supply the URL
 * and an optional header pair. ensureLoaded fetches the body and wraps it in a ConfigJson, and
 * readValue triggers that load before looking up the value. The parsed result is cached in
 * resolver, so later calls skip the request. Key and message text comes from decode, which
 * rewrites a byte array in place with a key array before it is read as UTF-8.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class RemoteConfigLoader implements ConfigProvider {

    /**
     * Null until a load succeeds, then non-null; ensureLoaded uses it as its "already loaded"
     * check.
     */
    public ConfigJson resolver;
    public final HttpClient httpClient;

    /**
     * Creates the single HttpClient that every later load uses.
     */
    public RemoteConfigLoader(String appId) {
       byte[] bytes = {};
       decode(bytes, new byte[]{});
       Charset charset = StandardCharsets.UTF_8;
       new String(bytes, charset).intern();
       this.httpClient = new HttpClient();
    }

    /**
     * Giải mã mảng {@code data} tại chỗ bằng {@code key}.
     */
    public static void decode(byte[] data, byte[] key) {
        byte[] keyBuffer = null;
        int index = 0;
        int nextIndex = 0;
        int state = -1850458006;
        byte[] dataBuffer = null;
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int selector = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
                case -1940167324:
                    {
                        byte current = keyBuffer[index];
                        int negated = 0 - (byte) current;
                        keyBuffer[index] = (byte) ((byte) (current & ~negated) - (byte) (~current & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double value = (byte) keyBuffer[nextIndex];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        index = nextIndex;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    if (data.length <= 0) {
                        state = -1396193641;
                    } else {
                        state = 1985663266;
                    }
                    dataBuffer = data;
                    keyBuffer = key;
                    nextIndex = 0;
                    continue;
                case 1733787683:
                    {
                        byte dataByte = dataBuffer[index];
                        byte keyByte = keyBuffer[index];
                        // The expression keyByte + dataByte - 2 * (keyByte & dataByte) equals the
                        // XOR of the two bytes. The key is read at the same index as the data, so
                        // it must be at least as long as the data.
                        dataBuffer[index] = (byte) ((byte) ((byte) keyByte + (byte) dataByte) - (byte) ((byte) (keyByte & dataByte) * 2));
                        // This always yields index + 1. For example, index 3 gives (3 ^ 1) + (3 &
                        // 1) * 2 = 2 + 2 = 4. The loop continues while that is below the data
                        // length.
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long next = nextIndex;
                        long length = dataBuffer.length;
                        if (((next < length ? -1 : next == length ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1985663266;
                            continue;
                        }
                        break;
                    }
                default:
                    break;
            }
            state = -1396193641;
        }
    }

    /**
     * Trả về URL để tải config.
     */
    public abstract String getUrl();

    /**
     * Key/value cho header.
     * Nếu không cần header → trả về null.
     */
    public abstract String[] getHeaderPairs();

    /**
     * Tải config từ API nếu cần.
     */
    public final void ensureLoaded() throws Exception{
        if (this.resolver != null) return; // đã load rồi

        byte[] bytes = {};
        decode(bytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset).intern();

        String url = getUrl();
        // A null URL is reported through Errors.illegalArgument and nothing is loaded. resolver
        // stays null, and readValue then returns null.
        if (url == null) {
            byte[] messageBytes = {};
            decode(messageBytes, new byte[]{});
            Errors.illegalArgument(new String(messageBytes, charset).intern());
            return;
        }

        // Build request Config
        HttpRequest.Builder builder = new HttpRequest.Builder();
        builder.url(url);

        String[] headerPairs = getHeaderPairs();
        // Only the first two entries are used, as one header name and one value. A non-null array
        // shorter than two throws ArrayIndexOutOfBoundsException.
        if (headerPairs != null) {
            builder.header(headerPairs[0], headerPairs[1]);
        }
        HttpRequest request = new HttpRequest(builder);
        String json = null;
        // try-with-resources closes the response on every path, including the IOExceptions thrown
        // inside the block.
        try (HttpResponse response = new HttpCall(httpClient, request).execute()) {
            if (response.successful) {
                HttpResponseBody body = response.body;
                // json is assigned as part of this check. A missing body or null text fails with
                // an IOException that contains the URL.
                if (body == null || (json = body.readText()) == null) {
                    byte[] prefixBytes = {};
                    decode(prefixBytes, new byte[]{});
                    String prefix = new String(prefixBytes, charset).intern();
                    byte[] suffixBytes = {};
                    decode(suffixBytes, new byte[]{});
                    throw new IOException(prefix + url + new String(suffixBytes, charset).intern());
                }
            } else {
                // Any unsuccessful response fails with an IOException whose message ends in the
                // status code. A 404, for example, puts 404 after the URL text.
                int statusCode = response.code;
                byte[] prefixBytes = {};
                decode(prefixBytes, new byte[]{});
                String prefix = new String(prefixBytes, charset).intern();
                byte[] suffixBytes = {};
                decode(suffixBytes, new byte[]{});
                throw new IOException(prefix + url + new String(suffixBytes, charset).intern() + statusCode);
            }
        }
        // Reached only after a successful response with body text. On any exception resolver stays
        // null, so the next call tries the request again.
        this.resolver = new ConfigJson(json);
    }

    /**
     * Đọc values
     */
    public final String readValue() throws Exception {
        // Exceptions from the load propagate. The null check below covers the null-URL path, which
        // returns from ensureLoaded without loading.
        ensureLoaded();

        ConfigJson resolver = this.resolver;
        String value;
        if (resolver != null) {
            byte[] keyBytes = {};
            decode(keyBytes, new byte[]{});
            value = resolver.readString(new String(keyBytes, StandardCharsets.UTF_8).intern());
        } else {
            value = null;
        }
        byte[] bytes = {};
        decode(bytes, new byte[]{});
        new String(bytes, StandardCharsets.UTF_8).intern();
        return value;
    }
}
