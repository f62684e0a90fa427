/*
 * Lite protobuf message class whose newMessage dispatches on methodToInvoke. Code 1 returns the
 * byte 1, 3 returns schema info, 4 a new instance, 5 a builder and 6 the shared default instance.
 */
package unnamed;

public final class ProtoMessage7 extends LiteProtoMessage implements ProtoMessageView {
    private static final ProtoMessage7 DEFAULT_INSTANCE;

    static {
        // Static initialization creates the single default instance and registers it under this
        // class, so the runtime can find it by type.
        ProtoMessage7 messageLite = new ProtoMessage7();
        DEFAULT_INSTANCE = messageLite;

        LiteProtoMessage.registerDefault(ProtoMessage7.class, messageLite);
    }

    // Field names are resolved reflectively by the message runtime.
    private int zzb;
    private int zzd;

    @Override
    public final Object newMessage(int methodToInvoke, LiteProtoMessage arg) {
        // Subtracting one makes the codes zero-based, so i == 2 corresponds to methodToInvoke 3.
        int i = (methodToInvoke - 1);

        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            throw null;
                        }
                        else {
                            return DEFAULT_INSTANCE;
                        }
                    }
                    else {
                        return new ProtoMessage7Builder(DEFAULT_INSTANCE);
                    }
                }
                else {
                    return new ProtoMessage7();
                }
            }
            else {
                Object[] objectInfo = new Object[]{"", "", ThemeTokens.INSTANCE};
                ProtoMessage7 defaultInstance = DEFAULT_INSTANCE;

                return new MessageSchemaInfo(defaultInstance, "", objectInfo);
            }
        }
        else {
            return (byte) 1;
        }
    }
}
