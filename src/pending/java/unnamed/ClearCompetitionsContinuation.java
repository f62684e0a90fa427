package unnamed;

@at3(c = "com.misazo.sport.presentation.mobile.screen.vod.SportVODListViewModel$clearCompetitions$1", f = "SportVODListViewModel.kt", l = {}, m = "invokeSuspend", v = 2)
public final class ClearCompetitionsContinuation extends o7g implements xb6 {
    public final String contentId;
    public final String selectedWeek;
    public final SportVODListViewModel viewModel;

    public ClearCompetitionsContinuation(SportVODListViewModel sportVODListViewModel, String str, String str2, n83<? super ClearCompetitionsContinuation> continuation) {
        super(2, (n83) continuation);
        this.viewModel = sportVODListViewModel;
        this.contentId = str;
        this.selectedWeek = str2;
    }

    @Override
    public final n83<j2i> create(Object obj, n83<?> continuation) {
        return (n83<j2i>) (n83) new ClearCompetitionsContinuation(this.viewModel, this.contentId, this.selectedWeek, (n83) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearCompetitionsContinuation) (Object) create((bc3) obj, (n83) obj2)).invokeSuspend(j2i.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any state changes.
        s8e.b(obj);
        SportVODListViewModel viewModel = this.viewModel;
        // Reset the list to empty before loading again
        viewModel.competitions.a(o05.a);
        // Loads the competitions again for the same content and week captured when this coroutine
        // was created.
        viewModel.loadCompetitions(this.contentId, this.selectedWeek);
        return j2i.a;
    }
}
