/*
 * Message type with a label, a count, options and a bit field; one shared default instance is
 * registered with ReoArgs when the class loads. dynamicMethod dispatches on a method code to
 * return a constant byte, message info built from the default instance, a new instance, a builder
 * or the default instance itself.
 */
package unnamed;

public final class SettingsItem extends ReoArgs implements ReoSource {
    private static final SettingsItem DEFAULT_INSTANCE = new SettingsItem();

    private int bitField0;
    private String label = "";
    private int count;
    private ItemOptions options;

    static {
        // Registration happens in the static initializer, so the default exists before any
        // dynamicMethod call.
        ReoArgs.registerDefaultInstance(SettingsItem.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, ReoArgs args) {
        // Codes are shifted by one: 1 returns the byte, 3 the message info, 4 a new instance, 5 a
        // builder, 6 the default instance.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] values = new Object[]{"", "", "", EnumVerifierHolder.verifier, ""};
                return new ReoMessageInfo(DEFAULT_INSTANCE,
                        "",
                        values);
            }
            case 3:
                return new SettingsItem();
            case 4:
                return new SettingsItemBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Code 2 and any other unlisted code end here; throw null raises a
                // NullPointerException.
                throw null;
        }
    }
}
