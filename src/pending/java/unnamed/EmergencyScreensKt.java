/*
 * Builds an emergency page in Jetpack Compose from a RemoteConfig. MBEmergencyPageScreen stacks
 * two full-size layers: an image-painted one and a background-coloured one that centres
 * EmergencyContent. EmergencyContent lays out a scrollable column of EmergencyImage,
 * EmergencyTitleAndMessage and a nested column from EmergencyButton, and each button click passes
 * its ActionItem up to the caller's handler. Every composable packs per-parameter change state
 * into its $changed int, skips its body when nothing changed, and registers a restart lambda that
 * calls it again with bit 0 set. xorDecrypt rewrites byte arrays in place, and the resulting bytes
 * are turned into interned strings.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import coil.request.ImageRequest;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.style.TextAlign;

public final class EmergencyScreensKt {

    /**
     * Emits one full-width column and one action button per entry of actions, labelled from the
     * item's title and coloured by its type. Parameters use three-bit slots in $changed: actions
     * at bits 1-3, promoSpaceCode at 4-6 and onActionClick at 7-9. In each slot, 2, 16 or 128
     * means unchanged, and 4, 32 or 256 means changed.
     */
    private static final void EmergencyButton(List<ActionItem> actions, String promoSpaceCode, Function1<? super ActionItem, Unit> onActionClick, RuntimeComposer $composer, int $changed) {
        ComposerImpl composerImpl = $composer.createSubScope(-1560457553);
        byte[] bArr = {};
        xorDecrypt(bArr, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bArr, charset).intern();
        int i;
        // A slot that the caller left at zero is filled in here by comparing against the stored
        // value. Slots the caller already set are trusted as given.
        if (($changed & 6) == 0) {
            // Bit 8 of $changed picks which comparison runs on actions: changedReference when it
            // is clear, changedObject when it is set.
            i = ((($changed & 8) == 0 ? composerImpl.changedReference(actions) : composerImpl.changedObject(actions)) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 48) == 0) {
            i |= composerImpl.changedReference(promoSpaceCode) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            i |= composerImpl.changedObject(onActionClick) ? 256 : 128;
        }
        // Mask 147 covers bit 0 and the low bit of each of the three slots. The second argument is
        // false only when i equals 146 (2|16|128), meaning every slot is unchanged and bit 0 is
        // clear. For example, a changed handler gives 2|16|256, so i & 147 is 18 and the body is
        // allowed to run.
        if (composerImpl.changedAt(i & 1, (i & 147) != 146)) {
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier modifierEnableRegion = Density2.fillMaxWidth(companion, 1);
            // getClass() serves only as a null check here, so a null result from readMessage
            // throws NullPointerException before any layout is built.
            CollectionUtils.readMessage(composerImpl).getClass();
            ih brush = new ih();
            BorderStyle.ShapeParams shapeParams = new BorderStyle.ShapeParams(16.0f, true, brush);
            byte[] bArr1 = {};
            xorDecrypt(bArr1, new byte[]{});
            new String(bArr1, charset).intern();
            // dh2.a turns the shape parameters and horizontal centring into the column's measure
            // policy. That policy is installed on the node further down.
            ColumnMeasurePolicy measurePolicy = dh2.a(shapeParams, Alignment.Presets.centerHorizontally, composerImpl, 48);
            byte[] bArr2 = {};
            xorDecrypt(bArr2, new byte[]{});
            int iA = CompoundKeys.hashOf(new String(bArr2, charset), composerImpl);
            CompositionLocalMap snapshotP = composerImpl.currentLocalMap();
            Modifier modifier3C = ModifierHelper.materialize(composerImpl, modifierEnableRegion);
            ComposeUiNode.companion.getClass();
            byte[] bArr3 = {};
            xorDecrypt(bArr3, new byte[]{});
            new String(bArr3, charset).intern();
            // A missing applier makes invalidApplier run first. The bare throw null then raises
            // NullPointerException if invalidApplier returns normally, so node creation never runs
            // without an applier.
            if (composerImpl.applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            // startNode must come before the create-or-reuse choice. A new LayoutNode is built
            // only while the composer is inserting; otherwise the existing node at this position
            // is reused.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            // Measure policy, local map and key hash are pushed onto the current node in this
            // fixed order, before the modifier. The modifier is the one materialized against this
            // composer's locals.
            NodeEmitter.update(composerImpl, ComposeUiNode.Companion.setMeasurePolicy, measurePolicy);
            NodeEmitter.update(composerImpl, ComposeUiNode.Companion.setLocalMap, snapshotP);
            Integer integer = iA;
            NodeEmitter.update(composerImpl, ComposeUiNode.Companion.setKeyHash, integer);
            NodeEmitter.refresh(composerImpl);
            NodeEmitter.update(composerImpl, ComposeUiNode.Companion.setModifier, modifier3C);
            byte[] bArr4 = {};
            xorDecrypt(bArr4, new byte[]{});
            new String(bArr4, charset).intern();
            byte[] bArr5 = {};
            xorDecrypt(bArr5, new byte[]{});
            new String(bArr5, charset).intern();
            // The replace group wraps the loop so that the remembered click lambdas of all the
            // buttons share one group. They are matched by position across recompositions.
            composerImpl.startReplaceGroup(2122453977);
            byte[] bArr6 = {};
            xorDecrypt(bArr6, new byte[]{});
            new String(bArr6, charset).intern();
            // An empty actions list still emits the column node, just with no buttons in it.
            for (ActionItem action : actions) {
                Modifier itemModifier = Density2.fillMaxWidth(companion, 1);
                PaddingSpec padding = ActionButtonDefaults.contentPadding;
                String type = action.getType();
                byte[] bArr7 = {};
                xorDecrypt(bArr7, new byte[]{});
                Charset charset1 = StandardCharsets.UTF_8;
                // The button gets Egl.highlightColor when StringMatch.matches accepts the item's
                // type against the decoded string (third argument true), and Egl.neutralColor
                // otherwise.
                ActionButtonColors colors = ActionButtonDefaults.colors(StringMatch.matches(type, new String(bArr7, charset1).intern(), true) ? Egl.highlightColor : Egl.neutralColor, 0L, 0L, 0L, composerImpl,
                        14);
                RichText title = action.getTitle();
                String label;
                // Both a null title and a null result from RichTexts.resolve leave the label
                // empty, so the button always receives a non-null string.
                if (title != null) {
                    label = RichTexts.resolve(title, promoSpaceCode);
                } else {
                    label = null;
                }
                if (label == null) {
                    label = "";
                }
                byte[] bArr8 = {};
                xorDecrypt(bArr8, new byte[]{});
                new String(bArr8, charset1).intern();
                // Mask 896 isolates the onActionClick slot. Equality with 256 means the caller
                // reported the handler as changed.
                boolean z = (i & 896) == 256;
                boolean z1 = composerImpl.changedObject(action) | z;
                Object objRememberedValue = composerImpl.rememberedValue();
                // The click lambda is rebuilt when the handler changed, when this action differs
                // from the stored one, or when nothing has been remembered yet. Otherwise the
                // stored lambda is reused, which avoids giving ActionButtons a new function on
                // every pass.
                if (z1 || objRememberedValue == RuntimeComposer.Companion.Empty) {
                    objRememberedValue = (Function0<Unit>) () -> EmergencyButton$lambda$0$0$0$0(onActionClick, action);
                    composerImpl.updateRememberedValue(objRememberedValue);
                }
                ActionButtons.show(itemModifier, label, null, null, false, colors, 0L, null, 0, (Function0) objRememberedValue, composerImpl, 6, 476);
            }
            composerImpl.endReplaceGroup(false);
            composerImpl.endReplaceGroup(true);
        } else {
            // When the skip check fails, the whole group is skipped and the nodes from the
            // previous composition stay as they are.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            // The restart lambda captures the original arguments and $changed. That lets the
            // runtime call this composable again on its own when state it read changes.
            scopeEndRestartGroup.d = (composer, flags) -> EmergencyButton$lambda$1(actions, promoSpaceCode, onActionClick, $changed, composer, (int) flags);
        }
    }

    private static final Unit EmergencyButton$lambda$0$0$0$0(Function1 handler, ActionItem action) {
        handler.invoke(action);
        return Unit.a;
    }

    /**
     * Reruns EmergencyButton with bit 0 forced on through ChangedFlags.update(changed | 1). Bit 0
     * becomes the first argument to changedAt, so the body does not skip on the grounds of
     * unchanged slots.
     */
    private static final Unit EmergencyButton$lambda$1(List actions, String promoSpaceCode, Function1 handler, int changed, RuntimeComposer composer, int flags) {
        EmergencyButton(actions, promoSpaceCode, handler, composer, ChangedFlags.update(changed | 1));
        return Unit.a;
    }

    /**
     * Builds the scrollable body column: image, a 24 spacer, title and message, a 32 spacer, and
     * then a nested column holding the buttons. Slots in $changed are remoteConfig at bits 1-3,
     * promoSpaceCode at 4-6 and onActionClick at 7-9. remoteConfig may be null, and then every
     * derived value falls back to empty or null.
     */
    private static final void EmergencyContent(final RemoteConfig remoteConfig, final String promoSpaceCode, final Function1<? super ActionItem, Unit> onActionClick, RuntimeComposer $composer, final int $changed) {
        int i = $changed;
        ComposerImpl composerImpl = $composer.createSubScope(821186318);
        byte[] bArr = {};
        xorDecrypt(bArr, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bArr, charset).intern();
        if (($changed & 6) == 0) {
            i = (composerImpl.changedObject(remoteConfig) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            i |= composerImpl.changedReference(promoSpaceCode) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            i |= composerImpl.changedObject(onActionClick) ? 256 : 128;
        }
        if (composerImpl.changedAt(i & 1, (i & 147) != 146)) {
            // The scroll state comes from FlowCollectorBridge.rememberState, so the scroll
            // position is kept across recompositions of this group.
            f6f scrollState = FlowCollectorBridge.rememberState(composerImpl, 1);
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            // The modifier chain is applied inside out: fillMaxWidth, then ProgressBarKt.padded
            // with 16 and 0, then scrollable bound to scrollState.
            Modifier modifierI = FlowCollectorBridge.scrollable(ProgressBarKt.padded(composerImpl, Density2.fillMaxWidth(companion, 1), 16.0f, 0.0f, 2), scrollState);
            byte[] bArr1 = {};
            xorDecrypt(bArr1, new byte[]{});
            new String(bArr1, charset).intern();
            BorderStyle.Preset rounded = BorderStyle.Rounded;
            AlignmentAxis.Horizontal centerHorizontally = Alignment.Presets.centerHorizontally;
            ColumnMeasurePolicy measurePolicy = dh2.a(rounded, centerHorizontally, composerImpl, 48);
            byte[] bArr2 = {};
            xorDecrypt(bArr2, new byte[]{});
            int iA = WindowInsetsHandler.hashOf(new String(bArr2, charset), composerImpl);
            CompositionLocalMap snapshotM = composerImpl.getLocalMap();
            Modifier modifier3C = ModifierHelper.materialize(composerImpl, modifierI);
            ComposeUiNode.companion.getClass();
            byte[] bArr3 = {};
            xorDecrypt(bArr3, new byte[]{});
            new String(bArr3, charset).intern();
            if (composerImpl.getApplier() == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            boolean inserting = composerImpl.isInserting();
            Function0 constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 measurePolicySetter = ComposeUiNode.Companion.setMeasurePolicy;
            NodeEmitter.update(composerImpl, measurePolicySetter, measurePolicy);
            Function2 localMapSetter = ComposeUiNode.Companion.setLocalMap;
            NodeEmitter.update(composerImpl, localMapSetter, snapshotM);
            Integer integer = iA;
            Function2 keyHashSetter = ComposeUiNode.Companion.setKeyHash;
            NodeEmitter.update(composerImpl, keyHashSetter, integer);
            NodeEmitter.refresh(composerImpl);
            Function2 modifierSetter = ComposeUiNode.Companion.setModifier;
            NodeEmitter.update(composerImpl, modifierSetter, modifier3C);
            byte[] bArr4 = {};
            xorDecrypt(bArr4, new byte[]{});
            new String(bArr4, charset).intern();
            byte[] bArr5 = {};
            xorDecrypt(bArr5, new byte[]{});
            new String(bArr5, charset).intern();
            PromoCard promoCardC;
            String str;
            if (remoteConfig != null && (promoCardC = remoteConfig.getCard()) != null) {
                str = promoCardC.getImageUrl();
            } else {
                str = null;
            }
            EmergencyImage(str == null ? "" : str, composerImpl, 0);
            CollectionUtils.readMessage(composerImpl).getClass();
            Spacers.add(composerImpl, Density2.height(companion, 24.0f));
            // Mask 112 forwards only the promoSpaceCode slot, bits 4-6, which is also the second
            // parameter of EmergencyTitleAndMessage. Its slot 0 stays zero, so the card is
            // compared by the callee itself.
            EmergencyTitleAndMessage(remoteConfig != null ? remoteConfig.getCard() : null, promoSpaceCode, composerImpl, i & 112);
            CollectionUtils.readMessage(composerImpl).getClass();
            Spacers.add(composerImpl, Density2.height(companion, 32.0f));
            Modifier modifierEnableRegion = Density2.fillMaxWidth(companion, 1);
            CollectionUtils.readMessage(composerImpl).getClass();
            ih brush = new ih();
            BorderStyle.ShapeParams shapeParams = new BorderStyle.ShapeParams(16.0f, true, brush);
            byte[] bArr6 = {};
            xorDecrypt(bArr6, new byte[]{});
            new String(bArr6, charset).intern();
            // The button column's measure policy is built the same way EmergencyButton builds its
            // own, from ShapeParams 16 with the shared centring.
            ColumnMeasurePolicy measurePolicy2 = dh2.a(shapeParams, centerHorizontally, composerImpl, 48);
            byte[] bArr7 = {};
            xorDecrypt(bArr7, new byte[]{});
            int iA2 = WindowInsetsHandler.hashOf(new String(bArr7, charset), composerImpl);
            CompositionLocalMap snapshotM2 = composerImpl.getLocalMap();
            Modifier modifier3C2 = ModifierHelper.materialize(composerImpl, modifierEnableRegion);
            byte[] bArr8 = {};
            xorDecrypt(bArr8, new byte[]{});
            new String(bArr8, charset).intern();
            if (composerImpl.getApplier() == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            // This second node is a child of the first, because the first node has not been closed
            // yet.
            composerImpl.startNode();
            if (composerImpl.isInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeEmitter.update(composerImpl, measurePolicySetter, measurePolicy2);
            NodeEmitter.update(composerImpl, localMapSetter, snapshotM2);
            // KeyHashUpdater.apply stores iA2 on the node through keyHashSetter.
            KeyHashUpdater.apply(iA2, composerImpl, keyHashSetter, composerImpl);
            NodeEmitter.update(composerImpl, modifierSetter, modifier3C2);
            byte[] bArr9 = {};
            xorDecrypt(bArr9, new byte[]{});
            new String(bArr9, charset).intern();
            byte[] bArr10 = {};
            xorDecrypt(bArr10, new byte[]{});
            new String(bArr10, charset).intern();
            List<ActionItem> list;
            if (remoteConfig != null) {
                list = remoteConfig.getActions();
            } else {
                list = null;
            }
            // Mask 1008 (bits 4-9) forwards the promoSpaceCode and onActionClick slots unchanged
            // into the same positions in EmergencyButton. Slot 0 is left for the callee. A null
            // action list is replaced by a45.a.
            EmergencyButton(list == null ? a45.a : list, promoSpaceCode, onActionClick, composerImpl, i & 1008);
            // The two endNode calls close the inner column first and then the outer column,
            // mirroring the two startNode calls.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.e((composer, flags) -> EmergencyContent$lambda$1(remoteConfig, promoSpaceCode, onActionClick, $changed, composer, (int) flags));
        }
    }

    /**
     * Reruns EmergencyContent with the captured arguments and bit 0 forced on, so the
     * recomposition is not skipped as unchanged.
     */
    private static final Unit EmergencyContent$lambda$1(RemoteConfig remoteConfig, String promoSpaceCode, Function1 handler, int changed, RuntimeComposer composer, int flags) {
        EmergencyContent(remoteConfig, promoSpaceCode, handler, composer, ChangedFlags.update(changed | 1));
        return Unit.a;
    }

    /**
     * Shows the remote image from imageUrl through a coil ImageRequest, full width and constrained
     * with 80. It uses one slot at bits 1-3, and mask 3 against 2 decides skipping.
     */
    private static final void EmergencyImage(final String imageUrl, RuntimeComposer $composer, final int $changed) {
        int i = $changed;
        ComposerImpl composerImpl = $composer.createSubScope(-922826217);
        byte[] bArr = {};
        xorDecrypt(bArr, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bArr, charset).intern();
        if (($changed & 6) == 0) {
            i = (composerImpl.changedReference(imageUrl) ? 4 : 2) | $changed;
        }
        if (composerImpl.changedAt(i & 1, (i & 3) != 2)) {
            LocalKey contextKey = AndroidCompositionLocals.localContext;
            byte[] bArr1 = {};
            xorDecrypt(bArr1, new byte[]{});
            new String(bArr1, charset).intern();
            // The Android Context is read from the composition local. Coil's request builder needs
            // it to create the request.
            Context context = (Context) composerImpl.consume(contextKey);
            ImageRequest.a imageRequestBuilder = new ImageRequest.a(context);
            // The URL string is the request's data. An empty string is passed through here as is.
            imageRequestBuilder.c = imageUrl;
            imageRequestBuilder.b(true);
            imageRequestBuilder.n = imageRequestBuilder.o_2 = ch1.ENABLED;
            ImageRequest requestC = imageRequestBuilder.a();
            // The painter loaded from DrawableResources.icon_live_32 is handed to
            // RemoteImages.show in the fifth argument position, next to the request.
            Painter compositionA = PainterKt.load(DrawableResources.icon_live_32, composerImpl, 0);
            Modifier modifier3C = ImageModifiers.constrain(80.0f, composerImpl, Density2.fillMaxWidth(Modifier.Companion.INSTANCE, 1));
            byte[] bArr2 = {};
            xorDecrypt(bArr2, new byte[]{});
            RemoteImages.show(requestC, new String(bArr2, charset).intern(), modifier3C, null, compositionA, null, null, null, null, null, composerImpl, 32816, 0, 65512);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.d = (composer, flags) -> EmergencyImage$lambda$0(imageUrl, $changed, composer, (int) flags);
        }
    }

    /**
     * Reruns EmergencyImage with bit 0 forced on.
     */
    private static final Unit EmergencyImage$lambda$0(String imageUrl, int changed, RuntimeComposer composer, int flags) {
        EmergencyImage(imageUrl, composer, ChangedFlags.update(changed | 1));
        return Unit.a;
    }

    /**
     * Draws the card title and then the card message, both in Egl.textColor with TextAlign(3),
     * using the title and message styles. Slots are promoCard at bits 1-3 and promoSpaceCode at
     * 4-6. Mask 19 against 18 skips only when both are unchanged and bit 0 is clear.
     */
    private static final void EmergencyTitleAndMessage(final PromoCard promoCard, final String promoSpaceCode, RuntimeComposer $composer, int $changed) {
        int i = $changed;
        ComposerImpl composerImpl = $composer.createSubScope(-37753368);
        byte[] bArr = {};
        xorDecrypt(bArr, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bArr, charset).intern();
        if (($changed & 6) == 0) {
            i = (composerImpl.changedObject(promoCard) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            i |= composerImpl.changedReference(promoSpaceCode) ? 32 : 16;
        }
        if (composerImpl.changedAt(i & 1, (i & 19) != 18)) {
            CollectionUtils.readMessage(composerImpl).getClass();
            ih brush = new ih();
            BorderStyle.ShapeParams shapeParams = new BorderStyle.ShapeParams(8.0f, true, brush);
            byte[] bArr1 = {};
            xorDecrypt(bArr1, new byte[]{});
            new String(bArr1, charset).intern();
            ColumnMeasurePolicy measurePolicy = dh2.a(shapeParams, Alignment.Presets.centerHorizontally, composerImpl, 48);
            byte[] bArr2 = {};
            xorDecrypt(bArr2, new byte[]{});
            int iA = CompoundKeys.hashOf(new String(bArr2, charset), composerImpl);
            CompositionLocalMap snapshotP = composerImpl.currentLocalMap();
            Modifier modifier3C = ModifierHelper.materialize(composerImpl, Modifier.Companion.INSTANCE);
            ComposeUiNode.companion.getClass();
            byte[] bArr3 = {};
            xorDecrypt(bArr3, new byte[]{});
            new String(bArr3, charset).intern();
            Applier applier = composerImpl.applier;
            // str2 starts as null, so the message stays empty whenever the card or its message is
            // missing.
            String str2 = null;
            if (applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            NodeEmitter.update(composerImpl, ComposeUiNode.Companion.setMeasurePolicy, measurePolicy);
            NodeEmitter.update(composerImpl, ComposeUiNode.Companion.setLocalMap, snapshotP);
            Integer integer = iA;
            NodeEmitter.update(composerImpl, ComposeUiNode.Companion.setKeyHash, integer);
            NodeEmitter.refresh(composerImpl);
            NodeEmitter.update(composerImpl, ComposeUiNode.Companion.setModifier, modifier3C);
            byte[] bArr4 = {};
            xorDecrypt(bArr4, new byte[]{});
            new String(bArr4, charset).intern();
            byte[] bArr5 = {};
            xorDecrypt(bArr5, new byte[]{});
            new String(bArr5, charset).intern();
            RichText richTextC;
            String str;
            if (promoCard != null && (richTextC = promoCard.getTitle()) != null) {
                str = RichTexts.resolve(richTextC, promoSpaceCode);
            } else {
                str = null;
            }
            String title = str == null ? "" : str;
            // The title and the message share one colour and alignment; only the text style passed
            // differs between the two draws.
            long j = Egl.textColor;
            TextStyle textStyle = ThemeState.bodyStyle;
            TextStyle titleStyle = ThemeState.titleStyle;
            TextBlocks.draw(title, null, j, null, 0L, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 130042);
            if (promoCard != null) {
                RichText richTextB = promoCard.getMessage();
                if (richTextB != null) {
                    str2 = RichTexts.resolve(richTextB, promoSpaceCode);
                }
            }
            String message = str2 == null ? "" : str2;
            TextStyle messageStyle = ThemeState.messageStyle;
            TextBlocks.draw(message, null, j, null, 0L, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, messageStyle, composerImpl, 0, 0, 130042);
            composerImpl.endReplaceGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.d = (composer, flags) -> EmergencyTitleAndMessage$lambda$1(promoCard, promoSpaceCode, $changed, composer, (int) flags);
        }
    }

    /**
     * Reruns EmergencyTitleAndMessage with bit 0 forced on.
     */
    private static final Unit EmergencyTitleAndMessage$lambda$1(PromoCard promoCard, String promoSpaceCode, int changed, RuntimeComposer composer, int flags) {
        EmergencyTitleAndMessage(promoCard, promoSpaceCode, composer, ChangedFlags.update(changed | 1));
        return Unit.a;
    }

    /**
     * Public entry point. Parameter i is a defaults mask: bit 2 means remoteConfig was not
     * supplied and bit 8 means onActionClick was not supplied. Slots in $changed are modifier at
     * bits 1-3, remoteConfig at 4-6, promoSpaceCode at 7-9 and onActionClick at 10-12.
     */
    public static final void MBEmergencyPageScreen(Modifier modifier, RemoteConfig remoteConfig, String promoSpaceCode, Function1<? super ActionItem, Unit> onActionClick, RuntimeComposer $composer, int $changed,
            int i) {
        int i2 = $changed;
        byte[] bArr = {};
        xorDecrypt(bArr, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bArr, charset).intern();
        // getClass() on modifier and on promoSpaceCode throws NullPointerException early if either
        // is null, before any composition work starts.
        modifier.getClass();
        byte[] bArr2 = {};
        xorDecrypt(bArr2, new byte[]{});
        new String(bArr2, charset).intern();
        promoSpaceCode.getClass();
        ComposerImpl composerImpl = $composer.createSubScope(364639186);
        byte[] bArr3 = {};
        xorDecrypt(bArr3, new byte[]{});
        new String(bArr3, charset).intern();
        if (($changed & 6) == 0) {
            i2 = (composerImpl.changedReference(modifier) ? 4 : 2) | $changed;
        }
        int i3 = i & 2;
        RemoteConfig remoteConfig2;
        if (i3 != 0) {
            // A defaulted remoteConfig gets slot value 48 (16|32). The low bit then counts as
            // unchanged for the 1171 mask, so a defaulted argument never forces a recomposition.
            i2 |= 48;
            remoteConfig2 = remoteConfig;
        } else if (($changed & 48) == 0) {
            remoteConfig2 = remoteConfig;
            i2 |= composerImpl.changedObject(remoteConfig) ? 32 : 16;
        } else {
            remoteConfig2 = remoteConfig;
        }
        if (($changed & 384) == 0) {
            i2 |= composerImpl.changedReference(promoSpaceCode) ? 256 : 128;
        }
        int i4 = i & 8;
        Function1 function1;
        if (i4 != 0) {
            i2 |= 3072;
            function1 = onActionClick;
        } else if (($changed & 3072) == 0) {
            function1 = onActionClick;
            i2 |= composerImpl.changedObject(onActionClick) ? 2048 : 1024;
        } else {
            function1 = onActionClick;
        }
        // Mask 1171 is bit 0 plus the low bit of each of the four slots (2, 16, 128, 1024).
        // Skipping is offered only when i2 & 1171 equals 1170.
        if (composerImpl.changedAt(i2 & 1, (i2 & 1171) != 1170)) {
            if (i3 != 0) {
                // The default for remoteConfig is applied only inside the body. The restart lambda
                // therefore still carries the caller's value together with i, and reapplies the
                // default on each run.
                remoteConfig2 = null;
            }
            RuntimeComposer.Companion.EmptyMarker instance = RuntimeComposer.Companion.Empty;
            if (i4 != 0) {
                byte[] bArr4 = {};
                xorDecrypt(bArr4, new byte[]{});
                new String(bArr4, charset).intern();
                Object objRememberedValue = composerImpl.rememberedValue();
                if (objRememberedValue == instance) {
                    // The default handler is remembered once per composition position and only
                    // null-checks the item it receives.
                    objRememberedValue = (Function1<ActionItem, Unit>) actionItem -> MBEmergencyPageScreen$lambda$0$0(actionItem);
                    composerImpl.updateRememberedValue(objRememberedValue);
                }
                function1 = (Function1) objRememberedValue;
            }
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            // The outer layer fills the screen, is painted with the onboarding1 drawable using
            // crop scaling, and has the caller's modifier appended after the paint.
            Modifier modifier3C = ImageScale.paint(Density2.fillMaxSize(companion, 1), PainterKt.load(DrawableResources.onboarding1, composerImpl, 0), null, ComposeOptions.Companion.crop, 0.0f, null, 54).then(modifier);
            byte[] bArr5 = {};
            xorDecrypt(bArr5, new byte[]{});
            new String(bArr5, charset).intern();
            MeasurePolicy measurePolicyD = p91.d(Alignment.Presets.topStart, false);
            byte[] bArr6 = {};
            xorDecrypt(bArr6, new byte[]{});
            int iA = WindowInsetsHandler.hashOf(new String(bArr6, charset), composerImpl);
            CompositionLocalMap snapshotM = composerImpl.getLocalMap();
            Modifier modifier3C2 = ModifierHelper.materialize(composerImpl, modifier3C);
            ComposeUiNode.companion.getClass();
            byte[] bArr7 = {};
            xorDecrypt(bArr7, new byte[]{});
            new String(bArr7, charset).intern();
            if (composerImpl.getApplier() == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            boolean inserting = composerImpl.isInserting();
            Function0 constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 measurePolicySetter = ComposeUiNode.Companion.setMeasurePolicy;
            NodeEmitter.update(composerImpl, measurePolicySetter, measurePolicyD);
            Function2 localMapSetter = ComposeUiNode.Companion.setLocalMap;
            NodeEmitter.update(composerImpl, localMapSetter, snapshotM);
            Integer integer = iA;
            Function2 keyHashSetter = ComposeUiNode.Companion.setKeyHash;
            NodeEmitter.update(composerImpl, keyHashSetter, integer);
            NodeEmitter.refresh(composerImpl);
            Function2 modifierSetter = ComposeUiNode.Companion.setModifier;
            NodeEmitter.update(composerImpl, modifierSetter, modifier3C2);
            byte[] bArr8 = {};
            xorDecrypt(bArr8, new byte[]{});
            new String(bArr8, charset).intern();
            byte[] bArr9 = {};
            xorDecrypt(bArr9, new byte[]{});
            new String(bArr9, charset).intern();
            // The inner layer also fills the screen and draws Egl.backgroundColor over the painted
            // image beneath it.
            Modifier modifier3C3 = ColorScheme2.background(Density2.fillMaxSize(companion, 1), Egl.backgroundColor, 2);
            byte[] bArr10 = {};
            xorDecrypt(bArr10, new byte[]{});
            new String(bArr10, charset).intern();
            MeasurePolicy measurePolicyD2 = p91.d(Alignment.Presets.center, false);
            byte[] bArr11 = {};
            xorDecrypt(bArr11, new byte[]{});
            int iA2 = WindowInsetsHandler.hashOf(new String(bArr11, charset), composerImpl);
            CompositionLocalMap snapshotM2 = composerImpl.getLocalMap();
            Modifier modifier3C4 = ModifierHelper.materialize(composerImpl, modifier3C3);
            byte[] bArr12 = {};
            xorDecrypt(bArr12, new byte[]{});
            new String(bArr12, charset).intern();
            if (composerImpl.getApplier() == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.isInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeEmitter.update(composerImpl, measurePolicySetter, measurePolicyD2);
            NodeEmitter.update(composerImpl, localMapSetter, snapshotM2);
            KeyHashUpdater.apply(iA2, composerImpl, keyHashSetter, composerImpl);
            NodeEmitter.update(composerImpl, modifierSetter, modifier3C4);
            byte[] bArr13 = {};
            xorDecrypt(bArr13, new byte[]{});
            new String(bArr13, charset).intern();
            byte[] bArr14 = {};
            xorDecrypt(bArr14, new byte[]{});
            new String(bArr14, charset).intern();
            byte[] bArr15 = {};
            xorDecrypt(bArr15, new byte[]{});
            new String(bArr15, charset).intern();
            // Mask 7168 isolates the onActionClick slot. A value of 2048 means the caller reported
            // a changed handler, and then the wrapper is rebuilt around it.
            boolean z = (i2 & 7168) == 2048;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (z || objRememberedValue2 == instance) {
                // function1 is copied into a final local so the lambda captures the handler chosen
                // above, which may be the remembered default.
                final Function1 function13 = function1;
                objRememberedValue2 = (Function1<ActionItem, Unit>) actionItem -> logAndInvoke(function13, actionItem);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            // Shifting right by 3 moves the remoteConfig and promoSpaceCode slots down into
            // EmergencyContent's slots 0 and 1. Mask 126 keeps just those two. For example, 32
            // (remoteConfig changed) becomes 4. The handler slot is dropped, so EmergencyContent
            // compares the wrapper itself.
            EmergencyContent(remoteConfig2, promoSpaceCode, (Function1) objRememberedValue2, composerImpl, (i2 >> 3) & 126);
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            // The restart lambda captures remoteConfig2 and function1 after the default logic has
            // run, along with the untouched $changed and defaults mask i.
            RemoteConfig remoteConfig4 = remoteConfig2;
            Function1 function12 = function1;
            scopeEndRestartGroup.e((composer, flags) -> MBEmergencyPageScreen$lambda$2(modifier, remoteConfig4, promoSpaceCode, function12, $changed, i, composer, (int) flags));
        }
    }

    private static final Unit MBEmergencyPageScreen$lambda$0$0(ActionItem actionItem) {
        byte[] bArr = {119, -84};
        xorDecrypt(bArr, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bArr, charset).intern();
        // Null check on the clicked item; a null item throws NullPointerException. Otherwise the
        // default handler does nothing.
        actionItem.getClass();
        return Unit.a;
    }

    private static final Unit logAndInvoke(Function1 function1, ActionItem actionItem) {
        byte[] bArr = {123, -37};
        xorDecrypt(bArr, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bArr, charset).intern();
        // The item is null-checked before it is passed on, so the wrapped handler only ever
        // receives a non-null ActionItem.
        actionItem.getClass();
        function1.invoke(actionItem);
        return Unit.a;
    }

    /**
     * Reruns MBEmergencyPageScreen with bit 0 forced on. The defaults mask is passed through, so
     * missing arguments are resolved again on every run.
     */
    private static final Unit MBEmergencyPageScreen$lambda$2(Modifier modifier, RemoteConfig remoteConfig, String promoSpaceCode, Function1 handler, int changed, int defaults, RuntimeComposer composer,
            int flags) {
        MBEmergencyPageScreen(modifier, remoteConfig, promoSpaceCode, handler, composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * Public pass-through to logAndInvoke: null-checks the item, then calls handler with it.
     */
    public static Unit invokeHandler(Function1 handler, ActionItem actionItem) {
        return logAndInvoke(handler, actionItem);
    }

    /**
     * Public pass-through to EmergencyButton's restart lambda, which reruns EmergencyButton with
     * bit 0 forced on.
     */
    public static Unit restartButton(List actions, String promoSpaceCode, Function1 handler, int changed, RuntimeComposer composer, int flags) {
        return EmergencyButton$lambda$1(actions, promoSpaceCode, handler, changed, composer, flags);
    }

    // Decodes the obfuscated bytes of b in place, using k as the key.
    private static void xorDecrypt(byte[] b, byte[] k) {
        // data and buffer alias b, so every write to buffer lands in the caller's array. Full
        // 4-byte groups are handled first; the b.length % 4 leftover bytes are handled one by one
        // afterwards.
        byte[] data = b;
        byte[] buffer = null;
        int tail = 0;
        int pos = 0;
        int last = 0;
        // Each loop pass derives a case selector from state through BitMix.combine and fixed
        // constants. The chosen case then assigns state to steer the next pass, and unmatched
        // selectors fall to the reset at the end of the loop.
        int state = 1180709023;
        byte[] keyBytes = null;
        while (true) {
            int masked = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = BitMix.combine(shifted, masked, 1, -1 - shifted | -1 - masked);
            // (x ^ c) + (x & c) * 2 equals x + c for ints, so next is mixed plus the constant,
            // wrapping on overflow.
            int next = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            // state is overwritten before the switch. Any case that continues without assigning
            // state therefore leads to the same next selector.
            state = 986083301;
            switch (next - 814310662 - (next & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = buffer.length;
                        int offset = 0 - (0 - tail);
                        // The index (length & ~offset) * 2 - (length ^ offset) reduces to length -
                        // offset, which is length - tail, the first leftover byte. For example,
                        // with length 7 and tail 3 it is 4.
                        double d = (byte) keyBytes[(length & ~offset) * 2 - (length ^ offset)];
                        // Every comparison with NaN is false, so this expression is always 1 and
                        // flag is never cleared here. State then becomes 1565752577.
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        state = flag != 0 ? 1565752577 : 1621215041;
                        if (flag == 0) {
                            state = -1164716566;
                        }
                        last = tail;
                        continue;
                    }
                case -870579640:
                    {
                        // When pos is a multiple of 4, pos | -4 is -4, so idx3 is pos + 3.
                        // Likewise idx2 reduces to pos + 2. For example, pos 8 gives idx3 = 8 - 1
                        // + 4 = 11.
                        int idx3 = pos - 1 - (pos | 0xfffffffc);
                        byte k3 = (byte) keyBytes[idx3];
                        int k3Bits = (k3 & 0x1000000) * (k3 | 0x1000000) + (k3 & 0xfeffffff) * (~k3 & 0x1000000);
                        int idx2 = pos + 3 + (-1 - pos | 0xfffffffd);
                        byte k2 = keyBytes[idx2];
                        int k2Bits = (k2 & 0xff) * (~(k2 & 0xff) & 0x10000);
                        int keyHigh = ~((k3Bits | (~k2Bits | 0xb46b5cf6)) - (k2Bits & 0xb46b5cf6 | k3Bits));
                        int idx1 = IndexMix.offset(0xf821c5cc & pos, pos, 1, 0xf821c5cd & pos);
                        byte k1 = keyBytes[idx1];
                        int k1Bits = (k1 & 0xff) * (~(k1 & 0xff) & 0x100);
                        // The byte at pos supplies the low 8 bits of keyWord. The byte at pos + 3
                        // comes through k3Bits, and the middle bytes come from k1 and k2.
                        int k0Bits = keyBytes[pos] & 0xff;
                        int keyWord = (k1Bits + keyHigh - (k1Bits & keyHigh) & ~k0Bits) + k0Bits;
                        byte d3 = (byte) buffer[idx3];
                        int d3Bits = (d3 & 0x1000000) * (d3 | 0x1000000) + (d3 & 0xfeffffff) * (~d3 & 0x1000000);
                        byte d2 = buffer[idx2];
                        int d2Bits = (d2 & 0xff) * (~(d2 & 0xff) & 0x10000);
                        int dataHigh = ~((d3Bits | (~d2Bits | 0xaf2f3113)) - (d2Bits & 0xaf2f3113 | d3Bits));
                        byte d1 = buffer[idx1];
                        int d1Bits = (d1 & 0xff) * (~(d1 & 0xff) & 0x100);
                        int dataMix = BitMix.combine(d1Bits, dataHigh, 1, -1 - d1Bits | -1 - dataHigh);
                        int dataWord = dataMix - 1 - (~(buffer[pos] & 0xff) | dataMix);
                        double d = keyWord;
                        // The NaN comparison yields 1, and 1 >>> 31 is 0, so the shift amount is
                        // zero and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                        int keyMix = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // a + b - 2 * (a & b) equals a ^ b, so word is keyMix XOR dataWord.
                        int word = keyMix + dataWord - (keyMix & dataWord) * 2;
                        // The 32-bit result is written back low byte first into pos, idx1, idx2
                        // and idx3, the same four positions it was read from.
                        buffer[pos] = (byte) word;
                        buffer[idx1] = (byte) (word >>> 8);
                        buffer[idx2] = (byte) (word >>> 16);
                        buffer[idx3] = (byte) (word >>> 24);
                        // (pos ^ 4) + (pos & 4) * 2 is pos + 4, which moves on to the next 4-byte
                        // group.
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int length = buffer.length;
                        int aligned = LengthMix.align(buffer.length, 4, 0, 0);
                        long l1 = pos;
                        // (a & ~b) * 2 - (a ^ b) equals a - b, so l2 is the buffer length minus
                        // the LengthMix.align result. Groups keep being processed while pos is
                        // below it.
                        long l2 = (length & ~aligned) * 2 - (length ^ aligned);
                        if (((l1 < l2 ? -1 : l1 == l2 ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        break;
                    }
                case -97532338:
                    {
                        // tail counts the bytes left after the last full group, from 0 to 3.
                        tail = buffer.length % 4;
                        long l1 = tail;
                        // The sign bit of the -1/0/1 comparison makes below 1 exactly when tail <
                        // 1. No leftover bytes remain in that case, and state keeps the value set
                        // before the switch.
                        int below = (l1 < 1L ? -1 : l1 == 1L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = 1621215041;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -1138188205;
                        continue;
                    }
                case 298177592:
                    {
                        int length = buffer.length;
                        int neg = 0 - last;
                        int at = OffsetMix.index(0, length & 2 | MaskMix.mask(neg, -4, 1, length), neg * 3, 1);
                        byte current = keyBytes[at];
                        int length1 = buffer.length;
                        int back = 0 - neg;
                        int either = back | length1;
                        byte other = keyBytes[SumMix.sum(back, 2, either, length1 ^ back ^ either)];
                        // (x ^ y) + 2 * (x & y) equals x + y, so the key byte at index at becomes
                        // the byte sum of two key bytes, wrapping at 8 bits.
                        keyBytes[at] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = buffer.length;
                        int neg = 0 - last;
                        int length1 = buffer.length;
                        int inverted = ~neg;
                        byte dataByte = buffer[(length1 | neg) - (0xd8e528c6 & inverted & length1) + ((neg | 0xd8e528c6) & length1)];
                        int length2 = buffer.length;
                        byte keyByte = keyBytes[(length2 ^ inverted) + (length2 | neg) * 2 + 1];
                        // k - d + 2 * (~k & d) equals k ^ d, so the leftover byte at length - last
                        // is replaced by keyByte XOR dataByte.
                        buffer[(length | neg) * 2 - (length ^ neg)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // ~last + last * 2 equals last - 1, so tail counts down by one per
                        // leftover byte. The loop leaves this path once last falls below 2.
                        tail = ~last + last * 2;
                        long l1 = last;
                        int below = (l1 < 2L ? -1 : l1 == 2L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = 1621215041;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -1138188205;
                        continue;
                    }
                case 1548321255:
                    {
                        // (length & ~r) - (~length & r) equals length - r. flag therefore stays
                        // set only when at least one full 4-byte group exists: length 6 gives 4,
                        // so groups run first, while length 3 gives 0 and goes straight to state
                        // 1621215041.
                        int length = b.length;
                        int remainder = 0 - (0 - b.length % 4);
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 1910359311;
                        } else {
                            state = 1621215041;
                        }
                        // The key, the working buffer and pos = 0 are set up in this case, which
                        // the group and leftover cases depend on.
                        keyBytes = k;
                        buffer = data;
                        pos = 0;
                        continue;
                    }
                default:
                    break;
            }
            // Any case that breaks out of the switch, including the unmatched default and the end
            // of the group loop, resets state to 1621215041 for the next pass.
            state = 1621215041;
        }
    }
}
