/*
 * Fills one reused LayoutParams with measure's arguments and passes it to resolve, which
 * subclasses override. The base resolve ignores the params and returns fallbackPaint, which is
 * null when the cache was built with no arguments.
 */
package unnamed;

public class LayoutCache<T> {
  public final PaintValue fallbackPaint;
  public final LayoutParams<T> params = new LayoutParams<>();

  public LayoutCache() {
    this.fallbackPaint = null;
  }

  public LayoutCache(PaintValue fallbackPaint) {
    this.fallbackPaint = fallbackPaint;
  }

  public T resolve(LayoutParams<T> properties) {
    return (T) fallbackPaint;
  }

  public final T measure(
      float textLength,
      float elementWidth,
      T paint,
      T density,
      float width,
      float height,
      float defaultLetterSpacing) {

    // Each call overwrites this same object, so resolve must finish using it before the next
    // measure call.
    LayoutParams<T> params = this.params;
    params.textLength = textLength;
    params.elementWidth = elementWidth;
    params.paint = paint;
    params.density = density;
    params.width = width;
    params.height = height;
    params.defaultLetterSpacing = defaultLetterSpacing;

    return resolve(params);
  }
}
