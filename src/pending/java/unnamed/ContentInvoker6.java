/*
 * Restart lambda for a composable: when invoked with a Composer and an Integer, it calls gk.c with
 * the stored key, text style and content. The flags it passes are zzm.b applied to changed with
 * its lowest bit set; for example, changed = 4 becomes zzm.b(5).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class ContentInvoker6 implements Function2 {
    public final int changed;
    public final long key;
    public final TextStyle stateHolder;
    public final Function2 content;

    public ContentInvoker6(long key, TextStyle stateHolder, Function2 content, int changed) {
        this.key = key;
        this.stateHolder = stateHolder;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int flags = zzm.b(changed | 1);
        gk.c(key, stateHolder, content, (Composer) obj, flags);
        return Unit.a;
    }
}
