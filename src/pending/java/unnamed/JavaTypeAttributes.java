/*
 * Holds the attributes carried with a Java type during mapping: how it is used, its flexibility,
 * raw and annotation-parameter flags, the type parameters already visited, and an optional default
 * type. All fields are final, so a change means building a new instance. copy$default does this
 * and takes a bit mask that says which arguments to replace with the source's own values.
 */
package unnamed;

import java.util.Set;

public final class JavaTypeAttributes {
    public final Set typeParameters;
    public final TypeUsage howThisTypeIsUsed;
    public final Flexibility flexibility;
    public final boolean isRaw;
    public final boolean isForAnnotationParameter;
    /**
     * The same set passed to the constructor is stored both here and in typeParameters.
     */
    public final Set<TypeParameterMarker> visitedTypeParameters;
    public final Response2 defaultType;

    public final Set<TypeParameterMarker> getVisitedTypeParameters() {
        return this.visitedTypeParameters;
    }

    /**
     * Equality covers defaultType, usage, flexibility and both flags but ignores the visited type
     * parameters, so two instances that differ only in that set are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof JavaTypeAttributes)) {
            return false;
        }
        JavaTypeAttributes javaTypeAttributes = (JavaTypeAttributes) obj;
        return Objects2.areEqual(javaTypeAttributes.defaultType, this.defaultType) && javaTypeAttributes.howThisTypeIsUsed == this.howThisTypeIsUsed && javaTypeAttributes.flexibility == this.flexibility && javaTypeAttributes.isRaw == this.isRaw && javaTypeAttributes.isForAnnotationParameter == this.isForAnnotationParameter;
    }

    @Override
    public final int hashCode() {
        Response2 defaultType = this.defaultType;
        int hashCode = defaultType != null ? defaultType.hashCode() : 0;
        // Each step adds the next field's hash to 32 times the running value (31 times plus
        // itself); like equals, it leaves out visitedTypeParameters, so equal objects hash alike.
        int hashCode2 = this.howThisTypeIsUsed.hashCode() + (hashCode * 31) + hashCode;
        int hashCode3 = this.flexibility.hashCode() + (hashCode2 * 31) + hashCode2;
        int i = (hashCode3 * 31) + (this.isRaw ? 1 : 0) + hashCode3;
        return (i * 31) + (this.isForAnnotationParameter ? 1 : 0) + i;
    }

    @Override
    public final String toString() {
        return "JavaTypeAttributes(howThisTypeIsUsed=" + this.howThisTypeIsUsed + ", flexibility=" + this.flexibility + ", isRaw=" + this.isRaw + ", isForAnnotationParameter=" + this.isForAnnotationParameter + ", visitedTypeParameters=" + this.visitedTypeParameters + ", defaultType=" + this.defaultType + ')';
    }

    /**
     * Bits of i choose defaults: 4 forces isRaw false, 8 forces isForAnnotationParameter false,
     * and 16 replaces the set with null. Flexibility is always INFLEXIBLE and defaultType is
     * always null. For example, i = 20 gives isRaw false and a null set.
     */
    public JavaTypeAttributes(TypeUsage typeUsage, boolean isRaw, boolean isForAnnotationParameter, Set set, int i) {
        this(typeUsage, Flexibility.INFLEXIBLE, (i & 4) != 0 ? false : isRaw, (i & 8) != 0 ? false : isForAnnotationParameter, (i & 16) != 0 ? null : set, null);
    }

    public JavaTypeAttributes(TypeUsage typeUsage, Flexibility flexibility, boolean isRaw, boolean isForAnnotationParameter, Set<? extends TypeParameterMarker> set, Response2 response2) {
        this.typeParameters = set;
        this.howThisTypeIsUsed = typeUsage;
        this.flexibility = flexibility;
        this.isRaw = isRaw;
        this.isForAnnotationParameter = isForAnnotationParameter;
        this.visitedTypeParameters = (Set<TypeParameterMarker>) set;
        this.defaultType = response2;
    }

    /**
     * Bit 2 keeps the source's flexibility, 4 its isRaw, 16 its visited set and 32 its default
     * type, while usage and the annotation flag are always copied from the source. For example, i
     * = 34 keeps flexibility and defaultType but takes isRaw and the set from the arguments.
     */
    public static JavaTypeAttributes copy$default(JavaTypeAttributes javaTypeAttributes, Flexibility flexibility, boolean isRaw, Set set, Response2 response2, int i) {
        TypeUsage typeUsage = javaTypeAttributes.howThisTypeIsUsed;
        if ((i & 2) != 0) {
            flexibility = javaTypeAttributes.flexibility;
        }
        Flexibility flexibility2 = flexibility;
        if ((i & 4) != 0) {
            isRaw = javaTypeAttributes.isRaw;
        }
        boolean isRaw2 = isRaw;
        boolean isForAnnotationParameter = javaTypeAttributes.isForAnnotationParameter;
        if ((i & 16) != 0) {
            set = javaTypeAttributes.visitedTypeParameters;
        }
        Set set2 = set;
        if ((i & 32) != 0) {
            response2 = javaTypeAttributes.defaultType;
        }
        return new JavaTypeAttributes(typeUsage, flexibility2, isRaw2, isForAnnotationParameter, set2, response2);
    }
}
