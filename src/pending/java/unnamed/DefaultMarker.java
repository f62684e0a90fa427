package unnamed;

/**
 * Node marker whose shared default key is DEFAULT.
 */
public final class DefaultMarker extends UiModifier.Node implements KeyedNode {

    public static final class Key2 {
    }

    /**
     * Single shared key instance, compared by identity.
     */
    public static final Key2 DEFAULT = new Key2();
}
