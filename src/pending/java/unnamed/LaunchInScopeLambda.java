/*
 * Each invocation ignores its argument, launches a TermsLoadCoroutine in the owner's view-model
 * scope and returns a new EmptyCallback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LaunchInScopeLambda implements Function1 {
    public final ComponentOwner owner;

    public LaunchInScopeLambda(ComponentOwner termsOwner) {
        this.owner = termsOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        ComponentOwner owner = this.owner;
        // Repeated calls launch separate coroutines.
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(owner), null, null, new TermsLoadCoroutine(owner, null), 3);
        return new EmptyCallback();
    }
}
