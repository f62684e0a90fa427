/*
 * Turns a ValueSource of Z into one of R using result options.
 */
package unnamed;

public interface ResultTransformer2<Z, R> {
    ValueSource<R> transform(ValueSource<Z> valueSource, ResultOptions resultOptions);
}
