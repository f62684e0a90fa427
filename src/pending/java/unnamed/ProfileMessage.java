/*
 * Answers h requests by operation number, since the switch is on operation - 1: 1 gives the byte
 * 1, 3 an lip over the shared default instance, 4 a fresh instance, 5 a jjo over the default, 6
 * the default itself, and any other number throws.
 */
package unnamed;

public final class ProfileMessage extends kdp implements WrapperInterface
{
    private int bitField;
    private String label = "";
    private long timestamp;
    private static final ProfileMessage DEFAULT_INSTANCE;

    @Override
    public final Object h(final int operation, final kdp message) {
        switch (operation - 1) {
            case 4: {
                return new jjo(ProfileMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ProfileMessage();
            }
            case 2: {
                return new lip(ProfileMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 0: {
                return (byte) 1;
            }
            case 5: {
                return ProfileMessage.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
    
    static {
        // The default is created and registered with kdp.f once, when the class loads.
        kdp.f(ProfileMessage.class, DEFAULT_INSTANCE = new ProfileMessage());
    }
}
