/*
 * Holds eight packed colors: a container and a content color for each of the default, focused,
 * pressed and disabled states. Equality compares all eight with Color.areEqual, hashCode folds
 * them in the same field order, and toString prints each field by name. A new field must therefore
 * be added to the constructor and to all three methods, or equal objects could hash or print
 * differently.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

// Color state container for clickable surfaces.
public final class ClickableSurfaceColors {
    /**
     * Each field holds a Compose color packed into a long, so the fields are compared and printed
     * through Color helpers.
     */
    public final long containerColor; // default container
    public final long contentColor; // default content
    public final long focusedContainerColor; // focused container
    public final long focusedContentColor; // focused content
    public final long pressedContainerColor; // pressed container
    public final long pressedContentColor; // pressed content
    public final long disabledContainerColor; // disabled container
    public final long disabledContentColor; // disabled content

    public ClickableSurfaceColors(long containerColor, long contentColor, long focusedContainerColor, long focusedContentColor,
            long pressedContainerColor, long pressedContentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.focusedContainerColor = focusedContainerColor;
        this.focusedContentColor = focusedContentColor;
        this.pressedContainerColor = pressedContainerColor;
        this.pressedContentColor = pressedContentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the class is final, the exact class check behaves like instanceof. A null
        // argument returns false before any field is read.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ClickableSurfaceColors other = (ClickableSurfaceColors) obj;
        // Fields are checked in declaration order. The first mismatch returns false, and the
        // remaining colors are not examined.
        if (!Color.areEqual(this.containerColor, other.containerColor)) {
            return false;
        }
        if (!Color.areEqual(this.contentColor, other.contentColor)) {
            return false;
        }
        if (!Color.areEqual(this.focusedContainerColor, other.focusedContainerColor)) {
            return false;
        }
        if (!Color.areEqual(this.focusedContentColor, other.focusedContentColor)) {
            return false;
        }
        if (!Color.areEqual(this.pressedContainerColor, other.pressedContainerColor)) {
            return false;
        }
        if (!Color.areEqual(this.pressedContentColor, other.pressedContentColor)) {
            return false;
        }
        if (!Color.areEqual(this.disabledContainerColor, other.disabledContainerColor)) {
            return false;
        }
        return Color.areEqual(this.disabledContentColor, other.disabledContentColor);
    }

    public final int hashCode() {
        long container = this.containerColor;
        int stableMarker = Color.stable;
        // The container hash times 31 seeds the accumulator. Each following color except the last
        // is folded in with HashMixer.mix and factor 31. The disabled content hash is then added
        // without a further multiplication.
        return Long.hashCode(this.disabledContentColor) + HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(Long.hashCode(container) * 31, this.contentColor, 31), this.focusedContainerColor, 31), this.focusedContentColor, 31), this.pressedContainerColor, 31), this.pressedContentColor, 31), this.disabledContainerColor, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ClickableSurfaceColors(containerColor=");
        // Each call receives the label of the following field. The chain ends with the last color
        // printed through Color.describe and a closing parenthesis.
        StringBuilderUtils.appendColor(this.containerColor, ", contentColor=", sb);
        StringBuilderUtils.appendColor(this.contentColor, ", focusedContainerColor=", sb);
        StringBuilderUtils.appendColor(this.focusedContainerColor, ", focusedContentColor=", sb);
        StringBuilderUtils.appendColor(this.focusedContentColor, ", pressedContainerColor=", sb);
        StringBuilderUtils.appendColor(this.pressedContainerColor, ", pressedContentColor=", sb);
        StringBuilderUtils.appendColor(this.pressedContentColor, ", disabledContainerColor=", sb);
        StringBuilderUtils.appendColor(this.disabledContainerColor, ", disabledContentColor=", sb);
        sb.append((Object) Color.describe(this.disabledContentColor));
        sb.append(')');
        return sb.toString();
    }
}
