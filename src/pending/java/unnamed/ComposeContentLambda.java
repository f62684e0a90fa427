/*
 * Holds every argument of one call to PlayerUiKt.playbackActions, so the Compose runtime can run
 * that call again later with the same inputs. invoke takes a composer and a change value, ignores
 * the change value, and forwards the stored arguments with flags derived from the stored change
 * mask. The fields are set once in the constructor and never change, so every invocation passes
 * identical arguments apart from the composer.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposeContentLambda implements TwoArgCallable {
    public final Modifier modifier;
    public final MovieSeriesInfo movieSeriesInfo;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final ProgressElement progressElement;
    public final boolean thirdFlag;
    public final String label;
    public final ValueSupplier4 firstAction;
    public final ValueSupplier4 secondAction;
    public final ValueSupplier4 thirdAction;
    public final ValueSupplier4 fourthAction;
    public final ValueSupplier4 fifthAction;
    public final ValueSupplier4 sixthAction;
    public final ValueSupplier4 seventhAction;
    public final ValueSupplier4 eighthAction;
    public final ValueSupplier4 ninthAction;
    /**
     * Change mask recorded when the lambda was built; invoke derives the flags it passes on from
     * this value rather than from its own argument.
     */
    public final int changed;

    /**
     * Stores each argument as given, with no null checks or copies.
     */
    public ComposeContentLambda(Modifier modifier, MovieSeriesInfo movieSeriesInfo, boolean firstFlag, boolean secondFlag, ProgressElement progressElement, boolean thirdFlag, String label, ValueSupplier4 firstAction, ValueSupplier4 secondAction, ValueSupplier4 thirdAction, ValueSupplier4 fourthAction, ValueSupplier4 fifthAction, ValueSupplier4 sixthAction, ValueSupplier4 seventhAction, ValueSupplier4 eighthAction, ValueSupplier4 ninthAction, int changed) {
        this.modifier = modifier;
        this.movieSeriesInfo = movieSeriesInfo;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.progressElement = progressElement;
        this.thirdFlag = thirdFlag;
        this.label = label;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.eighthAction = eighthAction;
        this.ninthAction = ninthAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        RuntimeComposer composer = (RuntimeComposer) composerArg;
        ((Integer) changedArg).intValue();
        // OR with 1 sets the lowest bit before ChangedFlags.update transforms the mask; for
        // example a stored 6 becomes 7, and a stored 7 stays 7.
        int flags = ChangedFlags.update(this.changed | 1);
        // Arguments go out in the order they were captured, with the composer and the derived
        // flags added last.
        PlayerUiKt.playbackActions(this.modifier, this.movieSeriesInfo, this.firstFlag, this.secondFlag, this.progressElement, this.thirdFlag, this.label, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, this.seventhAction, this.eighthAction, this.ninthAction, composer, flags);
        return Unit.INSTANCE;
    }
}
