package unnamed;

public interface LayoutScope extends u2b {
    lp8 getLayoutNode();
}
