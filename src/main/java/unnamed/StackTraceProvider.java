/*
 * Interface for fetching a stack trace array selected by an integer index.
 */
package unnamed;

public interface StackTraceProvider {

    StackTraceElement[] getStackTrace(int index);
}
