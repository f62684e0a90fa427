/*
 * Message with name, description, timestamp, ratio, score and a repeated items list of the same
 * message type. One bit in bitField records each scalar's presence: 1 name, 2 description, 4
 * timestamp, 8 ratio, 16 score. Each setter sets its bit and then the value, and each clearer
 * drops the bit and restores the default. The items list starts as a shared empty list and is
 * swapped for a mutable copy before its first change. dynamicMethod serves runtime requests by
 * mode and builds one parser lazily under a lock.
 */
package unnamed;

import java.util.ArrayList;

public final class StatsMessage extends ProxyHandle implements ResultProvider {
    private static final StatsMessage defaultInstance = new StatsMessage();
    /**
     * Volatile so the double-checked read in dynamicMethod never sees a parser that is only partly
     * built.
     */
    private static volatile StreamParser parser;
    private int bitField;
    private String name = "";
    private String description = "";
    private long timestamp;
    private float ratio;
    private double score;
    /**
     * Starts as the shared EMPTY list, which must never be changed in place; the add methods copy
     * it first.
     */
    private ProtoList items = ProtoArrayList.EMPTY;

    static {
        ProxyHandle.registerDefaultInstance(StatsMessage.class, defaultInstance);
    }

    public static StatsMessageBuilder newBuilder() {
        // Builders come from the default instance, so a new builder starts with every field at its
        // default.
        return (StatsMessageBuilder) defaultInstance.createBuilder();
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean hasTimestamp() {
        // Reports presence only; getTimestamp returns 0 when the bit is clear.
        return (this.bitField & 4) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean hasRatio() {
        return (this.bitField & 8) != 0;
    }

    public final float getRatio() {
        return this.ratio;
    }

    public final boolean hasScore() {
        return (this.bitField & 16) != 0;
    }

    public final double getScore() {
        return this.score;
    }

    public final ProtoList getItemsList() {
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final void setName(String value) {
        // The null check runs before any change, so a null argument throws and leaves both bit and
        // field as they were.
        value.getClass();
        this.bitField |= 1;
        this.name = value;
    }

    public final void setDescription(String value) {
        value.getClass();
        this.bitField |= 2;
        this.description = value;
    }

    public final void clearDescription() {
        // -3 is ~2 and clears only the description bit; e.g. bitField 7 becomes 5.
        this.bitField &= -3;
        // Restores the value the default instance holds instead of a literal.
        this.description = defaultInstance.description;
    }

    public final void setTimestamp(long value) {
        this.bitField |= 4;
        this.timestamp = value;
    }

    public final void clearTimestamp() {
        // -5 is ~4; e.g. bitField 6 becomes 2.
        this.bitField &= -5;
        this.timestamp = 0L;
    }

    public final void setScore(double value) {
        this.bitField |= 16;
        this.score = value;
    }

    public final void clearScore() {
        // -17 is ~16; e.g. bitField 31 becomes 15.
        this.bitField &= -17;
        this.score = 0.0d;
    }

    public final void addItems(StatsMessage value) {
        ProtoList items = this.items;
        // Copy on write: a list that cannot be modified, such as the shared EMPTY, is replaced by
        // a mutable copy so no other holder sees the change.
        if (!items.isModifiable()) {
            this.items = StringJoiner2.mutableCopy(items);
        }
        this.items.add(value);
    }

    public final void addAllItems(ArrayList values) {
        ProtoList items = this.items;
        if (!items.isModifiable()) {
            this.items = StringJoiner2.mutableCopy(items);
        }
        // Argument order is source values first, destination list second, after the copy-on-write
        // step above.
        MessageListHelper.addAll(values, this.items);
    }

    public final void clearItems() {
        // Points back at the shared empty list instead of clearing it, so the next add copies
        // again.
        this.items = ProtoArrayList.EMPTY;
    }

    // Returns the object the runtime asks for by mode.
    @Override
    public final Object dynamicMethod(int mode) {
        // Same mode shift as the other messages here, plus mode 7, which returns the lazily built
        // parser; other modes throw.
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", "", "", "", "", "", "", StatsMessage.class};
                StatsMessage defaultInstance2 = defaultInstance;
                return new ProtoMessageInfo(defaultInstance2, "", fields);
            case 3:
                return new StatsMessage();
            case 4:
                return new StatsMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking: the unlocked read is the fast path, and the re-read
                // inside the lock makes two racing threads build only one parser.
                StreamParser streamParser = parser;
                if (streamParser == null) {
                    synchronized (StatsMessage.class) {
                        streamParser = parser;
                        if (streamParser == null) {
                            streamParser = new DefaultParser(defaultInstance);
                            parser = streamParser;
                        }
                    }
                }
                return streamParser;
            default:
                throw null;
        }
    }

    public final boolean hasName() {
        return (this.bitField & 1) != 0;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasDescription() {
        return (this.bitField & 2) != 0;
    }
}
