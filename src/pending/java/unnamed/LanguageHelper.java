/*
 * Groups static helpers for shared setup and language handling with two small interface
 * implementations. getAppComponent lazily builds one shared ComponentProvider under a lock and
 * returns its component. The three language methods map between tags, localized display names from
 * string resources and codes, and each returns its input unchanged when nothing matches. Code
 * strings are held as byte arrays passed through decodeBytes before use, and awaitResponse blocks
 * on a RequestTask's response queue and records a shared status value.
 */
package unnamed;

import android.content.Context;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class LanguageHelper implements DensityProvider, ValueProvider {
    /**
     * The class has no instance fields, so these three instances behave identically.
     */
    public static final LanguageHelper INSTANCE = new LanguageHelper();
    public static final LanguageHelper ALTERNATE_INSTANCE = new LanguageHelper();
    public static final LanguageHelper SPARE_INSTANCE = new LanguageHelper();

    public static AppComponent getAppComponent(OfflineDownloadActivity activity) {
        Context context = activity;
        ComponentProvider componentProvider;
        // Locking on ComponentHolder.class makes the null check and the assignment one step, so
        // concurrent first calls still create a single provider.
        synchronized (ComponentHolder.class) {
            if (ComponentHolder.instance == null) {
                Context applicationContext = activity.getApplicationContext();
                // The application context is preferred; the activity itself is passed only when
                // getApplicationContext returns null.
                ComponentFactory componentFactory = new ComponentFactory(applicationContext != null ? applicationContext : context);
                ComponentHolder.instance = new ComponentProvider(componentFactory);
            }
            componentProvider = ComponentHolder.instance;
        }
        // Every caller after the first gets the same provider, and the component comes from its
        // lazy holder.
        return (AppComponent) ((LazyHolder) componentProvider.lazy).get();
    }

    public static String normalizeLanguageTag(String language) {
        byte[] paramBytes = {};
        decodeBytes(paramBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(paramBytes, charset).intern();
        language.getClass();
        // Locale.ROOT keeps the lowercasing independent of the device locale.
        String lower = language.toLowerCase(Locale.ROOT);
        byte[] lowerBytes = {};
        decodeBytes(lowerBytes, new byte[]{});
        new String(lowerBytes, charset).intern();
        lower.getClass();
        // Each case first narrows by hash code and then confirms with equals, because different
        // strings can share a hash; a failed equals falls back to the input.
        switch (lower.hashCode()) {
            case 3241: {
                byte[] keyBytes = {122, 89};
                decodeBytes(keyBytes, new byte[]{});
                if (lower.equals(new String(keyBytes, charset).intern())) {
                    byte[] valueBytes = {};
                    decodeBytes(valueBytes, new byte[]{});
                    return new String(valueBytes, charset).intern();
                }
                // The original argument is returned, not the lowercased copy, so unmatched input
                // keeps its case.
                return language;
            }
            case 3383: {
                byte[] keyBytes = {63, 39};
                decodeBytes(keyBytes, new byte[]{});
                if (lower.equals(new String(keyBytes, charset).intern())) {
                    byte[] valueBytes = {};
                    decodeBytes(valueBytes, new byte[]{});
                    return new String(valueBytes, charset).intern();
                }
                return language;
            }
            case 3428: {
                byte[] keyBytes = {-92, 16};
                decodeBytes(keyBytes, new byte[]{});
                if (lower.equals(new String(keyBytes, charset).intern())) {
                    byte[] valueBytes = {};
                    decodeBytes(valueBytes, new byte[]{});
                    return new String(valueBytes, charset).intern();
                }
                return language;
            }
            case 3700: {
                byte[] keyBytes = {-117, 105};
                decodeBytes(keyBytes, new byte[]{});
                if (lower.equals(new String(keyBytes, charset).intern())) {
                    byte[] valueBytes = {};
                    decodeBytes(valueBytes, new byte[]{});
                    return new String(valueBytes, charset).intern();
                }
                return language;
            }
            case 3886: {
                byte[] keyBytes = {-119, -31};
                decodeBytes(keyBytes, new byte[]{});
                if (lower.equals(new String(keyBytes, charset).intern())) {
                    byte[] valueBytes = {};
                    decodeBytes(valueBytes, new byte[]{});
                    return new String(valueBytes, charset).intern();
                }
                return language;
            }
            default:
                return language;
        }
    }

    public static String toLanguageCode(Context context, String displayName) {
        byte[] contextBytes = {};
        decodeBytes(contextBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(contextBytes, charset).intern();
        // The getClass calls act only as null checks: a null context throws NullPointerException
        // here, and a null displayName throws at the first equals.
        context.getClass();
        byte[] nameBytes = {};
        decodeBytes(nameBytes, new byte[]{});
        new String(nameBytes, charset).intern();
        // Display names are compared with the localized resources in a fixed order, and the first
        // exact, case-sensitive match wins; with no match the name is returned as given.
        if (displayName.equals(context.getString(R.string.lang_th))) {
            byte[] codeBytes = {124, -106};
            decodeBytes(codeBytes, new byte[]{});
            return new String(codeBytes, charset).intern();
        } else if (displayName.equals(context.getString(R.string.lang_en))) {
            byte[] codeBytes = {14, -64};
            decodeBytes(codeBytes, new byte[]{});
            return new String(codeBytes, charset).intern();
        } else if (displayName.equals(context.getString(R.string.lang_ko))) {
            byte[] codeBytes = {36, -80};
            decodeBytes(codeBytes, new byte[]{});
            return new String(codeBytes, charset).intern();
        } else if (displayName.equals(context.getString(R.string.lang_zh))) {
            byte[] codeBytes = {50, -47};
            decodeBytes(codeBytes, new byte[]{});
            return new String(codeBytes, charset).intern();
        } else if (displayName.equals(context.getString(R.string.lang_ja))) {
            byte[] codeBytes = {-3, 54};
            decodeBytes(codeBytes, new byte[]{});
            return new String(codeBytes, charset).intern();
        } else {
            return displayName;
        }
    }

    @Override
    public float getScreenDensity(Context context) {
        // Reads the density factor from the context's current display metrics on each call;
        // nothing is cached.
        return context.getResources().getDisplayMetrics().density;
    }

    public static String toLanguageLabel(Context context, String code) {
        byte[] contextBytes = {};
        decodeBytes(contextBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(contextBytes, charset).intern();
        context.getClass();
        byte[] codeBytes = {};
        decodeBytes(codeBytes, new byte[]{});
        new String(codeBytes, charset).intern();
        code.getClass();
        // Unlike normalizeLanguageTag, the code is matched as given without lowercasing, so only
        // an exact match gets a localized label from the string resources and anything else is
        // returned unchanged.
        switch (code.hashCode()) {
            case 3241: {
                byte[] keyBytes = {-72, -8};
                decodeBytes(keyBytes, new byte[]{});
                if (code.equals(new String(keyBytes, charset).intern())) {
                    String label = context.getString(R.string.lang_en);
                    byte[] valueBytes = {};
                    decodeBytes(valueBytes, new byte[]{});
                    new String(valueBytes, charset).intern();
                    label.getClass();
                    return label;
                }
                return code;
            }
            case 3383: {
                byte[] keyBytes = {-4, 96};
                decodeBytes(keyBytes, new byte[]{});
                if (code.equals(new String(keyBytes, charset).intern())) {
                    String label = context.getString(R.string.lang_ja);
                    byte[] valueBytes = {};
                    decodeBytes(valueBytes, new byte[]{});
                    new String(valueBytes, charset).intern();
                    label.getClass();
                    return label;
                }
                return code;
            }
            case 3428: {
                byte[] keyBytes = {-40, 41};
                decodeBytes(keyBytes, new byte[]{});
                if (code.equals(new String(keyBytes, charset).intern())) {
                    String label = context.getString(R.string.lang_ko);
                    byte[] valueBytes = {};
                    decodeBytes(valueBytes, new byte[]{});
                    new String(valueBytes, charset).intern();
                    label.getClass();
                    return label;
                }
                return code;
            }
            case 3700: {
                byte[] keyBytes = {-29, 1};
                decodeBytes(keyBytes, new byte[]{});
                if (code.equals(new String(keyBytes, charset).intern())) {
                    String label = context.getString(R.string.lang_th);
                    byte[] valueBytes = {};
                    decodeBytes(valueBytes, new byte[]{});
                    new String(valueBytes, charset).intern();
                    label.getClass();
                    return label;
                }
                return code;
            }
            case 3886: {
                byte[] keyBytes = {-124, -102};
                decodeBytes(keyBytes, new byte[]{});
                if (code.equals(new String(keyBytes, charset).intern())) {
                    String label = context.getString(R.string.lang_zh);
                    byte[] valueBytes = {};
                    decodeBytes(valueBytes, new byte[]{});
                    new String(valueBytes, charset).intern();
                    label.getClass();
                    return label;
                }
                return code;
            }
            default:
                return code;
        }
    }

    // XORs each byte of data in place with the key byte at the same index.
    public static void decodeBytes(byte[] data, byte[] key) {
        // Empty data returns at once without touching key; otherwise key must be at least as long
        // as data, since each step reads key[index].
        if (data.length <= 0) {
            return;
        }
        int index = 0;
        do {
            // The key byte is widened to double only for the NaN comparison below; the value used
            // for the result is read from key again.
            double keyValue = (byte) key[index];
            // Any comparison with NaN is false, so this branch never runs.
            if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                byte current = key[index];
                int negated = 0 - (byte) current;
                key[index] = (byte) ((byte) (current & ~negated) - (byte) (~current & negated));
            }
            byte dataByte = data[index];
            byte keyByte = key[index];
            // The sum minus twice the AND equals XOR, because the AND marks the bits set in both:
            // data 15 with key 5 gives 20 minus 10, which is 10, the same as 15 XOR 5.
            data[index] = (byte) ((byte) ((byte) keyByte + (byte) dataByte) - (byte) ((byte) (keyByte & dataByte) * 2));
            index++;
        } while (index < data.length);
    }

    public static Response awaitResponse(Context context, int code,
                                         String key,
                                         String value,
                                         ResponseCallback responseCallback) {
        // The task receives every argument, including the callback, and its responses queue and
        // requestStart field are read directly below.
        RequestTask apiClient = new RequestTask(context, code, key, value, responseCallback);
        Response apiResponse;
        try {
            // The caller blocks for up to 50000 ms, that is 50 seconds, waiting for the task to
            // put a response on its queue.
            apiResponse = (Response) apiClient.responses.poll(50000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException exception) {
            // An interrupt is reported with code 2009 and then handled like a timeout, leaving the
            // response null.
            apiClient.report(2009, apiClient.requestStart,
                    exception);
            apiResponse = null;
        }
        // This report with code 3004 runs on every path: after a response, a timeout or an
        // interrupt.
        apiClient.report(3004, apiClient.requestStart,
                null);
        // The shared ResponseCallback.status changes only when a response arrived: 3 for
        // statusCode 7 and 2 for anything else, while a timeout keeps its previous value.
        if (apiResponse != null) {
            if (apiResponse.statusCode == 7) {
                ResponseCallback.status = 3;
            } else {
                ResponseCallback.status = 2;
            }
        }
        // Callers never get null, because a missing response is replaced by a new empty Response.
        return apiResponse == null ? new Response() : apiResponse;
    }

    public void validateRequest(RequestModel requestParams) {
        // Only enforces a non-null argument by throwing NullPointerException on null.
        requestParams.getClass();
    }

    public void onRequest(RequestModel requestParams) {
    }

    @Override
    public Object get() {
        List entries = ConfigDefaults.entries;
        // The version is read from the registry's supplier on each call and narrowed to an int
        // before boxing.
        return (int) AppRegistry.supplier.get().getVersion();
    }
}
