/*
 * Navigation destinations as value classes. Each subclass hands a fixed route name to the base and
 * defines equals, hashCode and toString over its own arguments. Several subclasses offer a mask
 * constructor where bit 1 replaces id with -1 and bit 2 replaces the model with null. Their
 * no-argument constructors pass mask 3 to get both replacements.
 */
package unnamed;

public abstract class Route2 {
    /**
     * Fixed per subclass; Search uses an empty name.
     */
    public final String name;

    public Route2(String name) {
        this.name = name;
    }

    public static final class Home extends Route2 {
        public final String sportType;

        public Home(String sportType) {
            super("sport_home");
            this.sportType = sportType;
        }

        /**
         * Two Homes are equal exactly when o48.b accepts their sportType values.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Route2.Home)) {
                return false;
            }
            Route2.Home other = (Route2.Home) o;
            if (!o48.b(sportType, other.sportType)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String value = sportType;
            if (value == null) {
                return 0;
            }
            return value.hashCode();
        }

        @Override
        public final String toString() {
            return ConcatHelper.concat("Home(sportType=", sportType, ")");
        }

        /**
         * Produces a Home with a null sportType.
         */
        public Home() {
            this(null);
        }
    }

    public static final class MatchDetail extends Route2 {
        public final int id;
        public final unnamed.MatchDetail model;

        /**
         * Mask bits override the passed values. With mask 3, id becomes -1 and model null whatever
         * was passed; with mask 1, the given model is kept but id is still -1.
         */
        public MatchDetail(int id, unnamed.MatchDetail model, int mask) {
            super("match_detail");
            int resolvedId = (mask & 1) != 0 ? -1 : id;
            unnamed.MatchDetail resolvedModel = (mask & 2) != 0 ? null : model;
            this.id = resolvedId;
            this.model = resolvedModel;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Route2.MatchDetail)) {
                return false;
            }
            Route2.MatchDetail other = (Route2.MatchDetail) o;
            if (id != other.id) {
                return false;
            }
            if (!o48.b(model, other.model)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combined as 31 * hash(id) + model hash, with 0 for a null model; id 2 and a null
            // model give 62.
            int result = Integer.hashCode(id) * 31;
            unnamed.MatchDetail value = model;
            return result + (value == null ? 0 : value.hashCode());
        }

        @Override
        public final String toString() {
            return "MatchDetail(id=" + id + ", model=" + model + ")";
        }

        public MatchDetail() {
            // Mask 3 discards the 0 and null passed here, leaving id -1 and model null.
            this(0, null, 3);
        }
    }

    public static final class MatchLive extends Route2 {
        public final int id;

        public MatchLive(int id) {
            super("match_live");
            this.id = id;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Route2.MatchLive)) {
                return false;
            }
            Route2.MatchLive other = (Route2.MatchLive) o;
            // Equality rests on id alone, matching hashCode.
            return id == other.id;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(id);
        }

        @Override
        public final String toString() {
            // The int comes first in this helper's arguments, then the prefix and suffix.
            return IntConcatHelper.concat(id, "MatchLive(id=", ")");
        }
    }

    public static final class Playback extends Route2 {
        public final int id;
        public final long resumeTime;

        public Playback(int id, long resumeTime) {
            super("playback");
            this.id = id;
            this.resumeTime = resumeTime;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Route2.Playback)) {
                return false;
            }
            Route2.Playback other = (Route2.Playback) o;
            if (id != other.id) {
                return false;
            }
            // Both id and resumeTime must match.
            return resumeTime == other.resumeTime;
        }

        @Override
        public final int hashCode() {
            int result = Integer.hashCode(id) * 31;
            // Long.hashCode folds the two halves of resumeTime. Example: id 2 and resumeTime 5
            // give 62 + 5 = 67.
            return Long.hashCode(resumeTime) + result;
        }

        @Override
        public final String toString() {
            return "Playback(id=" + id + ", resumeTime=" + resumeTime + ")";
        }
    }

    public static final class VodDetail extends Route2 {
        public final int id;
        public final ReadingEntry model;

        static {
            // Reading ReadingEntry.x forces ReadingEntry's class initialization whenever VodDetail
            // is initialized.
            int x = ReadingEntry.x;
        }

        public VodDetail(int id, ReadingEntry model, int mask) {
            super("vod_detail");
            // Same mask rule as MatchDetail: bit 1 forces id -1, bit 2 forces model null.
            int resolvedId = (mask & 1) != 0 ? -1 : id;
            ReadingEntry resolvedModel = (mask & 2) != 0 ? null : model;
            this.id = resolvedId;
            this.model = resolvedModel;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Route2.VodDetail)) {
                return false;
            }
            Route2.VodDetail other = (Route2.VodDetail) o;
            if (id != other.id) {
                return false;
            }
            if (!o48.b(model, other.model)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = Integer.hashCode(id) * 31;
            ReadingEntry value = model;
            return result + (value == null ? 0 : value.hashCode());
        }

        @Override
        public final String toString() {
            return "VodDetail(id=" + id + ", model=" + model + ")";
        }

        public VodDetail() {
            // Yields id -1 and a null model, since mask 3 overrides both arguments.
            this(0, null, 3);
        }
    }

    public static final class Search extends Route2 {
        public final String query;
        public final String sportType;

        public Search(String query, String sportType) {
            // Search passes an empty route name, unlike the other subclasses.
            super("");
            this.query = query;
            this.sportType = sportType;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Route2.Search)) {
                return false;
            }
            Route2.Search other = (Route2.Search) o;
            if (!o48.b(query, other.query)) {
                return false;
            }
            if (!o48.b(sportType, other.sportType)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String first = query;
            // Computed as 31 * hash(query) + hash(sportType), with null counting as 0.
            int result = (first == null ? 0 : first.hashCode()) * 31;
            String second = sportType;
            return result + (second != null ? second.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // The prefix passed here is empty, so the output begins with the query itself.
            return PairConcatHelper.concat("", query, ", sportType=", sportType, ")");
        }

        public Search() {
            // Mask 3 has bit 1 set, so query is null, and the two-argument call also leaves
            // sportType null.
            this(null, 3);
        }

        public Search(String query, int mask) {
            // Only bit 1 is examined; sportType is null on this path whatever the mask.
            this((mask & 1) != 0 ? null : query, null);
        }
    }
}
