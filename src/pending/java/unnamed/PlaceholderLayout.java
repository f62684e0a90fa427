package unnamed;

public final class PlaceholderLayout extends BaseBuilder {
    public PlaceholderLayout() {
        super(rejectConstruction());
    }

    public PlaceholderLayout(BuilderSource source) {
        super(source);
    }

    // the no-argument constructor always fails before the base class is set up
    private static BuilderSource rejectConstruction() {
        throw null;
    }
}
