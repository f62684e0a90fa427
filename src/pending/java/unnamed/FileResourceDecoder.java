/*
 * Turns any source into a file-backed resource, accepting every input and casting the source to
 * File when decoding.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public final class FileResourceDecoder implements SourceDecoder {
  @Override
  public boolean handles(Object source, DecodeOptions options) throws IOException {
    // Every source is accepted here, so decode is reached even for non-File sources.
    return true;
  }

  @Override
  public DecodedResource decode(Object source, int width, int height,
      DecodeOptions options) throws IOException {
    // Width, height and options are ignored. A source that is not a File fails the cast with a
    // ClassCastException.
    return new FileBackedResource((File) source);
  }
}
