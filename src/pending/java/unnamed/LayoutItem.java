/*
 * Keeps layout settings given once at construction and, for each item index, builds an rp8 from
 * that item's placeables, key, content type and constraints plus those settings. Spacing after the
 * item and the layout direction are worked out at call time, and the direction is read through
 * density on each call, so a later change applies to items built afterwards.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

public final class LayoutItem extends sp8 {

    public final boolean fillWidth;
    public final kn8 density;
    public final hq8 measureState;

    public final int itemCount;
    public final int spacing;
    public final Alignment.b horizontal;
    public final Alignment.c vertical;
    public final boolean reverse;
    public final int minWidth;
    public final int maxWidth;
    public final long timeout;

    /**
     * fillWidth and density go both to the superclass and to fields here; every other argument is
     * kept only in this class.
     */
    public LayoutItem(long id, boolean fillWidth, zo8 object, kn8 density, int itemCount, int spacing,
                      Alignment.b horizontal, Alignment.c vertical, boolean reverse,
                      int minWidth, int maxWidth, long timeout, hq8 measureState) {
        super(id, fillWidth, object, density);

        this.fillWidth = fillWidth;
        this.density = density;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.reverse = reverse;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.timeout = timeout;
        this.measureState = measureState;
    }

    @Override
    public final rp8 x(
            int index,
            Object key,
            Object contentType,
            List<? extends Placeable> rawPlaceables,
            long constraints
    ) {
        // The last item gets no trailing spacing: with itemCount 5 and spacing 8, indices 0 to 3
        // get 8 and index 4 gets 0; with itemCount 0 no index matches, so every item gets the
        // spacing.
        int spacing = index == itemCount - 1 ? 0 : this.spacing;
        LayoutDirection direction = density.b.getLayoutDirection();
        // Every rp8 built here receives the same measureState.o reference, not a copy per item.
        mm8<rp8> lookaheadDelegate = measureState.o;

        return new rp8(index, rawPlaceables,
            fillWidth, horizontal, vertical, direction, reverse, minWidth, maxWidth, 
            spacing, timeout, key, contentType, lookaheadDelegate, constraints);
    }
}
