/*
 * Coroutine body that reads the current VOD list snapshot and acts on its first item, if there is
 * one. It hands BuildersKt.c a playback-source coroutine in the playback view model's scope, a
 * sport-types coroutine only when the item lists sport types, and always a competitions coroutine
 * in the filter view model's scope. invokeSuspend returns Unit directly afterward. create and
 * invoke build a fresh instance with the same captured state for each run.
 */
package unnamed;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.sport.presentation.mobile.screen.vod.MBSportVODListScreenKt$SportVODListScreen$4$1", f = "MBSportVODListScreen.kt", l = {}, m = "invokeSuspend", v = 2)
public final class VodListLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
  public final ItemsState<SportVodItem> $state;
  public final MatchPlaybackViewModel $viewModel;
  public final SportFilterViewModel $repository;

  public VodListLoadCoroutine(ItemsState<SportVodItem> state, MatchPlaybackViewModel matchPlaybackViewModel, SportFilterViewModel sportFilterViewModel, Continuation<? super VodListLoadCoroutine> continuation) {
    super(2, (Continuation) continuation);
    this.$state = state;
    this.$viewModel = matchPlaybackViewModel;
    this.$repository = sportFilterViewModel;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    // The copy carries the same state and view models, so each invocation starts from a clean
    // label.
    return (Continuation<Unit>) (Continuation) new VodListLoadCoroutine(this.$state, this.$viewModel, this.$repository, (Continuation) continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((VodListLoadCoroutine) (Object) create((CoroutineScopeProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // If the result it is resumed with is a failure, that failure is rethrown before any state is
    // read.
    ResultKt.throwOnFailure(obj);

    // Only the first item drives the updates; an empty list means nothing is started and Unit is
    // returned.
    SportVodItem match = (SportVodItem) CollectionUtils2.firstOrNull(this.$state.snapshot().items);

    if (match != null) {
      String src = match.source;
      if (src == null) {
        // A null source becomes an empty string, so the playback coroutine always receives a
        // non-null value.
        src = "";
      }
      MatchPlaybackViewModel viewModel = this.$viewModel;
      BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, null, new MatchPlaybackSourceCoroutine(viewModel, src, null), 3);

      List<SportTypeItem> sportTypes = match.sportTypes;
      boolean hasSportTypes = !sportTypes.isEmpty();
      SportFilterViewModel filterViewModel = this.$repository;
      if (hasSportTypes) {
        BuildersKt.c(ViewModelKt.getViewModelScope(filterViewModel), null, null, new SportTypesUpdateCoroutine(filterViewModel, sportTypes, null), 3);
      }
      List<CompetitionItem> competitions = match.competitions;
      // Null competitions become EmptyList, so the competitions coroutine still runs and receives
      // an empty list.
      List competitionList = competitions == null ? EmptyList.INSTANCE : competitions;
      BuildersKt.c(ViewModelKt.getViewModelScope(filterViewModel), null, null, new CompetitionsUpdateCoroutine(filterViewModel, competitionList, null), 3);
    }

    return Unit.INSTANCE;
  }
}
