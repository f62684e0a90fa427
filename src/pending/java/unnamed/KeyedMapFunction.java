/*
 * Function1 whose behavior is fixed by kind at construction. Kind 0 turns a Map.Entry with a
 * String key and a t48 value into text. Any other kind turns a gj8 into an hq6 holding the long
 * that CallbackToFutureAdapter.b returns for item.a().
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class KeyedMapFunction implements Function1 {
    /**
     * 0 selects entry formatting, and every other value selects the gj8 branch.
     */
    public final int kind;

    public KeyedMapFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0:
                // Formats a map entry as its quoted key, a colon and the value
                Map.Entry entry = (Map.Entry) input;
                // A null entry throws NullPointerException here, and a non-entry input throws
                // ClassCastException at the cast above.
                entry.getClass();
                String key = (String) entry.getKey();
                t48 value = (t48) entry.getValue();
                StringBuilder sb = new StringBuilder();
                gzf.a(key, sb);
                // The value goes in through its own toString, and a null value appends "null".
                sb.append(':').append(value);
                return sb.toString();
            default:
                gj8 item = (gj8) input;
                item.getClass();
                long beta = CallbackToFutureAdapter.b(item.a());
                return new hq6(beta);
        }
    }
}
