/*
 * Built with one requester and passed as a focus-properties block; each invocation writes that
 * requester into the left target of the properties it receives and returns Unit.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Focus properties that send left-moving focus to the stored requester.
 */
public final class CreditsActionHandler implements Function1 {
    public final FocusRequester focusRequester;

    public CreditsActionHandler(FocusRequester focusRequester) {
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object obj) {
        Listener2 focusProperties = (Listener2) obj;
        focusProperties.setLeft(this.focusRequester);
        return Unit.INSTANCE;
    }
}
