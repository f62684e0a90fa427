/*
 * Holds one shared QualifiedName built from a fully qualified continuation type name.
 */
package unnamed;

public final class ContinuationRef {
    public static final QualifiedName CONTINUATION = new QualifiedName("kotlin.coroutines.experimental.Continuation");
}
