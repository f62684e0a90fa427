/*
 * A Function2 that Compose calls with a composer and a changed value. Each call re-renders
 * ComposableContent with the flag, the callbacks and the state captured at construction, using the
 * composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PackageSectionAction implements Function2 {
    public final boolean flag;
    public final Function1 onChange;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final ContentState state;

    /**
     * mask is accepted but never stored or read.
     */
    public PackageSectionAction(boolean flag, Function1 onChange, Function0 firstAction, Function0 secondAction, ContentState state, int mask) {
        this.flag = flag;
        this.onChange = onChange;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changedArg is ignored; the flags passed on come from ChangedFlags.update applied to 1.
        int changedFlags = ChangedFlags.update(1);
        ComposableContent.render(flag, this.onChange, this.firstAction, secondAction, state, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
