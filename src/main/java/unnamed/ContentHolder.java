/*
 * Interface that extends DrawableCallback and adds no methods of its own.
 */
package unnamed;

public interface ContentHolder extends DrawableCallback {
}
