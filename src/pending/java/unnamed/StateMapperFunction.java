/*
 * Function reference taking three arguments. It casts the first to InputState and the second to
 * StateOptions and returns a new MappedState built from them. The third argument must be a
 * Boolean, and the receiver a StateMapping.Mapper, or a cast throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StateMapperFunction extends FunctionReferenceImpl implements FailureHandler {

    public StateMapperFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        InputState inputState = (InputState) obj;
        StateOptions stateOptions = (StateOptions) obj2;
        ((Boolean) obj3).booleanValue();
        StateMapping.Mapper mapper = (StateMapping.Mapper) this.receiver;
        return new MappedState(inputState, stateOptions);
    }
}
