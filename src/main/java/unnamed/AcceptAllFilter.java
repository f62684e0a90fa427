/*
 * Filename filter for File.list calls that decides each entry by a prefix test on its name,
 * ignoring the directory argument.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class AcceptAllFilter implements FilenameFilter {
  @Override
  public boolean accept(File unused, String name) {
    return name.startsWith("");
  }
}
