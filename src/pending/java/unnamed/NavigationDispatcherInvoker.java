package unnamed;

public final class NavigationDispatcherInvoker implements NoArgFunction {
    public final ViewModelOwner owner;

    public NavigationDispatcherInvoker(ViewModelOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        NavigationEventInput input = new NavigationEventInput();
        this.owner.getNavigationEventDispatcher().addInput(input);
        return input;
    }
}
