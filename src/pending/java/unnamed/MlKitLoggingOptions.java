/*
 * Fixed logging options, with library name "common", Firelog enabled and event type 1, all set in
 * the constructor and exposed through the LoggingOptions getters. equals and hashCode are
 * value-based over those three fields.
 */
package unnamed;

public final class MlKitLoggingOptions extends LoggingOptions {
    public final boolean enableFirelog;
    public final int firelogEventType;
    public final String libraryName;

    public MlKitLoggingOptions() {
        this.libraryName = "common";
        this.enableFirelog = true;
        this.firelogEventType = 1;
    }

    @Override
    public final int getFirelogEventType() {
        return this.firelogEventType;
    }

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final boolean isEnableFirelog() {
        return this.enableFirelog;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            // Compares through the getters of any LoggingOptions, so an instance of another
            // implementation that has the same three values counts as equal.
            if (obj instanceof LoggingOptions) {
                LoggingOptions other = (LoggingOptions) obj;
                if (this.libraryName.equals(other.getLibraryName()) && this.enableFirelog == other.isEnableFirelog()
                        && this.firelogEventType == other.getFirelogEventType()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.libraryName.hashCode();
        boolean z = this.enableFirelog;
        // Mixes the fields with the 1000003 multiplier and uses 1231 for true and 1237 for false,
        // as Boolean.hashCode does, over the same three fields that equals checks.
        return ((((iHashCode ^ 1000003) * 1000003) ^ (true != z ? 1237 : 1231)) * 1000003) ^ this.firelogEventType;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MLKitLoggingOptions{libraryName=").append(this.libraryName)
                .append(", enableFirelog=").append(this.enableFirelog).append(", firelogEventType=");
        // Formatter.appendAndClose receives the event type, the closing brace and the builder that
        // already holds the rest of the text.
        return Formatter.appendAndClose(this.firelogEventType, "}", builder);
    }
}
