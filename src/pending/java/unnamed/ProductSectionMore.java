/*
 * Value pair of a section-more type and a section title, with equals, hashCode and toString all
 * built from both fields.
 */
package unnamed;

public final class ProductSectionMore {

    public final SectionMoreType more;

    public final String sectionTitle;

    static {
        // Touches the companion so it is initialized together with this class.
        SectionMoreType.Companion companion = SectionMoreType.Companion;
    }

    public ProductSectionMore(SectionMoreType more, String str) {
        this.more = more;
        this.sectionTitle = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductSectionMore)) {
            return false;
        }
        ProductSectionMore productSectionMore = (ProductSectionMore) obj;
        // more is compared through ErrorReporter.equal, while sectionTitle is compared with its
        // own equals, so the title must be non-null.
        return ErrorReporter.equal(this.more, productSectionMore.more) && this.sectionTitle.equals(productSectionMore.sectionTitle);
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null here; the hash is more's hash times 31 plus the title's
        // hash.
        return (this.more.hashCode() * 31) + this.sectionTitle.hashCode();
    }

    @Override
    public String toString() {
        return "ProductSectionMore(more=" + this.more + ", sectionTitle=" + this.sectionTitle + ")";
    }
}
