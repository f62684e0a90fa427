/*
 * Holds the settings of one image decode request in final fields. equals compares them field by
 * field, and hashCode folds them into a 31-multiplier chain in declaration order, so requests with
 * matching settings compare equal and hash alike.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.os.Build;

import java.util.Arrays;

public final class DecodeOptions {
   public final Context context;
   public final Bitmap.Config config;
   public final ColorSpace colorSpace;
   public final TransformationList transformations;
   public final Precision precision;
   public final boolean allowHardware;
   public final boolean allowRgb565;
   public final boolean premultiplied;
   public final String cacheKey;
   public final SizeInfo sizeInfo;
   public final MemoryPolicy memoryPolicy;
   public final DiskPolicy diskPolicy;
   public final ImageSource placeholder;
   public final ImageSource error;
   public final ImageSource fallback;

   public DecodeOptions(Context context, Bitmap.Config config, ColorSpace colorSpace, TransformationList transformations, Precision precision, boolean allowHardware, boolean allowRgb565, boolean premultiplied, String cacheKey, SizeInfo sizeInfo, MemoryPolicy memoryPolicy, DiskPolicy diskPolicy, ImageSource placeholder, ImageSource error, ImageSource fallback) {
      this.context = context;
      this.config = config;
      this.colorSpace = colorSpace;
      this.transformations = transformations;
      this.precision = precision;
      this.allowHardware = allowHardware;
      this.allowRgb565 = allowRgb565;
      this.premultiplied = premultiplied;
      this.cacheKey = cacheKey;
      this.sizeInfo = sizeInfo;
      this.memoryPolicy = memoryPolicy;
      this.diskPolicy = diskPolicy;
      this.placeholder = placeholder;
      this.error = error;
      this.fallback = fallback;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DecodeOptions) {
            DecodeOptions that = (DecodeOptions)other;
            // colorSpace counts only on API level 26 and above; on older devices, requests that
            // differ only in color space are equal. config and precision are compared by identity.
            // placeholder, error and fallback are also compared by reference, not through
            // ErrorReporter.areEqual like the other object fields.
            if (!ErrorReporter.areEqual(this.context, that.context) || this.config != that.config || Build.VERSION.SDK_INT >= 26 && !ErrorReporter.areEqual(this.colorSpace, that.colorSpace) || !ErrorReporter.areEqual(this.transformations, that.transformations) || this.precision != that.precision || this.allowHardware != that.allowHardware || this.allowRgb565 != that.allowRgb565 || this.premultiplied != that.premultiplied || !ErrorReporter.areEqual(this.cacheKey, that.cacheKey) || !ErrorReporter.areEqual(this.sizeInfo, that.sizeInfo) || !ErrorReporter.areEqual(this.memoryPolicy, that.memoryPolicy) || !ErrorReporter.areEqual(this.diskPolicy, that.diskPolicy) || this.placeholder != that.placeholder || this.error != that.error || this.fallback != that.fallback) {
               return false;
            }

            return true;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // context, config, transformations, precision, sizeInfo, both policies, placeholder, error
      // and fallback are dereferenced without null checks, so all of them must be non-null when
      // hashCode runs. colorSpace and cacheKey fall back to 0 when null.
      int contextHash = this.context.hashCode() * 31;
      int configHash = (this.config.hashCode() + contextHash) * 31;
      ColorSpace colorSpace = this.colorSpace;
      int colorSpaceHash = (configHash + (colorSpace != null ? colorSpace.hashCode() : 0)) * 31;
      int transformationsHash = (this.transformations.hashCode() + colorSpaceHash) * 31;
      // The three boolean flags are folded in with multiplier 31 after precision, following the
      // same order as equals.
      int flagsHash = HashCodes.combine(HashCodes.combine(HashCodes.combine((this.precision.hashCode() + transformationsHash) * 31, 31, this.allowHardware), 31, this.allowRgb565), 31, this.premultiplied);
      String cacheKey = this.cacheKey;
      // sizeInfo is hashed through the contents of its values array rather than its own hashCode.
      // The two policies are hashed through their values fields.
      int sizeHash = ((flagsHash + (cacheKey != null ? cacheKey.hashCode() : 0)) * 31 + Arrays.hashCode(this.sizeInfo.values)) * 31;
      int memoryHash = (this.memoryPolicy.values.hashCode() + sizeHash) * 31;
      int diskHash = (this.diskPolicy.values.hashCode() + memoryHash) * 31;
      // placeholder, error and fallback are equal in equals only when they are the same object,
      // and the same object always gives the same hash, so these terms stay consistent with
      // equals.
      int placeholderHash = (this.placeholder.hashCode() + diskHash) * 31;
      int errorHash = (this.error.hashCode() + placeholderHash) * 31;
      return this.fallback.hashCode() + errorHash;
   }
}
