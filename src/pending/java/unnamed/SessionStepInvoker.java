/*
 * Function2 that keeps every argument of one SessionStep call so the composable can be invoked
 * again with those same arguments and a given Composer. The flags it passes are computed from
 * RecomposeScopeImplKt.updateChangedFlags(9) and not from the incoming changed value.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SessionStepInvoker implements Function2 {
    public final Scope scope;
    public final List elements;
    public final boolean enabled;
    public final SessionMode mode;
    public final Function1 firstCallback;
    public final Function0 firstHandler;
    public final Function0 secondHandler;
    public final Function0 thirdHandler;
    public final Function0 fourthHandler;
    public final Function0 fifthHandler;
    public final Function1 sixthCallback;
    public final Function0 seventhHandler;
    public final Function0 eighthHandler;
    public final Function0 ninthHandler;
    public final Function0 tenthHandler;
    public final Function0 eleventhHandler;
    public final Function0 twelfthHandler;
    public final Function1 thirteenthCallback;
    public final Function1 fourteenthCallback;
    /**
     * Passed as the last lambda argument of SessionStep, directly after fourteenthCallback.
     */
    public final Function2 next;

    public SessionStepInvoker(Scope scope, List elements, boolean enabled, SessionMode mode, Function1 firstCallback, Function0 firstHandler, Function0 secondHandler, Function0 thirdHandler, Function0 fourthHandler, Function0 fifthHandler, Function1 sixthCallback, Function0 seventhHandler, Function0 eighthHandler, Function0 ninthHandler, Function0 tenthHandler, Function0 eleventhHandler, Function0 twelfthHandler, Function1 thirteenthCallback, Function1 fourteenthCallback, Function2 next, int flags) {
        this.scope = scope;
        this.elements = elements;
        this.enabled = enabled;
        this.mode = mode;
        this.firstCallback = firstCallback;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.sixthCallback = sixthCallback;
        this.seventhHandler = seventhHandler;
        this.eighthHandler = eighthHandler;
        this.ninthHandler = ninthHandler;
        this.tenthHandler = tenthHandler;
        this.eleventhHandler = eleventhHandler;
        this.twelfthHandler = twelfthHandler;
        this.thirteenthCallback = thirteenthCallback;
        this.fourteenthCallback = fourteenthCallback;
        this.next = next;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).getClass();
        // The flags handed on are derived from the constant 9, not from the changed argument.
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(9);
        // Arguments go in the same order as the constructor's, followed by the composer and the
        // flags.
        SessionStepKt.SessionStep(this.scope, this.elements, this.enabled, this.mode, this.firstCallback, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, this.fifthHandler, this.sixthCallback, this.seventhHandler, this.eighthHandler, this.ninthHandler, this.tenthHandler, this.eleventhHandler, this.twelfthHandler, this.thirteenthCallback, this.fourteenthCallback, this.next, composer, changedBits);
        return Unit.INSTANCE;
    }
}
