package unnamed;

public interface Vector2Setter {
  void setPosition(float x, float y);

  /**
   * Forwards x to the receiver with y fixed at 0.
   */
  static void applyTo(PointReceiver receiver, float x) {
    receiver.accept(x, 0.0F);
  }
}
