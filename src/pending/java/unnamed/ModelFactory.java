/*
 * Builds only HttpTransactionViewModel, passing it this factory's timestamp; the no-argument
 * constructor uses timestamp 0.
 */
package unnamed;

public final class ModelFactory extends ModelProvider.Factory {

    public final long timestamp;

    public ModelFactory() {
        this(0L);
    }

    @Override
    public <T extends BaseViewModel2> T create(Class<T> cls) {
        if (cls.equals(HttpTransactionViewModel.class)) {
            return (T) new HttpTransactionViewModel(this.timestamp);
        }

        // Any other requested class reaches Failures.raise with a message that begins "Cannot
        // create ".
        Failures.raise(ClassNames.describe(cls, "Cannot create "));

        return null;
    }

    public ModelFactory(long timestamp) {
        this.timestamp = timestamp;
    }
}
