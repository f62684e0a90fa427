/*
 * Shows a full-screen genre picker that slides in and out with isVisible, lists genres in a lazy
 * column and turns a tapped genre into a ScreenRoute for the caller. GenreSelector builds separate
 * enter and exit slide transitions and passes animatedVisibility a content lambda holding both
 * callbacks and the resolved list. GenreSelector$lambda$2 lays out that content: a column that
 * absorbs taps, with a weighted box holding the list above CloseIconButton. Each row is a
 * GenreSelectorItem whose remembered click lambda runs GenreSelectorItem$lambda$0$0, which builds
 * a DetailsRoute, ListRoute or LinkRoute from the genre's target type. CloseIconButton,
 * GenreSelector and GenreSelectorItem each compute dirty change bits, take the skipping branch
 * when their inputs are reported unchanged, and otherwise emit nodes and store a restart block.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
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
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function4;

public final class GenreSelectorKt {
    /**
     * Shows a 64-unit icon button inside a full-width box and forwards taps to onClick. The change
     * bits for onClick sit in mask 0xe, where 4 means changed and 2 means unchanged; bit 0 forces
     * execution. Example: with changed=0 the composer compares onClick itself and gets dirty 2 for
     * the same instance. Since 2 & 3 equals 2, shouldExecute receives false as its second argument
     * and the skipping branch can be taken.
     */
    private static final void CloseIconButton(Function0<Unit> onClick, Composer composer, int changed) {
        ComposerImpl restartComposer = composer.startRestartGroup(303162007);
        byte[] encoded = {};
        xorInplace_Decrypt_02(encoded,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        int dirty;
        // (changed & 6) == 0 means the caller gave no verdict on onClick, so the composer compares
        // it here. Otherwise the caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The second argument is true unless onClick is reported unchanged, that is, the low bits
        // are exactly 2. Bit 0, which the restart path sets through changed | 1, is passed on its
        // own.
        if (restartComposer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier.ModifierCompanion companion = Modifier.ModifierCompanion.INSTANCE;
            Modifier boxModifier = SizeKt.fillMaxWidthFraction(companion, 1.0F);
            byte[] encoded1 = {};
            xorInplace_Decrypt_02(encoded1,
                    new byte[]{});
            new String(encoded1, charset).intern();
            MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.AlignmentCompanion.boxAlignment, false);
            byte[] encoded2 = {};
            xorInplace_Decrypt_02(encoded2,
                    new byte[]{});
            int keyHash = CompositeKeys.hashOf(new String(encoded2, charset), restartComposer);
            CompositionLocalMap localMap = restartComposer.currentLocalMap();
            Modifier materialized = ChipContentKt.materializeModifier(restartComposer, boxModifier);
            byte[] encoded3 = {};
            xorInplace_Decrypt_02(encoded3,
                    new byte[]{});
            new String(encoded3, charset).intern();
            // If invalidApplier returns, throw null raises a NullPointerException, so no node is
            // ever emitted without an applier.
            if (restartComposer.applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Emit the layout node of the surrounding box
            restartComposer.startReusableNode();
            // The first composition creates a new LayoutNode; later passes reuse the node already
            // stored at this position.
            if (restartComposer.inserting) {
                restartComposer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                restartComposer.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are pushed onto the
            // node on every execution. applyKeyHash runs right after the key hash is set and
            // before the modifier.
            ChipSemanticsKt.set(restartComposer, ComposeUiNode.Setters.SET_MEASURE_POLICY, measurePolicy);
            ChipSemanticsKt.set(restartComposer, ComposeUiNode.Setters.SET_LOCAL_MAP, localMap);
            Integer keyHashValue = keyHash;
            ChipSemanticsKt.set(restartComposer, ComposeUiNode.Setters.SET_KEY_HASH, keyHashValue);
            ChipSemanticsKt.applyKeyHash(restartComposer);
            ChipSemanticsKt.set(restartComposer, ComposeUiNode.Setters.SET_MODIFIER, materialized);
            byte[] encoded4 = {};
            xorInplace_Decrypt_02(encoded4,
                    new byte[]{});
            new String(encoded4, charset).intern();
            byte[] encoded5 = {};
            xorInplace_Decrypt_02(encoded5,
                    new byte[]{});
            new String(encoded5, charset).intern();
            AppTheme2.getCurrent(restartComposer);
            Modifier paddedModifier = PaddingKt.padding(companion, 0.0F, 0.0F, 0.0F, 24.0F, 7);
            AppTheme2.getCurrent(restartComposer);
            Modifier buttonModifier = SizeKt.size(paddedModifier, 64.0F);
            byte[] encoded6 = {};
            xorInplace_Decrypt_02(encoded6,
                    new byte[]{});
            new String(encoded6, charset).intern();
            // The remembered click object is rebuilt only when onClick was reported changed (its
            // bits equal 4) or when nothing is stored yet. Taps therefore reach the newest onClick
            // without a new object being made on every pass.
            int clickChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object clickAction = restartComposer.rememberedValue();
            if (clickChanged != 0 || clickAction == Composer.Companion.Empty) {
                clickAction = new CloseIconClick(1, onClick);
                restartComposer.updateRememberedValue(clickAction);
            }
            IconButtonKt.iconButton((Function0) clickAction, buttonModifier, false, null, null, CloseIconHolder.INSTANCE.getLambda$1924526963$app(), restartComposer, 1572864, 60);
            restartComposer.end(true);
        } else {
            // Skipping leaves the box and button emitted earlier untouched.
            restartComposer.skipToGroupEnd();
        }
        // A non-null scope gets a restart block built from changed and onClick; when
        // endRestartGroup gives null, nothing is stored.
        Genre5 scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.block = new PasswordPromptHolder(changed, 0, onClick);
        }
    }

    /**
     * Runs onClick and returns Unit; closeIconButtonClick exposes it.
     */
    private static final Unit CloseIconButton$lambda$0$0$0(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Re-runs CloseIconButton with bit 0 set through ChangedFlags.update(changed | 1), so
     * shouldExecute is told to execute even if onClick is unchanged.
     */
    private static final Unit CloseIconButton$lambda$1(Function0 onClick, int changed, Composer composer, int ignored) {
        CloseIconButton(onClick, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Composes the animated genre panel. The change bits for each parameter are: isVisible in 0xe;
     * genres in 0x70, where 0x40 chooses identity over equality; onGenreSelected in 0x380;
     * onCloseClick in 0x1c00. Bit 2 of defaults means genres was omitted, and it is then replaced
     * by EmptyList.
     */
    public static final void GenreSelector(boolean isVisible, List<Genre2> genres, Function1<? super ScreenRoute, Unit> onGenreSelected, Function0<Unit> onCloseClick, Composer composer,
            int changed, int defaults) {
        // genreList may be swapped for EmptyList below, so it is kept as a local separate from
        // genres.
        List genreList = genres;
        int dirty = changed;
        byte[] encoded = {};
        xorInplace_Decrypt_02(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        byte[] encoded1 = {};
        xorInplace_Decrypt_02(encoded1, new byte[]{});
        ComposerImpl restartComposer = ComposerGroups.startTracedGroup(new String(encoded1, charset), onCloseClick, composer, 88568333);
        byte[] encoded2 = {};
        xorInplace_Decrypt_02(encoded2,
                new byte[]{});
        new String(encoded2, charset).intern();
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedBoolean(isVisible) ? 4 : 2) | changed;
        }
        // A defaulted genres is marked 0x30 without any comparison, because the value used in that
        // case is always EmptyList.
        int genresDefaulted = defaults & 2;
        if (genresDefaulted != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // When bit 0x40 is clear, the list is compared with changed (equality); otherwise it
            // is compared with changedInstance. The result sets 32 for different or 16 for same.
            dirty |= ((changed & 0x40) == 0 ? restartComposer.changed(genres) : restartComposer.changedInstance(genres)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(onGenreSelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedInstance(onCloseClick) ? 2048 : 1024;
        }
        // The body is skipped only when bit 0 is clear and all four parameters carry their same
        // bit. 0x493 masks bits 0x1, 0x2, 0x10, 0x80 and 0x400, and 1170 is 0x492, which is all of
        // those but bit 0. Example: dirty 0x492 skips, while 0x493 (forced) or 0x494 (isVisible
        // changed) executes.
        if (restartComposer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (genresDefaulted != 0) {
                genreList = EmptyList.INSTANCE;
            }
            // Enter and exit each get their own tween of 300, rebuilt on every execution; only the
            // two offset functions are remembered.
            TweenSpec enterTween = AnimationSpecs.tween(300, 6, null);
            byte[] encoded3 = {};
            xorInplace_Decrypt_02(encoded3,
                    new byte[]{});
            new String(encoded3, charset).intern();
            // The enter offset function is created once and remembered, so the same function
            // instance goes into the slide spec on every pass.
            Object enterOffset = restartComposer.rememberedValue();
            Composer.Companion.EmptyMarker empty = Composer.Companion.Empty;
            if (enterOffset == empty) {
                enterOffset = new EnterOffset(0);
                restartComposer.updateRememberedValue(enterOffset);
            }
            Function1 enterOffsetFunction = (Function1) enterOffset;
            AnimationDefault defaultSpec = SlideDefaults.DEFAULT;
            SlideInOffset slideIn = new SlideInOffset(enterOffsetFunction);
            TransitionSpec enterSlide = new TransitionSpec(slideIn, enterTween);
            // Only the slide slot of the enter config is filled; its other object slots stay null.
            SliderConfig enterConfig = new SliderConfig(null, enterSlide, null, null, null, 125);
            ThumbState enterTransition = new ThumbState(enterConfig);
            TweenSpec exitTween = AnimationSpecs.tween(300, 6, null);
            byte[] encoded4 = {};
            xorInplace_Decrypt_02(encoded4,
                    new byte[]{});
            new String(encoded4, charset).intern();
            // Remembered values are matched by call order, so this read returns the slot stored
            // for the exit offset. Swapping the two remember blocks would swap the stored objects.
            Object exitOffset = restartComposer.rememberedValue();
            if (exitOffset == empty) {
                exitOffset = new ExitOffset(0);
                restartComposer.updateRememberedValue(exitOffset);
            }
            Function1 exitOffsetFunction = (Function1) exitOffset;
            SlideOutOffset slideOut = new SlideOutOffset(1, exitOffsetFunction);
            TransitionSpec exitSlide = new TransitionSpec(slideOut, exitTween);
            SliderConfig exitConfig = new SliderConfig(null, exitSlide, null, null, null, 125);
            // animatedVisibility receives isVisible's change bits (dirty & 0xe) plus constant
            // bits. The content lambda carries onCloseClick, onGenreSelected and the resolved
            // genreList, so a defaulted list reaches the content as EmptyList.
            SurfaceKt.animatedVisibility(isVisible, null, enterTransition, new ScopeHolder(exitConfig), null, ComposableLambdaKt.composableLambda(-1105314075, true, new GenreSelector3(onCloseClick, onGenreSelected, genreList), restartComposer), restartComposer,
                    dirty & 0xe | 0x30000);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // Java lambdas may capture only effectively final locals, and genreList is reassigned
        // above; this final copy is what the restart block captures.
        List finalGenres = genreList;
        Genre5 scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart block re-invokes GenreSelector with the original changed bits plus bit 0
            // and the same defaults, so a defaulted list is again replaced by EmptyList.
            scope.block = (recomposer, ignored) -> GenreSelector$lambda$3(isVisible, finalGenres, onGenreSelected, onCloseClick, changed, defaults, recomposer, (int) ignored);
        }
    }

    /**
     * Returns its argument unchanged, so 800 in gives 800 out; enterOffsetOf exposes it.
     */
    private static final int GenreSelector$lambda$0$0(int size) {
        return size;
    }

    /**
     * Returns its argument unchanged, just like the enter variant; exitOffsetOf exposes it.
     */
    private static final int GenreSelector$lambda$1$0(int size) {
        return size;
    }

    /**
     * Builds the content of the animated panel: a full-size column that absorbs backdrop taps,
     * holding a weighted box with the lazy genre list, followed by the close button. The body is
     * skipped only when bit 0 of changed is clear and bit 0x10 is set, that is, when changed &
     * 0x11 equals 16.
     */
    private static final Unit GenreSelector$lambda$2(Function0 onCloseClick, List genres, Function1 onGenreSelected, AnimatedVisibilityScope visibilityScope, Composer composer, int changed) {
        byte[] encoded = {};
        xorInplace_Decrypt_02(encoded,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        byte[] encoded1 = {};
        xorInplace_Decrypt_02(encoded1,
                new byte[]{});
        new String(encoded1, charset).intern();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Modifier.ModifierCompanion companion = Modifier.ModifierCompanion.INSTANCE;
            Modifier fullSize = SizeKt.fillMaxSize(companion, 1);
            byte[] encoded2 = {};
            xorInplace_Decrypt_02(encoded2,
                    new byte[]{});
            new String(encoded2, charset).intern();
            // The interaction source and the no-op click action are remembered in this order; each
            // is built on the first pass and reused afterwards.
            Object source = composer.rememberedValue();
            Composer.Companion.EmptyMarker empty = Composer.Companion.Empty;
            if (source == empty) {
                source = InteractionSources.create();
                composer.updateRememberedValue(source);
            }
            InteractionSource interactionSource = (InteractionSource) source;
            byte[] encoded3 = {};
            xorInplace_Decrypt_02(encoded3,
                    new byte[]{});
            new String(encoded3, charset).intern();
            Object noOp = composer.rememberedValue();
            if (noOp == empty) {
                noOp = new NoOpAction(1);
                composer.updateRememberedValue(noOp);
            }
            // Consumes clicks on the backdrop without any indication
            Modifier backgroundModifier = BackgroundKt.background(ClickableKt.clickableWithSource(fullSize, interactionSource, null, false, null, (Function0) noOp, 28), AppColors.selectorBackground, 2);
            byte[] encoded4 = {};
            xorInplace_Decrypt_02(encoded4,
                    new byte[]{});
            new String(encoded4, charset).intern();
            // The column uses the default column arrangement and alignment. Its two children are
            // the weighted box and the close button, in that order.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.columnArrangement, Alignment.AlignmentCompanion.columnAlignment, composer, 0);
            byte[] encoded5 = {};
            xorInplace_Decrypt_02(encoded5,
                    new byte[]{});
            new String(encoded5, charset).intern();
            // Long.hashCode folds the 64-bit composite key hash into an int by XOR-ing its two
            // halves; that int is what the key hash setter receives.
            int keyHash = Long.hashCode(ComposablesKt.currentCompositeKeyHash(composer));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ChipContentKt.materializeModifier(composer, backgroundModifier);
            byte[] encoded6 = {};
            xorInplace_Decrypt_02(encoded6,
                    new byte[]{});
            new String(encoded6, charset).intern();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Opens the column node. It stays open until the last endNode below, so both the box
            // and the close button become its children.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory factory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Setters.SET_MEASURE_POLICY;
            ChipSemanticsKt.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Setters.SET_LOCAL_MAP;
            ChipSemanticsKt.set(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Setters.SET_KEY_HASH;
            ChipSemanticsKt.set(composer, setKeyHash, keyHashValue);
            ChipSemanticsKt.applyKeyHash(composer);
            Function2 setModifier = ComposeUiNode.Setters.SET_MODIFIER;
            ChipSemanticsKt.set(composer, setModifier, columnModifier);
            byte[] encoded7 = {};
            xorInplace_Decrypt_02(encoded7,
                    new byte[]{});
            new String(encoded7, charset).intern();
            byte[] encoded8 = {};
            xorInplace_Decrypt_02(encoded8,
                    new byte[]{});
            new String(encoded8, charset).intern();
            // weight(1, true) with full width makes the box take all the height the column has
            // left after measuring the close button, so the button stays below the list.
            Modifier boxModifier = WeightKt.weight(1.0F, true, SizeKt.fillMaxWidth(companion));
            byte[] encoded9 = {};
            xorInplace_Decrypt_02(encoded9,
                    new byte[]{});
            new String(encoded9, charset).intern();
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.AlignmentCompanion.boxAlignment, false);
            byte[] encoded10 = {};
            xorInplace_Decrypt_02(encoded10,
                    new byte[]{});
            new String(encoded10, charset).intern();
            int boxKeyHash = Long.hashCode(ComposablesKt.currentCompositeKeyHash(composer));
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ChipContentKt.materializeModifier(composer, boxModifier);
            byte[] encoded11 = {};
            xorInplace_Decrypt_02(encoded11,
                    new byte[]{});
            new String(encoded11, charset).intern();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Opens the box node. It is closed by the first endNode after the list, so the list is
            // its only child.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ChipSemanticsKt.set(composer, setMeasurePolicy, boxPolicy);
            ChipSemanticsKt.set(composer, setLocalMap, boxLocalMap);
            ChipSemanticsKt.set(composer, setKeyHash, boxKeyHash);
            ChipSemanticsKt.applyKeyHash(composer);
            ChipSemanticsKt.set(composer, setModifier, boxMaterialized);
            byte[] encoded12 = {};
            xorInplace_Decrypt_02(encoded12,
                    new byte[]{});
            new String(encoded12, charset).intern();
            byte[] encoded13 = {};
            xorInplace_Decrypt_02(encoded13,
                    new byte[]{});
            new String(encoded13, charset).intern();
            // insetsPadding keeps the list content clear of the window insets.
            Modifier listModifier = WindowInsetsPaddingKt.insetsPadding(SizeKt.fillMaxWidth(companion));
            byte[] encoded14 = {};
            xorInplace_Decrypt_02(encoded14,
                    new byte[]{});
            new String(encoded14, charset).intern();
            // The non-short-circuit | makes both comparisons run on each pass, because compared
            // values are matched by call order. The list builder is rebuilt when either genres (by
            // identity) or onGenreSelected (by equality) changes.
            boolean listChanged = composer.changedInstance(genres) | composer.changed(onGenreSelected);
            Object content = composer.rememberedValue();
            if (listChanged || content == empty) {
                content = new GenreSelectorBody(0, genres, onGenreSelected);
                composer.updateRememberedValue(content);
            }
            Function1 listContent = (Function1) content;
            LazyColumnKt.lazyColumn(listModifier, null, null, Arrangement.listArrangement, null, null, false, null, listContent, composer, 24576, 494);
            // Closes the box, so the close button becomes the column's second child; the final
            // endNode then closes the column.
            composer.endNode();
            CloseIconButton(onCloseClick, composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Does nothing but return Unit; emptyClickAction exposes it.
     */
    private static final Unit GenreSelector$lambda$2$1$0() {
        return Unit.INSTANCE;
    }

    /**
     * Registers one lazy item per genre. The count is genres.size(), each key comes from the index
     * and that genre's name, and each row calls GenreSelectorItem with the genre at its index.
     * Example: three genres give items at indexes 0, 1 and 2, while an empty list registers zero
     * items.
     */
    private static final Unit GenreSelector$lambda$2$2$0$0$0(List genres, Function1 onGenreSelected, LazyListScope listScope) {
        byte[] encoded = {};
        xorInplace_Decrypt_02(encoded,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        int size = genres.size();
        Function1 keyFactory = (Function1<Integer, Object>) index -> GenreSelector$lambda$2$2$0$0$0$0(genres, (int) index);
        Function4 itemContent = (Function4<LazyItemScope, Integer, Composer, Integer, Unit>) (itemScope, index, itemComposer, itemChanged) -> GenreSelector$lambda$2$2$0$0$0$1(genres, onGenreSelected,
                itemScope, (int) index, itemComposer, (int) itemChanged);
        LazyListScope.items(listScope, size, keyFactory, new ComposableLambdaImpl(-812852993, itemContent, true), 4);
        return Unit.INSTANCE;
    }

    /**
     * The list is read when the key is requested, so the key uses the name of the genre currently
     * at that index.
     */
    private static final Object GenreSelector$lambda$2$2$0$0$0$0(List genres, int index) {
        return ItemKeys.key(index, ((Genre2) genres.get(index)).getName());
    }

    /**
     * Builds one row. The index's change bits live in 0x30 (32 different, 16 same) and are filled
     * by changedInt when the caller gave none. The row is skipped only when bit 0 is clear and
     * bits 0x10 and 0x80 are set, since 0x91 masks those three bits and 144 is 0x90.
     */
    private static final Unit GenreSelector$lambda$2$2$0$0$0$1(List genres, Function1 onGenreSelected, LazyItemScope itemScope, int index, Composer composer, int changed) {
        byte[] encoded = {};
        xorInplace_Decrypt_02(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        byte[] encoded1 = {};
        xorInplace_Decrypt_02(encoded1,
                new byte[]{});
        new String(encoded1, charset).intern();
        if ((changed & 0x30) == 0) {
            changed |= composer.changedInt(index) ? 32 : 16;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
            GenreSelectorItem((Genre2) genres.get(index), onGenreSelected, composer, Genre2.$stable);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for GenreSelector: it passes the same arguments and defaults, with bit 0 of
     * changed set.
     */
    private static final Unit GenreSelector$lambda$3(boolean isVisible, List genres, Function1 onGenreSelected, Function0 onCloseClick, int changed, int defaults, Composer composer, int ignored) {
        GenreSelector(isVisible, genres, onGenreSelected, onCloseClick, composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Shows one full-width clickable row with the genre name. The change bits are: genre in 0xe,
     * with bit 8 selecting identity over equality; onGenreSelected in 0x70. The row is skipped
     * only when bit 0 is clear and both parameters carry their same bit, because 0x13 masks 0x1,
     * 0x2 and 0x10, and 18 is 0x12.
     */
    private static final void GenreSelectorItem(Genre2 genre, Function1<? super ScreenRoute, Unit> onGenreSelected, Composer composer, int changed) {
        int dirty = changed;
        ComposerImpl restartComposer = composer.startRestartGroup(1709456164);
        byte[] encoded = {};
        xorInplace_Decrypt_02(encoded,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? restartComposer.changed(genre) : restartComposer.changedInstance(genre)) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onGenreSelected) ? 32 : 16;
        }
        if (restartComposer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier.ModifierCompanion companion = Modifier.ModifierCompanion.INSTANCE;
            Modifier rowModifier = SizeKt.fillMaxWidthFraction(companion, 1.0F);
            byte[] encoded1 = {};
            xorInplace_Decrypt_02(encoded1,
                    new byte[]{});
            new String(encoded1, charset).intern();
            // The click lambda is rebuilt in three cases: onGenreSelected is reported changed
            // (0x70 bits equal 32); genre is reported changed (0xe bits equal 4); or genre carries
            // bit 8 and changedInstance sees a new instance. That last call runs only when the 0xe
            // test fails. Example: dirty 0x24 passes both of the first two tests, so a fresh
            // lambda is stored.
            int clickChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !restartComposer.changedInstance(genre)) ? 0 : 1);
            Object clickAction = restartComposer.rememberedValue();
            if (clickChanged != 0 || clickAction == Composer.Companion.Empty) {
                clickAction = (Function0<Unit>) () -> GenreSelectorItem$lambda$0$0(genre, onGenreSelected);
                restartComposer.updateRememberedValue(clickAction);
            }
            // The whole full-width row is the tap target, and the remembered lambda turns a tap
            // into a route.
            Modifier clickableModifier = ClickableKt.clickable(rowModifier, false, null, null, (Function0) clickAction, 15);
            byte[] encoded2 = {};
            xorInplace_Decrypt_02(encoded2,
                    new byte[]{});
            new String(encoded2, charset).intern();
            MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.AlignmentCompanion.boxAlignment, false);
            byte[] encoded3 = {};
            xorInplace_Decrypt_02(encoded3,
                    new byte[]{});
            int keyHash = CompositeKeys.hashOf(new String(encoded3, charset), restartComposer);
            CompositionLocalMap localMap = restartComposer.currentLocalMap();
            Modifier materialized = ChipContentKt.materializeModifier(restartComposer, clickableModifier);
            byte[] encoded4 = {};
            xorInplace_Decrypt_02(encoded4,
                    new byte[]{});
            new String(encoded4, charset).intern();
            if (restartComposer.applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.inserting) {
                restartComposer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                restartComposer.useNode();
            }
            ChipSemanticsKt.set(restartComposer, ComposeUiNode.Setters.SET_MEASURE_POLICY, measurePolicy);
            ChipSemanticsKt.set(restartComposer, ComposeUiNode.Setters.SET_LOCAL_MAP, localMap);
            Integer keyHashValue = keyHash;
            ChipSemanticsKt.set(restartComposer, ComposeUiNode.Setters.SET_KEY_HASH, keyHashValue);
            ChipSemanticsKt.applyKeyHash(restartComposer);
            ChipSemanticsKt.set(restartComposer, ComposeUiNode.Setters.SET_MODIFIER, materialized);
            byte[] encoded5 = {};
            xorInplace_Decrypt_02(encoded5,
                    new byte[]{});
            new String(encoded5, charset).intern();
            byte[] encoded6 = {};
            xorInplace_Decrypt_02(encoded6,
                    new byte[]{});
            new String(encoded6, charset).intern();
            AppTheme2.getCurrent(restartComposer);
            // The genre name is drawn with symmetric padding, the item text colour and the label
            // style.
            Modifier textModifier = PaddingKt.symmetricPadding(companion, 0.0F, 16.0F, 1);
            String name = genre.getName();
            long textColor = AppColors.itemText;
            TextStyle bodyStyle = AppTypography.body;
            TextStyle labelStyle = AppTypography.label;
            TextKt.text(name, textModifier, textColor, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, labelStyle, restartComposer, 0, 0, 130040);
            restartComposer.end(true);
        } else {
            restartComposer.skipToGroupEnd();
        }
        Genre5 scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.block = (recomposer, ignored) -> GenreSelectorItem$lambda$2(genre, onGenreSelected, changed, recomposer, (int) ignored);
        }
    }

    // Builds the route for the genre's target type and passes it on
    private static final Unit GenreSelectorItem$lambda$0$0(Genre2 genre, Function1 onGenreSelected) {
        // A genre with no target, or a target with no type, produces no route and no callback.
        GenreTarget target = genre.getTarget();
        String fallback = null;
        String type;
        if (target != null) {
            type = target.getType();
        } else {
            type = null;
        }
        if (type != null) {
            ScreenRoute route;
            ScreenRoute.LinkRoute linkRoute;
            // The switch on hashCode narrows the type to one candidate, and the equals check
            // inside each case confirms it. A string that shares a hash but differs leaves through
            // break, so no route is sent, and any other type reaches default and also sends
            // nothing.
            switch (type.hashCode()) {
                case -1462204695:
                    {
                        byte[] encoded = {};
                        xorInplace_Decrypt_02(encoded, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        if (!type.equals(new String(encoded, charset).intern())) {
                            break;
                        }
                        TargetParams params = target.getParams();
                        String name = genre.getName();
                        // When params is null, both id and param end up null, since fallback holds
                        // null.
                        String id = params != null ? params.getId() : null;
                        String param = params != null ? params.getParam() : fallback;
                        route = new ScreenRoute.DetailsRoute(name, id, param);
                        onGenreSelected.invoke(route);
                        break;
                    }
                case 114586:
                    {
                        byte[] encoded = {};
                        xorInplace_Decrypt_02(encoded, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        if (!type.equals(new String(encoded, charset).intern())) {
                            break;
                        }
                        // A link route takes the target's value and the genre name; params are not
                        // read in this case.
                        String value = target.getValue();
                        String name = genre.getName();
                        linkRoute = new ScreenRoute.LinkRoute(value, name);
                        onGenreSelected.invoke(linkRoute);
                        break;
                    }
                case 50511102:
                    {
                        byte[] encoded = {};
                        xorInplace_Decrypt_02(encoded, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        if (!type.equals(new String(encoded, charset).intern())) {
                            break;
                        }
                        String value = target.getValue();
                        String name = genre.getName();
                        linkRoute = new ScreenRoute.LinkRoute(value, name);
                        onGenreSelected.invoke(linkRoute);
                        break;
                    }
                case 1683418918:
                    {
                        byte[] encoded = {};
                        xorInplace_Decrypt_02(encoded, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        if (!type.equals(new String(encoded, charset).intern())) {
                            break;
                        }
                        // Same shape as the details case, except that the second params field read
                        // is the query.
                        TargetParams params = target.getParams();
                        String name = genre.getName();
                        String id = params != null ? params.getId() : null;
                        String query = params != null ? params.getQuery() : fallback;
                        route = new ScreenRoute.ListRoute(name, id, query);
                        onGenreSelected.invoke(route);
                        break;
                    }
                default:
                    break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for GenreSelectorItem: it passes the same genre and callback, with bit 0 of
     * changed set.
     */
    private static final Unit GenreSelectorItem$lambda$2(Genre2 genre, Function1 onGenreSelected, int changed, Composer composer, int ignored) {
        GenreSelectorItem(genre, onGenreSelected, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public bridge to GenreSelector$lambda$2$1$0, which returns Unit and does nothing else.
     */
    public static Unit emptyClickAction() {
        return GenreSelector$lambda$2$1$0();
    }

    /**
     * Public bridge to the lazy-list builder, which registers one item per genre in listScope.
     */
    public static Unit genreListContent(List genres, Function1 onGenreSelected, LazyListScope listScope) {
        return GenreSelector$lambda$2$2$0$0$0(genres, onGenreSelected, listScope);
    }

    /**
     * Public bridge to the panel content composable, with the same arguments in the same order.
     */
    public static Unit animatedContent(Function0 onCloseClick, List genres, Function1 onGenreSelected, AnimatedVisibilityScope visibilityScope, Composer composer, int changed) {
        return GenreSelector$lambda$2(onCloseClick, genres, onGenreSelected, visibilityScope, composer, changed);
    }

    /**
     * Public bridge to the enter offset function; it returns size unchanged.
     */
    public static int enterOffsetOf(int size) {
        return GenreSelector$lambda$0$0(size);
    }

    /**
     * Public bridge to the CloseIconButton restart entry, which recomposes with bit 0 forced.
     */
    public static Unit closeIconButtonRestart(Function0 onClick, int changed, Composer composer, int ignored) {
        return CloseIconButton$lambda$1(onClick, changed, composer, ignored);
    }

    /**
     * Public bridge that runs onClick and returns Unit.
     */
    public static Unit closeIconButtonClick(Function0 onClick) {
        return CloseIconButton$lambda$0$0$0(onClick);
    }

    /**
     * Public bridge to the exit offset function; it returns size unchanged.
     */
    public static int exitOffsetOf(int size) {
        return GenreSelector$lambda$1$0(size);
    }

    // Decodes the data array in place with the given key
    private static void xorInplace_Decrypt_02(byte[] data, byte[] key) {
        // target is later set to source, which is data itself, so every byte written through
        // target changes the caller's array; the method returns nothing.
        byte[] source = data;
        byte[] target = null;
        int state = -585497720;
        int tailIndex = 0;
        int offset = 0;
        int remaining = 0;
        byte[] keyBytes = null;
        // The loop runs as a state machine: state feeds a mix that yields next. The only way out
        // is the case labelled 769572960, which returns.
        while (true) {
            int masked = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xf1cb17fb | masked) - (shifted & 0xf1cb17fb | masked));
            int folded = -1081514022 - (mixed & 2 | -10362931 - mixed);
            int next = StateMixer.next(folded | 0xe67a7917, 2, folded, -428181225);
            // state is overwritten with a fixed value here, and most cases replace it again before
            // continuing. Cases that end with break get -2079636786 from the assignment after the
            // switch.
            state = 2100390411;
            int flag = 1;
            switch (next) {
                case -1819084085:
                    {
                        int writeLength = target.length;
                        int negIndex = 0 - tailIndex;
                        int readLength = target.length;
                        int backIndex = 0 - negIndex;
                        // (a & ~b) - (~a & b) equals a - b, so the data byte is read at
                        // target.length - tailIndex.
                        byte dataByte = target[(readLength & ~backIndex) - (~readLength & backIndex)];
                        int keyLength = target.length;
                        // The key index reduces to target.length - tailIndex through the identity
                        // (a | b) - (c & ~b & a) + ((b | c) & a) = a + b, which puts it at the
                        // same position as the data byte.
                        byte keyByte = keyBytes[(keyLength | negIndex) - (0x9bfb9859 & ~negIndex & keyLength) + ((negIndex | 0x9bfb9859) & keyLength)];
                        // The write index (a | b) * 2 - (a ^ b) equals a + b, again target.length
                        // - tailIndex. The value 2(k | d) - k - d equals k ^ d modulo 256, so the
                        // byte is XOR-ed with the key byte in place.
                        target[(writeLength | negIndex) * 2 - (writeLength ^ negIndex)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                                - (byte) keyByte) - (byte) dataByte);
                        remaining = 4 - (5 - tailIndex | tailIndex & 2);
                        long tail = tailIndex;
                        // Comparing with 2 yields -1, 0 or 1, and taking bit 31 of that gives 1
                        // only when tailIndex is below 2.
                        int below = (tail < 2L ? -1 : tail == 2L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // The expression reduces to length - length % 4, the number of bytes in
                        // whole groups of four. flag becomes 0 when that is 0, as for a 3-byte
                        // array, whereas a 10-byte array gives 10 - 2 = 8 and keeps flag at 1.
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        // Both key indexes reduce to target.length - tailIndex, so this step
                        // rewrites one key byte from its own value.
                        int keyIndex = (length | negIndex) - (0xe14783f0 & ~negIndex & length) + ((negIndex | 0xe14783f0) & length);
                        byte first = keyBytes[keyIndex];
                        int otherLength = target.length;
                        byte second = keyBytes[(negIndex | otherLength) * 2 - (otherLength ^ negIndex)];
                        int negFirst = 0 - (byte) first;
                        int combined = negFirst | second;
                        keyBytes[keyIndex] = (byte) ((byte) ((byte) combined - (byte) (2 * (byte) negFirst)) + (byte) (second ^ negFirst ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // For an offset that is a multiple of four, as 0 and every later step of
                        // four are, the indexes reduce to offset + 3, offset + 2 and offset + 1.
                        // Each pass therefore handles four consecutive bytes of both the key and
                        // the data.
                        int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[index3];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int secondBit = offset & 2;
                        int index2 = offset + 2 - secondBit;
                        byte keyByte2 = keyBytes[index2];
                        int keyMid2 = (keyByte2 & 0xff) * (~(keyByte2 & 0xff) & 0x10000);
                        int keyUpper = ~((keyHigh | (~keyMid2 | 0x1bdaa809)) - (keyMid2 & 0x1bdaa809 | keyHigh));
                        int index1 = offset + 1 - (offset & 1);
                        byte keyByte1 = keyBytes[index1];
                        int keyMid1 = (keyByte1 & 0xff) * (~(keyByte1 & 0xff) & 0x100);
                        int keyTop = ~((keyUpper | (~keyMid1 | 0x4f34c9ef)) - (keyMid1 & 0x4f34c9ef | keyUpper));
                        int keyLow = keyBytes[offset] & 0xff;
                        int keyWord = OrMixer.combine(keyTop, keyLow, 1, -1 - keyTop | -1 - keyLow);
                        byte dataByte3 = (byte) target[index3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        byte dataByte2 = target[index2];
                        int dataMid2 = (dataByte2 & 0xff) * (~(dataByte2 & 0xff) & 0x10000);
                        int dataUpper = MaskMixer.combine(~dataHigh & 0x622bed86 & dataMid2, dataMid2, dataHigh, (dataHigh | 0x622bed86) & dataMid2);
                        byte dataByte1 = target[index1];
                        int dataMid1 = (dataByte1 & 0xff) * (~(dataByte1 & 0xff) & 0x100);
                        int dataTop = ~((dataUpper | (~dataMid1 | 0x853f6546)) - (dataMid1 & 0x853f6546 | dataUpper));
                        int dataLow = target[offset] & 0xff;
                        int dataWord = OrMixer.combine(dataTop, dataLow, 1, -1 - dataTop | -1 - dataLow);
                        double keyValue = keyWord;
                        // Every comparison with NaN is false, so the ternary gives 1, and 1 >>> 31
                        // is 0; keyWord is shifted by zero.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) equals a ^ b, so word is the key word XOR-ed with the
                        // data word. Its four bytes are then written back, low byte first.
                        int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        target[offset] = (byte) word;
                        target[index1] = (byte) (word >>> 8);
                        target[index2] = (byte) (word >>> 16);
                        target[index3] = (byte) (word >>> 24);
                        // secondBit is 0 for a multiple of four, so -11 - (-15 - offset) gives
                        // offset + 4.
                        offset = -11 - (-15 - offset | secondBit);
                        int length = target.length;
                        int alignTerm = ModMixer.combine(target.length, 4, 0, 0);
                        long position = offset;
                        // (a & ~b) * 2 - (a ^ b) equals a - b, so the limit is target.length minus
                        // the ModMixer result. Another group of four runs while offset is below
                        // it.
                        long limit = (length & ~alignTerm) * 2 - (length ^ alignTerm);
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        state = more != 0 ? -897645243 : 1251644638;
                        if (more != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int length = target.length;
                        int negRemaining = 0 - remaining;
                        // The key index reduces to target.length - remaining by the same identity
                        // as the tail steps; tailIndex then takes the value of remaining.
                        double keyValue = (byte) keyBytes[(length | negRemaining) - (0x310b7971 & ~negRemaining & length) + ((negRemaining | 0x310b7971) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -1057239115;
                        } else {
                            state = -897645243;
                        }
                        tailIndex = remaining;
                        continue;
                    }
                case 2013813686:
                    {
                        // remaining counts the bytes after the last full group of four, and rest
                        // below 1 means there are none.
                        remaining = target.length % 4;
                        long rest = remaining;
                        int none = (rest < 1L ? -1 : rest == 1L ? 0 : 1) >>> 31 & 1;
                        if (none == 0) {
                            state = -897645243;
                        }
                        if (none != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    state = -897645243;
                    continue;
            }
            state = -2079636786;
        }
    }
}
