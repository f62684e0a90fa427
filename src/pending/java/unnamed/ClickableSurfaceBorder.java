/*
 * Value holder for the five borders a clickable surface can show: default, focused, pressed,
 * disabled, and focused while disabled. equals, hashCode and toString all use the five fields in
 * the same order, so two instances with equal borders compare equal.
 */
package unnamed;

public final class ClickableSurfaceBorder {

    public final Border border;
    public final Border focusedBorder;
    public final Border pressedBorder;
    public final Border disabledBorder;
    public final Border focusedDisabledBorder;

    public ClickableSurfaceBorder(
            final Border border,
            final Border focusedBorder,
            final Border pressedBorder,
            final Border disabledBorder,
            final Border focusedDisabledBorder
    ) {
        this.border = border;
        this.focusedBorder = focusedBorder;
        this.pressedBorder = pressedBorder;
        this.disabledBorder = disabledBorder;
        this.focusedDisabledBorder = focusedDisabledBorder;
    }

    @Override
    public final boolean equals(final Object other) {
        // t is the constant 1, so each "t != 0" below evaluates to true.
        final int t = 1;
        if (this == other) {
            return t != 0;
        }
        if (other != null) {
            // Matching exact classes instead of using instanceof means only another
            // ClickableSurfaceBorder can be equal to this one.
            Class cls1 = other.getClass();
            Class cls2 = ClickableSurfaceBorder.class;
            if (cls2 == cls1) {
                ClickableSurfaceBorder that = (ClickableSurfaceBorder) other;
                // Fields are compared in pairs through Objects2.equal, and the first mismatch
                // returns false.
                if (!Objects2.equal(border, that.border))
                    return false;
                if (!Objects2.equal(focusedBorder, that.focusedBorder))
                    return false;
                if (!Objects2.equal(pressedBorder, that.pressedBorder))
                    return false;
                if (!Objects2.equal(disabledBorder, that.disabledBorder))
                    return false;
                if (!Objects2.equal(focusedDisabledBorder, that.focusedDisabledBorder))
                    return false;
                return t != 0;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each border is dereferenced directly, so a null field makes hashCode throw
        // NullPointerException.
        int h1 = border.hashCode();
        // The result is ((((b*31+f)*31+p)*31+d)*31+fd), and int overflow wraps around. For
        // example, border hashes 1, 2, 3, 4, 5 give 31, 33, 1023, 1026, 31806, 31810, 986110, and
        // finally 986115.
        int h2 = h1 * 31;
        int h3 = focusedBorder.hashCode();
        int h4 = (h3 + h2) * 31;
        int h5 = pressedBorder.hashCode();
        int h6 = (h5 + h4) * 31;
        int h7 = disabledBorder.hashCode();
        int h8 = (h7 + h6) * 31;
        int h9 = focusedDisabledBorder.hashCode();
        int h10 = h9 + h8;
        return h10;
    }

    @Override
    public final String toString() {
        // Builds text of the form ClickableSurfaceBorder(border=..., focusedBorder=..., ...).
        // StringBuilder.append writes a null border as the text null.
        StringBuilder sb = new StringBuilder();
        StringBuilder sb2 = sb.append("ClickableSurfaceBorder(border=");
        StringBuilder sb3 = sb2.append(border);
        StringBuilder sb4 = sb3.append(", focusedBorder=");
        StringBuilder sb5 = sb4.append(focusedBorder);
        StringBuilder sb6 = sb5.append(", pressedBorder=");
        StringBuilder sb7 = sb6.append(pressedBorder);
        StringBuilder sb8 = sb7.append(", disabledBorder=");
        StringBuilder sb9 = sb8.append(disabledBorder);
        StringBuilder sb10 = sb9.append(", focusedDisabledBorder=");
        StringBuilder sb11 = sb10.append(focusedDisabledBorder);
        StringBuilder sb12 = sb11.append(')');
        String s = sb12.toString();
        return s;
    }
}
