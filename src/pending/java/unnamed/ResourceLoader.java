package unnamed;

public interface ResourceLoader {
    Object load(String input, q83 continuation);
}
