/*
 * Holds the arguments of one HomeBannerContentComponent call and repeats that call each time it is
 * invoked with a Composer and an Integer. All the captured values are final, so every repeat
 * receives the same modifier, pager state, flag, position and content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.pager.PagerState;

public final class ContentInvoker implements Function2 {
    public final Modifier modifier;
    public final PagerState pagerState;
    public final boolean enabled;
    public final int position;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changed;
    public final int defaults;

    public ContentInvoker(Modifier modifier, PagerState pagerState, boolean enabled, int position, androidx.compose.runtime.internal.ComposableLambda content, int changed, int defaults) {
        this.modifier = modifier;
        this.pagerState = pagerState;
        this.enabled = enabled;
        this.position = position;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        Modifier modifier2 = this.modifier;
        PagerState pagerState = this.pagerState;
        boolean enabled = this.enabled;
        int position = this.position;
        androidx.compose.runtime.internal.ComposableLambda composableLambda3 = this.content;
        // Bit 1 is ORed into the stored flags before ComposeHelper.updateFlags, so changed 6
        // becomes 7; defaults is passed through unchanged.
        int changedFlags = this.changed | 1;
        HomeBannerContentComponentKt.HomeBannerContentComponent(modifier2, pagerState, enabled, position, composableLambda3, composer, ComposeHelper.updateFlags(changedFlags), this.defaults);
        return Unit.INSTANCE;
    }
}
