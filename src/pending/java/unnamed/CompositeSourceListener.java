/*
 * Combines SourceListener and CoroutineScopeProvider into one type with no added members.
 */
package unnamed;

public interface CompositeSourceListener extends SourceListener, CoroutineScopeProvider {}
