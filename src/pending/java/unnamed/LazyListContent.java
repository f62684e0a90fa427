/*
 * A Function1 that casts its argument to StateFlow and calls e on it with the item count, an
 * IndexCallback over the list, and a ComposableLambdaImpl wrapping a QualityItemContent built from
 * the same four fields. It returns Unit.a.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlinx.coroutines.flow.StateFlow;

public final class LazyListContent implements Function1 {
    public final List items;
    public final boolean enabled;
    public final Function1 onClick;
    public final Reference2 reference;

    public LazyListContent(List items, boolean enabled, Function1 onClick, Reference2 reference) {
        this.items = items;
        this.enabled = enabled;
        this.onClick = onClick;
        this.reference = reference;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-StateFlow argument raises ClassCastException here.
        StateFlow scope = (StateFlow) obj;
        // The mixed bytes are turned into an interned String whose reference is not kept.
        byte[] bytes = {};
        QualityList.processBytes(bytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset).intern();
        // items.size() is read on each call, so the count follows the list's current size; the
        // second argument is null and the lambda is built with key 802480018 and true.
        scope.e(this.items.size(), null, new IndexCallback(this.items), new ComposableLambdaImpl(802480018, new QualityItemContent(this.items, this.enabled, this.onClick, this.reference), true));
        return Unit.a;
    }
}
