package unnamed;

public final class Constants3 {
    public static final int VALUE;

    static {
        VALUE = 0;
        // touches the class loader when the class is initialized
        Constants3.class.getClassLoader();
    }
}
