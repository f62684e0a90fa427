/*
 * Contract to report named long values, expose a tag and flush.
 */
package unnamed;

public interface MetricsReporter {

    void report(String name, long value);
    String getTag();
    void flush();

}
