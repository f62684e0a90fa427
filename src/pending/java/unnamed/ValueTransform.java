/*
 * Dependency that accepts a dnf through report and returns an enf for a given enf through
 * substitute.
 */
package unnamed;

public interface ValueTransform extends Dependency {

    void report(dnf strategy);

    enf substitute(enf type);
}
