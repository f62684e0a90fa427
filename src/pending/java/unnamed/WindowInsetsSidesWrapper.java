/*
 * Wraps another fri and passes each of its four values through only when a matching bit in the
 * sides mask is set, returning 0 otherwise. The two methods that take a layout direction choose
 * their bit from that direction, so one mask can select different bits in Ltr and Rtl. Equality,
 * hashing and the text form all derive from the wrapped insets together with the mask.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class WindowInsetsSidesWrapper implements fri {
    public final fri insets;
    public final int sides;

    public WindowInsetsSidesWrapper(fri insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }

    @Override
    public final int a(k74 density) {
        // Bit 16, which toString prints as Top, gates a.
        if ((this.sides & 16) != 0) {
            return this.insets.a(density);
        }
        return 0;
    }

    @Override
    public final int b(k74 density, LayoutDirection layoutDirection) {
        int i;
        // Ltr tests bit 4 and any other direction tests bit 1, so sides 4 passes b through in Ltr
        // but yields 0 in Rtl.
        if (layoutDirection == LayoutDirection.Ltr) {
            i = 4;
        } else {
            i = 1;
        }
        if ((i & this.sides) != 0) {
            return this.insets.b(density, layoutDirection);
        }
        return 0;
    }

    @Override
    public final int c(k74 density) {
        if ((this.sides & 32) != 0) {
            return this.insets.c(density);
        }
        return 0;
    }

    @Override
    public final int d(k74 density, LayoutDirection layoutDirection) {
        int i;
        // Same scheme as b, with bit 8 for Ltr and bit 2 otherwise.
        if (layoutDirection == LayoutDirection.Ltr) {
            i = 8;
        } else {
            i = 2;
        }
        if ((i & this.sides) != 0) {
            return this.insets.d(density, layoutDirection);
        }
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WindowInsetsSidesWrapper)) {
            return false;
        }
        WindowInsetsSidesWrapper that = (WindowInsetsSidesWrapper) other;
        if (!jw7.b(this.insets, that.insets) || this.sides != that.sides) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields that equals compares, so equal wrappers hash alike.
        return Integer.hashCode(this.sides) + (this.insets.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int start = p78.b;
        // A label is appended only when every bit of its mask is present in sides.
        if ((this.sides & start) == start) {
            p78.b("Start", builder);
        }
        int left = p78.d;
        if ((this.sides & left) == left) {
            p78.b("Left", builder);
        }
        if ((this.sides & 16) == 16) {
            p78.b("Top", builder);
        }
        int end = p78.c;
        if ((this.sides & end) == end) {
            p78.b("End", builder);
        }
        int right = p78.e;
        if ((this.sides & right) == right) {
            p78.b("Right", builder);
        }
        if ((this.sides & 32) == 32) {
            p78.b("Bottom", builder);
        }
        String sidesText = StringConcat.concat("WindowInsetsSides(", builder.toString(), ")");
        return "(" + this.insets + " only " + sidesText + ")";
    }
}
