/*
 * Contract that takes a StreamSource, whose next() yields InputStreams, plus a readiness
 * notification.
 */
package unnamed;

import java.io.InputStream;

public interface StreamProvider {
  void setSource(StreamSource source);

  void onReady();

  public interface StreamSource {
    InputStream next();
  }
}
