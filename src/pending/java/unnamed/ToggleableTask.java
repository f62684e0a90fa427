/*
 * Task base with a public enabled flag, true by default; subclasses supply execute.
 */
package unnamed;

public abstract class ToggleableTask extends TaskBase {
    public boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void execute();
}
