package unnamed;

public final class EmptySupplier implements Fn0 {
    @Override
    public final Object invoke() {
        // reading the key makes sure its holder class is initialized
        ExtensionKey key = TextInputKeys.textInputSessionKey;
        return null;
    }
}
