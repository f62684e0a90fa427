/*
 * Tree of tagged atoms. Each node has an int tag made of four packed 8-bit characters. A container
 * holds ordered lists of child leaves and child containers plus a long timestamp, and a leaf
 * carries an ErrorInfo2 payload. Lookups scan one child list linearly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class Atom {
    public final int tag;

    public static final class ContainerAtom extends Atom {
        public final ArrayList containers;
        public final ArrayList leaves;
        public final long timestamp;

        public ContainerAtom(int i, long j) {
            super(i);
            this.timestamp = j;
            this.leaves = new ArrayList();
            this.containers = new ArrayList();
        }

        /**
         * Returns the first child container, in insertion order, whose tag equals i, or null when
         * none matches or the list is empty.
         */
        public final ContainerAtom findContainer(int i) {
            ArrayList arrayList = this.containers;
            int size = arrayList.size();
            for (int i2 = 0; i2 < size; i2++) {
                ContainerAtom containerAtom = (ContainerAtom) arrayList.get(i2);
                if (containerAtom.tag == i) {
                    return containerAtom;
                }
            }
            return null;
        }

        /**
         * Same first-match scan over the leaf list, returning null when nothing matches.
         */
        public final LeafAtom findLeaf(int i) {
            ArrayList arrayList = this.leaves;
            int size = arrayList.size();
            for (int i2 = 0; i2 < size; i2++) {
                LeafAtom leafAtom = (LeafAtom) arrayList.get(i2);
                if (leafAtom.tag == i) {
                    return leafAtom;
                }
            }
            return null;
        }

        @Override // unnamed.Atom
        public final String toString() {
            // Prints the tag followed by the leaves and containers, each element using its own
            // toString.
            return Atom.tagToString(this.tag) + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
        }
    }

    public static final class LeafAtom extends Atom {
        public final ErrorInfo2 data;

        public LeafAtom(int i, ErrorInfo2 errorInfo2) {
            super(i);
            this.data = errorInfo2;
        }
    }

    public Atom(int i) {
        this.tag = i;
    }

    /**
     * Takes the four bytes most significant first and turns each into a char. For example,
     * 0x41424344 gives "ABCD".
     */
    public static String tagToString(int i) {
        return "" + ((char) ((i >> 24) & 255)) + ((char) ((i >> 16) & 255)) + ((char) ((i >> 8) & 255)) + ((char) (i & 255));
    }

    @Override
    public String toString() {
        return tagToString(this.tag);
    }
}
