/*
 * Contract for registering keys and finding class files. ClassRequest is the lookup key for outer
 * class files, and requests compare and hash by class id, found content and outer class.
 */
package unnamed;

import java.util.Arrays;

public interface ClassDataFinder {
    public static final class ClassRequest {
        public final u82 classId;
        public final byte[] previouslyFoundClassFileContent;
        public final ode outerClass;

        /**
         * This constructor always leaves the previously found content null. For example, mask 5
         * has the 4 bit set, so outerClass is dropped, while mask 3 keeps it.
         */
        public ClassRequest(u82 classId, ode outerClass, int mask) {
            // Bit 4 of the mask drops the outer class
            ode outer = (mask & 4) != 0 ? null : outerClass;
            this.classId = classId;
            this.previouslyFoundClassFileContent = null;
            this.outerClass = outer;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ClassRequest)) return false;
            ClassRequest that = (ClassRequest) other;
            return classId.equals(that.classId) && o48.b(previouslyFoundClassFileContent, that.previouslyFoundClassFileContent) && o48.b(this.outerClass, that.outerClass);
        }

        @Override
        public final int hashCode() {
            // Uses the usual 31-based hash. The content hashes by its bytes through
            // Arrays.hashCode, and each null part adds 0.
            int result = this.classId.hashCode();
            byte[] content = this.previouslyFoundClassFileContent;
            result = 31 * result + (content == null ? 0 : Arrays.hashCode(content));
            ode ode = this.outerClass;
            int i = result * 31;
            return i + (ode != null ? ode.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // Arrays.toString prints the bytes in brackets, or prints null when no content is
            // held.
            String quickToString = Arrays.toString(this.previouslyFoundClassFileContent);
            StringBuilder sb = new StringBuilder("Request(classId=");
            sb.append(this.classId);
            sb.append(", previouslyFoundClassFileContent=");
            sb.append(quickToString);
            sb.append(", outerClass=");
            sb.append(this.outerClass);
            sb.append(")");
            return sb.toString();
        }
    }

    void register(wc6 key);

    zde findClassFile(wc6 key);

    ode findOuterClassFile(ClassRequest request);

}
