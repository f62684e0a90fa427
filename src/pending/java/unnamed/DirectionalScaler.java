package unnamed;

public final class DirectionalScaler implements ChipBorder.Placement {

    public DirectionalScaler() {}

    // Half of the size, with a zero bias that is mirrored for right-to-left layouts.
    @Override
    public int place(int size, LayoutDirection layoutDirection) {
        return Math.round((1.0F + (layoutDirection != LayoutDirection.Ltr ? 0.0F * -1.0F : 0.0F)) * ((size + 0) / 2.0F));
    }

    public DirectionalScaler(int variant) {}
}
