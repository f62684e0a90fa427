/*
 * Defines a final class with no fields whose equality, hash and text form come from one fixed
 * sequence of 72 float constants, not from anything stored in an instance. equals checks the type
 * and then asks FloatCodec.areEqual to compare each constant with itself. hashCode folds the same
 * constants, in the same order, through nested HashMixer.mix calls. toString formats them with
 * FloatCodec.format and interleaves them with labels. Each label is rebuilt on every toString call
 * by running the static decode routine over a newly allocated byte array and reading the result as
 * an interned UTF-8 string. The class has no instance or static fields, so the methods share no
 * state and need no particular call order.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The class is final and its three overrides are final, so no subclass can change how instances
 * compare, hash or print. Because there are no fields, two instances differ only by identity.
 */
public final class FloatTable {

    /**
     * The int argument is ignored and nothing is stored, so an instance made here has the same
     * (empty) state as one from the no-argument constructor. Any value, including zero or a
     * negative number, is accepted.
     */
    public FloatTable(int __) {
    }

    /**
     * Does nothing, because the class has no fields to initialize.
     */
    public FloatTable() {
    }

    // XORs data in place with the key, byte by byte
    public static void decode(byte[] data, byte[] key) {
        // An empty data array returns here without reading the key at all. The do-while below
        // reads index 0 before it tests any bound, so this check is what keeps it off an empty
        // array.
        if (data.length <= 0) {
            return;
        }
        // The index i walks data and key together, so the key must be at least as long as data.
        // With a shorter key, key[i] throws ArrayIndexOutOfBoundsException once i reaches the
        // key's length, and the data bytes before that point have already been changed in place.
        // Key bytes past data.length are never read.
        int i = 0;
        // The body runs before the condition is tested, which works only because the check above
        // guarantees at least one byte. With a two-byte array, the body runs for i = 0 and i = 1,
        // and the loop stops when i becomes 2.
        do {
            // a comparison with NaN is never true, so the key byte is never doubled
            double keyValue = key[i];
            if (keyValue < Double.NaN) {
                key[i] = (byte) (key[i] * 2);
            }
            // Both bytes are promoted to int, XORed, and cast back to byte, so the sign-extended
            // high bits drop out. For example, data 0x0F with key 0x03 gives 0x0C. Running the
            // routine again with the same key restores 0x0F. The result is written into the
            // caller's array and nothing is returned.
            data[i] = (byte) (data[i] ^ key[i]);
            i++;
        } while (i < data.length);
    }

