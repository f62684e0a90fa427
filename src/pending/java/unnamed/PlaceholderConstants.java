package unnamed;

public final class PlaceholderConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        // read only so that VodConstants gets initialised first
        int base = VodConstants.ZERO;
        new UnusedHolder();
    }
}
