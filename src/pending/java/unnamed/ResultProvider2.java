/*
 * Supplies a LogMessageEncoder as its result data.
 */
package unnamed;

public interface ResultProvider2 {
    LogMessageEncoder getResultData();
}
