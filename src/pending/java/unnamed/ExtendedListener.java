/*
 * Interface extending vcb.a with no members of its own.
 */
package unnamed;

public interface ExtendedListener extends vcb.a {}
