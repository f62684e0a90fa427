/*
 * Compose UI for a live TV video area. LiveTvScreen draws a full-width 16:9 box and puts one thing
 * in it: the MonomaxPlayerScreen when a player model is present, otherwise VipBadge when str is
 * non-empty, otherwise CloseButton unless result2 is Result2.Empty. Each function follows one
 * composer protocol: open a restart group, gather change flags per parameter, either emit nodes or
 * skip to the group end, then give the restart scope a block holding the arguments. LiveTvScreen
 * passes its own flags on to children, so those can skip checking arguments again.
 */
package unnamed;

import com.misazo.player.R;
import com.misazo.player.domain.model.PlayerModel;
import com.misazo.player.domain.model.VideoQualityForLiveTVModel;
import com.misazo.player.presentation.mobile.component.MonomaxPlayerKt;
import com.misazo.player.presentation.mobile.component.dialog.model.StreamErrorType;

import java.util.List;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;

public final class LiveTvComponents {

    /** VIP icon followed by the given label, centered in the available space. */
    public static final void VipBadge(final String label, Composer composer, final int i) {
        ComposerImpl impl = composer.startRestartGroup(1188500394);
        Applier applier = impl.applier;
        int i2;
        // Flags in the first slot (bits 1-2) mean the caller already knows whether label changed;
        // only when they are absent does the composer compare it, marking 4 for changed and 2 for
        // same.
        if ((i & 6) == 0) {
            i2 = i | (impl.changed(label) ? 4 : 2);
        } else {
            i2 = i;
        }
        // (i2 & 3) != 2 is false only when label reads unchanged and bit 0 is clear; then
        // skipToGroupEnd keeps the output from last time.
        if (impl.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            Modifier.Companion modifier = Modifier.Companion.INSTANCE;

            // Outer box fills the space; it holds the centered row built next.
            Modifier fillModifier = ModifierKt.fillMaxSize(modifier, 1);
            IntrinsicMeasurePolicy3 measurePolicy = AlignmentHelper.boxMeasurePolicy(Alignment.Companion.TOP_START, false);
            int i3 = Long.hashCode(impl.compoundKeyHash);
            CompositionContext localMap = impl.currentCompositionLocalMap();
            Modifier materialized = ChipContent.materialize(impl, fillModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.COMPANION;
            companion.getClass();
            // Nodes can only be emitted with an applier; without one this throws.
            if (applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            // On first composition the node is created; on later passes the existing node is
            // reused and only updated below.
            if (impl.inserting) {
                impl.createNode(ApplierNode.NODE_FACTORY);
            } else {
                impl.useNode();
            }
            NodeUpdaters.setMeasurePolicyAndLocals(companion, impl, measurePolicy, impl, localMap);
            MediaMath.validateBuilder(companion, impl, i3, impl);
            ChipSemantics.update(impl, ComposeUiNode.Companion.SET_MODIFIER, materialized);

            // The inner row is aligned to the box center and then padded.
            Modifier applyTransform = PaddingHelper.padding(impl, ContextTransformer.INSTANCE.align(modifier, Alignment.Companion.CENTER), 24.0f, 0.0f, 2);
            ComposerContextProvider.current(impl).getClass();
            // Spaced(8) is given to the row measure policy, putting a gap of 8 between the icon
            // and the label.
            ChipBorder.Spaced spacing = new ChipBorder.Spaced(8.0f, true, new ChipBorderState());
            Alignment rowPolicy = LayoutMeasurePolicyKt.rowMeasurePolicy(spacing, Alignment.Companion.CENTER_VERTICALLY, impl, 48);
            int i4 = Long.hashCode(impl.compoundKeyHash);
            CompositionContext localMap2 = impl.currentCompositionLocalMap();
            Modifier materialized2 = ChipContent.materialize(impl, applyTransform);
            if (applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(ApplierNode.NODE_FACTORY);
            } else {
                impl.useNode();
            }

            NodeUpdaters.setMeasurePolicyAndLocals(companion, impl, rowPolicy, impl, localMap2);
            MediaMath.validateBuilder(companion, impl, i4, impl);
            ModifierApplier.apply(impl, materialized2, ComposeUiNode.Companion.SET_MODIFIER, impl);
            // Icon drawn at size 32 with "vip" as its content description.
            Modifier iconSize = ModifierKt.size(modifier, 32.0f);
            Icon.show(PainterResources.painterResource(R.drawable.ic_vip_24, impl, 0), "vip", iconSize, null, null, 0.0f, null, impl, 56, 120);
            // i2 & 14 hands label's change flags on to Text, so Text need not compare label again.
            TextComponent.Text(label, null, AppTheme.TEXT_COLOR, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, TextStyles.LABEL, impl, i2 & 14, 0, 130042);

            // The two end(true) calls close the row node and then the box node, matching the two
            // startReusableNode calls; dropping one leaves the groups unbalanced.
            impl.end(true);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }

        // endRestartGroup returns null when nothing in this group can trigger a rerun; otherwise
        // the block keeps label and the incoming flags i, not i2.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new VipBadgeRestarter(label, i);
        }
    }

    /** Centered 32dp icon button over a colored background, invoking the given action. */
    public static final void CloseButton(final Function0<Unit> function0, Composer composer, final int i) {
        ComposerImpl impl = composer.startRestartGroup(-533229438);
        // Unlike VipBadge, the action is always compared here whatever the incoming flags say, and
        // the result is ORed into i.
        int i2 = (impl.changedInstance(function0) ? 4 : 2) | i;
        if (impl.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            Modifier.Companion modifier = Modifier.Companion.INSTANCE;
            // Box fills the space over a colored background, with the button centered inside it.
            Modifier background = BorderKt.background(ModifierKt.fillMaxSize(modifier, 1), Color.OVERLAY, 2);
            IntrinsicMeasurePolicy3 measurePolicy = AlignmentHelper.boxMeasurePolicy(Alignment.Companion.TOP_START, false);
            int i3 = Long.hashCode(impl.compoundKeyHash);
            CompositionContext localMap = impl.currentCompositionLocalMap();
            Modifier materialized = ChipContent.materialize(impl, background);
            ComposeUiNode.Companion companion = ComposeUiNode.COMPANION;
            companion.getClass();
            if (impl.applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(ApplierNode.NODE_FACTORY);
            } else {
                impl.useNode();
            }
            NodeUpdaters.setMeasurePolicyAndLocals(companion, impl, measurePolicy, impl, localMap);
            MediaMath.validateBuilder(companion, impl, i3, impl);
            ChipSemantics.update(impl, ComposeUiNode.Companion.SET_MODIFIER, materialized);
            Modifier centered = ContextTransformer.INSTANCE.align(modifier, Alignment.Companion.CENTER);
            ComposerContextProvider.current(impl).getClass();
            // (i2 << 15) & 458752 moves the action's change flags into the slot of TintedSurface's
            // sixth argument, where function0 is passed.
            OverlayKt.TintedSurface(ModifierKt.size(centered, 32.0f), 2131231646, 0L, null, false, function0, impl, (i2 << 15) & 458752, 28);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new FlowInvokerSimple(i, function0);
        }
    }

    /** 16:9 live TV video area: the player, the VIP badge or the icon button, depending on the state. */
    public static final void LiveTvScreen(final Result2<? extends List<LiveTVHomeUiModel>> result2, final PlayerModel playerModel, final String str, final String str2, final Function0<Unit> function0, final Function1<? super VideoQualityForLiveTVModel, Unit> function1, final Function0<Unit> function02, final Function1<? super StreamErrorType.Dialog, Unit> function12, final Function0<Unit> function03, Composer composer, final int i) {
        // Null checks on the parameters that must be present; playerModel and str are left
        // unchecked because either may be null.
        result2.getClass();
        str2.getClass();
        function0.getClass();
        function1.getClass();
        function02.getClass();
        function12.getClass();
        function03.getClass();
        ComposerImpl impl = composer.startRestartGroup(-1283046896);
        int i2;
        // Each parameter has a 3-bit slot: a caller-given value wins, otherwise the composer
        // checks it, e.g. str sets 256 when changed and 128 when unchanged.
        if ((i & 6) == 0) {
            i2 = (impl.changedInstance(result2) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // With bit 64 clear, playerModel is compared with changed; with it set,
            // changedInstance is used.
            i2 |= ((i & 64) == 0 ? impl.changed(playerModel) : impl.changedInstance(playerModel)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= impl.changed(str) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= impl.changed(str2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= impl.changedInstance(function0) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= impl.changedInstance(function1) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i2 |= impl.changedInstance(function02) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i2 |= impl.changedInstance(function12) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            i2 |= impl.changedInstance(function03) ? 67108864 : 33554432;
        }
        // shouldExecute gets bit 0 and whether the gathered flags differ from one fixed pattern;
        // when it returns false the old output is kept.
        if (impl.shouldExecute(i2 & 1, (38347923 & i2) != 38347922)) {
            // Full width with width/height of 1.7777778, so a 360-wide box is about 202.5 tall.
            Modifier sized = AspectRatioHelper.aspectRatio(ModifierKt.fillMaxWidth(Modifier.Companion.INSTANCE, 1.0f), 1.7777778f);
            Modifier background = BorderKt.background(sized, AppTheme.VIDEO_BACKGROUND, 2);
            IntrinsicMeasurePolicy3 measurePolicy = AlignmentHelper.boxMeasurePolicy(Alignment.Companion.TOP_START, false);
            int i3 = Long.hashCode(impl.compoundKeyHash);
            CompositionContext localMap = impl.currentCompositionLocalMap();
            Modifier materialized = ChipContent.materialize(impl, background);
            ComposeUiNode.Companion companion = ComposeUiNode.COMPANION;
            companion.getClass();
            if (impl.applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(ApplierNode.NODE_FACTORY);
            } else {
                impl.useNode();
            }
            NodeUpdaters.setMeasurePolicyAndLocals(companion, impl, measurePolicy, impl, localMap);
            MediaMath.validateBuilder(companion, impl, i3, impl);
            ChipSemantics.update(impl, ComposeUiNode.Companion.SET_MODIFIER, materialized);

            Composer.Companion.Empty companion3 = Composer.Companion.EMPTY;
            // The player wins whenever playerModel is non-null, whatever str or result2 hold; each
            // branch opens its own replace group key, so its remembered slots are never mixed with
            // another branch's.
            if (playerModel != null) {
                impl.startReplaceGroup(123707202);
                // (57344 & i2) == 16384 is true when function0's slot reads changed, e.g. a new
                // lambda, and the handler is rebuilt around it; otherwise the remembered handler
                // is kept.
                boolean z = (57344 & i2) == 16384;
                Object errorHandler = impl.rememberedValue();
                // rememberedValue reads slots in call order, so the order of these remember steps
                // must stay the same on every pass; EMPTY means nothing was stored yet.
                if (z || errorHandler == companion3) {
                    errorHandler = new PlayerErrorHandler(function0);
                    impl.updateRememberedValue(errorHandler);
                }
                Function1 function13 = (Function1) errorHandler;
                boolean z2 = (3670016 & i2) == 1048576;
                Object actionCallback = impl.rememberedValue();
                if (z2 || actionCallback == companion3) {
                    actionCallback = new PlayerActionCallback(1, function02);
                    impl.updateRememberedValue(actionCallback);
                }
                // The flags passed repack this call's slots for playerModel, str2, function1 and
                // function12 into the slots of the same arguments in MonomaxPlayerScreen, plus the
                // stability bit of PlayerModel.
                MonomaxPlayerKt.MonomaxPlayerScreen(null, playerModel, false, str2, null, null, function13, (Function0) actionCallback, function1, function12, null, null, null, impl, (((i2 << 9) & 234881024) | (PlayerModel.$stable << 3) | (i2 & 112) | (i2 & 7168)) | ((i2 << 6) & 1879048192), 0, 7221);
                impl.end(false);
            } else if (str == null || str.length() == 0) {
                // With no player and no str, an Empty result shows nothing; any other result shows
                // the button.
                if (result2 instanceof Result2.Empty) {
                    impl.startReplaceGroup(124467756);
                    impl.end(false);
                } else {
                    impl.startReplaceGroup(124367812);
                    // The button action is rebuilt only when function03's slot reads changed or no
                    // action was remembered yet.
                    boolean z3 = (234881024 & i2) == 67108864;
                    Object buttonAction = impl.rememberedValue();
                    if (z3 || buttonAction == companion3) {
                        buttonAction = new ThunkWrapper(0, function03);
                        impl.updateRememberedValue(buttonAction);
                    }
                    // Flags of 0 make CloseButton compare the action itself.
                    CloseButton((Function0) buttonAction, impl, 0);
                    impl.end(false);
                }
            } else {
                impl.startReplaceGroup(124261327);
                // (i2 >> 6) & 14 shifts str's flags into VipBadge's first slot: an unchanged str
                // gives 128, shifted to 2, so VipBadge skips its own comparison.
                VipBadge(str, impl, (i2 >> 6) & 14);
                impl.end(false);
            }

            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The block keeps every argument and the incoming flags so the scope can rerun this
            // call with the same inputs.
            scope.block = new PlayerScreenInvoker(result2, playerModel, str, str2, function0, function1, function02, function12, function03, i);
        }
    }
}
