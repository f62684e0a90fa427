/*
 * A generated message class registered with kem. It holds two packed float lists (samples in zze,
 * weights in zzf) and five ints; count and timestamp record their presence as bits in zzd. The
 * static setters and adders change the given instance directly. The adders first replace an
 * immutable list with a growable copy and then append to it. The method n maps the runtime's
 * numeric method codes to the default instance, a new instance, a builder or schema info.
 */
package unnamed;

import java.util.Arrays;

public final class MotionData extends kem implements MessageFactory {
    private static final MotionData DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 is set with the timestamp (zzg) and 2 with the count (zzh).
     */
    private int zzd;
    private int zzg;
    private int zzh;
    private int zzi;
    private int zzj;
    private FloatSequence zze;
    private FloatSequence zzf;

    static {
        MotionData motionData = new MotionData();
        DEFAULT_INSTANCE = motionData;
        kem.i(MotionData.class, motionData);
    }

    public MotionData() {
        // Both lists start as the shared PackedFloats.EMPTY, so the first add always copies before
        // appending.
        PackedFloats empty = PackedFloats.EMPTY;
        this.zze = empty;
        this.zzf = empty;
    }

    public static MotionDataBuilder newBuilder() {
        return (MotionDataBuilder) DEFAULT_INSTANCE.c();
    }

    public static void setCount(MotionData motionData, int i) {
        motionData.zzd |= 2;
        motionData.zzh = i;
    }

    public static void addSamples(MotionData motionData, float f) {
        FloatSequence samples = motionData.zze;
        // Copy-on-write. An immutable list is replaced by a mutable copy with capacity 10 when
        // empty, or double its size otherwise; for example, 5 elements give capacity 10. Appending
        // then goes to the copy.
        if (!((ProtoListBase) samples).mutable) {
            int size = samples.size();
            int capacity = size == 0 ? 10 : size + size;
            PackedFloats packed = (PackedFloats) samples;
            // This check fails only when the doubled size falls below the current count, as
            // happens when size + size overflows int.
            if (capacity < packed.count) {
                CapacityGuard.reject();
                return;
            }
            motionData.zze = new PackedFloats(Arrays.copyOf(packed.values, capacity), packed.count, true);
        }
        ((PackedFloats) motionData.zze).append(f);
    }

    public static void addWeights(MotionData motionData, float f) {
        FloatSequence weights = motionData.zzf;
        if (!((ProtoListBase) weights).mutable) {
            int size = weights.size();
            int capacity = size == 0 ? 10 : size + size;
            PackedFloats packed = (PackedFloats) weights;
            if (capacity < packed.count) {
                CapacityGuard.reject();
                return;
            }
            motionData.zzf = new PackedFloats(Arrays.copyOf(packed.values, capacity), packed.count, true);
        }
        ((PackedFloats) motionData.zzf).append(f);
    }

    public static void setTimestamp(MotionData motionData, int i) {
        motionData.zzd |= 1;
        motionData.zzg = i;
    }

    @Override // unnamed.kem
    public final Object n(int i, kem other) {
        // The method codes are 1-based. Code 1 returns byte 1, 3 returns schema info built on the
        // default instance, 4 a new instance, 5 a builder and 6 the default instance. Code 2 and
        // any other code return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", ""};
                return new knm(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new MotionData();
            case 4:
                return new MotionDataBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
