/*
 * Static pass-throughs for RenderNode's ambient and spot shadow colors: each method forwards its
 * arguments to the node and returns its result, with colors as ARGB ints.
 */
package unnamed;

import android.view.RenderNode;

public final class RenderNodeShadowHelper {
    public static int getAmbientShadowColor(RenderNode renderNode) {
        return renderNode.getAmbientShadowColor();
    }

    public static int getSpotShadowColor(RenderNode renderNode) {
        return renderNode.getSpotShadowColor();
    }

    public static void setAmbientShadowColor(RenderNode renderNode, int i) {
        renderNode.setAmbientShadowColor(i);
    }

    public static void setSpotShadowColor(RenderNode renderNode, int i) {
        renderNode.setSpotShadowColor(i);
    }
}
