/*
 * Adapter whose a method resolves the BOOLEAN entry through the context's um8.
 */
package unnamed;

public final class BooleanTypeAdapter extends m63<Boolean> {
    public BooleanTypeAdapter(Object object) {
        super(object);
    }

    @Override
    public final kn8 a(djb requestContext) {
        um8 colorScheme = requestContext.l();
        ptf declaration = colorScheme.s(ced.BOOLEAN);
        // A missing entry never returns: um8.a(63) runs, and then the method throws.
        if (declaration == null) {
            um8.a(63);
            throw null;
        }
        return declaration;
    }
}
