/*
 * Implements FieldInfo without state; getNumber, getFieldType and isRepeated each throw instead of
 * returning.
 */
package unnamed;

public final class StubDataSource implements FieldInfo {
    @Override
    public final int getNumber() {
        throw null;
    }

    @Override
    public final WireType getFieldType() {
        throw null;
    }

    @Override
    public final boolean isRepeated() {
        throw null;
    }
}
