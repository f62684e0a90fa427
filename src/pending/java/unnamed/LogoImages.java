/*
 * Shows a remote image inside a Compose box, with a grey-toned logo drawn on top while a
 * remembered flag is true, plus a wrapper that adds a VIP icon, a duration text, and a primary or
 * secondary label over that image. LogoImage builds a Coil ImageRequest for the URL. It remembers
 * one MutableState that starts true and hands that state to its loading, success and error
 * callbacks, then reads it to decide whether to draw the logo. LogoImageWithOverlays fills in its
 * own defaults and calls LogoImage inside its box, then layers the overlays on top. Both functions
 * follow the Compose restart-group protocol: they fold each argument's change status into a dirty
 * bit set, skip their body when nothing changed, and register a lambda that re-invokes them with
 * the same arguments. Before each group or call, decodeBytes transforms a byte array in place with
 * a key, and the result is turned into an interned string.
 */
package unnamed;

import android.content.Context;
import android.graphics.ColorMatrixColorFilter;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import coil.request.ImageRequest;
import androidx.compose.ui.BiasAlignment;

/**
 * Has only static methods and no fields, so each call depends only on its arguments and the
 * Composer's slot table.
 */
public final class LogoImages {
    /**
     * Draws the image for imageUrl, filling the given modifier. Bit 0 of defaults means modifier
     * was not supplied and bit 2 means contentScale was not supplied. changed carries the caller's
     * per-argument change bits. flag is never read here; it is only handed to the restart lambda.
     */
    public static final void LogoImage(Modifier modifier, String imageUrl, ContentScale contentScale, boolean flag,
            Composer parentComposer, int changed, int defaults) {
        byte[] paramNameBytes = {};
        decodeBytes(paramNameBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(paramNameBytes, charset).intern();
        // getClass() on a null imageUrl throws NullPointerException, so a null URL fails before
        // any group is opened.
        imageUrl.getClass();
        // This restart group must be closed by endRestartGroup on both the executing and the
        // skipping path, or the slot table would be unbalanced.
        ComposerImpl composer = parentComposer.startRestartGroup(1561399035);
        byte[] groupNameBytes = {};
        decodeBytes(groupNameBytes, new byte[]{});
        new String(groupNameBytes, charset).intern();
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifierValue;
        // Bits 1–3 hold modifier's status. A defaulted modifier gets 6, so it never counts as
        // changed. If the caller left the slot empty ((changed & 6) == 0), the composer compares
        // the value and writes 4 for changed or 2 for same.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifierValue = modifier;
        } else if ((changed & 6) == 0) {
            modifierValue = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifierValue = modifier;
            dirty = changed;
        }
        // Bits 4–6 hold imageUrl's status: 32 when the composer sees a new value, 16 when it is
        // equal. Any bits the caller already set are kept.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(imageUrl) ? 32 : 16;
        }
        // Bits 7–9 hold contentScale's status. A defaulted value gets 0x180; otherwise it is
        // compared, giving 256 or 128.
        int contentScaleDefault = defaults & 4;
        ContentScale contentScaleValue;
        if (contentScaleDefault != 0) {
            dirty |= 0x180;
            contentScaleValue = contentScale;
        } else if ((changed & 0x180) == 0) {
            contentScaleValue = contentScale;
            dirty |= composer.changed(contentScale) ? 256 : 128;
        } else {
            contentScaleValue = contentScale;
        }
        // Bits 10–11 are always set for flag, so flag never forces a re-run.
        int dirtyAll = dirty | 0xc00;
        // The mask 0x493 keeps bit 0 (force) and the low bit of each slot. The body is skipped
        // only when that result equals 0x492, meaning every slot reads "same". Example: changed 0,
        // defaults 0, all values equal gives dirty 2|16|128 = 0x92. With 0xc00 added that is
        // 0xC92, and 0xC92 & 0x493 = 0x492, so the composer skips.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
            // Defaults are resolved only on the executing path. The restart lambda receives the
            // same defaults mask, so a later run resolves them again.
            if (modifierDefault != 0) {
                modifierValue = modifierCompanion;
            }
            if (contentScaleDefault != 0) {
                contentScaleValue = ContentScale.Companion.DEFAULT;
            }
            Modifier filledModifier = SizeModifiers.fillMax(modifierValue, 1);
            byte[] boxNameBytes = {};
            decodeBytes(boxNameBytes, new byte[]{});
            new String(boxNameBytes, charset).intern();
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignment.Companion.TopStart, false);
            byte[] keyHashBytes = {};
            decodeBytes(keyHashBytes, new byte[]{});
            // The key hash is read from the composer before the node is opened and is applied to
            // the node afterwards.
            int keyHash = IndexHasher.keyHash(new String(keyHashBytes, charset), composer);
            CompositionContext compositionContext = composer.getCompositionContext();
            Modifier materialized = ChipContent.materialize(composer, filledModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            nodeCompanion.getClass();
            byte[] nodeNameBytes = {};
            decodeBytes(nodeNameBytes, new byte[]{});
            new String(nodeNameBytes, charset).intern();
            // Emitting a node needs an applier. Without one, the error helper is called instead of
            // touching the node tree.
            if (composer.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            // On first composition the layout node is created. On later runs the existing node is
            // reused, so its properties must be set again below.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // The measure policy, composition context, key hash and materialized modifier are
            // pushed onto the node only after startNode, because they target the current node.
            ChipMeasure.measure(nodeCompanion, composer, measurePolicy, composer, compositionContext);
            NodeKeys.applyKeyHash(nodeCompanion, composer, keyHash, composer);
            ChipSemantics.semantics(composer, ComposeUiNode.Companion.SetModifier, materialized);
            byte[] contentNameBytes = {};
            decodeBytes(contentNameBytes, new byte[]{});
            new String(contentNameBytes, charset).intern();
            byte[] rememberNameBytes = {};
            decodeBytes(rememberNameBytes, new byte[]{});
            new String(rememberNameBytes, charset).intern();
            byte[] stateNameBytes = {};
            decodeBytes(stateNameBytes, new byte[]{});
            new String(stateNameBytes, charset).intern();
            // rememberedValue returns the Empty marker on first composition. Only then is a new
            // state created with TRUE and stored, so later runs get the same state object.
            Object stateValue = composer.rememberedValue();
            Composer.Companion.EmptyMarker empty = Composer.Companion.Empty;
            if (stateValue == empty) {
                stateValue = SnapshotStates.mutableStateOf(2, Boolean.TRUE);
                composer.updateRememberedValue(stateValue);
            }
            MutableState placeholderVisible = (MutableState) stateValue;
            ProvidableCompositionLocal localContext = LocalContextDefinition.localContext();
            byte[] contextNameBytes = {};
            decodeBytes(contextNameBytes, new byte[]{});
            new String(contextNameBytes, charset).intern();
            // consume reads the local Context through the composer, which the request builder
            // needs.
            Context context = (Context) composer.consume(localContext);
            ImageRequest.Builder builder = new ImageRequest.Builder(context);
            builder.data(imageUrl);
            builder.crossfade(true);
            // Both the memory and disk cache policies are set to ENABLED, and crossfade is turned
            // on before build().
            builder.memoryCachePolicy = builder.diskCachePolicy = CachePolicy.ENABLED;
            ImageRequest request = builder.build();
            List<PaletteColor> colors = ColorPalette.COLORS;
            // The placeholder painter and the error painter both use the colour returned by
            // placeholderColor().
            long placeholderColor = ColorPalette.Companion.placeholderColor();
            ColorPainter placeholderPainter = new ColorPainter(placeholderColor);
            long errorColor = ColorPalette.Companion.placeholderColor();
            ColorPainter errorPainter = new ColorPainter(errorColor);
            Modifier imageModifier = SizeModifiers.fillMax(modifierCompanion, 1);
            byte[] descriptionBytes = {};
            decodeBytes(descriptionBytes, new byte[]{});
            String contentDescription = new String(descriptionBytes, charset).intern();
            byte[] loadingNameBytes = {};
            decodeBytes(loadingNameBytes, new byte[]{});
            new String(loadingNameBytes, charset).intern();
            // Each callback is created only when its slot is empty, so the same three instances,
            // all holding placeholderVisible, survive every recomposition. Their slots follow the
            // state's slot in a fixed order that must not change between runs.
            Object loadingValue = composer.rememberedValue();
            if (loadingValue == empty) {
                loadingValue = new LoadingCallback(1, placeholderVisible);
                composer.updateRememberedValue(loadingValue);
            }
            ImageStateCallback onLoading = (ImageStateCallback) loadingValue;
            byte[] successNameBytes = {};
            decodeBytes(successNameBytes, new byte[]{});
            new String(successNameBytes, charset).intern();
            Object successValue = composer.rememberedValue();
            if (successValue == empty) {
                successValue = new SuccessCallback(1, placeholderVisible);
                composer.updateRememberedValue(successValue);
            }
            ImageStateCallback onSuccess = (ImageStateCallback) successValue;
            byte[] errorNameBytes = {};
            decodeBytes(errorNameBytes, new byte[]{});
            new String(errorNameBytes, charset).intern();
            Object errorValue = composer.rememberedValue();
            if (errorValue == empty) {
                errorValue = new ErrorCallback(1, placeholderVisible);
                composer.updateRememberedValue(errorValue);
            }
            // dirtyAll >> 6 & 0xe moves contentScale's bits 7–9 down to bits 1–3 for the callee.
            // Example: 0x100 (changed) becomes 0x4.
            AsyncImages.asyncImage(request, contentDescription, imageModifier, placeholderPainter, errorPainter, null,
                    onLoading, onSuccess, (ImageStateCallback) errorValue, contentScaleValue, composer, 114856368,
                    dirtyAll >> 6 & 0xe, 64032);
            // Reading the state value here makes this scope recompose when the state changes,
            // which switches between the two replace groups below.
            if (isTrue(placeholderVisible)) {
                // Each branch uses its own replace-group key, so the slot table can tell the logo
                // content apart from the empty branch.
                composer.startReplaceGroup(-805938591);
                byte[] placeholderNameBytes = {};
                decodeBytes(placeholderNameBytes, new byte[]{});
                new String(placeholderNameBytes, charset).intern();
                BiasAlignment center = Alignment.Companion.Center;
                Modifier alignedModifier = ContextTransformer.INSTANCE.align(modifierCompanion, center);
                ComposerContextProvider.current(composer).getClass();
                // The logo is centred in the box at size 40. The drawable is loaded through
                // painterResource, which needs the composer.
                Modifier logoModifier = SizeModifiers.size(alignedModifier, 40.0F);
                Painter logoPainter = PainterResources.painterResource(R.drawable.img_monomax_placeholder_logo, composer, 0);
                // The identity matrix is passed to desaturate, and the filter holder keeps both
                // the Android filter and the same matrix array.
                float[] matrix = ColorMatrixUtils.identity();
                ColorMatrixUtils.desaturate(matrix);
                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                ColorFilterHolder colorFilter = new ColorFilterHolder(filter);
                colorFilter.colorMatrix = matrix;
                byte[] placeholderDescriptionBytes = {};
                decodeBytes(placeholderDescriptionBytes, new byte[]{});
                Images.image(logoPainter, new String(placeholderDescriptionBytes, charset).intern(), logoModifier, null,
                        null, 0.0F, colorFilter, composer, 56, 56);
            } else {
                // An empty group is opened on this path so the endReplaceGroup that follows always
                // has a match.
                composer.startReplaceGroup(-805548115);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // After a full execution, the restart lambda is given true for flag rather than the
            // caller's value.
            flag = true;
        } else {
            // Nothing changed, so the stored slots are reused as they are and no node work
            // happens.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no recomposition scope is needed. Otherwise the lambda
        // re-invokes LogoImage with the resolved values and the original changed and defaults.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LogoImageUpdate(modifierValue, imageUrl, contentScaleValue, flag, changed, defaults));
        }
    }

    /**
     * The Boolean is unboxed, so a null value in the state throws NullPointerException.
     * LogoImage's state starts as TRUE, so it is never null there.
     */
    public static final boolean isTrue(MutableState<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * Dirty slots run three bits per argument in declaration order: modifier 1–3, imageUrl 4–6,
     * duration 7–9, durationModifier 10–12, primaryLabel 13–15, secondaryLabel 16–18, vipHidden
     * 19–21, selected 22–24. Defaults bits 4, 8, 0x10 and 0x20 mark duration, durationModifier,
     * primaryLabel and secondaryLabel as not supplied.
     */
    public static final void LogoImageWithOverlays(Modifier modifier, String imageUrl, Long duration,
            Modifier durationModifier, String primaryLabel, String secondaryLabel, boolean vipHidden,
            boolean selected, Composer parentComposer, int changed, int defaults) {
        byte[] modifierNameBytes = {};
        decodeBytes(modifierNameBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(modifierNameBytes, charset).intern();
        // modifier and imageUrl are required; getClass() throws NullPointerException when either
        // is null.
        modifier.getClass();
        byte[] urlNameBytes = {};
        decodeBytes(urlNameBytes, new byte[]{});
        new String(urlNameBytes, charset).intern();
        imageUrl.getClass();
        ComposerImpl composer = parentComposer.startRestartGroup(2034270245);
        byte[] groupNameBytes = {};
        decodeBytes(groupNameBytes, new byte[]{});
        new String(groupNameBytes, charset).intern();
        // imageUrl is always compared here, even if the caller already filled its slot. The
        // modifier is compared only when its slot is empty.
        int dirtyUrl = ((changed & 6) == 0 ? changed | (composer.changed(modifier) ? 4 : 2) : changed)
                | (composer.changed(imageUrl) ? 32 : 16);
        int durationDefault = defaults & 4;
        int dirtyDuration;
        Long durationValue;
        if (durationDefault != 0) {
            dirtyDuration = dirtyUrl | 0x180;
            durationValue = duration;
        } else {
            durationValue = duration;
            dirtyDuration = dirtyUrl | (composer.changed(duration) ? 256 : 128);
        }
        int overlayBits;
        Modifier overlayModifier;
        // When durationModifier is defaulted, its slot is set to 1024 (same) rather than being
        // left for the composer to compare.
        if ((defaults & 8) == 0) {
            overlayModifier = durationModifier;
            if (composer.changed(durationModifier)) {
                overlayBits = 2048;
            } else {
                overlayBits = 1024;
            }
        } else {
            overlayModifier = durationModifier;
            overlayBits = 1024;
        }
        int dirtyOverlay = dirtyDuration | overlayBits;
        int primaryDefault = defaults & 0x10;
        int dirtyPrimary;
        if (primaryDefault != 0) {
            dirtyPrimary = dirtyOverlay | 0x6000;
        } else {
            dirtyPrimary = dirtyOverlay | (composer.changed(primaryLabel) ? 16384 : 8192);
        }
        int secondaryDefault = defaults & 0x20;
        int dirtySecondary;
        String secondaryValue;
        if (secondaryDefault != 0) {
            dirtySecondary = dirtyPrimary | 0x30000;
            secondaryValue = secondaryLabel;
        } else {
            secondaryValue = secondaryLabel;
            dirtySecondary = dirtyPrimary | (composer.changed(secondaryLabel) ? 131072 : 65536);
        }
        // changedBoolean compares the two flags without boxing them. 1<<20 or 1<<19 marks
        // vipHidden, and 1<<23 or 1<<22 marks selected.
        int dirty = dirtySecondary | (composer.changedBoolean(vipHidden) ? 1048576 : 524288)
                | (composer.changedBoolean(selected) ? 8388608 : 4194304);
        String primaryValue;
        // As in LogoImage, the body is skipped only when bit 0 is clear and every slot's low bit
        // reads "same", giving 0x492492 under mask 0x492493.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // Default expressions are evaluated inside their own defaults group, so a skipped run
            // can reuse them.
            composer.startDefaults();
            byte[] defaultsNameBytes = {};
            decodeBytes(defaultsNameBytes, new byte[]{});
            new String(defaultsNameBytes, charset).intern();
            Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
            // Bit 0 of changed with valid defaults means only a forced restart. The stored
            // defaults are kept and the caller's primaryLabel stands.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // durationModifier's slot bits are cleared because the value came from
                    // defaults, not from the call site.
                    dirty &= ~0x1c00;
                }
                primaryValue = primaryLabel;
            } else {
                // Defaulted duration, primaryLabel and secondaryLabel become null, which hides
                // their overlays below.
                if (durationDefault != 0) {
                    durationValue = null;
                }
                if ((defaults & 8) != 0) {
                    ComposerContextProvider.current(composer).getClass();
                    ComposerContextProvider.current(composer).getClass();
                    // The default overlay modifier is a padding built from Modifier with the
                    // values 0, 0, 16 and 8.
                    overlayModifier = PaddingModifiers.padding(modifierCompanion, 0.0F, 0.0F, 16.0F, 8.0F, 3);
                    dirty &= ~0x1c00;
                }
                if (primaryDefault != 0) {
                    primaryValue = null;
                } else {
                    primaryValue = primaryLabel;
                }
                if (secondaryDefault != 0) {
                    secondaryValue = null;
                }
            }
            composer.endDefaults();
            byte[] boxNameBytes = {};
            decodeBytes(boxNameBytes, new byte[]{});
            new String(boxNameBytes, charset).intern();
            BiasAlignment topStart = Alignment.Companion.TopStart;
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(topStart, false);
            byte[] keyHashBytes = {};
            decodeBytes(keyHashBytes, new byte[]{});
            int keyHash = IndexHasher.keyHash(new String(keyHashBytes, charset), composer);
            CompositionContext compositionContext = composer.getCompositionContext();
            // The caller's modifier is materialized directly for this box. LogoImage receives no
            // modifier and falls back to its own default.
            Modifier materialized = ChipContent.materialize(composer, modifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            nodeCompanion.getClass();
            byte[] nodeNameBytes = {};
            decodeBytes(nodeNameBytes, new byte[]{});
            new String(nodeNameBytes, charset).intern();
            if (composer.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ChipMeasure.measure(nodeCompanion, composer, measurePolicy, composer, compositionContext);
            NodeKeys.applyKeyHash(nodeCompanion, composer, keyHash, composer);
            ChipSemantics.semantics(composer, ComposeUiNode.Companion.SetModifier, materialized);
            byte[] contentNameBytes = {};
            decodeBytes(contentNameBytes, new byte[]{});
            new String(contentNameBytes, charset).intern();
            byte[] imageNameBytes = {};
            decodeBytes(imageNameBytes, new byte[]{});
            new String(imageNameBytes, charset).intern();
            // Defaults 13 is 0b1101, so modifier, contentScale and flag are defaulted and only
            // imageUrl is supplied. dirty & 0x70 passes imageUrl's bits 4–6 unchanged, since
            // LogoImage uses the same slot position for it.
            LogoImage(null, imageUrl, null, false, composer, dirty & 0x70, 13);
            ContextTransformer boxScope = ContextTransformer.INSTANCE;
            // The VIP icon is drawn top-start with padding 8 only when vipHidden is false. Each
            // branch opens its own replace group.
            if (!vipHidden) {
                composer.startReplaceGroup(1459340302);
                byte[] vipNameBytes = {};
                decodeBytes(vipNameBytes, new byte[]{});
                new String(vipNameBytes, charset).intern();
                Modifier vipAligned = boxScope.align(modifierCompanion, topStart);
                ComposerContextProvider.current(composer).getClass();
                Modifier vipModifier = PaddingModifiers.paddingAll(vipAligned, 8.0F);
                Painter vipPainter = PainterResources.painterResource(R.drawable.ic_vip_24, composer, 0);
                byte[] vipDescriptionBytes = {};
                decodeBytes(vipDescriptionBytes, new byte[]{});
                Images.image(vipPainter, new String(vipDescriptionBytes, charset).intern(), vipModifier, null, null,
                        0.0F, null, composer, 56, 120);
            } else {
                composer.startReplaceGroup(1459616419);
            }
            composer.endReplaceGroup();
            // The duration text and its overlay appear only when durationValue is non-null, so the
            // unboxing below cannot see null.
            if (durationValue != null) {
                composer.startReplaceGroup(1459658858);
                byte[] durationNameBytes = {};
                decodeBytes(durationNameBytes, new byte[]{});
                new String(durationNameBytes, charset).intern();
                Modifier durationAligned = boxScope.align(overlayModifier, Alignment.Companion.BottomEnd);
                DurationFormatter formatter = DurationFormatter.INSTANCE;
                long rawDuration = durationValue;
                formatter.getClass();
                TextLabels.label(durationAligned, DurationFormatter.format(rawDuration), 0L, 0L, null, composer, 0);
                // dirty >> 18 & 0x70 moves selected's bits 22–24 into bits 4–6, and | 6 sets bits
                // 1–2.
                OverlayBadges.overlay(selected, composer, dirty >> 18 & 0x70 | 6);
            } else {
                composer.startReplaceGroup(1459898147);
            }
            composer.endReplaceGroup();
            // primaryValue takes precedence. secondaryValue is shown only when there is no primary
            // label.
            if (primaryValue != null) {
                composer.startReplaceGroup(1459929147);
                byte[] primaryNameBytes = {};
                decodeBytes(primaryNameBytes, new byte[]{});
                new String(primaryNameBytes, charset).intern();
                // Bits 13–15 move to 4–6 via >> 9, and selected's bits 22–24 move to 7–9 via >>
                // 15.
                OverlayBadges.primaryLabel(dirty >> 9 & 0x70 | 6 | dirty >> 15 & 0x380, composer, primaryValue,
                        selected);
            } else if (secondaryValue != null) {
                composer.startReplaceGroup(1460029525);
                byte[] secondaryNameBytes = {};
                decodeBytes(secondaryNameBytes, new byte[]{});
                new String(secondaryNameBytes, charset).intern();
                // Bits 16–18 move to 4–6 via >> 12. Selected's bits go to 7–9 as in the primary
                // branch.
                OverlayBadges.secondaryLabel(dirty >> 12 & 0x70 | 6 | dirty >> 15 & 0x380, composer, secondaryValue,
                        selected);
            } else {
                // With neither label present, an empty group keeps the endReplaceGroup balanced.
                composer.startReplaceGroup(1460104483);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // On the skip path primaryValue takes the caller's value, while durationValue,
            // overlayModifier and secondaryValue keep the arguments as passed.
            primaryValue = primaryLabel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda re-invokes this function with the resolved values and the original
            // changed and defaults masks.
            scope.updateScope(new LogoImageWithOverlaysUpdate(modifier, imageUrl, durationValue, overlayModifier,
                    primaryValue, secondaryValue, vipHidden, selected, changed, defaults));
        }
    }

    // Transforms data in place with key, driven by a state machine.
    public static void decodeBytes(byte[] data, byte[] key) {
        // target is later set to this same array, so every write lands in the caller's data array.
        byte[] source = data;
        byte[] target = null;
        int state = -585497720;
        int tail = 0;
        int offset = 0;
        int nextTail = 0;
        byte[] keyBytes = null;
        // Each pass derives a branch selector from state through bit mixing, then resets state. A
        // case that continues without assigning state therefore runs next with the value set at
        // the top of the loop.
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xf1cb17fb | high) - (shifted & 0xf1cb17fb | high));
            int folded = -1081514022 - (mixed & 2 | -10362931 - mixed);
            int branch = BitMix.mix(folded | 0xe67a7917, folded, -428181225);
            state = 2100390411;
            int hasData = 1;
            switch (branch) {
                // Handles a leftover byte at index length − tail. The mixed expressions reduce to
                // that index, and (k | d) * 2 − k − d equals k ^ d, so the data byte is XORed with
                // the key byte at the same index.
                case -1819084085:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int readLength = target.length;
                        int posTail = 0 - negTail;
                        byte dataByte = target[(readLength & ~posTail) - (~readLength & posTail)];
                        int keyLength = target.length;
                        byte keyByte = keyBytes[(keyLength | negTail) - (0x9bfb9859 & ~negTail & keyLength)
                                + ((negTail | 0x9bfb9859) & keyLength)];
                        target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                                - (byte) keyByte) - (byte) dataByte);
                        nextTail = 4 - (5 - tail | tail & 2);
                        long tailLong = tail;
                        int more = (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (more != 0) {
                            continue;
                        }
                        break;
                    }
                // Setup: the test reduces to length − length % 4 <= 0. Example: length 3 gives 0,
                // so hasData is 0 and the word loop is bypassed; length 9 gives 8. It then aliases
                // keyBytes to key and target to data, and starts offset at 0.
                case -1350640889:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length)
                                + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            hasData = 0;
                        }
                        state = hasData != 0 ? -897645243 : 1251644638;
                        if (hasData != 0) {
                            state = -1469476344;
                        }
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                // Rewrites the key byte at length − tail from its own value, so the caller's key
                // array is changed too.
                case -477594107:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int index = (length | negTail) - (0xe14783f0 & ~negTail & length)
                                + ((negTail | 0xe14783f0) & length);
                        byte current = keyBytes[index];
                        int otherLength = target.length;
                        byte other = keyBytes[(negTail | otherLength) * 2 - (otherLength ^ negTail)];
                        int negCurrent = 0 - (byte) current;
                        int combined = negCurrent | other;
                        keyBytes[index] = (byte) ((byte) ((byte) combined - (byte) ((byte) negCurrent * 2))
                                + (byte) (other ^ negCurrent ^ combined));
                        state = -1057239115;
                        continue;
                    }
                // This case is the method's only exit.
                case 769572960:
                    return;
                // Processes four bytes at offset: key and data bytes are assembled low byte first
                // into two 32-bit words. The key is indexed at the same positions as the data, so
                // a shorter key throws ArrayIndexOutOfBoundsException.
                case 783648904:
                    {
                        int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[index3];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetBit2 = offset & 2;
                        int index2 = offset + 2 - offsetBit2;
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((~keyMid | 0x1bdaa809 | keyHigh) - (keyMid & 0x1bdaa809 | keyHigh));
                        int index1 = offset + 1 - (offset & 1);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyPart = ~((keyUpper | (~keyLow | 0x4f34c9ef)) - (keyLow & 0x4f34c9ef | keyUpper));
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = BitMerge.merge(keyPart, keyByte0, -1 - keyPart | -1 - keyByte0);
                        byte dataTop = (byte) target[index3];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = BitBlend.blend(~dataHigh & 0x622bed86 & dataMid, dataMid, dataHigh,
                                (dataHigh | 0x622bed86) & dataMid);
                        int dataByte1 = target[index1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataPart = ~((dataUpper | (~dataLow | 0x853f6546)) - (dataLow & 0x853f6546 | dataUpper));
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = BitMerge.merge(dataPart, dataByte0, -1 - dataPart | -1 - dataByte0);
                        double keyWordDouble = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1, and 1 >>>
                        // 31 is 0, leaving keyWord unshifted.
                        int shiftedKey = keyWord << ((keyWordDouble < Double.NaN ? -1 : keyWordDouble == Double.NaN ? 0 : 1) >>> 31);
                        // a + b − 2(a & b) equals a ^ b, so word is keyWord XOR dataWord.
                        int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        // The word is written back low byte first into the same four positions it
                        // was read from.
                        target[offset] = (byte) word;
                        target[index1] = (byte) (word >>> 8);
                        target[index2] = (byte) (word >>> 16);
                        target[index3] = (byte) (word >>> 24);
                        // With offset a multiple of 4, offsetBit2 is 0 and this reduces to offset
                        // + 4; for example, 0 becomes 4.
                        offset = -11 - (-15 - offset | offsetBit2);
                        int length = target.length;
                        int lengthAdjust = LengthMask.adjust(target.length);
                        long offsetLong = offset;
                        long limit = (length & ~lengthAdjust) * 2 - (length ^ lengthAdjust);
                        int more = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (more != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int length = target.length;
                        int negNext = 0 - nextTail;
                        double keyValue = (byte) keyBytes[(length | negNext) - (0x310b7971 & ~negNext & length)
                                + ((negNext | 0x310b7971) & length)];
                        // The NaN comparison yields 1, which is never <= −1, so state always moves
                        // to −1057239115. tail then takes nextTail.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        tail = nextTail;
                        continue;
                    }
                case 2013813686:
                    {
                        // nextTail is the count of bytes left after the last full word. Example:
                        // length 10 gives 2. Only a zero remainder continues with the state set at
                        // the top of the loop.
                        nextTail = target.length % 4;
                        long remainderLong = nextTail;
                        int more = (remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31 & 1;
                        if (more == 0) {
                            state = -897645243;
                        }
                        if (more != 0) {
                            continue;
                        }
                        break;
                    }
                // An unmatched selector moves to a fixed state instead of leaving the loop.
                default:
                    state = -897645243;
                    continue;
            }
            // Breaking out of the switch replaces whatever state a case assigned before its break.
            state = -2079636786;
        }
    }
}
