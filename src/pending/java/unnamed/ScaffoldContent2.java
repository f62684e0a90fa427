/*
 * Composable body that renders a scaffold filling the available size and passes it a content
 * lambda remembered across recompositions. The lambda is rebuilt only when the view model instance
 * or aboutView changes, or when nothing has been remembered yet; otherwise the cached one is
 * reused. When the composer reports no work, the whole group is skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class ScaffoldContent2 implements Function32 {

    public final DataSource $viewModel;
    public final Function1 $aboutView;

    public ScaffoldContent2(DataSource dataSource, Function1 function1) {
        this.$viewModel = dataSource;
        this.$aboutView = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Composer composer = (Composer)object2;
        int changed = (Integer)object3;
        // The second argument is false only when the bits 0x11 of changed equal exactly 16, for
        // example changed = 16 or 48.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Modifier modifier = SizeModifiers.fillMax(Modifier.Companion.INSTANCE, 1);
            ScaffoldConfig.Default config = new ScaffoldConfig.Default();
            DataSource viewModel = this.$viewModel;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Function1 aboutView = this.$aboutView;
            // A non-short-circuit | keeps both change checks running on every composition, so the
            // composer's recorded slots stay in the same order.
            boolean invalid = viewModelChanged | composer.changed(aboutView);
            Object rememberedValue = composer.rememberedValue();
            // EMPTY_MARKER means no value has been remembered yet, as on the first composition.
            if (invalid || rememberedValue == Composer.Companion.EMPTY_MARKER) {
                rememberedValue = new ScaffoldContentLambda(viewModel, aboutView, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            ScaffoldKt.renderScaffold(config, modifier, null, null, null, null, null, false, null, (Function1)rememberedValue, composer, 48, 0, 1020);
        } else {
            // Nothing is rendered here; earlier output is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
