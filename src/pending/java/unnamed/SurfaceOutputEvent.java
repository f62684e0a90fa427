/*
 * Output target that wraps an ImageSurfaceSource with a rotation that is always 0. equals accepts
 * any OutputTarget implementation whose rotation is 0 and whose source surface is equal.
 */
package unnamed;

public final class SurfaceOutputEvent extends ImageSurfaceSource.OutputTarget {
  public final ImageSurfaceSource surfaceOutput;

  public SurfaceOutputEvent(ImageSurfaceSource surfaceOutput) {
    this.surfaceOutput = surfaceOutput;
  }

  @Override
  public final int getRotationDegrees() {
    return 0;
  }

  @Override
  public final ImageSurfaceSource getSourceSurface() {
    return surfaceOutput;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj != this) {
      if (obj instanceof ImageSurfaceSource.OutputTarget) {
          ImageSurfaceSource.OutputTarget outputTarget = (ImageSurfaceSource.OutputTarget) obj;
          if (outputTarget.getRotationDegrees() == 0 && surfaceOutput.equals(outputTarget.getSourceSurface())) {
              return true;
          }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash depends only on the wrapped surface, mixed with a fixed constant.
    return surfaceOutput.hashCode() ^ 0xd5009d89;
  }

  @Override
  public final String toString() {
    // The event code is always reported as 0.
    return "Event{eventCode=0, surfaceOutput=" + surfaceOutput + "}";
  }
}
