/*
 * Enumeration with one constant, MergePathsApi19, naming a path-merging mode.
 */
package unnamed;

public enum MergePathsMode {
    MergePathsApi19
}
