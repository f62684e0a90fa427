/*
 * Turns byte arrays into interned strings by running each array through decrypt, an in-place keyed
 * transform, and then decoding the bytes as UTF-8. decrypt is one loop over a switch. Its cases
 * share the locals pos, blockEnd, left, right, sum, round and keyWords, and each case picks the
 * next case. Some cases build 16-bit key words from buf32. Others load, mix over counted rounds
 * and store four-byte groups of buf. Still others XOR single trailing bytes with bytes of buf32.
 * Many offsets, masks and bounds are computed from the length of the class's fully qualified name,
 * so renaming or repackaging the class changes what decrypt does.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Only static members are shown here, and being abstract the class cannot be instantiated
 * directly.
 */
public abstract class StringCodec implements ByteTransform {
    static {
        // Each of the seven blocks decrypts an array in place, decodes it as UTF-8 and interns the
        // String. Interning leaves the string in the JVM string pool, because the reference itself
        // is not stored.
        byte[] data = {};
        decrypt(data, new byte[] { });
        // One charset reference is reused by all seven blocks that follow.
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset).intern();
        byte[] data1 = {};
        decrypt(data1, new byte[] { });
        new String(data1, charset).intern();
        byte[] data2 = {};
        decrypt(data2, new byte[] { });
        new String(data2, charset).intern();
        byte[] data3 = {};
        decrypt(data3, new byte[] { });
        new String(data3, charset).intern();
        byte[] data4 = {};
        decrypt(data4, new byte[] { });
        new String(data4, charset).intern();
        byte[] data5 = {};
        decrypt(data5, new byte[] { });
        new String(data5, charset).intern();
        byte[] data6 = {};
        decrypt(data6, new byte[] { });
        new String(data6, charset).intern();
    }

    /**
     * Returns null for a null array and an empty string for an empty one. Otherwise it appends one
     * decrypted, interned string per element, in array order.
     */
    public static String booleansToString(boolean[] array) {
        if (null == array) return null;

        StringBuilder sb = new StringBuilder();
        for (boolean b : array) {
            // A new one-byte array is built on every iteration because decrypt overwrites its
            // argument. Reusing one array would feed an already transformed byte back into
            // decrypt.
            byte[] data = b ? new byte[] { 21 } : new byte[] { -86 };
            decrypt(data, new byte[] { });
            String i = new String(data, StandardCharsets.UTF_8);
            sb.append(i.intern());
        }

        return sb.toString();
    }

    /**
     * Decrypts {@code buf} in place with the key bytes in {@code buf32}, driven by a flattened state machine.
     */
    public static void decrypt(byte[] buf, byte[] buf32) {
        // The class-name length read here feeds most later computations. Any change to the fully
        // qualified name shifts these values and with them the sequence of states.
        int notLen = ~StringCodec.class.getName().length();
        // pos is the one shared cursor. It indexes keyWords and buf32 while key words are built,
        // marks the current four-byte offset in buf, and counts the trailing bytes that remain.
        int pos = (~((StringCodec.class.getName().length() | 0x42fdd19 | notLen) - (notLen | StringCodec.class.getName().length() & 0xfbd022e6))
                & 0x8a042208) + (StringCodec.class.getName().length() & 0x400c0008 | 0x41280820) ^ 0xcb2c2a28;
        int mask = ClassMask.apply(-1, StringCodec.class);
        int blockEnd = (mask | 0x954fecc5) - ((0x14decc5 | mask) ^ 0x9402a001)
                + ((StringCodec.class.getName().length() | 0x6bfdfffd) - 1811808253 | 0x20081002) ^ 0xb40ab003;
        int left = ((~StringCodec.class.getName().length() | 0xdda24923) & 0x10824042)
                + (StringCodec.class.getName().length() & 0x9040 | 0x40019001) ^ 0x5083d043;
        int right = ((~StringCodec.class.getName().length() | 0xbafdfd77) & 0x68a830cc)
                + (StringCodec.class.getName().length() & 0x4003889a | 0x80138c12) ^ 0xe8bbbcde;
        int sumSeed = (~StringCodec.class.getName().length() | 0xe06fe760) & 0x1b3d9201;
        int len = StringCodec.class.getName().length();
        // sum carries a running value between rounds. Updates cast it to short, so it stays in the
        // signed 16-bit range.
        int sum = 0x9b7d9791 ^ (0x1b101411 & len ^ 0x80400590) + (len & 0x410) + sumSeed;
        // round counts the passes over the current block. A later case compares it with a computed
        // limit.
        int round = (~StringCodec.class.getName().length() | 0xffefbfff) + 689325073
                + (StringCodec.class.getName().length() & 0x82104800 | 0x824008a8) ^ 0xab564cb8;
        int stateSeed = (~StringCodec.class.getName().length() | 0x5776618) & 0xc02c8254;
        int len1 = StringCodec.class.getName().length();
        // state selects the switch case. A value that matches no label runs the default case.
        int state = stateSeed + (0x905020 | (len1 | 0xc088c064) - (len1 ^ 0xc088c064)) ^ 0x58fd1772;
        // keyWords stays null until the allocating case runs. The round case indexes it, so any
        // round reached before that allocation throws NullPointerException.
        short[] keyWords = null;
        // The loop leaves only through the return case or through an exception. Cases that assign
        // state and continue skip the XOR at the bottom. Cases that break must set both stateBase
        // and stateSalt.
        while (true) {
            // These locals are declared without values. Java's definite-assignment rule therefore
            // requires every breaking path to assign stateBase and stateSalt before the XOR below,
            // or the code will not compile.
            int stateBase;
            int stateSalt;
            int jumpBase;
            int jumpOffset;
            int jumpMask;
            int branchBase;
            int branchKey;
            switch (state) {
                case -2143294076:
                    {
                        int inv = ~StringCodec.class.getName().length();
                        // While the cursor is below blockEnd, the branch path is taken. Otherwise
                        // the state comes from the stateBase XOR stateSalt pair.
                        if (pos < blockEnd) {
                            int highMask = StringCodec.class.getName().length() & 0x10001102 | 0x11001200;
                            int negLow = -((inv | 0xa365f19a) - ((0xa365f098 | inv) ^ 0x20004192));
                            // (~a & b) * 2 - (a ^ b) reduces to b - a. For example, a = 1 and b =
                            // 3 give 2 * 2 - 2 = 2. So branchBase is highMask minus negLow.
                            branchBase = (~negLow & highMask) * 2 - (negLow ^ highMask);
                            branchKey = -1524017045;
                            state = branchKey ^ branchBase;
                            continue;
                        }
                        stateBase = ((inv | 0xd3761f18) & 0x91010410)
                                + (StringCodec.class.getName().length() & 0x40010002 | 0x42900022);
                        stateSalt = -375509041;
                        break;
                    }
                case -2038999444:
                    {
                        int inv = ~StringCodec.class.getName().length();
                        int shiftBits = (0x9a04001 & (StringCodec.class.getName().length() & ~inv & 0x2f85c3d8) + 797295576 + inv
                                - ((StringCodec.class.getName().length() | inv) & 0x2f85c3d8))
                                + (StringCodec.class.getName().length() & 0x80200029 | 0x800000ac);
                        // The + binds tighter than ^, so mixed is the short-cast sum of shifted
                        // left and a key word, XORed with left + sum.
                        int mixed = (short) ((left << ShiftMix.combine(shiftBits | 0x89a040a9, -1985986391, shiftBits)) + keyWords[((~StringCodec.class.getName()
                                .length() | 0xbf452a29) & 0x4045f890)
                                + (StringCodec.class.getName().length() & 0x6020d290 | 0x28300240) ^ 0x6875fad2]) ^ left + sum;
                        int inv2 = ~StringCodec.class.getName().length();
                        // left is a short widened to int, so a negative left brings in leading
                        // ones. The unsigned shift therefore does not act as a 16-bit logical
                        // shift.
                        int shifted = left >>> ((~((StringCodec.class.getName().length() | 0x255d135a | inv2)
                                - (StringCodec.class.getName().length() & 0xdaa2eca5 | inv2)) & 0x3910d911)
                                + (StringCodec.class.getName().length() & 0x23183110 | 0x2282480) ^ 0x3b38fd94);
                        short keyWord = keyWords[((~StringCodec.class.getName().length() | 0x4a6dd9e9) & 0x31422178)
                                + (StringCodec.class.getName().length() & 0x31032210 | 0x80894200) ^ 0xb1cb637b];
                        int negShifted = -shifted;
                        int orValue = negShifted | keyWord;
                        // This reduces to keyWord - negShifted, that is, shifted + keyWord. With
                        // shifted 5 and keyWord 3: orValue is -5, and -5 + 10 + (-5 ^ 3 ^ -5) = 5
                        // + 3 = 8.
                        int added = orValue - negShifted * 2 + (negShifted ^ keyWord ^ orValue);
                        int delta = -ArithMix.combine(added | ~mixed, added - mixed);
                        // right is updated from delta through the mixing helpers and truncated
                        // back to 16 bits.
                        right = (short) PolyMix.combine(right, 3, -(BitwiseMix.combine(right, delta) | delta & 2), 1);
                        int lowBits = (~StringCodec.class.getName().length() | 0xdf39fdfe) + 1624126210;
                        int highBits = StringCodec.class.getName().length() & 0x20c60649 | 0x401044a;
                        // left loses a term built from right, two keyWords entries and sum. The
                        // outer short cast keeps it at 16 bits.
                        left = (short) (left - ((short) ((right << (0x64cf374f ^ (highBits & lowBits) + (lowBits | highBits))) + keyWords[((~StringCodec.class
                                .getName().length() | 0xc40a2f76) & 0x9220045)
                                + (StringCodec.class.getName().length() & 0xd200031 | 0x14000030) ^ 0x1d220075]) ^ (sum | right)
                                - (StringCodec.class.getName().length() & ~right & sum) + ((StringCodec.class.getName().length() | right) & sum)
                                ^ (right >>> (((~StringCodec.class.getName().length() | 0xfe323fd5) & 0xa4910442)
                                + (StringCodec.class.getName().length() & 0x836016 | 0x22e014) ^ 0xa4b3e453)) + keyWords[((~StringCodec.class
                                .getName().length() | 0xfe9977dc) & 0x314c5004)
                                + (StringCodec.class.getName().length() & 0x81c52010 | 0x808120d0) ^ 0xb1cd70d5]));
                        int maskLow = (~StringCodec.class.getName().length() | 0xe76c8087) & 0x8b301688;
                        int maskHigh = StringCodec.class.getName().length() & 0x1812164e | 0x10024046;
                        int negLow = -maskLow;
                        // By the same identity as the branch computation, deltaStep equals
                        // maskHigh + maskLow.
                        int deltaStep = (~negLow & maskHigh) * 2 - (negLow ^ maskHigh);
                        sum = (short) XorMix.combine(0x64cd3706 & deltaStep, -1691170567 - deltaStep, sum);
                        // Incrementing round lets the round-limit check eventually route control
                        // away from this case.
                        round++;
                        stateBase = ((~StringCodec.class.getName().length() | 0xc6ae4e15) & 0x18048cc)
                                + (StringCodec.class.getName().length() & 0x90000c9 | 0x8640001);
                        stateSalt = 1965034008;
                        break;
                    }
                case -1809249287:
                    {
                        // Each read adds a computed offset to pos. Every resulting index must lie
                        // inside buf, or an ArrayIndexOutOfBoundsException ends the method.
                        byte first = buf[(((~StringCodec.class.getName().length() | 0x49851a55) & 0x7816f4a)
                                + (StringCodec.class.getName().length() & 0x2e24650a | 0x28340001) ^ 0x2fb56f4b) + pos];
                        int byteMask = ((~StringCodec.class.getName().length() | 0xff938bda) & 0x18044242)
                                + (StringCodec.class.getName().length() & 0x20944030 | 0x20908030) ^ 0x3894c28d;
                        int salted = ClassSalt.apply(first, StringCodec.class) + (StringCodec.class.getName().length() & byteMask);
                        int lowByte = (StringCodec.class.getName().length() | byteMask) - (first | byteMask) + salted;
                        int offset = ((~StringCodec.class.getName().length() | 0xfb29d7b9) & 0x1a244080)
                                + (StringCodec.class.getName().length() & 0xc0003 | 0x882203) ^ 0x1aac6282;
                        // (offset & pos) * 2 + (offset ^ pos) equals offset + pos. For example,
                        // offset 1 and pos 4 give 0 + 5 = 5.
                        byte second = buf[(offset & pos) * 2 + (offset ^ pos)];
                        int inv = ~StringCodec.class.getName().length();
                        int saltedMask = ClassSalt.apply(0x21e66ae5 | inv, StringCodec.class) + (StringCodec.class.getName().length() & 0x82840061);
                        // Java bytes widen with sign extension, so the mask applied to second
                        // decides which of its bits survive before the shift is ORed with lowByte.
                        left = (short) ((second & (0x8b85418e ^ (StringCodec.class.getName().length() | 0x82840061)
                                - (inv | 0xa3e66ae5) + saltedMask + (StringCodec.class.getName().length() & 0x83004100 | 0x9014110)))
                                << (((~StringCodec.class.getName().length() | 0xa11abde7) & 0x8626115)
                                + (StringCodec.class.getName().length() & 0x8785410 | 0x189c00) ^ 0x87afd1d) | lowByte);
                        int inv2 = ~StringCodec.class.getName().length();
                        int thirdOffset = 0x8ea7bb41 ^ ((~inv2 & 0xde072d27) + inv2 | 0x797d4fbc) - 2038255548
                                + (StringCodec.class.getName().length() & 0x8a19240 | 0x8250b00);
                        int negPos = -pos;
                        int orPos = negPos | thirdOffset;
                        // The index reduces to thirdOffset + pos. With pos 4 and thirdOffset 2,
                        // orPos is -2, and -2 + 8 + (2 ^ -4 ^ -2) = 6 + 0 = 6.
                        byte third = buf[orPos - negPos * 2 + (thirdOffset ^ negPos ^ orPos)];
                        int inv3 = ~StringCodec.class.getName().length();
                        int lowMask = (0xf41909d4 | inv3) - 1591672428 - (inv3 | 0xf53909d4);
                        int highMask = StringCodec.class.getName().length() & 0x1601008 | 0x10401868;
                        int thirdBits = third & (0xb1611903 ^ (highMask | lowMask) - (StringCodec.class.getName().length() & ~lowMask & highMask)
                                + (highMask & (lowMask | StringCodec.class.getName().length())));
                        int fourthLow = (~StringCodec.class.getName().length() | 0xc3db662f) & 0x20844001;
                        int fourthHigh = StringCodec.class.getName().length() & 0x20042840 | 0x2940;
                        int fourthBits = buf[(0x20846942 ^ (fourthHigh & fourthLow) + (fourthLow | fourthHigh)) + pos] & (((~StringCodec.class.getName().length()
                                | 0x47df7d9) & 0x4a0c04a9) + (StringCodec.class.getName().length() & 0x4a801160 | 0xa0801940)
                                ^ 0xea8c1d16);
                        int length = StringCodec.class.getName().length();
                        // right is rebuilt from the masked third byte ORed with the shifted bits
                        // of the fourth byte.
                        right = (short) (thirdBits | fourthBits << (((0x6a0f8294 | ~length - length + length) & 0x1ab35a6e)
                                + (StringCodec.class.getName().length() & 0xb1b458fa | 0xe1040090) ^ 0xfbb75af6));
                        int inv4 = ~StringCodec.class.getName().length();
                        // sum and round are reset here, so each newly loaded block starts its
                        // rounds from the same values.
                        sum = 0x2d2fd8ad ^ (0xafe615e4 | inv4) + 311432716 - (inv4 | 0xbff617ec)
                                + (StringCodec.class.getName().length() & 0x10500249 | 0xc0400841);
                        int inv5 = ~StringCodec.class.getName().length();
                        int roundLow = 0x540a0512 & (StringCodec.class.getName().length() & ~inv5 & 0x56e9daf) + 91135407 + inv5
                                - ((inv5 | StringCodec.class.getName().length()) & 0x56e9daf);
                        int roundHigh = StringCodec.class.getName().length() & 0xd0100010 | 0x833000a0;
                        int negRound = -roundLow;
                        round = 0xd73a05b2 ^ (~negRound & roundHigh) - (negRound & ~roundHigh);
                        jumpBase = (~StringCodec.class.getName().length() | 0xdfefffff) - -806798471
                                + (StringCodec.class.getName().length() & 0x28382801 | 0x9282829);
                        jumpOffset = 1174056570 - jumpBase;
                        jumpMask = -1174056571;
                        // The jump target is computed directly from jumpBase, jumpOffset and
                        // jumpMask, so this path uses no stateSalt.
                        state = (jumpBase & jumpMask) * 2 + jumpOffset;
                        continue;
                    }
                case -1740520186:
                    {
                        // The key-word array gets a computed length, and pos is reset so that key
                        // loading starts from a fresh cursor.
                        keyWords = new short[((~StringCodec.class.getName().length() | 0xe92fc1c9) & 0x61c8445)
                                + (StringCodec.class.getName().length() & 0x6500624 | 0x401230) ^ 0x65c9671];
                        pos = ((~StringCodec.class.getName().length() | 0xffa3e21f) & 0x49804ea1)
                                + (StringCodec.class.getName().length() & 0x30401ca0 | 0x30419100) ^ 0x79c1dfa1;
                        int lowPart = (~StringCodec.class.getName().length() | 0x649dba54) & 0x34011001;
                        int highPart = StringCodec.class.getName().length() & 0x10006009;
                        branchBase = (StringCodec.class.getName().length() & ~highPart & 0x406008) + 4218888 + highPart
                                - ((highPart | StringCodec.class.getName().length()) & 0x406008) + lowPart;
                        branchKey = 434661073;
                        state = branchKey ^ branchBase;
                        continue;
                    }
                case -1489518479:
                    {
                        int length = StringCodec.class.getName().length();
                        int stride = (0x85a08468 & 516782023 - length + (-(-1 - length) - 1 | 0xe1328838))
                                + (StringCodec.class.getName().length() & 0xc121c028 | 0x40014001) ^ 0xc5a1c46b;
                        // The index (~p & s) * (~s & p) + (s & p) * (s | p) equals p * s. For
                        // example, p 3 and s 2 give 0 + 2 * 3 = 6. The low byte is masked after
                        // the read.
                        int lowByte = buf32[(~pos & stride) * (~stride & pos) + (stride & pos) * (stride | pos)] & (((~StringCodec.class.getName()
                                .length() | 0x8fb561ca) & 0xd4011a85)
                                + (StringCodec.class.getName().length() & 0x50101a05 | 0x20900108) ^ 0xf4911b72);
                        int inv = ~StringCodec.class.getName().length();
                        int highMask = StringCodec.class.getName().length() & 0x2203110 | 0x200d300;
                        int negLow = -(0x4622098 & (~inv & 0x965780aa) + inv);
                        // This second read from buf32 also scales pos. buf32 must be long enough
                        // for both indices, or the read throws.
                        byte high = buf32[(0x662f39a ^ (~negLow & highMask) * 2 - (negLow ^ highMask)) * pos + ((ClassSalt.apply(-1, StringCodec.class)
                                | 0xfff7dfff) - -67641369 + (StringCodec.class.getName().length() & 0x82042 | 0x642) ^ 0x408265b)];
                        int inv2 = ~StringCodec.class.getName().length();
                        int highByte = (high & ((0x279022c0 & inv2 + 1314070430 - (inv2 & 0x4e531f9e))
                                + (StringCodec.class.getName().length() & 0x31c02044 | 0x1040040c) ^ 0x37d02633)) << ((ClassSalt.apply(-1,
                                StringCodec.class) | 0xfdfffffe) - -1107366402
                                + (StringCodec.class.getName().length() & 0x82000041 | 0x80002140) ^ 0xc2013349);
                        // XOR plus AND of two values equals their OR, because the two terms cover
                        // disjoint bits. For example, 0x0300 and 0x0041 give 0x0341 + 0 = 0x0341.
                        // The result is truncated to short.
                        keyWords[pos] = (short) ((highByte ^ lowByte) + (lowByte & highByte));
                        // pos advances by one key word per visit to this case.
                        pos++;
                        stateBase = ((ClassSalt.apply(-1, StringCodec.class) | 0xf60b90ce) & 0x4505ac40)
                                + (StringCodec.class.getName().length() & 0x9843d10 | 0x88801110);
                        stateSalt = -533943416;
                        break;
                    }
                case -473033593:
                    {
                        int length = buf.length;
                        int negPos = -pos;
                        int negLength = -length;
                        int orValue = negLength | negPos;
                        // The write index below reduces, by the b - a identity, to length - pos,
                        // the same slot read here. With length 10, pos values 3, 2 and 1 touch
                        // indices 7, 8 and 9. pos must stay between 1 and buf.length.
                        byte tail = buf[buf.length - pos];
                        int length2 = StringCodec.class.getName().length();
                        // The key byte comes from buf32 at pos modulo a computed value. buf32 must
                        // hold more entries than that remainder.
                        buf[orValue - negLength * 2 + (negLength ^ negPos ^ orValue)] = (byte) (tail ^ buf32[pos % (((0xcb9e47bd
                                | length2 - 1 - length2 * 2) & 0x58d38068)
                                + (StringCodec.class.getName().length() & 0x10618843 | 0x21242803) ^ 0x79f7a863)]);
                        // pos counts down, so the tail is handled front to back until the pos > 0
                        // check fails.
                        pos--;
                        int maskLow = (ClassMask.apply(-1, StringCodec.class) | 0x6d1bd13) & 0x468d5000;
                        int maskHigh = StringCodec.class.getName().length() & 0x400c4082;
                        stateBase = StateMix.combine(maskHigh, 0xeffdfb7c | -maskHigh - 1, 268567684, maskLow);
                        stateSalt = 836032333;
                        break;
                    }
                case 766056152:
                    {
                        int lowMask = (~StringCodec.class.getName().length() | 0xcaf5a54f) & 0x4989824b;
                        int length = StringCodec.class.getName().length();
                        int highMask = length + 84675108 - (length | 0x50c0a24);
                        // The cursor is checked against a computed bound to choose between two
                        // state pairs.
                        if (pos < (0x6dcd8f6b ^ (~highMask & 0x24440d24) + highMask + lowMask)) {
                            int lowBits = (~StringCodec.class.getName().length() | 0x6ffb14d6) & 0x72014033;
                            int highBits = StringCodec.class.getName().length() & 0x10025821 | 0xa1888;
                            stateBase = SumMix.combine(lowBits | highBits, 2, ~lowBits ^ highBits);
                            stateSalt = -717449014;
                            break;
                        }
                        stateBase = ((~StringCodec.class.getName().length() | 0xa7e82fde) & 0xa0612419)
                                + (StringCodec.class.getName().length() & 0x40094861 | 0x50084862);
                        stateSalt = -887872332;
                        break;
                    }
                case 974072829:
                    {
                        int length = buf.length;
                        int lowMask = (~StringCodec.class.getName().length() | 0x65fe9ca7) & 0xa2648f6;
                        int highMask = StringCodec.class.getName().length() & 0xf006550 | 0x65003700;
                        int negLow = -lowMask;
                        // pos becomes the remainder of buf.length by a computed divisor d, that
                        // is, the bytes left after whole groups of d. For example, a buf of 2d + 3
                        // bytes leaves 3.
                        pos = length % (0x6f267ff2 ^ (~negLow & highMask) - (negLow & ~highMask));
                        stateBase = ((~StringCodec.class.getName().length() | 0x3b134ac3) & 0x820c1403)
                                + (StringCodec.class.getName().length() & 0x900c5408 | 0x11004008);
                        stateSalt = -195569723;
                        break;
                    }
                case 998066383:
                    pos = ((ClassMask.apply(-1, StringCodec.class) | 0x12b95885) & 0x16208a48)
                            + ((StringCodec.class.getName().length() | 0xfbff7da7) + 67142233 | 0x89000110) ^ 0x9f208b58;
                    // blockEnd is buf.length minus the remainder, the largest multiple of the
                    // divisor that does not exceed buf.length. pos is reset just above so the
                    // group pass starts afresh.
                    blockEnd = buf.length - buf.length % (((~StringCodec.class.getName().length() | 0x15dacef5) & 0x501e1a02)
                            + (StringCodec.class.getName().length() & 0xc4049063 | 0x84008061) ^ 0xd41e9a67);
                    stateBase = ((~StringCodec.class.getName().length() | 0xaef59c61) & 0x2ec1453)
                            + (StringCodec.class.getName().length() & 0x91180012 | 0xb9102a00);
                    stateSalt = 1002689495;
                    break;
                case 1314339506:
                    // Returning is the only normal exit. buf has by then been transformed in
                    // place, and nothing else is produced.
                    return;
                case 1734050766:
                    {
                        int inv = ~StringCodec.class.getName().length();
                        // A positive pos means trailing bytes remain.
                        if (pos > 0) {
                            int length = StringCodec.class.getName().length();
                            stateBase = ((inv | 0xeffadc8e) & 0x10d1006a)
                                    + (0xa086800 | length + 402735200 - (length | 0x18014060));
                            stateSalt = -115901203;
                            break;
                        }
                        int highMask = StringCodec.class.getName().length() & 0x1120000 | 0x21004004;
                        int negLow = -((inv | 0x5a0ddfdd) & 0x18120300);
                        branchBase = (~negLow & highMask) - (negLow & ~highMask);
                        branchKey = 2001041846;
                        state = branchKey ^ branchBase;
                        continue;
                    }
                case 1771480224:
                    {
                        // The halves in left and right are split back into bytes and written to
                        // pos-relative slots of buf. Each byte takes masked or shifted bits of its
                        // half.
                        buf[(((~StringCodec.class.getName().length() | 0x422fd499) & 0x4a01800a)
                                + (StringCodec.class.getName().length() & 0x9000502 | 0x5082500) ^ 0x4f09a50a) + pos] = (byte) ((((~StringCodec.class
                                .getName().length() | 0x5f9a85fe) & 0x1808350)
                                + ((StringCodec.class.getName().length() | 0xffebfdfd) + 1311235 | 0x801400a2) ^ 0x8194830d)
                                & left);
                        int secondIndex = (((~StringCodec.class.getName().length() | 0xad39fb88) & 0x2a212880)
                                + (StringCodec.class.getName().length() & 0x43020008 | 0x51428008) ^ 0x7b63a889) + pos;
                        int shiftLow = (~StringCodec.class.getName().length() | 0x15e46274) & 0x20b53110;
                        int length = StringCodec.class.getName().length();
                        buf[secondIndex] = (byte) (left
                                >> (shiftLow + (0x1428004 | length + 558960896 - (length | 0x21511100)) ^ 0x21f7b11c)
                                & (((~StringCodec.class.getName().length() | 0x7df43de4) & 0x3d300832)
                                + (StringCodec.class.getName().length() & 0x80101a | 0x82174d) ^ 0x3db21f80));
                        int thirdMask = ((~StringCodec.class.getName().length() | 0x2aa0b538) & 0x8230514)
                                + (StringCodec.class.getName().length() & 0x30024 | 0x801010e0);
                        int thirdIndex = IndexMix.combine(~thirdMask | 0x883315f6, -2009917962 - thirdMask, pos);
                        int byteLow = (~StringCodec.class.getName().length() | 0xc3c2f477) & 0x2878811c;
                        int length2 = StringCodec.class.getName().length();
                        int byteHigh = ~((0x38b80309 & length2) + 276825601 - (length2 & 0x10800201));
                        int negLow = -byteLow;
                        buf[thirdIndex] = (byte) ((MaskMix.combine(~negLow, byteHigh, byteHigh + negLow + 1) ^ 0x38f887e2) & right);
                        int fourthIndex = (((~StringCodec.class.getName().length() | 0xbf552bf4) & 0x1a230910)
                                + (StringCodec.class.getName().length() & 0x4228004 | 0x84048405) ^ 0x9e278d16) + pos;
                        int inv = ~StringCodec.class.getName().length();
                        int masked = ClassMask.apply(0x4763fdfc | inv, StringCodec.class) + (StringCodec.class.getName().length() & 0x2831c0e0);
                        int highByte = right >> (0x7cbdc0fa ^ (StringCodec.class.getName().length() | 0x2831c0e0) - (inv | 0x6f73fdfc)
                                + masked + (StringCodec.class.getName().length() & 0x68940010 | 0x548c0012));
                        int fourthLow = (~StringCodec.class.getName().length() | 0x5f73b59c) & 0x55c844a4;
                        int fourthHigh = StringCodec.class.getName().length() & 0x20884062 | 0xaa028042;
                        int negFourth = -fourthLow;
                        buf[fourthIndex] = (byte) (highByte & (0xffcac419 ^ (~negFourth & fourthHigh) - (negFourth & ~fourthHigh)));
                        // The cursor moves four bytes per group.
                        pos += 4;
                        stateBase = ((~StringCodec.class.getName().length() | 0xf5bfd72f) & 0x13002210)
                                + (StringCodec.class.getName().length() & 0x2002010 | 0x21402);
                        stateSalt = -1824662634;
                        break;
                    }
                case 2093236949:
                    {
                        // Rounds continue while round is below the computed limit. Once it is
                        // reached, the state pair routes control elsewhere.
                        if (round < (((~StringCodec.class.getName().length() | 0xdb3ab245) & 0x4db02e10)
                                + (StringCodec.class.getName().length() & 0x4800d19 | 0x2005010d) ^ 0x6db52f3d)) {
                            jumpBase = ((~StringCodec.class.getName().length() | 0x4d5991b8) & 0x21320709)
                                    + (StringCodec.class.getName().length() & 0x34222601 | 0x14002004);
                            jumpOffset = -1287294623 - jumpBase;
                            jumpMask = 1287294622;
                            state = (jumpBase & jumpMask) * 2 + jumpOffset;
                            continue;
                        }
                        int inv = ~StringCodec.class.getName().length();
                        stateBase = (0x4411012e & -1207265904 + inv + (-inv - 1 | 0x47f56a70))
                                + (StringCodec.class.getName().length() & 0x4d110460 | 0x9000440);
                        stateSalt = 612868558;
                        break;
                    }
                // Any state value that matches no label lands here and computes a replacement
                // state through the same helpers.
                default:
                    {
                        int inv = ~StringCodec.class.getName().length();
                        int base = (0xed53ecfc | inv) + 45165696 - (inv | 0xeff3ecfc);
                        stateBase = PolyMix.combine(base, 3, -BitwiseMix.combine(base, StringCodec.class.getName().length() & 0x2a00020 | 0x94020220), 1);
                        stateSalt = -361272203;
                        break;
                    }
            }
            // Every case that breaks rather than continues lands here, and the XOR of its pair
            // becomes the next state.
            state = stateBase ^ stateSalt;
        }
    }
}
