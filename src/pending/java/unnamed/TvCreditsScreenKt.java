/*
 * Renders the TV details credits panel. TvDetailCredits converts the movie or series info into
 * four CreditItem lists (actors, directors, genres, tags) and keeps only the non-empty categories.
 * It also holds a saveable selected category and a saveable selected item index. Until a launched
 * effect sets a remembered flag it shows a placeholder; after that it shows a column with header,
 * metadata, synopsis, category tabs and a lazy list of the chosen category's items. CreditsChip
 * draws each entry as a clickable, bordered, centred box of text. Both composables register a
 * restart block so they can recompose themselves with the same arguments.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.coroutines.jvm.internal.DebugMetadata;

public final class TvCreditsScreenKt {
    /**
     * Draws one chip. Its border colour switches between ColorScheme.CONTENT and the unfocused
     * colour depending on whether the shared interaction source reports focus.
     */
    public static final void CreditsChip(int changed, Composer composer, Function0 onClick, Modifier modifier, String label) {
        ComposerImpl composerImpl = composer.startRestartGroup(97715653);
        // The caller's flags are OR-ed with a fresh check of each argument: label gives 4 or 2,
        // modifier 32 or 16, onClick 256 or 128. With changed 0 and nothing new the result is 2 |
        // 16 | 128 = 146, and the chip may skip.
        int dirty = changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            Object remembered = composerImpl.rememberedValue();
            // The interaction source is created only when the slot is empty. The same object is
            // then given to both the focus state and the clickable, so focus coming from the click
            // target drives the border.
            NodeExtras interactionSource = (NodeExtras) (remembered == Composer.Companion.EMPTY ? RememberedState.create(composerImpl) : remembered);
            State isFocused = StateKt.collectIsFocusedAsState(interactionSource, composerImpl, 6);
            Dp shape = DpKt.shape(DimenResources.dimen(composerImpl, 2131165461));
            // Width is filled and height fixed before the clickable is applied, so the click and
            // focus area covers the whole chip.
            Modifier clickableModifier = Clickables.clickable(ModifierFactory.height(ModifierFactory.fillWidth(modifier, 1), DimenResources.dimen(composerImpl, 2131165442)), interactionSource, null, false, null, onClick, 28);
            BorderSpec border = TextStyleFactory.border(DimenResources.dimen(composerImpl, 2131165420), ((Boolean) isFocused.getValue()).booleanValue() ? ColorScheme.CONTENT : ChipItem.UNFOCUSED_BORDER);
            // The border is applied after the clickable so it outlines the clickable area. The
            // padding after it is horizontal only (0 vertical) and insets the text inside the
            // border.
            Modifier paddedModifier = PaddingModifiersKt.paddingSymmetric(ModifierExtensions.border(clickableModifier, border.width, border.brush, shape), DimenResources.dimen(composerImpl, 2131165415), 0.0f, 2);
            // The box centres its single child, the label text.
            MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.Companion.center, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = LayoutKt.materializeModifier(composerImpl, paddedModifier);
            ComposeUiNode.Companion uiCompanion = ComposeUiNode.Companion;
            // Emitting a layout node needs an applier; throw null stops the method here in case
            // invalidApplier returns.
            if (composerImpl.applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // A new node is created while inserting into fresh composition. Otherwise the node
            // already at this slot is reused and only updated below.
            if (composerImpl.inserting) {
                composerImpl.createNode(SetModifierOp.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            // Measure policy, key hash and modifier are written to the node in this order before
            // its child text is emitted.
            Updater.setMeasurePolicy(uiCompanion, composerImpl, measurePolicy, composerImpl, localMap);
            SkippableUpdater.setCompositeKeyHash(uiCompanion, composerImpl, keyHash, composerImpl);
            ComposeUiNodeSetterKt.setModifier(composerImpl, ComposeUiNode.Companion.SET_MODIFIER, materialized);
            TextStyle textStyle = TextStyleDefaults.CHIP_LABEL;
            // Only the label's change bits (dirty & 14) are forwarded, because the text depends on
            // no other chip argument.
            BasicTextKt.text(label, null, ColorScheme.CONTENT, null, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, textStyle, composerImpl, dirty & 14, 24960, 110586);
            // Closes the node opened by startReusableNode above.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The scope is null when nothing can trigger recomposition. Otherwise the block re-runs
        // CreditsChip with the original label, modifier, click action and caller flags.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ChipClickAction(label, modifier, onClick, changed, 1);
        }
    }

    /**
     * Draws nothing when details is null or when every credit list is empty. In both cases the
     * restart group is closed early so the composer's groups stay balanced.
     */
    public static final void TvDetailCredits(MovieSeriesInfo details, NavigateTVHelper navigator, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(-124853029);
        Applier applier = composerImpl.applier;
        int dirty;
        // Bit 8 and bit 64 of changed select an identity check (changedInstance) instead of an
        // equality check for details and navigator respectively.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(details) : composerImpl.changedInstance(details)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composerImpl.changed(navigator) : composerImpl.changedInstance(navigator)) ? 32 : 16;
        }
        // Mask 19 covers the force bit plus the two arguments' "unchanged" bits; a value of 18
        // means both are reported unchanged, so the body may be skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            if (details == null) {
                RecomposeScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.block = new CreditsActionHandler2(changed, 1, details, navigator);
                    return;
                }
                return;
            }
            // The local context is cast to Activity, so it must be one or the cast throws. The
            // activity is later captured by each item's click handling.
            Activity activity = (Activity) composerImpl.consume(CompositionLocalMap.LocalContext);
            Iterable actors = details.getActorsList();
            Iterable emptyList = EmptyList.INSTANCE;
            // A null list is treated as empty, and the same applies to directors, genres and tags
            // below.
            if (actors == null) {
                actors = emptyList;
            }
            // Each list is presized from its source's size, or 10 when the source is not a
            // collection.
            ArrayList actorItems = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(actors, 10));
            for (Actor actor : (Iterable<Actor>) actors) {
                String name = actor.getName();
                String role;
                // Display text is the trimmed name, with null turned into "". The raw name is kept
                // for navigation, and a null role becomes "". For example, " Ana " is displayed as
                // "Ana" but navigates with " Ana ".
                actorItems.add(new CreditItem(StringUtils2.trim(name == null ? "" : name).toString(), "people", actor.getName(),
                        (role = actor.getRole()) == null ? "" : role));
            }
            Iterable directors = details.getDirectorsList();
            if (directors == null) {
                directors = emptyList;
            }
            ArrayList directorItems = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(directors, 10));
            for (CreditCrew creditCrew : (Iterable<CreditCrew>) directors) {
                String name = creditCrew.getName();
                String job;
                directorItems.add(new CreditItem(StringUtils2.trim(name == null ? "" : name).toString(), "people", creditCrew.getName(),
                        (job = creditCrew.getJob()) == null ? "" : job));
            }
            Iterable genres = details.getGenresList();
            if (genres == null) {
                genres = emptyList;
            }
            ArrayList genreItems = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(genres, 10));
            for (GenreElement genreElement : (Iterable<GenreElement>) genres) {
                String name = genreElement.getName();
                String slug;
                // Genre items carry no name. Their value is the slug, which the click handler uses
                // as the genre key.
                genreItems.add(new CreditItem(StringUtils2.trim(name == null ? "" : name).toString(), "genre", null,
                        (slug = genreElement.getSlug()) == null ? "" : slug));
            }
            Iterable tags = details.getTags();
            if (tags == null) {
                tags = emptyList;
            }
            ArrayList tagItems = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(tags, 10));
            for (String tag : (Iterable<String>) tags) {
                // Tag items show the trimmed tag but keep the untrimmed tag as their value.
                tagItems.add(new CreditItem(StringUtils2.trim(tag).toString(), "tag", null, tag));
            }
            MutableList categories = CollectionUtils.createListBuilder();
            // Categories are added in a fixed order: actor, director, genre, tag. The first one
            // present becomes the fallback selection.
            if (!actorItems.isEmpty()) {
                categories.add(CreditCategory.Actor);
            }
            if (!directorItems.isEmpty()) {
                categories.add(CreditCategory.Director);
            }
            if (!genreItems.isEmpty()) {
                categories.add(CreditCategory.Genre);
            }
            if (!tagItems.isEmpty()) {
                categories.add(CreditCategory.Tag);
            }
            MutableList availableCategories = CollectionUtils.build(categories);
            // With no categories there is nothing to show, so the restart group is closed and the
            // method returns without emitting any node.
            if (availableCategories.isEmpty()) {
                RecomposeScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.block = new ItemSelectionHandler2(details, navigator, changed);
                    return;
                }
                return;
            }
            Object[] categoryInputs = new Object[0];
            boolean categoriesChanged = composerImpl.changedInstance(availableCategories);
            Object categorySupplier = composerImpl.rememberedValue();
            Composer.Companion.Empty empty = Composer.Companion.EMPTY;
            // The supplier only provides rememberSaveable's initial value. It is rebuilt when the
            // category list instance changes, but a value that is already saved is kept.
            if (categoriesChanged || categorySupplier == empty) {
                categorySupplier = new CategoryDefaultSupplier(1, availableCategories);
                composerImpl.updateRememberedValue(categorySupplier);
            }
            MutableState selectedCategoryState = (MutableState) SaveableKt.rememberSaveable(categoryInputs, (Function0) categorySupplier, composerImpl, 0);
            // A saved category that is no longer available falls back to the first available one.
            // For example, saved Actor with available [Director, Genre] gives Director.
            CreditCategory selectedCategory = (CreditCategory) (availableCategories.contains(selectedCategoryState.getValue()) ? selectedCategoryState.getValue() : CollectionsKt.first(availableCategories));
            // Tags stay shown unless another category is selected
            int ordinal = selectedCategory.ordinal();
            // Ordinals 0, 1 and 2 swap actorItems, directorItems and genreItems into tagItems;
            // ordinal 3 keeps the tags. From here on tagItems is the list being shown, and any
            // other ordinal ends at noWhenBranchMatched.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            CoroutineUtils.noWhenBranchMatched();
                            return;
                        }
                    } else {
                        tagItems = genreItems;
                    }
                } else {
                    tagItems = directorItems;
                }
            } else {
                tagItems = actorItems;
            }
            Object rememberedTabsFocus = composerImpl.rememberedValue();
            // Two separate requesters are used: one for the category tabs, and one the tabs and
            // the list items share to move focus between them.
            FocusRequester tabsFocusRequester = (FocusRequester) (rememberedTabsFocus == empty ? ComposerRemember.rememberFocusRequester(composerImpl) : rememberedTabsFocus);
            Object rememberedItemFocus = composerImpl.rememberedValue();
            FocusRequester itemFocusRequester = (FocusRequester) (rememberedItemFocus == empty ? ComposerRemember.rememberFocusRequester(composerImpl) : rememberedItemFocus);
            Object[] indexInputs = new Object[0];
            Object indexSupplier = composerImpl.rememberedValue();
            if (indexSupplier == empty) {
                indexSupplier = new InitialIndexSupplier();
                composerImpl.updateRememberedValue(indexSupplier);
            }
            // The selected item index is saveable and has no inputs. A change of category
            // therefore does not reset it by itself.
            MutableIntState selectedIndex = (MutableIntState) SaveableKt.rememberSaveable(indexInputs, (Function0) indexSupplier, composerImpl, 48);
            Object rememberedShown = composerImpl.rememberedValue();
            if (rememberedShown == empty) {
                // The shown flag starts false, so the first frames render the placeholder.
                rememberedShown = StateFactory.mutableStateOf(2, Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedShown);
            }
            MutableState contentShown = (MutableState) rememberedShown;
            Unit unit = Unit.INSTANCE;
            Object showEffect = composerImpl.rememberedValue();
            if (showEffect == empty) {
                // Marks the content as shown once the screen enters composition
                @DebugMetadata(c = "com.streamapp.product.presentation.tv.detail.component.credits.TVDetailCreditsScreenKt$TVDetailCreditsScreen$3$1", f = "TVDetailCreditsScreen.kt", l = {}, m = "invokeSuspend", v = 2)
                final class ShowContentEffect extends SuspendLambda implements Function2 {
                    ShowContentEffect(Continuation<? super ShowContentEffect> completion) {
                        super(2, (Continuation) completion);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        return (Continuation<Unit>) (Continuation) new ShowContentEffect((Continuation) completion);
                    }

                    @Override
                    public final Object invoke(Object scope, Object completion) {
                        return ((ShowContentEffect) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        ResultKt.throwOnFailure(result);
                        contentShown.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }
                }
                showEffect = new ShowContentEffect(null);
                composerImpl.updateRememberedValue(showEffect);
            }
            // Keyed on Unit, the effect runs once while this call stays in composition. Setting
            // the flag then triggers a recomposition that swaps the placeholder for the real
            // content.
            EffectsKt.LaunchedEffect(composerImpl, (Function2) showEffect, unit);
            Boolean shown = (Boolean) contentShown.getValue();
            Object focusEffect = composerImpl.rememberedValue();
            if (focusEffect == empty) {
                // Moves focus to the category tabs once the content is shown
                @DebugMetadata(c = "com.streamapp.product.presentation.tv.detail.component.credits.TVDetailCreditsScreenKt$TVDetailCreditsScreen$4$1", f = "TVDetailCreditsScreen.kt", l = {}, m = "invokeSuspend", v = 2)
                final class RequestFocusEffect extends SuspendLambda implements Function2 {
                    RequestFocusEffect(Continuation<? super RequestFocusEffect> completion) {
                        super(2, (Continuation) completion);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        return (Continuation<Unit>) (Continuation) new RequestFocusEffect((Continuation) completion);
                    }

                    @Override
                    public final Object invoke(Object scope, Object completion) {
                        return ((RequestFocusEffect) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        ResultKt.throwOnFailure(result);
                        if ((Boolean) contentShown.getValue()) {
                            FocusRequester.requestFocus(tabsFocusRequester);
                        }
                        return Unit.INSTANCE;
                    }
                }
                focusEffect = new RequestFocusEffect(null);
                composerImpl.updateRememberedValue(focusEffect);
            }
            // Keyed on the shown value, the effect restarts when the flag flips to true. By then
            // the tabs holding tabsFocusRequester have been composed, so the focus request has a
            // target.
            EffectsKt.LaunchedEffect(composerImpl, (Function2) focusEffect, shown);
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier fillModifier = ModifierFactory.fillSize(companion, 1);
            long backgroundColor = ColorScheme.BACKGROUND;
            // The full-size box gets the background colour at 0.7 alpha.
            Modifier backgroundModifier = ModifierExtensions2.background(fillModifier, ChipItem.withAlpha(0.7f, backgroundColor), 2);
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.Companion.topStart, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier boxModifier = LayoutKt.materializeModifier(composerImpl, backgroundModifier);
            ComposeUiNode.Companion uiCompanion = ComposeUiNode.Companion;
            // The applier was read once at the start of the call, and the same check guards each
            // node emitted here.
            if (applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            Function0 nodeConstructor = SetModifierOp.CONSTRUCTOR;
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Updater.setMeasurePolicy(uiCompanion, composerImpl, boxPolicy, composerImpl, localMap);
            SkippableUpdater.setCompositeKeyHash(uiCompanion, composerImpl, keyHash, composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.SET_MODIFIER;
            ComposeUiNodeSetterKt.setModifier(composerImpl, setModifier, boxModifier);
            // Placeholder and content sit in replace groups with different keys, so switching
            // between them replaces the slots instead of reusing them.
            if (!(Boolean) contentShown.getValue()) {
                composerImpl.startReplaceGroup(1116588476);
                CreditsPlaceholder.show(composerImpl, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1116765300);
                Modifier columnFill = ModifierFactory.fillSize(companion, 1);
                float startPadding = DimenResources.dimen(composerImpl, 2131166831);
                float endPadding = DimenResources.dimen(composerImpl, 2131166831);
                // The column has equal start and end padding and a top inset; its bottom padding
                // is 0.
                Modifier columnModifier = PaddingModifiersKt.padding(columnFill, startPadding, DimenResources.dimen(composerImpl, 2131165449), endPadding, 0.0f, 8);
                ColumnMeasurePolicy columnPolicy = Icons.columnMeasurePolicy(Arrangement.TOP, Alignment.Companion.start, composerImpl, 0);
                int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap columnLocalMap = composerImpl.currentCompositionLocalMap();
                Modifier columnMaterialized = LayoutKt.materializeModifier(composerImpl, columnModifier);
                if (applier == null) {
                    ComposeError.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                Updater.setMeasurePolicy(uiCompanion, composerImpl, columnPolicy, composerImpl, columnLocalMap);
                SkippableUpdater.setCompositeKeyHash(uiCompanion, composerImpl, columnKeyHash, composerImpl);
                ComposeUiNodeSetterKt.setModifier(composerImpl, setModifier, columnMaterialized);
                // This quarter-width node holds the header, metadata, synopsis and tabs in the
                // order they are emitted below.
                Modifier rowModifier = ModifierFactory.fillWidthFraction(companion, 0.25f);
                FocusRequesterHolder rowPolicy = ButtonDefaults.rowMeasurePolicy(Arrangement.START, Alignment.Companion.centerVertically, composerImpl, 0);
                int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap rowLocalMap = composerImpl.currentCompositionLocalMap();
                Modifier rowMaterialized = LayoutKt.materializeModifier(composerImpl, rowModifier);
                if (applier == null) {
                    ComposeError.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                Updater.setMeasurePolicy(uiCompanion, composerImpl, rowPolicy, composerImpl, rowLocalMap);
                SkippableUpdater.setCompositeKeyHash(uiCompanion, composerImpl, rowKeyHash, composerImpl);
                ComposeUiNodeSetterKt.setModifier(composerImpl, setModifier, rowMaterialized);
                ActionIcons.header(null, StringResources2.stringResource(composerImpl, com.misazo.player.R.string.tv_detail_credits), composerImpl, 0);
                SpacerKt.Spacer(composerImpl, ModifierFactory.height(companion, DimenResources.dimen(composerImpl, 2131165437)));
                ProductDetail.metadataRow(details.getDuration(), details.getVppContentId(), DimenResources.dimen(composerImpl, com.misazo.player.R.dimen.dimen_120), composerImpl, 0, 0);
                DimenSpacer.vertical(2131165461, composerImpl, companion, composerImpl);
                int stableFlag = MovieSeriesInfo.$stable;
                int detailsDirty = dirty & 14;
                // The synopsis receives the stability flag together with the details' own change
                // bits (dirty & 14).
                ProductSynopsis.synopsis(details, composerImpl, stableFlag | detailsDirty);
                SpacerKt.Spacer(composerImpl, ModifierFactory.height(companion, DimenResources.dimen(composerImpl, 2131165415)));
                // The tab callback is rebuilt when the selected category's ordinal changes or when
                // either state object changes, so it always writes to the current states.
                boolean tabsChanged = composerImpl.changedInt(selectedCategory.ordinal()) | composerImpl.changed(selectedIndex) | composerImpl.changed(selectedCategoryState);
                Object onCategorySelected = composerImpl.rememberedValue();
                if (tabsChanged || onCategorySelected == empty) {
                    onCategorySelected = new CreditsItemContent2(selectedCategory, selectedCategoryState, selectedIndex);
                    composerImpl.updateRememberedValue(onCategorySelected);
                }
                CreditsChip2.tabs(availableCategories, selectedCategory, tabsFocusRequester, itemFocusRequester, (Function1) onCategorySelected, composerImpl, 3456);
                // Closes the quarter-width node. The spacer and list that follow are emitted into
                // the column.
                composerImpl.end(true);
                SpacerKt.Spacer(composerImpl, ModifierFactory.width(companion, DimenResources.dimen(composerImpl, 2131165442)));
                Modifier listModifier = ModifierFactory.fillWidthFraction(companion, 0.5f);
                float itemSpacing = DimenResources.dimen(composerImpl, 2131165461);
                Arrangement.SpacedAligned arrangement = new Arrangement.SpacedAligned(itemSpacing, true, new Brush());
                // The list content is padded only at the top and bottom.
                PaddingValues contentPadding = PaddingModifiersKt.paddingValues(0.0f, DimenResources.dimen(composerImpl, com.misazo.player.R.dimen.dimen_36), 0.0f, DimenResources.dimen(composerImpl, 2131165437), 5);
                // The list content is rebuilt when the shown list instance, the index state, the
                // navigator, the activity or the details change. Bits 32 and 4 mean reported
                // changed, while bits 64 and 8 require an identity check. For example, switching
                // from actors to genres swaps in another list instance, so changedInstance returns
                // true.
                boolean listChanged = composerImpl.changedInstance(tagItems) | composerImpl.changed(selectedIndex) | ((dirty & 112) == 32 || (dirty & 64) != 0 && composerImpl.changedInstance(navigator))
                        | composerImpl.changedInstance(activity) | (detailsDirty == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(details));
                Object listContent = composerImpl.rememberedValue();
                if (listChanged || listContent == empty) {
                    CreditsItemSelection itemSelection = new CreditsItemSelection(tagItems, itemFocusRequester, selectedIndex, navigator, activity, details, tabsFocusRequester);
                    composerImpl.updateRememberedValue(itemSelection);
                    listContent = itemSelection;
                }
                ClickableText.lazyColumn(listModifier, null, contentPadding, arrangement, null, null, false, null, (Function1) listContent, composerImpl, 6, 490);
                // Closes the column first and then the replace group opened for the content; the
                // final end below closes the background box.
                composerImpl.end(true);
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The block re-invokes TvDetailCredits with the same details, navigator and caller flags
        // whenever this scope is invalidated.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new CreditsScreenEnd(details, navigator, changed);
        }
    }
}
