/*
 * Runs a subclass's subscription logic inside subscribe. Any failure other than a
 * NullPointerException first passes CharCase.throwIfFatal and is reported to ErrorHooks. It is
 * then rethrown as the cause of a new NullPointerException.
 */
package unnamed;

public abstract class SafeObservable<T> implements Subscribable<T> {
    @Override
    public final void subscribe(Observer2<? super T> observer) {
        try {
            try {
                this.subscribeActual(observer);
            } catch (NullPointerException nullPointerException) {
                throw nullPointerException;
            } catch (Throwable throwable) {
                CharCase.throwIfFatal(throwable);
                ErrorHooks.onError(throwable);
                Object npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                ((Throwable) npe).initCause(throwable);
                throw ((Throwable) npe);
            }
        } catch (Throwable err) {
            // Whatever escapes, including the wrapping exception, is rethrown unchanged.
            throw rethrow(err);
        }
    }

    public abstract void subscribeActual(Observer2<? super T> observer);

    private static <T extends Throwable> RuntimeException rethrow(Throwable err) throws T {
        throw (T) err;
    }
}
