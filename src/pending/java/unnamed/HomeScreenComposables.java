/*
 * Builds the home screen's top app bar with Jetpack Compose. MainTopAppBar filters the
 * NavigationItem entries once and gives a top bar three remembered composable lambdas, built from
 * the genre inputs, the navigation click and the filtered items. In the item lambda the GAME item
 * becomes PointIndicator, a clickable rounded chip that places PointText and CoinImage side by
 * side. Both of those switch on whether the Resource is Loading, Success or another state. Each
 * restartable composable here works the same way: it turns the changed flags into dirty bits, then
 * either emits or skips. It then registers a restart lambda that calls it again through an entry
 * method with bit 0 set. Text and descriptions handed to the UI are built at run time by
 * transformBytes.
 */
package unnamed;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.jvm.functions.Function2;

public final class HomeScreenComposables {
    /**
     * Shows a 16dp coin icon, or, while the resource is Loading, a 16dp coloured box with the
     * default shape.
     */
    private static final void CoinImage(Resource<String> resource, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(740889864);
        byte[] encodedName = {};
        transformBytes(encodedName,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encodedName, charset).intern();
        int dirty;
        // Bits 1-2 of changed belong to resource; only when the caller left them zero is
        // v(resource) consulted, and its result stores 4 or 2 in that slot. Example: changed = 0
        // and a false result give dirty = 2.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.v(resource) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The second argument is false only when bits 0-1 of dirty equal 2, meaning the slot holds
        // its lower bit and bit 0 is clear; that case ends in skipToGroupEnd. Example: dirty = 2
        // gives false, dirty = 3 (bit 0 set by the entry method) gives true.
        if (composerImpl.o(dirty & 1, (dirty & 3) != 2)) {
            boolean loading = resource instanceof Resource.Loading;
            Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
            if (loading) {
                // Each branch opens a replace group with its own key, so switching between Loading
                // and the image never reuses the other branch's slots.
                composerImpl.startReplaceGroup(13101808);
                byte[] encodedBranch = {};
                transformBytes(encodedBranch,
                        new byte[]{});
                new String(encodedBranch, charset).intern();
                ComposerContextProvider.current(composerImpl).getClass();
                SurfaceLayout.coloredBox(ImaUtil.withBackground(ModifierKt.size(modifierCompanion, 16.0F), DensityFactory.defaultShape), ColorFactory.fromArgb(4289769648L), composerImpl, 48, 0);
            } else {
                composerImpl.startReplaceGroup(13308268);
                byte[] encodedBranch = {};
                transformBytes(encodedBranch,
                        new byte[]{});
                new String(encodedBranch, charset).intern();
                Painter2 coinPainter = PainterResources.painterResource(R.drawable.icon_coin, composerImpl, 0);
                byte[] encodedDescription = {};
                transformBytes(encodedDescription, new byte[]{});
                Icon.image(coinPainter, new String(encodedDescription, charset).intern(), SizedModifiers.sized(composerImpl, modifierCompanion, 16.0F), null, null, 0.0F, null, composerImpl, 56,
                        120);
            }
            composerImpl.U(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope was recorded; otherwise the stored
        // lambda lets the runtime run CoinImage again with the same resource and original flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new CoinImageRestartLambda(changed, resource);
        }
    }

    /**
     * Restart entry: calls CoinImage with bit 0 of the saved flags set, which reaches the first
     * argument of o through dirty & 1; the trailing $changed is not read.
     */
    private static final Unit coinImageEntry(Resource resource, int changed, Composer composer, int $changed) {
        CoinImage(resource, composer, ComposeHelper.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Full-width clickable row holding the localized genre label and a 16dp down-arrow icon, both
     * in the palette's content colour.
     */
    private static final void GenreSelectButton(Function0<Unit> onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(1491257949);
        byte[] encodedName = {};
        transformBytes(encodedName,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encodedName, charset).intern();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.v(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composerImpl.o(dirty & 1, (dirty & 3) != 2)) {
            Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
            Modifier filled = ModifierKt.fillFraction(modifierCompanion, 1.0F);
            byte[] encodedClick = {};
            transformBytes(encodedClick,
                    new byte[]{});
            new String(encodedClick, charset).intern();
            // Bits 1-3 equal 4 only when onClick's slot holds 4, set either above from v(onClick)
            // or by the caller; then the remembered click wrapper is rebuilt. Example: dirty = 4
            // rebuilds it, dirty = 2 keeps the cached one unless the slot is still Empty.
            int clickChanged = (dirty & 0xe) == 4 ? 1 : 0;
            // Remembered slots are matched by position, so the order of rememberedValue calls in
            // this body has to stay fixed.
            Object clickAction = composerImpl.rememberedValue();
            if (clickChanged != 0 || clickAction == Composer.Companion.Empty) {
                clickAction = new IndexedClickLambda(2, onClick);
                composerImpl.updateRememberedValue(clickAction);
            }
            Modifier clickable = ClickableModifiers.clickable(filled, false, null, null, (Function0) clickAction, 15);
            byte[] encodedRow = {};
            transformBytes(encodedRow,
                    new byte[]{});
            new String(encodedRow, charset).intern();
            // Row measure policy: default horizontal arrangement with children centred vertically.
            Alignment rowPolicy = BoxWithConstraints.measurePolicy(ChipBorder.defaultArrangement, Alignment.Companion.centerVertically, composerImpl, 48);
            byte[] encodedRowKey = {};
            transformBytes(encodedRowKey,
                    new byte[]{});
            int rowKeyHash = GroupKeys.keyHash(new String(encodedRowKey, charset), composerImpl);
            CompositionLocalMap rowLocalMap = composerImpl.P();
            Modifier rowModifier = ChipContent.materialize(composerImpl, clickable);
            ComposeUiNode.COMPANION.getClass();
            byte[] encodedRowNode = {};
            transformBytes(encodedRowNode,
                    new byte[]{});
            new String(encodedRowNode, charset).intern();
            // With no applier, ComposeError.invalidApplier reports it, and throw null ends the
            // method with a NullPointerException if that call returns.
            if (composerImpl.applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            // Layout-node emission: start a reusable node, create it while inserting or reuse the
            // existing one, then set measure policy, local map, key hash and modifier in that
            // order before the children are composed.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ApplierNode.nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ChipSemantics.set(composerImpl, ComposeUiNode.Companion.setMeasurePolicy, rowPolicy);
            ChipSemantics.set(composerImpl, ComposeUiNode.Companion.setLocalMap, rowLocalMap);
            Integer rowKeyHashValue = rowKeyHash;
            ChipSemantics.set(composerImpl, ComposeUiNode.Companion.setKeyHash, rowKeyHashValue);
            ChipSemantics.applyKeyHash(composerImpl);
            ChipSemantics.set(composerImpl, ComposeUiNode.Companion.setModifier, rowModifier);
            byte[] encodedRowContent = {};
            transformBytes(encodedRowContent,
                    new byte[]{});
            new String(encodedRowContent, charset).intern();
            byte[] encodedRowScope = {};
            transformBytes(encodedRowScope,
                    new byte[]{});
            new String(encodedRowScope, charset).intern();
            // Row children in order: the genre label in the content colour and label style, then
            // the arrow icon at 16dp.
            String genreLabel = StringResources.stringResource(composerImpl, R.string.genre);
            long contentColor = ColorPalette.contentColor;
            TextStyleSpec baseStyle = TextStyleSet.baseStyle;
            TextStyleSpec labelStyle = TextStyleSet.labelStyle;
            TextLabel.text(genreLabel, null, contentColor, 0L, null, null, 0L, null, new TextAlign(6), 0L, 0, false, 0, 0, labelStyle, composerImpl, 0, 0, 130042);
            IconImage.icon(PainterResources.painterResource(CommonDrawables.ic_arrow_down, composerImpl, 0), null, SizedModifiers.sized(composerImpl, modifierCompanion, 16.0F), contentColor, composerImpl, 56, 0);
            composerImpl.U(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Registers a restart lambda holding the original flags and onClick.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new GenreSelectButtonRestartLambda(changed, onClick);
        }
    }

    /**
     * Runs onClick and returns Unit; invokeGenreClick exposes it.
     */
    private static final Unit genreClickAction(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: calls GenreSelectButton again with bit 0 of the saved flags set.
     */
    private static final Unit genreSelectButtonEntry(Function0 onClick, int changed, Composer composer, int $changed) {
        GenreSelectButton(onClick, composer, ComposeHelper.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public top app bar. resource is shown by the GAME item's chip, showGenre and onGenreClick
     * are handed to the actions lambda, onNavigationClick to the second lambda, and onItemClick to
     * each item's click.
     */
    public static final void MainTopAppBar(Resource<String> resource, boolean showGenre, Function0<Unit> onNavigationClick, Function0<Unit> onGenreClick,
            Function1<? super NavigationItem, Unit> onItemClick, Composer composer, int changed) {
        int dirty = changed;
        byte[] encodedName = {};
        transformBytes(encodedName, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encodedName, charset).intern();
        // getClass() throws NullPointerException for a null resource, onNavigationClick or
        // onGenreClick before any group is started; onItemClick is handed to RestartGroups.start
        // instead.
        resource.getClass();
        byte[] encodedNavigationCheck = {};
        transformBytes(encodedNavigationCheck, new byte[]{});
        new String(encodedNavigationCheck, charset).intern();
        onNavigationClick.getClass();
        byte[] encodedGenreCheck = {};
        transformBytes(encodedGenreCheck,
                new byte[]{});
        new String(encodedGenreCheck, charset).intern();
        onGenreClick.getClass();
        byte[] encodedGroup = {};
        transformBytes(encodedGroup, new byte[]{});
        ComposerImpl composerImpl = RestartGroups.start(new String(encodedGroup, charset), onItemClick, composer, 1240755331);
        byte[] encodedBody = {};
        transformBytes(encodedBody,
                new byte[]{});
        new String(encodedBody, charset).intern();
        // Five parameters with three bits each: resource at bits 1-3, showGenre 4-6,
        // onNavigationClick 7-9, onGenreClick 10-12, onItemClick 13-15. A slot is filled here only
        // when its two low bits in changed are zero, taking the upper bit on a true result and the
        // lower bit otherwise.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.v(resource) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.a(showGenre) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.v(onNavigationClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.v(onGenreClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.v(onItemClick) ? 16384 : 8192;
        }
        // 9362 is 0x2492 = 2 + 16 + 128 + 1024 + 8192, the lower bit of all five slots with bit 0
        // clear. Only that exact pattern under mask 0x2493 makes the second argument false. If any
        // slot lacks its lower bit, or bit 0 is set, the bar is emitted.
        if (composerImpl.o(dirty & 1, (dirty & 0x2493) != 9362)) {
            byte[] encodedItems = {};
            transformBytes(encodedItems,
                    new byte[]{});
            new String(encodedItems, charset).intern();
            // The list is remembered with no key, so it is built once when the slot is Empty and
            // then kept across recompositions; a feature flag that changes later does not alter it
            // while the slot lives.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.Empty) {
                // The kept items follow the order of NavigationItem.getEntries().
                Iterable entries = NavigationItem.getEntries();
                ArrayList list = new ArrayList<>();
                for (Object entry : entries) {
                    Object candidate;
                    Object kept = candidate = entry;
                    NavigationItem item = (NavigationItem) candidate;
                    FeatureFlags flags = FeatureFlags.INSTANCE;
                    // Items whose feature is switched off are left out
                    if (!FeatureFlags.isEnabled(Feature.games) && item == NavigationItem.GAME || !FeatureFlags.isEnabled(Feature.downloads) && item == NavigationItem.DOWNLOADS) {
                        continue;
                    }
                    list.add(kept);
                }
                composerImpl.updateRememberedValue(list);
                remembered = list;
            }
            List items = (List) remembered;
            // Bar colours come from the palette's normal and scrolled bar colours.
            TopBarColors colors = TopBarColorFactory.colors(ColorPalette.barColor, ColorPalette.scrolledBarColor, 0L, composerImpl, 60);
            // Each lambda is remembered under a fixed key; the third one calls topBarItemsBody
            // with the filtered items, resource and onItemClick, and receives the actions scope
            // and composer from the top bar.
            TopBarLayout.topBar(ComposableLambdas.rememberLambda(1634869063, true, new TopBarActionsLambda(onGenreClick, showGenre), composerImpl), null, ComposableLambdas.rememberLambda(-2011505463, true, new IndexedContentLambda(1, onNavigationClick), composerImpl),
                    ComposableLambdas.rememberLambda(-1597774542, true,
                    (Function3<ActionsScope, Composer, Integer, Unit>) (actionsScope, innerComposer, innerChanged) -> topBarItemsBody(items, resource, onItemClick, actionsScope, innerComposer,
                    (int) innerChanged), composerImpl), 0.0F, null, colors, composerImpl, 3462, 178);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures all five arguments and the original changed flags and hands them to
            // mainTopAppBarEntry on restart.
            scope.d = (restartComposer, restartChanged) -> mainTopAppBarEntry(resource, showGenre, onNavigationClick, onGenreClick, onItemClick, changed, restartComposer, (int) restartChanged);
        }
    }

    /**
     * Row 64dp high with 16dp spacing between children: the logo image with a fillFraction 1
     * modifier, then GenreSelectButton only when showGenre is true.
     */
    private static final Unit topBarActionsBody(boolean showGenre, Function0 onGenreClick, Composer $composer, int $changed) {
        byte[] encodedName = {};
        transformBytes(encodedName,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encodedName, charset).intern();
        // Skips only when bits 0-1 of $changed equal 2.
        if ($composer.o($changed & 1, ($changed & 3) != 2)) {
            ComposerContextProvider.current($composer).getClass();
            Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
            Modifier barModifier = ModifierKt.height(modifierCompanion, 64.0F);
            ComposerContextProvider.current($composer).getClass();
            ChipBorderState spacingState = new ChipBorderState();
            ChipBorder.SpacedArrangement arrangement = new ChipBorder.SpacedArrangement(16.0F, true, spacingState);
            byte[] encodedRow = {};
            transformBytes(encodedRow,
                    new byte[]{});
            new String(encodedRow, charset).intern();
            Alignment rowPolicy = BoxWithConstraints.measurePolicy(arrangement, Alignment.Companion.centerVertically, $composer, 48);
            byte[] encodedRowKey = {};
            transformBytes(encodedRowKey,
                    new byte[]{});
            new String(encodedRowKey, charset).intern();
            // The key hash is read straight from the composer here, whereas GenreSelectButton
            // derives it through GroupKeys.keyHash.
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ChipContent.materialize($composer, barModifier);
            ComposeUiNode.COMPANION.getClass();
            byte[] encodedRowNode = {};
            transformBytes(encodedRowNode,
                    new byte[]{});
            new String(encodedRowNode, charset).intern();
            if ($composer.getApplier() == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ApplierNode.nodeFactory);
            } else {
                $composer.useNode();
            }
            ChipSemantics.set($composer, ComposeUiNode.Companion.setMeasurePolicy, rowPolicy);
            ChipSemantics.set($composer, ComposeUiNode.Companion.setLocalMap, rowLocalMap);
            Integer keyHashValue = keyHash;
            ChipSemantics.set($composer, ComposeUiNode.Companion.setKeyHash, keyHashValue);
            ChipSemantics.applyKeyHash($composer);
            ChipSemantics.set($composer, ComposeUiNode.Companion.setModifier, rowModifier);
            byte[] encodedRowContent = {};
            transformBytes(encodedRowContent,
                    new byte[]{});
            new String(encodedRowContent, charset).intern();
            byte[] encodedRowScope = {};
            transformBytes(encodedRowScope,
                    new byte[]{});
            new String(encodedRowScope, charset).intern();
            Painter2 logoPainter = PainterResources.painterResource(R.drawable.logo_badge, $composer, 0);
            byte[] encodedDescription = {};
            transformBytes(encodedDescription, new byte[]{});
            Icon.image(logoPainter, new String(encodedDescription, charset).intern(), ModifierKt.fillFraction(modifierCompanion, 1.0F), null, null, 0.0F, null, $composer, 440, 120);
            // Both branches open a replace group with distinct keys and endReplaceGroup below
            // closes whichever one was opened, so the group shape stays consistent when showGenre
            // flips.
            if (showGenre) {
                $composer.startReplaceGroup(385824577);
                byte[] encodedGenre = {};
                transformBytes(encodedGenre, new byte[]{});
                new String(encodedGenre, charset).intern();
                GenreSelectButton(onGenreClick, $composer, 0);
            } else {
                $composer.startReplaceGroup(385907223);
            }
            $composer.endReplaceGroup();
            // Closes the row node started above; startReusableNode and endNode must stay paired.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Menu icon: a TintedSurface with the hamburger drawable, a label built by transformBytes and
     * a click wrapper that is rebuilt whenever J(onNavigationClick) is true or the slot is Empty.
     */
    private static final Unit topBarNavigationIconBody(Function0 onNavigationClick, Composer $composer, int $changed) {
        byte[] encodedName = {};
        transformBytes(encodedName,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encodedName, charset).intern();
        if ($composer.o($changed & 1, ($changed & 3) != 2)) {
            byte[] encodedLabel = {};
            transformBytes(encodedLabel, new byte[]{});
            String label = new String(encodedLabel, charset).intern();
            byte[] encodedClick = {};
            transformBytes(encodedClick,
                    new byte[]{});
            new String(encodedClick, charset).intern();
            boolean clickChanged = $composer.J(onNavigationClick);
            Object clickAction = $composer.rememberedValue();
            if (clickChanged || clickAction == Composer.Companion.Empty) {
                clickAction = new MenuClickLambda(0, onNavigationClick);
                $composer.updateRememberedValue(clickAction);
            }
            OverlayKt.TintedSurface(null, R.drawable.ic_hamburger_menu, 0L, label, false, (Function0) clickAction, $composer, 3072, 21);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs onClick and returns Unit; invokeHamburgerAction exposes it.
     */
    private static final Unit hamburgerClickAction(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Emits one action per filtered item, in list order. The GAME item becomes a PointIndicator
     * showing resource; any other item becomes a TintedSurface with its drawable and its enum name
     * as label. Each click wrapper is rebuilt when J(onItemClick) or d(item.ordinal()) is true, so
     * a different item at the same position gets a fresh callback.
     */
    private static final Unit topBarItemsBody(List items, Resource resource, Function1 onItemClick, ActionsScope actionsScope, Composer $composer, int $changed) {
        byte[] encodedName = {};
        transformBytes(encodedName, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encodedName, charset).intern();
        // Throws NullPointerException for a null actions scope.
        actionsScope.getClass();
        byte[] encodedScopeCheck = {};
        transformBytes(encodedScopeCheck,
                new byte[]{});
        new String(encodedScopeCheck, charset).intern();
        // 0x11 covers bits 0 and 4; the body is skipped only when the masked value is exactly 16.
        if ($composer.o($changed & 1, ($changed & 0x11) != 16)) {
            for (NavigationItem item : (List<NavigationItem>) items) {
                NavigationItem gameItem = NavigationItem.GAME;
                Object empty = Composer.Companion.Empty;
                Composer itemComposer;
                if (item == gameItem) {
                    // Distinct replace-group keys keep GAME and plain-item slots apart;
                    // endReplaceGroup after the if closes either one, so each iteration opens and
                    // closes exactly one group.
                    $composer.startReplaceGroup(33138448);
                    byte[] encodedBranch = {};
                    transformBytes(encodedBranch,
                            new byte[]{});
                    Charset itemCharset = StandardCharsets.UTF_8;
                    new String(encodedBranch, itemCharset).intern();
                    byte[] encodedClick = {};
                    transformBytes(encodedClick,
                            new byte[]{});
                    new String(encodedClick, itemCharset).intern();
                    boolean clickChanged = $composer.J(onItemClick) | $composer.d(item.ordinal());
                    Object clickAction = $composer.rememberedValue();
                    if (clickChanged || clickAction == empty) {
                        clickAction = (Function0<Unit>) () -> gameItemClickAction(onItemClick, item);
                        $composer.updateRememberedValue(clickAction);
                    }
                    Function0 onClick = (Function0) clickAction;
                    itemComposer = $composer;
                    // defaults = 2 sets bit 1, so PointIndicator replaces the null modifier with
                    // Modifier.Companion, while onClick is passed explicitly.
                    PointIndicator(resource, null, onClick, itemComposer, 0, 2);
                } else {
                    itemComposer = $composer;
                    itemComposer.startReplaceGroup(33283869);
                    byte[] encodedBranch = {};
                    transformBytes(encodedBranch,
                            new byte[]{});
                    Charset itemCharset = StandardCharsets.UTF_8;
                    new String(encodedBranch, itemCharset).intern();
                    int drawableRes = item.getDrawableRes();
                    String itemName = item.name();
                    byte[] encodedClick = {};
                    transformBytes(encodedClick,
                            new byte[]{});
                    new String(encodedClick, itemCharset).intern();
                    boolean clickChanged = itemComposer.J(onItemClick) | itemComposer.d(item.ordinal());
                    Object clickAction = itemComposer.rememberedValue();
                    if (clickChanged || clickAction == empty) {
                        clickAction = (Function0<Unit>) () -> navigationItemClickAction(onItemClick, item);
                        itemComposer.updateRememberedValue(clickAction);
                    }
                    OverlayKt.TintedSurface(null, drawableRes, 0L, itemName, false, (Function0) clickAction, itemComposer, 0, 21);
                }
                itemComposer.endReplaceGroup();
                // itemComposer is the same object as $composer in both branches, so this keeps the
                // loop working on one composer.
                $composer = itemComposer;
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes the GAME item to onItemClick.
     */
    private static final Unit gameItemClickAction(Function1 onItemClick, NavigationItem item) {
        onItemClick.invoke(item);
        return Unit.INSTANCE;
    }

    /**
     * Passes the tapped non-GAME item to onItemClick.
     */
    private static final Unit navigationItemClickAction(Function1 onItemClick, NavigationItem item) {
        onItemClick.invoke(item);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: calls MainTopAppBar again with the captured arguments and bit 0 of the saved
     * flags set.
     */
    private static final Unit mainTopAppBarEntry(Resource resource, boolean showGenre, Function0 onNavigationClick, Function0 onGenreClick, Function1 onItemClick, int changed, Composer composer,
            int $changed) {
        MainTopAppBar(resource, showGenre, onNavigationClick, onGenreClick, onItemClick, composer, ComposeHelper.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * No-op callback used as PointIndicator's onClick when bit 2 of defaults is set.
     */
    private static final Unit pointIndicatorDefaultClick() {
        return Unit.INSTANCE;
    }

    /**
     * Clickable rounded chip with a background, a 1dp border and 16 by 8 padding. It holds a
     * centred box whose row shows PointText, a 4dp spacer and CoinImage. Bit 1 of defaults marks
     * modifier as omitted, and bit 2 marks onClick.
     */
    public static final void PointIndicator(Resource<String> resource, Modifier modifier, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        byte[] encodedName = {};
        transformBytes(encodedName, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encodedName, charset).intern();
        resource.getClass();
        ComposerImpl composerImpl = composer.startRestartGroup(1809341882);
        byte[] encodedBody = {};
        transformBytes(encodedBody,
                new byte[]{});
        new String(encodedBody, charset).intern();
        if ((changed & 6) == 0) {
            dirty = (composerImpl.v(resource) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier actualModifier;
        // A defaulted parameter gets both bits of its slot (0x30 here, 0x180 for onClick), which
        // includes the lower bit that the skip test below expects, and the composer is not
        // consulted.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            // The J(modifier) result sets 32 or 16, the two bits of the modifier slot.
            dirty |= composerImpl.J(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        int clickDefault = defaults & 4;
        Function0 actualOnClick;
        if (clickDefault != 0) {
            dirty |= 0x180;
            actualOnClick = onClick;
        } else if ((changed & 0x180) == 0) {
            actualOnClick = onClick;
            dirty |= composerImpl.v(onClick) ? 256 : 128;
        } else {
            actualOnClick = onClick;
        }
        // 146 = 2 + 16 + 128: the chip is skipped only when resource, modifier and onClick each
        // hold their lower bit and bit 0 is clear. Example: defaults = 6 with changed = 0 and
        // v(resource) false gives dirty & 0x93 = 2 + 16 + 128 = 146, so the chip is skipped.
        if (composerImpl.o(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier modifierCompanion = Modifier.Companion.INSTANCE;
            // Defaults are resolved only inside the emitting branch; when the body is skipped,
            // actualModifier and actualOnClick keep the values passed in.
            if (modifierDefault != 0) {
                actualModifier = modifierCompanion;
            }
            Object empty = Composer.Companion.Empty;
            if (clickDefault != 0) {
                byte[] encodedDefaultClick = {};
                transformBytes(encodedDefaultClick,
                        new byte[]{});
                new String(encodedDefaultClick, charset).intern();
                // The no-op default is remembered once, with no key.
                Object defaultClick = composerImpl.rememberedValue();
                if (defaultClick == empty) {
                    defaultClick = (Function0<Unit>) () -> pointIndicatorDefaultClick();
                    composerImpl.updateRememberedValue(defaultClick);
                }
                actualOnClick = (Function0) defaultClick;
            }
            Modifier background = BackgroundModifiers.background(ImaUtil.withBackground(actualModifier, DensityFactory.cornerShape()), ColorFactory.fromArgb(4282532418L), 2);
            ComposerContextProvider.current(composerImpl).getClass();
            Modifier bordered = BorderModifiers.border(background, 1.0F, ColorFactory.fromArgbInt(536870911), DensityFactory.cornerShape());
            byte[] encodedClick = {};
            transformBytes(encodedClick,
                    new byte[]{});
            new String(encodedClick, charset).intern();
            // Bits 7-9 equal 256 only when onClick's slot took its upper bit from v(onClick). A
            // defaulted onClick leaves 0x180 there, so 0x180 & 0x380 = 384 and the wrapper is
            // built only when the slot is Empty.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object clickAction = composerImpl.rememberedValue();
            if (clickChanged != 0 || clickAction == empty) {
                clickAction = new IndexedActionLambda(3, actualOnClick);
                composerImpl.updateRememberedValue(clickAction);
            }
            Modifier clickable = ClickableModifiers.clickable(bordered, false, null, null, (Function0) clickAction, 15);
            ComposerContextProvider.current(composerImpl).getClass();
            ComposerContextProvider.current(composerImpl).getClass();
            Modifier padded = PaddingModifiers.padding(clickable, 16.0F, 8.0F);
            byte[] encodedBox = {};
            transformBytes(encodedBox,
                    new byte[]{});
            new String(encodedBox, charset).intern();
            BoxPolicy boxPolicy = AlignmentHelper.boxPolicy(Alignment.Companion.center, false);
            byte[] encodedBoxKey = {};
            transformBytes(encodedBoxKey,
                    new byte[]{});
            int boxKeyHash = NodeKeys.keyHash(new String(encodedBoxKey, charset), composerImpl);
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ChipContent.materialize(composerImpl, padded);
            ComposeUiNode.COMPANION.getClass();
            byte[] encodedBoxNode = {};
            transformBytes(encodedBoxNode,
                    new byte[]{});
            new String(encodedBoxNode, charset).intern();
            if (composerImpl.getApplier() == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            // First of two nested nodes, the box and then the row inside it; the two endNode calls
            // at the end close them in reverse order.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            NodeFactory nodeFactory = ApplierNode.nodeFactory;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.setMeasurePolicy;
            ChipSemantics.set(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.setLocalMap;
            ChipSemantics.set(composerImpl, setLocalMap, boxLocalMap);
            Integer boxKeyHashValue = boxKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.setKeyHash;
            ChipSemantics.set(composerImpl, setKeyHash, boxKeyHashValue);
            ChipSemantics.applyKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.setModifier;
            ChipSemantics.set(composerImpl, setModifier, boxModifier);
            byte[] encodedBoxContent = {};
            transformBytes(encodedBoxContent,
                    new byte[]{});
            new String(encodedBoxContent, charset).intern();
            byte[] encodedBoxScope = {};
            transformBytes(encodedBoxScope,
                    new byte[]{});
            new String(encodedBoxScope, charset).intern();
            byte[] encodedRow = {};
            transformBytes(encodedRow,
                    new byte[]{});
            new String(encodedRow, charset).intern();
            Alignment rowPolicy = BoxWithConstraints.measurePolicy(ChipBorder.defaultArrangement, Alignment.Companion.centerVertically, composerImpl, 48);
            byte[] encodedRowKey = {};
            transformBytes(encodedRowKey,
                    new byte[]{});
            int rowKeyHash = NodeKeys.keyHash(new String(encodedRowKey, charset), composerImpl);
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ChipContent.materialize(composerImpl, modifierCompanion);
            byte[] encodedRowNode = {};
            transformBytes(encodedRowNode,
                    new byte[]{});
            new String(encodedRowNode, charset).intern();
            if (composerImpl.getApplier() == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ChipSemantics.set(composerImpl, setMeasurePolicy, rowPolicy);
            ChipSemantics.set(composerImpl, setLocalMap, rowLocalMap);
            // The row sets its key hash through KeyHashUpdates.apply rather than the set and
            // applyKeyHash pair used for the box.
            KeyHashUpdates.apply(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            ChipSemantics.set(composerImpl, setModifier, rowModifier);
            byte[] encodedRowContent = {};
            transformBytes(encodedRowContent,
                    new byte[]{});
            new String(encodedRowContent, charset).intern();
            byte[] encodedRowScope = {};
            transformBytes(encodedRowScope,
                    new byte[]{});
            new String(encodedRowScope, charset).intern();
            // dirty & 0xe passes resource's three-bit slot on as is, since resource is the first
            // parameter of PointText and CoinImage; when bits 1-2 are already set, those
            // composables do not consult v(resource) again.
            int resourceChanged = dirty & 0xe;
            PointText(resource, composerImpl, resourceChanged);
            ComposerContextProvider.current(composerImpl).getClass();
            ChipSemantics.spacer(composerImpl, ModifierKt.width(modifierCompanion, 4.0F));
            CoinImage(resource, composerImpl, resourceChanged);
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda is handed to scope.e. After the body has run it captures the resolved
        // modifier and onClick, and defaults is passed along unchanged.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = actualModifier;
            Function0 restartOnClick = actualOnClick;
            scope.e((restartComposer, restartChanged) -> pointIndicatorEntry(resource, restartModifier, restartOnClick, changed, defaults, restartComposer, (int) restartChanged));
        }
    }

    /**
     * Runs onClick and returns Unit; invokePointClick exposes it.
     */
    private static final Unit pointClickBody(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: calls PointIndicator again with bit 0 of the saved flags set and the same
     * defaults.
     */
    private static final Unit pointIndicatorEntry(Resource resource, Modifier modifier, Function0 onClick, int changed, int defaults, Composer composer, int $changed) {
        PointIndicator(resource, modifier, onClick, composer, ComposeHelper.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Points text in label style: a 32dp-wide placeholder while Loading, the Success response, or
     * a fixed fallback for any other Resource state.
     */
    private static final void PointText(Resource<String> resource, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(1787470485);
        byte[] encodedName = {};
        transformBytes(encodedName,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encodedName, charset).intern();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.v(resource) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composerImpl.o(dirty & 1, (dirty & 3) != 2)) {
            // Loading and the other states open replace groups with distinct keys; each branch
            // closes its own group before the restart group ends.
            if (resource instanceof Resource.Loading) {
                composerImpl.startReplaceGroup(1528790554);
                byte[] encodedBranch = {};
                transformBytes(encodedBranch,
                        new byte[]{});
                new String(encodedBranch, charset).intern();
                ComposerContextProvider.current(composerImpl).getClass();
                Modifier placeholderModifier = ModifierKt.width(Modifier.Companion.INSTANCE, 32.0F);
                TextStyleSpec labelStyle = TextStyleSet.labelStyle;
                SurfaceLayout.textPlaceholder(placeholderModifier, ColorFactory.fromArgb(4289769648L), labelStyle, 0, null, composerImpl, 48, 24);
                composerImpl.U(false);
            } else {
                composerImpl.startReplaceGroup(1529022651);
                byte[] encodedBranch = {};
                transformBytes(encodedBranch, new byte[]{});
                new String(encodedBranch, charset).intern();
                String response;
                if (resource instanceof Resource.Success) {
                    // The cast throws ClassCastException if the Success response is not a String;
                    // a null response is shown as an empty string.
                    response = (String) ((Resource.Success) resource).getResponse();
                    if (response == null) {
                        response = "";
                    }
                } else {
                    // Fallback text for states other than Loading and Success, built from a
                    // one-byte array through transformBytes.
                    byte[] encodedFallback = {107};
                    transformBytes(encodedFallback, new byte[]{});
                    response = new String(encodedFallback, charset).intern();
                }
                long contentColor = ColorPalette.contentColor;
                TextStyleSpec labelStyle = TextStyleSet.labelStyle;
                TextLabel.text(response, null, contentColor, 0L, null, null, 0L, null, new TextAlign(6), 0L, 0, false, 0, 0, labelStyle, composerImpl, 0, 0,
                        130042);
                composerImpl.U(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers a restart lambda holding the original flags and resource.
            scope.d = new PointTextRestartLambda(changed, resource);
        }
    }

    /**
     * Restart entry: calls PointText again with bit 0 of the saved flags set.
     */
    private static final Unit pointTextEntry(Resource resource, int changed, Composer composer, int $changed) {
        PointText(resource, composer, ComposeHelper.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * This and the public methods below only forward their arguments to the matching private body
     * or entry and return its Unit.
     */
    public static Unit invokeHamburgerAction(Function0 onClick) {
        return hamburgerClickAction(onClick);
    }

    public static Unit invokeGenreSelectButton(Function0 onClick, int changed, Composer composer, int $changed) {
        return genreSelectButtonEntry(onClick, changed, composer, $changed);
    }

    public static Unit invokeGenreClick(Function0 onClick) {
        return genreClickAction(onClick);
    }

    public static Unit invokePointClick(Function0 onClick) {
        return pointClickBody(onClick);
    }

    /**
     * Public name for topBarActionsBody, with the same arguments.
     */
    public static Unit TopBarActions(boolean showGenre, Function0 onGenreClick, Composer composer, int $changed) {
        return topBarActionsBody(showGenre, onGenreClick, composer, $changed);
    }

    public static Unit invokePointText(Resource resource, int changed, Composer composer, int $changed) {
        return pointTextEntry(resource, changed, composer, $changed);
    }

    public static Unit invokeCoinImage(Resource resource, int changed, Composer composer, int $changed) {
        return coinImageEntry(resource, changed, composer, $changed);
    }

    /**
     * Public name for topBarNavigationIconBody, with the same arguments.
     */
    public static Unit TopBarNavigationIcon(Function0 onNavigationClick, Composer composer, int $changed) {
        return topBarNavigationIconBody(onNavigationClick, composer, $changed);
    }

    // Rewrites data in place from key; the control flow is a flattened state machine.
    private static void transformBytes(byte[] data, byte[] key) {
        // keyBytes, dataBytes and nextIndex are filled in by the setup case; index is the position
        // the later cases work on.
        byte[] keyBytes = null;
        int index = 0;
        int nextIndex = 0;
        int state = -1850458006;
        byte[] dataBytes = null;
        while (true) {
            // Each pass mixes state through bit arithmetic into selector, and the switch picks a
            // case from it.
            int high = state >>> 8;
            int flag = 1;
            int mixed = high - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | high);
            int selector = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            // This assignment comes after selector is computed, so the switch still uses the
            // previous state; cases that continue overwrite it, and the fall-through below sets
            // the same value.
            state = -1396193641;
            switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
                case -1940167324:
                    {
                        byte value = keyBytes[index];
                        int negated = 0 - (byte) value;
                        // (v & ~n) - (~v & n) equals v - n, and n is -v, so the key byte becomes
                        // 2v cut to a byte. Example: v = 3 gives 6; v = 100 gives 200, stored as
                        // -56.
                        keyBytes[index] = (byte) ((byte) (value & ~negated) - (byte) (~value & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double keyValue = (byte) keyBytes[nextIndex];
                        // Any comparison with NaN is false in Java, so the expression is 1 for
                        // every key byte and flag stays 1.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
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
                    // Data of length 0 clears flag and selects the other next state; in both cases
                    // the arrays are captured and nextIndex starts at 0.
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
                    nextIndex = 0;
                    continue;
                case 1733787683:
                    {
                        byte dataByte = dataBytes[index];
                        byte keyByte = keyBytes[index];
                        // k + d - 2(k & d) equals k XOR d, so the data byte at index is XORed with
                        // the key byte at the same index. key must be at least as long as data, or
                        // this read throws ArrayIndexOutOfBoundsException. Example: d = 15, k = 5
                        // gives 10.
                        dataBytes[index] = (byte) ((byte) ((byte) keyByte + (byte) dataByte) - (byte) ((byte) (keyByte & dataByte) * 2));
                        // (i ^ 1) + 2(i & 1) equals i + 1: i = 2 gives 3 + 0, i = 3 gives 2 + 2.
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long position = nextIndex;
                        long length = dataBytes.length;
                        // The sign bit of the comparison result is set only when position <
                        // length, so the loop keeps stepping while bytes remain and otherwise
                        // breaks to the reset below.
                        if (((position < length ? -1 : position == length ? 0 : 1) >>> 31 & 1) != 0) {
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
