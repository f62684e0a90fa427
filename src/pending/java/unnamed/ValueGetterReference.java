/*
 * Property reference whose get returns the current value of its receiver, which must be a Compose
 * State or the cast fails.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class ValueGetterReference extends PropertyReferenceBase {

    public ValueGetterReference(Object receiver, Class ownerClass, String name, String signature, int flags) {
        super(receiver, ownerClass, name, signature, flags);
    }

    @Override
    public final Object get() {
        return ((State) receiver).getValue();
    }

}
