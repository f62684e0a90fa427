/*
 * Immutable value holding a loaded binary image's base address, size, name and optional UUID,
 * which it returns through the ImageInfo getters. Equality and hashing cover all four fields, so
 * two images with the same values compare equal.
 */
package unnamed;

public final class BinaryImage extends SessionData.SessionInfo.EventInfo.AppInfo.ExecutionInfo.ImageInfo {

    public final long baseAddress;

    public final long size;

    public final String name;

    public final String uuid;

    public BinaryImage(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    @Override
    public final long getBaseAddress() {
        return this.baseAddress;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final long getSize() {
        return this.size;
    }

    @Override
    public final String getUuid() {
        return this.uuid;
    }

    @Override
    public final boolean equals(Object obj) {
        String str;
        if (obj == this) {
            return true;
        }
        // The other object's fields are read through its getters, so the comparison works against
        // any ImageInfo subtype and not only BinaryImage. Here name must be non-null, because it
        // is dereferenced directly. uuid may be null, and a null uuid matches only another null
        // uuid.
        if (obj instanceof SessionData.SessionInfo.EventInfo.AppInfo.ExecutionInfo.ImageInfo) {
            SessionData.SessionInfo.EventInfo.AppInfo.ExecutionInfo.ImageInfo other = (SessionData.SessionInfo.EventInfo.AppInfo.ExecutionInfo.ImageInfo) obj;
            if (this.baseAddress == other.getBaseAddress() && this.size == other.getSize() && this.name.equals(other.getName()) && ((str = this.uuid) != null ? str.equals(other.getUuid()) : other.getUuid() == null)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is folded into an int by XORing its high and low halves. Each part is then
        // mixed into the running value by XOR and multiplication by 1000003, and a null uuid
        // contributes 0.
        long j = this.baseAddress;
        long j2 = this.size;
        return ((((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) ((j2 >>> 32) ^ j2))) * 1000003) ^ this.name.hashCode()) * 1000003) ^ (this.uuid == null ? 0 : this.uuid.hashCode());
    }

    @Override
    public final String toString() {
        return "BinaryImage{baseAddress=" + this.baseAddress + ", size=" + this.size + ", name=" + this.name + ", uuid=" + this.uuid + "}";
    }
}
