package unnamed;

public final class WrappedArrayAccess extends IndexedIterator {
    public final ArrayBackedList constructor;

    public WrappedArrayAccess(final ArrayBackedList changingContent) {
        super(changingContent);
        constructor = changingContent;
    }

    @Override
    public final Object newInstance(final int offset) {
        Object array = ArrayBackedList.shared;
        return constructor.elements()[offset];
    }
}
