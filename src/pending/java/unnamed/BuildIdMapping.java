/*
 * Immutable value holding an architecture, a library name and a build ID, read through the
 * CrashReport.Charsets.Entry accessors; equality and hashing use all three fields, so two entries
 * match only when every field matches.
 */
package unnamed;

public final class BuildIdMapping extends CrashReport.Charsets.Entry {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public BuildIdMapping(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }

    @Override
    public final String arch() {
        return arch;
    }

    @Override
    public final String buildId() {
        return buildId;
    }

    @Override
    public final String libraryName() {
        return libraryName;
    }

    /**
     * Accepts any CrashReport.Charsets.Entry, not only this class, and compares through its
     * accessors; the fields are dereferenced directly, so a null field throws NullPointerException
     * here and in hashCode.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CrashReport.Charsets.Entry) {
            CrashReport.Charsets.Entry that = (CrashReport.Charsets.Entry) o;
            return this.arch.equals(that.arch())
                    && this.libraryName.equals(that.libraryName())
                    && this.buildId.equals(that.buildId());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, so field
        // order counts: swapping two field values generally gives a different hash.
        int h = 1;
        h *= 1000003;
        h ^= arch.hashCode();
        h *= 1000003;
        h ^= libraryName.hashCode();
        h *= 1000003;
        h ^= buildId.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "BuildIdMappingForArch{"
                + "arch=" + arch + ", "
                + "libraryName=" + libraryName + ", "
                + "buildId=" + buildId
                + "}";
    }
}
