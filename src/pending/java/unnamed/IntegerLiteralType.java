/*
 * Type constructor for an integer literal whose concrete type is one of possibleTypes; it is not
 * denotable, has no declaration descriptor, and takes its supertypes from a lazily computed list.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class IntegerLiteralType implements TypeConstructorLike {

    public final Set<TypeNode> possibleTypes;
    public final SynchronizedLazy supertypesLazy;

    public IntegerLiteralType(Set possibleTypes) {
        AttributeSet.COMPANION.getClass();
        AttributeSet annotations = AttributeSet.EMPTY;
        int i = SimpleTypes.DEFAULT_FLAGS;
        annotations.getClass();
        // Builds a simple type over this constructor with an error scope and empty attributes; the
        // returned value is not kept.
        SimpleTypes.create(ErrorScopes.create(2, true, "unknown integer literal type"), annotations, this, a45.a, false);
        this.supertypesLazy = new SynchronizedLazy(new SupertypesProvider(0));
        this.possibleTypes = possibleTypes;
    }

    @Override
    public final TypeBuiltIns getBuiltIns() {
        throw null;
    }

    @Override
    public final Collection<TypeNode> getSupertypes() {
        // Computed on the first call by SupertypesProvider under SynchronizedLazy, then reused.
        return (Collection) (List) this.supertypesLazy.getValue();
    }

    @Override
    public final boolean isDenotable() {
        return false;
    }

    @Override
    public final ClassifierRef getDeclarationDescriptor() {
        return null;
    }

    @Override
    public final List<TypeParameterRef> getParameters() {
        return a45.a;
    }

    @Override
    public final String toString() {
        // Joins possibleTypes with commas, each formatted by TypeNameFormatter.INSTANCE, inside
        // IntegerLiteralType[...].
        return "IntegerLiteralType" + "[" + ze2.S((Iterable)this.possibleTypes, ",", null, null, 0, TypeNameFormatter.INSTANCE, 30) + "]";
    }
}
