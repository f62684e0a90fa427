/*
 * Value holder for a library name and a version string, read through the VersionInfo accessors.
 * Equality and hashing use both fields, and equals accepts any VersionInfo with matching values,
 * not only this class.
 */
package unnamed;

public final class LibraryVersion
extends VersionInfo {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // A null version never produces an object: the helper is called with a message, and if it
        // returns, throw null raises a NullPointerException.
        if (version != null) {
            this.version = version;
            return;
        }
        ModifierHelper.throwIfNull("Null version");
        throw null;
    }

    @Override
    public final String libraryName() {
        return this.libraryName;
    }

    @Override
    public final String version() {
        return this.version;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof VersionInfo) {
            VersionInfo versionInfo = (VersionInfo)object;
            if (this.libraryName.equals(versionInfo.libraryName()) && this.version.equals(versionInfo.version())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both field hashes with the multiplier 1000003, so objects with equal fields hash
        // alike.
        return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("LibraryVersion{libraryName=");
        stringBuilder.append(this.libraryName);
        stringBuilder.append(", version=");
        return BuilderFinisher.finish(stringBuilder, this.version, "}");
    }
}
