/*
 * Turns a series of encrypted byte literals into interned UTF-8 strings when the class is
 * initialized, and publishes them through public static final arrays and a table of
 * TaggedStringArray entries. The static initializer hands each literal and its key bytes to
 * decrypt, which rewrites that same array in place; the initializer then decodes the array as
 * UTF-8 and interns it. decrypt is one loop over a switch, where an integer state picks the next
 * step. Its steps build a 16-bit key schedule from the key bytes, run whole 4-byte blocks through
 * repeated mixing rounds as two 16-bit halves, and XOR any leftover bytes with key bytes. decrypt
 * keeps all of its working state in local variables, so each call stands on its own.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class StringTable3 {
   /**
    * Like every array field here, this one is final and is assigned exactly once, in the static
    * initializer, after its last entry has been set. Class initialization therefore hands other
    * classes a fully filled array.
    */
   public static final String[] primaryStrings;

   // Decrypts buffer in place with keyStream; the control flow is flattened into a state machine.
   public static void decrypt(final byte[] buffer, final byte[] keyStream) {
      // Every value derived below depends on the length of the fully qualified class name.
      // Renaming the class or moving it to another package changes these numbers, and with them
      // the state sequence and the working values.
      int notLength = ~StringTable3.class.getName().length();
      // index is the shared cursor: it counts schedule entries while the schedule is filled, marks
      // the start of each 4-byte block, and counts down the remaining tail bytes.
      int index = (~((StringTable3.class.getName().length() | 0x42fdd19 | notLength) - (notLength | StringTable3.class.getName().length() & 0xfbd022e6))
            & 0x8a042208) + (StringTable3.class.getName().length() & 0x400c0008 | 0x41280820) ^ 0xcb2c2a28;
      // salt comes from ClassHasher.hash over this class and feeds only the first value of limit.
      // The setup step that positions index for block processing later overwrites limit with a
      // block boundary.
      int salt = ClassHasher.hash(-1, StringTable3.class);
      int limit = (salt | 0x954fecc5) - ((0x14decc5 | salt) ^ 0x9402a001)
            + ((StringTable3.class.getName().length() | 0x6bfdfffd) - 1811808253 | 0x20081002) ^ 0xb40ab003;
      // left and right hold the two halves of the current block. They are declared int, but every
      // assignment casts to short, so they stay 16-bit values that are sign-extended whenever they
      // are widened.
      int left = ((~StringTable3.class.getName().length() | 0xdda24923) & 0x10824042)
            + (StringTable3.class.getName().length() & 0x9040 | 0x40019001) ^ 0x5083d043;
      int right = ((~StringTable3.class.getName().length() | 0xbafdfd77) & 0x68a830cc)
            + (StringTable3.class.getName().length() & 0x4003889a | 0x80138c12) ^ 0xe8bbbcde;
      int sumMask = (~StringTable3.class.getName().length() | 0xe06fe760) & 0x1b3d9201;
      int nameLength = StringTable3.class.getName().length();
      // sum is a 16-bit running value. It is reset each time a block is loaded, advanced after
      // every round, and used in both half updates.
      int sum = 0x9b7d9791 ^ (0x1b101411 & nameLength ^ 0x80400590) + (nameLength & 0x410) + sumMask;
      // round counts the mixing rounds inside a block. It is reset when a block is loaded and
      // checked against a fixed bound before each further round.
      int round = (~StringTable3.class.getName().length() | 0xffefbfff) + 689325073
            + (StringTable3.class.getName().length() & 0x82104800 | 0x824008a8) ^ 0xab564cb8;
      int stateMask = (~StringTable3.class.getName().length() | 0x5776618) & 0xc02c8254;
      int classNameLength = StringTable3.class.getName().length();
      // state selects the case to run. The loop exits normally only through the case that returns,
      // and any value that matches no case falls to default, which computes a replacement.
      int state = stateMask + (0x905020 | (classNameLength | 0xc088c064) - (classNameLength ^ 0xc088c064)) ^ 0x58fd1772;
      // schedule stays null until its allocation step runs. A schedule fill or a round that ran
      // before that step would throw NullPointerException, so the allocation has to come first.
      short[] schedule = null;

      while (true) {
         // These scratch values only carry the next state. Cases that break leave stateBase and
         // stateKey for the XOR after the switch. Cases that continue compute state themselves,
         // either from xorKey ^ xorBase or from the addBase, addOffset and addMask formula.
         int stateBase;
         int stateKey;
         int addBase;
         int addOffset;
         int addMask;
         int xorBase;
         int xorKey;
         switch (state) {
            case -2143294076:
               {
                  int notLen = ~StringTable3.class.getName().length();
                  // Block loop test: while index is below limit, a whole block is still
                  // unprocessed and this branch picks the next state. Once index reaches limit,
                  // the code below picks a different state.
                  if (index < limit) {
                     int highBits = StringTable3.class.getName().length() & 0x10001102 | 0x11001200;
                     int negated = -((notLen | 0xa365f19a) - ((0xa365f098 | notLen) ^ 0x20004192));
                     // (~a & b) * 2 - (a ^ b) reduces to b - a. With a = negated, xorBase is
                     // therefore highBits plus the value that was negated; for example, a = -2 and
                     // b = 7 give 9.
                     xorBase = (~negated & highBits) * 2 - (negated ^ highBits);
                     xorKey = -1524017045;
                     state = xorKey ^ xorBase;
                     continue;
                  }
                  stateBase = ((notLen | 0xd3761f18) & 0x91010410)
                        + (StringTable3.class.getName().length() & 0x40010002 | 0x42900022);
                  stateKey = -375509041;
                  break;
               }
            case -2038999444:
               {
                  int notLen = ~StringTable3.class.getName().length();
                  // Round step. right is updated first from a value built from left, then left is
                  // updated from a value built from the new right. Swapping the two updates
                  // changes the output.
                  int shiftBase = (0x9a04001 & (StringTable3.class.getName().length() & ~notLen & 0x2f85c3d8) + 797295576 + notLen
                        - ((StringTable3.class.getName().length() | notLen) & 0x2f85c3d8))
                        + (StringTable3.class.getName().length() & 0x80200029 | 0x800000ac);
                  // mixedLeft combines left shifted left by a computed amount, one schedule entry,
                  // and left + sum. The short cast truncates it to 16 bits.
                  int mixedLeft = (short) ((left << ShiftCombiner.combine(shiftBase | 0x89a040a9, -1985986391, shiftBase)) + schedule[((~StringTable3.class.getName()
                        .length() | 0xbf452a29) & 0x4045f890)
                        + (StringTable3.class.getName().length() & 0x6020d290 | 0x28300240) ^ 0x6875fad2]) ^ left + sum;
                  int inverted = ~StringTable3.class.getName().length();
                  int shiftedLeft = left >>> ((~((StringTable3.class.getName().length() | 0x255d135a | inverted)
                        - (StringTable3.class.getName().length() & 0xdaa2eca5 | inverted)) & 0x3910d911)
                        + (StringTable3.class.getName().length() & 0x23183110 | 0x2282480) ^ 0x3b38fd94);
                  short keyWord = schedule[((~StringTable3.class.getName().length() | 0x4a6dd9e9) & 0x31422178)
                        + (StringTable3.class.getName().length() & 0x31032210 | 0x80894200) ^ 0xb1cb637b];
                  // The next three lines compute keyWord - negShifted, which is keyWord +
                  // shiftedLeft, because (a|b) - 2a + (a^b^(a|b)) reduces to b - a. For
                  // shiftedLeft 5 and keyWord 3: a = -5, a|b = -5 and a^b^(a|b) = 3, so -5 + 10 +
                  // 3 = 8.
                  int negShifted = -shiftedLeft;
                  int merged = negShifted | keyWord;
                  int combined = merged - negShifted * 2 + (negShifted ^ keyWord ^ merged);
                  int delta = -DiffCombiner.combine(combined | ~mixedLeft, combined - mixedLeft);
                  // right is replaced by the output of the helper combiners applied to its old
                  // value and to delta. The short cast keeps it in 16 bits.
                  right = (short) QuadCombiner.combine(right, 3, -(MaskCombiner.combine(right, delta) | delta & 2), 1);
                  int lowPart = (~StringTable3.class.getName().length() | 0xdf39fdfe) + 1624126210;
                  int highPart = StringTable3.class.getName().length() & 0x20c60649 | 0x401044a;
                  // left loses a 16-bit value built from the new right (shifted both ways), two
                  // schedule entries and sum, and is then truncated to 16 bits. Because it reads
                  // the updated right, it must stay after the right update.
                  left = (short) (left - ((short) ((right << (0x64cf374f ^ (highPart & lowPart) + (lowPart | highPart))) + schedule[((~StringTable3.class
                        .getName().length() | 0xc40a2f76) & 0x9220045)
                        + (StringTable3.class.getName().length() & 0xd200031 | 0x14000030) ^ 0x1d220075]) ^ (sum | right)
                        - (StringTable3.class.getName().length() & ~right & sum) + ((StringTable3.class.getName().length() | right) & sum)
                        ^ (right >>> (((~StringTable3.class.getName().length() | 0xfe323fd5) & 0xa4910442)
                        + (StringTable3.class.getName().length() & 0x836016 | 0x22e014) ^ 0xa4b3e453)) + schedule[((~StringTable3.class
                        .getName().length() | 0xfe9977dc) & 0x314c5004)
                        + (StringTable3.class.getName().length() & 0x81c52010 | 0x808120d0) ^ 0xb1cd70d5]));
                  int sumLow = (~StringTable3.class.getName().length() | 0xe76c8087) & 0x8b301688;
                  int sumHigh = StringTable3.class.getName().length() & 0x1812164e | 0x10024046;
                  int negSumLow = -sumLow;
                  // step reduces to sumHigh + sumLow through the same (~a & b) * 2 - (a ^ b) = b -
                  // a identity, with a = -sumLow; for example, sumLow 2 and sumHigh 7 give 9.
                  int step = (~negSumLow & sumHigh) * 2 - (negSumLow ^ sumHigh);
                  // sum moves on once per round through TripleCombiner and stays in 16 bits. round
                  // is incremented afterwards, so the round bound check sees the new count.
                  sum = (short) TripleCombiner.combine(0x64cd3706 & step, -1691170567 - step, sum);
                  round++;
                  stateBase = ((~StringTable3.class.getName().length() | 0xc6ae4e15) & 0x18048cc)
                        + (StringTable3.class.getName().length() & 0x90000c9 | 0x8640001);
                  stateKey = 1965034008;
                  break;
               }
            case -1809249287:
               {
                  // Block load. Each of the four reads adds an offset to index, so every byte of a
                  // block that starts at index has to lie inside the buffer. The limit check keeps
                  // index below the last whole multiple of the block divisor.
                  byte first = buffer[(((~StringTable3.class.getName().length() | 0x49851a55) & 0x7816f4a)
                        + (StringTable3.class.getName().length() & 0x2e24650a | 0x28340001) ^ 0x2fb56f4b) + index];
                  int lowMask = ((~StringTable3.class.getName().length() | 0xff938bda) & 0x18044242)
                        + (StringTable3.class.getName().length() & 0x20944030 | 0x20908030) ^ 0x3894c28d;
                  // lowByte is derived from first through ClassSalt.mix and bit arithmetic on the
                  // name length, and fills the low part of left.
                  int saltedFirst = ClassSalt.mix(first, StringTable3.class) + (StringTable3.class.getName().length() & lowMask);
                  int lowByte = (StringTable3.class.getName().length() | lowMask) - (first | lowMask) + saltedFirst;
                  int offset = ((~StringTable3.class.getName().length() | 0xfb29d7b9) & 0x1a244080)
                        + (StringTable3.class.getName().length() & 0xc0003 | 0x882203) ^ 0x1aac6282;
                  // (offset & index) * 2 + (offset ^ index) equals offset + index; for offset 3
                  // and index 4 this is 0 * 2 + 7 = 7.
                  byte second = buffer[(offset & index) * 2 + (offset ^ index)];
                  int inverted = ~StringTable3.class.getName().length();
                  int saltedMask = ClassSalt.mix(0x21e66ae5 | inverted, StringTable3.class) + (StringTable3.class.getName().length() & 0x82840061);
                  // left is the masked second byte shifted left by a computed amount and OR-ed
                  // with lowByte, then truncated to 16 bits.
                  left = (short) ((second & (0x8b85418e ^ (StringTable3.class.getName().length() | 0x82840061)
                        - (inverted | 0xa3e66ae5) + saltedMask + (StringTable3.class.getName().length() & 0x83004100 | 0x9014110)))
                        << (((~StringTable3.class.getName().length() | 0xa11abde7) & 0x8626115)
                        + (StringTable3.class.getName().length() & 0x8785410 | 0x189c00) ^ 0x87afd1d) | lowByte);
                  int flipped = ~StringTable3.class.getName().length();
                  int selector = 0x8ea7bb41 ^ ((~flipped & 0xde072d27) + flipped | 0x797d4fbc) - 2038255548
                        + (StringTable3.class.getName().length() & 0x8a19240 | 0x8250b00);
                  int negIndex = -index;
                  int joined = negIndex | selector;
                  // This index reduces to selector + index through the identity (a|b) - 2a +
                  // (a^b^(a|b)) = b - a, with a = -index and b = selector.
                  byte third = buffer[joined - negIndex * 2 + (selector ^ negIndex ^ joined)];
                  int complement = ~StringTable3.class.getName().length();
                  int maskLow = (0xf41909d4 | complement) - 1591672428 - (complement | 0xf53909d4);
                  int maskHigh = StringTable3.class.getName().length() & 0x1601008 | 0x10401868;
                  int thirdBits = third & (0xb1611903 ^ (maskHigh | maskLow) - (StringTable3.class.getName().length() & ~maskLow & maskHigh)
                        + (maskHigh & (maskLow | StringTable3.class.getName().length())));
                  int offsetLow = (~StringTable3.class.getName().length() | 0xc3db662f) & 0x20844001;
                  int offsetHigh = StringTable3.class.getName().length() & 0x20042840 | 0x2940;
                  int fourthBits = buffer[(0x20846942 ^ (offsetHigh & offsetLow) + (offsetLow | offsetHigh)) + index] & (((~StringTable3.class.getName().length()
                        | 0x47df7d9) & 0x4a0c04a9) + (StringTable3.class.getName().length() & 0x4a801160 | 0xa0801940)
                        ^ 0xea8c1d16);
                  int currentLength = StringTable3.class.getName().length();
                  // right is assembled the same way as left: the masked fourth byte is shifted and
                  // OR-ed with the masked third byte.
                  right = (short) (thirdBits | fourthBits << (((0x6a0f8294 | ~currentLength - currentLength + currentLength) & 0x1ab35a6e)
                        + (StringTable3.class.getName().length() & 0xb1b458fa | 0xe1040090) ^ 0xfbb75af6));
                  int sumSeed = ~StringTable3.class.getName().length();
                  // sum and round are reset here, so every block starts its rounds from the same
                  // values. Without the reset, a block's result would depend on the block before
                  // it.
                  sum = 0x2d2fd8ad ^ (0xafe615e4 | sumSeed) + 311432716 - (sumSeed | 0xbff617ec)
                        + (StringTable3.class.getName().length() & 0x10500249 | 0xc0400841);
                  int roundSeed = ~StringTable3.class.getName().length();
                  int roundLow = 0x540a0512 & (StringTable3.class.getName().length() & ~roundSeed & 0x56e9daf) + 91135407 + roundSeed
                        - ((roundSeed | StringTable3.class.getName().length()) & 0x56e9daf);
                  int roundHigh = StringTable3.class.getName().length() & 0xd0100010 | 0x833000a0;
                  int negRoundLow = -roundLow;
                  round = 0xd73a05b2 ^ (~negRoundLow & roundHigh) - (negRoundLow & ~roundHigh);
                  // The next state is (addBase & addMask) * 2 + addOffset, where addOffset is a
                  // constant minus addBase, so this state still depends on addBase.
                  addBase = (~StringTable3.class.getName().length() | 0xdfefffff) - -806798471
                        + (StringTable3.class.getName().length() & 0x28382801 | 0x9282829);
                  addOffset = 1174056570 - addBase;
                  addMask = -1174056571;
                  state = (addBase & addMask) * 2 + addOffset;
                  continue;
               }
            case -1740520186:
               {
                  // Allocates the key schedule at a fixed length and gives index its fill start
                  // value. The fill step and the round step both need this allocation to have
                  // happened.
                  schedule = new short[((~StringTable3.class.getName().length() | 0xe92fc1c9) & 0x61c8445)
                        + (StringTable3.class.getName().length() & 0x6500624 | 0x401230) ^ 0x65c9671];
                  index = ((~StringTable3.class.getName().length() | 0xffa3e21f) & 0x49804ea1)
                        + (StringTable3.class.getName().length() & 0x30401ca0 | 0x30419100) ^ 0x79c1dfa1;
                  int lowBits = (~StringTable3.class.getName().length() | 0x649dba54) & 0x34011001;
                  int highBits = StringTable3.class.getName().length() & 0x10006009;
                  xorBase = (StringTable3.class.getName().length() & ~highBits & 0x406008) + 4218888 + highBits
                        - ((highBits | StringTable3.class.getName().length()) & 0x406008) + lowBits;
                  xorKey = 434661073;
                  state = xorKey ^ xorBase;
                  continue;
               }
            case -1489518479:
               {
                  int currentLength = StringTable3.class.getName().length();
                  // Schedule fill step. The keyStream position (~i & k) * (~k & i) + (k & i) * (k
                  // | i) equals k * i; for k 2 and i 3 it is 0 * 1 + 2 * 3 = 6.
                  int keyOffset = (0x85a08468 & 516782023 - currentLength + (-(-1 - currentLength) - 1 | 0xe1328838))
                        + (StringTable3.class.getName().length() & 0xc121c028 | 0x40014001) ^ 0xc5a1c46b;
                  int lowKeyByte = keyStream[(~index & keyOffset) * (~keyOffset & index) + (keyOffset & index) * (keyOffset | index)] & (((~StringTable3.class.getName()
                        .length() | 0x8fb561ca) & 0xd4011a85)
                        + (StringTable3.class.getName().length() & 0x50101a05 | 0x20900108) ^ 0xf4911b72);
                  int inverted = ~StringTable3.class.getName().length();
                  int strideHigh = StringTable3.class.getName().length() & 0x2203110 | 0x200d300;
                  int strideLow = -(0x4622098 & (~inverted & 0x965780aa) + inverted);
                  // The second key byte is read at a position that also scales with index, plus an
                  // offset. keyStream must be long enough for both reads at the largest index, or
                  // an ArrayIndexOutOfBoundsException is thrown.
                  byte highKeyByte = keyStream[(0x662f39a ^ (~strideLow & strideHigh) * 2 - (strideLow ^ strideHigh)) * index + ((ClassSalt.mix(-1, StringTable3.class)
                        | 0xfff7dfff) - -67641369 + (StringTable3.class.getName().length() & 0x82042 | 0x642) ^ 0x408265b)];
                  int flipped = ~StringTable3.class.getName().length();
                  int shiftedHigh = (highKeyByte & ((0x279022c0 & flipped + 1314070430 - (flipped & 0x4e531f9e))
                        + (StringTable3.class.getName().length() & 0x31c02044 | 0x1040040c) ^ 0x37d02633)) << ((ClassSalt.mix(-1,
                        StringTable3.class) | 0xfdfffffe) - -1107366402
                        + (StringTable3.class.getName().length() & 0x82000041 | 0x80002140) ^ 0xc2013349);
                  // (a ^ b) + (a & b) equals a | b, so the entry is shiftedHigh OR lowKeyByte,
                  // truncated to 16 bits; for example, 0x0300 and 0x0041 give 0x0341.
                  schedule[index] = (short) ((shiftedHigh ^ lowKeyByte) + (lowKeyByte & shiftedHigh));
                  // index moves one entry forward per pass; the schedule bound check compares it
                  // with a fixed bound.
                  index++;
                  stateBase = ((ClassSalt.mix(-1, StringTable3.class) | 0xf60b90ce) & 0x4505ac40)
                        + (StringTable3.class.getName().length() & 0x9843d10 | 0x88801110);
                  stateKey = -533943416;
                  break;
               }
            case -473033593:
               {
                  int dataLength = buffer.length;
                  int negIndex = -index;
                  int negLength = -dataLength;
                  int joined = negLength | negIndex;
                  // Tail step. The byte is read from buffer[length - index], and the write
                  // position also reduces to length - index (b - a with a = -length, b = -index),
                  // so each tail byte is replaced in place.
                  byte tail = buffer[buffer.length - index];
                  int currentLength = StringTable3.class.getName().length();
                  // Each tail byte is XORed with keyStream[index % divisor], so the key position
                  // follows index as it counts down. An index of 2 on entry processes position
                  // length-2 first, then length-1.
                  buffer[joined - negLength * 2 + (negLength ^ negIndex ^ joined)] = (byte) (tail ^ keyStream[index % (((0xcb9e47bd
                        | currentLength - 1 - currentLength * 2) & 0x58d38068)
                        + (StringTable3.class.getName().length() & 0x10618843 | 0x21242803) ^ 0x79f7a863)]);
                  index--;
                  int saltBits = (ClassHasher.hash(-1, StringTable3.class) | 0x6d1bd13) & 0x468d5000;
                  int lengthBits = StringTable3.class.getName().length() & 0x400c4082;
                  // QuadMixer builds the next state base from the name length bits and the class
                  // hash; the key is fixed.
                  stateBase = QuadMixer.mix(lengthBits, 0xeffdfb7c | -lengthBits - 1, 268567684, saltBits);
                  stateKey = 836032333;
                  break;
               }
            case 766056152:
               {
                  int lowBits = (~StringTable3.class.getName().length() | 0xcaf5a54f) & 0x4989824b;
                  int currentLength = StringTable3.class.getName().length();
                  int highBits = currentLength + 84675108 - (currentLength | 0x50c0a24);
                  // Schedule bound test: while index is below this bound, TripleMixer supplies the
                  // next state base. Otherwise a fixed base and key are used.
                  if (index < (0x6dcd8f6b ^ (~highBits & 0x24440d24) + highBits + lowBits)) {
                     int mixLow = (~StringTable3.class.getName().length() | 0x6ffb14d6) & 0x72014033;
                     int mixHigh = StringTable3.class.getName().length() & 0x10025821 | 0xa1888;
                     stateBase = TripleMixer.mix(mixLow | mixHigh, 2, ~mixLow ^ mixHigh);
                     stateKey = -717449014;
                     break;
                  }
                  stateBase = ((~StringTable3.class.getName().length() | 0xa7e82fde) & 0xa0612419)
                        + (StringTable3.class.getName().length() & 0x40094861 | 0x50084862);
                  stateKey = -887872332;
                  break;
               }
            case 974072829:
               {
                  int dataLength = buffer.length;
                  int lowBits = (~StringTable3.class.getName().length() | 0x65fe9ca7) & 0xa2648f6;
                  int highBits = StringTable3.class.getName().length() & 0xf006550 | 0x65003700;
                  int negLow = -lowBits;
                  // index becomes buffer.length modulo a fixed divisor; for example, length 10
                  // with a divisor of 3 gives 1. The index > 0 test then counts this value down to
                  // zero.
                  index = dataLength % (0x6f267ff2 ^ (~negLow & highBits) - (negLow & ~highBits));
                  stateBase = ((~StringTable3.class.getName().length() | 0x3b134ac3) & 0x820c1403)
                        + (StringTable3.class.getName().length() & 0x900c5408 | 0x11004008);
                  stateKey = -195569723;
                  break;
               }
            case 998066383:
               // Setup for block processing. index gets its start value, and limit becomes
               // buffer.length minus its remainder, which is the largest multiple of the divisor
               // not above the length; length 10 with divisor 3 gives 9.
               index = ((ClassHasher.hash(-1, StringTable3.class) | 0x12b95885) & 0x16208a48)
                     + ((StringTable3.class.getName().length() | 0xfbff7da7) + 67142233 | 0x89000110) ^ 0x9f208b58;
               limit = buffer.length - buffer.length % (((~StringTable3.class.getName().length() | 0x15dacef5) & 0x501e1a02)
                     + (StringTable3.class.getName().length() & 0xc4049063 | 0x84008061) ^ 0xd41e9a67);
               stateBase = ((~StringTable3.class.getName().length() | 0xaef59c61) & 0x2ec1453)
                     + (StringTable3.class.getName().length() & 0x91180012 | 0xb9102a00);
               stateKey = 1002689495;
               break;
            case 1314339506:
               // The normal exit. Nothing is returned, so callers read the result from the array
               // they passed in.
               return;
            case 1734050766:
               {
                  int notLen = ~StringTable3.class.getName().length();
                  // Tail loop test: while index is positive, another tail byte remains. When index
                  // is zero on entry, no tail byte is touched and the branch below picks the next
                  // state.
                  if (index > 0) {
                     int currentLength = StringTable3.class.getName().length();
                     stateBase = ((notLen | 0xeffadc8e) & 0x10d1006a)
                           + (0xa086800 | currentLength + 402735200 - (currentLength | 0x18014060));
                     stateKey = -115901203;
                     break;
                  }
                  int highBits = StringTable3.class.getName().length() & 0x1120000 | 0x21004004;
                  int negated = -((notLen | 0x5a0ddfdd) & 0x18120300);
                  // (~a & b) - (a & ~b) reduces to b - a, so xorBase is highBits minus negated;
                  // this value is XORed with xorKey to give the next state.
                  xorBase = (~negated & highBits) - (negated & ~highBits);
                  xorKey = 2001041846;
                  state = xorKey ^ xorBase;
                  continue;
               }
            case 1771480224:
               {
                  // Block store. Bytes taken from left, first masked and then shifted, go to index
                  // plus two offsets. Bytes taken from right go to two more slots derived from
                  // index.
                  buffer[(((~StringTable3.class.getName().length() | 0x422fd499) & 0x4a01800a)
                        + (StringTable3.class.getName().length() & 0x9000502 | 0x5082500) ^ 0x4f09a50a) + index] = (byte) ((((~StringTable3.class
                        .getName().length() | 0x5f9a85fe) & 0x1808350)
                        + ((StringTable3.class.getName().length() | 0xffebfdfd) + 1311235 | 0x801400a2) ^ 0x8194830d)
                        & left);
                  int secondSlot = (((~StringTable3.class.getName().length() | 0xad39fb88) & 0x2a212880)
                        + (StringTable3.class.getName().length() & 0x43020008 | 0x51428008) ^ 0x7b63a889) + index;
                  int shiftLow = (~StringTable3.class.getName().length() | 0x15e46274) & 0x20b53110;
                  int currentLength = StringTable3.class.getName().length();
                  buffer[secondSlot] = (byte) (left
                        >> (shiftLow + (0x1428004 | currentLength + 558960896 - (currentLength | 0x21511100)) ^ 0x21f7b11c)
                        & (((~StringTable3.class.getName().length() | 0x7df43de4) & 0x3d300832)
                        + (StringTable3.class.getName().length() & 0x80101a | 0x82174d) ^ 0x3db21f80));
                  int slotSeed = ((~StringTable3.class.getName().length() | 0x2aa0b538) & 0x8230514)
                        + (StringTable3.class.getName().length() & 0x30024 | 0x801010e0);
                  // thirdSlot comes from IndexMixer applied to two values derived from the name
                  // length and to index.
                  int thirdSlot = IndexMixer.mix(~slotSeed | 0x883315f6, -2009917962 - slotSeed, index);
                  int maskLow = (~StringTable3.class.getName().length() | 0xc3c2f477) & 0x2878811c;
                  int lengthAgain = StringTable3.class.getName().length();
                  int maskHigh = ~((0x38b80309 & lengthAgain) + 276825601 - (lengthAgain & 0x10800201));
                  int negMaskLow = -maskLow;
                  buffer[thirdSlot] = (byte) ((ByteMaskMixer.mix(~negMaskLow, maskHigh, maskHigh + negMaskLow + 1) ^ 0x38f887e2) & right);
                  int fourthSlot = (((~StringTable3.class.getName().length() | 0xbf552bf4) & 0x1a230910)
                        + (StringTable3.class.getName().length() & 0x4228004 | 0x84048405) ^ 0x9e278d16) + index;
                  int inverted = ~StringTable3.class.getName().length();
                  // The shift applied to right depends on ClassHasher.hash over this class as well
                  // as on the name length.
                  int saltedShift = ClassHasher.hash(0x4763fdfc | inverted, StringTable3.class) + (StringTable3.class.getName().length() & 0x2831c0e0);
                  int shiftedRight = right >> (0x7cbdc0fa ^ (StringTable3.class.getName().length() | 0x2831c0e0) - (inverted | 0x6f73fdfc)
                        + saltedShift + (StringTable3.class.getName().length() & 0x68940010 | 0x548c0012));
                  int byteLow = (~StringTable3.class.getName().length() | 0x5f73b59c) & 0x55c844a4;
                  int byteHigh = StringTable3.class.getName().length() & 0x20884062 | 0xaa028042;
                  int negByteLow = -byteLow;
                  buffer[fourthSlot] = (byte) (shiftedRight & (0xffcac419 ^ (~negByteLow & byteHigh) - (negByteLow & ~byteHigh)));
                  // index moves forward by 4, one whole block, before the block loop test compares
                  // it with limit again.
                  index += 4;
                  stateBase = ((~StringTable3.class.getName().length() | 0xf5bfd72f) & 0x13002210)
                        + (StringTable3.class.getName().length() & 0x2002010 | 0x21402);
                  stateKey = -1824662634;
                  break;
               }
            case 2093236949:
               {
                  // Round bound test: while round is below the bound, the add formula gives the
                  // next state. Once the bound is reached, the state comes from stateBase ^
                  // stateKey.
                  if (round < (((~StringTable3.class.getName().length() | 0xdb3ab245) & 0x4db02e10)
                        + (StringTable3.class.getName().length() & 0x4800d19 | 0x2005010d) ^ 0x6db52f3d)) {
                     addBase = ((~StringTable3.class.getName().length() | 0x4d5991b8) & 0x21320709)
                           + (StringTable3.class.getName().length() & 0x34222601 | 0x14002004);
                     addOffset = -1287294623 - addBase;
                     addMask = 1287294622;
                     state = (addBase & addMask) * 2 + addOffset;
                     continue;
                  }
                  int notLen = ~StringTable3.class.getName().length();
                  stateBase = (0x4411012e & -1207265904 + notLen + (-notLen - 1 | 0x47f56a70))
                        + (StringTable3.class.getName().length() & 0x4d110460 | 0x9000440);
                  stateKey = 612868558;
                  break;
               }
            default:
               {
                  // Any state that matches no case lands here, and the replacement base is
                  // computed from QuadCombiner and MaskCombiner output.
                  int notLen = ~StringTable3.class.getName().length();
                  int seed = (0xed53ecfc | notLen) + 45165696 - (notLen | 0xeff3ecfc);
                  stateBase = QuadCombiner.combine(seed, 3, -MaskCombiner.combine(seed, StringTable3.class.getName().length() & 0x2a00020 | 0x94020220), 1);
                  stateKey = -361272203;
                  break;
               }
         }
         // Shared transition for every case that breaks: the next state is the XOR of the base and
         // key that case left behind. Cases that continue skip this line.
         state = stateBase ^ stateKey;
      }
   }

   public static final String[] secondaryStrings;
   public static final String[] tertiaryStrings;
   public static final String[] smallStrings;
   public static final String[] mediumStrings;
   public static final String[] shortStrings;
   public static final String[] shortStrings2;
   public static final String[] tinyStrings;
   /**
    * stringGroups holds 18 TaggedStringArray entries, each pairing a decoded tag with a members
    * array. The last five are constructed with null members.
    */
   public static final TaggedStringArray[] stringGroups;
   public static final String[] fallbackStrings;

   static {
      // Every entry follows the same pattern: build the encoded bytes, decrypt them in place with
      // their key bytes, then decode that same array. Because decrypt returns nothing, its changes
      // must land in this array for the decode to see them.
      byte[] encoded = {};
      decrypt(encoded, new byte[]{});
      // All result arrays are allocated up front at their final sizes. Each is published to its
      // field only after its last entry is set.
      String[] fallback = new String[2];
      TaggedStringArray[] groups = new TaggedStringArray[18];
      String[] tiny = new String[4];
      String[] shortSecond = new String[7];
      String[] shortFirst = new String[7];
      String[] medium = new String[9];
      String[] small = new String[3];
      String[] tertiary = new String[8];
      String[] secondary = new String[5];
      String[] primary = new String[10];
      // Every decode uses UTF-8. new String with a Charset replaces malformed byte sequences with
      // the replacement character instead of throwing.
      Charset charset = StandardCharsets.UTF_8;
      new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      // The ten primary entries are filled in index order, each decoded, interned and stored
      // before the next literal is built.
      primary[0] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      primary[1] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      primary[2] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      primary[3] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      primary[4] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      primary[5] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      primary[6] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      primary[7] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      primary[8] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      primary[9] = new String(encoded, charset).intern();
      // primaryStrings is assigned only after all ten entries are set.
      primaryStrings = primary;
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      secondary[0] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      secondary[1] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      secondary[2] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      secondary[3] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      secondary[4] = new String(encoded, charset).intern();
      // secondaryStrings is assigned only after its five entries are set, following the same
      // pattern as the primary array.
      secondaryStrings = secondary;
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      tertiary[0] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      tertiary[1] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      tertiary[2] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      tertiary[3] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      tertiary[4] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      tertiary[5] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      tertiary[6] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      tertiary[7] = new String(encoded, charset).intern();
      // tertiaryStrings is published once all eight entries are set.
      tertiaryStrings = tertiary;
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      small[0] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      small[1] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      small[2] = new String(encoded, charset).intern();
      // smallStrings holds three entries, published after the third is set.
      smallStrings = small;
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      medium[0] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      medium[1] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      medium[2] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      medium[3] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      medium[4] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      medium[5] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      medium[6] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      medium[7] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      medium[8] = new String(encoded, charset).intern();
      // mediumStrings is published after its ninth entry, medium[8], is set.
      mediumStrings = medium;
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      shortFirst[0] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      shortFirst[1] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      shortFirst[2] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      shortFirst[3] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      shortFirst[4] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      shortFirst[5] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      shortFirst[6] = new String(encoded, charset).intern();
      // shortStrings and shortStrings2 are filled in turn, seven entries each, and each is
      // published after its own last entry.
      shortStrings = shortFirst;
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      shortSecond[0] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      shortSecond[1] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      shortSecond[2] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      shortSecond[3] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      shortSecond[4] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      shortSecond[5] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      shortSecond[6] = new String(encoded, charset).intern();
      shortStrings2 = shortSecond;
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      tiny[0] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      tiny[1] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      tiny[2] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      tiny[3] = new String(encoded, charset).intern();
      // tinyStrings is published after its four entries are set.
      tinyStrings = tiny;

      String tag;
      String[] members;

      // Each group gets a fresh members array of its own size, then a decoded tag, then its
      // decoded members, and is wrapped last. Because members is reassigned for each group, no two
      // groups share an array.
      members = new String[1];
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      tag = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      members[0] = new String(encoded, charset).intern();
      groups[0] = new TaggedStringArray(tag, members);

      members = new String[1];
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      tag = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      members[0] = new String(encoded, charset).intern();
      groups[1] = new TaggedStringArray(tag, members);

      members = new String[1];
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      tag = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      members[0] = new String(encoded, charset).intern();
      groups[2] = new TaggedStringArray(tag, members);

      members = new String[1];
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      tag = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      members[0] = new String(encoded, charset).intern();
      groups[3] = new TaggedStringArray(tag, members);

      members = new String[1];
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      tag = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      members[0] = new String(encoded, charset).intern();
      groups[4] = new TaggedStringArray(tag, members);

      members = new String[1];
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      tag = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      members[0] = new String(encoded, charset).intern();
      groups[5] = new TaggedStringArray(tag, members);

      members = new String[3];
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      tag = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      members[0] = new String(encoded, charset).intern();
      // This member is built from a literal that already holds a byte, and it goes through the
      // same decrypt and decode steps as every other literal.
      encoded = new byte[]{84};
      decrypt(encoded, new byte[]{});
      members[1] = new String(encoded, charset).intern();
      encoded = new byte[]{8};
      decrypt(encoded, new byte[]{});
      members[2] = new String(encoded, charset).intern();
      groups[6] = new TaggedStringArray(tag, members);

      members = new String[2];
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      tag = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      members[0] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      members[1] = new String(encoded, charset).intern();
      groups[7] = new TaggedStringArray(tag, members);

      members = new String[4];
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      tag = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      members[0] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      members[1] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      members[2] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      members[3] = new String(encoded, charset).intern();
      groups[8] = new TaggedStringArray(tag, members);

      members = new String[3];
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      tag = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      members[0] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      members[1] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      members[2] = new String(encoded, charset).intern();
      groups[9] = new TaggedStringArray(tag, members);

      members = new String[1];
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      tag = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      members[0] = new String(encoded, charset).intern();
      groups[10] = new TaggedStringArray(tag, members);

      members = new String[4];
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      tag = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      members[0] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      members[1] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      members[2] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      members[3] = new String(encoded, charset).intern();
      groups[11] = new TaggedStringArray(tag, members);

      members = new String[6];
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      tag = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      members[0] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      members[1] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      members[2] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      members[3] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      members[4] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      members[5] = new String(encoded, charset).intern();
      groups[12] = new TaggedStringArray(tag, members);

      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      tag = new String(encoded, charset).intern();
      // Groups 13 to 17 carry only a tag, and their members argument is null.
      groups[13] = new TaggedStringArray(tag, null);

      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      tag = new String(encoded, charset).intern();
      groups[14] = new TaggedStringArray(tag, null);

      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      tag = new String(encoded, charset).intern();
      groups[15] = new TaggedStringArray(tag, null);

      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      tag = new String(encoded, charset).intern();
      groups[16] = new TaggedStringArray(tag, null);

      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      tag = new String(encoded, charset).intern();
      groups[17] = new TaggedStringArray(tag, null);
      // stringGroups is published once all 18 slots have been filled.
      stringGroups = groups;

      // The last two decoded strings fill fallback, which is published as fallbackStrings as the
      // final step of initialization.
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      fallback[0] = new String(encoded, charset).intern();
      encoded = new byte[]{};
      decrypt(encoded, new byte[]{});
      fallback[1] = new String(encoded, charset).intern();
      fallbackStrings = fallback;
   }
}
