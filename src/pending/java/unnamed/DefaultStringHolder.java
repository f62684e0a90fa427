/*
 * Holds one shared MapEntryMetadata whose key and value field types are both STRING.
 */
package unnamed;

public final class DefaultStringHolder {
    public static final MapEntryMetadata value = new MapEntryMetadata(FieldType.STRING, FieldType.STRING, "");
}
