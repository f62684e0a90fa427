package unnamed;

public interface ResultProducer extends AutoCloseable {
    Object produce(long timeoutMillis, ub3 continuation);
}
