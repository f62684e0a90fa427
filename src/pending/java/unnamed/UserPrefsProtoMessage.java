/*
 * A protobuf-lite style message with four private fields and a nested sub-message; its only
 * behaviour is the dynamicMethod dispatch. A single default instance is created and registered
 * with BaseLiteMessage when the class loads.
 */
package unnamed;

public final class UserPrefsProtoMessage extends BaseLiteMessage implements LiteMessageView {

    private static final UserPrefsProtoMessage DEFAULT_INSTANCE;
    private int zzb;
    private int zzd;
    private int zze;
    private ProtoSubMessage zzf;

    static {
        UserPrefsProtoMessage userPrefsProtoMessage = new UserPrefsProtoMessage();
        DEFAULT_INSTANCE = userPrefsProtoMessage;
        BaseLiteMessage.registerDefaultInstance(UserPrefsProtoMessage.class, userPrefsProtoMessage);
    }

    @Override
    public final Object dynamicMethod(int op, BaseLiteMessage args) {
        // op is shifted by one. op 1 returns 1 as a byte, 3 the message info with an enum
        // verifier, 4 a new instance, 5 a builder over the default, and 6 the default instance. op
        // 2 and every other value throw a NullPointerException.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", StreamUtils.ENUM_VERIFIER, "", ""});
            case 3:
                return new UserPrefsProtoMessage();
            case 4:
                return new UserPrefsProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
