package unnamed;

public interface ThemeSchemes {
    Flow darkScheme();

    Flow lightScheme();
}
