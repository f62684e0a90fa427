/*
 * Builds a POST request that uploads an image to the me/staging_resources path. A file URI is
 * opened as a ParcelFileDescriptor, while a content URI is passed as the URI itself. Either one is
 * wrapped and placed in a one-entry Bundle under "file". Any other scheme throws
 * ReportedException.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

public final class StagingUploads {
   public static final com.facebook.h createStagingResource(com.facebook.a accessToken, Uri imageUri, GraphCallback callback) throws FileNotFoundException {
      String path = imageUri.getPath();
      SdkUtility utility = SdkUtility.INSTANCE;
      boolean isFile = "file".equalsIgnoreCase(imageUri.getScheme());
      HttpMethod method = HttpMethod.POST;
      // A file URI with a null path falls through to the content check below and therefore throws.
      if (isFile && path != null) {
         // The open throws FileNotFoundException when the file cannot be opened.
         ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(new File(path), 268435456);
         com.facebook.h.f resource = new com.facebook.h.f<>(descriptor);
         Bundle parameters = new Bundle(1);
         parameters.putParcelable("file", resource);
         return new com.facebook.h(accessToken, "me/staging_resources", parameters, method, callback, 32);
      }

      if (!"content".equalsIgnoreCase(imageUri.getScheme())) {
         throw new ReportedException("The image Uri must be either a file:// or content:// Uri");
      }

      com.facebook.h.f resource = new com.facebook.h.f<>(imageUri);
      Bundle parameters = new Bundle(1);
      parameters.putParcelable("file", resource);
      return new com.facebook.h(accessToken, "me/staging_resources", parameters, method, callback, 32);
   }
}
