/*
 * Builds finite-field arithmetic tables. The constructor fills expTable by repeated doubling
 * reduced by the primitive polynomial and fills logTable as its inverse, and multiply adds
 * logarithms modulo size - 1. The static block constructs several fields but keeps only FIELD_256.
 */
package unnamed;

/**
 * A Galois field of the given size, built from a primitive polynomial, with log and exp tables
 * for multiplication.
 */
public final class GaloisField {

    public static final GaloisField FIELD_256;

    static {
        new GaloisField(4201, 4096, 1);
        new GaloisField(1033, 1024, 1);
        new GaloisField(67, 64, 1);
        new GaloisField(19, 16, 1);
        FIELD_256 = new GaloisField(285, 256, 0);
        new GaloisField(301, 256, 1);
    }

    public final int[] expTable;
    public final int[] logTable;
    public final nk6 zeroPolynomial;
    public final int primitive;
    public final int size;
    public final int generatorBase;
    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int value = 1;
        // Doubling past size reduces by XOR with primitive; for size 16 and primitive 19 the
        // values run 1, 2, 4, 8, and then 16 becomes (16 ^ 19) & 15 = 3.
        for (int index = 0; index < size; index++) {
            this.expTable[index] = value;
            value *= 2;
            if (value >= size) {
                value = (value ^ primitive) & (size - 1);
            }
        }
        // Stops at size - 1 because the powers repeat with that period; logTable[0] stays 0
        // because zero has no logarithm, and multiply handles zero separately.
        for (int index = 0; index < size - 1; index++) {
            this.logTable[this.expTable[index]] = index;
        }
        this.zeroPolynomial = new nk6(this, new int[]{0});
    }

    /**
     * @return the product of the two field elements; zero if either of them is zero.
     */
    public final int multiply(int i, int i2) {
        if (i == 0 || i2 == 0) {
            return 0;
        }
        // In FIELD_256, multiply(2, 2) adds logs 1 + 1 = 2 and returns expTable[2] = 4.
        return this.expTable[(this.logTable[i] + this.logTable[i2]) % (this.size - 1)];
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(Integer.toHexString(this.primitive));
        sb.append(',');
        return Strings4.appendAndBuild(sb, this.size, ')');
    }
}
