/*
 * Value object pairing a generation number with an ili hint. Two instances are equal when their
 * ids match and jw7.b accepts the hints. The hash adds the hint's hash to 31 times the id's hash,
 * so generationId 2 contributes 62.
 */
package unnamed;

public final class GenerationalViewportHint {
    public final int generationId;
    public final ili hint;

    public GenerationalViewportHint(int generationId, ili hint) {
        // getClass throws NullPointerException on a null hint, so hashCode and toString can use
        // hint without a check.
        hint.getClass();
        this.generationId = generationId;
        this.hint = hint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenerationalViewportHint)) {
            return false;
        }
        GenerationalViewportHint generationalViewportHint = (GenerationalViewportHint) obj;
        if (this.generationId != generationalViewportHint.generationId) {
            return false;
        }
        return jw7.b(this.hint, generationalViewportHint.hint);
    }

    @Override
    public final int hashCode() {
        return this.hint.hashCode() + (Integer.hashCode(this.generationId) * 31);
    }

    @Override
    public final String toString() {
        return "GenerationalViewportHint(generationId=" + this.generationId + ", hint=" + this.hint + ")";
    }
}
