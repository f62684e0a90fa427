/*
 * Shows a details screen for a series or movie. It starts loading details through the view model
 * and observes the resulting state. From that state it renders one of three things: a loading
 * placeholder, an error view with a retry action, or a layout with title, description, metadata, a
 * tab row and the selected tab's content, plus an optional message dialog. Per-screen state
 * (current tab, selected episode index, grid index, focus requesters, dialog flag and text) lives
 * in remembered slots and is shared by handing it to handler objects and child composables. Each
 * remembered value is read with composer.u() and stored with composer.p() in a fixed order on
 * every pass, so adding or moving one shifts every slot after it.
 */
package unnamed;

import com.misazo.player.R;

import java.util.Collection;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;

public final class SeriesDetailsKt {
    /**
     * The caller packs three bits per parameter into $changed, and $dirty fills in the groups left
     * unknown by asking the composer. Afterwards 4, 32, 256, 2048 and 131072 mean changed, and 2,
     * 16, 128, 1024 and 65536 mean same, for info, viewModel, navigatehelper, onRelatedItemClick
     * and relatedContent in that order.
     */
    public static final void SeriesScreen(MovieSeriesInfo info, SeriesDetailsViewModel viewModel, NavigateTVHelper navigatehelper, Function1 onRelatedItemClick, SeriesTab currentTab, Function2 relatedContent, Composer $composer, int $changed) {
        ComposerImpl composer = $composer.h(572988040);
        Applier applier = composer.a_4;
        int $dirty;
        if (($changed & 6) == 0) {
            // When the caller left info's group empty, bit 8 chooses the comparison: J when it is
            // clear, v when it is set. Either way the result becomes 4 or 2, and the caller's own
            // bits are kept.
            $dirty = ((($changed & 8) == 0 ? composer.J(info) : composer.v(info)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? composer.J(viewModel) : composer.v(viewModel)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= (($changed & 0x200) == 0 ? composer.J(navigatehelper) : composer.v(navigatehelper)) ? 256 : 128;
        }
        // onRelatedItemClick is only checked with v. currentTab's group is always forced to 0x6000
        // whatever the caller passed, so currentTab is never compared against a remembered value.
        $dirty = (($changed & 0xc00) == 0 ? $dirty | (composer.v(onRelatedItemClick) ? 2048 : 1024) : $dirty) | 0x6000;
        if ((0x30000 & $changed) == 0) {
            $dirty |= composer.v(relatedContent) ? 131072 : 65536;
        }
        SeriesTab restartTab;
        // 0x12493 keeps bit 1 plus the same bit of each parameter group. When the result equals
        // 74898 (0x12492), every group reads same and bit 1 is clear, so o(...) may return false
        // and the else branch skips the body with composer.B().
        if (composer.o($dirty & 1, (0x12493 & $dirty) != 74898)) {
            // With no info nothing is emitted. A SeriesScreenMissingInfoRestart holding the same
            // arguments is still stored in the current scope before returning.
            if (info == null) {
                ScopeUpdateScope scope = composer.W();
                if (scope != null) {
                    scope.d = new SeriesScreenMissingInfoRestart(info, viewModel, navigatehelper, onRelatedItemClick, relatedContent, $changed);
                    return;
                }
                return;
            }
            // isSeries decides whether the Episodes tab is offered, and it is also passed to the
            // loading placeholder.
            boolean isSeries = vhg.o(info.getKind(), "series", true);
            Collection episodes = info.getEpisodes();
            a45 emptyList = a45.a;
            // A null episode list counts as empty. hasEpisodes feeds the tab focus effect, and
            // noEpisodes feeds the Episodes tab's focus target.
            boolean noEpisodes = (episodes == null ? emptyList : episodes).isEmpty();
            boolean hasEpisodes = !noEpisodes;
            // The details state is read through apiResultState.getValue() further down, where its
            // class picks the Empty, Success or Error branch.
            State apiResultState = v16.a(viewModel.detailsState, composer, 0, 7);
            Integer id = info.getId();
            int viewModelBits = $dirty & 0x70;
            int infoBits = $dirty & 0xe;
            // True when the dirty bits say viewModel or info changed, or, for groups the caller
            // left unknown, when v reports a new instance. The same test guards the episode action
            // and the retry object.
            boolean loadInvalid = (viewModelBits == 32 || ($dirty & 0x40) != 0 && composer.v(viewModel))
                    | (infoBits == 4 || ($dirty & 8) != 0 && composer.v(info));
            Object loadEffect = composer.u();
            Object emptySlot = Composer.a.a;
            if (loadInvalid || loadEffect == emptySlot) {
                loadEffect = new LoadSeriesDetailsEffect(viewModel, info, null);
                composer.p(loadEffect);
            }
            p15.d(composer, (Function2) loadEffect, id);
            Object[] noInputs = new Object[0];
            boolean tabProviderInvalid = (0xe000 & $dirty) == 16384;
            Object tabProvider = composer.u();
            if (tabProviderInvalid || tabProvider == emptySlot) {
                tabProvider = new InitialTabProvider();
                composer.p(tabProvider);
            }
            // The current tab state is produced by InitialTabProvider through vhe.c with no inputs
            // and is later handed to TabSelectedHandler. It may name a tab that is no longer
            // offered, which selectedTab resolves.
            MutableState currentTabState = (MutableState) vhe.c(noInputs, (Function0) tabProvider, composer, 0);
            Object tabsFocusSlot = composer.u();
            // Focus requesters for the tab row, the episode list and the content grids come from
            // their slot, or from gd3.a when the slot is empty.
            FocusRequester tabsFocus = (FocusRequester) (tabsFocusSlot == emptySlot ? gd3.a(composer) : tabsFocusSlot);
            // The starting episode index is recomputed only when the composer reports that the
            // episode list differs from the remembered one.
            boolean episodesChanged = composer.J(info.getEpisodes());
            Object initialIndexSlot = composer.u();
            if (episodesChanged || initialIndexSlot == emptySlot) {
                // Picks the playable episode, meaning one with episodeInfo present and
                // availability.playable equal to TRUE, that has the greatest order. Orders compare
                // as strings, so "9" ranks above "10", and a null order counts as "". Example: A
                // (playable, "1"), B (not playable), C (playable, "3") gives index 2.
                Iterable episodeList = info.getEpisodes();
                int latestIndex;
                if (episodeList != null) {
                    String latestOrder = "";
                    int index = 0;
                    latestIndex = -1;
                    for (Object element : episodeList) {
                        int nextIndex = index + 1;
                        // Stops before a negative running index is used.
                        if (index < 0) {
                            se2.o();
                            throw null;
                        }
                        Episode episode = (Episode) element;
                        if (episode.getEpisodeInfo() != null) {
                            Availability availability = episode.getAvailability();
                            boolean playable;
                            if (availability != null) {
                                playable = o48.b(availability.getPlayable(), Boolean.TRUE);
                            } else {
                                playable = false;
                            }
                            if (playable) {
                                String order = episode.getEpisodeInfo().getOrder();
                                if (order == null) {
                                    order = "";
                                }
                                // Keep the playable episode with the greatest order
                                if (latestIndex == -1 || order.compareTo(latestOrder) > 0) {
                                    latestOrder = order;
                                    latestIndex = index;
                                }
                            }
                        }
                        index = nextIndex;
                    }
                } else {
                    latestIndex = -1;
                }
                // With no playable episode, or no list at all, the index falls back to 0.
                initialIndexSlot = latestIndex < 0 ? 0 : latestIndex;
                composer.p(initialIndexSlot);
            }
            int initialEpisodeIndex = ((Number) initialIndexSlot).intValue();
            Object episodesFocusSlot = composer.u();
            FocusRequester episodesFocus = (FocusRequester) (episodesFocusSlot == emptySlot ? gd3.a(composer) : episodesFocusSlot);
            Object episodeIndexSlot = composer.u();
            if (episodeIndexSlot == emptySlot) {
                // The selected episode index is seeded from initialEpisodeIndex only when its slot
                // is empty. Later start values reach it only through TabSelectedHandler, which
                // receives both.
                episodeIndexSlot = new luc(initialEpisodeIndex);
                composer.p(episodeIndexSlot);
            }
            rqb episodeIndexState = (rqb) episodeIndexSlot;
            Object initialFocusSlot = composer.u();
            if (initialFocusSlot == emptySlot) {
                // Starts true and is passed to TabFocusEffect together with both focus requesters.
                initialFocusSlot = x1o.h(2, Boolean.TRUE);
                composer.p(initialFocusSlot);
            }
            MutableState initialFocusState = (MutableState) initialFocusSlot;
            Object contentFocusSlot = composer.u();
            FocusRequester contentFocus = (FocusRequester) (contentFocusSlot == emptySlot ? gd3.a(composer) : contentFocusSlot);
            Object[] noRelatedInputs = new Object[0];
            Object relatedIndexProvider = composer.u();
            if (relatedIndexProvider == emptySlot) {
                relatedIndexProvider = new RelatedIndexProvider();
                composer.p(relatedIndexProvider);
            }
            // A single grid index backs both the Collection and Related tabs, so both grids read
            // and write the same position.
            rqb relatedIndexState = (rqb) vhe.c(noRelatedInputs, (Function0) relatedIndexProvider, composer, 48);
            Object showDialogSlot = composer.u();
            if (showDialogSlot == emptySlot) {
                showDialogSlot = x1o.h(2, Boolean.FALSE);
                composer.p(showDialogSlot);
            }
            // Dialog visibility, error flag and message are separate states. EpisodeActionHandler
            // receives all three, and the dialog block at the end reads them.
            MutableState showDialog = (MutableState) showDialogSlot;
            Object dialogIsErrorSlot = composer.u();
            if (dialogIsErrorSlot == emptySlot) {
                dialogIsErrorSlot = x1o.h(2, Boolean.FALSE);
                composer.p(dialogIsErrorSlot);
            }
            MutableState dialogIsError = (MutableState) dialogIsErrorSlot;
            Object dialogMessageSlot = composer.u();
            if (dialogMessageSlot == emptySlot) {
                dialogMessageSlot = x1o.h(2, "");
                composer.p(dialogMessageSlot);
            }
            MutableState dialogMessage = (MutableState) dialogMessageSlot;
            Modifier.a modifierCompanion = Modifier.a.a;
            // Root container for every branch. Everything below is emitted inside it until the
            // composer.U(true) that follows the dialog block.
            Modifier rootModifier = av0.c(vvf.d(modifierCompanion, 1), Color.c(0.7F, Color.s), 2);
            MeasurePolicy boxPolicy = p91.d(Alignment.a.a, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.P();
            Modifier materialized = fz2.c(composer, rootModifier);
            ComposeUiNode.a nodeCompanion = ComposeUiNode.Ro;
            // Emitting a layout node needs an applier, and without one the code stops here.
            if (applier == null) {
                mx2.b();
                throw null;
            }
            composer.z();
            boolean inserting = composer.S;
            bf6 nodeFactory = lp8.T;
            // While inserting, a new node is made from nodeFactory; otherwise the existing node is
            // reused. In both cases its measure policy, locals, key hash and modifier are then
            // set.
            if (inserting) {
                composer.w(nodeFactory);
            } else {
                composer.n();
            }
            yr2.a(nodeCompanion, composer, boxPolicy, composer, localMap);
            g5c.a(nodeCompanion, composer, compositeKeyHash, composer);
            Function2 setModifier = ComposeUiNode.a.c;
            c2j.c(composer, setModifier, materialized);
            ApiResult value = (ApiResult) apiResultState.getValue();
            // The tab handed to the restart lambda is Episodes whenever the body runs; only a
            // skipped pass forwards currentTab unchanged.
            restartTab = SeriesTab.Episodes;
            // Each branch opens and closes its own group with K and U, so slot positions never mix
            // between branches. An unknown result type ends in dlk.b().
            if (value instanceof ApiResult.Empty) {
                composer.K(-630512059);
                SeriesLoadingKt.SeriesLoading(0, bp2.d(-1579816812, true, new SeriesLoadingContent(isSeries), composer), composer, 48, 1);
                composer.U(false);
            } else if (value instanceof ApiResult.Success) {
                composer.K(1929836884);
                // A null response, or a null list inside it, is treated as an empty list.
                SeriesDetailsResponse response = (SeriesDetailsResponse) ((ApiResult.Success) value).getResponse();
                List collectionItems;
                if (response != null) {
                    collectionItems = response.collection;
                } else {
                    collectionItems = null;
                }
                if (collectionItems == null) {
                    collectionItems = emptyList;
                }
                List relatedItems;
                if (response != null) {
                    relatedItems = response.related;
                } else {
                    relatedItems = null;
                }
                if (relatedItems == null) {
                    relatedItems = emptyList;
                }
                // The tabs are built in a fixed order: Episodes for series only, Collection only
                // when it has items, and Related always. Example: a movie with no collection gets
                // just [Related].
                a69 tabs = se2.d();
                if (isSeries) {
                    tabs.add(restartTab);
                }
                if (!collectionItems.isEmpty()) {
                    tabs.add(SeriesTab.Collection);
                }
                tabs.add(SeriesTab.Related);
                a69 availableTabs = se2.c(tabs);
                // The remembered tab is kept if it is still offered. Otherwise ze2.K chooses from
                // availableTabs, which always holds at least Related.
                SeriesTab selectedTab = (SeriesTab) (availableTabs.contains(currentTabState.getValue()) ? currentTabState.getValue() : ze2.K(availableTabs));
                // Rebuilt when the selected tab's ordinal or hasEpisodes changes, then passed to
                // p15.d with selectedTab as its key.
                boolean tabEffectInvalid = composer.d(selectedTab.ordinal()) | composer.a(hasEpisodes);
                Object tabEffect = composer.u();
                if (tabEffectInvalid || tabEffect == emptySlot) {
                    tabEffect = new TabFocusEffect(selectedTab, hasEpisodes, episodesFocus, tabsFocus, initialFocusState, null);
                    composer.p(tabEffect);
                }
                p15.d(composer, (Function2) tabEffect, selectedTab);
                // Horizontal row whose start, top and end padding come from dimension resources.
                // It holds the left column and then the content of the selected tab.
                Modifier rowBase = vvf.d(modifierCompanion, 1);
                float startPadding = gic.b(composer, 2131166831);
                float endPadding = gic.b(composer, 2131166831);
                Modifier rowModifier = uoc.l(rowBase, startPadding, gic.b(composer, 2131165449), endPadding, 0.0F, 8);
                RowMeasurePolicy rowPolicy = zue.a(Arrangement.a, Alignment.a.j, composer, 0);
                int rowKeyHash = Long.hashCode(composer.T);
                CompositionLocalMap rowLocalMap = composer.P();
                Modifier rowMaterialized = fz2.c(composer, rowModifier);
                if (applier == null) {
                    mx2.b();
                    throw null;
                }
                composer.z();
                if (composer.S) {
                    composer.w(nodeFactory);
                } else {
                    composer.n();
                }
                yr2.a(nodeCompanion, composer, rowPolicy, composer, rowLocalMap);
                g5c.a(nodeCompanion, composer, rowKeyHash, composer);
                c2j.c(composer, setModifier, rowMaterialized);
                // Left column with the 0.25 modifier, holding title, description, metadata and the
                // tab row. It is closed by the composer.U(true) after SeriesTabRow.
                Modifier columnModifier = vvf.e(modifierCompanion, 0.25F);
                ColumnMeasurePolicy columnPolicy = dh2.a(Arrangement.c, Alignment.a.m, composer, 0);
                int columnKeyHash = Long.hashCode(composer.T);
                CompositionLocalMap columnLocalMap = composer.P();
                Modifier columnMaterialized = fz2.c(composer, columnModifier);
                if (applier == null) {
                    mx2.b();
                    throw null;
                }
                composer.z();
                if (composer.S) {
                    composer.w(nodeFactory);
                } else {
                    composer.n();
                }
                yr2.a(nodeCompanion, composer, columnPolicy, composer, columnLocalMap);
                g5c.a(nodeCompanion, composer, columnKeyHash, composer);
                c2j.c(composer, setModifier, columnMaterialized);
                SectionTitleKt.SectionTitle(null, SeriesTabsKt.tabTitle(selectedTab, composer), composer, 0);
                wdp.b(composer, vvf.g(modifierCompanion, gic.b(composer, 2131165437)));
                SeriesDescriptionKt.SeriesDescription(info.getTitle(), info.getDescription(), gic.b(composer, R.dimen.dimen_120), composer, 0, 0);
                by8.b(2131165461, composer, modifierCompanion, composer);
                int stableFlags = MovieSeriesInfo.$stable;
                // MovieSeriesInfo.$stable is combined with info's dirty bits so SeriesMetadata
                // gets info's change state.
                SeriesMetadataKt.SeriesMetadata(info, composer, stableFlags | infoBits);
                by8.b(2131165415, composer, modifierCompanion, composer);
                // Maps a tab ordinal to a case number: ordinal 0 to 1, 1 to 2, 2 to 3. Both
                // switches below use it, and any ordinal left unset reads 0 and reaches default.
                int[] tabMapping = WhenMappings.$SwitchMap$unnamed$SeriesTab;
                int tabKind = tabMapping[selectedTab.ordinal()];
                // Focus target below the tab row, only when the selected tab has content
                FocusRequester contentFocusTarget;
                // Episodes uses the episode list's requester, while Collection and Related share
                // contentFocus. null means there is nothing to move focus into.
                switch (tabKind) {
                    case 1:
                        contentFocusTarget = noEpisodes ? null : episodesFocus;
                        break;
                    case 2:
                        contentFocusTarget = collectionItems.isEmpty() ? null : contentFocus;
                        break;
                    case 3:
                        contentFocusTarget = relatedItems.isEmpty() ? null : contentFocus;
                        break;
                    default:
                        contentFocusTarget = null;
                        break;
                }
                // The selection handler is rebuilt when the selected tab, the start index or
                // either state object changes, so it always holds the current values.
                boolean tabHandlerInvalid = composer.d(selectedTab.ordinal()) | composer.d(initialEpisodeIndex) | composer.J(relatedIndexState) | composer.J(currentTabState);
                Object tabHandler = composer.u();
                if (tabHandlerInvalid || tabHandler == emptySlot) {
                    tabHandler = new TabSelectedHandler(selectedTab, initialEpisodeIndex, currentTabState, episodeIndexState, relatedIndexState);
                    composer.p(tabHandler);
                }
                SeriesTabsKt.SeriesTabRow(availableTabs, selectedTab, tabsFocus, contentFocusTarget, (Function1) tabHandler, null, composer, 384);
                composer.U(true);
                wdp.b(composer, vvf.q(modifierCompanion, gic.b(composer, 2131165442)));
                // Emits the content beside the column for the selected tab, each case inside its
                // own group.
                switch (tabMapping[selectedTab.ordinal()]) {
                    case 1: {
                        composer.K(275397101);
                        int episodeIndex = episodeIndexState.o();
                        Object indexSetter = composer.u();
                        if (indexSetter == emptySlot) {
                            // Created once, writing only into episodeIndexState, which keeps the
                            // same object across passes.
                            indexSetter = new IntStateLambda(2, episodeIndexState);
                            composer.p(indexSetter);
                        }
                        boolean actionInvalid = (viewModelBits == 32 || ($dirty & 0x40) != 0 && composer.v(viewModel))
                                | (infoBits == 4 || ($dirty & 8) != 0 && composer.v(info));
                        Object episodeAction = composer.u();
                        if (actionInvalid || episodeAction == emptySlot) {
                            episodeAction = new EpisodeActionHandler(viewModel, info, dialogIsError, dialogMessage, showDialog);
                            composer.p(episodeAction);
                        }
                        EpisodesTabKt.EpisodesTab(info, navigatehelper, tabsFocus, episodesFocus, episodeIndex, (Function1) indexSetter, relatedContent, (Function2) episodeAction, composer,
                                stableFlags | 0x30d80 | infoBits | $dirty >> 3 & 0x70 | $dirty << 3 & 0x380000);
                        composer.U(false);
                        break;
                    }
                    case 2: {
                        composer.K(275426833);
                        int relatedIndex = relatedIndexState.o();
                        boolean handlerInvalid = composer.J(relatedIndexState);
                        Object indexHandler = composer.u();
                        if (handlerInvalid || indexHandler == emptySlot) {
                            indexHandler = new CollectionIndexHandler(relatedIndexState);
                            composer.p(indexHandler);
                        }
                        // onRelatedItemClick's 0x1c00 group shifted left by 6 becomes 0x70000, the
                        // group of ContentGrid's sixth parameter.
                        ContentGridKt.ContentGrid(collectionItems, tabsFocus, contentFocus, relatedIndex, (Function1) indexHandler, onRelatedItemClick, composer, 0x70000 & $dirty << 6 | 0x1b0);
                        composer.U(false);
                        break;
                    }
                    case 3: {
                        composer.K(275442702);
                        int relatedIndex = relatedIndexState.o();
                        boolean handlerInvalid = composer.J(relatedIndexState);
                        Object indexHandler = composer.u();
                        if (handlerInvalid || indexHandler == emptySlot) {
                            indexHandler = new RelatedIndexHandler(relatedIndexState);
                            composer.p(indexHandler);
                        }
                        // Same grid as the Collection case, but over relatedItems and with
                        // RelatedIndexHandler, still writing the shared relatedIndexState.
                        ContentGridKt.ContentGrid(relatedItems, tabsFocus, contentFocus, relatedIndex, (Function1) indexHandler, onRelatedItemClick, composer, 0x70000 & $dirty << 6 | 0x1b0);
                        composer.U(false);
                        break;
                    }
                    default:
                        composer.K(275395976);
                        composer.U(false);
                        // This path returns after dlk.b(), so no restart lambda is stored.
                        dlk.b();
                        return;
                }
                composer.U(true);
                composer.U(false);
            } else if (value instanceof ApiResult.Error) {
                composer.K(1929130766);
                ErrorModel errorModel = ((ApiResult.Error) value).getErrorModel();
                ErrorResponse2 body = errorModel.getBody();
                ErrorDetail error;
                String title;
                // The title comes from body.error.title when present, otherwise from a string
                // resource. The empty K/U pair in the else branch gives both paths a group. The
                // message follows the same rule using error.message.
                if (body != null && (error = body.getError()) != null) {
                    title = error.getTitle();
                } else {
                    title = null;
                }
                if (title == null) {
                    title = b67.a(composer, -630502569, 2132017638, composer, false);
                } else {
                    composer.K(-630503561);
                    composer.U(false);
                }
                ErrorResponse2 messageBody = errorModel.getBody();
                ErrorDetail messageError;
                String message;
                if (messageBody != null && (messageError = messageBody.getError()) != null) {
                    message = messageError.getMessage();
                } else {
                    message = null;
                }
                if (message == null) {
                    message = b67.a(composer, -630499139, 2132017636, composer, false);
                } else {
                    composer.K(-630500193);
                    composer.U(false);
                }
                String retryText = v27.i(composer, 2132018741);
                boolean retryInvalid = (viewModelBits == 32 || ($dirty & 0x40) != 0 && composer.v(viewModel))
                        | (infoBits == 4 || ($dirty & 8) != 0 && composer.v(info));
                Object retry = composer.u();
                if (retryInvalid || retry == emptySlot) {
                    // Rebuilt when viewModel or info change, using the same test as the load
                    // effect.
                    retry = new SeriesRetryLambda(1, viewModel, info);
                    composer.p(retry);
                }
                ErrorStateKt.ErrorState(title, message, retryText, false, (Function0) retry, composer, 24576, 0);
                composer.U(false);
            } else {
                composer.K(-630508214);
                composer.U(false);
                dlk.b();
                return;
            }
            // Emitted after the branch content, inside the root container. Only DismissLambda,
            // which holds showDialog, is handed to the dialog for closing.
            if ((Boolean) showDialog.getValue()) {
                composer.K(1935148362);
                boolean isError = (Boolean) dialogIsError.getValue();
                String dialogText = (String) dialogMessage.getValue();
                Object dismiss = composer.u();
                if (dismiss == emptySlot) {
                    dismiss = new DismissLambda(2, showDialog);
                    composer.p(dismiss);
                }
                MessageDialogKt.MessageDialog(dialogText, isError, (Function0) dismiss, composer, 384);
                composer.U(false);
            } else {
                composer.K(1935373236);
                composer.U(false);
            }
            composer.U(true);
        } else {
            // On a skipped pass nothing is emitted again, and the existing content stays in place.
            composer.B();
            restartTab = currentTab;
        }
        // Stores a SeriesScreenRestart holding the same arguments and restartTab in the current
        // scope.
        ScopeUpdateScope scope = composer.W();
        if (scope != null) {
            scope.d = new SeriesScreenRestart(info, viewModel, navigatehelper, onRelatedItemClick, restartTab, relatedContent, $changed);
        }
    }

    /**
     * Lookup table from SeriesTab ordinal to the case numbers used by both switches in
     * SeriesScreen.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$unnamed$SeriesTab;

        static {
            // Sized by the number of SeriesTab constants. Any entry left unset stays 0 and reaches
            // the default case.
            int[] mapping = new int[SeriesTab.values().length];
            try {
                mapping[0] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[1] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[2] = 3;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$unnamed$SeriesTab = mapping;
        }
    }
}
