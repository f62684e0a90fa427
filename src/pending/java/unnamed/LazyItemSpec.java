package unnamed;

public final class LazyItemSpec implements wu8.a {
    public final yf6<Integer, Object> key;
    public final yf6<Integer, Object> type;
    public final mg6<nr8, Integer, tw6> spanProvider;
    public final ComposeLambdaContent itemSpan;

    public LazyItemSpec(yf6 key, mg6 spanProvider, yf6 type, ComposeLambdaContent content) {
        this.key = key;
        this.spanProvider = spanProvider;
        this.type = type;
        this.itemSpan = content;
    }

    @Override // unnamed.wu8.a
    public final yf6<Integer, Object> getKey() {
        return this.key;
    }

    @Override // unnamed.wu8.a
    public final yf6<Integer, Object> getType() {
        return this.type;
    }
}
