package unnamed;

public final class RemoveClickHandler implements mg6 {

    public final OnRemoveListener listener;

    @Override
    public final Object invoke(final Object position, final Object value) {
            int index = ((Number)position).intValue();
            final String key = (String)value;

            this.listener.onClickRemove(index, key);
            return kzi.a;
    }

    public RemoveClickHandler(final OnRemoveListener onRemoveListener) {

        this.listener = onRemoveListener;
    }
}
