/*
 * Abstracts laid-out text that reports its metrics and paint and renders into a target.
 */
package unnamed;

public interface TextLayoutModel {
    int getLineCount();
    float getAscent();
    float getDescent();
    int getStartIndex();
    PaintHandle getTextPaint();
    Object render(int startY, RenderTarget target);
}
