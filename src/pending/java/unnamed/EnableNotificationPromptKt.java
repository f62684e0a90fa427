/*
 * Composes a row that holds the enable-notification text and a button whose click action wraps
 * onEnable. The changed flags from the caller and the composer's own check of onEnable form dirty,
 * which decides whether the body runs or is skipped. The click action is cached in the composer
 * and rebuilt only when onEnable changes. A restart scope captures the same arguments so the
 * composer can run the function again on its own.
 */
package unnamed;

import com.misazo.player.R;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.style.TextAlign;

public final class EnableNotificationPromptKt {
    public static final void EnableNotificationPrompt(Function0<Unit> onEnable, Composer parentComposer, int changed) {
        // getClass on a null reference throws NullPointerException, so this rejects a null
        // callback.
        onEnable.getClass();
        ComposerImpl composer = parentComposer.h(-1521490498);
        // Adds 4 when the composer reports onEnable as changed and 2 otherwise, then merges in the
        // caller's flags.
        int dirty = (composer.v(onEnable) ? 4 : 2) | changed;
        if (composer.o(dirty & 1, (dirty & 3) != 2)) {
            Modifier.a modifierCompanion = Modifier.a.a;
            Modifier rowModifier = xd8.a(8.0F, composer, vvf.f(modifierCompanion, 1));
            se2.e(composer).getClass();
            RowMeasurePolicy rowPolicy = zue.a(new Arrangement.i(8.0F, true, new ih()), Alignment.a.k, composer, 48);
            int compoundKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.P();
            Modifier materializedModifier = fz2.c(composer, rowModifier);
            ComposeUiNode.Ro.getClass();
            if (composer.a_4 == null) {
                mx2.b();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(lp8.T);
            } else {
                composer.n();
            }
            c2j.c(composer, ComposeUiNode.a.e, rowPolicy);
            c2j.c(composer, ComposeUiNode.a.d, localMap);
            Integer keyHash = compoundKeyHash;
            c2j.c(composer, ComposeUiNode.a.f, keyHash);
            c2j.b(composer);
            c2j.c(composer, ComposeUiNode.a.c, materializedModifier);
            Modifier textModifier = dm.a(1.0F, true, vvf.f(modifierCompanion, 1));
            String message = v27.i(composer, R.string.enable_notification_text);
            long textColor = Color.c;
            TextStyle textStyle = xlb.m;
            dbi.b(message, textModifier, textColor, null, 0L, null, 0L, null, new TextAlign(5), 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 130040);
            String buttonLabel = v27.i(composer, R.string.enable_notification);
            // The bits under mask 0xe equal 4 only when onEnable was flagged as changed.
            int onEnableChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object onClick = composer.u();
            // Reuse the remembered click action unless the callback changed.
            if (onEnableChanged != 0 || onClick == Composer.a.a) {
                onClick = new EnableNotificationPromptAction(0, onEnable);
                composer.p(onClick);
            }
            // The cached or rebuilt action becomes the button's click handler.
            ti2.a(null, buttonLabel, null, null, false, null, 0L, null, 0, (Function0) onClick, composer, 0, 509);
            composer.U(true);
        } else {
            composer.B();
        }
        // The scope gets a restart action holding the original changed value and onEnable, so
        // recomposition reruns with the same inputs.
        ScopeUpdateScope restartScope = composer.W();
        if (restartScope != null) {
            restartScope.d = new EnableNotificationPromptRestart(changed, onEnable);
        }
    }
}
