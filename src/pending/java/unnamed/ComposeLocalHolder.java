package unnamed;

public final class ComposeLocalHolder {

    public static final z13 LocalFactory =
            new z13<>(new dmc(0));

    public static nib withElement(nib modifier) {
        return modifier.s(new fmc());
    }

    public static bmc rememberFromLocal(gz2 composer) {
        composer.K(282942128);

        cmc provider = (cmc) composer.G(LocalFactory);
        if (provider == null) {
            composer.D();
            return null;
        }

        // The value is created again only when the provider changes.
        final boolean isInvalidKey = composer.J(provider);
        Object cached = composer.u();
        if (isInvalidKey || cached == gz2.a.a) {
            cached = provider.a();
            composer.p(cached);
        }

        bmc built = (bmc) cached;
        composer.D();
        return built;
    }
}
