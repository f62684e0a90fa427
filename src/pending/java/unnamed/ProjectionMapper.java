package unnamed;

public final class ProjectionMapper implements yf6 {
    public final KeyRecord source;

    public ProjectionMapper(KeyRecord keyRecord) {
        this.source = keyRecord;
    }

    @Override
    public final Object invoke(Object obj) {
        return ErrorReporter.b(((BackendContext) obj).a, this.source.b);
    }
}
