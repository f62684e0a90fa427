/*
 * Download callback that stores the downloaded file, together with this callback's source
 * supplier, on a FileCache.Builder, and then runs the builder's callback if one is set.
 */
package unnamed;

import java.io.File;

public final class CacheFileCallback implements AsyncFileDownloader.DownloadCallback {
   public final SourceSupplier sourceSupplier;
   public final FileCache.Builder builder;

   public CacheFileCallback(FileCache.Builder builder, SourceSupplier sourceSupplier) {
      this.builder = builder;
      this.sourceSupplier = sourceSupplier;
   }

   @Override
   public final void onDownloaded(File file) {
      FileCache.Builder current = this.builder;
      current.sourceSupplier = this.sourceSupplier;
      current.file = file;
      Runnable callback;
      // The callback runs only after both builder fields are assigned, so it sees the new file. A
      // null callback is skipped.
      if ((callback = this.builder.callback) != null) {
         callback.run();
      }

   }
}
