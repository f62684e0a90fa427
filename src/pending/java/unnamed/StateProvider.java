package unnamed;

public interface StateProvider {
    State getState();
}
