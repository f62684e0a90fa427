/*
 * Extends BaseHandler without adding members, so it behaves exactly as BaseHandler.
 */
package unnamed;

public class FallbackBase extends BaseHandler {}
