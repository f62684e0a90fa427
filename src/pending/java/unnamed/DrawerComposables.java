/*
 * Two composables built on one pattern. Each opens a group with a fixed key and folds per-argument
 * checks into a bit mask. It then either emits content or calls B, and last registers a restart
 * object that holds the original arguments and i. ShowSettingsPanel emits a column node containing
 * SettingsPanel.Content with a remembered DismissCallback. ShowDialogContent remembers whether the
 * error equals Result2.Empty, along with a RefreshCallback for the view model, and hands both to
 * dod.b together with a DialogContentLambda.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;

public final class DrawerComposables {

    public static final void ShowSettingsPanel(UiSettings uiSettings, Function0<Unit> onDismiss, Composer composer, int i) {
        ComposerImpl group = composer.h(1928856370);
        // Bit flags record which arguments changed since the last composition.
        int changed = (group.J(uiSettings) ? 4 : 2) | i | (group.v(onDismiss) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bits of both argument slots. The value 18 appears only when
        // both checks picked their lower value (2 and 16) and bit 0 of i is clear. For example, i
        // = 0 with both checks false gives changed = 18, so the second argument is false.
        if (group.o(changed & 1, (changed & 0x13) != 18)) {
            ColumnMeasurePolicy measurePolicy = zf2.a(Arrangement.c, Alignment.a.m, group, 0);
            int keyHash = Long.hashCode(group.T);
            CompositionLocalMap locals = group.P();
            Modifier.a companion = Modifier.a.a;
            Modifier materialized = ew2.c(group, companion);
            ComposeUiNode.a node = ComposeUiNode.So;
            node.getClass();
            if (group.a_4 == null) {
                pu2.c();
                throw null;
            }
            group.z();
            if (group.S) {
                group.w(kh8.S);
            } else {
                group.n();
            }
            gvb.a(node, group, measurePolicy, group, locals);
            lbb.a(node, group, keyHash, group);
            dv5.a(group, materialized, ComposeUiNode.a.c, group);
            Modifier padded = mac.n(companion, 0.0F, 80.0F, 0.0F, 0.0F, 13);
            // A value of 32 in bits 4–6 means the onDismiss check picked its higher value.
            int dismissChanged = (changed & 0x70) == 32 ? 1 : 0;
            Object remembered = group.u();
            // The callback is rebuilt when onDismiss's slot reads 32, or on first use when the
            // slot still holds the empty marker Composer.a.a. Otherwise the same DismissCallback
            // instance is reused.
            if (dismissChanged != 0 || remembered == Composer.a.a) {
                remembered = new DismissCallback(0, onDismiss);
                group.p(remembered);
            }
            // changed << 3 & 0x70 moves uiSettings's bits 1–3 into bits 4–6, the slot of Content's
            // second parameter. For example, 4 becomes 32.
            SettingsPanel.Content(padded, uiSettings, (Function0) remembered, group, changed << 3 & 0x70, 0);
            group.U(true);
        } else {
            group.B();
        }
        ScopeUpdateScope scope = group.W();
        if (scope != null) {
            // The raw i is stored rather than changed, so a restart runs every check again.
            scope.d = new SettingsPanelRestart(uiSettings, onDismiss, i);
        }
    }

    public static final void ShowDialogContent(Modifier modifier, Result2 errorMessage, List channelList, boolean isFavForRoku, boolean isControlScreenVisible, LiveTVHomeViewModel viewModel, Function0 retry, Function1 onItemClick, Composer parent, int i) {
        // Only these four arguments are null-checked. modifier, viewModel and the two booleans are
        // not.
        errorMessage.getClass();
        channelList.getClass();
        retry.getClass();
        onItemClick.getClass();
        ComposerImpl group = parent.h(-2132788072);
        // Setting bits 1–2 fills modifier's slot without any check on it.
        int changed = i | 6;
        // Each later argument owns a 3-bit slot, starting at bit 4. A slot that is already
        // non-zero in i is kept as is. Otherwise the check result writes the higher or the lower
        // bit of the slot, e.g. 32 or 16 for errorMessage.
        if ((i & 0x30) == 0) {
            changed |= group.v(errorMessage) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            // Bit 9 of i chooses v over J for channelList, and bit 18 does the same for viewModel
            // further down.
            changed |= ((i & 0x200) == 0 ? group.J(channelList) : group.v(channelList)) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            changed |= group.a(isFavForRoku) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            changed |= group.a(isControlScreenVisible) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            changed |= ((i & 0x40000) == 0 ? group.J(viewModel) : group.v(viewModel)) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            changed |= group.v(retry) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            changed |= group.v(onItemClick) ? 8388608 : 4194304;
        }
        Modifier resultModifier;
        // 0x492493 keeps bit 0 and the low bit of every slot. 4793490 is 0x492492, which matches
        // only when every slot holds its lower value and bit 0 is clear.
        if (group.o(changed & 1, (0x492493 & changed) != 4793490)) {
            boolean stateChanged = group.J(errorMessage);
            Object remembered = group.u();
            Object empty = Composer.a.a;
            if (stateChanged || remembered == empty) {
                // The flag is true exactly when errorMessage equals Result2.Empty.INSTANCE. It is
                // recomputed only when errorMessage's check is true or the slot is empty.
                remembered = errorMessage.equals(Result2.Empty.INSTANCE);
                group.p(remembered);
            }
            boolean booleanValue = (Boolean) remembered;
            kod refreshState = dod.d(group);
            Modifier.a companion = Modifier.a.a;
            Modifier fillWidth = mdf.e(companion, 1.0F);
            // This is 1 when the viewModel slot reads 131072, or when bit 18 is set and
            // v(viewModel) is true. In every other case it is 0.
            int viewModelChanged = (changed & 0x70000) != 131072 && ((changed & 0x40000) == 0 || !group.v(viewModel)) ? 0 : 1;
            Object rememberedRefresh = group.u();
            if (viewModelChanged != 0 || rememberedRefresh == empty) {
                rememberedRefresh = new RefreshCallback(viewModel);
                group.p(rememberedRefresh);
            }
            Function0 onRefresh = (Function0) rememberedRefresh;
            androidx.compose.runtime.internal.ComposableLambda content = vn2.c(1865393790, true, new DialogContentLambda(isFavForRoku, viewModel, channelList, retry, onItemClick, isControlScreenVisible), group);
            // resultModifier becomes the plain companion on this path and the caller's modifier on
            // the skip path. Either way it is what the restart object receives.
            resultModifier = companion;
            dod.b(booleanValue, onRefresh, fillWidth, refreshState, null, null, content, group, 1573248, 48);
        } else {
            group.B();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = group.W();
        if (scope != null) {
            scope.d = new DialogContentRestart(resultModifier, errorMessage, channelList, isFavForRoku, isControlScreenVisible, viewModel, retry, onItemClick, i);
        }
    }
}
