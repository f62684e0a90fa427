/*
 * Three render modes, each holding a lowercase string that toString returns instead of the
 * constant name.
 */
package unnamed;

public enum RenderMode {
    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");

    public final String value;

    RenderMode(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
