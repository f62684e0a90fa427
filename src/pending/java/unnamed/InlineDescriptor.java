/*
 * Describes an inline serializable type by extending the plugin-generated descriptor with an
 * inline flag that is always true, and gives it structural equality. Two descriptors match when
 * their serial names, type parameters, element counts, and each element's serial name and kind
 * agree, so separately built descriptors of the same shape compare equal.
 */
package unnamed;

import java.util.Arrays;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class InlineDescriptor
extends PluginGeneratedSerialDescriptor {
    public final boolean inlineFlag;

    public InlineDescriptor(String string, ElementSerializers serializers) {
        super(string, serializers, 1);
        this.inlineFlag = true;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            // Only another InlineDescriptor can be equal; any other descriptor with the same shape
            // is rejected.
            if (object instanceof InlineDescriptor) {
                SerialDescriptor other = (SerialDescriptor)object;
                String string = other.getSerialName();
                if (ErrorReporter.areEqual(this.serialName, string)) {
                    InlineDescriptor descriptor = (InlineDescriptor)object;
                    // The type parameter arrays are compared element by element with
                    // Arrays.equals, so their order matters.
                    if (descriptor.inlineFlag && Arrays.equals((SerialDescriptor[])this.typeParams.getValue(), (SerialDescriptor[])descriptor.typeParams.getValue())) {
                        int otherCount = other.getElementsCount();
                        int count = this.elementsCount;
                        if (count == otherCount) {
                            // Elements are compared by position; for example two descriptors with
                            // the same element names in swapped order are unequal.
                            for (int n = 0; n < count; ++n) {
                                if (!ErrorReporter.areEqual(this.getElementDescriptor(n).getSerialName(), other.getElementDescriptor(n).getSerialName()) || !ErrorReporter.areEqual(this.getElementDescriptor(n).getKind(), other.getElementDescriptor(n).getKind())) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return super.hashCode() * 31;
    }

    @Override
    public final boolean isInline() {
        return this.inlineFlag;
    }
}
