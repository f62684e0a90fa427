/*
 * Each invoke creates a new NavigationEventInput, registers it with the owner's navigation event
 * dispatcher and returns it. Repeated calls therefore register separate inputs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NavigationDispatcherInvoker implements Function0 {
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
