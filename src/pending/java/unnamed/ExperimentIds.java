/*
 * Pair of byte arrays, a clear blob and an encrypted blob, with content-based equals, hashCode and
 * toString. equals accepts any AbstractExperimentIds, reading the fields directly from another
 * ExperimentIds and using the getters for other subclasses.
 */
package unnamed;

import java.util.Arrays;

public final class ExperimentIds extends AbstractExperimentIds {
    public final byte[] clearBlob;
    public final byte[] encryptedBlob;

    public ExperimentIds(byte[] clearBlob, byte[] encryptedBlob) {
        this.clearBlob = clearBlob;
        this.encryptedBlob = encryptedBlob;
    }

    @Override // unnamed.AbstractExperimentIds
    public final byte[] getClearBlob() {
        return this.clearBlob;
    }

    @Override // unnamed.AbstractExperimentIds
    public final byte[] getEncryptedBlob() {
        return this.encryptedBlob;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractExperimentIds)) {
            return false;
        }
        AbstractExperimentIds other = (AbstractExperimentIds) obj;
        // Arrays.equals compares contents and treats two null arrays as equal.
        return Arrays.equals(this.clearBlob, other instanceof ExperimentIds ? ((ExperimentIds) other).clearBlob : other.getClearBlob()) && Arrays.equals(this.encryptedBlob, other instanceof ExperimentIds ? ((ExperimentIds) other).encryptedBlob : other.getEncryptedBlob());
    }

    @Override
    public final int hashCode() {
        // XORs the first hash with 1000003, multiplies by 1000003 and XORs in the second hash, so
        // equal contents give equal hashes as equals requires.
        return ((Arrays.hashCode(this.clearBlob) ^ 1000003) * 1000003) ^ Arrays.hashCode(this.encryptedBlob);
    }

    @Override
    public final String toString() {
        String clearText = Arrays.toString(this.clearBlob);
        String encryptedText = Arrays.toString(this.encryptedBlob);
        // Reserves 51 characters beyond the two array texts for the literal pieces appended below.
        StringBuilder sb = new StringBuilder(clearText.length() + 51 + encryptedText.length());
        sb.append("ExperimentIds{clearBlob=");
        sb.append(clearText);
        sb.append(", encryptedBlob=");
        sb.append(encryptedText);
        sb.append("}");
        return sb.toString();
    }
}
