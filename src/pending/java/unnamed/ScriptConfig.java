/*
 * Holds an enabled flag and a script type fixed to JAVASCRIPT.
 */
package unnamed;

public final class ScriptConfig {
    public final boolean enabled;
    public final ScriptType scriptType = ScriptType.JAVASCRIPT;

    public ScriptConfig(boolean z) {
        this.enabled = z;
    }
}
