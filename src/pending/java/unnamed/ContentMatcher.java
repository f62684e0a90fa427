/*
 * A single-method interface that tests whether an object matches a given eh7 value.
 */
package unnamed;

public interface ContentMatcher<R> {
    boolean matches(Object obj, eh7 eh7Value);
}
