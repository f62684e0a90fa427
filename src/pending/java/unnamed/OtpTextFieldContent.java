/*
 * Composable lambda that, when invoked with a Composer, calls OtpTextField with the twelve stored
 * values in constructor order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class OtpTextFieldContent implements Function2<Composer, Integer, Unit> {
    public final boolean enabled;
    /**
     * Boxed, so it may be null, and it is passed on unchanged.
     */
    public final Integer maxLength;
    public final String text;
    public final boolean readOnly;
    public final String label;
    public final boolean singleLine;
    public final Modifier keyboardOptions;
    /**
     * The callbacks are forwarded without wrapping, so OtpTextField sees the same function objects
     * this instance captured.
     */
    public final Function0<Unit> onImeAction;
    public final Function1<String, Unit> onValueChange;
    public final Function0<Unit> leadingIcon;
    public final Function0<Unit> trailingIcon;
    public final SubProfileEditViewModel visualTransformation;

    public OtpTextFieldContent(
            boolean enabled,
            Integer maxLength,
            String text,
            boolean readOnly,
            String label,
            boolean singleLine,
            Modifier keyboardOptions,
            Function0<Unit> onImeAction,
            Function1<String, Unit> onValueChange,
            Function0<Unit> leadingIcon,
            Function0<Unit> trailingIcon,
            SubProfileEditViewModel visualTransformation,
            int flags) {
        this.enabled = enabled;
        this.maxLength = maxLength;
        this.text = text;
        this.readOnly = readOnly;
        this.label = label;
        this.singleLine = singleLine;
        this.keyboardOptions = keyboardOptions;
        this.onImeAction = onImeAction;
        this.onValueChange = onValueChange;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.visualTransformation = visualTransformation;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The flags come from ChangedFlags.updateChangedFlags on a fixed constant rather than from
        // the changed argument, so every invocation passes the same flags.
        int updatedFlags = ChangedFlags.updateChangedFlags(2097153);
        OtpTextFieldKt.OtpTextField(
                this.enabled,
                this.maxLength,
                this.text,
                this.readOnly,
                this.label,
                this.singleLine,
                this.keyboardOptions,
                this.onImeAction,
                this.onValueChange,
                this.leadingIcon,
                this.trailingIcon,
                this.visualTransformation,
                composer,
                updatedFlags);
        // The result is always Unit; the work is what OtpTextField records into composer.
        return Unit.INSTANCE;
    }
}
