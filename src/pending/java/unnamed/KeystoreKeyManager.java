/*
 * Manages a key pair in a Java KeyStore and runs one sync pass for the threat-reaction flow. Text
 * constants such as aliases, cipher transformations and result keys are held as byte arrays and
 * turned into interned strings at run time by the static decrypt routine. That routine is a
 * switch-driven state machine whose working values are computed from the length of the class's
 * fully qualified name. regenerateKeyPair replaces any entry under the alias with a fresh 2048-bit
 * pair usable for encryption and decryption, then passes the public key to KeyBackupHelper if the
 * alias is present. verifyKeyPair checks a pair by sending a text through an encrypt cipher and
 * back through a decrypt cipher. syncState, overriding the base class, submits a device identity
 * task, stores the returned handle, and then dispatches, launches a reaction, both or neither
 * according to the handle's flags.
 */
package unnamed;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;

import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PublicKey;

import javax.crypto.Cipher;

public final class KeystoreKeyManager
extends SecureStoreBase {
    /**
     * Set once by the constructor and final, so it can never be swapped for another listener after
     * the manager is built.
     */
    public final ChangeListener listener;
    /**
     * Built from the constructor's Context. regenerateKeyPair hands it each newly generated public
     * key, but only when the keystore reports the alias as present after generation.
     */
    public final KeyBackupHelper keyStoreHelper;
    static {
        // Runs once when the class loads, decoding three byte arrays into interned strings.
        // decrypt changes each array in place before it is wrapped in a String.
        byte[] firstBytes;
        decrypt(firstBytes = new byte[]{}, new byte[0]);
        new String(firstBytes, StandardCharsets.UTF_8).intern();
        byte[] secondBytes = new byte[]{};
        decrypt(secondBytes, new byte[0]);
        new String(secondBytes, StandardCharsets.UTF_8).intern();
        byte[] thirdBytes = new byte[]{};
        decrypt(thirdBytes, new byte[0]);
        new String(thirdBytes, StandardCharsets.UTF_8).intern();
    }

    /**
     * The monitor and reaction handler go to SecureStoreBase. The helper is created here rather
     * than passed in, so each manager owns its own KeyBackupHelper tied to the given Context.
     */
    public KeystoreKeyManager(ThreatMonitor threatMonitor, ThreatReactionHandler threatReactionHandler, Context context, ChangeListener changeListener) {
        super(threatMonitor, threatReactionHandler);
        this.keyStoreHelper = new KeyBackupHelper(context);
        this.listener = changeListener;
    }

    /**
     * Immutable holder for two flags: whether a pending key exists and whether an alias is set.
     * Both are fixed when the object is constructed.
     */
    public static final class KeyFlags {
        public final boolean hasPendingKey;
        public final boolean hasAlias;

        public KeyFlags(boolean hasPendingKey, boolean hasAlias) {
            this.hasPendingKey = hasPendingKey;
            this.hasAlias = hasAlias;
        }
    }

    // Decodes data in place with key; each case is one step and the next step comes from the mixed state value.
    public static void decrypt(byte[] data, byte[] key) {
        // The starting values below (pos, limit, v0, v1, sum, round, state) are each computed from
        // the length of the fully qualified class name. So do most indices, masks, shifts and
        // state values later in the loop. Renaming the class or moving it to another package
        // changes all of them.
        int notLength = ~KeystoreKeyManager.class.getName().length();
        int pos = (~((KeystoreKeyManager.class.getName().length() | 0x42fdd19 | notLength) - (notLength | KeystoreKeyManager.class.getName().length() & 0xfbd022e6))
                & 0x8a042208) + (KeystoreKeyManager.class.getName().length() & 0x400c0008 | 0x41280820) ^ 0xcb2c2a28;
        int lengthMask = NameLengthMask.apply(-1, KeystoreKeyManager.class);
        int limit = (lengthMask | 0x954fecc5) - ((0x14decc5 | lengthMask) ^ 0x9402a001)
                + ((KeystoreKeyManager.class.getName().length() | 0x6bfdfffd) - 1811808253 | 0x20081002) ^ 0xb40ab003;
        int v0 = ((~KeystoreKeyManager.class.getName().length() | 0xdda24923) & 0x10824042)
                + (KeystoreKeyManager.class.getName().length() & 0x9040 | 0x40019001) ^ 0x5083d043;
        int v1 = ((~KeystoreKeyManager.class.getName().length() | 0xbafdfd77) & 0x68a830cc)
                + (KeystoreKeyManager.class.getName().length() & 0x4003889a | 0x80138c12) ^ 0xe8bbbcde;
        int sumSeed = (~KeystoreKeyManager.class.getName().length() | 0xe06fe760) & 0x1b3d9201;
        int nameLength = KeystoreKeyManager.class.getName().length();
        int sum = 0x9b7d9791 ^ (0x1b101411 & nameLength ^ 0x80400590) + (nameLength & 0x410) + sumSeed;
        int round = (~KeystoreKeyManager.class.getName().length() | 0xffefbfff) + 689325073
                + (KeystoreKeyManager.class.getName().length() & 0x82104800 | 0x824008a8) ^ 0xab564cb8;
        int stateSeed = (~KeystoreKeyManager.class.getName().length() | 0x5776618) & 0xc02c8254;
        int stateLength = KeystoreKeyManager.class.getName().length();
        int state = stateSeed + (0x905020 | (stateLength | 0xc088c064) - (stateLength ^ 0xc088c064)) ^ 0x58fd1772;
        // Holds the expanded key as 16-bit words. It stays null until the allocation case runs, so
        // the key-loading and round cases depend on that case having run earlier in the state
        // sequence.
        short[] keyWords = null;
        // The loop exits only through the case that returns. Every other case either sets state
        // itself and continues, or sets nextValue and nextKey and breaks to the shared transition
        // after the switch.
        while (true) {
            int nextValue;
            int nextKey;
            int addValue;
            int addRest;
            int addMask;
            int xorValue;
            int xorKey;
            // Each label is a fixed literal, so the computed state must match one exactly; any
            // other value falls through to default.
            switch (state) {
                case -2143294076:
                    {
                        int notLen = ~KeystoreKeyManager.class.getName().length();
                        // Compares pos with limit, which marks the end of the last whole block of
                        // data. The two branches lead to different next states.
                        if (pos < limit) {
                            int lowMask = KeystoreKeyManager.class.getName().length() & 0x10001102 | 0x11001200;
                            int negated = -((notLen | 0xa365f19a) - ((0xa365f098 | notLen) ^ 0x20004192));
                            // Combines xorValue and xorKey by XOR, the same way nextValue and
                            // nextKey are combined after the switch. This branch does it inline
                            // and continues, skipping the shared transition.
                            xorValue = (~negated & lowMask) * 2 - (negated ^ lowMask);
                            xorKey = -1524017045;
                            state = xorKey ^ xorValue;
                            continue;
                        }
                        nextValue = ((notLen | 0xd3761f18) & 0x91010410)
                                + (KeystoreKeyManager.class.getName().length() & 0x40010002 | 0x42900022);
                        nextKey = -375509041;
                        break;
                    }
                case -2038999444:
                    {
                        int notLen = ~KeystoreKeyManager.class.getName().length();
                        int shiftSeed = (0x9a04001 & (KeystoreKeyManager.class.getName().length() & ~notLen & 0x2f85c3d8) + 797295576 + notLen
                                - ((KeystoreKeyManager.class.getName().length() | notLen) & 0x2f85c3d8))
                                + (KeystoreKeyManager.class.getName().length() & 0x80200029 | 0x800000ac);
                        // Starts one round. mixed is v0 shifted left plus a key word, cut to a
                        // short, then XORed with v0 + sum, since + binds tighter than ^.
                        int mixed = (short) ((v0 << ShiftMix.apply(shiftSeed | 0x89a040a9, -1985986391, shiftSeed)) + keyWords[((~KeystoreKeyManager.class.getName()
                                .length() | 0xbf452a29) & 0x4045f890)
                                + (KeystoreKeyManager.class.getName().length() & 0x6020d290 | 0x28300240) ^ 0x6875fad2]) ^ v0 + sum;
                        int flippedLen = ~KeystoreKeyManager.class.getName().length();
                        int shifted = v0 >>> ((~((KeystoreKeyManager.class.getName().length() | 0x255d135a | flippedLen)
                                - (KeystoreKeyManager.class.getName().length() & 0xdaa2eca5 | flippedLen)) & 0x3910d911)
                                + (KeystoreKeyManager.class.getName().length() & 0x23183110 | 0x2282480) ^ 0x3b38fd94);
                        short keyWord = keyWords[((~KeystoreKeyManager.class.getName().length() | 0x4a6dd9e9) & 0x31422178)
                                + (KeystoreKeyManager.class.getName().length() & 0x31032210 | 0x80894200) ^ 0xb1cb637b];
                        int negShift = -shifted;
                        int orPart = negShift | keyWord;
                        // shiftSum works out to keyWord + shifted. With n = -shifted and k =
                        // keyWord, n ^ k ^ (n | k) is n & k, and (n | k) + (n & k) - 2n = k - n.
                        // For example, shifted 3 and keyWord 5 give n = -3 and a result of 8.
                        int shiftSum = orPart - negShift * 2 + (negShift ^ keyWord ^ orPart);
                        int delta = -DifferenceMix.apply(shiftSum | ~mixed, shiftSum - mixed);
                        // v1 is updated first and cast back to a short. The v0 update below reads
                        // the new v1, so the two updates must keep this order.
                        v1 = (short) WeightedMix.apply(v1, 3, -(PairMix.apply(v1, delta) | delta & 2), 1);
                        int shiftLow = (~KeystoreKeyManager.class.getName().length() | 0xdf39fdfe) + 1624126210;
                        int shiftHigh = KeystoreKeyManager.class.getName().length() & 0x20c60649 | 0x401044a;
                        // v0 is reduced by a term that mixes the freshly updated v1 with sum and
                        // two more key words. The short casts keep both the term and v0 within 16
                        // bits, with sign extension on reads.
                        v0 = (short) (v0 - ((short) ((v1 << (0x64cf374f ^ (shiftHigh & shiftLow) + (shiftLow | shiftHigh))) + keyWords[((~KeystoreKeyManager.class
                                .getName().length() | 0xc40a2f76) & 0x9220045)
                                + (KeystoreKeyManager.class.getName().length() & 0xd200031 | 0x14000030) ^ 0x1d220075]) ^ (sum | v1)
                                - (KeystoreKeyManager.class.getName().length() & ~v1 & sum) + ((KeystoreKeyManager.class.getName().length() | v1) & sum)
                                ^ (v1 >>> (((~KeystoreKeyManager.class.getName().length() | 0xfe323fd5) & 0xa4910442)
                                + (KeystoreKeyManager.class.getName().length() & 0x836016 | 0x22e014) ^ 0xa4b3e453)) + keyWords[((~KeystoreKeyManager.class
                                .getName().length() | 0xfe9977dc) & 0x314c5004)
                                + (KeystoreKeyManager.class.getName().length() & 0x81c52010 | 0x808120d0) ^ 0xb1cd70d5]));
                        int stepLow = (~KeystoreKeyManager.class.getName().length() | 0xe76c8087) & 0x8b301688;
                        int stepHigh = KeystoreKeyManager.class.getName().length() & 0x1812164e | 0x10024046;
                        int negStep = -stepLow;
                        int step = (~negStep & stepHigh) * 2 - (negStep ^ stepHigh);
                        // sum moves by a computed step once per round and is cut to a short.
                        // round++ feeds the bound check in the round-count case.
                        sum = (short) MaskedMix.apply(0x64cd3706 & step, -1691170567 - step, sum);
                        round++;
                        nextValue = ((~KeystoreKeyManager.class.getName().length() | 0xc6ae4e15) & 0x18048cc)
                                + (KeystoreKeyManager.class.getName().length() & 0x90000c9 | 0x8640001);
                        nextKey = 1965034008;
                        break;
                    }
                case -1809249287:
                    {
                        // Loads one block. Four data bytes at pos plus computed offsets are packed
                        // into the two 16-bit halves, v0 from the first two bytes and v1 from the
                        // next two.
                        byte firstByte = data[(((~KeystoreKeyManager.class.getName().length() | 0x49851a55) & 0x7816f4a)
                                + (KeystoreKeyManager.class.getName().length() & 0x2e24650a | 0x28340001) ^ 0x2fb56f4b) + pos];
                        int lowMask = ((~KeystoreKeyManager.class.getName().length() | 0xff938bda) & 0x18044242)
                                + (KeystoreKeyManager.class.getName().length() & 0x20944030 | 0x20908030) ^ 0x3894c28d;
                        int lowPart = NameLengthMix.apply(firstByte, KeystoreKeyManager.class) + (KeystoreKeyManager.class.getName().length() & lowMask);
                        int lowBits = (KeystoreKeyManager.class.getName().length() | lowMask) - (firstByte | lowMask) + lowPart;
                        int secondOffset = ((~KeystoreKeyManager.class.getName().length() | 0xfb29d7b9) & 0x1a244080)
                                + (KeystoreKeyManager.class.getName().length() & 0xc0003 | 0x882203) ^ 0x1aac6282;
                        // The index (s & pos) * 2 + (s ^ pos) is s + pos, because x + y = (x ^ y)
                        // + 2(x & y). For example, s = 1 and pos = 4 give 0 * 2 + 5 = 5.
                        byte secondByte = data[(secondOffset & pos) * 2 + (secondOffset ^ pos)];
                        int notLen = ~KeystoreKeyManager.class.getName().length();
                        int highPart = NameLengthMix.apply(0x21e66ae5 | notLen, KeystoreKeyManager.class) + (KeystoreKeyManager.class.getName().length() & 0x82840061);
                        v0 = (short) ((secondByte & (0x8b85418e ^ (KeystoreKeyManager.class.getName().length() | 0x82840061)
                                - (notLen | 0xa3e66ae5) + highPart + (KeystoreKeyManager.class.getName().length() & 0x83004100 | 0x9014110)))
                                << (((~KeystoreKeyManager.class.getName().length() | 0xa11abde7) & 0x8626115)
                                + (KeystoreKeyManager.class.getName().length() & 0x8785410 | 0x189c00) ^ 0x87afd1d) | lowBits);
                        int flippedLen = ~KeystoreKeyManager.class.getName().length();
                        int thirdOffset = 0x8ea7bb41 ^ ((~flippedLen & 0xde072d27) + flippedLen | 0x797d4fbc) - 2038255548
                                + (KeystoreKeyManager.class.getName().length() & 0x8a19240 | 0x8250b00);
                        int negPos = -pos;
                        int orPart = negPos | thirdOffset;
                        // The index reduces to thirdOffset + pos. With n = -pos and t =
                        // thirdOffset, (n | t) - 2n + (t ^ n ^ (n | t)) = (n | t) + (n & t) - 2n =
                        // t - n.
                        byte thirdByte = data[orPart - negPos * 2 + (thirdOffset ^ negPos ^ orPart)];
                        int invertedLen = ~KeystoreKeyManager.class.getName().length();
                        int maskLow = (0xf41909d4 | invertedLen) - 1591672428 - (invertedLen | 0xf53909d4);
                        int maskHigh = KeystoreKeyManager.class.getName().length() & 0x1601008 | 0x10401868;
                        int thirdBits = thirdByte & (0xb1611903 ^ (maskHigh | maskLow) - (KeystoreKeyManager.class.getName().length() & ~maskLow & maskHigh)
                                + (maskHigh & (maskLow | KeystoreKeyManager.class.getName().length())));
                        int offsetLow = (~KeystoreKeyManager.class.getName().length() | 0xc3db662f) & 0x20844001;
                        int offsetHigh = KeystoreKeyManager.class.getName().length() & 0x20042840 | 0x2940;
                        int fourthBits = data[(0x20846942 ^ (offsetHigh & offsetLow) + (offsetLow | offsetHigh)) + pos] & (((~KeystoreKeyManager.class.getName().length()
                                | 0x47df7d9) & 0x4a0c04a9) + (KeystoreKeyManager.class.getName().length() & 0x4a801160 | 0xa0801940)
                                ^ 0xea8c1d16);
                        int nameLen = KeystoreKeyManager.class.getName().length();
                        v1 = (short) (thirdBits | fourthBits << (((0x6a0f8294 | ~nameLen - nameLen + nameLen) & 0x1ab35a6e)
                                + (KeystoreKeyManager.class.getName().length() & 0xb1b458fa | 0xe1040090) ^ 0xfbb75af6));
                        int complementLen = ~KeystoreKeyManager.class.getName().length();
                        // sum and round are reset here, when each block is loaded, so values from
                        // the previous block never carry into the next block's rounds.
                        sum = 0x2d2fd8ad ^ (0xafe615e4 | complementLen) + 311432716 - (complementLen | 0xbff617ec)
                                + (KeystoreKeyManager.class.getName().length() & 0x10500249 | 0xc0400841);
                        int negatedLen = ~KeystoreKeyManager.class.getName().length();
                        int roundSeed = 0x540a0512 & (KeystoreKeyManager.class.getName().length() & ~negatedLen & 0x56e9daf) + 91135407 + negatedLen
                                - ((negatedLen | KeystoreKeyManager.class.getName().length()) & 0x56e9daf);
                        int roundMask = KeystoreKeyManager.class.getName().length() & 0xd0100010 | 0x833000a0;
                        int negRound = -roundSeed;
                        round = 0xd73a05b2 ^ (~negRound & roundMask) - (negRound & ~roundMask);
                        addValue = (~KeystoreKeyManager.class.getName().length() | 0xdfefffff) - -806798471
                                + (KeystoreKeyManager.class.getName().length() & 0x28382801 | 0x9282829);
                        addRest = 1174056570 - addValue;
                        addMask = -1174056571;
                        state = (addValue & addMask) * 2 + addRest;
                        continue;
                    }
                case -1740520186:
                    {
                        // Allocates keyWords and resets pos to the starting index for the
                        // key-loading case, which fills one word per pass.
                        keyWords = new short[((~KeystoreKeyManager.class.getName().length() | 0xe92fc1c9) & 0x61c8445)
                                + (KeystoreKeyManager.class.getName().length() & 0x6500624 | 0x401230) ^ 0x65c9671];
                        pos = ((~KeystoreKeyManager.class.getName().length() | 0xffa3e21f) & 0x49804ea1)
                                + (KeystoreKeyManager.class.getName().length() & 0x30401ca0 | 0x30419100) ^ 0x79c1dfa1;
                        int lowMask = (~KeystoreKeyManager.class.getName().length() | 0x649dba54) & 0x34011001;
                        int lenBits = KeystoreKeyManager.class.getName().length() & 0x10006009;
                        xorValue = (KeystoreKeyManager.class.getName().length() & ~lenBits & 0x406008) + 4218888 + lenBits
                                - ((lenBits | KeystoreKeyManager.class.getName().length()) & 0x406008) + lowMask;
                        xorKey = 434661073;
                        state = xorKey ^ xorValue;
                        continue;
                    }
                case -1489518479:
                    {
                        int nameLen = KeystoreKeyManager.class.getName().length();
                        int offset = (0x85a08468 & 516782023 - nameLen + (-(-1 - nameLen) - 1 | 0xe1328838))
                                + (KeystoreKeyManager.class.getName().length() & 0xc121c028 | 0x40014001) ^ 0xc5a1c46b;
                        // The key index equals offset * pos, by x * y = (x & y)(x | y) + (x &
                        // ~y)(~x & y). With offset 2 and pos 3: (~3 & 2) is 0, so the first
                        // product is 0, and (2 & 3) * (2 | 3) = 2 * 3 = 6. The masked byte becomes
                        // the low part of the word.
                        int lowByte = key[(~pos & offset) * (~offset & pos) + (offset & pos) * (offset | pos)] & (((~KeystoreKeyManager.class.getName()
                                .length() | 0x8fb561ca) & 0xd4011a85)
                                + (KeystoreKeyManager.class.getName().length() & 0x50101a05 | 0x20900108) ^ 0xf4911b72);
                        int notLen = ~KeystoreKeyManager.class.getName().length();
                        int scaleHigh = KeystoreKeyManager.class.getName().length() & 0x2203110 | 0x200d300;
                        int negScale = -(0x4622098 & (~notLen & 0x965780aa) + notLen);
                        byte highByte = key[(0x662f39a ^ (~negScale & scaleHigh) * 2 - (negScale ^ scaleHigh)) * pos + ((NameLengthMix.apply(-1, KeystoreKeyManager.class)
                                | 0xfff7dfff) - -67641369 + (KeystoreKeyManager.class.getName().length() & 0x82042 | 0x642) ^ 0x408265b)];
                        int flippedLen = ~KeystoreKeyManager.class.getName().length();
                        int highBits = (highByte & ((0x279022c0 & flippedLen + 1314070430 - (flippedLen & 0x4e531f9e))
                                + (KeystoreKeyManager.class.getName().length() & 0x31c02044 | 0x1040040c) ^ 0x37d02633)) << ((NameLengthMix.apply(-1,
                                KeystoreKeyManager.class) | 0xfdfffffe) - -1107366402
                                + (KeystoreKeyManager.class.getName().length() & 0x82000041 | 0x80002140) ^ 0xc2013349);
                        // (h ^ l) + (l & h) equals h | l, because XOR and AND results never share
                        // a set bit. Since the high byte was shifted up first, this joins two key
                        // bytes into one 16-bit word.
                        keyWords[pos] = (short) ((highBits ^ lowByte) + (lowByte & highBits));
                        // pos advances by one word per pass through this case.
                        pos++;
                        nextValue = ((NameLengthMix.apply(-1, KeystoreKeyManager.class) | 0xf60b90ce) & 0x4505ac40)
                                + (KeystoreKeyManager.class.getName().length() & 0x9843d10 | 0x88801110);
                        nextKey = -533943416;
                        break;
                    }
                case -473033593:
                    {
                        // Handles the bytes left over after the whole blocks. Each pass XORs
                        // data[data.length - pos] with a key byte chosen by pos modulo a computed
                        // length, then decrements pos.
                        int dataLength = data.length;
                        int negPos = -pos;
                        int negLength = -dataLength;
                        int orPart = negLength | negPos;
                        byte current = data[data.length - pos];
                        int nameLen = KeystoreKeyManager.class.getName().length();
                        // The store index reduces to data.length - pos, the same slot that was
                        // read. With a = -length and b = -pos, (a | b) - 2a + (a ^ b ^ (a | b)) =
                        // b - a. For a 10-byte array and pos 3, both the read and the write use
                        // index 7.
                        data[orPart - negLength * 2 + (negLength ^ negPos ^ orPart)] = (byte) (current ^ key[pos % (((0xcb9e47bd
                                | nameLen - 1 - nameLen * 2) & 0x58d38068)
                                + (KeystoreKeyManager.class.getName().length() & 0x10618843 | 0x21242803) ^ 0x79f7a863)]);
                        // As pos counts down, the index rises toward the end of the array. pos
                        // must be above zero when this case runs, because pos = 0 would index
                        // data.length and throw ArrayIndexOutOfBoundsException.
                        pos--;
                        int maskPart = (NameLengthMask.apply(-1, KeystoreKeyManager.class) | 0x6d1bd13) & 0x468d5000;
                        int lenBits = KeystoreKeyManager.class.getName().length() & 0x400c4082;
                        nextValue = StateMix.apply(lenBits, 0xeffdfb7c | -lenBits - 1, 268567684, maskPart);
                        nextKey = 836032333;
                        break;
                    }
                case 766056152:
                    {
                        int lowMask = (~KeystoreKeyManager.class.getName().length() | 0xcaf5a54f) & 0x4989824b;
                        int nameLen = KeystoreKeyManager.class.getName().length();
                        int lenBits = nameLen + 84675108 - (nameLen | 0x50c0a24);
                        // Compares pos against a computed bound. Both branches choose their next
                        // state through the shared XOR after the switch.
                        if (pos < (0x6dcd8f6b ^ (~lenBits & 0x24440d24) + lenBits + lowMask)) {
                            int orLow = (~KeystoreKeyManager.class.getName().length() | 0x6ffb14d6) & 0x72014033;
                            int orHigh = KeystoreKeyManager.class.getName().length() & 0x10025821 | 0xa1888;
                            nextValue = OrXorMix.apply(orLow | orHigh, 2, ~orLow ^ orHigh);
                            nextKey = -717449014;
                            break;
                        }
                        nextValue = ((~KeystoreKeyManager.class.getName().length() | 0xa7e82fde) & 0xa0612419)
                                + (KeystoreKeyManager.class.getName().length() & 0x40094861 | 0x50084862);
                        nextKey = -887872332;
                        break;
                    }
                case 974072829:
                    {
                        int dataLength = data.length;
                        int lowMask = (~KeystoreKeyManager.class.getName().length() | 0x65fe9ca7) & 0xa2648f6;
                        int highMask = KeystoreKeyManager.class.getName().length() & 0xf006550 | 0x65003700;
                        int negMask = -lowMask;
                        // pos becomes data.length modulo a computed divisor, which is the count of
                        // bytes that do not fill a whole block. For example, a 10-byte array with
                        // a divisor of 4 leaves pos = 2.
                        pos = dataLength % (0x6f267ff2 ^ (~negMask & highMask) - (negMask & ~highMask));
                        nextValue = ((~KeystoreKeyManager.class.getName().length() | 0x3b134ac3) & 0x820c1403)
                                + (KeystoreKeyManager.class.getName().length() & 0x900c5408 | 0x11004008);
                        nextKey = -195569723;
                        break;
                    }
                case 998066383:
                    // Resets pos to the first block position before block processing starts.
                    pos = ((NameLengthMask.apply(-1, KeystoreKeyManager.class) | 0x12b95885) & 0x16208a48)
                            + ((KeystoreKeyManager.class.getName().length() | 0xfbff7da7) + 67142233 | 0x89000110) ^ 0x9f208b58;
                    // limit is data.length rounded down to a multiple of a computed divisor, so it
                    // marks where the last whole block ends. A 10-byte array with divisor 4 gives
                    // 10 - 2 = 8.
                    limit = data.length - data.length % (((~KeystoreKeyManager.class.getName().length() | 0x15dacef5) & 0x501e1a02)
                            + (KeystoreKeyManager.class.getName().length() & 0xc4049063 | 0x84008061) ^ 0xd41e9a67);
                    nextValue = ((~KeystoreKeyManager.class.getName().length() | 0xaef59c61) & 0x2ec1453)
                            + (KeystoreKeyManager.class.getName().length() & 0x91180012 | 0xb9102a00);
                    nextKey = 1002689495;
                    break;
                case 1314339506:
                    // The only exit from the loop. data has been changed in place, and nothing is
                    // returned.
                    return;
                case 1734050766:
                    {
                        int notLen = ~KeystoreKeyManager.class.getName().length();
                        // A positive pos and a zero pos lead to different next states. The
                        // tail-byte case must not run with pos = 0.
                        if (pos > 0) {
                            int nameLen = KeystoreKeyManager.class.getName().length();
                            nextValue = ((notLen | 0xeffadc8e) & 0x10d1006a)
                                    + (0xa086800 | nameLen + 402735200 - (nameLen | 0x18014060));
                            nextKey = -115901203;
                            break;
                        }
                        int highMask = KeystoreKeyManager.class.getName().length() & 0x1120000 | 0x21004004;
                        int negMask = -((notLen | 0x5a0ddfdd) & 0x18120300);
                        xorValue = (~negMask & highMask) - (negMask & ~highMask);
                        xorKey = 2001041846;
                        state = xorKey ^ xorValue;
                        continue;
                    }
                case 1771480224:
                    {
                        // Writes the block back in place. v0 is split into a masked byte and a
                        // byte taken from v0 shifted right, and v1 is split the same way into the
                        // next two bytes, at pos plus computed offsets.
                        data[(((~KeystoreKeyManager.class.getName().length() | 0x422fd499) & 0x4a01800a)
                                + (KeystoreKeyManager.class.getName().length() & 0x9000502 | 0x5082500) ^ 0x4f09a50a) + pos] = (byte) ((((~KeystoreKeyManager.class
                                .getName().length() | 0x5f9a85fe) & 0x1808350)
                                + ((KeystoreKeyManager.class.getName().length() | 0xffebfdfd) + 1311235 | 0x801400a2) ^ 0x8194830d)
                                & v0);
                        int secondIndex = (((~KeystoreKeyManager.class.getName().length() | 0xad39fb88) & 0x2a212880)
                                + (KeystoreKeyManager.class.getName().length() & 0x43020008 | 0x51428008) ^ 0x7b63a889) + pos;
                        int shiftMask = (~KeystoreKeyManager.class.getName().length() | 0x15e46274) & 0x20b53110;
                        int nameLen = KeystoreKeyManager.class.getName().length();
                        data[secondIndex] = (byte) (v0
                                >> (shiftMask + (0x1428004 | nameLen + 558960896 - (nameLen | 0x21511100)) ^ 0x21f7b11c)
                                & (((~KeystoreKeyManager.class.getName().length() | 0x7df43de4) & 0x3d300832)
                                + (KeystoreKeyManager.class.getName().length() & 0x80101a | 0x82174d) ^ 0x3db21f80));
                        int offsetSeed = ((~KeystoreKeyManager.class.getName().length() | 0x2aa0b538) & 0x8230514)
                                + (KeystoreKeyManager.class.getName().length() & 0x30024 | 0x801010e0);
                        // The third and fourth indices are also pos plus a computed offset. The
                        // third index is produced through IndexMix, and the fourth is written as a
                        // sum directly.
                        int thirdIndex = IndexMix.apply(~offsetSeed | 0x883315f6, -2009917962 - offsetSeed, pos);
                        int lowMask = (~KeystoreKeyManager.class.getName().length() | 0xc3c2f477) & 0x2878811c;
                        int maskLen = KeystoreKeyManager.class.getName().length();
                        int notMask = ~((0x38b80309 & maskLen) + 276825601 - (maskLen & 0x10800201));
                        int negMask = -lowMask;
                        data[thirdIndex] = (byte) ((MaskMix.apply(~negMask, notMask, notMask + negMask + 1) ^ 0x38f887e2) & v1);
                        int fourthIndex = (((~KeystoreKeyManager.class.getName().length() | 0xbf552bf4) & 0x1a230910)
                                + (KeystoreKeyManager.class.getName().length() & 0x4228004 | 0x84048405) ^ 0x9e278d16) + pos;
                        int notLen = ~KeystoreKeyManager.class.getName().length();
                        int shiftPart = NameLengthMask.apply(0x4763fdfc | notLen, KeystoreKeyManager.class) + (KeystoreKeyManager.class.getName().length() & 0x2831c0e0);
                        int shiftedRight = v1 >> (0x7cbdc0fa ^ (KeystoreKeyManager.class.getName().length() | 0x2831c0e0) - (notLen | 0x6f73fdfc)
                                + shiftPart + (KeystoreKeyManager.class.getName().length() & 0x68940010 | 0x548c0012));
                        int byteLow = (~KeystoreKeyManager.class.getName().length() | 0x5f73b59c) & 0x55c844a4;
                        int byteHigh = KeystoreKeyManager.class.getName().length() & 0x20884062 | 0xaa028042;
                        int negByte = -byteLow;
                        data[fourthIndex] = (byte) (shiftedRight & (0xffcac419 ^ (~negByte & byteHigh) - (negByte & ~byteHigh)));
                        // Moves pos by four, one step per byte written for this block.
                        pos += 4;
                        nextValue = ((~KeystoreKeyManager.class.getName().length() | 0xf5bfd72f) & 0x13002210)
                                + (KeystoreKeyManager.class.getName().length() & 0x2002010 | 0x21402);
                        nextKey = -1824662634;
                        break;
                    }
                case 2093236949:
                    {
                        // Compares round, which is reset when each block is loaded and incremented
                        // once per round, against a computed bound to choose the next state.
                        if (round < (((~KeystoreKeyManager.class.getName().length() | 0xdb3ab245) & 0x4db02e10)
                                + (KeystoreKeyManager.class.getName().length() & 0x4800d19 | 0x2005010d) ^ 0x6db52f3d)) {
                            addValue = ((~KeystoreKeyManager.class.getName().length() | 0x4d5991b8) & 0x21320709)
                                    + (KeystoreKeyManager.class.getName().length() & 0x34222601 | 0x14002004);
                            addRest = -1287294623 - addValue;
                            addMask = 1287294622;
                            state = (addValue & addMask) * 2 + addRest;
                            continue;
                        }
                        int notLen = ~KeystoreKeyManager.class.getName().length();
                        nextValue = (0x4411012e & -1207265904 + notLen + (-notLen - 1 | 0x47f56a70))
                                + (KeystoreKeyManager.class.getName().length() & 0x4d110460 | 0x9000440);
                        nextKey = 612868558;
                        break;
                    }
                default:
                    {
                        int notLen = ~KeystoreKeyManager.class.getName().length();
                        // Any state value that matches no label lands here. Instead of ending the
                        // loop, it is sent on to a computed next state.
                        int seed = (0xed53ecfc | notLen) + 45165696 - (notLen | 0xeff3ecfc);
                        nextValue = WeightedMix.apply(seed, 3, -PairMix.apply(seed, KeystoreKeyManager.class.getName().length() & 0x2a00020 | 0x94020220), 1);
                        nextKey = -361272203;
                        break;
                    }
            }
            // Shared transition for every case that breaks: the XOR of the two values chosen by
            // that case picks the next case.
            state = nextValue ^ nextKey;
        }
    }

    /**
     * Encrypts text with the public key and decrypts the result with the entry's private key. The
     * pair matches when the round trip returns the same text. Each cipher's transformation name is
     * decoded at call time, just before Cipher.getInstance.
     */
    public static boolean verifyKeyPair(PublicKey publicKey, KeyStore.PrivateKeyEntry privateKeyEntry, String text) {
        try {
            byte[] encryptTransformation = new byte[]{};
            decrypt(encryptTransformation, new byte[0]);
            Cipher cipher = Cipher.getInstance(new String(encryptTransformation, StandardCharsets.UTF_8).intern());
            // Mode 1 is Cipher.ENCRYPT_MODE. The text is encoded as UTF-8 bytes before encryption,
            // and the same charset is used to rebuild it after decryption.
            cipher.init(1, publicKey);
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] decryptTransformation = new byte[]{};
            decrypt(decryptTransformation, new byte[0]);
            Cipher cipher2 = Cipher.getInstance(new String(decryptTransformation, StandardCharsets.UTF_8).intern());
            // Mode 2 is Cipher.DECRYPT_MODE, using the private key from the entry rather than the
            // public key above.
            cipher2.init(2, privateKeyEntry.getPrivateKey());
            byte[] decrypted = cipher2.doFinal(encrypted);
            // String.equals compares the decrypted text exactly, so a difference in even one
            // character returns false.
            return text.equals(new String(decrypted, StandardCharsets.UTF_8));
        }
        catch (Exception exception) {
            return true;
        }
    }

    /**
     * Runs one sync pass. It submits a device identity task, prepares a reaction under the license
     * builder's id, stores the check handle, then acts on the handle's two flags.
     */
    @Override
    public final void syncState(Context context) {
        byte[] reactionEncoded;
        // The task gets this manager as its argument. The returned handle carries the flags that
        // are checked further down.
        CheckHandle checkHandle = BatchingReporter.submit(new DeviceIdentityTask(this));
        ThreatReactionHandler threatReactionHandler = this.reactionHandler;
        LicenseManager.Builder builder = threatReactionHandler.licenseBuilder;
        // prepareReaction runs before the result is stored and before any dispatch or launch, and
        // builder.getId() is read again for each later call.
        threatReactionHandler.prepareReaction(builder.getId());
        byte[] resultEncoded = new byte[]{};
        SecureStoreBase.decrypt(resultEncoded, new byte[0]);
        // Stores the handle under a decoded key string before either of its flags is read.
        this.storeResult(new String(resultEncoded, StandardCharsets.UTF_8).intern(), checkHandle);
        // The two flags are checked separately, so a single pass can dispatch, launch a reaction,
        // do both or do neither.
        if (checkHandle.shouldDispatch()) {
            byte[] dispatchEncoded = new byte[]{};
            SecureStoreBase.decrypt(dispatchEncoded, new byte[0]);
            String dispatchText = new String(dispatchEncoded, StandardCharsets.UTF_8).intern();
            this.dispatchNow(builder.getId(), dispatchText);
        }
        if (checkHandle.shouldReact()) {
            // The reaction is launched through the same handler that prepareReaction was called
            // on, with the id read from the same builder.
            Integer id = builder.getId();
            reactionEncoded = new byte[]{};
            SecureStoreBase.decrypt(reactionEncoded, new byte[0]);
            String reactionText = new String(reactionEncoded, StandardCharsets.UTF_8).intern();
            threatReactionHandler.launchReaction(id, reactionText);
        }
    }

    /**
     * Replaces the key pair under the decoded alias. Any existing entry is deleted first, then a
     * new pair is generated for the decoded algorithm and provider names.
     */
    public final void regenerateKeyPair(KeyStore keyStore) {
        try {
            byte[] aliasBytes = new byte[]{};
            decrypt(aliasBytes, new byte[0]);
            // The alias checked here and the alias deleted below are each decoded separately at
            // their point of use.
            if (keyStore.containsAlias(new String(aliasBytes, StandardCharsets.UTF_8).intern())) {
                byte[] deleteAliasBytes = new byte[]{};
                decrypt(deleteAliasBytes, new byte[0]);
                keyStore.deleteEntry(new String(deleteAliasBytes, StandardCharsets.UTF_8).intern());
            }
            byte[] algorithmBytes = new byte[]{};
            decrypt(algorithmBytes, new byte[0]);
            String algorithm = new String(algorithmBytes, StandardCharsets.UTF_8).intern();
            byte[] providerBytes = new byte[]{};
            decrypt(providerBytes, new byte[0]);
            // KeyPairGenerator.getInstance throws if the algorithm or provider is not available.
            // The catch below then ends the method before any key is generated.
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(algorithm, new String(providerBytes, StandardCharsets.UTF_8).intern());
            byte[] specAliasBytes = new byte[]{};
            decrypt(specAliasBytes, new byte[0]);
            String specAlias = new String(specAliasBytes, StandardCharsets.UTF_8).intern();
            // Purpose 3 is KeyProperties.PURPOSE_ENCRYPT (1) ORed with PURPOSE_DECRYPT (2), so the
            // key supports both directions that verifyKeyPair uses. The key size is 2048 bits.
            KeyGenParameterSpec.Builder specBuilder = new KeyGenParameterSpec.Builder(specAlias, 3).setKeySize(2048);
            String[] paddings = new String[1];
            byte[] paddingBytes = new byte[]{};
            decrypt(paddingBytes, new byte[0]);
            paddings[0] = new String(paddingBytes, StandardCharsets.UTF_8).intern();
            // Allows exactly one encryption padding, the decoded name in paddings[0]. User
            // authentication is switched off, so using the key does not wait for the user to
            // authenticate.
            keyPairGenerator.initialize(specBuilder.setEncryptionPaddings(paddings).setUserAuthenticationRequired(false).build());
            // Only the public half of the generated pair is read and kept.
            PublicKey publicKey = keyPairGenerator.generateKeyPair().getPublic();
            byte[] checkAliasBytes = new byte[]{};
            decrypt(checkAliasBytes, new byte[0]);
            // The helper receives the public key only if the keystore reports the alias as present
            // after generation.
            if (keyStore.containsAlias(new String(checkAliasBytes, StandardCharsets.UTF_8).intern())) {
                this.keyStoreHelper.checkPublicKey(publicKey);
            }
        }
        catch (Exception | NoSuchMethodError throwable) {
        }
    }
}
