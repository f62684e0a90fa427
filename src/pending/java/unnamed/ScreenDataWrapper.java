/*
 * Abstract base for value wrappers, each holding one model: Gradient, Product, Sport, TvHistory
 * and TvShow. Every subclass rejects a null model at construction. Each bases equality and hash
 * code only on the wrapped model and prints that model in toString under its own label.
 */
package unnamed;

public abstract class ScreenDataWrapper {

    /**
     * Wraps a GradientModel.
     */
    public static final class Gradient extends ScreenDataWrapper {
        public final GradientModel data;
        public Gradient(GradientModel gradient) {
            super();
            // getClass throws NullPointerException for a null argument, so data is never null.
            gradient.getClass();
            data = gradient;
        }

        @Override
        public boolean equals(Object obj) {
            // The same instance returns true at once; anything that is not a Gradient gives false;
            // otherwise Objects2.areEqual on the two models decides.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Gradient)) {
                return false;
            }
            Gradient other = (Gradient) obj;
            if (!Objects2.areEqual(this.data, other.data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Agrees with equals because both depend only on data.
            return data.hashCode();
        }

        @Override
        public String toString() {
            return "Gradient(data=" + data + ")";
        }
    }

    /**
     * Wraps a ProductModel; construction, equality and hashing follow the Gradient pattern.
     */
    public static final class Product extends ScreenDataWrapper {

        public final ProductModel data;

        static {
            AnalyticsEvent.Companion companion = AnalyticsEvent.Companion;
        }

        public Product(ProductModel modelVar) {
            super();
            // Rejects a null model with NullPointerException.
            modelVar.getClass();
            this.data = modelVar;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Product)) {
                return false;
            }
            Product other = (Product) object;
            // Two Products are equal exactly when their models compare equal.
            if (!Objects2.areEqual(this.data, other.data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return data.hashCode();
        }

        @Override
        public String toString() {
            return "Product(data=" + this.data + ")";
        }
    }

    /**
     * Wraps a SessionInfo with the same null check and data-only equality.
     */
    public static final class Sport extends ScreenDataWrapper {
        public final SessionInfo data;

        static {
            int i6 = SessionInfo.stableVersion;
        }

        public Sport(SessionInfo sessionInfo) {
            super();
            sessionInfo.getClass();
            this.data = sessionInfo;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Sport)) {
                return false;
            }
            Sport other = (Sport) object;
            // Equality depends only on the wrapped SessionInfo.
            if (!Objects2.areEqual(this.data, other.data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return data.hashCode();
        }

        @Override
        public String toString() {
            return "Sport(data=" + data + ")";
        }
    }

    /**
     * Wraps a TvHistoryModel under the same contract as the other wrappers.
     */
    public static final class TvHistory extends ScreenDataWrapper {
        public final TvHistoryModel data;


        static {
            AnalyticsEvent.Companion companion = AnalyticsEvent.Companion;
        }

        public TvHistory(TvHistoryModel list) {
            super();
            // Null input throws here, before data is assigned.
            list.getClass();
            this.data = list;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof TvHistory)) {
                return false;
            }
            TvHistory other = (TvHistory) object;
            if (!Objects2.areEqual(this.data, other.data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return data.hashCode();
        }

        @Override
        public String toString() {
            // Output has the form TVHistory(data=...), with the model's own toString inside.
            return new StringBuilder().append("TVHistory(data=").append(this.data).append(")").toString();
        }
    }

    /**
     * Wraps a TvShowModel under the same contract as the other wrappers.
     */
    public static final class TvShow extends ScreenDataWrapper {
        public final TvShowModel data;
        static {
            AnalyticsEvent.Companion companion = AnalyticsEvent.Companion;
        }

        public TvShow(TvShowModel tVShow) {
            super();
            tVShow.getClass();
            this.data = tVShow;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof TvShow)) {
                return false;
            }
            TvShow other = (TvShow) object;
            // Equality depends only on the wrapped TvShowModel.
            if (!Objects2.areEqual(this.data, other.data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return data.hashCode();
        }

        @Override
        public String toString() {
            // Output has the form TVShow(data=...), with the model's own toString inside.
            return new StringBuilder().append("TVShow(data=").append(this.data).append(")").toString();
        }

    }

}
