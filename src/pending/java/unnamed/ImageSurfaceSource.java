/*
 * A closeable source of image frames with a size and format. It creates Surfaces for a session and
 * maps stream coordinates through a matrix. Its nested classes describe an output's dynamic range,
 * crop, size, rotation and mirroring, and a target's rotation and source.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;
import android.view.Surface;

import java.io.Closeable;

public interface ImageSurfaceSource extends Closeable {
   /**
    * Implementations that do not override this report format 34.
    */
   default int getFormat() {
      return 34;
   }

   Size getSize();

   Surface createSurface(SurfaceSession session, ValueConsumer2 consumer);

   void getStreamMatrix(float[] matrix, float[] output);

   /**
    * By default this does nothing, so output is left untouched.
    */
   default void transformMatrix(float[] matrix, float[] output, boolean flag) {
   }

   public abstract static class OutputConfig {
      public abstract DynamicRange getDynamicRange();

      public abstract Rect getCropRect();

      public abstract Size getOutputSize();

      public abstract int getRotation();

      public abstract boolean isMirrored();
   }

   public abstract static class OutputTarget {
      public abstract int getRotationDegrees();

      public abstract ImageSurfaceSource getSourceSurface();
   }
}
