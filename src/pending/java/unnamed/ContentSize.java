/*
 * Immutable pair of Dimension values for width and height, compared with Objects2.areEqual and
 * hashed as the width hash times 31 plus the height hash.
 */
package unnamed;

public final class ContentSize {
    /**
     * Both dimensions are Dimension.Undefined.INSTANCE.
     */
    public static final ContentSize DEFAULT = new ContentSize(Dimension.Undefined.INSTANCE, Dimension.Undefined.INSTANCE);
    public final Dimension height;
    public final Dimension width;

    /**
     * The arguments come in width then height order, the reverse of the field declarations.
     */
    public ContentSize(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentSize)) {
            return false;
        }
        ContentSize contentSize = (ContentSize) obj;
        if (!Objects2.areEqual(this.width, contentSize.width)) {
            return false;
        }
        return Objects2.areEqual(this.height, contentSize.height);
    }

    @Override
    public final int hashCode() {
        return this.height.hashCode() + (this.width.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The printed label is Size, not ContentSize.
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}
