package unnamed;

/**
 * Mutable holder for translation, alpha, rotation and scale float values.
 */
public final class ScalingParams extends ux4 implements Cloneable {
  public float translationX;

  public float translationY;

  public float alpha;

  public float rotation;

  public float scale;
}
