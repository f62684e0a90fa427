/*
 * Contract for a tree of requests: test, insert or remove a request, check emptiness and reach the
 * root.
 */
package unnamed;

public interface TreeNavigator {
    boolean canInsert(Request request);

    boolean canRemove(Request request);

    boolean contains(Request request);

    void insert(Request request);

    boolean isEmpty();

    void remove(Request request);

    TreeNavigator getRoot();
}
