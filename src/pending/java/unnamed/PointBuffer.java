package unnamed;

public final class PointBuffer {
    public long timestamp;
    public final AxisSamples xBuffer;
    public final AxisSamples yBuffer;

    public PointBuffer() {
        this.xBuffer = new AxisSamples();
        this.yBuffer = new AxisSamples();
    }

    // The position arrives packed as the bit patterns of two floats: x in the high half, y in the low half.
    public final void addSample(long time, long packedPosition) {
        float intBitsToFloat = Float.intBitsToFloat((int) (packedPosition >> 32));
        this.xBuffer.add(intBitsToFloat, time);
        float intBitsToFloat2 = Float.intBitsToFloat((int) (packedPosition & 4294967295L));
        this.yBuffer.add(intBitsToFloat2, time);
    }
}
