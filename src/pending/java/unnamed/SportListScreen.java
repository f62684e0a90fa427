/*
 * Composes a full-size column for a search screen and fills it from UiState. A trimmed query of
 * three or more characters shows the search branch: loading, error with retry, results, or no
 * results with suggestions. A shorter query shows the home content unless it is hidden. Parameter
 * change bits are gathered into flags first, and the whole body is skipped when they show nothing
 * changed. Handlers are remembered in the composer so they survive recompositions, and the restart
 * scope records a block that replays the call with the same arguments.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.RecomposeScopeImpl;

public final class SportListScreen {
    public static final void SportListContent(UiState state, Function1 onEvent, Function2 searchBar, Function1 onItemClick,
            Modifier modifier, Function0 onRetry, Function0 onBack, Function0 onLoadMore, Function0 onRefresh,
            ListCallbacks callbacks, ListStyle style, Composer composer, int changed) {
        ApiResult<List<SearchCategory>> categories = state.categories;
        ApiResult<List<SearchItem>> recentItems = state.recentItems;
        ApiResult<List<SearchItem>> searchResults = state.searchResults;
        ApiResult<List<SearchItem>> recommendations = state.recommendations;
        // Opens the restart group that endRestartGroup closes; the key identifies this function in
        // the slot table.
        ComposerImpl group = composer.startRestartGroup(1548690359);
        int dirty;
        // Each parameter owns a 3-bit slot in changed. A nonzero slot means the caller already
        // knows that parameter's state; otherwise the composer is asked, and 4 (changed) or 2
        // (same) is placed in the slot.
        if ((changed & 6) == 0) {
            // Bit 8 of changed selects an identity check (changedInstance) instead of an equality
            // check for state.
            dirty = (((changed & 8) == 0 ? group.changed(state) : group.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.changedInstance(onEvent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= group.changedInstance(searchBar) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= group.changedInstance(onItemClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= group.changed(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= group.changedInstance(onRetry) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= group.changedInstance(onBack) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= group.changedInstance(onLoadMore) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= group.changedInstance(onRefresh) ? 67108864 : 33554432;
        }
        // callbacks takes the last slot, bits 28–29; style has no slot and is resolved through the
        // defaults block instead.
        int flags = (changed & 0x30000000) == 0 ? dirty | (group.changed(callbacks) ? 536870912 : 268435456) : dirty;
        ListStyle resolvedStyle;
        // 0x12492493 keeps bit 0 and the "same" bit of every slot. The masked flags equal
        // 0x12492492 only when all ten slots read 2 (unchanged) and bit 0 is clear. The else
        // branch skips to the group end.
        if (group.shouldExecute(flags & 1, (flags & 0x12492493) != 306783378)) {
            group.startDefaults();
            // The passed style survives only when bit 0 of changed is set and defaults are still
            // valid; every other call replaces it with DefaultListStyle.INSTANCE.
            if ((changed & 1) != 0 && !group.getDefaultsInvalid()) {
                group.skipToGroupEnd();
                resolvedStyle = style;
            } else {
                resolvedStyle = DefaultListStyle.INSTANCE;
            }
            group.endDefaults();
            Modifier filled = SizeModifiers.fillMaxSize(modifier, 1);
            MeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.vertical, Alignment.Companion.start, group, 0);
            int hashCode = Long.hashCode(group.compoundKeyHash);
            CompositionLocalMap locals = group.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(group, filled);
            ComposeUiNode.Companion node = ComposeUiNode.companion;
            // A composer without an applier cannot emit nodes, so invalidApplier is called and
            // null is thrown if it returns.
            if (group.applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            // While inserting, a new layout node is created from LAYOUT_NODE; on recomposition the
            // existing node is reused.
            group.startReusableNode();
            if (group.inserting) {
                group.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                group.useNode();
            }
            // The measure policy, key hash and materialized modifier are pushed onto the node in
            // this order before any children are emitted.
            MeasurePolicyUpdater.update(node, group, measurePolicy, group, locals);
            KeyHashUpdater.update(node, group, hashCode, group);
            ModifierUpdater.update(group, ComposeUiNode.Companion.SetModifier, materialized);
            // Only the trimmed length decides the branch: "  ab " trims to "ab", length 2, and
            // shows home content, while "abc" shows the search branch.
            int length = Texts.trim(state.query).toString().length();
            EmptyList empty = EmptyList.INSTANCE;
            if (length >= 3) {
                group.startReplaceGroup(1200100057);
                List response;
                // Anything other than a Success with a non-null list counts as an empty response.
                if (!(searchResults instanceof ApiResult.Success) || (response = (List) ((ApiResult.Success) searchResults).getResponse()) == null) {
                    response = empty;
                }
                boolean loading = searchResults instanceof ApiResult.Loading;
                boolean failed = searchResults instanceof ApiResult.Error;
                // Loading takes priority over error, error over results, and an empty result list
                // falls through to the no-results view.
                if (loading) {
                    group.startReplaceGroup(1200468554);
                    LoadingContent.render(Modifiers.base(), resolvedStyle, group, 0);
                    group.end(false);
                } else {
                    Composer.Companion.Empty emptyMarker = Composer.Companion.EMPTY;
                    if (failed) {
                        group.startReplaceGroup(1200660971);
                        // The retry action is rebuilt when the onEvent slot reads 32 (changed) or
                        // state changed. State counts as changed when its slot reads 4, or when
                        // bit 8 is set and changedInstance reports a change.
                        int invalid = ((flags & 0x70) == 32 ? 1 : 0)
                                | ((flags & 0xe) != 4 && ((flags & 8) == 0 || !group.changedInstance(state)) ? 0 : 1);
                        // rememberedValue returns EMPTY on first composition, which also forces
                        // creation.
                        Object retry = group.rememberedValue();
                        if (invalid != 0 || retry == emptyMarker) {
                            retry = new RetrySearchAction(onEvent, state, 1);
                            group.updateRememberedValue(retry);
                        }
                        ErrorContent.render(null, (Function0) retry, group, 0, 2);
                        group.end(false);
                    } else if (!response.isEmpty()) {
                        group.startReplaceGroup(1200851249);
                        // flags >> 3 & 0x380 moves onItemClick's slot from bits 10–12 down to bits
                        // 7–9, the callee's third parameter position.
                        SearchResultsList.render(response, state.query, onItemClick, resolvedStyle, Modifiers.base(), group, flags >> 3 & 0x380);
                        group.end(false);
                    } else {
                        group.startReplaceGroup(1201199131);
                        List suggestions;
                        if (!(recommendations instanceof ApiResult.Success) || (suggestions = (List) ((ApiResult.Success) recommendations).getResponse()) == null) {
                            suggestions = empty;
                        }
                        String query = state.query;
                        // Only an onEvent change invalidates this handler, since it captures
                        // nothing else.
                        int invalid = (flags & 0x70) == 32 ? 1 : 0;
                        Object handler = group.rememberedValue();
                        if (invalid != 0 || handler == emptyMarker) {
                            handler = new EventForwarder(1, onEvent);
                            group.updateRememberedValue(handler);
                        }
                        // flags & 0x1c00 passes onItemClick's slot unchanged, because it is the
                        // fourth argument here as well.
                        NoResultsContent.render(query, suggestions, (Function0) handler, onItemClick, resolvedStyle, Modifiers.base(), group, flags & 0x1c00);
                        group.end(false);
                    }
                }
                group.end(false);
            } else {
                group.startReplaceGroup(1201890276);
                boolean recommendationsFailed = recommendations instanceof ApiResult.Error;
                boolean recommendationsLoaded = recommendations instanceof ApiResult.Success;
                ApiResult.Success<List<SearchItem>> success;
                if (recommendationsLoaded) {
                    success = (ApiResult.Success) recommendations;
                } else {
                    success = null;
                }
                List<SearchItem> response;
                boolean recommendationsEmpty;
                // Counts as empty only for a Success whose list is non-null and has no items;
                // loading, error or a null list give false.
                if (success != null && (response = success.getResponse()) != null && response.isEmpty()) {
                    recommendationsEmpty = true;
                } else {
                    recommendationsEmpty = false;
                }
                // A hidden home still opens and closes its own replace group, so each branch keeps
                // a distinct group in the slot table.
                if (!state.isHomeHidden()) {
                    group.startReplaceGroup(1202226316);
                    List recent;
                    if (recentItems instanceof ApiResult.Success) {
                        List loaded = (List) ((ApiResult.Success) recentItems).getResponse();
                        // At most the first five recent items are shown.
                        recent = Lists.take(loaded == null ? empty : loaded, 5);
                    } else {
                        recent = empty;
                    }
                    List categoryList;
                    if (!(categories instanceof ApiResult.Success) || (categoryList = (List) ((ApiResult.Success) categories).getResponse()) == null) {
                        categoryList = empty;
                    }
                    List recommendationList;
                    if (!recommendationsLoaded || (recommendationList = (List) ((ApiResult.Success) recommendations).getResponse()) == null) {
                        recommendationList = empty;
                    }
                    boolean recentLoading = recentItems instanceof ApiResult.Loading;
                    boolean categoriesLoading = categories instanceof ApiResult.Loading;
                    boolean recommendationsLoading = recommendations instanceof ApiResult.Loading;
                    boolean firstToggle = state.firstToggle;
                    boolean secondToggle = state.secondToggle;
                    // The shifts and masks move this function's slot bits into the positions the
                    // callee's change parameters expect.
                    SearchHomeContent.render(recent, categoryList, recommendationList, recentLoading, categoriesLoading,
                            recommendationsLoading, recommendationsFailed, recommendationsEmpty, state.firstOption,
                            state.secondOption, state.thirdOption, state.fourthOption, state.fifthOption, searchBar,
                            onItemClick, Modifiers.base(), onRetry, onBack, firstToggle, secondToggle, onLoadMore, onRefresh,
                            callbacks, resolvedStyle, group, 0, flags << 3 & 0x1f8fc00, flags >> 21 & 0x3fe);
                    group.end(false);
                } else {
                    group.startReplaceGroup(1204522145);
                    group.end(false);
                }
                group.end(false);
            }
            // Closes the layout node opened by startReusableNode.
            group.end(true);
        } else {
            // Skipped: nothing is re-emitted and the style argument is kept as passed.
            group.skipToGroupEnd();
            resolvedStyle = style;
        }
        // A non-null scope means this call can recompose on its own; its block replays the call
        // with resolvedStyle and the original changed bits.
        RecomposeScopeImpl scope = group.endRestartGroup();
        if (scope != null) {
            scope.block = new SportListContentRestart(state, onEvent, searchBar, onItemClick, modifier, onRetry, onBack,
                    onLoadMore, onRefresh, callbacks, resolvedStyle, changed);
        }
    }
}
