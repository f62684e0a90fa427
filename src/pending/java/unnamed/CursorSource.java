/*
 * Yields CursorEntry items one at a time through next(), with a SpanRange available from
 * getDescriptor().
 */
package unnamed;

public interface CursorSource {
    SpanRange getDescriptor();

    CursorEntry next();
}