    @Override
    public final boolean equals(Object other) {
        // Identical references return true before any FloatCodec call. Null and objects of other
        // types fail the instanceof test and return false. For another FloatTable, the result
        // depends only on FloatCodec.areEqual returning true for each pair. Every pair compares a
        // constant with itself, so no state of either object is read. The && chain stops at the
        // first false. The constants appear here in the same order as in hashCode and toString,
        // repeats such as 93 and 100 included.
        return this == other || other instanceof FloatTable && FloatCodec.areEqual((float)0, (float)0) && FloatCodec.areEqual((float)2, (float)2) && FloatCodec.areEqual((float)4, (float)4) && FloatCodec.areEqual((float)8, (float)8) && FloatCodec.areEqual((float)12, (float)12) && FloatCodec.areEqual((float)16, (float)16) && FloatCodec.areEqual((float)20, (float)20) && FloatCodec.areEqual((float)24, (float)24) && FloatCodec.areEqual((float)28, (float)28) && FloatCodec.areEqual((float)32, (float)32) && FloatCodec.areEqual((float)48, (float)48) && FloatCodec.areEqual((float)40, (float)40) && FloatCodec.areEqual((float)44, (float)44) && FloatCodec.areEqual((float)64, (float)64) && FloatCodec.areEqual((float)80, (float)80) && FloatCodec.areEqual((float)1, (float)1) && FloatCodec.areEqual((float)256, (float)256) && FloatCodec.areEqual((float)30, (float)30) && FloatCodec.areEqual((float)93, (float)93) && FloatCodec.areEqual((float)270, (float)270) && FloatCodec.areEqual((float)152, (float)152) && FloatCodec.areEqual((float)352, (float)352) && FloatCodec.areEqual((float)166, (float)166) && FloatCodec.areEqual((float)93, (float)93) && FloatCodec.areEqual((float)216, (float)216) && FloatCodec.areEqual((float)123, (float)123) && FloatCodec.areEqual((float)100, (float)100) && FloatCodec.areEqual((float)72, (float)72) && FloatCodec.areEqual((float)254, (float)254) && FloatCodec.areEqual((float)42, (float)42) && FloatCodec.areEqual((float)26, (float)26) && FloatCodec.areEqual((float)160, (float)160) && FloatCodec.areEqual((float)120, (float)120) && FloatCodec.areEqual((float)100, (float)100) && FloatCodec.areEqual((float)90, (float)90) && FloatCodec.areEqual((float)114, (float)114) && FloatCodec.areEqual((float)35, (float)35) && FloatCodec.areEqual((float)160, (float)160) && FloatCodec.areEqual((float)225, (float)225) && FloatCodec.areEqual((float)125, (float)125) && FloatCodec.areEqual((float)200, (float)200) && FloatCodec.areEqual((float)230, (float)230) && FloatCodec.areEqual((float)320, (float)320) && FloatCodec.areEqual((float)55, (float)55) && FloatCodec.areEqual((float)200, (float)200) && FloatCodec.areEqual((float)84, (float)84) && FloatCodec.areEqual((float)420, (float)420) && FloatCodec.areEqual((float)486, (float)486) && FloatCodec.areEqual((float)200, (float)200) && FloatCodec.areEqual((float)100, (float)100) && FloatCodec.areEqual((float)234, (float)234) && FloatCodec.areEqual((float)156, (float)156) && FloatCodec.areEqual((float)150, (float)150) && FloatCodec.areEqual((float)289, (float)289) && FloatCodec.areEqual((float)160, (float)160) && FloatCodec.areEqual((float)107, (float)107) && FloatCodec.areEqual((float)3, (float)3) && FloatCodec.areEqual((float)185, (float)185) && FloatCodec.areEqual((float)96, (float)96) && FloatCodec.areEqual((float)198, (float)198) && FloatCodec.areEqual((float)221, (float)221) && FloatCodec.areEqual((float)160, (float)160) && FloatCodec.areEqual((float)128, (float)128) && FloatCodec.areEqual((float)72, (float)72) && FloatCodec.areEqual((float)76, (float)76) && FloatCodec.areEqual((float)35, (float)35) && FloatCodec.areEqual((float)100, (float)100) && FloatCodec.areEqual((float)320, (float)320) && FloatCodec.areEqual((float)191, (float)191) && FloatCodec.areEqual((float)113, (float)113) && FloatCodec.areEqual((float)108, (float)108) && FloatCodec.areEqual((float)286, (float)286);
    }

