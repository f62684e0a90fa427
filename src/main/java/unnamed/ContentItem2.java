/*
 * Immutable pair of a non-null data object and an int rank. Two items are equal when their ranks
 * match and Equality.equal accepts their data.
 */
package unnamed;

public final class ContentItem2 {
    public final Object data;
    public final int rank;

    public ContentItem2(int rank, Object data) {
        // Rejects null data with a NullPointerException, so hashCode can call data.hashCode()
        // without a check.
        data.getClass();
        this.rank = rank;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentItem2)) {
            return false;
        }
        ContentItem2 other = (ContentItem2) obj;
        if (this.rank != other.rank) {
            return false;
        }
        return Equality.equal(this.data, other.data);
    }

    @Override
    public final int hashCode() {
        // Example: rank 2 with data hashing to 10 gives 10 + 2 * 31 = 72.
        return this.data.hashCode() + (Integer.hashCode(this.rank) * 31);
    }

    @Override
    public final String toString() {
        return "ContentItem(rank=" + this.rank + ", data=" + this.data + ")";
    }
}
