/*
 * Shows a language picker for a title: a loading view, an error screen with retry, or two
 * side-by-side columns for audio and subtitle languages. TVDetailLanguageScreen resolves
 * LanguageViewModel and observes its stream and language flows. A keyed effect seeds the saved
 * default languages and loads the streams. The screen picks an episode, derives both language
 * lists from the stream response, and decides which entries start selected. LanguageList renders
 * one column and gives initial focus to the selected row. LanguageOption renders one clickable row
 * with a focus border and a check icon. Selections go back to the view model through remembered
 * lambdas.
 */
package unnamed;

import android.content.Context;

import com.misazo.player.data.model.movieseries.EpisodeStream;
import com.misazo.player.data.model.movieseries.StreamData;
import com.misazo.player.data.model.movieseries.StreamElement;
import com.misazo.player.data.model.movieseries.StreamLanguageGroup;
import com.misazo.player.data.model.movieseries.StreamMeta;
import com.misazo.player.data.model.movieseries.StreamResponse;
import com.misazo.player.data.model.movieseries.SubtitleElement;
import com.misazo.player.data.repository.PlayerRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.jvm.internal.DebugMetadata;

public final class TVDetailLanguageScreenKt {

    /**
     * Each restart group below is closed by endRestartGroup, which registers a restart lambda so
     * the composable can be re-invoked with the same arguments when state it read changes.
     */
    public static final void TVDetailLanguageScreen(MovieSeriesInfo movie, Composer composer, int i) {
        ComposerImpl composerImpl2 = composer.startRestartGroup(1224199353);
        ScopeUpdateRecord scopeUpdateRecord = composerImpl2.scope;
        int i3;
        // When the caller has not already recorded the movie's change state, it is computed here:
        // 4 means changed and 2 means unchanged. Bit 8 chooses equality over identity for that
        // test.
        if ((i & 6) == 0) {
            i3 = (((i & 8) == 0 ? composerImpl2.changedReference(movie) : composerImpl2.changedObject(movie)) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // Example: flags 0 and the same movie instance give i3 = 2, so (2 & 3) == 2 and the body
        // may be skipped; a changed movie gives 4 and forces execution.
        if (composerImpl2.shouldExecute(i3 & 1, (i3 & 3) != 2)) {
            // A null movie renders nothing, but the restart lambda is still registered so a later
            // call can retry with a real value.
            if (movie == null) {
                ScopeUpdateScope endRestartGroup = composerImpl2.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new EarlyScreenRestart(movie, i);
                    return;
                }
                return;
            }
            ViewModelStoreOwner viewModelStoreOwnerA = ViewModelOwners.current(composerImpl2);
            // Without a store owner no view model can be resolved, so the failure is reported and
            // nothing is drawn.
            if (viewModelStoreOwnerA == null) {
                Logger2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            HiltArgs extras = HiltArgsFactory.from(viewModelStoreOwnerA);
            SessionState koinScope = org.koin.core.scope.Scope.current(composerImpl2);
            LanguageViewModel viewModel = (LanguageViewModel) ViewModelResolver.resolve(Reflection.factory.kotlinClass(LanguageViewModel.class), viewModelStoreOwnerA.getViewModelStore(), extras, null, koinScope, null);
            // Reading these three states during composition subscribes the screen, so any new
            // value recomposes it.
            ObservedValue streamState = CollectState.collectAsState(viewModel.streamState, composerImpl2, 0, 7);
            ObservedValue audioLanguageState = CollectState.collectAsState(viewModel.audioLanguage, composerImpl2, 0, 7);
            ObservedValue subtitleLanguageState = CollectState.collectAsState(viewModel.subtitleLanguage, composerImpl2, 0, 7);
            Integer videoId = movie.getContentId();
            boolean viewModelChanged = composerImpl2.changedObject(viewModel);
            int movieBits = i3 & 14;
            // The effect lambda captures both the view model and the movie, so it is rebuilt
            // whenever either one changes.
            boolean z = viewModelChanged | (movieBits == 4 || (i3 & 8) != 0 && composerImpl2.changedObject(movie));
            Object obj = composerImpl2.rememberedValue();
            Object empty = Composer.Companion.Empty;
            // Empty marks a slot that has never been written, which is the first composition.
            if (z || obj == empty) {
                // Applies the saved default languages and loads the streams of the current title.
                @DebugMetadata(c = "com.misazo.product.presentation.tv.detail.component.language.TVDetailLanguageScreenKt$TVDetailLanguageScreen$2$1", f = "TVDetailLanguageScreen.kt", l = {}, m = "invokeSuspend", v = 2)
                final class InitialLoadEffect extends SuspendLambda implements Function2 {
                    public InitialLoadEffect(Continuation<? super InitialLoadEffect> continuation) {
                        super(2, (Continuation) continuation);
                    }

                    @Override
                    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                        return (Continuation<Unit>) (Continuation) new InitialLoadEffect((Continuation) continuation);
                    }

                    @Override
                    public final Object invoke(Object obj, Object obj2) {
                        return ((InitialLoadEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                    }

                    @Override
                    public final Object invokeSuspend(Object obj) {
                        ResultKt.throwOnFailure(obj);
                        LanguageViewModel languageViewModel = viewModel;
                        MutableState audioLanguage = languageViewModel.mutableAudioLanguage;
                        PlayerRepository playerRepository = languageViewModel.playerRepository;
                        // The defaults are written before loadStream so the columns see the saved
                        // languages when the stream result arrives.
                        audioLanguage.setValue(playerRepository.getDefaultMovieAudioLanguage());
                        languageViewModel.mutableSubtitleLanguage.setValue(playerRepository.getDefaultMovieSubtitleLanguage());
                        Integer contentId = movie.getContentId();
                        // A title with no content id loads stream 0 rather than skipping the load.
                        languageViewModel.loadStream(contentId != null ? contentId.intValue() : 0);
                        return Unit.INSTANCE;
                    }
                }
                obj = new InitialLoadEffect(null);
                composerImpl2.updateRememberedValue(obj);
            }
            // Keyed on the content id, so the effect restarts only when the id changes, not on
            // every rebuild of the lambda.
            Effects.launchedEffect(composerImpl2, (Function2) obj, videoId);

            // Prefer the most recently watched available episode, otherwise the first one.
            Iterable episodes = movie.getEpisodes();
            Integer numValueOf;
            pick: {
                // Only episodes with a progress record and an availability flag that is exactly
                // TRUE are candidates; a null availability excludes the episode.
                if (episodes != null) {
                    ArrayList collectionArrayList = new ArrayList<>();
                    for (Object next : episodes) {
                        Episode episode = (Episode) next;
                        if (episode.getProgress() != null) {
                            Availability availability = episode.getAvailability();
                            boolean areEqual;
                            if (availability != null) {
                                areEqual = ErrorReporter.areEqual(availability.getAvailable(), Boolean.TRUE);
                            } else {
                                areEqual = false;
                            }
                            if (areEqual) {
                                collectionArrayList.add(next);
                            }
                        }
                    }
                    Iterator iteratorA = collectionArrayList.iterator();
                    Object latest;
                    if (!iteratorA.hasNext()) {
                        latest = null;
                    } else {
                        latest = iteratorA.next();
                        if (iteratorA.hasNext()) {
                            ProgressElement progress = ((Episode) latest).getProgress();
                            String updatedAt;
                            if (progress != null) {
                                updatedAt = progress.getUpdatedAt();
                            } else {
                                updatedAt = null;
                            }
                            // A missing timestamp becomes the empty string, so it sorts below any
                            // real value.
                            if (updatedAt == null) {
                                updatedAt = "";
                            }
                            do {
                                Object next = iteratorA.next();
                                ProgressElement progress2 = ((Episode) next).getProgress();
                                String updatedAt2;
                                if (progress2 != null) {
                                    updatedAt2 = progress2.getUpdatedAt();
                                } else {
                                    updatedAt2 = null;
                                }
                                if (updatedAt2 == null) {
                                    updatedAt2 = "";
                                }
                                // The comparison is plain lexicographic string order with a strict
                                // less-than, so on ties the earlier episode wins. Example: "a"
                                // then "b" picks the second; "b" then "b" keeps the first.
                                if (updatedAt.compareTo(updatedAt2) < 0) {
                                    latest = next;
                                    updatedAt = updatedAt2;
                                }
                            } while (iteratorA.hasNext());
                        }
                    }
                    Episode ep = (Episode) latest;
                    // A latest episode without a number falls through to the first-episode
                    // fallback instead of yielding null.
                    if (ep != null) {
                        numValueOf = ep.getEpisodeNumber();
                        if (numValueOf != null) {
                            break pick;
                        }
                    }
                }
                // The fallback ignores progress and availability and takes the first listed
                // episode. A null or empty list leaves the number null.
                List<Episode> episodeList = movie.getEpisodes();
                Episode ep2;
                if (episodeList != null && (ep2 = CollectionsKt2.firstOrNull(episodeList)) != null) {
                    numValueOf = ep2.getEpisodeNumber();
                } else {
                    numValueOf = null;
                }
            }
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            // The outer box fills the screen over a black background at 70% alpha.
            Modifier modifierBackground = BackgroundModifiers.background(Density2.fillMaxSize(companion, 1), ColorUtils.withAlpha(0.7F, AppColors.Black), 2);
            BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(AlignmentValues.Companion.TopStart, false);
            int hashCode = Long.hashCode(composerImpl2.compositeKeyHash);
            CompositionLocalMap localMap = composerImpl2.currentCompositionLocalMap();
            Modifier modifierC = ModifierHelper.materialize(composerImpl2, modifierBackground);
            ComposeUiNode.Companion uiCompanion = ComposeUiNode.INSTANCE;
            // Every node emission below needs this record; without it composition aborts by
            // throwing.
            if (scopeUpdateRecord == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImpl2.startReusableNode();
            boolean inserting = composerImpl2.inserting;
            NodeFactory constructor = SetModifierOp.Constructor;
            // On first composition a new layout node is created. On later passes the existing node
            // is reused and only its properties are updated.
            if (inserting) {
                composerImpl2.createNode(constructor);
            } else {
                composerImpl2.useNode();
            }
            // Measure policy and composition locals, then the key hash, then the modifier, are
            // applied in this order to the node just created or reused.
            Updater.set(uiCompanion, composerImpl2, boxPolicy, composerImpl2, localMap);
            KeyHashUpdater.setCompositeKeyHash(uiCompanion, composerImpl2, hashCode, composerImpl2);
            Function2 setModifier = ComposeUiNode.Companion.SetModifier;
            NodeEmitter.setModifier(composerImpl2, setModifier, modifierC);
            Modifier modifierFill = Density2.fillMaxSize(companion, 1);
            float horizontalPadding = DimensionResolver.dimensionResource(composerImpl2, 2131166831);
            float horizontalPadding2 = DimensionResolver.dimensionResource(composerImpl2, 2131166831);
            // The same dimension is used for left and right padding, a separate one for the top,
            // and the bottom is 0.
            Modifier modifierPadding = PaddingModifiers.paddingEdges(modifierFill, horizontalPadding, DimensionResolver.dimensionResource(composerImpl2, 2131165449), horizontalPadding2, 0.0F, 8);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(BorderStyle.Top, AlignmentValues.Companion.Start, composerImpl2, 0);
            int hashCode1 = Long.hashCode(composerImpl2.compositeKeyHash);
            CompositionLocalMap localMap2 = composerImpl2.currentCompositionLocalMap();
            Modifier modifierC1 = ModifierHelper.materialize(composerImpl2, modifierPadding);
            if (scopeUpdateRecord == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImpl2.startReusableNode();
            if (composerImpl2.inserting) {
                composerImpl2.createNode(constructor);
            } else {
                composerImpl2.useNode();
            }
            Updater.set(uiCompanion, composerImpl2, columnPolicy, composerImpl2, localMap2);
            KeyHashUpdater.setCompositeKeyHash(uiCompanion, composerImpl2, hashCode1, composerImpl2);
            NodeEmitter.setModifier(composerImpl2, setModifier, modifierC1);
            // Each result type gets its own replace group key, so switching between loading, error
            // and success discards the previous branch's remembered state.
            ApiResult apiResult = (ApiResult) streamState.getValue();
            if (apiResult instanceof ApiResult.Empty) {
                composerImpl2.startReplaceGroup(-597601873);
                LanguageLoadingKt.LanguageLoading(composerImpl2, 0);
                composerImpl2.endReplaceableGroup(false);
            } else if (apiResult instanceof ApiResult.Error) {
                composerImpl2.startReplaceGroup(-1345705084);
                ErrorModel errorModel = ((ApiResult.Error) apiResult).getErrorModel();
                MessageBanner body = errorModel.getBody();
                ErrorInfo error;
                String title;
                // The server-provided title is preferred. Without it a string resource is used,
                // and the other branch opens and closes an empty group so both paths keep matching
                // group structure.
                if (body != null && (error = body.getError()) != null) {
                    title = error.getTitle();
                } else {
                    title = null;
                }
                if (title == null) {
                    title = GroupStrings.stringInGroup(composerImpl2, -597594754, 2132017638, composerImpl2, false);
                } else {
                    composerImpl2.startReplaceGroup(-597595746);
                    composerImpl2.endReplaceableGroup(false);
                }
                MessageBanner body1 = errorModel.getBody();
                ErrorInfo error1;
                String message;
                // The message follows the same pattern as the title: the server-provided text when
                // present, otherwise a resource fallback.
                if (body1 != null && (error1 = body1.getError()) != null) {
                    message = error1.getMessage();
                } else {
                    message = null;
                }
                if (message == null) {
                    message = GroupStrings.stringInGroup(composerImpl2, -597591196, 2132017636, composerImpl2, false);
                } else {
                    composerImpl2.startReplaceGroup(-597592250);
                    composerImpl2.endReplaceableGroup(false);
                }
                String strStringResource = StringResources2.stringResource(composerImpl2, 2132018741);
                // The retry callback captures the view model and the movie, so it is rebuilt when
                // either changes.
                boolean z2 = composerImpl2.changedObject(viewModel) | (movieBits == 4 || (i3 & 8) != 0 && composerImpl2.changedObject(movie));
                Object obj1 = composerImpl2.rememberedValue();
                if (z2 || obj1 == empty) {
                    obj1 = new RetryLambda(viewModel, movie);
                    composerImpl2.updateRememberedValue(obj1);
                }
                ErrorScreenKt.ErrorScreen(title, message, strStringResource, false, (Function0) obj1, composerImpl2, 24576, 0);
                composerImpl2.endReplaceableGroup(false);
            } else {
                // The branch covers results that are none of Empty, Error or Success, and it
                // returns right after the mismatch call.
                if (!(apiResult instanceof ApiResult.Success)) {
                    composerImpl2.startReplaceGroup(-597601270);
                    composerImpl2.endReplaceableGroup(false);
                    CoroutineUtils.noWhenBranchMatched();
                    return;
                }
                composerImpl2.startReplaceGroup(-1345060439);
                ArrowRow.header(null, StringResources2.stringResource(composerImpl2, com.misazo.player.R.string.tv_detail_audio_select), composerImpl2, 0);
                VerticalSpacers.spacerHeight(2131165437, composerImpl2, companion, composerImpl2);
                ApiResult.Success success = (ApiResult.Success) apiResult;
                // The derived pair is recomputed only when the success object or the chosen
                // episode number changes by identity.
                boolean z2 = composerImpl2.changedReference(success) | composerImpl2.changedReference(numValueOf);
                Object obj1 = composerImpl2.rememberedValue();
                if (z2 || obj1 == empty) {
                    StreamResponse streamResponseResponse = (StreamResponse) success.getResponse();
                    List emptyList = EmptyList.INSTANCE;
                    StreamMeta data;
                    if (streamResponseResponse != null && (data = streamResponseResponse.getData()) != null) {
                        // The kind is compared case-insensitively, so "Series" and "SERIES" also
                        // count as a series.
                        boolean isSeries = StringMatcher.stringEquals(data.getKind(), "series", true);
                        // Index of the chosen episode, or 0 when it is not in the stream list.
                        int episodeIndex;
                        if (isSeries) {
                            List<EpisodeStream> episodeStreams = data.getEpisodes();
                            if (episodeStreams != null) {
                                Iterator<EpisodeStream> it2 = episodeStreams.iterator();
                                int i4 = 0;
                                while (true) {
                                    if (!it2.hasNext()) {
                                        i4 = -1;
                                        break;
                                    }
                                    // Stream ids are matched against the chosen episode number.
                                    // Example: number 3 with ids [1, 2, 3] gives index 2; a null
                                    // number or no match gives -1, which becomes 0.
                                    int id = it2.next().getId();
                                    if (numValueOf != null && id == numValueOf.intValue()) {
                                        break;
                                    }
                                    i4++;
                                }
                                Integer numValueOf2 = i4;
                                if (i4 == -1) {
                                    numValueOf2 = null;
                                }
                                if (numValueOf2 != null) {
                                    episodeIndex = numValueOf2;
                                } else {
                                    episodeIndex = 0;
                                }
                            } else {
                                episodeIndex = 0;
                            }
                        } else {
                            episodeIndex = 0;
                        }
                        StreamData streamsA;
                        if (isSeries) {
                            List<EpisodeStream> episodes2 = data.getEpisodes();
                            if (episodes2 != null) {
                                // getOrNull covers an empty episode stream list, which leaves
                                // streamsA null instead of throwing. A non-series takes the
                                // top-level streams.
                                EpisodeStream episodeStreamN = CollectionsKt2.getOrNull(episodes2, episodeIndex);
                                if (episodeStreamN != null) {
                                    streamsA = episodeStreamN.getStreams();
                                } else {
                                    streamsA = null;
                                }
                            } else {
                                streamsA = null;
                            }
                        } else {
                            streamsA = data.getStreams();
                        }
                        StreamLanguageGroup streamLanguageGroupDash;
                        List<StreamElement> autoStreams;
                        StreamElement firstElement;
                        // The first auto element of the dash group is tried first, then the first
                        // auto element of the hls group. Any missing group or empty list along the
                        // way yields null.
                        if (streamsA == null || (streamLanguageGroupDash = streamsA.getDash()) == null || (autoStreams = streamLanguageGroupDash.getAuto()) == null
                                || (firstElement = CollectionsKt2.firstOrNull(autoStreams)) == null) {
                            if (streamsA != null) {
                                StreamLanguageGroup streamLanguageGroupHls = streamsA.getHls();
                                if (streamLanguageGroupHls != null) {
                                    List<StreamElement> autoStreams2 = streamLanguageGroupHls.getAuto();
                                    if (autoStreams2 != null) {
                                        firstElement = CollectionsKt2.firstOrNull(autoStreams2);
                                    } else {
                                        firstElement = null;
                                    }
                                } else {
                                    firstElement = null;
                                }
                            } else {
                                firstElement = null;
                            }
                        }
                        // An auto element provides both lists directly, and a null audio or
                        // subtitle list becomes empty.
                        if (firstElement != null) {
                            List audios = firstElement.getAudios();
                            if (audios == null) {
                                audios = emptyList;
                            }
                            List subtitles = firstElement.getSubtitles();
                            if (subtitles == null) {
                                subtitles = emptyList;
                            }
                            obj1 = new Pair<>(audios, subtitles);
                        } else {
                            // No auto stream: gather the distinct audio languages of the per-language streams.
                            ArrayList destination = new ArrayList<>();
                            StreamLanguageGroup streamLanguageGroupHls2;
                            List<StreamElement> th;
                            if (streamsA != null && (streamLanguageGroupHls2 = streamsA.getHls()) != null) {
                                th = streamLanguageGroupHls2.getTh();
                            } else {
                                th = null;
                            }
                            StreamLanguageGroup streamLanguageGroupHls3;
                            List<StreamElement> soundtrack;
                            if (streamsA != null && (streamLanguageGroupHls3 = streamsA.getHls()) != null) {
                                soundtrack = streamLanguageGroupHls3.getSoundtrack();
                            } else {
                                soundtrack = null;
                            }
                            StreamLanguageGroup streamLanguageGroupDash2;
                            List<StreamElement> th2;
                            if (streamsA != null && (streamLanguageGroupDash2 = streamsA.getDash()) != null) {
                                th2 = streamLanguageGroupDash2.getTh();
                            } else {
                                th2 = null;
                            }
                            StreamLanguageGroup streamLanguageGroupDash3;
                            List<StreamElement> soundtrack2;
                            if (streamsA != null && (streamLanguageGroupDash3 = streamsA.getDash()) != null) {
                                soundtrack2 = streamLanguageGroupDash3.getSoundtrack();
                            } else {
                                soundtrack2 = null;
                            }
                            // listOfNotNull drops missing groups, so only groups that exist
                            // contribute their audios, in the order hls then dash.
                            for (List languages : (ArrayList<List>) ArrayUtils.listOfNotNull(new List[]{th, soundtrack, th2, soundtrack2})) {
                                Iterator it4 = languages.iterator();
                                while (it4.hasNext()) {
                                    List<String> audios2 = ((StreamElement) it4.next()).getAudios();
                                    if (audios2 != null) {
                                        destination.addAll(audios2);
                                    }
                                }
                            }
                            // Passing through a set removes repeats. Example: audios ["th", "en"]
                            // and ["th"] give two entries. This path always yields no subtitles.
                            obj1 = new Pair<>(CollectionsKt2.toList(CollectionsKt2.toSet(destination)), emptyList);
                        }
                    } else {
                        // No response or no data gives two empty lists, so the audio column is
                        // empty and the subtitle column holds only the off entry.
                        obj1 = new Pair<>(emptyList, emptyList);
                    }
                    composerImpl2.updateRememberedValue(obj1);
                }
                Pair languagePair = (Pair) obj1;
                List list = (List) languagePair.first;
                Iterable subtitles2 = (List) languagePair.second;

                // The subtitle column always starts with the empty language, which LanguageList
                // shows as its Off label. Example: subtitles [en, null] give ["", "en", ""], since
                // a null language also becomes empty.
                List languages2 = CollectionUtils.listOf("");
                ArrayList listQ = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(subtitles2, 10));
                for (SubtitleElement element2 : (Iterable<SubtitleElement>) subtitles2) {
                    String language = element2.getLanguage();
                    if (language == null) {
                        language = "";
                    }
                    listQ.add(language);
                }
                ArrayList means = CollectionsKt2.plus(languages2, listQ);
                // Keep the saved audio language only if this title offers it, else fall back to Thai.
                String selectedAudioLanguage;
                audioPick: {
                    notFound: {
                        // An empty audio list skips the search and falls through to "th".
                        if (!(list instanceof Collection) || !list.isEmpty()) {
                            Iterator it6 = list.iterator();
                            do {
                                if (!it6.hasNext()) {
                                    break notFound;
                                }
                            } while (!StringMatcher.stringEquals((String) it6.next(), (String) audioLanguageState.getValue(), true));
                            // The saved value is kept as stored, not the matching list entry.
                            // Example: list ["EN"] with saved "en" keeps "en", and LanguageList
                            // then matches it case-insensitively.
                            selectedAudioLanguage = (String) audioLanguageState.getValue();
                            break audioPick;
                        }
                    }
                    selectedAudioLanguage = "th";
                }
                // The subtitle selection is used as stored, without checking that the list
                // contains it. A value not in the list marks no row and focuses the first row.
                String selectedSubtitleLanguage = (String) subtitleLanguageState.getValue();
                Object obj2 = composerImpl2.rememberedValue();
                // Two Callbacks objects are created on first composition and then reused. Each is
                // later given to one column and used there as that column's focus requester.
                Callbacks t3 = (Callbacks) (obj2 == empty ? ReleaseBlockSetter.create(composerImpl2) : obj2);
                Object obj3 = composerImpl2.rememberedValue();
                Callbacks t4 = (Callbacks) (obj3 == empty ? ReleaseBlockSetter.create(composerImpl2) : obj3);
                Unit unit = Unit.INSTANCE;
                boolean listChanged = composerImpl2.changedObject(list);
                Object obj4 = composerImpl2.rememberedValue();
                if (listChanged || obj4 == empty) {
                    obj4 = new LanguageDefaultsEffect(list, t3, t4, null);
                    composerImpl2.updateRememberedValue(obj4);
                }
                // The key is Unit, which never changes, so the focus effect starts once when this
                // branch enters composition. A later list change rebuilds the lambda but does not
                // relaunch it.
                Effects.launchedEffect(composerImpl2, (Function2) obj4, unit);
                Modifier modifierF = Density2.fillMaxWidth(companion, 1);
                RowMeasurePolicy rowPolicy = RememberHelper.rowMeasurePolicy(BorderStyle.Start, AlignmentValues.Companion.Top, composerImpl2, 0);
                int hashCode2 = Long.hashCode(composerImpl2.compositeKeyHash);
                CompositionLocalMap localMap3 = composerImpl2.currentCompositionLocalMap();
                Modifier modifierC2 = ModifierHelper.materialize(composerImpl2, modifierF);
                ComposeUiNode.Companion uiCompanion2 = ComposeUiNode.INSTANCE;
                if (scopeUpdateRecord == null) {
                    ComposeError.invalidApplier();
                    throw null;
                }
                composerImpl2.startReusableNode();
                if (composerImpl2.inserting) {
                    composerImpl2.createNode(constructor);
                } else {
                    composerImpl2.useNode();
                }
                Updater.set(uiCompanion2, composerImpl2, rowPolicy, composerImpl2, localMap3);
                KeyHashUpdater.setCompositeKeyHash(uiCompanion2, composerImpl2, hashCode2, composerImpl2);
                NodeEmitter.setModifier(composerImpl2, setModifier, modifierC2);
                String strStringResource3 = StringResources2.stringResource(composerImpl2, com.misazo.player.R.string.Audio);
                // Both columns get weight 1, so they split the row width equally.
                Modifier modifierA = RowWeights.weight(companion, 1.0F);
                boolean audioChanged = composerImpl2.changedObject(viewModel);
                Object obj5 = composerImpl2.rememberedValue();
                if (audioChanged || obj5 == empty) {
                    // The audio selection callback is remembered per view model instance, which
                    // keeps the lambda identity stable across recompositions.
                    obj5 = new IndexedLambda(1, viewModel);
                    composerImpl2.updateRememberedValue(obj5);
                }
                LanguageList(strStringResource3, list, selectedAudioLanguage, t3, modifierA, (Function1) obj5, composerImpl2, 3072);
                HorizontalSpacers.spacerWidth(2131165437, composerImpl2, companion, composerImpl2);
                String strStringResource4 = StringResources2.stringResource(composerImpl2, com.misazo.player.R.string.Subtitle);
                Modifier modifierA2 = RowWeights.weight(companion, 1.0F);
                boolean subtitleChanged = composerImpl2.changedObject(viewModel);
                Object obj6 = composerImpl2.rememberedValue();
                if (subtitleChanged || obj6 == empty) {
                    // The subtitle callback is likewise rebuilt only when the view model changes.
                    obj6 = new SubtitleSelectLambda(viewModel);
                    composerImpl2.updateRememberedValue(obj6);
                }
                LanguageList(strStringResource4, means, selectedSubtitleLanguage, t4, modifierA2, (Function1) obj6, composerImpl2, 3072);
                // Closes the row node, then the success replace group.
                composerImpl2.endReplaceableGroup(true);
                composerImpl2.endReplaceableGroup(false);
            }
            // Closes the column node and then the outer box node, in reverse order of opening.
            composerImpl2.endReplaceableGroup(true);
            composerImpl2.endReplaceableGroup(true);
        } else {
            // Nothing relevant changed, so the previously emitted content is kept as is.
            composerImpl2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup2 = composerImpl2.endRestartGroup();
        if (endRestartGroup2 != null) {
            // Recomposition re-invokes the screen with the same movie and flags.
            endRestartGroup2.block = new ScreenRestart(movie, i, 0);
        }
    }

    /**
     * Renders a titled column of language rows. The empty language shows as the Off label and any
     * other code shows through LanguageNames. Rows matching the selected value case-insensitively
     * show as selected, and only one row is attached to the focus callback.
     */
    public static final void LanguageList(String str, List<String> list, String str2, Callbacks onClick, Modifier modifier3, Function1<? super String, Unit> onLanguageSelected, Composer composer, int i) {
        ComposerImpl composerImpl2 = composer.startRestartGroup(-1549598490);
        // Each parameter contributes a changed or unchanged bit pair in its own position. onClick
        // contributes none here, so its bits come only from the caller's flags.
        int i2 = i | (composerImpl2.changedReference(str) ? 4 : 2) | (composerImpl2.changedReference(list) ? 32 : 16) | (composerImpl2.changedReference(str2) ? 256 : 128) | (composerImpl2.changedReference(modifier3) ? 16384 : 8192) | (composerImpl2.changedObject(onLanguageSelected) ? 131072 : 65536);
        // The body is skipped only when every tracked parameter reports unchanged and no forced
        // execution is requested.
        if (composerImpl2.shouldExecute(1 & i2, (74899 & i2) != 74898)) {
            Context context = (Context) composerImpl2.consume(AndroidCompositionLocals.LocalContext);
            String strStringResource = StringResources2.stringResource(composerImpl2, com.misazo.player.R.string.Off);
            // Position of the selected language; it receives the initial focus.
            Iterator<String> it = list.iterator();
            int i3 = 0;
            while (true) {
                if (!it.hasNext()) {
                    i3 = -1;
                    break;
                }
                // The search stops at the first case-insensitive match. Example: ["", "en"] with
                // selected "EN" gives index 1.
                if (StringMatcher.stringEquals(it.next(), str2, true)) {
                    break;
                }
                i3++;
            }
            Integer numValueO = i3;
            if (i3 == -1) {
                numValueO = null;
            }
            // With no match the first row receives focus, so focus never targets a missing row.
            int iIntValue = numValueO != null ? numValueO.intValue() : 0;
            float spacing = DimensionResolver.dimensionResource(composerImpl2, 2131165461);
            // The same dimension sets both the gap between rows and the space under the header.
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new BorderStyle.ShapeParams(spacing, true, new SpacedAlignment()), AlignmentValues.Companion.Start, composerImpl2, 0);
            int hashCode = Long.hashCode(composerImpl2.compositeKeyHash);
            CompositionLocalMap localMap = composerImpl2.currentCompositionLocalMap();
            Modifier modifierC = ModifierHelper.materialize(composerImpl2, modifier3);
            ComposeUiNode.Companion uiCompanion = ComposeUiNode.INSTANCE;
            if (composerImpl2.scope == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImpl2.startReusableNode();
            if (composerImpl2.inserting) {
                composerImpl2.createNode(SetModifierOp.Constructor);
            } else {
                composerImpl2.useNode();
            }
            Updater.set(uiCompanion, composerImpl2, columnPolicy, composerImpl2, localMap);
            KeyHashUpdater.setCompositeKeyHash(uiCompanion, composerImpl2, hashCode, composerImpl2);
            NodeEmitter.setModifier(composerImpl2, ComposeUiNode.Companion.SetModifier, modifierC);
            TextStyleSpec bodyStyle = TextStyles.Body;
            TextComponent.text(str, null, AppColors.White, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl2, i2 & 14, 0, 131066);
            float spacerHeight = DimensionResolver.dimensionResource(composerImpl2, 2131165461);
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            SpacerComponent.spacer(composerImpl2, Density2.height(companion, spacerHeight));
            composerImpl2.startReplaceGroup(-1311251170);
            int i4 = 0;
            for (Object obj : list) {
                int i5 = i4 + 1;
                // The index guard throws if the counter has wrapped past Integer.MAX_VALUE.
                if (i4 < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                String str3 = (String) obj;
                // The empty language gets the Off label instead of a locale name.
                String str5 = str3.length() == 0 ? strStringResource : LanguageNames.displayName(context, str3);
                // Several rows can show as selected if the list repeats a value. Example: ["",
                // "en", ""] with selected "" marks rows 0 and 2, while focus goes only to row 0.
                boolean zEqualsIgnoreCase = str3.equalsIgnoreCase(str2);
                Modifier modifier32 = i4 == iIntValue ? FocusModifiers.focusRequester(companion, onClick) : companion;
                // The click lambda is rebuilt when onLanguageSelected changed, read from the bits
                // set for it above, or when this row's language changed.
                boolean zChanged = (458752 & i2) == 131072 | composerImpl2.changedReference(str3);
                Object obj2 = composerImpl2.rememberedValue();
                if (zChanged || obj2 == Composer.Companion.Empty) {
                    obj2 = new LanguageClickLambda(onLanguageSelected, str3);
                    composerImpl2.updateRememberedValue(obj2);
                }
                LanguageOption(str5, zEqualsIgnoreCase, modifier32, (Function0) obj2, composerImpl2, 0);
                i4 = i5;
            }
            composerImpl2.endReplaceableGroup(false);
            composerImpl2.endReplaceableGroup(true);
        } else {
            composerImpl2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LanguageListRestart(str, list, str2, onClick, modifier3, onLanguageSelected, i);
        }
    }

    /**
     * Renders one full-width clickable row: a fixed-size icon slot, a spacer and a label. The slot
     * shows a check icon only when the row is selected.
     */
    public static final void LanguageOption(String str, boolean z, Modifier modifier3, Function0<Unit> onClick, Composer composer, int i) {
        ComposerImpl composerImpl2 = composer.startRestartGroup(641715727);
        ScopeUpdateRecord scopeUpdateRecord = composerImpl2.scope;
        int i2 = i | (composerImpl2.changedReference(str) ? 4 : 2) | (composerImpl2.changedBoolean(z) ? 32 : 16) | (composerImpl2.changedReference(modifier3) ? 256 : 128) | (composerImpl2.changedObject(onClick) ? 2048 : 1024);
        if (composerImpl2.shouldExecute(1 & i2, (i2 & 1171) != 1170)) {
            Object obj = composerImpl2.rememberedValue();
            // The interaction source is remembered once and is shared by the focus state and
            // clickable, so focus reported by clickable drives the border.
            SnapshotState interactionSource = (SnapshotState) (obj == Composer.Companion.Empty ? RememberedState.create(composerImpl2) : obj);
            ObservedValue focused = FocusStates.collectFocused(interactionSource, composerImpl2, 6);
            CornerShape shape = CornerShapes.rounded(DimensionResolver.dimensionResource(composerImpl2, 2131165461));
            // The row fills the available width at a fixed height and forwards clicks to onClick.
            Modifier modifierB = ClickModifiers.clickable(Density2.height(Density2.fillMaxWidth(modifier3, 1), DimensionResolver.dimensionResource(composerImpl2, com.misazo.player.R.dimen.dimen_56)), interactionSource, null, false,
                    null, onClick, 28);
            // The border is only visible while the option has focus.
            BorderSpec border = BorderSpecs.create(DimensionResolver.dimensionResource(composerImpl2, 2131165420), ((Boolean) focused.getValue()).booleanValue() ? AppColors.White : ColorUtils.Transparent);
            // Padding is applied after the border, so it insets the content without shrinking the
            // border.
            Modifier modifier3Q = PaddingModifiers.paddingSymmetric(BorderModifiers.border(modifierB, border.width, border.brush, shape), DimensionResolver.dimensionResource(composerImpl2, 2131165415), 0.0F, 2);
            Alignment.Vertical centerVertically = AlignmentValues.Companion.CenterVertically;
            RowMeasurePolicy rowPolicy = RememberHelper.rowMeasurePolicy(BorderStyle.Start, centerVertically, composerImpl2, 48);
            int hashCode = Long.hashCode(composerImpl2.compositeKeyHash);
            CompositionLocalMap localMap = composerImpl2.currentCompositionLocalMap();
            Modifier modifierC = ModifierHelper.materialize(composerImpl2, modifier3Q);
            ComposeUiNode.Companion uiCompanion = ComposeUiNode.INSTANCE;
            if (scopeUpdateRecord == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImpl2.startReusableNode();
            boolean inserting = composerImpl2.inserting;
            NodeFactory constructor = SetModifierOp.Constructor;
            if (inserting) {
                composerImpl2.createNode(constructor);
            } else {
                composerImpl2.useNode();
            }
            Updater.set(uiCompanion, composerImpl2, rowPolicy, composerImpl2, localMap);
            KeyHashUpdater.setCompositeKeyHash(uiCompanion, composerImpl2, hashCode, composerImpl2);
            Function2 setModifier = ComposeUiNode.Companion.SetModifier;
            NodeEmitter.setModifier(composerImpl2, setModifier, modifierC);
            float iconSize = DimensionResolver.dimensionResource(composerImpl2, 2131165427);
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            // The icon slot keeps its size even when empty, so labels line up in selected and
            // unselected rows.
            Modifier modifierG2 = Density2.size(companion, iconSize);
            BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(AlignmentValues.Companion.TopStart, false);
            int hashCode2 = Long.hashCode(composerImpl2.compositeKeyHash);
            CompositionLocalMap localMap2 = composerImpl2.currentCompositionLocalMap();
            Modifier modifierC2 = ModifierHelper.materialize(composerImpl2, modifierG2);
            if (scopeUpdateRecord == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImpl2.startReusableNode();
            if (composerImpl2.inserting) {
                composerImpl2.createNode(constructor);
            } else {
                composerImpl2.useNode();
            }
            Updater.set(uiCompanion, composerImpl2, boxPolicy, composerImpl2, localMap2);
            KeyHashUpdater.setCompositeKeyHash(uiCompanion, composerImpl2, hashCode2, composerImpl2);
            NodeEmitter.setModifier(composerImpl2, setModifier, modifierC2);
            // Both branches open a replace group so toggling selection swaps the icon cleanly; the
            // unselected group is empty.
            if (z) {
                composerImpl2.startReplaceGroup(686185492);
                ImageResource checkIcon = PainterResources.painterResource(com.misazo.player.R.drawable.baseline_check_circle_24, composerImpl2, 0);
                long checkTint = ColorUtils.CheckTint;
                IconComponent.icon(checkIcon, null, Density2.fillMaxSize(companion, 1), checkTint, composerImpl2, 3512, 0);
                composerImpl2.endReplaceableGroup(false);
            } else {
                composerImpl2.startReplaceGroup(686454045);
                composerImpl2.endReplaceableGroup(false);
            }
            // Closes the icon box before the spacer and label are added to the row.
            composerImpl2.endReplaceableGroup(true);
            SpacerComponent.spacer(composerImpl2, Density2.width(companion, DimensionResolver.dimensionResource(composerImpl2, 2131165415)));
            TextStyleSpec labelStyle = TextStyles.Label;
            // The label is drawn in white with the label text style, and it is the last child of
            // the row.
            TextComponent.text(str, null, AppColors.White, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl2, i2 & 14, 0, 131066);
            composerImpl2.endReplaceableGroup(true);
        } else {
            composerImpl2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl2.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition re-invokes the row with the same label, selection, modifier, callback
            // and flags.
            endRestartGroup.block = new LanguageOptionRestart(str, z, modifier3, onClick, i);
        }
    }
}
