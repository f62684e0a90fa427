/*
 * Singleton that holds a TypedWrapper of QuirkSettings starting at DEFAULT_STATE, plus an adapter
 * that forwards observable values to a ValueConsumer2.
 */
package unnamed;

public final class StateHolder4 {
    public static final QuirkSettings DEFAULT_STATE = new QuirkSettings(true, null, null);

    public static final StateHolder4 INSTANCE = new StateHolder4();

    public final TypedWrapper<QuirkSettings> state;

    public StateHolder4() {
        this.state = new TypedWrapper<>(DEFAULT_STATE);
    }

    public static final class ObserverToConsumerAdapter<T> implements ObservableState.Observer<T> {
        public final ValueConsumer2<T> mObserver;

        public ObserverToConsumerAdapter(ValueConsumer2<T> valueConsumer) {
            this.mObserver = valueConsumer;
        }

        @Override
        public final void onError(Throwable th) {
            // Errors are only logged and never reach mObserver, so the consumer receives values
            // only.
            LogHelper.error("ObserverToConsumerAdapter", "Unexpected error in Observable", th);
        }

        @Override
        public final void onNext(T obj) {
            this.mObserver.accept(obj);
        }
    }
}
