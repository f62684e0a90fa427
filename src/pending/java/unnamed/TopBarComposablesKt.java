/*
 * Builds a main top app bar in Jetpack Compose. The bar has a logo row with an optional genre
 * picker button, and an actions row with one entry per home tab; the game tab becomes a rounded
 * coin-balance chip. MainTopAppBar filters the tabs once and passes two composable lambdas to the
 * app bar. The actions lambda runs tabRowLambda, which places PointIndicator, and PointIndicator
 * lays out PointText and CoinImage from the same ApiResult. Each composable folds per-parameter
 * change bits into a dirty mask, skips its body when every input is reported unchanged, and
 * registers a restart lambda that calls it again with bit 0 forced.
 */
package unnamed;

import com.misazo.player.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.jvm.functions.Function2;

public final class TopBarComposablesKt {

    /**
     * Draws a full-width clickable row holding the genre label and a down-arrow icon. changed
     * carries three bits per parameter: mask 6 for modifier and mask 48 for onClick. Bit 0 of
     * defaults means the caller omitted modifier, and the body then substitutes
     * Modifier.Companion.
     */
    private static final void GenreSelectButton(Modifier modifier, ValueSupplier<NoResult> onClick, RuntimeComposer runtimeComposer, int changed, int defaults) {
        ComposerImpl composer = runtimeComposer.startRestartGroup(634102280);
        byte[] byteArray = new byte[0];
        xorDecryptInPlace(byteArray, new byte[0]);
        String str = new String(byteArray, StandardCharsets.UTF_8);
        str.intern();
        int defaultModifier = defaults & 1;
        int dirty;
        Modifier modifier2;
        // A defaulted modifier is marked 6, meaning static, so it is never compared. Otherwise,
        // when the caller gave no bits, the composer reports 4 if the modifier changed and 2 if it
        // is the same.
        if (defaultModifier != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // Mask 19 covers bit 0 plus the "same" bits of both parameters (2 and 16). When dirty is
        // 18, both inputs are unchanged and no force is set, so the second argument is false and
        // the body may be skipped. For example, changed 0 with both inputs unchanged gives 2 | 16
        // = 18.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Modifier.Companion empty = Modifier.Companion.INSTANCE;
            if (defaultModifier != 0) {
                modifier2 = empty;
            }
            Modifier fillModifier = DimensionModifiers.fillMaxWidth(modifier2, 1.0f);
            byte[] byteArray2 = new byte[0];
            xorDecryptInPlace(byteArray2, new byte[0]);
            String str2 = new String(byteArray2, StandardCharsets.UTF_8);
            str2.intern();
            // Mask 112 is onClick's three-bit slot, and it equals 32 only when changedInstance
            // reported a new callback. A caller-supplied 16 (same) or 48 (static) keeps the stored
            // wrapper.
            boolean onClickChanged = (dirty & 112) == 32;
            Object objRememberedValue = composer.rememberedValue();
            // The fva wrapper around onClick is kept in the slot table. It is rebuilt only on the
            // first composition, when the slot holds EMPTY, or when onClick changed, so clickable
            // receives the same object across recompositions.
            if (onClickChanged || objRememberedValue == RuntimeComposer.ComposerConstants.EMPTY) {
                objRememberedValue = new fva(0, onClick);
                composer.updateRememberedValue(objRememberedValue);
            }
            Modifier clickModifier = ClickableHelper.clickable(fillModifier, false, null, null, (ValueSupplier) objRememberedValue, 15);
            byte[] byteArray3 = new byte[0];
            xorDecryptInPlace(byteArray3, new byte[0]);
            String str3 = new String(byteArray3, StandardCharsets.UTF_8);
            str3.intern();
            // The row packs children from the start edge and centres them vertically. The policy,
            // the composition locals and the key hash are gathered before the node is emitted
            // because the emit steps below consume them.
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangement.start, Alignment.Companion.centerVertically, composer, 48);
            byte[] byteArray4 = new byte[0];
            xorDecryptInPlace(byteArray4, new byte[0]);
            int keyHash = WindowInsetsHandler.hashOf(new String(byteArray4, StandardCharsets.UTF_8), composer);
            CompositionLocalMap locals = composer.currentCompositionLocals();
            Modifier materialized = ModifierHelper.materialize(composer, clickModifier);
            ComposeUiNode.Root.getClass();
            byte[] byteArray5 = new byte[0];
            xorDecryptInPlace(byteArray5, new byte[0]);
            String str4 = new String(byteArray5, StandardCharsets.UTF_8);
            str4.intern();
            // Emitting a layout node needs an applier. Without one, ComposeError raises an
            // IllegalStateException before any node work starts.
            if (composer.applier == null) {
                ComposeError.throwIllegalState();
                throw null;
            }
            composer.reset();
            // During insertion a new node is created. On recomposition the existing node is kept
            // and only the setters below update it.
            if (composer.inserting) {
                composer.createNode(SetModifierOp.INSTANCE);
            } else {
                composer.sealGroup();
            }
            // The setters run in a fixed order: measure policy, locals and key hash, then emitEnd,
            // then the materialized modifier. The children composed next attach to this node.
            NodeEmitter.set(composer, ComposeUiNode.Companion.SetMeasurePolicy, rowPolicy);
            NodeEmitter.set(composer, ComposeUiNode.Companion.SetLocalMap, locals);
            NodeEmitter.set(composer, ComposeUiNode.Companion.SetCompositeKeyHash, Integer.valueOf(keyHash));
            NodeEmitter.emitEnd(composer);
            NodeEmitter.set(composer, ComposeUiNode.Companion.SetModifier, materialized);
            byte[] byteArray6 = new byte[0];
            xorDecryptInPlace(byteArray6, new byte[0]);
            String str5 = new String(byteArray6, StandardCharsets.UTF_8);
            str5.intern();
            byte[] byteArray7 = new byte[0];
            xorDecryptInPlace(byteArray7, new byte[0]);
            String str6 = new String(byteArray7, StandardCharsets.UTF_8);
            str6.intern();
            // The label's modifier is built with ratio 1.0 and false, the same element type that
            // topBarContentLambda pads for this button.
            RatioVisibleElement ratioVisibleElement = new RatioVisibleElement(1.0f, false);
            String genreLabel = StringResourceHelper.stringResource(composer, R.string.genre);
            long contentColor = AppColors.content;
            TypographyStyle defaultStyle = AppTypography.defaultStyle;
            TypographyStyle labelStyle = AppTypography.labelStyle;
            long titleSize = AppTypography.titleStyle.spanStyle.fontSize;
            long labelSize = labelStyle.spanStyle.fontSize;
            // The text size is bounded by the title and label font sizes and moves in 0.25 em
            // steps through AutoTextSize. The label style is still passed as the base style.
            long sizeStep = TextUnits.em(0.25);
            TextComposables.text(genreLabel, ratioVisibleElement, contentColor, new AutoTextSize(titleSize, labelSize, sizeStep), 0L, null, 0L, null, new TextAlign(6), 0L, 0, false, 1, 0, labelStyle, composer, 0, 24576, 113648);
            // The 16-unit arrow uses the same content colour as the label, so the two read as one
            // control.
            IconComposables.icon(PainterResources.painterResource(SharedDrawables.ic_arrow_down, composer, 0), null, IconSizing.sized(composer, empty, 16.0f), contentColor, composer, 56, 0);
            // Closes the node group opened by the emit above. Passing true here, unlike the false
            // used in the replace-group branches, matches the node start.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read during this call can invalidate it.
        // Otherwise gva is stored to rerun the button with the original changed and defaults and
        // the resolved modifier.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new gva(changed, defaults, onClick, modifier2);
        }
    }

    /**
     * Shows the point balance text. An Empty result draws a shimmer placeholder, a Success result
     * draws its response, and any other result draws a fixed fallback string. Only apiResult is
     * tracked, in the mask-6 slot.
     */
    private static final void PointText(ApiResult<String> apiResult, RuntimeComposer runtimeComposer, int changed) {
        ComposerImpl composer = runtimeComposer.startRestartGroup(1787470485);
        byte[] byteArray = new byte[0];
        xorDecryptInPlace(byteArray, new byte[0]);
        String str = new String(byteArray, StandardCharsets.UTF_8);
        str.intern();
        int dirty = (changed & 6) == 0 ? (composer.changedInstance(apiResult) ? 4 : 2) | changed : changed;
        // Mask 3 is bit 0 plus apiResult's "same" bit. A value of 2 means unchanged and not
        // forced, which allows the skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The branches open replace groups with different keys. Switching between loading and
            // loaded therefore replaces the group instead of reusing the slots of the other
            // branch.
            if (apiResult instanceof ApiResult.Empty) {
                composer.startReplaceGroup(1528790554);
                byte[] byteArray2 = new byte[0];
                xorDecryptInPlace(byteArray2, new byte[0]);
                String str2 = new String(byteArray2, StandardCharsets.UTF_8);
                str2.intern();
                // The placeholder is sized to 32 and uses the label style, so its height matches
                // the real text that replaces it.
                Modifier placeholderModifier = Strings.sized(composer, Modifier.Companion.INSTANCE, 32.0f);
                TypographyStyle labelStyle = AppTypography.labelStyle;
                ShimmerPlaceholders.shimmerText(placeholderModifier, ColorFactory.fromArgbLong(4289769648L), labelStyle, 0, null, composer, 48, 24);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1529022651);
                byte[] byteArray3 = new byte[0];
                xorDecryptInPlace(byteArray3, new byte[0]);
                String str3 = new String(byteArray3, StandardCharsets.UTF_8);
                str3.intern();
                String response;
                if (apiResult instanceof ApiResult.Success) {
                    response = (String) ((ApiResult.Success) apiResult).getResponse();
                    // A Success whose response is null shows an empty string instead of passing
                    // null to the text composable.
                    if (response == null) {
                        response = "";
                    }
                } else {
                    byte[] byteArray4 = {35};
                    xorDecryptInPlace(byteArray4, new byte[0]);
                    response = new String(byteArray4, StandardCharsets.UTF_8).intern();
                }
                long contentColor = AppColors.content;
                TypographyStyle labelStyle = AppTypography.labelStyle;
                TextComposables.text(response, null, contentColor, null, 0L, null, 0L, null, new TextAlign(6), 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 130042);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new lva(changed, apiResult);
        }
    }

    /**
     * Public entry points that forward to the private lambdas with the same arguments, so callers
     * outside this class can reach them.
     */
    public static NoResult drawCoinImage(ApiResult apiResult, int changed, RuntimeComposer runtimeComposer, int unused) {
        return lambdaCoinImage(apiResult, changed, runtimeComposer, unused);
    }

    public static NoResult drawGenreSelectButton(Modifier modifier, ValueSupplier valueSupplier, int changed, int defaults, RuntimeComposer runtimeComposer, int unused) {
        return genreSelectButtonLambda(modifier, valueSupplier, changed, defaults, runtimeComposer, unused);
    }

    public static NoResult drawPointText(ApiResult apiResult, int changed, RuntimeComposer runtimeComposer, int unused) {
        return pointTextLambda(apiResult, changed, runtimeComposer, unused);
    }

    public static NoResult drawTopBarContent(boolean showGenreButton, ValueSupplier valueSupplier, RuntimeComposer runtimeComposer, int changed) {
        return topBarContentLambda(showGenreButton, valueSupplier, runtimeComposer, changed);
    }

    public static NoResult onTabClicked(ValueConsumer valueConsumer, HomeTab homeTab) {
        return tabClickedLambda(valueConsumer, homeTab);
    }

    public static NoResult onTabSelected(ValueConsumer valueConsumer, HomeTab homeTab) {
        return tabSelectedLambda(valueConsumer, homeTab);
    }

    public static NoResult runGenreClick(ValueSupplier valueSupplier) {
        return genreClickLambda(valueSupplier);
    }

    public static NoResult runPointClick(ValueSupplier valueSupplier) {
        return pointClickLambda(valueSupplier);
    }

    /**
     * Combines data in place with key byte by byte. Each step reads key at the same index as data,
     * so key must be at least as long as data, or an ArrayIndexOutOfBoundsException is thrown.
     */
    private static void xorDecryptInPlace(byte[] data, byte[] key) {
        byte[] keyBytes = null;
        int index = 0;
        int nextIndex = 0;
        int state = -1850458006;
        byte[] target = null;
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int scrambled = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            switch (0xaebb822b ^ ~scrambled + (scrambled | 1) * 2) {
                case -1940167324:
                    {
                        byte keyByte = keyBytes[index];
                        int negated = 0 - (byte) keyByte;
                        keyBytes[index] = (byte) ((byte) (keyByte & ~negated) - (byte) (~keyByte & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double value = (byte) keyBytes[nextIndex];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        index = nextIndex;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    if (data.length <= 0) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        state = 1985663266;
                    } else {
                        state = -1396193641;
                    }
                    target = data;
                    keyBytes = key;
                    nextIndex = 0;
                    continue;
                case 1733787683:
                    {
                        byte current = target[index];
                        byte keyByte = keyBytes[index];
                        // The expression (k + c) - 2 * (k & c) equals k XOR c. For example, k = 5
                        // (0101) and c = 3 (0011) give 8 - 2 * 1 = 6 (0110). The narrowing to byte
                        // keeps the result in range.
                        target[index] = (byte) ((byte) ((byte) keyByte + (byte) current) - (byte) ((byte) (keyByte & current) * 2));
                        // This always yields index + 1. Index 2 gives (3) + 0 = 3, and index 3
                        // gives (2) + 2 = 4.
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long position = nextIndex;
                        long limit = target.length;
                        // The comparison is -1 only while nextIndex < length, and that value's
                        // sign bit keeps the loop on the combine step. For length 4, index 3 gives
                        // nextIndex 4, so control falls through to the break.
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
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

    private static final NoResult lambdaCoinImage(ApiResult apiResult, int changed, RuntimeComposer runtimeComposer, int unused) {
        // OR-ing 1 sets the force bit that every composable here passes as the first shouldExecute
        // argument. A restart of CoinImage therefore always runs its body.
        CoinImage(apiResult, runtimeComposer, ChangedFlags.updateChanged(changed | 1));
        return NoResult.INSTANCE;
    }

    private static final NoResult genreSelectButtonLambda(Modifier modifier, ValueSupplier valueSupplier, int changed, int defaults, RuntimeComposer runtimeComposer, int unused) {
        GenreSelectButton(modifier, valueSupplier, runtimeComposer, ChangedFlags.updateChanged(changed | 1), defaults);
        return NoResult.INSTANCE;
    }

    private static final NoResult genreClickLambda(ValueSupplier valueSupplier) {
        // Invokes the supplied callback and returns the unit result the Compose lambda types
        // require.
        valueSupplier.invoke();
        return NoResult.INSTANCE;
    }

    private static final NoResult pointTextLambda(ApiResult apiResult, int changed, RuntimeComposer runtimeComposer, int unused) {
        PointText(apiResult, runtimeComposer, ChangedFlags.updateChanged(changed | 1));
        return NoResult.INSTANCE;
    }

    /**
     * Composes the title row: a 64-high row whose children are centre-aligned, spaced 16 apart and
     * vertically centred. It holds the logo image and, when showGenreButton is true, the genre
     * button. Bit 0 and bit 1 of changed decide skipping in the same way as in PointText.
     */
    private static final NoResult topBarContentLambda(boolean showGenreButton, ValueSupplier valueSupplier, RuntimeComposer runtimeComposer, int changed) {
        byte[] byteArray = new byte[0];
        xorDecryptInPlace(byteArray, new byte[0]);
        String str = new String(byteArray, StandardCharsets.UTF_8);
        str.intern();
        if (runtimeComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ThemeDimens.current(runtimeComposer);
            Modifier.Companion empty = Modifier.Companion.INSTANCE;
            Modifier barModifier = DimensionModifiers.height(empty, 64.0f);
            ThemeDimens.current(runtimeComposer);
            CenterAlignment alignment = new CenterAlignment();
            Arrangement.Spaced arrangement = new Arrangement.Spaced(16.0f, true, alignment);
            byte[] byteArray2 = new byte[0];
            xorDecryptInPlace(byteArray2, new byte[0]);
            String str2 = new String(byteArray2, StandardCharsets.UTF_8);
            str2.intern();
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(arrangement, Alignment.Companion.centerVertically, runtimeComposer, 48);
            byte[] byteArray3 = new byte[0];
            xorDecryptInPlace(byteArray3, new byte[0]);
            String str3 = new String(byteArray3, StandardCharsets.UTF_8);
            str3.intern();
            // The key hash here comes from the composer's compound key hash, not from a
            // string-based hash as in the other layouts.
            int keyHash = Long.hashCode(runtimeComposer.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = runtimeComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierHelper.materialize(runtimeComposer, barModifier);
            ComposeUiNode.Root.getClass();
            byte[] byteArray4 = new byte[0];
            xorDecryptInPlace(byteArray4, new byte[0]);
            String str4 = new String(byteArray4, StandardCharsets.UTF_8);
            str4.intern();
            if (runtimeComposer.getApplier() == null) {
                ComposeError.throwIllegalState();
                throw null;
            }
            runtimeComposer.reset();
            if (runtimeComposer.getInserting()) {
                runtimeComposer.createNode(SetModifierOp.INSTANCE);
            } else {
                runtimeComposer.sealGroup();
            }
            NodeEmitter.set(runtimeComposer, ComposeUiNode.Companion.SetMeasurePolicy, rowPolicy);
            NodeEmitter.set(runtimeComposer, ComposeUiNode.Companion.SetLocalMap, currentCompositionLocalMap);
            NodeEmitter.set(runtimeComposer, ComposeUiNode.Companion.SetCompositeKeyHash, Integer.valueOf(keyHash));
            NodeEmitter.emitEnd(runtimeComposer);
            NodeEmitter.set(runtimeComposer, ComposeUiNode.Companion.SetModifier, materialized);
            byte[] byteArray5 = new byte[0];
            xorDecryptInPlace(byteArray5, new byte[0]);
            String str5 = new String(byteArray5, StandardCharsets.UTF_8);
            str5.intern();
            byte[] byteArray6 = new byte[0];
            xorDecryptInPlace(byteArray6, new byte[0]);
            String str6 = new String(byteArray6, StandardCharsets.UTF_8);
            str6.intern();
            ImagePainter logoPainter = PainterResources.painterResource(R.drawable.logo_badge, runtimeComposer, 0);
            byte[] byteArray7 = new byte[0];
            xorDecryptInPlace(byteArray7, new byte[0]);
            // The logo fills the row width, and the genre button, when present, takes its space
            // beside it through the row's spaced arrangement.
            ImageComposables.image(logoPainter, new String(byteArray7, StandardCharsets.UTF_8).intern(), DimensionModifiers.fillMaxWidth(empty, 1.0f), null, null, 0.0f, null, runtimeComposer, 440, 120);
            // Both branches open a replace group, including the empty else branch, under different
            // keys. Toggling showGenreButton then swaps one group for the other without disturbing
            // the slots of the surrounding row.
            if (showGenreButton) {
                runtimeComposer.startReplaceGroup(1233466721);
                byte[] byteArray8 = new byte[0];
                xorDecryptInPlace(byteArray8, new byte[0]);
                String str7 = new String(byteArray8, StandardCharsets.UTF_8);
                str7.intern();
                RatioVisibleElement ratioVisibleElement = new RatioVisibleElement(1.0f, false);
                ThemeDimens.current(runtimeComposer);
                // The button gets padding only in the third position of the four padding values, 8
                // units. The padding mask 11 leaves the other three at their defaults. The button
                // is called with changed 0, so it compares its own inputs.
                GenreSelectButton(SizeModifier.padding(ratioVisibleElement, 0.0f, 0.0f, 8.0f, 0.0f, 11), valueSupplier, runtimeComposer, 0, 0);
            } else {
                runtimeComposer.startReplaceGroup(1233753099);
            }
            runtimeComposer.endReplaceGroup();
            // Closes the row node emitted above. The replace group must already be closed, so the
            // ordering of endReplaceGroup and endNode matters.
            runtimeComposer.endNode();
        } else {
            runtimeComposer.skipToGroupEnd();
        }
        return NoResult.INSTANCE;
    }

    /**
     * Emits one action per tab in list order. Mask 17 pairs the force bit with the row scope's
     * "same" bit (16), so the whole row is skipped only when it is not forced and the scope is
     * unchanged.
     */
    private static final NoResult tabRowLambda(List list, ApiResult coinPoint, ValueConsumer onTabClicked, RowContentScope rowScope, RuntimeComposer runtimeComposer, int changed) {
        byte[] byteArray = new byte[0];
        xorDecryptInPlace(byteArray, new byte[0]);
        String str = new String(byteArray, StandardCharsets.UTF_8);
        str.intern();
        byte[] byteArray2 = new byte[0];
        xorDecryptInPlace(byteArray2, new byte[0]);
        String str2 = new String(byteArray2, StandardCharsets.UTF_8);
        str2.intern();
        if (runtimeComposer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            for (HomeTab homeTab : (List<HomeTab>) list) {
                HomeTab gameTab = HomeTab.GAME;
                RuntimeComposer.ComposerConstants.EmptyValue emptyValue = RuntimeComposer.ComposerConstants.EMPTY;
                if (homeTab == gameTab) {
                    // The game tab shows the coin balance instead of an icon
                    runtimeComposer.startReplaceGroup(-2076023292);
                    byte[] byteArray3 = new byte[0];
                    xorDecryptInPlace(byteArray3, new byte[0]);
                    String str3 = new String(byteArray3, StandardCharsets.UTF_8);
                    str3.intern();
                    byte[] byteArray4 = new byte[0];
                    xorDecryptInPlace(byteArray4, new byte[0]);
                    String str4 = new String(byteArray4, StandardCharsets.UTF_8);
                    str4.intern();
                    // The stored click object is invalidated when the callback instance changes or
                    // when the tab ordinal differs from the one recorded at this position. A
                    // reordered list therefore rebuilds the wrappers instead of keeping one bound
                    // to the wrong tab.
                    boolean invalid = runtimeComposer.changed(onTabClicked) | runtimeComposer.changedInt(homeTab.ordinal());
                    Object objRememberedValue = runtimeComposer.rememberedValue();
                    if (invalid || objRememberedValue == emptyValue) {
                        objRememberedValue = new vd7(1, onTabClicked, homeTab);
                        runtimeComposer.updateRememberedValue(objRememberedValue);
                    }
                    // Passing defaults 2 leaves the modifier at Modifier.Companion while supplying
                    // the click, and changed 0 makes PointIndicator compare its own inputs.
                    PointIndicator(coinPoint, null, (ValueSupplier) objRememberedValue, runtimeComposer, 0, 2);
                    runtimeComposer.endReplaceGroup();
                    continue;
                }
                runtimeComposer.startReplaceGroup(-2075877871);
                byte[] byteArray3 = new byte[0];
                xorDecryptInPlace(byteArray3, new byte[0]);
                String str3 = new String(byteArray3, StandardCharsets.UTF_8);
                str3.intern();
                int drawableRes = homeTab.getDrawableRes();
                String tabName = homeTab.name();
                byte[] byteArray4 = new byte[0];
                xorDecryptInPlace(byteArray4, new byte[0]);
                String str4 = new String(byteArray4, StandardCharsets.UTF_8);
                str4.intern();
                boolean invalid = runtimeComposer.changed(onTabClicked) | runtimeComposer.changedInt(homeTab.ordinal());
                Object objRememberedValue = runtimeComposer.rememberedValue();
                if (invalid || objRememberedValue == emptyValue) {
                    // The kva wrapper captures both the callback and this tab, so each icon
                    // reports its own HomeTab when clicked.
                    objRememberedValue = new kva(0, onTabClicked, homeTab);
                    runtimeComposer.updateRememberedValue(objRememberedValue);
                }
                // The enum constant's name is passed alongside the tab's drawable to the icon
                // button.
                TabIconButtons.iconButton(null, drawableRes, 0L, tabName, false, null, (ValueSupplier) objRememberedValue, runtimeComposer, 0, 53);
                runtimeComposer.endReplaceGroup();
            }
        } else {
            runtimeComposer.skipToGroupEnd();
        }
        return NoResult.INSTANCE;
    }

    private static final NoResult tabClickedLambda(ValueConsumer valueConsumer, HomeTab homeTab) {
        // Hands the clicked tab to the consumer. tabSelectedLambda has the same body.
        valueConsumer.invoke(homeTab);
        return NoResult.INSTANCE;
    }

    private static final NoResult tabSelectedLambda(ValueConsumer valueConsumer, HomeTab homeTab) {
        valueConsumer.invoke(homeTab);
        return NoResult.INSTANCE;
    }

    private static final NoResult mainTopAppBarLambda(ApiResult coinPoint, boolean showGenreButton, ValueSupplier onGenreClick, ValueConsumer onTabClicked, int changed, RuntimeComposer runtimeComposer, int unused) {
        // Restart entry for MainTopAppBar. It sets the force bit so the rerun does not skip.
        MainTopAppBar(coinPoint, showGenreButton, onGenreClick, onTabClicked, runtimeComposer, ChangedFlags.updateChanged(changed | 1));
        return NoResult.INSTANCE;
    }

    /**
     * Shows a 16-unit coin marker beside the balance. An Empty result draws a circular shimmer in
     * place of the coin, and any other result draws the coin icon. One endGroup after the branch
     * closes whichever replace group was opened.
     */
    private static final void CoinImage(ApiResult<String> apiResult, RuntimeComposer runtimeComposer, int changed) {
        ComposerImpl composer = runtimeComposer.startRestartGroup(740889864);
        byte[] byteArray = new byte[0];
        xorDecryptInPlace(byteArray, new byte[0]);
        String str = new String(byteArray, StandardCharsets.UTF_8);
        str.intern();
        int dirty = (changed & 6) == 0 ? (composer.changedInstance(apiResult) ? 4 : 2) | changed : changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            boolean loading = apiResult instanceof ApiResult.Empty;
            Modifier.Companion empty = Modifier.Companion.INSTANCE;
            if (loading) {
                composer.startReplaceGroup(13101808);
                byte[] byteArray2 = new byte[0];
                xorDecryptInPlace(byteArray2, new byte[0]);
                String str2 = new String(byteArray2, StandardCharsets.UTF_8);
                str2.intern();
                ThemeDimens.current(composer);
                ShimmerPlaceholders.shimmerBox(ClipHelper.clip(DimensionModifiers.size(empty, 16.0f), CommonShapes.circle), ColorFactory.fromArgbLong(4289769648L), composer, 48, 0);
            } else {
                composer.startReplaceGroup(13308268);
                byte[] byteArray3 = new byte[0];
                xorDecryptInPlace(byteArray3, new byte[0]);
                String str3 = new String(byteArray3, StandardCharsets.UTF_8);
                str3.intern();
                ImagePainter coinPainter = PainterResources.painterResource(R.drawable.icon_coin, composer, 0);
                byte[] byteArray4 = new byte[0];
                xorDecryptInPlace(byteArray4, new byte[0]);
                ImageComposables.image(coinPainter, new String(byteArray4, StandardCharsets.UTF_8).intern(), IconSizing.sized(composer, empty, 16.0f), null, null, 0.0f, null, composer, 56, 120);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new eva(changed, apiResult);
        }
    }

    /**
     * Composes the top bar and tracks four inputs in consecutive three-bit slots: coinPoint (6),
     * showGenreButton (48), onGenreClick (384) and onTabClicked (3072).
     */
    public static final void MainTopAppBar(ApiResult<String> coinPoint, boolean showGenreButton, ValueSupplier<NoResult> onGenreClick, ValueConsumer<? super HomeTab, NoResult> onTabClicked, RuntimeComposer runtimeComposer, int changed) {
        int dirty = changed;
        byte[] byteArray = new byte[0];
        xorDecryptInPlace(byteArray, new byte[0]);
        String str = new String(byteArray, StandardCharsets.UTF_8);
        str.intern();
        byte[] byteArray2 = new byte[0];
        xorDecryptInPlace(byteArray2, new byte[0]);
        String str2 = new String(byteArray2, StandardCharsets.UTF_8);
        str2.intern();
        byte[] byteArray3 = new byte[0];
        xorDecryptInPlace(byteArray3, new byte[0]);
        ComposerImpl composer = RestartGroupHelper.start(new String(byteArray3, StandardCharsets.UTF_8), onTabClicked, runtimeComposer, 1118907023);
        byte[] byteArray4 = new byte[0];
        xorDecryptInPlace(byteArray4, new byte[0]);
        String str3 = new String(byteArray4, StandardCharsets.UTF_8);
        str3.intern();
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(coinPoint) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedBoolean(showGenreButton) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onGenreClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onTabClicked) ? 2048 : 1024;
        }
        // Mask 1171 is 1024 + 128 + 16 + 2 + 1. 1170 means all four inputs are the same and no
        // force is set, which is the only case where the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            byte[] byteArray5 = new byte[0];
            xorDecryptInPlace(byteArray5, new byte[0]);
            String str4 = new String(byteArray5, StandardCharsets.UTF_8);
            str4.intern();
            Object objRememberedValue = composer.rememberedValue();
            // The filtered tab list is computed only while the slot is empty, so the feature
            // toggles are read at first composition and the same list is reused afterwards.
            if (objRememberedValue == RuntimeComposer.ComposerConstants.EMPTY) {
                // Hide the tabs whose feature toggle is switched off
                Iterable entries = HomeTab.getEntries();
                ArrayList arrayList = new ArrayList<>();
                for (Object entry : entries) {
                    HomeTab homeTab = (HomeTab) entry;
                    UnleashContextManager unleashContextManager = UnleashContextManager.INSTANCE;
                    // Only GAME and DOWNLOADS depend on a toggle. Every other tab is always kept,
                    // and entry order follows HomeTab.getEntries.
                    if (!UnleashContextManager.isFeatureEnabled(FeatureToggle.GAME) && homeTab == HomeTab.GAME
                            || !UnleashContextManager.isFeatureEnabled(FeatureToggle.DOWNLOADS) && homeTab == HomeTab.DOWNLOADS) {
                        continue;
                    }
                    arrayList.add(entry);
                }
                composer.updateRememberedValue(arrayList);
                objRememberedValue = arrayList;
            }
            // The same list object is captured by the actions lambda, so tabRowLambda iterates
            // exactly what was stored here.
            List list = (List) objRememberedValue;
            AppBarColors colors = AppBarDefaults.colors(AppColors.topBarContainer, AppColors.topBarScrolled, 0L, composer, 60);
            // The title slot receives bva, built from onGenreClick and showGenreButton, and the
            // actions slot draws the tab row. The fixed keys passed to composableLambda keep both
            // lambdas' identities stable across recompositions.
            AppBarComposables.topAppBar(LambdaFactory.composableLambda(-1276722605, true, new bva(onGenreClick, showGenreButton), composer), null, null,
                    LambdaFactory.composableLambda(739238398, true,
                    (TriFunction<RowContentScope, RuntimeComposer, Integer, NoResult>) (rowScope, innerComposer, innerChanged) -> tabRowLambda(list, coinPoint, onTabClicked, rowScope, innerComposer,
                    (int) innerChanged), composer), 0.0f, null, colors, composer, 3078, 182);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart closure captures the caller's original changed, not dirty, and
            // mainTopAppBarLambda adds the force bit.
            scope.updateBlock = (innerComposer, innerChanged) -> mainTopAppBarLambda(coinPoint, showGenreButton, onGenreClick, onTabClicked, changed, innerComposer, (int) innerChanged);
        }
    }

    /**
     * Draws the clickable balance chip: a box that centres a row of PointText, a 4-wide spacer and
     * CoinImage. defaults bit 2 omits modifier and bit 4 omits the click. The slots are apiResult
     * (6), modifier (48) and onClick (384).
     */
    public static final void PointIndicator(ApiResult<String> apiResult, Modifier modifier, ValueSupplier<NoResult> valueSupplier, RuntimeComposer runtimeComposer, int changed, int defaults) {
        int dirty = changed;
        byte[] byteArray = new byte[0];
        xorDecryptInPlace(byteArray, new byte[0]);
        String str = new String(byteArray, StandardCharsets.UTF_8);
        str.intern();
        ComposerImpl composer = runtimeComposer.startRestartGroup(1809341882);
        byte[] byteArray2 = new byte[0];
        xorDecryptInPlace(byteArray2, new byte[0]);
        String str2 = new String(byteArray2, StandardCharsets.UTF_8);
        str2.intern();
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(apiResult) ? 4 : 2) | changed;
        }
        int defaultModifier = defaults & 2;
        Modifier modifier2;
        if (defaultModifier != 0) {
            dirty |= 48;
            modifier2 = modifier;
        } else if ((changed & 48) == 0) {
            modifier2 = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int defaultOnClick = defaults & 4;
        ValueSupplier onClick;
        if (defaultOnClick != 0) {
            dirty |= 384;
            onClick = valueSupplier;
        } else if ((changed & 384) == 0) {
            onClick = valueSupplier;
            dirty |= composer.changedInstance(valueSupplier) ? 256 : 128;
        } else {
            onClick = valueSupplier;
        }
        // Mask 147 is 128 + 16 + 2 + 1. 146 means all three inputs are unchanged and no force is
        // set. For example, tabRowLambda's call with defaults 2 marks modifier as static (48), so
        // it never blocks a skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            Modifier empty = Modifier.Companion.INSTANCE;
            if (defaultModifier != 0) {
                modifier2 = empty;
            }
            RuntimeComposer.ComposerConstants.EmptyValue emptyValue = RuntimeComposer.ComposerConstants.EMPTY;
            // A defaulted click becomes a no-op lambda that is stored once, so the click wrapper
            // below sees a stable instance.
            if (defaultOnClick != 0) {
                byte[] byteArray3 = new byte[0];
                xorDecryptInPlace(byteArray3, new byte[0]);
                String str3 = new String(byteArray3, StandardCharsets.UTF_8);
                str3.intern();
                Object objRememberedValue = composer.rememberedValue();
                if (objRememberedValue == emptyValue) {
                    objRememberedValue = (ValueSupplier<NoResult>) () -> emptyPointClickLambda();
                    composer.updateRememberedValue(objRememberedValue);
                }
                onClick = (ValueSupplier) objRememberedValue;
            }
            // Modifier order matters. The clip comes before the background so the fill takes the
            // rounded shape, and the border and clickable then wrap that rounded area.
            Modifier backgroundModifier = BackgroundModifiers.background(ClipHelper.clip(modifier2, CommonShapes.rounded()), ColorFactory.fromArgbLong(4282532418L), 2);
            ThemeDimens.current(composer);
            Modifier borderModifier = BorderModifiers.border(backgroundModifier, 1.0f, ColorFactory.fromArgbInt(536870911), CommonShapes.rounded());
            byte[] byteArray4 = new byte[0];
            xorDecryptInPlace(byteArray4, new byte[0]);
            String str4 = new String(byteArray4, StandardCharsets.UTF_8);
            str4.intern();
            // When onClick was defaulted, dirty holds 384, and 384 & 896 is 384, not 256. The
            // wrapper is then built only when the slot is empty.
            boolean onClickChanged = (dirty & 896) == 256;
            Object clickRememberedValue = composer.rememberedValue();
            if (onClickChanged || clickRememberedValue == emptyValue) {
                clickRememberedValue = new iva(0, onClick);
                composer.updateRememberedValue(clickRememberedValue);
            }
            // Padding of 16 and 8 is applied after clickable, so the whole padded chip responds to
            // touches.
            Modifier paddedModifier = LayoutHelper.layoutPadding(composer, composer, ClickableHelper.clickable(borderModifier, false, null, null, (ValueSupplier) clickRememberedValue, 15), 16.0f, 8.0f);
            byte[] byteArray5 = new byte[0];
            xorDecryptInPlace(byteArray5, new byte[0]);
            String str5 = new String(byteArray5, StandardCharsets.UTF_8);
            str5.intern();
            BoxPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignment.Companion.center, false);
            byte[] byteArray6 = new byte[0];
            xorDecryptInPlace(byteArray6, new byte[0]);
            int keyHash = CompositeKeys.hashOf(new String(byteArray6, StandardCharsets.UTF_8), composer);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierHelper.materialize(composer, paddedModifier);
            ComposeUiNode.Root.getClass();
            byte[] byteArray7 = new byte[0];
            xorDecryptInPlace(byteArray7, new byte[0]);
            String str6 = new String(byteArray7, StandardCharsets.UTF_8);
            str6.intern();
            if (composer.getApplier() == null) {
                ComposeError.throwIllegalState();
                throw null;
            }
            composer.reset();
            boolean inserting = composer.getInserting();
            // The same node factory and setters are reused for the outer box and the inner row.
            // Each node still needs its own applier check and insert-or-reuse step.
            NodeFactory nodeFactory = SetModifierOp.INSTANCE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.sealGroup();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            NodeEmitter.set(composer, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.SetLocalMap;
            NodeEmitter.set(composer, setLocalMap, currentCompositionLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            NodeEmitter.set(composer, setKeyHash, Integer.valueOf(keyHash));
            NodeEmitter.emitEnd(composer);
            Function2 setModifier = ComposeUiNode.Companion.SetModifier;
            NodeEmitter.set(composer, setModifier, materialized);
            byte[] byteArray8 = new byte[0];
            xorDecryptInPlace(byteArray8, new byte[0]);
            String str7 = new String(byteArray8, StandardCharsets.UTF_8);
            str7.intern();
            byte[] byteArray9 = new byte[0];
            xorDecryptInPlace(byteArray9, new byte[0]);
            String str8 = new String(byteArray9, StandardCharsets.UTF_8);
            str8.intern();
            byte[] byteArray10 = new byte[0];
            xorDecryptInPlace(byteArray10, new byte[0]);
            String str9 = new String(byteArray10, StandardCharsets.UTF_8);
            str9.intern();
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangement.start, Alignment.Companion.centerVertically, composer, 48);
            byte[] byteArray11 = new byte[0];
            xorDecryptInPlace(byteArray11, new byte[0]);
            int rowKeyHash = CompositeKeys.hashOf(new String(byteArray11, StandardCharsets.UTF_8), composer);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierHelper.materialize(composer, empty);
            byte[] byteArray12 = new byte[0];
            xorDecryptInPlace(byteArray12, new byte[0]);
            String str10 = new String(byteArray12, StandardCharsets.UTF_8);
            str10.intern();
            if (composer.getApplier() == null) {
                ComposeError.throwIllegalState();
                throw null;
            }
            composer.reset();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.sealGroup();
            }
            NodeEmitter.set(composer, setMeasurePolicy, rowPolicy);
            NodeEmitter.set(composer, setLocalMap, rowLocalMap);
            // The row's key hash goes through CompositeKeyHashes.update rather than
            // NodeEmitter.set, with the same setter that the box used.
            CompositeKeyHashes.update(rowKeyHash, composer, setKeyHash, composer);
            NodeEmitter.set(composer, setModifier, rowMaterialized);
            byte[] byteArray13 = new byte[0];
            xorDecryptInPlace(byteArray13, new byte[0]);
            String str11 = new String(byteArray13, StandardCharsets.UTF_8);
            str11.intern();
            byte[] byteArray14 = new byte[0];
            xorDecryptInPlace(byteArray14, new byte[0]);
            String str12 = new String(byteArray14, StandardCharsets.UTF_8);
            str12.intern();
            // Mask 14 copies only apiResult's slot bits from dirty into the children's slot 0. For
            // example, dirty 2 (unchanged) lets PointText and CoinImage skip, and 4 makes them
            // recompose.
            int resultChanged = dirty & 14;
            PointText(apiResult, composer, resultChanged);
            ThemeDimens.current(composer);
            SpacerComposables.spacer(composer, DimensionModifiers.width(empty, 4.0f));
            CoinImage(apiResult, composer, resultChanged);
            // The first endNode closes the inner row and the second closes the outer box, matching
            // the two emits in reverse order.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Java lambdas need effectively final locals, so the resolved modifier and click are
            // copied before the restart closure captures them.
            Modifier finalModifier = modifier2;
            ValueSupplier finalOnClick = onClick;
            scope.updateScope((innerComposer, innerChanged) -> pointIndicatorLambda(apiResult, finalModifier, finalOnClick, changed, defaults, innerComposer, (int) innerChanged));
        }
    }

    /**
     * The default chip click does nothing and returns the unit result.
     */
    private static final NoResult emptyPointClickLambda() {
        return NoResult.INSTANCE;
    }

    private static final NoResult pointClickLambda(ValueSupplier valueSupplier) {
        // Runs the chip's click callback.
        valueSupplier.invoke();
        return NoResult.INSTANCE;
    }

    private static final NoResult pointIndicatorLambda(ApiResult apiResult, Modifier modifier, ValueSupplier valueSupplier, int changed, int defaults, RuntimeComposer runtimeComposer, int unused) {
        // Restart entry for PointIndicator. It sets the force bit and passes the original
        // defaults, so omitted parameters are still treated as defaulted on the rerun.
        PointIndicator(apiResult, modifier, valueSupplier, runtimeComposer, ChangedFlags.updateChanged(changed | 1), defaults);
        return NoResult.INSTANCE;
    }
}
