/*
 * Builds Kotlin flexible types read from serialized type metadata. Each argument is first
 * null-checked through getClass. An id other than the platform-type id yields an error type that
 * carries the id and both bounds. A type marked with the isRaw extension becomes a raw type over
 * the two bounds, and every other platform type becomes an ordinary flexible type.
 */
package unnamed;

public final class FlexibleTypeFactory implements FlexibleTypeDeserializer {

    public static final FlexibleTypeFactory INSTANCE = new FlexibleTypeFactory();

    @Override
    public final KotlinType create(TypeProto context, String flexibleId, SimpleType lowerBound, SimpleType upperBound) {
        context.getClass();
        flexibleId.getClass();
        lowerBound.getClass();
        upperBound.getClass();
        if (!flexibleId.equals("kotlin.jvm.PlatformType")) {
            return ErrorUtils.createErrorType(ErrorTypeKind.ERROR_FLEXIBLE_TYPE, new String[]{flexibleId, lowerBound.toString(), upperBound.toString()});
        }
        if (context.hasExtension(JvmProtoBuf.isRaw)) {
            RawTypeImpl rawType = new RawTypeImpl(lowerBound, upperBound, 0);
            // the result of the subtype check is not used
            KotlinTypeChecker.DEFAULT.isSubtypeOf(lowerBound, upperBound);
            return rawType;
        }
        return KotlinTypeFactory.flexibleType(lowerBound, upperBound);
    }
}
