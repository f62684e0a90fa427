/*
 * Three script modes, each holding the lowercase name it was built with, which toString returns
 * unchanged.
 */
package unnamed;

public enum ScriptMode {
    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");

    public final String typeName;

    ScriptMode(String str) {
        this.typeName = str;
    }

    @Override
    public final String toString() {
        return this.typeName;
    }
}
