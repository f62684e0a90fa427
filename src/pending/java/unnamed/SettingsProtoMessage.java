/*
 * A protobuf-lite style message with three private fields; its only behaviour is the dynamicMethod
 * dispatch. A single default instance is created and registered with BaseMessage when the class
 * loads.
 */
package unnamed;

public final class SettingsProtoMessage extends BaseMessage implements ProtoMessageLite {

    private static final SettingsProtoMessage DEFAULT_INSTANCE;
    private int zzd;
    private boolean zze;
    private boolean zzf;

    static {
        SettingsProtoMessage settingsProtoMessage = new SettingsProtoMessage();
        DEFAULT_INSTANCE = settingsProtoMessage;
        BaseMessage.registerDefaultInstance(SettingsProtoMessage.class, settingsProtoMessage);
    }

    @Override
    public final Object dynamicMethod(int op) {
        // op is shifted by one. op 1 returns 1 as a byte, 3 the message info, 4 a new instance, 5
        // a builder over the default, and 6 the default instance. op 2 and every other value throw
        // a NullPointerException.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new SettingsProtoMessage();
            case 4:
                return new SettingsProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
