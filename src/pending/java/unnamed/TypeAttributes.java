/*
 * Bundles the settings used when handling a type: its usage, flexibility, raw and
 * annotation-parameter flags, the type parameters already visited, and an optional default type.
 * The mask constructor and copyWith$default read bit masks to choose between defaults, kept values
 * and new arguments. Equality and hashing ignore the visited set.
 */
package unnamed;

import java.util.Set;

public final class TypeAttributes {
    public final TypeUsage howThisTypeIsUsed;
    public final Flexibility flexibility;
    public final boolean isRaw;
    public final boolean isForAnnotationParameter;
    public final Set typeParameterSet;
    public final Set<TypeParameterMarker> visitedTypeParameters;
    public final ResolvedHandle defaultType;

    /**
     * Mask bits 4, 8 and 16 force isRaw to false, isForAnnotationParameter to false and the set to
     * null. Flexibility is always INFLEXIBLE and defaultType is null. For example, mask 20 keeps
     * only isForAnnotationParameter as passed.
     */
    public TypeAttributes(TypeUsage howThisTypeIsUsed, boolean isRaw, boolean isForAnnotationParameter, Set typeParameterSet, int mask) {
        this(howThisTypeIsUsed, Flexibility.INFLEXIBLE, (mask & 4) != 0 ? false : isRaw,
                (mask & 8) != 0 ? false : isForAnnotationParameter, (mask & 16) != 0 ? null : typeParameterSet, null);
    }

    public TypeAttributes(TypeUsage howThisTypeIsUsed, Flexibility flexibility, boolean isRaw, boolean isForAnnotationParameter, Set<? extends TypeParameterMarker> typeParameterSet, ResolvedHandle defaultType) {
        this.howThisTypeIsUsed = howThisTypeIsUsed;
        this.flexibility = flexibility;
        this.isRaw = isRaw;
        this.isForAnnotationParameter = isForAnnotationParameter;
        this.typeParameterSet = typeParameterSet;
        // Both fields refer to the same set object.
        this.visitedTypeParameters = (Set<TypeParameterMarker>) typeParameterSet;
        this.defaultType = defaultType;
    }

    /**
     * Mask bits 2, 4, 16 and 32 keep the current flexibility, isRaw, visited set and defaultType
     * instead of the arguments. Usage and isForAnnotationParameter are always copied. For example,
     * mask 50 replaces only isRaw.
     */
    public static TypeAttributes copyWith$default(TypeAttributes attributes, Flexibility newFlexibility, boolean newIsRaw, Set newVisitedTypeParameters, ResolvedHandle newDefaultType, int mask) {
        TypeUsage howThisTypeIsUsed = attributes.howThisTypeIsUsed;
        if ((mask & 2) != 0) {
            newFlexibility = attributes.flexibility;
        }

        if ((mask & 4) != 0) {
            newIsRaw = attributes.isRaw;
        }

        boolean isForAnnotationParameter = attributes.isForAnnotationParameter;
        if ((mask & 16) != 0) {
            newVisitedTypeParameters = attributes.visitedTypeParameters;
        }

        if ((mask & 32) != 0) {
            newDefaultType = attributes.defaultType;
        }

        return new TypeAttributes(howThisTypeIsUsed, newFlexibility, newIsRaw, isForAnnotationParameter, newVisitedTypeParameters, newDefaultType);
    }

    public final Set<TypeParameterMarker> getVisitedTypeParameters() {
        return this.visitedTypeParameters;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof TypeAttributes)) {
            return false;
        } else {
            TypeAttributes that = (TypeAttributes)other;
            // The visited set is left out, so attributes that differ only in visited parameters
            // are equal.
            return Intrinsics.areEqual(that.defaultType, this.defaultType) && that.howThisTypeIsUsed == this.howThisTypeIsUsed && that.flexibility == this.flexibility && that.isRaw == this.isRaw && that.isForAnnotationParameter == this.isForAnnotationParameter;
        }
    }

    public final int hashCode() {
        ResolvedType defaultType = this.defaultType;
        int hashCode;
        if (defaultType != null) {
            hashCode = defaultType.hashCode();
        } else {
            hashCode = 0;
        }

        // Each step adds the previous value twice, giving result = prev * 32 + field hash. With a
        // null defaultType the start is 0, so this first step yields just the usage hash.
        int result = hashCode * 31 + this.howThisTypeIsUsed.hashCode() + hashCode;
        result = result * 31 + this.flexibility.hashCode() + result;
        result = result * 31 + (this.isRaw ? 1 : 0) + result;
        result = result * 31 + (this.isForAnnotationParameter ? 1 : 0) + result;
        return result;
    }

    public final String toString() {
        return "JavaTypeAttributes(howThisTypeIsUsed=" + this.howThisTypeIsUsed + ", flexibility=" + this.flexibility + ", isRaw=" + this.isRaw + ", isForAnnotationParameter=" + this.isForAnnotationParameter + ", visitedTypeParameters=" + this.visitedTypeParameters + ", defaultType=" + this.defaultType + ")";
    }
}
