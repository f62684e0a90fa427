/*
 * Declares a resolver that takes a ValueProducer, a no-argument supplier of T, and returns a T.
 */
package unnamed;

public interface ValueResolver {
    <T> T resolve(ValueProducer<T> valueProducer);

    interface ValueProducer<T> {
        T produce();
    }
}
