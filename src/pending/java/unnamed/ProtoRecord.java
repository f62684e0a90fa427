/*
 * Message type with one default instance, registered when the class loads. dispatch answers
 * numbered requests with a marker byte, schema info, a new record, a builder seeded from the
 * default, or the default itself.
 */
package unnamed;

public final class ProtoRecord extends LiteMessage implements LiteMessageSource {
    private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();
    private int bitField0_;
    private int kind_;
    private long status_;
    private int state_;

    static {
        // The static field is assigned before this block runs, so the registered instance is never
        // null.
        LiteMessage.registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int method, LiteMessage message) {
        // After subtracting one: 0 gives byte 1, 2 gives the schema info, 3 a new empty record, 4
        // a builder, and 5 the default instance; any other value reaches the throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // The kind verifier sits at index 2 and the state verifier at index 5 of the field
                // table.
                Object[] fieldInfo = new Object[6];
                fieldInfo[0] = "";
                fieldInfo[1] = "";
                RecordStateVerifier stateVerifier = RecordStateVerifier.INSTANCE;
                fieldInfo[2] = RecordKindVerifier.INSTANCE;
                fieldInfo[3] = "";
                fieldInfo[4] = "";
                fieldInfo[5] = stateVerifier;
                ProtoRecord defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance,
                        "",
                        fieldInfo);
            }
            case 3:
                return new ProtoRecord();
            case 4:
                return new ProtoRecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
