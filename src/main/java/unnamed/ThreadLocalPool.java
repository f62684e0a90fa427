/*
 * Exposes FIRST_INDEX, a constant set to zero during class initialization.
 */
package unnamed;

public final class ThreadLocalPool {
    static {
        FIRST_INDEX = 0;
        ThreadLocal[] pool = new ThreadLocal[4];
        for (int i = 0; i < pool.length; i++) {
            pool[i] = new ThreadLocal<>();
        }
    }

    public static final int FIRST_INDEX;
}
