/*
 * BaseListener extension that adds a single onFrame callback with no arguments.
 */
package unnamed;

public interface FrameListener extends BaseListener {

    void onFrame();
}
