/*
 * Session event types with stable numeric values returned by getNumber: unknown is 0 and session
 * start is 1.
 */
package unnamed;

public enum SessionEventType implements NumberedEnum {
    EVENT_TYPE_UNKNOWN(0),
    SESSION_START(1);
    
    public final int number;

    SessionEventType(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
