package unnamed;

/**
 * Creates two shared gif instances once, at class load: one typed for ss7 and one for agb<n84>.
 */
public final class ChannelHolder {
    public static final gif<ss7> sessionChannel;
    public static final gif<agb<n84>> resultChannel;

    static {
        gif<ss7> channel = new gif<>();
        sessionChannel = channel;
        resultChannel = new gif<>();
    }
}
