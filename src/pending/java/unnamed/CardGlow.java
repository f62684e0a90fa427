/*
 * Value holder for a plain, a focused and a pressed glow, with equality, hashing and text built
 * over all three fields.
 */
package unnamed;

public final class CardGlow {

    public final Glow glow;
    public final Glow focusedGlow;
    public final Glow pressedGlow;

    public CardGlow(Glow glow, Glow focusedGlow, Glow pressedGlow) {
        this.glow = glow;
        this.focusedGlow = focusedGlow;
        this.pressedGlow = pressedGlow;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class, so only another CardGlow can compare equal.
        if (o == null || CardGlow.class != o.getClass()) return false;

        CardGlow other = (CardGlow) o;

        if (!Objects2.areEqual(this.glow, other.glow)) return false;
        if (!Objects2.areEqual(this.focusedGlow, other.focusedGlow)) return false;
        return Objects2.areEqual(this.pressedGlow, other.pressedGlow);
    }

    @Override
    public final int hashCode() {
        // Folds with multiplier 31 in field order: with hashes 1, 2 and 3 the result is 31*31*1 +
        // 31*2 + 3 = 1026.
        int result = glow.hashCode();
        result = 31 * result + focusedGlow.hashCode();
        result = 31 * result + pressedGlow.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Prints as CardGlow(glow=…, focusedGlow=…, pressedGlow=…), using each Glow's own
        // toString.
        return "CardGlow(" +
            "glow=" + glow + ", " +
            "focusedGlow=" + focusedGlow + ", " +
            "pressedGlow=" + pressedGlow + ")";
    }
}
