/*
 * Declares a type that exposes a string key and an associated ResultType store.
 */
package unnamed;

public interface Keyed {
    String getKey();

    ResultType getStore();
}
