package unnamed;

public interface MetricsSource2 {
    Object fetchLatest(Continuation<? super Unit> continuation);

    DurationCompanion getSnapshot();

    Double getScore();

    Boolean getEnabled();
}
