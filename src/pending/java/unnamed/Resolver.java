package unnamed;

public interface Resolver {

    Object resolve(boolean flag, ub3 continuation);
}
