/*
 * A function object that stores every argument of TimeRangeComposables.render, including the time
 * range, the filter and a composable lambda. Each invoke replays that call with the Composer it is
 * given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ComposeLambdaAction implements Function2 {

    public final Insets2 sourceHolder;
    public final Modifier dataSource;
    public final ColorValue stateHolder;
    public final long startTime;
    public final long endTime;
    public final FilterSpec filter;
    public final androidx.compose.runtime.internal.ComposableLambda dispatcher;
    public final int changedFlags;

    public ComposeLambdaAction(Insets2 holder, Modifier source, ColorValue state,
                               long start, long end, FilterSpec filter,
                               androidx.compose.runtime.internal.ComposableLambda dispatcher, int changed) {
        this.sourceHolder = holder;
        this.dataSource = source;
        this.stateHolder = state;
        this.startTime = start;
        this.endTime = end;
        this.filter = filter;
        this.dispatcher = dispatcher;
        // Kept so that each invoke can rebuild the flags for the re-run.
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedRaw) {
        Composer composerLocal = (Composer) composer;
        ((Integer) changedRaw).getClass();
        // OR-ing 1 forces the low bit on before conversion; for example, changedFlags 6 becomes 7.
        // The Integer argument itself is only null-checked.
        int depFlag = ComposeHelper.updateChangedFlags(this.changedFlags | 1);
        TimeRangeComposables.render(this.sourceHolder, this.dataSource, this.stateHolder, this.startTime, this.endTime, this.filter, this.dispatcher, composerLocal, depFlag);
        return Unit.INSTANCE;
    }
}
