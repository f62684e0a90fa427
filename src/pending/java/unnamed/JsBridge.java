/*
 * Declares no members, extending Bridge only as a separate type.
 */
package unnamed;

public interface JsBridge extends Bridge {}