    @Override
    public final int hashCode() {
        // Read the nesting from the inside out. The innermost argument is the seed
        // Float.hashCode(0f) * 31, and each enclosing HashMixer.mix call folds in the next
        // constant, so 2 is mixed first and 108 last, matching the order in equals. The seed is 0:
        // Float.hashCode(0.0f) is floatToIntBits(0.0f), which is 0, and 0 * 31 stays 0. Reordering
        // the trailing arguments changes which constant each mix call receives.
        int hash = HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(
                HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(
                HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(
                HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(
                HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(
                HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(
                HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(
                Float.hashCode((float)0) * 31,
                (float)2), (float)4), (float)8), (float)12), (float)16), (float)20), (float)24), (float)28), (float)32), (float)48),
                (float)40), (float)44), (float)64), (float)80), (float)1), (float)256), (float)30), (float)93), (float)270), (float)152),
                (float)352), (float)166), (float)93), (float)216), (float)123), (float)100), (float)72), (float)254), (float)42), (float)26),
                (float)160), (float)120), (float)100), (float)90), (float)114), (float)35), (float)160), (float)225), (float)125), (float)200),
                (float)230), (float)320), (float)55), (float)200), (float)84), (float)420), (float)486), (float)200), (float)100), (float)234),
                (float)156), (float)150), (float)289), (float)160), (float)107), (float)3), (float)185), (float)96), (float)198), (float)221),
                (float)160), (float)128), (float)72), (float)76), (float)35), (float)100), (float)320), (float)191), (float)113), (float)108);
        // The last constant, 286, skips the mix chain and is added directly as its Float.hashCode,
        // which is the IEEE 754 bit pattern of 286.0f. Java int addition wraps on overflow, so any
        // sum is a valid int. No field is read, so the result depends only on these constants and
        // on HashMixer.mix.
        return Float.hashCode((float)286) + hash;
    }

    @Override
    public final String toString() {
        // Each constant is formatted once into its own local, in the same order as in equals, so
        // valueN holds the Nth constant. Repeated numbers still get their own locals: value23
        // repeats value18's 93, and value33 repeats value26's 100.
        String value0 = FloatCodec.format((float)0);
        String value1 = FloatCodec.format((float)2);
        String value2 = FloatCodec.format((float)4);
        String value3 = FloatCodec.format((float)8);
        String value4 = FloatCodec.format((float)12);
        String value5 = FloatCodec.format((float)16);
        String value6 = FloatCodec.format((float)20);
        String value7 = FloatCodec.format((float)24);
        String value8 = FloatCodec.format((float)28);
        String value9 = FloatCodec.format((float)32);
        String value10 = FloatCodec.format((float)48);
        String value11 = FloatCodec.format((float)40);
        String value12 = FloatCodec.format((float)44);
        String value13 = FloatCodec.format((float)64);
        String value14 = FloatCodec.format((float)80);
        String value15 = FloatCodec.format((float)1);
        String value16 = FloatCodec.format((float)256);
        String value17 = FloatCodec.format((float)30);
        String value18 = FloatCodec.format((float)93);
        String value19 = FloatCodec.format((float)270);
        String value20 = FloatCodec.format((float)152);
        String value21 = FloatCodec.format((float)352);
        String value22 = FloatCodec.format((float)166);
        String value23 = FloatCodec.format((float)93);
        String value24 = FloatCodec.format((float)216);
        String value25 = FloatCodec.format((float)123);
        String value26 = FloatCodec.format((float)100);
        String value27 = FloatCodec.format((float)72);
        String value28 = FloatCodec.format((float)254);
        String value29 = FloatCodec.format((float)42);
        String value30 = FloatCodec.format((float)26);
        String value31 = FloatCodec.format((float)160);
        String value32 = FloatCodec.format((float)120);
        String value33 = FloatCodec.format((float)100);
        String value34 = FloatCodec.format((float)90);
        String value35 = FloatCodec.format((float)114);
        String value36 = FloatCodec.format((float)35);
        String value37 = FloatCodec.format((float)160);
        String value38 = FloatCodec.format((float)225);
        String value39 = FloatCodec.format((float)125);
        String value40 = FloatCodec.format((float)200);
        String value41 = FloatCodec.format((float)230);
        String value42 = FloatCodec.format((float)320);
        String value43 = FloatCodec.format((float)55);
        String value44 = FloatCodec.format((float)200);
        String value45 = FloatCodec.format((float)84);
        String value46 = FloatCodec.format((float)420);
        String value47 = FloatCodec.format((float)486);
        String value48 = FloatCodec.format((float)200);
        String value49 = FloatCodec.format((float)100);
        String value50 = FloatCodec.format((float)234);
        String value51 = FloatCodec.format((float)156);
        String value52 = FloatCodec.format((float)150);
        String value53 = FloatCodec.format((float)289);
        String value54 = FloatCodec.format((float)160);
        String value55 = FloatCodec.format((float)107);
        // value56 is 3, which shows the list is neither sorted nor free of repeats. A value is
        // therefore identified only by its position, and that position is what places it between
        // label56 and label57 in the output.
        String value56 = FloatCodec.format((float)3);
        String value57 = FloatCodec.format((float)185);
        String value58 = FloatCodec.format((float)96);
        String value59 = FloatCodec.format((float)198);
        String value60 = FloatCodec.format((float)221);
        String value61 = FloatCodec.format((float)160);
        String value62 = FloatCodec.format((float)128);
        String value63 = FloatCodec.format((float)72);
        String value64 = FloatCodec.format((float)76);
        String value65 = FloatCodec.format((float)35);
        String value66 = FloatCodec.format((float)100);
        String value67 = FloatCodec.format((float)320);
        String value68 = FloatCodec.format((float)191);
        String value69 = FloatCodec.format((float)113);
        String value70 = FloatCodec.format((float)108);
        // value71 holds 286, the constant that hashCode adds outside the mix chain. It is the last
        // value and is followed only by label72.
        String value71 = FloatCodec.format((float)286);
        // the labels are stored encoded and decoded on every call
        Charset charset = StandardCharsets.UTF_8;
        // Each label gets a new array from an array literal on every call. decode writes into its
        // array in place, so if one array were shared across calls, each toString call would XOR
        // it again and flip its bytes back and forth.
        byte[] label0Bytes = {};
        decode(label0Bytes, new byte[]{});
        // The bytes are read as UTF-8, and the String constructor replaces malformed sequences
        // with the replacement character instead of throwing. intern() returns the pooled
        // instance, so equal labels from different calls share one String object.
        String label0 = new String(label0Bytes, charset).intern();
        byte[] label1Bytes = {};
        decode(label1Bytes, new byte[]{});
        String label1 = new String(label1Bytes, charset).intern();
        byte[] label2Bytes = {};
        decode(label2Bytes, new byte[]{});
        String label2 = new String(label2Bytes, charset).intern();
        byte[] label3Bytes = {};
        decode(label3Bytes, new byte[]{});
        String label3 = new String(label3Bytes, charset).intern();
        byte[] label4Bytes = {};
        decode(label4Bytes, new byte[]{});
        String label4 = new String(label4Bytes, charset).intern();
        byte[] label5Bytes = {};
        decode(label5Bytes, new byte[]{});
        String label5 = new String(label5Bytes, charset).intern();
        byte[] label6Bytes = {};
        decode(label6Bytes, new byte[]{});
        String label6 = new String(label6Bytes, charset).intern();
        byte[] label7Bytes = {};
        decode(label7Bytes, new byte[]{});
        String label7 = new String(label7Bytes, charset).intern();
        byte[] label8Bytes = {};
        decode(label8Bytes, new byte[]{});
        String label8 = new String(label8Bytes, charset).intern();
        byte[] label9Bytes = {};
        decode(label9Bytes, new byte[]{});
        String label9 = new String(label9Bytes, charset).intern();
        byte[] label10Bytes = {};
        decode(label10Bytes, new byte[]{});
        String label10 = new String(label10Bytes, charset).intern();
        byte[] label11Bytes = {};
        decode(label11Bytes, new byte[]{});
        String label11 = new String(label11Bytes, charset).intern();
        byte[] label12Bytes = {};
        decode(label12Bytes, new byte[]{});
        String label12 = new String(label12Bytes, charset).intern();
        byte[] label13Bytes = {};
        decode(label13Bytes, new byte[]{});
        String label13 = new String(label13Bytes, charset).intern();
        byte[] label14Bytes = {};
        decode(label14Bytes, new byte[]{});
        String label14 = new String(label14Bytes, charset).intern();
        byte[] label15Bytes = {};
        decode(label15Bytes, new byte[]{});
        String label15 = new String(label15Bytes, charset).intern();
        byte[] label16Bytes = {};
        decode(label16Bytes, new byte[]{});
        String label16 = new String(label16Bytes, charset).intern();
        byte[] label17Bytes = {};
        decode(label17Bytes, new byte[]{});
        String label17 = new String(label17Bytes, charset).intern();
        byte[] label18Bytes = {};
        decode(label18Bytes, new byte[]{});
        String label18 = new String(label18Bytes, charset).intern();
        byte[] label19Bytes = {};
        decode(label19Bytes, new byte[]{});
        String label19 = new String(label19Bytes, charset).intern();
        byte[] label20Bytes = {};
        decode(label20Bytes, new byte[]{});
        String label20 = new String(label20Bytes, charset).intern();
        byte[] label21Bytes = {};
        decode(label21Bytes, new byte[]{});
        String label21 = new String(label21Bytes, charset).intern();
        byte[] label22Bytes = {};
        decode(label22Bytes, new byte[]{});
        String label22 = new String(label22Bytes, charset).intern();
        byte[] label23Bytes = {};
        decode(label23Bytes, new byte[]{});
        String label23 = new String(label23Bytes, charset).intern();
        byte[] label24Bytes = {};
        decode(label24Bytes, new byte[]{});
        String label24 = new String(label24Bytes, charset).intern();
        byte[] label25Bytes = {};
        decode(label25Bytes, new byte[]{});
        String label25 = new String(label25Bytes, charset).intern();
        byte[] label26Bytes = {};
        decode(label26Bytes, new byte[]{});
        String label26 = new String(label26Bytes, charset).intern();
        byte[] label27Bytes = {};
        decode(label27Bytes, new byte[]{});
        String label27 = new String(label27Bytes, charset).intern();
        byte[] label28Bytes = {};
        decode(label28Bytes, new byte[]{});
        String label28 = new String(label28Bytes, charset).intern();
        byte[] label29Bytes = {};
        decode(label29Bytes, new byte[]{});
        String label29 = new String(label29Bytes, charset).intern();
        byte[] label30Bytes = {};
        decode(label30Bytes, new byte[]{});
        String label30 = new String(label30Bytes, charset).intern();
        byte[] label31Bytes = {};
        decode(label31Bytes, new byte[]{});
        String label31 = new String(label31Bytes, charset).intern();
        byte[] label32Bytes = {};
        decode(label32Bytes, new byte[]{});
        String label32 = new String(label32Bytes, charset).intern();
        byte[] label33Bytes = {};
        decode(label33Bytes, new byte[]{});
        String label33 = new String(label33Bytes, charset).intern();
        byte[] label34Bytes = {};
        decode(label34Bytes, new byte[]{});
        String label34 = new String(label34Bytes, charset).intern();
        byte[] label35Bytes = {};
        decode(label35Bytes, new byte[]{});
        String label35 = new String(label35Bytes, charset).intern();
        byte[] label36Bytes = {};
        decode(label36Bytes, new byte[]{});
        String label36 = new String(label36Bytes, charset).intern();
        byte[] label37Bytes = {};
        decode(label37Bytes, new byte[]{});
        String label37 = new String(label37Bytes, charset).intern();
        byte[] label38Bytes = {};
        decode(label38Bytes, new byte[]{});
        String label38 = new String(label38Bytes, charset).intern();
        byte[] label39Bytes = {};
        decode(label39Bytes, new byte[]{});
        String label39 = new String(label39Bytes, charset).intern();
        byte[] label40Bytes = {};
        decode(label40Bytes, new byte[]{});
        String label40 = new String(label40Bytes, charset).intern();
        byte[] label41Bytes = {};
        decode(label41Bytes, new byte[]{});
        String label41 = new String(label41Bytes, charset).intern();
        byte[] label42Bytes = {};
        decode(label42Bytes, new byte[]{});
        String label42 = new String(label42Bytes, charset).intern();
        byte[] label43Bytes = {};
        decode(label43Bytes, new byte[]{});
        String label43 = new String(label43Bytes, charset).intern();
        byte[] label44Bytes = {};
        decode(label44Bytes, new byte[]{});
        String label44 = new String(label44Bytes, charset).intern();
        byte[] label45Bytes = {};
        decode(label45Bytes, new byte[]{});
        String label45 = new String(label45Bytes, charset).intern();
        byte[] label46Bytes = {};
        decode(label46Bytes, new byte[]{});
        String label46 = new String(label46Bytes, charset).intern();
        byte[] label47Bytes = {};
        decode(label47Bytes, new byte[]{});
        String label47 = new String(label47Bytes, charset).intern();
        byte[] label48Bytes = {};
        decode(label48Bytes, new byte[]{});
        String label48 = new String(label48Bytes, charset).intern();
        byte[] label49Bytes = {};
        decode(label49Bytes, new byte[]{});
        String label49 = new String(label49Bytes, charset).intern();
        byte[] label50Bytes = {};
        decode(label50Bytes, new byte[]{});
        String label50 = new String(label50Bytes, charset).intern();
        byte[] label51Bytes = {};
        decode(label51Bytes, new byte[]{});
        String label51 = new String(label51Bytes, charset).intern();
        byte[] label52Bytes = {};
        decode(label52Bytes, new byte[]{});
        String label52 = new String(label52Bytes, charset).intern();
        byte[] label53Bytes = {};
        decode(label53Bytes, new byte[]{});
        String label53 = new String(label53Bytes, charset).intern();
        byte[] label54Bytes = {};
        decode(label54Bytes, new byte[]{});
        String label54 = new String(label54Bytes, charset).intern();
        byte[] label55Bytes = {};
        decode(label55Bytes, new byte[]{});
        String label55 = new String(label55Bytes, charset).intern();
        byte[] label56Bytes = {};
        decode(label56Bytes, new byte[]{});
        String label56 = new String(label56Bytes, charset).intern();
        byte[] label57Bytes = {};
        decode(label57Bytes, new byte[]{});
        String label57 = new String(label57Bytes, charset).intern();
        byte[] label58Bytes = {};
        decode(label58Bytes, new byte[]{});
        String label58 = new String(label58Bytes, charset).intern();
        byte[] label59Bytes = {};
        decode(label59Bytes, new byte[]{});
        String label59 = new String(label59Bytes, charset).intern();
        byte[] label60Bytes = {};
        decode(label60Bytes, new byte[]{});
        String label60 = new String(label60Bytes, charset).intern();
        byte[] label61Bytes = {};
        decode(label61Bytes, new byte[]{});
        String label61 = new String(label61Bytes, charset).intern();
        byte[] label62Bytes = {};
        decode(label62Bytes, new byte[]{});
        String label62 = new String(label62Bytes, charset).intern();
        byte[] label63Bytes = {};
        decode(label63Bytes, new byte[]{});
        String label63 = new String(label63Bytes, charset).intern();
        byte[] label64Bytes = {};
        decode(label64Bytes, new byte[]{});
        String label64 = new String(label64Bytes, charset).intern();
        byte[] label65Bytes = {};
        decode(label65Bytes, new byte[]{});
        String label65 = new String(label65Bytes, charset).intern();
        byte[] label66Bytes = {};
        decode(label66Bytes, new byte[]{});
        String label66 = new String(label66Bytes, charset).intern();
        byte[] label67Bytes = {};
        decode(label67Bytes, new byte[]{});
        String label67 = new String(label67Bytes, charset).intern();
        byte[] label68Bytes = {};
        decode(label68Bytes, new byte[]{});
        String label68 = new String(label68Bytes, charset).intern();
        byte[] label69Bytes = {};
        decode(label69Bytes, new byte[]{});
        String label69 = new String(label69Bytes, charset).intern();
        byte[] label70Bytes = {};
        decode(label70Bytes, new byte[]{});
        String label70 = new String(label70Bytes, charset).intern();
        byte[] label71Bytes = {};
        decode(label71Bytes, new byte[]{});
        String label71 = new String(label71Bytes, charset).intern();
        // Unlike the 72 label arrays above, this last one holds a byte. Its label is the one
        // placed after value71 at the very end of the output.
        byte[] label72Bytes = {43};
        decode(label72Bytes, new byte[]{});
        String label72 = new String(label72Bytes, charset).intern();
        // StringBuilders.start receives the first five pieces (label0, value0, label1, value1,
        // label2) and returns the builder that every later call extends. The full argument
        // sequence alternates label and value, starting and ending with a label, so 73 labels
        // surround 72 values.
        StringBuilder builder = StringBuilders.start(label0, value0, label1, value1, label2);
        // Each append call continues where the previous one stopped, passing four more pieces
        // (value, label, value, label) and advancing both indices by two. This call covers value2
        // through label4, and the next covers value4 through label6. Inserting or removing a value
        // means shifting the indices in every later call so the labels and values stay paired.
        BuilderAppender.append(builder, value2, label3, value3, label4);
        BuilderAppender.append(builder, value4, label5, value5, label6);
        BuilderAppender.append(builder, value6, label7, value7, label8);
        BuilderAppender.append(builder, value8, label9, value9, label10);
        BuilderAppender.append(builder, value10, label11, value11, label12);
        BuilderAppender.append(builder, value12, label13, value13, label14);
        BuilderAppender.append(builder, value14, label15, value15, label16);
        BuilderAppender.append(builder, value16, label17, value17, label18);
        BuilderAppender.append(builder, value18, label19, value19, label20);
        BuilderAppender.append(builder, value20, label21, value21, label22);
        BuilderAppender.append(builder, value22, label23, value23, label24);
        BuilderAppender.append(builder, value24, label25, value25, label26);
        BuilderAppender.append(builder, value26, label27, value27, label28);
        BuilderAppender.append(builder, value28, label29, value29, label30);
        BuilderAppender.append(builder, value30, label31, value31, label32);
        BuilderAppender.append(builder, value32, label33, value33, label34);
        BuilderAppender.append(builder, value34, label35, value35, label36);
        BuilderAppender.append(builder, value36, label37, value37, label38);
        BuilderAppender.append(builder, value38, label39, value39, label40);
        BuilderAppender.append(builder, value40, label41, value41, label42);
        BuilderAppender.append(builder, value42, label43, value43, label44);
        BuilderAppender.append(builder, value44, label45, value45, label46);
        BuilderAppender.append(builder, value46, label47, value47, label48);
        BuilderAppender.append(builder, value48, label49, value49, label50);
        BuilderAppender.append(builder, value50, label51, value51, label52);
        BuilderAppender.append(builder, value52, label53, value53, label54);
        BuilderAppender.append(builder, value54, label55, value55, label56);
        BuilderAppender.append(builder, value56, label57, value57, label58);
        BuilderAppender.append(builder, value58, label59, value59, label60);
        BuilderAppender.append(builder, value60, label61, value61, label62);
        BuilderAppender.append(builder, value62, label63, value63, label64);
        BuilderAppender.append(builder, value64, label65, value65, label66);
        BuilderAppender.append(builder, value66, label67, value67, label68);
        BuilderAppender.append(builder, value68, label69, value69, label70);
        // BuilderFinisher.finish takes the last four pieces: value70 (108), label71, value71 (286)
        // and the closing label72. Whatever it returns is returned unchanged as the result of
        // toString.
        return BuilderFinisher.finish(builder, value70, label71, value71, label72);
    }
}
