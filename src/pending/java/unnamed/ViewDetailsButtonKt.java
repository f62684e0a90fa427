/*
 * Renders a details button in composable form. It turns each parameter into changed bits, skips
 * everything when the bits show no change, and otherwise builds a dimmed-when-disabled modifier
 * with a minimum height. It picks a label and an optional icon, remembers a click action and calls
 * ButtonKt.renderContent. At the end it registers a ViewDetailsButtonUpdater that holds the same
 * arguments, so the group can be run again with them.
 */
package unnamed;

import com.misazo.player.R;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ViewDetailsButtonKt {
    /**
     * Bit 1 of defaultFlags means the caller omitted modifier, so the default Modifier replaces
     * it; changed carries the caller's per-parameter flags.
     */
    public static final void ViewDetailsButton(Modifier modifier, ViewDetailsInfo viewDetailsInfo, boolean disabled, Function0<Unit> onClick, Composer composer, int changed, int defaultFlags) {
        Modifier modifier2;
        int dirty;
        // Fails fast with NullPointerException when onClick is null.
        onClick.getClass();
        ComposerImpl startRestartGroup = composer.startRestartGroup(-1478401387);
        int useDefaultModifier = defaultFlags & 1;
        // With the default modifier in use, the value 6 marks its slot as settled, so no
        // comparison is made for it.
        if (useDefaultModifier != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (startRestartGroup.changedReference(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // When bit 64 of changed is set, viewDetailsInfo is compared with changedObject
            // instead of changedReference.
            dirty |= ((changed & 64) == 0 ? startRestartGroup.changedReference(viewDetailsInfo) : startRestartGroup.changedObject(viewDetailsInfo)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changedBoolean(disabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changedObject(onClick) ? 2048 : 1024;
        }
        // Example: with changed 0 and nothing different, dirty is 2|16|128|1024 = 1170, and
        // masking with 1171 gives 1170, so the body is skipped. If only modifier changed, dirty is
        // 1172, the masked value is 1154, and the body runs.
        if (startRestartGroup.changedAt(dirty & 1, (dirty & 1171) != 1170)) {
            if (useDefaultModifier != 0) {
                modifier2 = Modifier.Companion.INSTANCE;
            }
            // disabled only lowers alpha to 0.5 here.
            Modifier modifier3 = ModifierFactory.alpha(modifier2, disabled ? 0.5f : 1.0f);
            ArrayUtils.readMessage(startRestartGroup).getClass();
            // Minimum height 40; NaN as the upper bound leaves the maximum unspecified.
            Modifier heightIn = ModifierFactory.heightIn(modifier3, 40.0f, Float.NaN);
            Integer icon = null;
            String label = viewDetailsInfo != null ? viewDetailsInfo.getLabel() : null;
            int detailsText = R.string.view_details;
            String resolveString;
            // A non-empty label from viewDetailsInfo is used; a null info or an empty label falls
            // back to the view_details string resource, each path in its own group.
            if (label != null && label.length() != 0) {
                startRestartGroup.startReplaceGroup(890453050);
                startRestartGroup.endReplaceGroup(false);
                resolveString = viewDetailsInfo.getLabel();
            } else {
                resolveString = ViewDetailsResources.resolveString(startRestartGroup, 890453456, detailsText, startRestartGroup, false);
            }
            // The icon is set only when the action contains "play"; otherwise renderContent gets
            // null.
            if (StringUtils.contains((CharSequence) (viewDetailsInfo != null ? viewDetailsInfo.getAction() : null), (CharSequence) "play", false)) {
                icon = 2131231664;
            }
            // True only when onClick's two bits equal 2048, the value set when changedObject
            // reported a new onClick.
            boolean onClickChanged = (dirty & 7168) == 2048;
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The ClickAction is rebuilt only for a new onClick or an empty slot; otherwise the
            // remembered instance is passed again.
            if (onClickChanged || rememberedValue == Composer.Companion.EmptyMarker) {
                rememberedValue = new ClickAction(0, onClick);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            ButtonKt.renderContent(heightIn, resolveString, icon, null, false, null, 0L, null, 0, (Function0) rememberedValue, startRestartGroup, 0, 504);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // A non-null scope receives an updater holding the final modifier and the original changed
        // and defaultFlags.
        RecomposeScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ViewDetailsButtonUpdater(modifier2, viewDetailsInfo, disabled, onClick, changed, defaultFlags);
        }
    }
}
