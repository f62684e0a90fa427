package unnamed;

public final class PlaceholderObject extends pel implements nml {
    public PlaceholderObject() {
        // This constructor always fails before the parent is built.
        super(rejectConstruction());
    }

    public PlaceholderObject(nfl source) {
        super(source);
    }

    /**
     * Returns nothing; any call ends in an exception.
     */
    private static nfl rejectConstruction() {
        throw null;
    }
}
