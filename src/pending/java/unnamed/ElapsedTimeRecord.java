/*
 * Protobuf-lite message with two fields, a count and a duration in microseconds, whose presence is
 * tracked by bits in bitField0. One default instance is registered when the class loads. That
 * instance is the prototype for builders, new instances and the lazily created parser, all of
 * which are handed out through dynamicMethod.
 */
package unnamed;

public final class ElapsedTimeRecord extends LiteMessage implements ResultProvider {
    private static final ElapsedTimeRecord DEFAULT_INSTANCE = new ElapsedTimeRecord();
    private static volatile LiteParser parser;
    private int bitField0;
    private int count_;
    private long durMicros_;

    static {
        LiteMessage.registerDefaultInstance(ElapsedTimeRecord.class, DEFAULT_INSTANCE);
    }

    public static ElapsedTimeRecordBuilder newBuilder() {
        return (ElapsedTimeRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final long getDurMicros() {
        return this.durMicros_;
    }

    public final void setCount(int i) {
        // Bit 0x1 marks count as present, so hasCount stays true even after count is set to 0.
        this.bitField0 |= 1;
        this.count_ = i;
    }

    public final void setDurMicros(long j) {
        // Bit 0x2 marks durMicros as present, independently of the count bit.
        this.bitField0 |= 2;
        this.durMicros_ = j;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The operation number is shifted down by one; for example, 7 maps to case 6 and returns
        // the shared parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ElapsedTimeRecord();
            case 4:
                return new ElapsedTimeRecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking reads the volatile field once outside the lock and again
                // inside it. This ensures only one DefaultLiteParser is stored even when first
                // calls run concurrently.
                LiteParser liteParser = parser;
                if (liteParser == null) {
                    synchronized (ElapsedTimeRecord.class) {
                        liteParser = parser;
                        if (liteParser == null) {
                            liteParser = new DefaultLiteParser(DEFAULT_INSTANCE);
                            parser = liteParser;
                        }
                    }
                }
                return liteParser;
            default:
                throw null;
        }
    }

    public final boolean hasCount() {
        return (this.bitField0 & 1) != 0;
    }

    public final int getCount() {
        return this.count_;
    }

    public final boolean hasDurMicros() {
        return (this.bitField0 & 2) != 0;
    }
}
