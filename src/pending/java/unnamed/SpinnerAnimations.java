/*
 * Compose spinner functions. Spinner sizes its modifier and draws behind it in the current content
 * color; SpinnerContent adds remembered semantics to its modifier and shows the content through an
 * animated visibility driven by a VisibilityState. Each one computes dirty bits, runs or skips its
 * body, and registers a restart lambda with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function1;

public final class SpinnerAnimations {
    public static final float ringRadius;

    static {
        // Evaluates to 50 / 2.4142137, about 20.71.
        ringRadius = 25.0F * 2.0F / 2.4142137F;
    }

    public static final void Spinner(Modifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = composer.startRestartGroup(694251107);
        int useDefaultModifier = defaults & 1;
        int dirty;
        // Bit 0 of defaults marks the modifier as not supplied, in which case 6 is set without
        // comparing; otherwise 4 means changed and 2 means unchanged.
        if (useDefaultModifier != 0) {
            dirty = changed | 6;
        } else {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        }
        // The body runs when bit 0 forces it or when the modifier bits are not 2; e.g. dirty 2
        // skips.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (useDefaultModifier != 0) {
                modifier = Modifier.ModifierCompanion.ModifierCompanion;
            }
            Modifier sizedModifier = SizeModifiers.size(modifier, ringRadius, 25.0F);
            long color = ((ContentColor) composerImpl.consume(ContentColorLocal.LOCAL)).value;
            ChipSemantics.draw(composerImpl, IndexHasher.drawBehind(sizedModifier, new SpinnerDrawLambda(color)));
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeHandle scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SpinnerRestart(changed, defaults, modifier);
        }
    }

    public static final void SpinnerContent(VisibilityState visibilityState, Modifier modifier, long color, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(1776202187);
        int dirty = (composerImpl.changed(visibilityState) ? 4 : 2) | changed | (composerImpl.changed(modifier) ? 32 : 16) | 0x80;
        // 0x93 keeps the force bit and the low two bits of each 3-bit group; it equals 146 (2 + 16
        // + 128) only when nothing is forced and all three arguments read as unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composerImpl.startDefaults();
            int flags;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                flags = dirty & ~0x380;
            } else {
                flags = dirty & ~0x380;
                // Unless this is a restart with valid defaults, color is replaced by a fixed
                // value, which the restart lambda below also captures.
                color = 9205357640488583168L;
            }
            composerImpl.endDefaults();
            int stateFlags = flags & 0xe;
            int stateChanged = stateFlags != 4 ? 0 : 1;
            Object remembered = composerImpl.rememberedValue();
            // The semantics lambda is rebuilt on first composition or when visibilityState changed
            // (group value 4); otherwise the remembered one is reused.
            if (stateChanged != 0 || remembered == Composer.Companion.EMPTY) {
                remembered = new SpinnerSemanticsLambda(0, visibilityState);
                composerImpl.updateRememberedValue(remembered);
            }
            Modifier semanticsModifier = ModifierSemantics.semantics(modifier, false, (Function1) remembered);
            androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdas.composableLambda(-1653527038, true, new SpinnerContentLambda(color, semanticsModifier), composerImpl);
            VisibilityAnimations.animatedVisibility(visibilityState, Alignment.Companion.center, content, composerImpl, stateFlags | 0x1b0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeHandle scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SpinnerContentRestart(visibilityState, modifier, color, changed);
        }
    }
}
