/*
 * A property reference whose get reads the current value of its receiver, treated as a Compose
 * State.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class ValuePropertyReference extends PropertyReference {
    public ValuePropertyReference(Object value, Class owner, String name, String signature, int flags) {
        super(value, owner, name, signature, flags);
    }

    @Override
    public final Object get() {
        return ((State) this.receiver).getValue();
    }
}
