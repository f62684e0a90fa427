/*
 * A two-argument function whose kind field picks the behaviour. Kind 0 renders a dialog through
 * the Compose composer for a k4h fragment; any other kind forwards to smh.e0. The dialog path
 * reads a title, body, button text, message and enabled flag from the fragment's arguments bundle
 * and falls back to string resources for a blank title or button. It keeps its click callback
 * remembered in the composer, so the callback is rebuilt only when the fragment, message or router
 * changes.
 */
package unnamed;

import android.os.BaseBundle;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchingFunction implements Function2 {

    //discriminator
    public final int kind;
    /**
     * The receiver for the chosen branch: cast to k4h for kind 0 and to smh otherwise.
     */
    public final Object target;

    public DispatchingFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object input, Object slots) {
        // Only kind 0 is special-cased; every other value, including negatives, takes invoke1.
        switch (kind) {
            case 0:
                return invoke0(input, slots);
            default:
                return invoke1(input, slots);
        }
    }

    private Object invoke0(Object input, Object slots) {
        k4h dialogFragment = (k4h) target;
        Composer composer = (Composer) input;
        int pc = (Integer) slots;
        byte[] bs = {};
        k4h.xorInplace_ADD_Decrypt_03(bs,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset).intern();
        // Bit 0 of pc, and whether its low two bits equal 2, go to composer.o. When it returns
        // false, nothing is rendered and composer.B is called instead.
        if (composer.o(pc & 1, (pc & 3) != 2)) {
            androidx.fragment.app.g activity = dialogFragment.getActivity();
            String buttonText = null;
            c0h deepLinkRouter = null;
            // Building the router needs an activity. While the fragment has none, the router stays
            // null but is still passed to the remembered callback.
            if (activity != null) {
                deepLinkRouter = new c0h(activity, (qeh) dialogFragment.a.getValue());
            }
            BaseBundle arguments = dialogFragment.getArguments();
            String title = null;
            // getArguments can return null, so each read is guarded and the value then stays null.
            if (arguments != null) {
                byte[] keyBytes = {};
                k4h.xorInplace_ADD_Decrypt_03(keyBytes, new byte[]{});
                title = arguments.getString(new String(keyBytes, charset).intern());
            }
            BaseBundle arguments2 = dialogFragment.getArguments();
            String body = null;
            if (arguments2 != null) {
                byte[] keyBytes = {};
                k4h.xorInplace_ADD_Decrypt_03(keyBytes, new byte[]{});
                body = arguments2.getString(new String(keyBytes, charset).intern());
            }
            BaseBundle arguments3 = dialogFragment.getArguments();
            if (arguments3 != null) {
                byte[] keyBytes = {};
                k4h.xorInplace_ADD_Decrypt_03(keyBytes,
                        new byte[]{});
                buttonText = arguments3.getString(new String(keyBytes, charset).intern());
            }
            BaseBundle arguments4 = dialogFragment.getArguments();
            String message = null;
            if (arguments4 != null) {
                byte[] keyBytes = {};
                k4h.xorInplace_ADD_Decrypt_03(keyBytes,
                        new byte[]{});
                message = arguments4.getString(new String(keyBytes, charset).intern());
            }
            // Of the string arguments, only the message gets a default string when it is missing.
            if (message == null) {
                byte[] defaultBytes = {};
                k4h.xorInplace_ADD_Decrypt_03(defaultBytes,
                        new byte[]{});
                message = new String(defaultBytes, charset).intern();
            }
            BaseBundle arguments5 = dialogFragment.getArguments();
            boolean enabled = true;
            if (arguments5 != null) {
                byte[] keyBytes = {};
                k4h.xorInplace_ADD_Decrypt_03(keyBytes,
                        new byte[]{});
                // A missing key and a missing bundle both leave the dialog enabled.
                enabled = arguments5.getBoolean(new String(keyBytes, charset).intern(), true);
            }
            // A null title and an empty title both fall back to a string resource.
            if (title == null || title.length() == 0) {
                title = dialogFragment.getString(2132017638);
            }
            // Unlike the title, a missing body becomes an empty string rather than a resource.
            String bodyText = body == null ? "" : body;
            if (buttonText == null || buttonText.length() == 0) {
                buttonText = dialogFragment.getString(2132017500);
            } else {
                // Button text equal to the string built here is also replaced by the resource, not
                // just blank text.
                byte[] compareBytes = {};
                k4h.xorInplace_ADD_Decrypt_03(compareBytes, new byte[]{});
                if (buttonText.equals(new String(compareBytes, charset).intern())) {
                    buttonText = dialogFragment.getString(2132017500);
                }
            }
            byte[] unusedBytes = {};
            k4h.xorInplace_ADD_Decrypt_03(unusedBytes,
                    new byte[]{});
            new String(unusedBytes, charset).intern();
            // Uses | rather than || so all three composer checks are always evaluated.
            boolean changed = composer.v(dialogFragment) | composer.J(message) | composer.v(deepLinkRouter);
            Object rememberedValue = composer.u();
            // Builds a new hu7 callback when any input changed or the slot still holds the
            // Composer.a.a marker, then stores it so later recompositions reuse it.
            if (changed || rememberedValue == Composer.a.a) {
                rememberedValue = new hu7(dialogFragment, message, deepLinkRouter, 1);
                composer.p(rememberedValue);
            }
            // Passes the resolved texts, the enabled flag and the remembered callback to m4h.b,
            // with zero for both trailing int arguments.
            m4h.b(title, bodyText, buttonText, enabled, (Function0) rememberedValue, composer, 0, 0);
        } else {
            composer.B();
        }
        return Unit.a;
    }

    private Object invoke1(Object input, Object slots) {
        // input must be an Integer and slots a String, or the casts throw ClassCastException.
        return smh.e0((smh) target, (Integer) input, (String) slots);
    }
}
