/*
 * Guards one-time setup: initialize() runs the subclass hook once and then sets the flag. A second
 * call only reports an error, and checkInitialized() reports when called before initialization.
 */
package unnamed;

public abstract class InitializableComponent extends c7o {
    public boolean initialized;

    public InitializableComponent(final bbo owner) {
        super(owner);
        b.r++;
    }

    public final void checkInitialized() {
        if (this.initialized) {
            return;
        }
        Logger2.report("Not initialized");
    }

    public final void initialize() {
        if (this.initialized) {
            Logger2.report("Can't initialize twice");
            return;
        }
        // The flag is set only after the hook returns, so the hook itself still sees initialized
        // as false.
        this.onInitialize();
        b.s++;
        this.initialized = true;
    }

    public abstract void onInitialize();
}
