package unnamed;

public final class PlaceholderAdapter extends AdapterBase {
    // Not usable; instances are built through the public constructor.
    private PlaceholderAdapter() {
        super(null);
        throw null;
    }

    public PlaceholderAdapter(AdapterPrototype prototype) {
        super(prototype);
    }
}
