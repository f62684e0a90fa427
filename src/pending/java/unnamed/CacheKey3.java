/*
 * Value key combining a section type, an optional name and a category, with equality and hashing
 * over all three fields.
 */
package unnamed;

public final class CacheKey3 extends CacheKeyBase {
    public final SectionType sectionType;
    public final String name;
    public final SectionCategory category;

    public CacheKey3(SectionType sectionType, String name, SectionCategory sectionCategory) {
        this.sectionType = sectionType;
        this.name = name;
        this.category = sectionCategory;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CacheKey3) {
            CacheKey3 cacheKey3 = (CacheKey3) obj;
            // Category is compared by reference, the other two through Objects2.areEqual.
            if (Objects2.areEqual(this.sectionType, cacheKey3.sectionType) && Objects2.areEqual(this.name, cacheKey3.name) && this.category == cacheKey3.category) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is (typeHash * 31 + nameHash) * 31 + categoryHash; a null name counts as 0, while
        // sectionType and category must be non-null here.
        int typeHash = this.sectionType.hashCode() * 31;
        String str = this.name;
        return this.category.hashCode() + ((typeHash + (str == null ? 0 : str.hashCode())) * 31);
    }
}
