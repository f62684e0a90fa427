/*
 * Unsupported-operation error carrying a dependency description. Its message is "Missing "
 * followed by String.valueOf(reason), so a null reason reads "Missing null".
 */
package unnamed;

public final class MissingDependencyException extends UnsupportedOperationException {
    public final DependencyInfo reason;

    public MissingDependencyException(DependencyInfo dependencyInfo) {
        this.reason = dependencyInfo;
    }

    @Override
    public final String getMessage() {
        String reasonStr = String.valueOf(this.reason);
        return "Missing ".concat(reasonStr);
    }
}
