/*
 * Bundles four composable callbacks into one two-argument function object, and the case index
 * fixed at construction selects which one runs. Each branch casts the captured object to the type
 * it expects and treats the first argument as the composer. Branch 0 re-runs the captured
 * ComposeView's content, branch 1 delegates to a static helper on ForgetPasswordFragment, and
 * branch 2 builds the fast-track option screen from the activity's state. Any other index draws a
 * QR code image. Every branch except 1 returns UnitResult.INSTANCE; branch 1 returns whatever the
 * helper returns.
 */
package unnamed;

import androidx.compose.ui.platform.ComposeView;

import com.misazo.product.presentation.tv.fasttrack.TVFastTrackOptionActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeContentLambda2 implements Invokable2 {
    /**
     * Selects the branch in invoke; every value other than 0, 1 and 2 falls through to the QR code
     * branch.
     */
    public final int caseIndex;
    /**
     * The real type of this value depends on caseIndex, so a mismatched pair fails with a
     * ClassCastException inside invoke.
     */
    public final Object captured;

    /**
     * The first int is not stored; the second one becomes the case index.
     */
    public ComposeContentLambda2(int i, int i2, Object obj) {
        this.caseIndex = i2;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Object captured = this.captured;
        switch (i) {
            case 0:
                RuntimeComposer it = (RuntimeComposer) obj;
                ComposeView composeView = (ComposeView) captured;
                int i2 = ComposeView.m;
                // Ignores the second argument and re-invokes the view's content with flags
                // computed by ChangedFlags.update(1).
                composeView.a(it, ChangedFlags.update(1));
                return Unit.INSTANCE;
            case 1:
                RuntimeComposer composer = (RuntimeComposer) obj;
                Integer num = (Integer) obj2;
                ForgetPasswordFragment forgetPasswordFragment = (ForgetPasswordFragment) captured;
                return ForgetPasswordFragment.composeForgetPasswordContent(forgetPasswordFragment, composer, num);
            case 2:
                RuntimeComposer composer2 = (RuntimeComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                TVFastTrackOptionActivity activity = (TVFastTrackOptionActivity) captured;
                int i3 = TVFastTrackOptionActivity.defaultValue;
                // The body runs only when the composer says it must; otherwise beginBlock is
                // called instead and no screen is rendered in this pass.
                if (composer2.changedAt(intValue & 1, (intValue & 3) != 2)) {
                    FastTrackViewModel viewModel = activity.getViewModel();
                    Integer num2 = (Integer) activity.productId.getValue();
                    // A missing product or episode id becomes 0, so the screen always receives
                    // plain ints; the three string values are passed on as read and may be null.
                    int intValue2 = num2 != null ? num2.intValue() : 0;
                    Integer num3 = (Integer) activity.episodeId.getValue();
                    int intValue3 = num3 != null ? num3.intValue() : 0;
                    String optionId = (String) activity.optionId.getValue();
                    String planId = (String) activity.planId.getValue();
                    String sourceTitle = (String) activity.sourceTitle.getValue();
                    // Each of the four callbacks is remembered in a composer slot and rebuilt only
                    // when the activity instance changed or the slot is still empty, so repeated
                    // passes reuse the same objects. Keep the four blocks in this order, because
                    // each nextSlot call reads the following slot.
                    boolean changedInstance = composer2.changedObject(activity);
                    Object rememberedValue = composer2.nextSlot();
                    RuntimeComposer.Companion.Empty empty = RuntimeComposer.Companion.EMPTY;
                    if (changedInstance || rememberedValue == empty) {
                        rememberedValue = new CoroutineScope3(3, activity);
                        composer2.updateValue(rememberedValue);
                    }
                    ValueSupplier4 valueSupplier4 = (ValueSupplier4) rememberedValue;
                    boolean changedInstance2 = composer2.changedObject(activity);
                    Object rememberedValue2 = composer2.nextSlot();
                    if (changedInstance2 || rememberedValue2 == empty) {
                        rememberedValue2 = new SelectionCallback(2, activity);
                        composer2.updateValue(rememberedValue2);
                    }
                    Function1 function1 = (Function1) rememberedValue2;
                    boolean changedInstance3 = composer2.changedObject(activity);
                    Object rememberedValue3 = composer2.nextSlot();
                    if (changedInstance3 || rememberedValue3 == empty) {
                        rememberedValue3 = new ActivityActionCallback(1, activity);
                        composer2.updateValue(rememberedValue3);
                    }
                    ValueSupplier4 valueSupplier42 = (ValueSupplier4) rememberedValue3;
                    boolean changedInstance4 = composer2.changedObject(activity);
                    Object rememberedValue4 = composer2.nextSlot();
                    if (changedInstance4 || rememberedValue4 == empty) {
                        rememberedValue4 = new FastTrackCloseAction(activity);
                        composer2.updateValue(rememberedValue4);
                    }
                    // The four remembered callbacks are passed in the order they were created:
                    // scope, selection, action, then close.
                    FastTrackOptionScreen.render(viewModel, intValue2, intValue3, optionId, planId, sourceTitle, valueSupplier4, function1, valueSupplier42, (ValueSupplier4) rememberedValue4, composer2, 8);
                } else {
                    composer2.beginBlock();
                }
                return Unit.INSTANCE;
            default:
                RuntimeComposer composer3 = (RuntimeComposer) obj;
                // Fallback for any other case index: renders the captured QrLoginUiState as a QR
                // code image and ignores the second argument.
                TvLoginScreen.QrCodeImage((QrLoginUiState) captured, composer3, ChangedFlags.update(9));
                return Unit.INSTANCE;
        }
    }

    /**
     * In this two-argument form the int is stored directly as the case index.
     */
    public ComposeContentLambda2(int i, Object obj) {
        this.caseIndex = i;
        this.captured = obj;
    }
}
