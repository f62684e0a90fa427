/*
 * Holds one shared static LocalContextDefinition built from a new LocalDefaultFactory.
 */
package unnamed;

public final class Serializers {
    public static final LocalContextDefinition serializer = new LocalContextDefinition<>(new LocalDefaultFactory());
}
