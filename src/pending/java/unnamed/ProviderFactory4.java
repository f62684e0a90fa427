/*
 * Provider returning the shared ame.b instance after passing it through t39.d.
 */
package unnamed;

public final class ProviderFactory4 implements fi5 {

    @Override
    public final Object get() {
        qle instance = ame.b;
        t39.d(instance);
        return instance;
    }
}
