/*
 * Abstract description of a layout that exposes a label, a width and a height; DEFAULT_VALUE is
 * fixed at zero.
 */
package unnamed;

public abstract class LayoutSpec {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new LayoutOption(1);
        new LayoutOption(4);
        new LayoutOption(2);
    }

    public abstract String getLabel();

    public abstract int getWidth();

    public abstract int getHeight();
}
