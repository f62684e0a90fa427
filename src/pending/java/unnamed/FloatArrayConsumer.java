package unnamed;

public interface FloatArrayConsumer extends FloatSource {
    void applyFloats(float[] floats);
}
