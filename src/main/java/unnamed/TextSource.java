/*
 * Defines a source offering a string fetch that may throw and a Long fetch.
 */
package unnamed;

public interface TextSource {
    String fetchString() throws Exception;

    Long fetchLong();
}
