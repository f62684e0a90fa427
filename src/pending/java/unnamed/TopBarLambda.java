/*
 * Restart callback for TopBarScreen.TopBar. It keeps every argument of the original call and, when
 * invoked with a composer, calls TopBar again with those same values. The changed flags go through
 * ChangedFlags.update with the lowest bit forced on, while the default flags are passed unchanged.
 * The second invoke argument is ignored.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TopBarLambda implements Invokable2 {
    public final TopBarState stateHolder;
    public final TopBarConfig config;
    public final Modifier modifier;
    public final AlignmentValues alignment;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Function1 onThird;
    public final Function1 onFourth;
    /**
     * The raw flags from the original call; each replay ORs in bit 1 before passing them to
     * ChangedFlags.update.
     */
    public final int changedFlags;
    /**
     * Replayed exactly as given on every call, unlike changedFlags.
     */
    public final int defaultFlags;

    public TopBarLambda(TopBarState topBarState, TopBarConfig topBarConfig, Modifier modifier3, AlignmentValues alignmentValues, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int i, int i2) {
        this.stateHolder = topBarState;
        this.config = topBarConfig;
        this.modifier = modifier3;
        this.alignment = alignmentValues;
        this.onFirst = function1;
        this.onSecond = function12;
        this.onThird = function13;
        this.onFourth = function14;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RuntimeComposer composer = (RuntimeComposer) obj;
        int changedFlags = ChangedFlags.update(this.changedFlags | 1);
        int defaultFlags = this.defaultFlags;
        TopBarState stateHolder = this.stateHolder;
        TopBarConfig config = this.config;
        Modifier modifier3 = this.modifier;
        AlignmentValues alignment = this.alignment;
        Function1 function1 = this.onFirst;
        Function1 function12 = this.onSecond;
        Function1 function13 = this.onThird;
        Function1 function14 = this.onFourth;
        // Every stored value is passed back in the original parameter order, so a new TopBar
        // parameter needs a matching field here.
        TopBarScreen.TopBar(stateHolder, config, modifier3, alignment, function1, function12, function13, function14, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
