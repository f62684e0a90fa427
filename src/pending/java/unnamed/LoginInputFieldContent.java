/*
 * Composable content lambda that draws a full-width text field bound to inputValueState, with a
 * label slot and trailing content built from the hint, validator and focus state, and then a
 * dropdown menu. The menu takes its width from the size in textFieldSizeState and its expanded
 * flag from isPasswordState. Its dismiss action and items are handed isPasswordState,
 * isPasswordVisibleState and the input state. The semantics lambda, the value-change handler and
 * the dismiss action are each built only when the composer slot returns the Composer.a.a marker,
 * so later recompositions reuse the stored instances. When composer.o rejects the body, only
 * composer.B() runs.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.text.KeyboardOptions;

public final class LoginInputFieldContent implements Function3 {
    public final MutableState inputValueState;
    public final String label;
    public final boolean hasValidation;
    public final String hint;
    public final Function0 validator;
    public final MutableState isFocusedState;
    public final MutableState textFieldSizeState;
    public final MutableState isPasswordState;
    public final MutableState isPasswordVisibleState;

    public LoginInputFieldContent(MutableState inputValueState,
            String label, boolean hasValidation, String hint, Function0 validator,
            MutableState isFocusedState,
            MutableState textFieldSizeState,
            MutableState isPasswordState,
            MutableState isPasswordVisibleState) {
        this.inputValueState = inputValueState;
        this.label = label;
        this.hasValidation = hasValidation;
        this.hint = hint;
        this.validator = validator;
        this.isFocusedState = isFocusedState;
        this.textFieldSizeState = textFieldSizeState;
        this.isPasswordState = isPasswordState;
        this.isPasswordVisibleState = isPasswordVisibleState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Compose passes the lambda's receiver scope, the composer and the changed-flags int as
        // untyped arguments, so they are cast back here.
        ii5 scope = (ii5) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        byte[] bs = {};
        StringDecoder.decode(bs,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset).intern();
        scope.getClass();
        byte[] bs1 = {};
        StringDecoder.decode(bs1,
                new byte[]{});
        new String(bs1, charset).intern();
        // When bits 1-2 of changed (mask 6) are clear, the composer is asked about scope: bit 8
        // picks J or v, and the answer sets 4 (true) or 2 (false). For example, changed = 0 gives
        // dirty = 4 or 2; changed = 2 stays 2.
        int dirty = (changed & 6) == 0 ? changed | (((changed & 8) == 0 ? composer.J(scope) : composer.v(scope)) ? 4 : 2) : changed;
        // The second argument is false only when dirty & 0x13 equals 18, for example dirty = 18
        // (bits 2 and 16 set, bit 1 clear). Any dirty with bit 1 set, or with bit 2 clear, gives
        // true.
        if (composer.o(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier.a modifier = Modifier.a.a;
            Modifier fillWidth = vvf.f(modifier, 1);
            byte[] bs2 = {};
            StringDecoder.decode(bs2,
                    new byte[]{});
            new String(bs2, charset).intern();
            // A new SemanticsLambda is made and handed to composer.p only when the slot yields the
            // empty marker. Otherwise the stored object is reused as is.
            Object semantics = composer.u();
            Object empty = Composer.a.a;
            if (semantics == empty) {
                semantics = new SemanticsLambda(2);
                composer.p(semantics);
            }
            Modifier withSemantics = nef.a(fillWidth, false, (Function1) semantics);
            se2.e(composer).getClass();
            Modifier padded = uoc.l(withSemantics, 0.0F, 0.0F, 0.0F, 4.0F, 7);
            se2.e(composer).getClass();
            RoundedCornerShape shape = eue.a(8.0F);
            // The same MutableState supplies the shown value here and is captured by the change
            // handler and the menu items below.
            MutableState inputValueState = this.inputValueState;
            String value = (String) inputValueState.getValue();
            KeyboardOptions keyboardOptions = new KeyboardOptions(6, 0, 123);
            TextStyle defaultStyle = xlb.a;
            TextStyle textStyle = xlb.k;
            long textColor = Color.c;
            long containerColor = Color.d;
            a7i colors = mkc.c(textColor, textColor, 0L, containerColor, containerColor, 0L, 0L, textColor, Color.f, 0L, composer, 2147477452);
            byte[] bs3 = {};
            StringDecoder.decode(bs3,
                    new byte[]{});
            new String(bs3, charset).intern();
            // The change handler is cached the same way, so the text field receives one handler
            // instance across recompositions.
            Object valueChange = composer.u();
            if (valueChange == empty) {
                valueChange = new InputChangeHandler(1, inputValueState);
                composer.p(valueChange);
            }
            Function1 onValueChange = (Function1) valueChange;
            String label = this.label;
            // The label and trailing slots are composable lambdas made by bp2.d, each under its
            // own fixed integer key.
            ComposableLambdaImpl labelContent = bp2.d(1166276821, true, new FieldLabel(label), composer);
            boolean hasValidation = this.hasValidation;
            String hint = this.hint;
            Function0 validator = this.validator;
            MutableState isFocusedState = this.isFocusedState;
            // The text field's value comes from inputValueState. Edits go through the cached
            // handler, and the trailing content receives hasValidation, hint, validator and
            // isFocusedState.
            tkc.a(value, onValueChange, padded, false, textStyle, labelContent, null, bp2.d(-1079961979, true, new FieldTrailingContent(hasValidation, hint, validator, isFocusedState), composer), false, null,
                    keyboardOptions, null, true, 0, 0, shape, colors, composer, 12582960, 12779526, 1932120);
            // The high 32 bits of rvf.a are read as float bits and converted by the current
            // Density's k1. For example, a packed value whose high word holds the bits of 300.0f
            // gives k1(300.0f).
            CompositionLocal localDensity = p13.h;
            byte[] bs4 = {};
            StringDecoder.decode(bs4,
                    new byte[]{});
            new String(bs4, charset).intern();
            // the menu is as wide as the measured text field
            Modifier menuWidth = vvf.q(modifier, ((Density) composer.G(localDensity)).k1(Float.intBitsToFloat((int) (((rvf) textFieldSizeState.getValue()).a >> 32))));
            se2.e(composer).getClass();
            se2.e(composer).getClass();
            Modifier menuModifier = av0.c(vvf.h(menuWidth, 0.0F, 160.0F), Color.m, 2);
            MutableState isPasswordState = this.isPasswordState;
            // The menu's expanded flag is the Boolean held in isPasswordState.
            boolean expanded = (Boolean) isPasswordState.getValue();
            byte[] bs5 = {};
            StringDecoder.decode(bs5,
                    new byte[]{});
            new String(bs5, charset).intern();
            // The dismiss action is cached like the other callbacks and captures isPasswordState.
            Object dismiss = composer.u();
            if (dismiss == empty) {
                dismiss = new DismissMenuAction(isPasswordState);
                composer.p(dismiss);
            }
            Function0 onDismiss = (Function0) dismiss;
            MutableState isPasswordVisibleState = this.isPasswordVisibleState;
            // The last argument moves dirty's bits 1-3 up into mask 0x70 and ORs in 6. For
            // example, dirty = 4 gives 6 | 32 = 38.
            scope.a(expanded, onDismiss, menuModifier, null, false, null, 0L, 0.0F, bp2.d(2079556634, true, new MenuItemsContent(isPasswordVisibleState, inputValueState, isPasswordState), composer),
                    composer, 48, 6 | dirty << 3 & 0x70);
        } else {
            composer.B();
        }
        return Unit.a;
    }
}
