/*
 * Composable that hosts toolbar content inside a screen container. It skips its body when no input
 * has changed, and it registers a restart block that reruns it with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

public final class ToolbarContentHost {
    public static final void ToolbarContent(Function0 content, Modifier modifier, ToolbarActions actions, ToolbarScope scope, Composer composer, int i){
        ComposerImpl composerImpl = composer.startRestartGroup(1055276397);
        // Each argument sets one of a bit pair at its own slot (changed 4/unchanged 2, 32/16,
        // 256/128, 2048/1024), and the result is ORed with the caller's flags.
        int i2 = (composerImpl.changedInstance(content) ? 4 : 2) | i
                | (composerImpl.changed(modifier) ? 32 : 16)
                | (composerImpl.changed(actions) ? 256 : 128)
                | (composerImpl.changed(scope) ? 2048 : 1024);
        // Masking with 1171 keeps the four unchanged bits plus bit 0. A result of exactly 1170
        // means all four inputs are unchanged and bit 0 is clear, which is the only case where
        // shouldExecute may skip.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            // The content is wrapped in a MutableState, and that state, not the raw function, is
            // handed to the remembered lambda.
            final MutableState latestContent = LazyFactory.rememberUpdatedState(content, composerImpl);
            ScreenContainer.Content(
                    ComposableLambdaFactory.rememberLambda(
                            -933153643,
                            true,
                            new ToolbarActionsLambda(actions,modifier,scope,latestContent),
                            composerImpl),
                    composerImpl,
                    6);

        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // On restart, FlowCollectAction reruns this composable with the original arguments and
            // flags.
            scopeUpdateScope.updateBlock = new FlowCollectAction(content,modifier,actions,scope,i);
        }
    }
}
