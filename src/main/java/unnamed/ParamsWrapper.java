/*
 * Empty final generic class that carries only its type parameter P and has no members.
 */
package unnamed;

public final class ParamsWrapper<P> {}
