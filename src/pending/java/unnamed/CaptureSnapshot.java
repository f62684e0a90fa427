/*
 * Holds one capture's request data and answers lookups for its parameters, surfaces, timestamp and
 * underlying camera objects. getParameter searches overrideParams, then request.params, then
 * extraParams, then cameraParams, and getParameterOrDefault builds on it. getCameraSession maps a
 * type key to the stored CaptureRequest or asks sessionConfig for the regular or extension
 * session.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraExtensionSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.util.ArrayMap;
import android.view.Surface;

import java.util.Map;
import kotlin.jvm.internal.Reflection;

public final class CaptureSnapshot implements ResultData2 {
   public final CaptureRequest captureRequest;
   public final Map<?, Object> cameraParams;
   public final CaptureSessionWrapper sessionConfig;
   public final Map<?, Object> overrideParams;
   public final ArrayMap surfaces;
   public final long timestamp;
   public final Map<?, Object> extraParams;
   public final boolean reprocessing;
   public final FrameRequest request;

   public CaptureSnapshot(
      CaptureSessionWrapper sessionConfig,
      CaptureRequest captureRequest,
      Map cameraParams,
      Map extraParams,
      Map overrideParams,
      ArrayMap surfaces,
      boolean reprocessing,
      FrameRequest request,
      long timestamp
   ) {
      this.sessionConfig = sessionConfig;
      this.captureRequest = captureRequest;
      this.cameraParams = cameraParams;
      this.extraParams = extraParams;
      this.overrideParams = overrideParams;
      this.surfaces = surfaces;
      this.reprocessing = reprocessing;
      this.request = request;
      this.timestamp = timestamp;
   }

   @Override
   public boolean isReprocessing() {
      return this.reprocessing;
   }

   @Override
   public long getTimestamp() {
      return this.timestamp;
   }

   @Override
   public Map<StreamId, Surface> getSurfaces() {
      return this.surfaces;
   }

   @Override
   public FrameRequest getRequest() {
      return this.request;
   }

   @Override
   public Object getParameterOrDefault(MetadataStore.MetadataKey key, FallbackValue fallback) {
      Object value = this.getParameter(key);
      // A key that is absent, or mapped to null in whichever map answers it, yields the fallback
      // object itself.
      return value == null ? fallback : value;
   }

   @Override
   public <T> T getParameter(MetadataStore.MetadataKey<T> key) {
      // containsKey stops the search at the first map holding the key, even with a null value
      // there; a key in both overrideParams and extraParams returns the override value.
      return (T) (this.overrideParams.containsKey(key)
         ? this.overrideParams.get(key)
         : (this.request.params.containsKey(key) ? this.request.params.get(key) : (this.extraParams.containsKey(key) ? this.extraParams.get(key) : this.cameraParams.get(key))));
   }

   @Override
   public <T> T getCameraSession(ExtendedDeclaration<T> type) {
      // Type keys come from TypeRegistries.instance and are matched with equals against the keys
      // for three camera classes.
      Reflection registry = TypeRegistries.instance;
      if (type.equals(registry.keyFor(CaptureRequest.class))) {
         return (T) this.captureRequest;
      } else if (type.equals(registry.keyFor(CameraCaptureSession.class))) {
         return (T) this.sessionConfig.getCameraSession(registry.keyFor(CameraCaptureSession.class));
      } else if (type.equals(registry.keyFor(CameraExtensionSession.class))) {
         // Extension sessions need API level 31; below that a failed check is logged and null is
         // returned.
         if (Build.VERSION.SDK_INT >= 31) {
            return (T) this.sessionConfig.getCameraSession(registry.keyFor(CameraExtensionSession.class));
         } else {
            Logger2.log("Check failed.");
         }

         return null;
      } else {
         // Any other type key yields null.
         return null;
      }
   }
}
