/*
 * Composable body for the TV product list overlay. It reads the activity's state values and shows
 * either an error screen with a retry action, an empty-content screen, or nothing. Each branch
 * sits in its own replace group with a distinct key, so switching state discards the other
 * branch's content instead of reusing it.
 */
package unnamed;

import com.misazo.product.presentation.tv.list.TVProductListActivity;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductListContent implements Function2 {
    public final TVProductListActivity activity;

    public ProductListContent(TVProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Content is built only when shouldExecute allows it; the low two flag bits equal 2 when
        // nothing changed, which lets the composer skip.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TVProductListActivity activity = this.activity;
            if (((Boolean) activity.showError.getValue()).booleanValue()) {
                composer.startReplaceGroup(1094192408);
                String errorTitle = (String) activity.errorTitle.getValue();
                String errorMessage = (String) activity.errorMessage.getValue();
                String retryLabel = StringResourcesKt.stringResource(composer, 2132018672);
                boolean changedActivity = composer.changedInstance(activity);
                // The retry action is remembered across recompositions and rebuilt only when the
                // activity instance changes or no value was stored yet.
                Object retryAction = composer.rememberedValue();
                if (changedActivity || retryAction == Composer.Companion.EMPTY) {
                    retryAction = new ProductListAction(0, activity);
                    composer.updateRememberedValue(retryAction);
                }
                ConnectErrorScreen.showConnectError(errorTitle, errorMessage, retryLabel, (Function0) retryAction, true, composer, 24576);
                composer.endReplaceGroup();
            } else {
                if (((Boolean) activity.emptyState.getValue()).booleanValue()) {
                    composer.startReplaceGroup(1095105513);
                    // The title view is cleared as a side effect each time this branch recomposes.
                    activity.getBinding().titleText.setText("");
                    String emptyMessage = StringResourcesKt.stringResource(composer, com.misazo.player.R.string.content_empty);
                    String actionLabel = StringResourcesKt.stringResource(composer, 2132017160);
                    boolean changedActivity = composer.changedInstance(activity);
                    Object emptyAction = composer.rememberedValue();
                    // Same remember pattern as the retry action, keyed on the activity.
                    if (changedActivity || emptyAction == Composer.Companion.EMPTY) {
                        emptyAction = new ActivityActionFunction(2, activity);
                        composer.updateRememberedValue(emptyAction);
                    }
                    EmptyContentScreen.show(emptyMessage, actionLabel, (Function0) emptyAction, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // An empty group still occupies the slot, so the group structure is the same
                    // in every state.
                    composer.startReplaceGroup(1095422116);
                    composer.endReplaceGroup();
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
