package unnamed;

public interface ContextProvider2 {
    Flow2 getContext();
}
