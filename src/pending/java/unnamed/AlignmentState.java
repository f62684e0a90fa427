/*
 * Abstract state with two nested variants. Attached holds a minimized and an expanded placement,
 * both set to the companion's default placement, and defines value equality and hashing over them.
 * Detached carries no data.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public abstract class AlignmentState {

    public static final class Attached extends AlignmentState {
        public final Alignment3.PlacementKey minimizedAlignment;
        public final Alignment3.PlacementKey expandedAlignment;

        public Attached(int transcodingVideoQuals) {
            this.minimizedAlignment = Alignment.Companion.defaultPlacement;
            this.expandedAlignment = this.minimizedAlignment;
        }

        @Override
        public String toString() {
            // alwaysMinimize is printed as a fixed false because Attached has no such field.
            return "Attached(alwaysMinimize=false, minimizedAlignment=" + this.minimizedAlignment + ", expandedAlignment=" + this.expandedAlignment + ')';
        }

        @Override
        public boolean equals(Object tscoutcome) {
            // Identity returns true at once; otherwise the other object must be an Attached whose
            // two placements match by Objects2.areEqual.
            if (this != tscoutcome) {
                if (tscoutcome instanceof Attached) {
                    Attached other = (Attached) tscoutcome;

                    if (Objects2.areEqual(this.minimizedAlignment, other.minimizedAlignment) && Objects2.areEqual(this.expandedAlignment, other.expandedAlignment)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Starts from Boolean.hashCode(false) times 31, mixes in the minimized bias through
            // HashCodes.mixFloat, then adds the hash of the expanded bias.
            int partial = HashCodes.mixFloat(Boolean.hashCode(false) * 31, this.minimizedAlignment.bias, 31);
            return Float.hashCode(this.expandedAlignment.bias) + partial;
        }
    }

    public static final class Detached extends AlignmentState {
    }
}
