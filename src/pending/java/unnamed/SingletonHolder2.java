package unnamed;

public final class SingletonHolder2 {
    public static final SingletonHolder instance = new SingletonHolder();

    static {
        // Reads ConstantsHolder so it is initialized together with this class
        int value = ConstantsHolder.value;
    }
}
