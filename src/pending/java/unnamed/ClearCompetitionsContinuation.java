/*
 * A coroutine body that clears a view model's competitions and then reloads them for a content id
 * and a selected week. create copies the three captured values into a new instance. invoke builds
 * that instance and runs its body at once with Unit. The body has no suspension points, so it
 * finishes in a single call and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.sport.presentation.mobile.screen.vod.SportVODListViewModel$clearCompetitions$1", f = "SportVODListViewModel.kt", l = {}, m = "invokeSuspend", v = 2)
public final class ClearCompetitionsContinuation extends o7g implements Function2 {
    public final String contentId;
    public final String selectedWeek;
    public final SportVODListViewModel viewModel;

    public ClearCompetitionsContinuation(SportVODListViewModel sportVODListViewModel, String str, String str2, Continuation<? super ClearCompetitionsContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = sportVODListViewModel;
        this.contentId = str;
        this.selectedWeek = str2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance, so the captured id and week are never shared between
        // runs.
        return (Continuation<Unit>) (Continuation) new ClearCompetitionsContinuation(this.viewModel, this.contentId, this.selectedWeek, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearCompetitionsContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        s8e.b(obj);
        SportVODListViewModel viewModel = this.viewModel;
        // Reset the list to empty before loading again
        viewModel.competitions.a(o05.a);
        // This must follow the reset; reversed, the empty value would overwrite whatever the load
        // had already produced.
        viewModel.loadCompetitions(this.contentId, this.selectedWeek);
        return Unit.a;
    }
}
