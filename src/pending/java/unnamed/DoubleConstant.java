package unnamed;

public final class DoubleConstant
        extends ValueHolder3<Double> {
    public DoubleConstant(double value) {
        super(value);
    }

    @Override
    public final ResolvedType createRequest(TypeContext typeContext) {
        final KClassResolver registry = typeContext.getResolver();
        final ResolvedHandle classRef = registry.getBuiltinType(BuiltinTypeMappings.DOUBLE);
        if (classRef == null) {
            // A missing built-in type is reported before throwing; throw null raises a
            // NullPointerException if the report returns.
            KClassResolver.reportNull(61);
            throw null;
        }
        return classRef;
    }

    @Override
    public final String toString() {
        return ((Number) this.value).doubleValue() + ".toDouble()";
    }
}
