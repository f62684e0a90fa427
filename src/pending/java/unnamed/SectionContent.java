/*
 * Defines ten final subclasses of one abstract base, each wrapping a single list of a different
 * item type in a data field. All follow one pattern: equals is true for the same object, false for
 * any other class or null, and otherwise defers to jw7.b on the two lists. hashCode is the list's
 * hashCode, and toString passes a "Name(data=" prefix, a ")" suffix and the list to
 * StringHelper.wrap. Lists are kept by reference, so later changes to them change equality and
 * hash results.
 */
package unnamed;

import java.util.List;

public abstract class SectionContent {

    /**
     * Carries BannerItem entries. A Banner never equals another subclass, even one holding an
     * equal list, because the instanceof test fails first.
     */
    public static final class Banner extends SectionContent {
        public final List<BannerItem> data;

        public Banner(List<BannerItem> list) {
            this.data = list;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (!(obj instanceof Banner))
                return false;
            Banner other = (Banner) obj;
            if (!jw7.b(data, other.data))
                return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // hashCode needs a non-null list; a null data field throws here.
            return data.hashCode();
        }

        @Override
        public final String toString() {
            return StringHelper.wrap("Banner(data=", ")", data);
        }
    }

    /**
     * Carries HomeHistorySectionData entries, unlike TVHistory, which holds TvHistoryItem.
     */
    public static final class History extends SectionContent {
        public final List<HomeHistorySectionData> data;

        public History(List<HomeHistorySectionData> list) {
            this.data = list;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (!(obj instanceof History))
                return false;
            History other = (History) obj;
            if (!jw7.b(data, other.data))
                return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return data.hashCode();
        }

        @Override
        public final String toString() {
            return StringHelper.wrap("History(data=", ")", data);
        }
    }

    /**
     * Carries PeopleItem entries. Two People objects whose lists jw7.b accepts compare equal
     * regardless of instance.
     */
    public static final class People extends SectionContent {
        public final List<PeopleItem> data;

        public People(List<PeopleItem> list) {
            this.data = list;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (!(obj instanceof People))
                return false;
            People other = (People) obj;
            if (!jw7.b(data, other.data))
                return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return data.hashCode();
        }

        @Override
        public final String toString() {
            return StringHelper.wrap("People(data=", ")", data);
        }
    }

    /**
     * Carries ProductItem2 entries, unlike TVProduct, which holds TvProductItem.
     */
    public static final class Product extends SectionContent {
        public final List<ProductItem2> data;

        public Product(List<ProductItem2> list) {
            this.data = list;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (!(obj instanceof Product))
                return false;
            Product other = (Product) obj;
            if (!jw7.b(data, other.data))
                return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return data.hashCode();
        }

        @Override
        public final String toString() {
            return StringHelper.wrap("Product(data=", ")", data);
        }
    }

    /**
     * Carries ShortClipItem entries. Two different subclasses with equal lists share a hash code,
     * even though equals tells them apart.
     */
    public static final class ShortClip extends SectionContent {
        public final List<ShortClipItem> data;

        public ShortClip(List<ShortClipItem> list) {
            this.data = list;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (!(obj instanceof ShortClip))
                return false;
            ShortClip other = (ShortClip) obj;
            if (!jw7.b(data, other.data))
                return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return data.hashCode();
        }

        @Override
        public final String toString() {
            return StringHelper.wrap("ShortClip(data=", ")", data);
        }
    }

    /**
     * Carries SessionInfo entries in data.
     */
    public static final class Sport extends SectionContent {
        public final List<SessionInfo> data;

        public Sport(List<SessionInfo> list) {
            this.data = list;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (!(obj instanceof Sport))
                return false;
            Sport other = (Sport) obj;
            if (!jw7.b(data, other.data))
                return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return data.hashCode();
        }

        @Override
        public final String toString() {
            return StringHelper.wrap("Sport(data=", ")", data);
        }
    }

    /**
     * Carries TvHistoryItem entries, separate from History.
     */
    public static final class TVHistory extends SectionContent {
        public final List<TvHistoryItem> data;

        public TVHistory(List<TvHistoryItem> list) {
            this.data = list;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (!(obj instanceof TVHistory))
                return false;
            TVHistory other = (TVHistory) obj;
            if (!jw7.b(data, other.data))
                return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return data.hashCode();
        }

        @Override
        public final String toString() {
            return StringHelper.wrap("TVHistory(data=", ")", data);
        }
    }

    /**
     * Carries TvProductItem entries, separate from Product.
     */
    public static final class TVProduct extends SectionContent {
        public final List<TvProductItem> data;

        public TVProduct(List<TvProductItem> list) {
            this.data = list;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (!(obj instanceof TVProduct))
                return false;
            TVProduct other = (TVProduct) obj;
            if (!jw7.b(data, other.data))
                return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return data.hashCode();
        }

        @Override
        public final String toString() {
            return StringHelper.wrap("TVProduct(data=", ")", data);
        }
    }

    /**
     * Carries TvShowItem entries.
     */
    public static final class TVShow extends SectionContent {
        public final List<TvShowItem> data;

        public TVShow(List<TvShowItem> list) {
            this.data = list;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (!(obj instanceof TVShow))
                return false;
            TVShow other = (TVShow) obj;
            if (!jw7.b(data, other.data))
                return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return data.hashCode();
        }

        @Override
        public final String toString() {
            return StringHelper.wrap("TVShow(data=", ")", data);
        }
    }

    /**
     * Carries TvTvShowItem entries, a different type from TVShow's TvShowItem list.
     */
    public static final class TVTVShow extends SectionContent {
        public final List<TvTvShowItem> data;

        public TVTVShow(List<TvTvShowItem> list) {
            this.data = list;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (!(obj instanceof TVTVShow))
                return false;
            TVTVShow other = (TVTVShow) obj;
            if (!jw7.b(data, other.data))
                return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return data.hashCode();
        }

        @Override
        public final String toString() {
            return StringHelper.wrap("TVTVShow(data=", ")", data);
        }
    }
}
