/*
 * A composable content lambda for a scoped container that shows either an error screen or the main
 * content, depending on showError. With showError set, it remembers a RetryAction for the current
 * retry callback. It also tells ErrorScreens whether the error in the current UiState wraps an
 * IOException. Otherwise it lays out a full-size constrained box whose body is a StateContentBody
 * built from the captured sizes, items and callbacks. Each branch opens its own keyed replace
 * group, with an empty group for the branch not taken, so each outcome has a distinct group in the
 * composition.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

public final class ErrorStateContent implements Function3 {
    public final boolean showError;
    public final RetryCallback retryCallback;
    public final MutableState state;
    public final FloatCodec codec;
    public final float width;
    public final int count;
    public final float spacing;
    public final List items;
    public final boolean enabled;
    public final MutableState selection;
    public final boolean focused;
    public final Function1 onSelect;
    public final Function1 onFocus;
    public final ValueSupplier4 onAction;

    public ErrorStateContent(boolean showError, RetryCallback retryCallback, MutableState state, FloatCodec codec,
            float width, int count, float spacing, List items, boolean enabled, MutableState selection,
            boolean focused, Function1 onSelect, Function1 onFocus, ValueSupplier4 onAction) {
        this.showError = showError;
        this.retryCallback = retryCallback;
        this.state = state;
        this.codec = codec;
        this.width = width;
        this.count = count;
        this.spacing = spacing;
        this.items = items;
        this.enabled = enabled;
        this.selection = selection;
        this.focused = focused;
        this.onSelect = onSelect;
        this.onFocus = onFocus;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        ContentScope contentScope = (ContentScope) scopeObject;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        contentScope.getClass();
        // When the caller gave no change information for contentScope (bits 1 and 2 clear), the
        // composer is asked: 4 records a change and 2 records no change.
        if ((changed & 6) == 0) {
            changed |= composer.changed(contentScope) ? 4 : 2;
        }
        // The second argument is false only when the masked bits equal 18, meaning the scope is
        // reported unchanged (2) and bit 0x10 is set. For example, 0x12 gives false and 0x14 gives
        // true. When shouldExecute returns false, the group is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            boolean showError = this.showError;
            if (showError) {
                composer.startReplaceGroup(1908636057);
                RetryCallback retryCallback = this.retryCallback;
                // The RetryAction is rebuilt only when the callback reference changed or on the
                // first pass, when the slot is still Empty. Otherwise the remembered instance is
                // reused.
                boolean callbackChanged = composer.changedReference(retryCallback);
                Object remembered = composer.nextSlot();
                if (callbackChanged || remembered == Composer.Companion.Empty) {
                    remembered = new RetryAction(1, retryCallback);
                    composer.updateValue(remembered);
                }
                ValueSupplier4 onRetry = (ValueSupplier4) remembered;
                UiState value = (UiState) this.state.getValue();
                UiState.Error error;
                if (value instanceof UiState.Error) {
                    error = (UiState.Error) value;
                } else {
                    error = null;
                }
                ErrorModel errorModel;
                Exception exception;
                // The exception stays null unless the state holds a UiState.Error whose error
                // model is non-null.
                if (error != null && (errorModel = error.getErrorModel()) != null) {
                    exception = errorModel.getException();
                } else {
                    exception = null;
                }
                // The final flag is true only for an IOException; instanceof on a null exception
                // yields false.
                ErrorScreens.ErrorScreen(0, composer, onRetry, null, exception instanceof IOException);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1908966641);
                composer.endReplaceGroup();
            }
            // This is a second, independent test of the same flag, so exactly one of the two
            // content groups holds real content.
            if (!showError) {
                composer.startReplaceGroup(61586117);
                // The box fills the maximum size and is padded by the content scope before the
                // state content is placed inside it.
                ConstrainedBoxes.ConstrainedBox(
                        SizeModifier.padding(Density2.fillMaxSize(Modifier.Companion.instance, 1), contentScope), null,
                        false,
                        ComposableLambdas.composableLambda(-1074279127, true,
                                new StateContentBody(codec, width, count, spacing, items, enabled, selection, focused,
                                        onSelect, onFocus, onAction),
                                composer),
                        composer, 3072, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1914693457);
                composer.endReplaceGroup();
            }
        } else {
            // When skipping is allowed, the composer jumps past this group and keeps what it
            // emitted before.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
