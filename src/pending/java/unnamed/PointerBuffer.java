/*
 * Parallel arrays, each with room for 32 entries, hold pointers, their pressures and a type byte,
 * and size counts the used prefix. remove deletes one pointer and shifts later entries in all
 * three arrays down one place, keeping the entries aligned by index.
 */
package unnamed;

public final class PointerBuffer {
    public int size;
    public ofe[] pointers = new ofe[32];
    public float[] pressures = new float[32];
    public byte[] types = new byte[32];
    public final ofb<vni<kh8>> sizeListeners = fle.a();
    public final ofb<ofe> pointerListeners = fle.a();

    public final void remove(ofe pointer) {
        // A negative result means the pointer is absent, and then nothing changes.
        int index = he0.G(this.pointers, pointer);
        if (index >= 0) {
            ofe[] pointerArr = this.pointers;
            int next = index + 1;
            oym.e(index, next, this.size, pointerArr, pointerArr);
            ofe[] pointerArr2 = this.pointers;
            int count = this.size;
            // The last used slot now duplicates its neighbour, so it is cleared to drop the
            // reference.
            pointerArr2[count - 1] = null;
            float[] fArr = this.pressures;
            // count - next entries follow the removed one; with size 5 and index 1, floats 2..4
            // move to 1..3.
            System.arraycopy(fArr, next, fArr, index, count - next);
            byte[] bArr = this.types;
            oym.c(index, next, this.size, bArr, bArr);
            this.size--;
        }
    }
}
