/*
 * Empty implementation of tlh that adds no fields or methods.
 */
package unnamed;

public final class NoOpTarget implements tlh {
}
