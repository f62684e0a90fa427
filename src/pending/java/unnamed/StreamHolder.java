/*
 * Records an output stream and its wrapping buffer stream, taken from a list of streams.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public final class StreamHolder 
{
  public OutputStream stream;
  public WrappedOutputStream bufferStream;

public final void setStreams(final ArrayList sink) throws IOException 
  {
    final var streams = CollectionUtil.last(sink);
    // The fields change only when the last element is a WrappedOutputStream; with a single
    // element, both fields refer to that same object.
    if (streams instanceof WrappedOutputStream s) 
    {
      bufferStream = s;
      stream = (OutputStream) sink.get(0);
    }
  }
}
