/*
 * Contract for resolving a file for a key and writing to it.
 */
package unnamed;

import java.io.File;

public interface FileStore {
  interface Callback {}

  File resolveFile(final FileKey subscription);

  void writeFile(final FileKey subscription, final WriteRequest request);
}
