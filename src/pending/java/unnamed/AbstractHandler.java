/*
 * An abstract base that implements EventHandler and adds no members of its own.
 */
package unnamed;

public abstract class AbstractHandler implements EventHandler {}
