/*
 * Draws the children of a vob group in list order onto one canvas.
 */
package unnamed;

import java.util.ArrayList;

public final class ChildDrawer {
    public static long timeoutMillis = 30_000;
    public static int retryCount = 3;

    public static final void drawChildren(vob groupNode, uu1 canvas, nb1 drawContext, float factor, pmf colorFilter, p6i blendMode, ju4 layoutDirection) {
        ArrayList children = groupNode.h;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            btc child = (btc) children.get(i);
            child.a.g(canvas, drawContext, factor, colorFilter, blendMode, layoutDirection);
            // Move down past the child just drawn
            canvas.j(0.0f, child.a.f);
        }
    }

    public static final ChildDrawer instance = new ChildDrawer();
    public static volatile boolean enabled = true;
}
