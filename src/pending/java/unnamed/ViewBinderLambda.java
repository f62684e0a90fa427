/*
 * Two-argument composable lambda whose behavior is fixed by kind. Kind 0, built from an InputType,
 * forwards the composer and $changed to ForgotPasswordContentComponentKt.render. Kind 1, built
 * from a string, logs that string as an event name through StringEventLogger.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewBinderLambda implements Function2 {

    public final int kind;
    public final Object argument;

    public ViewBinderLambda(InputType argument) {
        this.kind = 0;
        this.argument = argument;
    }

    public ViewBinderLambda(String argument, int flag) {
        this.kind = 1;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                Composer composer;
                java.lang.Integer $changed;
                composer = (Composer) p1;
                // A non-Integer second argument makes this cast throw ClassCastException.
                $changed = (java.lang.Integer) p2;
                return ForgotPasswordContentComponentKt.render(
                    (InputType) argument,
                    composer,
                    $changed
                );
            // Any kind other than 0 takes this branch, which always returns Unit.
            default:
                java.lang.String eventName;
                Composer c;
                int changed;
                eventName = (java.lang.String) argument;
                c = (Composer) p1;
                changed = (java.lang.Integer) p2;
                StringEventLogger.log(eventName, c, ComposeHelper.bitsFor(1));
                return Unit.INSTANCE;
        }
    }
}
