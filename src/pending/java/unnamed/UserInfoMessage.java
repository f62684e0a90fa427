/*
 * Message holding two strings, empty by default, with one shared default instance handed to nfl.i
 * at class setup; n answers runtime requests by code.
 */
package unnamed;

public final class UserInfoMessage extends nfl implements nml {
    private static final UserInfoMessage DEFAULT_INSTANCE;
    // Message fields are resolved by name by the protobuf runtime
    private int zzd;
    /**
     * Starts at 2 and is returned unchanged by request code 1 until another code stores 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private String zze = "";
    private String zzf = "";

    static {
        UserInfoMessage defaultInstance = new UserInfoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        nfl.i(UserInfoMessage.class, defaultInstance);
    }

    public static UserInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object n(int methodToInvoke, nfl arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] objects = {"", "", ""};
                UserInfoMessage defaultInstance = DEFAULT_INSTANCE;
                return new ool(defaultInstance, "", objects);
            case 3:
                return new UserInfoMessage();
            case 4:
                return new agk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any unlisted code, including 2, stores 0 when arg is null and 1 otherwise, then
                // returns null.
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public final String getFirstString() {
        return zze;
    }

    public final String getSecondString() {
        return zzf;
    }
}
