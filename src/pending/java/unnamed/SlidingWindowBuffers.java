/*
 * Keeps two int buffers that grow in step, one value each per update, and feeds the first value to
 * a WindowedState sized by firstSize.
 */
package unnamed;

public final class SlidingWindowBuffers {

    public final IntArrayBuffer firstBuffer;
    public boolean isDirty;
    public Object lastValue;
    public final IntArrayBuffer secondBuffer;
    public final WindowedState window;

    public SlidingWindowBuffers(int firstSize, int secondSize) {
        this.firstBuffer = new IntArrayBuffer(firstSize);
        this.secondBuffer = new IntArrayBuffer(secondSize);
        this.window = new WindowedState(firstSize, 30, 100);
    }

    public final void update(int first, int second) {
        // first is compared with zero as a float, so a negative first is reported to
        // Requirements.fail.
        if (!(first >= ((float) 0))) {
            Requirements.fail("Index should be non-negative (" + first + ")");
        }

        this.firstBuffer.add(first);
        this.window.updateIndex(first);
        this.secondBuffer.add(second);
    }
}
