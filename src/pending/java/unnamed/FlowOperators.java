package unnamed;

public final class FlowOperators implements ExtensionSet {
    public static final nib map(nib modifier, yf6 block) {
        return modifier.s(new CallbackElement(block));
    }
}
