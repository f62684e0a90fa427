/*
 * Function1 adapter whose behaviour is chosen by kind: 0 returns the host's text input service, 1
 * clears a boolean MutableState, and any other value maps a playback flag onto a node's toggle
 * state. The target and the argument are cast to the types the chosen kind expects, so a mismatch
 * throws ClassCastException.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiActionCallback implements Function1 {
    public final Object target;
    public final int kind;

    public MultiActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object param) {
        switch (kind) {
            case 0: {
                TextInputHost textInputHost = (TextInputHost) target;
                TextInputEvent textInputEvent = (TextInputEvent) param;
                return textInputHost.getTextInputService();
            }
            case 1: {
                MutableState mutableState = (MutableState) target;
                ViewCallbacks.Events.ViewCallbackInfo viewCallbackInfo = (ViewCallbacks.Events.ViewCallbackInfo) param;
                byte[] bytes = {-49, 60};
                LogoImages.intercept(bytes, new byte[] {-90, 72});
                Charset charset = StandardCharsets.UTF_8;
                // the decoded value is not used
                new String(bytes, charset).intern();
                // Throws NullPointerException when the event info is null, before the state is
                // changed.
                viewCallbackInfo.getClass();
                mutableState.setValue(false);
                return Unit.INSTANCE;
            }
            default: {
                ComposeNode composeNode = (ComposeNode) target;
                PlaybackModeConfig playbackModeConfig = (PlaybackModeConfig) param;
                Boolean boolean_ = playbackModeConfig.getFlag();
                // A null flag leaves the node untouched and returns false; true becomes On and
                // false becomes Off.
                if (boolean_ != null) {
                    SemanticsSetters.setToggleState(composeNode, boolean_ ? ToggleState.On : ToggleState.Off);
                    return true;
                }
                return false;
            }
        }
    }
}
