/*
 * Immutable pair of an integer id and an image URL string, where equality and hashing both use the
 * two fields, so instances with the same id and URL compare equal and hash alike.
 */
package unnamed;

/**
 * Model for a related item.
 */
public final class RelatedItemModel {
    public final int relatedItemId;
    public final String imageUrl;

    public RelatedItemModel(int relatedItemId, String imageUrl) {
        this.relatedItemId = relatedItemId;
        this.imageUrl = imageUrl;
    }

    /**
     * The no-argument form fills in id -1 and an empty URL.
     */
    public RelatedItemModel() {
        this(-1, "");
    }

    @Override
    public String toString() {
        return "RelatedItemModel(id=" + relatedItemId + ", imageUrl=" + imageUrl + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof RelatedItemModel)) {
            return false;
        }

        RelatedItemModel o = (RelatedItemModel) other;

        if (relatedItemId != o.relatedItemId) {
            return false;
        }

        if (!Equality.equal(this.imageUrl, o.imageUrl)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(relatedItemId);
        // Uses the usual 31-multiplier combination: id 5 with URL hash h gives 31 * 5 + h = 155 +
        // h.
        result = 31 * result + imageUrl.hashCode();
        return result;
    }
}
