/*
 * Extends RuntimeComposer with abstract onStart and onStop hooks that subclasses must implement.
 */
package unnamed;

public abstract class AbstractComposer implements RuntimeComposer {
    public abstract void onStart();

    public abstract void onStop();
}
