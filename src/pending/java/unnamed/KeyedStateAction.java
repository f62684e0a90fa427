/*
 * Kotlin no-arg function that finds the state entry for one key in the StateMachine held by an
 * ObjectRef, creating it if needed. It clears the entry's handled flag and passes the entry and
 * key to the stored action. The map and the entry are created on first use, so later calls for the
 * same key reuse the same entry.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class KeyedStateAction implements Function0 {
    public final Function2 action;
    public final ObjectRef holder;
    public final StateKey key;

    public KeyedStateAction(Function2 function2, ObjectRef objectRef, StateKey stateKey) {
        this.action = function2;
        this.holder = objectRef;
        this.key = stateKey;
    }

    @Override
    public final Object invoke() {
        // holder.element is read on every invocation, so reassigning the ref changes which machine
        // is used; it must hold a StateMachine or the cast fails.
        StateMachine stateMachine = (StateMachine) this.holder.element;
        StateFlowMap stateFlowMap = stateMachine.keyedStates;
        if (stateFlowMap == null) {
            stateFlowMap = CollectionsFactory.create();
            stateMachine.keyedStates = stateFlowMap;
        }
        StateKey stateKey = this.key;
        Object d = stateFlowMap.get(stateKey);
        if (d == null) {
            d = stateMachine.new Entry();
            stateFlowMap.set(stateKey, d);
        }
        StateMachine.Entry entry = (StateMachine.Entry) d;
        // handled is reset before every call, so the action always starts from an unhandled entry,
        // even a reused one.
        entry.handled = false;
        this.action.invoke(entry, stateKey);
        return Unit.INSTANCE;
    }
}
