/*
 * Restart block that calls LifecycleScreen.Content again with the lifecycle owner, screen state
 * and callback captured when it was built. When invoked with a composer and an int, it ignores the
 * int and passes the stored flags on instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda4 implements Function2 {
    public final ViewLifecycleOwner lifecycleOwner;
    public final ScreenState screenState;
    public final Function1 callback;
    public final int changedFlags;

    public ComposableLambda4(ViewLifecycleOwner viewLifecycleOwner, ScreenState screenState, Function1 function1, int changedFlags) {
        this.lifecycleOwner = viewLifecycleOwner;
        this.screenState = screenState;
        this.callback = function1;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // ORing in 1 sets the lowest bit of the stored flags before updateChangedFlags sees them,
        // and the incoming int never reaches Content.
        int flags = ComposeHelper.updateChangedFlags(this.changedFlags | 1);
        LifecycleScreen.Content(this.lifecycleOwner, this.screenState, this.callback, composer, flags);
        return Unit.INSTANCE;
    }
}
