/*
 * Creates, once at class load, the composable block exposed as defaultSpring.
 */
package unnamed;

public final class SpringDefaults {
    public static final ComposableBlock defaultSpring;

    static {
        SpringDefaultsContent content = new SpringDefaultsContent();
        defaultSpring = new ComposableBlock(-1785046017, content, false);
    }
}
