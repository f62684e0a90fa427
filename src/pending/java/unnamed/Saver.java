/*
 * Two-way conversion: save turns a value into its saveable form within a scope, and restore turns
 * that form back.
 */
package unnamed;

public interface Saver<Original, Saveable> {
    Saveable save(SaveScope scope, Original value);

    Original restore(Saveable value);
}
