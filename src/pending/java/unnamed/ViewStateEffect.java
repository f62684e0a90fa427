/*
 * Composable lambda that shows ViewStateScreen.Content for the captured view model and event
 * callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ViewStateEffect implements Function2 {

    public final ScreenViewModel viewModel;
    public final Function1 onEvent;

    public ViewStateEffect(ScreenViewModel screenViewModel, Function1 function1, int i) {
        viewModel = screenViewModel;
        onEvent = function1;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming flag argument is ignored, and the flags are recomputed from 1 on each
        // invocation.
        int changedFlags = ComposeHelper.updateChangedFlags(1);
        ViewStateScreen.Content(viewModel, onEvent, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
