package unnamed;

public final class ViewStateEffect implements Function2 {

    public final ScreenViewModel viewModel;
    public final Function1 onEvent;

    public ViewStateEffect(ScreenViewModel screenViewModel, Function1 function1, int i) {
        viewModel = screenViewModel;
        onEvent = function1;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = ComposeHelper.updateChangedFlags(1);
        ViewStateScreen.Content(viewModel, onEvent, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
