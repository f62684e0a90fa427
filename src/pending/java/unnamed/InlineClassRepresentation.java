/*
 * Immutable pairing of an inline class's underlying property name with its underlying type, whose
 * toString prints both fields.
 */
package unnamed;

public final class InlineClassRepresentation<Type extends TypeMarker> extends InlineClassBase<Type> {

    public final Name underlyingPropertyName;

    public final Type underlyingType;

    public InlineClassRepresentation(Name underlyingPropertyName, Type underlyingType) {
        super();
        this.underlyingPropertyName = underlyingPropertyName;
        this.underlyingType = underlyingType;
    }

    @Override
    public final String toString() {
        return "InlineClassRepresentation(underlyingPropertyName=" + this.underlyingPropertyName + ", underlyingType=" + this.underlyingType + ")";
    }
}
