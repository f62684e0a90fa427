/*
 * Holds one eagerly created shared instance and carries no state.
 */
package unnamed;

public final class SingletonHolder3 {
    public static final SingletonHolder3 INSTANCE = new SingletonHolder3();
}
