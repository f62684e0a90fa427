/*
 * Forwards each MediaFormat2 passed to write to the wrapped FormatWriter and ignores any timestamp
 * it is given.
 */
package unnamed;

public class DelegatingSink implements FormatSink {
  @Override
  public final void setTimestamp(long timestamp) {
  }

  public DelegatingSink(FormatWriter delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void write(MediaFormat2 mediaFormat2) {
    this.delegate.write(mediaFormat2);
  }

  public final FormatWriter delegate;
}
