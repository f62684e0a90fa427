/*
 * Abstract message base that passes null to its superclass and defines FLAG_NONE as 0.
 */
package unnamed;

public abstract class BaseMessage2 extends MessageBase implements MessageMarker {
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
    }

    protected BaseMessage2() {
        super(null);
    }
}
