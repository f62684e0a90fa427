/*
 * Single-method callback that receives an int count per event.
 */
package unnamed;

public interface IntCallback {
    void onEvent(int count);
}
