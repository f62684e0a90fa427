/*
 * Value type for a selection: the start and end anchors plus a flag telling whether the handles
 * are crossed. Each anchor records a direction, a character offset and the id of the selectable it
 * belongs to. Equality and hashing cover every field, so two selections compare equal exactly when
 * all their anchor fields and the flag match.
 */
package unnamed;

public final class Selection {
    public final AnchorInfo end;
    public final boolean handlesCrossed;
    public final AnchorInfo start;

    public static final class AnchorInfo {
        public final Direction direction;
        public final long selectableId;

        /**
         * Two anchors are equal only if direction, offset and selectableId all match.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AnchorInfo)) {
                return false;
            }
            AnchorInfo anchorInfo = (AnchorInfo) obj;
            if (this.direction != anchorInfo.direction || this.offset != anchorInfo.offset || this.selectableId != anchorInfo.selectableId) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // direction's hash times 31 is combined with offset through HashCombiner before the
            // id's hash is added.
            int m = HashCombiner.combine(this.offset, this.direction.hashCode() * 31, 31);
            long j = this.selectableId;
            // The 64-bit id is folded by XORing its high and low halves; an id of 5 contributes 5.
            return m + ((int) (j ^ (j >>> 32)));
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("AnchorInfo(direction=");
            sb.append(this.direction);
            sb.append(", offset=");
            sb.append(this.offset);
            sb.append(", selectableId=");
            return LongFormatter.finish(this.selectableId, ")", sb);
        }

        public AnchorInfo(Direction direction, int i, long j) {
            this.direction = direction;
            this.offset = i;
            this.selectableId = j;
        }

        public final int offset;
    }

    /**
     * Bit 1 of i keeps the current start and bit 2 keeps the current end, while handlesCrossed
     * always comes from z. With i = 3, only the flag changes.
     */
    public static Selection copy$default(Selection selection, AnchorInfo anchorInfo, AnchorInfo anchorInfo2, boolean z, int i) {
        if ((i & 1) != 0) {
            anchorInfo = selection.start;
        }
        if ((i & 2) != 0) {
            anchorInfo2 = selection.end;
        }
        selection.getClass();
        return new Selection(anchorInfo, anchorInfo2, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Selection)) {
            return false;
        }
        Selection selection = (Selection) obj;
        if (!ErrorReporter.areEqual(this.start, selection.start) || !ErrorReporter.areEqual(this.end, selection.end) || this.handlesCrossed != selection.handlesCrossed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int startHash = this.start.hashCode() * 31;
        int hashCode = this.end.hashCode();
        // Start hash 1, end hash 2 and false give ((1*31 + 2) * 31) + 1237 = 2260, because
        // Boolean.hashCode is 1231 for true and 1237 for false.
        return Boolean.hashCode(this.handlesCrossed) + ((hashCode + startHash) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Selection(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", handlesCrossed=");
        return TextFormatter.finish(sb, this.handlesCrossed, ")");
    }

    public Selection(AnchorInfo anchorInfo, AnchorInfo anchorInfo2, boolean z) {
        this.start = anchorInfo;
        this.end = anchorInfo2;
        this.handlesCrossed = z;
    }
}
