/*
 * Declares a single boolean query, isOpen, for implementers to answer.
 */
package unnamed;

public interface Gate {
    boolean isOpen();
}
