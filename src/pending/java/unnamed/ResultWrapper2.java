/*
 * Pairs a result source with a store, rejecting null for either; the key is the source's value
 * read as a String.
 */
package unnamed;

public final class ResultWrapper2 implements Keyed {
    public final ResultSource source;
    public final ResultType sink;
    public final ResultType dispatcher;

    public ResultWrapper2(ResultSource source, ResultType store) {
        if (source == null) {
            throw null;
        }
        this.source = source;
        // dispatcher and sink both end up holding the same store.
        this.dispatcher = store;
        if (store == null) {
            throw null;
        }
        this.sink = store;
    }

    @Override
    public final String getKey() {
        return (String) this.source.value;
    }

    @Override
    public final ResultType getStore() {
        return this.sink;
    }
}
