/*
 * Builds an emergency screen with Jetpack Compose. MBEmergencyPageScreen draws a full-size
 * background image under a coloured overlay box, then passes the remote config, language and a
 * click callback to EmergencyContent. EmergencyContent stacks an image, a title with a message,
 * and a column of buttons built by EmergencyButton. Every composable here follows one restartable
 * pattern: it merges the caller's changed-flags with its own equality checks into a dirty mask,
 * skips its body when nothing changed, opens and closes layout nodes in strict pairs, and
 * registers a lambda that re-runs it. A missing config, message, text or item list becomes an
 * empty string or empty list, never null.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Alignment;
import coil.request.ImageRequest;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.BiasAlignment;

public final class EmergencyPageKt {

    /**
     * Emits a full-width column with 16-unit vertical spacing and one AppButton per EmergencyItem.
     * Each button's click passes its own item to onItemClick. Parameter slots in the flags are
     * list (mask 6), language (mask 48) and onItemClick (mask 384). In each slot, 4, 32 or 256
     * means changed and 2, 16 or 128 means unchanged.
     */
    private static final void EmergencyButton(List<EmergencyItem> list, String language, Function1<? super EmergencyItem, Unit> onItemClick, Composer composer, int changedFlags) {
        int dirty = changedFlags;
        ComposerImpl composerImpl = composer.startRestartGroup(-1560457553);
        byte[] bytes = {};
        xorInplaceDecrypt(bytes, new byte[]{});
        new String(bytes, StandardCharsets.UTF_8).intern();
        // A slot is checked here only when the caller left it at 0, meaning unknown. Bit 8 chooses
        // between an equality check (changed) and an identity check (changedInstance) for the
        // list.
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 4 : 2) | changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composerImpl.changed(language) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composerImpl.changedInstance(onItemClick) ? 256 : 128;
        }
        // The body runs unless every argument is known unchanged and the force bit is clear.
        // Example: with all three slots unchanged, dirty & 147 is 2+16+128 = 146, so the group is
        // skipped. If language changed, the value becomes 2+32+128 = 162, which differs from 146,
        // so the body executes.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier fullWidthModifier = SizeModifiers.fillMaxWidth(companion, 1.0f);
            ThemeDimens.current(composerImpl);
            ChipBorderState chipBorderState = new ChipBorderState();
            // Builds the vertical arrangement that puts 16 units between buttons. The column below
            // centres the buttons horizontally.
            AlignmentRegistry.SpacedAligned arrangement = new AlignmentRegistry.SpacedAligned(16.0f, true, chipBorderState);
            byte[] bytes2 = {};
            xorInplaceDecrypt(bytes2, new byte[]{});
            new String(bytes2, StandardCharsets.UTF_8).intern();
            ColumnMeasurePolicy measurePolicy = LayoutMeasurePolicyKt.columnMeasurePolicy(arrangement, Alignment.Companion.centerHorizontally, composerImpl, 48);
            byte[] bytes3 = {};
            xorInplaceDecrypt(bytes3, new byte[]{});
            int keyHash = LocaleKt.currentKeyHash(new String(bytes3, StandardCharsets.UTF_8), composerImpl);
            CompositionLocalMap localMap = composerImpl.getCompositionLocalMap();
            Modifier materialized = ChipContent.materialize(composerImpl, fullWidthModifier);
            byte[] bytes4 = {};
            xorInplaceDecrypt(bytes4, new byte[]{});
            new String(bytes4, StandardCharsets.UTF_8).intern();
            // A UI node cannot be emitted without an applier, so composition aborts here rather
            // than building a detached node.
            if (composerImpl.applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            // Opens the column node. On first composition a new node is created from the factory;
            // on recomposition the existing node is reused. Either way, the measure policy,
            // locals, key hash and modifier are pushed onto it below.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ApplierNode.factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.setMeasurePolicy, measurePolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.setCompositionLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.setCompositeKeyHash, boxedKeyHash);
            NodeUpdater.finishKeyHash(composerImpl);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.setModifier, materialized);
            byte[] bytes5 = {};
            xorInplaceDecrypt(bytes5, new byte[]{});
            new String(bytes5, StandardCharsets.UTF_8).intern();
            byte[] bytes6 = {};
            xorInplaceDecrypt(bytes6, new byte[]{});
            new String(bytes6, StandardCharsets.UTF_8).intern();
            // Wraps the loop in a replace group so a list whose size differs between compositions
            // swaps the whole block of buttons. It is closed by end(false) after the loop.
            composerImpl.startReplaceGroup(2122453977);
            byte[] bytes7 = {};
            xorInplaceDecrypt(bytes7, new byte[]{});
            new String(bytes7, StandardCharsets.UTF_8).intern();
            for (EmergencyItem emergencyItem : list) {
                Modifier itemModifier = SizeModifiers.fillMaxWidth(companion, 1.0f);
                ButtonStyleDefaults buttonDefaults = ButtonStyles.defaults;
                String style = emergencyItem.getStyle();
                byte[] bytes8 = {};
                xorInplaceDecrypt(bytes8, new byte[]{});
                // Compares the item's style with a fixed string, with true passed as the third
                // argument. A match gives the button highlight colours; any other style, including
                // null, gives neutral colours.
                ButtonPalette colors = ButtonStyles.colors(StringUtils.equals(style, new String(bytes8, StandardCharsets.UTF_8).intern(), true) ? ColorValue.highlight : ColorValue.neutral, 0L, 0L, 0L, composerImpl, 14);
                EmergencyText text = emergencyItem.getText();
                String label;
                // The label is resolved for the current language. It falls back to an empty string
                // when the item has no text or resolution yields null, so AppButton never receives
                // null.
                if (text != null) {
                    label = StringHelpers.resolve(text, language);
                } else {
                    label = null;
                }
                if (label == null) {
                    label = "";
                }
                byte[] bytes9 = {};
                xorInplaceDecrypt(bytes9, new byte[]{});
                new String(bytes9, StandardCharsets.UTF_8).intern();
                // Masking with 896 keeps the whole three-bit slot of onItemClick. The value equals
                // 256 only when the caller or the check above reported that callback as changed.
                boolean callbackChanged = (dirty & 896) == 256;
                boolean itemChanged = composerImpl.changedInstance(emergencyItem) | callbackChanged;
                Object objRememberedValue = composerImpl.rememberedValue();
                // The click wrapper is rebuilt only for a new item instance, a changed callback,
                // or a first composition. Otherwise the remembered instance is reused, so
                // AppButton sees the same onClick object and can skip recomposing.
                if (itemChanged || objRememberedValue == Composer.Companion.EmptyComposerValue) {
                    objRememberedValue = new ItemDispatchFunction(1, onItemClick, emergencyItem);
                    composerImpl.updateRememberedValue(objRememberedValue);
                }
                AppButtonKt.AppButton(itemModifier, label, null, null, false, colors, 0L, null, 0, (Function0) objRememberedValue, composerImpl, 6, 476);
            }
            // Closes the replace group opened before the loop, then the column node. Reversing or
            // dropping either call would leave the composer's group stack unbalanced.
            composerImpl.end(false);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When the group was recorded as restartable, the stored block re-invokes this function
        // with the original arguments during a later recomposition.
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = (composer2, num) -> EmergencyButton$lambda$1(list, language, onItemClick, changedFlags, composer2, ((Integer) num).intValue());
        }
    }

    /**
     * The body of the per-button click wrapper. It hands the captured item to the page's callback
     * and returns Unit, as Function0 requires.
     */
    private static final Unit EmergencyButton$lambda$0$0$0$0(Function1 onItemClick, EmergencyItem emergencyItem) {
        onItemClick.invoke(emergencyItem);
        return Unit.INSTANCE;
    }

    private static final Unit EmergencyButton$lambda$1(List list, String language, Function1 onItemClick, int changedFlags, Composer composer, int updatedFlags) {
        // Re-runs EmergencyButton with the original flags plus bit 1 set, passed through
        // ChangedFlags.update, so the restart is forced to execute its body.
        EmergencyButton(list, language, onItemClick, composer, ChangedFlags.update(changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Lays out the page content as a padded, full-width, top-aligned column. Its children are the
     * image, a 24-unit spacer, the title and message, a 32-unit spacer and a nested button column.
     * Flag slots are remoteConfig (6), language (48) and onItemClick (384).
     */
    private static final void EmergencyContent(RemoteConfig remoteConfig, String language, Function1<? super EmergencyItem, Unit> onItemClick, Composer composer, int changedFlags) {
        int dirty = changedFlags;
        ComposerImpl composerImpl = composer.startRestartGroup(821186318);
        byte[] bytes = {};
        xorInplaceDecrypt(bytes, new byte[]{});
        new String(bytes, StandardCharsets.UTF_8).intern();
        // remoteConfig is always compared by identity, so an equal but distinct config object
        // counts as changed.
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changedInstance(remoteConfig) ? 4 : 2) | changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composerImpl.changed(language) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composerImpl.changedInstance(onItemClick) ? 256 : 128;
        }
        // Same skip rule as EmergencyButton. All three slots must be unchanged (sum 146) with the
        // force bit clear for the body to be bypassed.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            ChipBorderHolder chipBorderHolder = ChipBorder.current(composerImpl, 0);
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            // Makes the column full width with 16 units of horizontal padding and no vertical
            // padding. The border from ChipBorder.current is then applied to the result.
            Modifier contentModifier = ChipBorder.applyTo(PaddingHelper.padding(composerImpl, SizeModifiers.fullWidth(companion), 16.0f, 0.0f, 2), chipBorderHolder);
            byte[] bytes2 = {};
            xorInplaceDecrypt(bytes2, new byte[]{});
            new String(bytes2, StandardCharsets.UTF_8).intern();
            AlignmentRegistry.Vertical top = AlignmentRegistry.top;
            BiasAlignment.Horizontal centerHorizontally = Alignment.Companion.centerHorizontally;
            ColumnMeasurePolicy measurePolicy = LayoutMeasurePolicyKt.columnMeasurePolicy(top, centerHorizontally, composerImpl, 48);
            byte[] bytes3 = {};
            xorInplaceDecrypt(bytes3, new byte[]{});
            int keyHash = TextColorResolver.currentKeyHash(new String(bytes3, StandardCharsets.UTF_8), composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ChipContent.materialize(composerImpl, contentModifier);
            byte[] bytes4 = {};
            xorInplaceDecrypt(bytes4, new byte[]{});
            new String(bytes4, StandardCharsets.UTF_8).intern();
            // Each of the two nodes in this method performs its own applier check before it is
            // started.
            if (composerImpl.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.isInserting();
            // The factory and the setter functions are kept in locals because the nested button
            // column reuses them for its own node.
            NodeFactory nodeFactory = ApplierNode.factory;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.setMeasurePolicy;
            NodeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.setCompositionLocalMap;
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.setCompositeKeyHash;
            NodeUpdater.set(composerImpl, setKeyHash, boxedKeyHash);
            NodeUpdater.finishKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.setModifier;
            NodeUpdater.set(composerImpl, setModifier, materialized);
            byte[] bytes5 = {};
            xorInplaceDecrypt(bytes5, new byte[]{});
            new String(bytes5, StandardCharsets.UTF_8).intern();
            byte[] bytes6 = {};
            xorInplaceDecrypt(bytes6, new byte[]{});
            new String(bytes6, StandardCharsets.UTF_8).intern();
            EmergencyMessage emergencyMessage;
            String imageUrl;
            // Reads the image URL only when both the config and its message exist. Any missing
            // link yields an empty URL for EmergencyImage.
            if (remoteConfig != null && (emergencyMessage = remoteConfig.getMessage()) != null) {
                imageUrl = emergencyMessage.getImageUrl();
            } else {
                imageUrl = null;
            }
            EmergencyImage(imageUrl == null ? "" : imageUrl, composerImpl, 0);
            ThemeDimens.current(composerImpl);
            // Emits a fixed 24-unit gap between the image and the title block.
            NodeUpdater.spacer(composerImpl, SizeModifiers.height(companion, 24.0f));
            // dirty & 112 forwards only the language slot, which is the second parameter both here
            // and in EmergencyTitleAndMessage. The message's own slot is left at 0, so the callee
            // checks it itself.
            EmergencyTitleAndMessage(remoteConfig != null ? remoteConfig.getMessage() : null, language, composerImpl, dirty & 112);
            ThemeDimens.current(composerImpl);
            NodeUpdater.spacer(composerImpl, SizeModifiers.height(companion, 32.0f));
            Modifier buttonsModifier = SizeModifiers.fullWidth(companion);
            ThemeDimens.current(composerImpl);
            ChipBorderState chipBorderState = new ChipBorderState();
            // The inner button column repeats EmergencyButton's 16-unit spacing. EmergencyButton
            // then nests its own column inside this one.
            AlignmentRegistry.SpacedAligned arrangement = new AlignmentRegistry.SpacedAligned(16.0f, true, chipBorderState);
            byte[] bytes7 = {};
            xorInplaceDecrypt(bytes7, new byte[]{});
            new String(bytes7, StandardCharsets.UTF_8).intern();
            ColumnMeasurePolicy buttonsMeasurePolicy = LayoutMeasurePolicyKt.columnMeasurePolicy(arrangement, centerHorizontally, composerImpl, 48);
            byte[] bytes8 = {};
            xorInplaceDecrypt(bytes8, new byte[]{});
            int buttonsKeyHash = TextColorResolver.currentKeyHash(new String(bytes8, StandardCharsets.UTF_8), composerImpl);
            CompositionLocalMap buttonsLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier buttonsMaterialized = ChipContent.materialize(composerImpl, buttonsModifier);
            byte[] bytes9 = {};
            xorInplaceDecrypt(bytes9, new byte[]{});
            new String(bytes9, StandardCharsets.UTF_8).intern();
            if (composerImpl.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.isInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, buttonsMeasurePolicy);
            NodeUpdater.set(composerImpl, setLocalMap, buttonsLocalMap);
            // For this inner node the composite key hash is set through ContentLayout.setKeyHash,
            // instead of the separate set and finishKeyHash calls used for the outer node.
            ContentLayout.setKeyHash(buttonsKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, buttonsMaterialized);
            byte[] bytes10 = {};
            xorInplaceDecrypt(bytes10, new byte[]{});
            new String(bytes10, StandardCharsets.UTF_8).intern();
            byte[] bytes11 = {};
            xorInplaceDecrypt(bytes11, new byte[]{});
            new String(bytes11, StandardCharsets.UTF_8).intern();
            List<EmergencyItem> items;
            if (remoteConfig != null) {
                items = remoteConfig.getItems();
            } else {
                items = null;
            }
            // dirty & 1008 keeps the language and onItemClick slots (bits 4 to 9), which occupy
            // the same positions in EmergencyButton. The config slot is dropped because
            // EmergencyButton receives a list, not the config, and checks it itself. A null item
            // list becomes the empty list.
            EmergencyButton(items == null ? EmptyList.INSTANCE : items, language, onItemClick, composerImpl, dirty & 1008);
            // Closes the inner button column first and then the outer content column, matching the
            // order they were opened.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers the restart lambda through updateScope. This has the same effect as
            // assigning the block field used by the other composables.
            scope.updateScope((composer2, num) -> EmergencyContent$lambda$1(remoteConfig, language, onItemClick, changedFlags, composer2, ((Integer) num).intValue()));
        }
    }

    private static final Unit EmergencyContent$lambda$1(RemoteConfig remoteConfig, String language, Function1 onItemClick, int changedFlags, Composer composer, int updatedFlags) {
        EmergencyContent(remoteConfig, language, onItemClick, composer, ChangedFlags.update(changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows an 80-unit-high, full-width remote image loaded from imageUrl. While it loads, or if
     * loading fails, the drawable icon_live_32 is shown. Only one parameter slot exists (mask 6).
     */
    private static final void EmergencyImage(String imageUrl, Composer composer, int changedFlags) {
        int dirty = changedFlags;
        ComposerImpl composerImpl = composer.startRestartGroup(-922826217);
        byte[] bytes = {};
        xorInplaceDecrypt(bytes, new byte[]{});
        new String(bytes, StandardCharsets.UTF_8).intern();
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(imageUrl) ? 4 : 2) | changedFlags;
        }
        // With a single parameter, dirty & 3 equals 2 only when the URL is unchanged and no
        // restart is being forced.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            CompositionLocalKey compositionLocalKey = CompositionLocalMap.localContext;
            byte[] bytes2 = {};
            xorInplaceDecrypt(bytes2, new byte[]{});
            new String(bytes2, StandardCharsets.UTF_8).intern();
            // Reads the Android Context from the composition locals. Coil's ImageRequest.Builder
            // needs it to resolve the request.
            Context context = (Context) composerImpl.consume(compositionLocalKey);
            ImageRequest.Builder builder = new ImageRequest.Builder(context);
            // Even an empty URL is passed through as the request data; this method does not filter
            // it out.
            builder.data = imageUrl;
            builder.crossfade(true);
            // Enables both memory and disk caching, so repeated compositions with the same URL
            // avoid refetching. Crossfade animates the swap from the placeholder.
            builder.memoryCachePolicy = builder.diskCachePolicy = CachePolicy.ENABLED;
            ImageRequest request = builder.build();
            Painter placeholder = PainterHelper.painterResource(DrawableIds.icon_live_32, composerImpl, 0);
            Modifier fullWidthModifier = SizeModifiers.fillMaxWidth(Modifier.Companion.INSTANCE, 1.0f);
            ThemeDimens.current(composerImpl);
            Modifier imageModifier = SizeModifiers.height(fullWidthModifier, 80.0f);
            byte[] bytes3 = {};
            xorInplaceDecrypt(bytes3, new byte[]{});
            // Hands the built request, a content description string, the sized modifier and the
            // placeholder painter to RemoteImage. All remaining optional arguments are left at
            // their defaults through the mask 65512.
            RemoteImageKt.RemoteImage(request, new String(bytes3, StandardCharsets.UTF_8).intern(), imageModifier, null, placeholder, null, null, null, null, null, composerImpl, 32816, 0, 65512);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = (composer2, num) -> EmergencyImage$lambda$0(imageUrl, changedFlags, composer2, ((Integer) num).intValue());
        }
    }

    private static final Unit EmergencyImage$lambda$0(String imageUrl, int changedFlags, Composer composer, int updatedFlags) {
        EmergencyImage(imageUrl, composer, ChangedFlags.update(changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Emits a centred column with 8 units of spacing between a title Text and a body Text. Both
     * strings are resolved from the message for the given language. Slots are emergencyMessage (6)
     * and language (48); the skip test uses 19 and 18.
     */
    private static final void EmergencyTitleAndMessage(EmergencyMessage emergencyMessage, String language, Composer composer, int changedFlags) {
        int dirty = changedFlags;
        ComposerImpl composerImpl = composer.startRestartGroup(-37753368);
        byte[] bytes = {};
        xorInplaceDecrypt(bytes, new byte[]{});
        new String(bytes, StandardCharsets.UTF_8).intern();
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changedInstance(emergencyMessage) ? 4 : 2) | changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composerImpl.changed(language) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ThemeDimens.current(composerImpl);
            ChipBorderState chipBorderState = new ChipBorderState();
            AlignmentRegistry.SpacedAligned arrangement = new AlignmentRegistry.SpacedAligned(8.0f, true, chipBorderState);
            byte[] bytes2 = {};
            xorInplaceDecrypt(bytes2, new byte[]{});
            new String(bytes2, StandardCharsets.UTF_8).intern();
            ColumnMeasurePolicy measurePolicy = LayoutMeasurePolicyKt.columnMeasurePolicy(arrangement, Alignment.Companion.centerHorizontally, composerImpl, 48);
            byte[] bytes3 = {};
            xorInplaceDecrypt(bytes3, new byte[]{});
            int keyHash = LocaleKt.currentKeyHash(new String(bytes3, StandardCharsets.UTF_8), composerImpl);
            CompositionLocalMap localMap = composerImpl.getCompositionLocalMap();
            Modifier materialized = ChipContent.materialize(composerImpl, Modifier.Companion.INSTANCE);
            byte[] bytes4 = {};
            xorInplaceDecrypt(bytes4, new byte[]{});
            new String(bytes4, StandardCharsets.UTF_8).intern();
            Applier applier = composerImpl.applier;
            // messageText starts as null and stays null unless both the message and its body
            // exist. It is then replaced by an empty string before display.
            String messageText = null;
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ApplierNode.factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.setMeasurePolicy, measurePolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.setCompositionLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.setCompositeKeyHash, boxedKeyHash);
            NodeUpdater.finishKeyHash(composerImpl);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.setModifier, materialized);
            byte[] bytes5 = {};
            xorInplaceDecrypt(bytes5, new byte[]{});
            new String(bytes5, StandardCharsets.UTF_8).intern();
            byte[] bytes6 = {};
            xorInplaceDecrypt(bytes6, new byte[]{});
            new String(bytes6, StandardCharsets.UTF_8).intern();
            EmergencyText title;
            String titleText;
            // Resolves the title only when both the message and its title exist. Otherwise an
            // empty title line is still emitted, so the layout keeps two Text children.
            if (emergencyMessage != null && (title = emergencyMessage.getTitle()) != null) {
                titleText = StringHelpers.resolve(title, language);
            } else {
                titleText = null;
            }
            String titleValue = titleText == null ? "" : titleText;
            long textColor = ColorValue.textColor;
            TextStyle baseStyle = AppTypography.baseStyle;
            TextStyle titleStyle = AppTypography.titleStyle;
            // The title uses the shared text colour, alignment value 3 and the title style. The
            // body below uses the same colour and alignment with the body style.
            TextKt.Text(titleValue, null, textColor, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 130042);
            if (emergencyMessage != null) {
                EmergencyText body = emergencyMessage.getBody();
                if (body != null) {
                    messageText = StringHelpers.resolve(body, language);
                }
            }
            String messageValue = messageText == null ? "" : messageText;
            TextStyle bodyStyle = AppTypography.bodyStyle;
            TextKt.Text(messageValue, null, textColor, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0, 130042);
            // Closes the column node opened above. Unlike the other composables, no replace group
            // is open here, so this is the only end call.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = (composer2, num) -> EmergencyTitleAndMessage$lambda$1(emergencyMessage, language, changedFlags, composer2, ((Integer) num).intValue());
        }
    }

    private static final Unit EmergencyTitleAndMessage$lambda$1(EmergencyMessage emergencyMessage, String language, int changedFlags, Composer composer, int updatedFlags) {
        EmergencyTitleAndMessage(emergencyMessage, language, composer, ChangedFlags.update(changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry point for the screen. Slots are modifier (6), remoteConfig (48), language (384)
     * and onItemClick (3072). In defaultFlags, bit 2 means remoteConfig was omitted and bit 8
     * means onItemClick was omitted.
     */
    public static final void MBEmergencyPageScreen(Modifier modifier, RemoteConfig remoteConfig, String language, Function1<? super EmergencyItem, Unit> onItemClick, Composer composer, int changedFlags, int defaultFlags) {
        int dirty = changedFlags;
        byte[] bytes = {};
        xorInplaceDecrypt(bytes, new byte[]{});
        new String(bytes, StandardCharsets.UTF_8).intern();
        byte[] bytes2 = {};
        xorInplaceDecrypt(bytes2, new byte[]{});
        new String(bytes2, StandardCharsets.UTF_8).intern();
        ComposerImpl composerImpl = composer.startRestartGroup(364639186);
        byte[] bytes3 = {};
        xorInplaceDecrypt(bytes3, new byte[]{});
        new String(bytes3, StandardCharsets.UTF_8).intern();
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changedFlags;
        }
        // An omitted config is marked in dirty as static (both slot bits, 48), so no change check
        // is run for it. The actual default of null is applied only inside the executing branch.
        int configDefault = defaultFlags & 2;
        RemoteConfig config;
        if (configDefault != 0) {
            dirty |= 48;
            config = remoteConfig;
        } else if ((changedFlags & 48) == 0) {
            config = remoteConfig;
            dirty |= composerImpl.changedInstance(remoteConfig) ? 32 : 16;
        } else {
            config = remoteConfig;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composerImpl.changed(language) ? 256 : 128;
        }
        // An omitted callback is marked static with 3072 in the same way. The default handler is
        // supplied later from remembered state.
        int clickDefault = defaultFlags & 8;
        Function1<? super EmergencyItem, Unit> clickHandler;
        if (clickDefault != 0) {
            dirty |= 3072;
            clickHandler = onItemClick;
        } else if ((changedFlags & 3072) == 0) {
            clickHandler = onItemClick;
            dirty |= composerImpl.changedInstance(onItemClick) ? 2048 : 1024;
        } else {
            clickHandler = onItemClick;
        }
        // 1171 covers the force bit and the low two bits of each of the four slots. The body is
        // skipped only when all four are unchanged (2+16+128+1024 = 1170) and no restart is
        // forced.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            if (configDefault != 0) {
                config = null;
            }
            Object emptyValue = Composer.Companion.EmptyComposerValue;
            // The default click handler is created once per position in the composition and then
            // remembered. Later recompositions therefore reuse the same no-op instance.
            if (clickDefault != 0) {
                byte[] bytes4 = {};
                xorInplaceDecrypt(bytes4, new byte[]{});
                new String(bytes4, StandardCharsets.UTF_8).intern();
                Object objRememberedValue = composerImpl.rememberedValue();
                if (objRememberedValue == emptyValue) {
                    objRememberedValue = new NoOpItemFunction(0);
                    composerImpl.updateRememberedValue(objRememberedValue);
                }
                clickHandler = (Function1) objRememberedValue;
            }
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            // Fills the screen and paints the onboarding drawable scaled by the background content
            // scale. The caller's modifier is chained after the paint, so it wraps the painted
            // background rather than replacing it.
            Modifier backgroundModifier = PaintModifierKt.paint(SizeModifiers.fillMaxSize(companion, 1), PainterHelper.painterResource(DrawableIds.onboarding1, composerImpl, 0), null, ContentScales.Companion.backgroundScale, 0.0f, null, 54).then(modifier);
            byte[] bytes5 = {};
            xorInplaceDecrypt(bytes5, new byte[]{});
            new String(bytes5, StandardCharsets.UTF_8).intern();
            // The outer box places its single child at the top start. That child is the overlay
            // box, which already fills the whole size.
            MeasurePolicy boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment.Companion.topStart, false);
            byte[] bytes6 = {};
            xorInplaceDecrypt(bytes6, new byte[]{});
            int keyHash = TextColorResolver.currentKeyHash(new String(bytes6, StandardCharsets.UTF_8), composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ChipContent.materialize(composerImpl, backgroundModifier);
            byte[] bytes7 = {};
            xorInplaceDecrypt(bytes7, new byte[]{});
            new String(bytes7, StandardCharsets.UTF_8).intern();
            if (composerImpl.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.isInserting();
            NodeFactory nodeFactory = ApplierNode.factory;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.setMeasurePolicy;
            NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.setCompositionLocalMap;
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.setCompositeKeyHash;
            NodeUpdater.set(composerImpl, setKeyHash, boxedKeyHash);
            NodeUpdater.finishKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.setModifier;
            NodeUpdater.set(composerImpl, setModifier, materialized);
            byte[] bytes8 = {};
            xorInplaceDecrypt(bytes8, new byte[]{});
            new String(bytes8, StandardCharsets.UTF_8).intern();
            byte[] bytes9 = {};
            xorInplaceDecrypt(bytes9, new byte[]{});
            new String(bytes9, StandardCharsets.UTF_8).intern();
            // The overlay fills the whole box with the overlay colour drawn over the background
            // image. It centres the page content.
            Modifier overlayModifier = BackgroundKt.background(SizeModifiers.fillMaxSize(companion, 1), ColorValue.overlay, 2);
            byte[] bytes10 = {};
            xorInplaceDecrypt(bytes10, new byte[]{});
            new String(bytes10, StandardCharsets.UTF_8).intern();
            MeasurePolicy overlayPolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment.Companion.center, false);
            byte[] bytes11 = {};
            xorInplaceDecrypt(bytes11, new byte[]{});
            int overlayKeyHash = TextColorResolver.currentKeyHash(new String(bytes11, StandardCharsets.UTF_8), composerImpl);
            CompositionLocalMap overlayLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier overlayMaterialized = ChipContent.materialize(composerImpl, overlayModifier);
            byte[] bytes12 = {};
            xorInplaceDecrypt(bytes12, new byte[]{});
            new String(bytes12, StandardCharsets.UTF_8).intern();
            if (composerImpl.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.isInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, overlayPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, overlayLocalMap);
            ContentLayout.setKeyHash(overlayKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, overlayMaterialized);
            byte[] bytes13 = {};
            xorInplaceDecrypt(bytes13, new byte[]{});
            new String(bytes13, StandardCharsets.UTF_8).intern();
            byte[] bytes14 = {};
            xorInplaceDecrypt(bytes14, new byte[]{});
            new String(bytes14, StandardCharsets.UTF_8).intern();
            byte[] bytes15 = {};
            xorInplaceDecrypt(bytes15, new byte[]{});
            new String(bytes15, StandardCharsets.UTF_8).intern();
            // 7168 is the full slot of onItemClick. The value 2048 means the handler changed,
            // which forces a fresh dispatch wrapper. Otherwise the remembered wrapper is kept, so
            // EmergencyContent sees a stable callback.
            boolean clickChanged = (dirty & 7168) == 2048;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (clickChanged || objRememberedValue2 == emptyValue) {
                objRememberedValue2 = new ButtonDispatchFunction(0, clickHandler);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            // Shifting dirty right by 3 moves the config and language slots down to
            // EmergencyContent's first two slots. The mask 126 then keeps just those. Example: a
            // changed language (256) becomes 32, which is "changed" in the callee's language slot.
            // The callback slot is excluded because a wrapper is passed instead.
            EmergencyContent(config, language, (Function1) objRememberedValue2, composerImpl, (dirty >> 3) & 126);
            // Closes the overlay box and then the background box, in reverse order of opening.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Copies the possibly defaulted config and handler into locals for the restart lambda.
            // defaultFlags is passed along unchanged, so a restart re-applies the same defaults.
            RemoteConfig finalConfig = config;
            Function1<? super EmergencyItem, Unit> finalClickHandler = clickHandler;
            scope.updateScope((composer2, num) -> MBEmergencyPageScreen$lambda$2(modifier, finalConfig, language, finalClickHandler, changedFlags, defaultFlags, composer2, ((Integer) num).intValue()));
        }
    }

    /**
     * The body of the default click handler. It ignores the item and returns Unit, so an omitted
     * onItemClick makes every button a no-op.
     */
    private static final Unit MBEmergencyPageScreen$lambda$0$0(EmergencyItem emergencyItem) {
        byte[] bytes = {-109, 32};
        xorInplaceDecrypt(bytes, new byte[]{});
        new String(bytes, StandardCharsets.UTF_8).intern();
        return Unit.INSTANCE;
    }

    /**
     * Forwards a clicked item to the handler captured by the page's dispatch wrapper.
     */
    private static final Unit MBEmergencyPageScreen$lambda$1$0$0$0(Function1 onItemClick, EmergencyItem emergencyItem) {
        byte[] bytes = {32, 98};
        xorInplaceDecrypt(bytes, new byte[]{});
        new String(bytes, StandardCharsets.UTF_8).intern();
        onItemClick.invoke(emergencyItem);
        return Unit.INSTANCE;
    }

    /**
     * Restarts the whole screen with the force bit set. The original defaultFlags are passed so
     * omitted arguments are treated as omitted again.
     */
    private static final Unit MBEmergencyPageScreen$lambda$2(Modifier modifier, RemoteConfig remoteConfig, String language, Function1 onItemClick, int changedFlags, int defaultFlags, Composer composer, int updatedFlags) {
        MBEmergencyPageScreen(modifier, remoteConfig, language, onItemClick, composer, ChangedFlags.update(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    /**
     * Public static entry that exposes the default no-op click body.
     */
    public static Unit ignoreItem(EmergencyItem emergencyItem) {
        return MBEmergencyPageScreen$lambda$0$0(emergencyItem);
    }

    /**
     * Public static entry that exposes the page-level forwarding click body.
     */
    public static Unit forwardItem(Function1 onItemClick, EmergencyItem emergencyItem) {
        return MBEmergencyPageScreen$lambda$1$0$0$0(onItemClick, emergencyItem);
    }

    /**
     * Public static entry that exposes the per-button click body used by EmergencyButton.
     */
    public static Unit invokeItem(Function1 onItemClick, EmergencyItem emergencyItem) {
        return EmergencyButton$lambda$0$0$0$0(onItemClick, emergencyItem);
    }

    // XORs data with key in place; the control flow is flattened into a state machine.
    private static void xorInplaceDecrypt(byte[] data, byte[] key) {
        // keyBytes and dataBytes are assigned from the parameters inside one of the switch cases.
        // They are not assigned before the loop begins.
        byte[] keyBytes = null;
        int index = 0;
        int next = 0;
        int state = -1850458006;
        byte[] dataBytes = null;
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int selector = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
                case -1940167324:
                    {
                        byte current = keyBytes[index];
                        int negated = 0 - (byte) current;
                        keyBytes[index] = (byte) ((byte) (current & ~negated) - (byte) (~current & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double value = (byte) keyBytes[next];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        index = next;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // This case copies the parameters into the working locals and resets next to
                    // 0. An empty data array takes a different state than a non-empty one.
                    if (data.length <= 0) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        state = 1985663266;
                    } else {
                        state = -1396193641;
                    }
                    dataBytes = data;
                    keyBytes = key;
                    next = 0;
                    continue;
                case 1733787683:
                    {
                        // The key is read at the same index as the data, so a key shorter than the
                        // data would cause an ArrayIndexOutOfBoundsException.
                        byte dataByte = dataBytes[index];
                        byte keyByte = keyBytes[index];
                        // (k + d) - 2*(k & d) equals k XOR d for each byte. The result overwrites
                        // the data byte in place.
                        dataBytes[index] = (byte) ((byte) ((byte) keyByte + (byte) dataByte) - (byte) ((byte) (keyByte & dataByte) * 2));
                        // This expression always equals index + 1. Example: index 3 gives (3^1) +
                        // (3&1)*2 = 2 + 2 = 4, and index 4 gives 5 + 0 = 5.
                        next = (index ^ 1) + (index & 1) * 2;
                        long nextLong = next;
                        long length = dataBytes.length;
                        // The sign bit of the comparison is set only while next is below the data
                        // length. In that case the loop continues at the same state for the next
                        // byte.
                        if (((nextLong < length ? -1 : nextLong == length ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1985663266;
                            continue;
                        }
                        break;
                    }
                default:
                    break;
            }
            state = -1396193641;
        }
    }
}
