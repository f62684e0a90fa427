package unnamed;

public interface EmptyMarker extends BoxScope {
}
