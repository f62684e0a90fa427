/*
 * One Function2 class serves several factory roles, chosen by the kind given to the constructor.
 * Kinds 0 and 1 delegate to module provider functions. Kind 2 builds a SearchViewModel from
 * dependencies resolved in a Koin scope. Any other kind reads a Float from the second argument's
 * state.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class DispatchingLambda implements Function2 {
    public final int kind;

    public DispatchingLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeObj, Object paramsObj) {
        switch (this.kind) {
            case 0:
                return DataAppModule.provideEs7((Scope) scopeObj, (ParametersHolder) paramsObj);
            case 1:
                return OtherModule.provideSession((Scope) scopeObj, (ParametersHolder) paramsObj);
            case 2: {
                Scope scope = (Scope) scopeObj;
                ParametersHolder params = (ParametersHolder) paramsObj;
                // getClass fails fast with a NullPointerException if either argument is null.
                scope.getClass();
                params.getClass();
                ReflectionFactory reflection;
                // Each dependency is looked up by its class key, with no qualifier and no
                // parameters.
                return new SearchViewModel(
                        (SearchRepository) scope.resolve((reflection = Reflection.reflection).key(SearchRepository.class), null, null),
                        (EventTracker) scope.resolve(reflection.key(EventTracker.class), null, null));
            }
            default: {
                UseCase1 useCase = (UseCase1) scopeObj;
                // The second argument must be an EnumValues2 whose state holds a Float; anything
                // else throws ClassCastException.
                return (Float) ((EnumValues2) paramsObj).state.getValue();
            }
        }
    }
}
