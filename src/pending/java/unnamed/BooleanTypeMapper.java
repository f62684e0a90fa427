/*
 * Maps a class-like descriptor to the boolean primitive builtin found through its default type. A
 * null lookup result is reported with code 63, and the method then throws instead of returning.
 */
package unnamed;

public final class BooleanTypeMapper extends TypeMapper<Boolean> {
    @Override
    public final TypeResult mapType(ClassLikeDescriptor classLikeDescriptor) {
        classLikeDescriptor.getClass();
        KotlinType defaultType = classLikeDescriptor.getDefaultType();
        defaultType.getClass();
        Response2 findBuiltIn = defaultType.findBuiltIn(PrimitiveType.BOOLEAN);
        if (findBuiltIn == null) {
            KotlinType.reportNull(63);
            // Throwing null raises a NullPointerException, so callers never receive a null result.
            throw null;
        }
        return findBuiltIn;
    }

    public BooleanTypeMapper(Object value) {
        super(value);
    }
}
