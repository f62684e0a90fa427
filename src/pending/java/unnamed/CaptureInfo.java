/*
 * Describes per-capture camera state and writes EXIF Flash and, in one case, LightSource
 * attributes into a builder's tag list, derived from the flash state. UnknownCaptureInfo returns
 * fixed placeholder values from every getter; because its flash state is UNKNOWN, writeExifFlash
 * adds no tags for it.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import java.util.ArrayList;

public interface CaptureInfo {
  AeState getWhiteBalanceState();

  FocusState getFocusState();

  long getExposureTime();

  NoiseState getNoiseState();

  FlashState getFlashState();

  WhiteBalanceState getMeteringState();

  default void writeExifFlash(ExifSupport.ExifBuilder builder) {
    // Tags are appended to the builder's own list through putAttribute.
    ArrayList buffer = builder.tags;
    FlashState flash = this.getFlashState();
    int flashVal;

    // An UNKNOWN flash state adds no tags at all.
    if(flash == FlashState.UNKNOWN) {
      return;
    }
    // Ordinal 1 maps to 32, ordinal 2 to 0 and ordinal 3 to 1; any other ordinal logs a warning
    // and adds no tags.
    int ordinal = flash.ordinal();
    if(ordinal != 1) {
      if(ordinal != 2) {
        if(ordinal != 3) {
          Log3.w("ExifData", "Unknown flash state: " + flash);
          return;
        }
        flashVal = 1;
      } else {
        flashVal = 0;
      }
    } else {
      flashVal = 32;
    }

    // Of the three mapped values, only 1 has bit 0 set, so LightSource is added only for ordinal
    // 3, and before Flash.
    if((flashVal & 1) == 1) {
      builder.putAttribute(buffer, "LightSource", String.valueOf(4));
    }
    builder.putAttribute(buffer, "Flash", String.valueOf(flashVal));
  }

  /**
   * The default returns null; implementations override it when a camera result is available.
   */
  default CaptureResult getCaptureResult() {
    return null;
  }

  public final class UnknownCaptureInfo implements CaptureInfo {

    @Override
    public final FlashState getFlashState() {
      return FlashState.UNKNOWN;
    }

    @Override
    public final WhiteBalanceState getMeteringState() {
      return WhiteBalanceState.EMPTY;
    }

    @Override
    public final long getExposureTime() {
      // Returns -1 rather than a measured exposure time.
      return -1L;
    }

    @Override
    public final CaptureResult getCaptureResult() {
      return null;
    }

    @Override
    public final FocusState getFocusState() {
      return FocusState.UNKNOWN;
    }

    @Override
    public final AeState getWhiteBalanceState() {
      return AeState.UNKNOWN;
    }

    @Override
    public final NoiseState getNoiseState() {
      return NoiseState.UNKNOWN;
    }
  }
}
