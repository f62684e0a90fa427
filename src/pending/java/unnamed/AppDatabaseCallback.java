/*
 * Runs the database open-helper callbacks for AppDatabase_Impl. Every text in the class comes from
 * a byte array that decode rewrites in place, which is then turned into a UTF-8 String and
 * interned. createAllTables, dropAllTables and onOpen pass decoded texts to SqlExec.execute in a
 * fixed order, and onOpen then starts the database's invalidation tracker. onPreMigrate drops FTS
 * triggers through FtsTriggers. onValidateSchema builds four expected TableSchema values, compares
 * each with one read from the connection, and stops at the first mismatch.
 */
package unnamed;

import com.misazo.data.download.data.database.AppDatabase_Impl;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Subclass of OpenHelperDelegate whose overrides each receive a DbConnection. The only state the
 * instance keeps is the database field; the overrides read no other fields.
 */
public final class AppDatabaseCallback extends OpenHelperDelegate {
    /**
     * Set once in the constructor and read only by onOpen, which passes the connection to its
     * initInvalidationTracker.
     */
    public final AppDatabase_Impl database;

    public AppDatabaseCallback(AppDatabase_Impl impl) {
        database = impl;
        // Each text follows the same pattern: decode rewrites the array first, then new String
        // copies those bytes. The order matters, because the String keeps whatever bytes the array
        // held when it was built. An array initializer makes a new array on every evaluation, so
        // decode never sees bytes left over from an earlier call.
        byte[] encoded = {};
        decode(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // intern returns the shared instance for equal contents, so equal decoded texts become one
        // String object.
        String text = new String(encoded, charset).intern();
        byte[] encoded1 = {};
        decode(encoded1, new byte[]{});
        // Passes 22 and the two decoded texts to the OpenHelperDelegate constructor. database is
        // assigned before this call, so it already holds the argument when the superclass
        // constructor runs.
        super(22, text, new String(encoded1, charset).intern());
    }

    // Decodes the bytes of data in place with the given key, driven by an obfuscated state machine.
    public static void decode(byte[] data, byte[] key) {
        // source aliases data, so every write through buffer lands in the caller's array. keyBytes
        // later aliases key, and case -1896910703 writes into it, so the caller's key array
        // changes too. Key indices are taken from data's length and positions, so key has to be at
        // least as long as data or indexing throws ArrayIndexOutOfBoundsException.
        byte[] source = data;
        byte[] keyBytes = null;
        // Each loop turn maps state to a case label through a fixed chain of bit operations. The
        // case then sets state to choose the next step. The only way out of the loop is the return
        // in case -1135475043.
        int state = 1516727821;
        // position walks full 4-byte words from 0 in steps of 4, while tailIndex and remainder
        // count the trailing bytes that do not fill a word. buffer and keyBytes stay null until
        // case 180635757 sets them, so that case must run before any case that indexes them.
        int tailIndex = 0;
        int position = 0;
        int remainder = 0;
        byte[] buffer = null;
        while (true) {
            // flipped equals state << 24. If bit 24 of state is set, the first product is
            // 0x1000000 * state and the second is zero. If it is clear, the first is zero and the
            // second is state * 0x1000000. Both equal state shifted left 24 modulo 2^32.
            int flipped = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = IntArithmetic.combine(0x26cc2060 & ~flipped & shifted, shifted, flipped, (flipped | 0x26cc2060) & shifted);
            // Uses the identity (a ^ b) + 2 * (a & b) = a + b, so step is mixed + 0x264c5215.
            int step = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            int nextState = -1605440657;
            state = -365117735;
            int flag = 1;
            // Java evaluates + before ^. ~step + 2 * (step | 1) equals step ^ 1: an even step
            // gives step + 1 and an odd step gives step - 1. For example, step 6 gives -7 + 14 =
            // 7. That value is then XORed with 0x3962f1ef to form the label.
            switch (~step + (step | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        // Replaces the key byte at buffer.length - tailIndex with its byte sum
                        // with another key byte, whose index comes from ShiftHelper.mix.
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        // By the same sum identity, index is length - tailIndex. A length of 10
                        // with tailIndex 2 gives 8.
                        int index = (length ^ negIndex) + (length & negIndex) * 2;
                        byte current = keyBytes[index];
                        int otherLength = buffer.length;
                        int offset = 0 - negIndex;
                        int combined = offset | otherLength;
                        byte previous = keyBytes[ShiftHelper.mix(offset, 2, combined, otherLength ^ offset ^ combined)];
                        // 2 * (p | c) - (p ^ c) equals p + c, narrowed to a byte so it wraps. For
                        // example, 100 + 100 = 200 is stored as -56.
                        keyBytes[index] = (byte) ((byte) ((byte) (previous | current) * 2) - (byte) (previous ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // remainder is the number of bytes past the last full word, 0 to 3,
                        // because an array length is never negative.
                        remainder = buffer.length % 4;
                        long remainderLong = remainder;
                        // The three-way comparison yields -1 only for remainder 0, and -1 >>> 31 &
                        // 1 is 1. So only a length that is an exact multiple of 4 goes to
                        // -458924450; remainders 1 to 3 break out to -365117735.
                        if (((remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // wordIndex comes from IntArithmetic.combine. Its byte supplies the top
                        // eight bits of both assembled words and receives result >>> 24 on
                        // write-back.
                        int wordIndex = IntArithmetic.combine(0xb82b9fa4 & position, position, 3, 0xb82b9fa7 & position);
                        byte keyHigh = (byte) keyBytes[wordIndex];
                        int keyHighMix = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int before = position - 1;
                        // For a position that is a multiple of 4, bit 1 is clear, so position |
                        // 0xfffffffd is -3 and index1 = position + 2. Position 4 gives 3 - (-3) =
                        // 6.
                        int index1 = before - (position | 0xfffffffd);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        // keyByte1 is 0 to 255 after the mask, so bit 16 of ~keyByte1 is always
                        // set. keyPart1 is then keyByte1 * 0x10000, which is keyByte1 << 16.
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x10000);
                        int keyAcc1 = BitOps.merge(keyPart1, keyHighMix, 1, -1 - keyPart1 | -1 - keyHighMix);
                        // For an even position, position | 0xfffffffe is -2, so index2 = position
                        // + 1. Position 4 gives 3 + 2 = 5.
                        int index2 = before - (position | 0xfffffffe);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        // Bit 8 of ~keyByte2 is set for every value from 0 to 255, so keyPart2 is
                        // keyByte2 << 8.
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x100);
                        // -1 - (~keyAcc1 | keyPart2) is keyAcc1 & ~keyPart2, and adding that to
                        // keyPart2 gives keyPart2 | keyAcc1.
                        int keyAcc2 = keyPart2 - 1 - (~keyAcc1 | keyPart2);
                        int keyByte3 = keyBytes[position] & 0xff;
                        int keyWord = BitOps.merge(keyAcc2, keyByte3, 1, -1 - keyAcc2 | -1 - keyByte3);
                        byte dataHigh = (byte) buffer[wordIndex];
                        int dataHighMix = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataByte1 = buffer[index1] & 0xff;
                        // Adding dataHighMix to the bits of dataByte1 << 16 that it lacks gives
                        // the OR of the two.
                        int dataAcc1 = (~dataHighMix & dataByte1 * (~dataByte1 & 0x10000)) + dataHighMix;
                        int dataByte2 = buffer[index2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x100);
                        int dataAcc2 = ~((dataAcc1 | (~dataPart2 | 0x3652d953)) - (dataPart2 & 0x3652d953 | dataAcc1));
                        int dataByte3 = buffer[position] & 0xff;
                        int dataWord = ~((~dataAcc2 | 0x557285b4 | dataByte3) - (dataAcc2 & 0x557285b4 | dataByte3));
                        double keyWordAsDouble = keyWord;
                        // Every comparison with Double.NaN is false, so the ternary yields 1, and
                        // 1 >>> 31 is 0. shiftedKey therefore always equals keyWord.
                        int shiftedKey = keyWord << ((keyWordAsDouble < Double.NaN ? -1 : keyWordAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        int keyMask = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // a + b - 2 * (a & b) equals a ^ b, so result is dataWord XOR keyMask. For
                        // example, 5 and 3 give 8 - 2 = 6.
                        int result = keyMask + dataWord - (keyMask & dataWord) * 2;
                        // Writes the four result bytes back to the indices they were read from:
                        // position gets bits 0-7, index2 gets 8-15, index1 gets 16-23 and
                        // wordIndex gets 24-31.
                        buffer[position] = (byte) result;
                        buffer[index2] = (byte) (result >>> 8);
                        buffer[index1] = (byte) (result >>> 16);
                        buffer[wordIndex] = (byte) (result >>> 24);
                        // (p ^ 4) + 2 * (p & 4) is p + 4, which advances to the next word.
                        position = (position ^ 4) + (position & 4) * 2;
                        int length = buffer.length;
                        int negTail = 0 - buffer.length % 4;
                        long positionLong = position;
                        // limit is built from the length and negTail by OffsetMath.adjust and
                        // MaskMath.apply, and bounds the word loop.
                        long limit = OffsetMath.adjust(length & 2 | MaskMath.apply(negTail, -4, length), negTail * 3);
                        // below is 1 exactly when positionLong < limit, because only a -1
                        // comparison result has bit 31 set.
                        int below = (positionLong < limit ? -1 : positionLong == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            nextState = -365117735;
                        }
                        // While words remain, state becomes -1605440657, the same value case
                        // 180635757 picks when data holds a full word. Otherwise state becomes
                        // -169475207, which that case picks when no full word exists.
                        if (below != 0) {
                            state = nextState;
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                // The single exit of decode; data is already rewritten when it is reached.
                case -1135475043:
                    return;
                case 180635757:
                    {
                        int length = data.length;
                        int negTail = 0 - data.length % 4;
                        // (a ^ ~b) + 2 * (a | b) + 1 equals a + b, so the tested value is
                        // data.length - data.length % 4, the number of bytes in full words. A
                        // length of 10 gives 8 and continues; a length of 3 gives 0, which sets
                        // flag to 0.
                        if ((length ^ ~negTail) + (length | negTail) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            nextState = -365117735;
                        }
                        if (flag != 0) {
                            state = nextState;
                        } else {
                            state = -169475207;
                        }
                        // These assignments run after the next state is chosen but before
                        // continue, so buffer, keyBytes and position are in place for the next
                        // case.
                        keyBytes = key;
                        buffer = source;
                        position = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int offset = 0 - negIndex;
                        int dataLength = buffer.length;
                        // 2 * (a | b) - (a ^ b) equals a + b, so the data index is length -
                        // tailIndex.
                        byte dataByte = buffer[(dataLength | negIndex) * 2 - (dataLength ^ negIndex)];
                        int keyLength = buffer.length;
                        // keyLength also holds buffer.length, so the key byte is read at the same
                        // index as the data byte.
                        byte keyByte = keyBytes[(negIndex ^ keyLength) + (keyLength & negIndex) * 2];
                        // The target index is (a ^ b) - 2 * (~a & b), which is a - b, again length
                        // - tailIndex. The stored value, (k - d) + 2 * (~k & d), is k ^ d. A data
                        // byte 6 with key byte 3 becomes 5.
                        buffer[(length ^ offset) - (~length & offset) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // remainder is computed from tailIndex by StepMath.next.
                        remainder = StepMath.next(tailIndex, 3, ~tailIndex * 2);
                        long tailLong = tailIndex;
                        // A tailIndex below 2 moves to -458924450; otherwise the case breaks out
                        // to -365117735.
                        if (((tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = buffer.length;
                        int negRemainder = 0 - remainder;
                        // Reads the key byte at an index combined from buffer.length and
                        // remainder.
                        double keyValue = (byte) keyBytes[(length | negRemainder) - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        // tailIndex takes the new remainder, so the tail cases that follow index
                        // from the end of the array by this count.
                        tailIndex = remainder;
                        continue;
                    }
                default:
                    break;
            }
            // Both break statements and the default end the turn here with state -365117735.
            state = -365117735;
        }
    }

    /**
     * Passes eight decoded texts to SqlExec.execute on the same connection, in written order. If
     * one call throws, the later texts are not executed.
     */
    @Override
    public final void createAllTables(DbConnection connection) {
        byte[] encoded = {};
        decode(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        byte[] encoded1 = {};
        decode(encoded1, new byte[]{});
        SqlExec.execute(connection, new String(encoded1, charset).intern());
        byte[] encoded2 = {};
        decode(encoded2, new byte[]{});
        SqlExec.execute(connection, new String(encoded2, charset).intern());
        byte[] encoded3 = {};
        decode(encoded3, new byte[]{});
        SqlExec.execute(connection, new String(encoded3, charset).intern());
        byte[] encoded4 = {};
        decode(encoded4, new byte[]{});
        SqlExec.execute(connection, new String(encoded4, charset).intern());
        byte[] encoded5 = {};
        decode(encoded5, new byte[]{});
        SqlExec.execute(connection, new String(encoded5, charset).intern());
        byte[] encoded6 = {};
        decode(encoded6, new byte[]{});
        SqlExec.execute(connection, new String(encoded6, charset).intern());
        byte[] encoded7 = {};
        decode(encoded7, new byte[]{});
        SqlExec.execute(connection, new String(encoded7, charset).intern());
        byte[] encoded8 = {};
        decode(encoded8, new byte[]{});
        SqlExec.execute(connection, new String(encoded8, charset).intern());
    }

    /**
     * Passes four decoded texts to SqlExec.execute in written order. An exception from one call
     * stops the rest.
     */
    @Override
    public final void dropAllTables(DbConnection connection) {
        byte[] encoded = {};
        decode(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        byte[] encoded1 = {};
        decode(encoded1, new byte[]{});
        SqlExec.execute(connection, new String(encoded1, charset).intern());
        byte[] encoded2 = {};
        decode(encoded2, new byte[]{});
        SqlExec.execute(connection, new String(encoded2, charset).intern());
        byte[] encoded3 = {};
        decode(encoded3, new byte[]{});
        SqlExec.execute(connection, new String(encoded3, charset).intern());
        byte[] encoded4 = {};
        decode(encoded4, new byte[]{});
        SqlExec.execute(connection, new String(encoded4, charset).intern());
    }

    /**
     * Issues nothing on the connection; only a text is decoded and interned.
     */
    @Override
    public final void onCreate(DbConnection connection) {
        byte[] encoded = {};
        decode(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
    }

    /**
     * Executes one decoded text on the connection, then starts the invalidation tracker.
     */
    @Override
    public final void onOpen(DbConnection connection) {
        byte[] encoded = {};
        decode(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        byte[] encoded1 = {};
        decode(encoded1, new byte[]{});
        SqlExec.execute(connection, new String(encoded1, charset).intern());
        // Runs only after the execute call above returns. The tracker gets the same connection
        // that just ran the statement.
        database.initInvalidationTracker(connection);
    }

    /**
     * Issues nothing on the connection; only a text is decoded and interned.
     */
    @Override
    public final void onPostMigrate(DbConnection connection) {
        byte[] encoded = {};
        decode(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
    }

    /**
     * Drops FTS triggers on the connection through FtsTriggers before a migration runs; nothing
     * else is executed.
     */
    @Override
    public final void onPreMigrate(DbConnection connection) {
        byte[] encoded = {};
        decode(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        FtsTriggers.drop(connection);
    }

    /**
     * Checks four tables in a fixed order. Each check builds an expected TableSchema, reads the
     * found one from the connection and compares them with equals. The first mismatch returns a
     * failed result, so later tables are not checked.
     */
    @Override
    public final OpenHelperDelegate.ValidationResult onValidateSchema(DbConnection connection) {
        byte[] encoded = {};
        decode(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        // Maps each decoded column text to its TableSchema.Column. LinkedHashMap keeps insertion
        // order, and a repeated key would replace the earlier column.
        Map firstColumns = new LinkedHashMap<>();
        byte[] encoded1 = {};
        decode(encoded1, new byte[]{});
        String text1 = new String(encoded1, charset).intern();
        byte[] encoded2 = {};
        decode(encoded2, new byte[]{});
        String text2 = new String(encoded2, charset).intern();
        byte[] encoded3 = {};
        decode(encoded3, new byte[]{});
        String text3 = new String(encoded3, charset).intern();
        // In each of the four tables, only the first column put gets 1 as its first Column
        // argument. The rest get 0, and the final boolean varies per column.
        firstColumns.put(text1, new TableSchema.Column(1, 1, text2, text3, null, true));
        byte[] encoded4 = {36, -118};
        decode(encoded4, new byte[]{});
        String text4 = new String(encoded4, charset).intern();
        byte[] encoded5 = {-124, -90};
        decode(encoded5, new byte[]{});
        String text5 = new String(encoded5, charset).intern();
        byte[] encoded6 = {};
        decode(encoded6, new byte[]{});
        String text6 = new String(encoded6, charset).intern();
        firstColumns.put(text4, new TableSchema.Column(0, 1, text5, text6, null, true));
        byte[] encoded7 = {};
        decode(encoded7, new byte[]{});
        String text7 = new String(encoded7, charset).intern();
        byte[] encoded8 = {};
        decode(encoded8, new byte[]{});
        String text8 = new String(encoded8, charset).intern();
        byte[] encoded9 = {};
        decode(encoded9, new byte[]{});
        String text9 = new String(encoded9, charset).intern();
        firstColumns.put(text7, new TableSchema.Column(0, 1, text8, text9, null, true));
        byte[] encoded10 = {};
        decode(encoded10, new byte[]{});
        String text10 = new String(encoded10, charset).intern();
        byte[] encoded11 = {};
        decode(encoded11, new byte[]{});
        String text11 = new String(encoded11, charset).intern();
        byte[] encoded12 = {};
        decode(encoded12, new byte[]{});
        String text12 = new String(encoded12, charset).intern();
        firstColumns.put(text10, new TableSchema.Column(0, 1, text11, text12, null, true));
        byte[] encoded13 = {};
        decode(encoded13, new byte[]{});
        String text13 = new String(encoded13, charset).intern();
        byte[] encoded14 = {};
        decode(encoded14, new byte[]{});
        String text14 = new String(encoded14, charset).intern();
        byte[] encoded15 = {};
        decode(encoded15, new byte[]{});
        String text15 = new String(encoded15, charset).intern();
        firstColumns.put(text13, new TableSchema.Column(0, 1, text14, text15, null, false));
        byte[] encoded16 = {};
        decode(encoded16, new byte[]{});
        String text16 = new String(encoded16, charset).intern();
        byte[] encoded17 = {};
        decode(encoded17, new byte[]{});
        String text17 = new String(encoded17, charset).intern();
        byte[] encoded18 = {};
        decode(encoded18, new byte[]{});
        String text18 = new String(encoded18, charset).intern();
        firstColumns.put(text16, new TableSchema.Column(0, 1, text17, text18, null, false));
        byte[] encoded19 = {};
        decode(encoded19, new byte[]{});
        String text19 = new String(encoded19, charset).intern();
        byte[] encoded20 = {};
        decode(encoded20, new byte[]{});
        String text20 = new String(encoded20, charset).intern();
        byte[] encoded21 = {};
        decode(encoded21, new byte[]{});
        String text21 = new String(encoded21, charset).intern();
        firstColumns.put(text19, new TableSchema.Column(0, 1, text20, text21, null, true));
        byte[] encoded22 = {};
        decode(encoded22, new byte[]{});
        String text22 = new String(encoded22, charset).intern();
        byte[] encoded23 = {};
        decode(encoded23, new byte[]{});
        String text23 = new String(encoded23, charset).intern();
        byte[] encoded24 = {};
        decode(encoded24, new byte[]{});
        String text24 = new String(encoded24, charset).intern();
        firstColumns.put(text22, new TableSchema.Column(0, 1, text23, text24, null, false));
        byte[] encoded25 = {};
        decode(encoded25, new byte[]{});
        String text25 = new String(encoded25, charset).intern();
        byte[] encoded26 = {};
        decode(encoded26, new byte[]{});
        String text26 = new String(encoded26, charset).intern();
        byte[] encoded27 = {};
        decode(encoded27, new byte[]{});
        String text27 = new String(encoded27, charset).intern();
        firstColumns.put(text25, new TableSchema.Column(0, 1, text26, text27, null, false));
        // The first table expects no foreign keys and no indices, so only its nine columns are
        // compared.
        LinkedHashSet firstForeignKeys = new LinkedHashSet<>();
        LinkedHashSet firstIndices = new LinkedHashSet<>();
        byte[] encoded28 = {};
        decode(encoded28, new byte[]{});
        String text28 = new String(encoded28, charset).intern();
        TableSchema firstExpected = new TableSchema(text28, firstColumns, firstForeignKeys, firstIndices);
        byte[] encoded29 = {};
        decode(encoded29, new byte[]{});
        // Reads the found schema for a decoded text through TableSchema.Reader.read on the same
        // connection.
        TableSchema firstFound = ((TableSchema.Reader) null).read(connection, new String(encoded29, charset).intern());
        if (!firstExpected.equals(firstFound)) {
            byte[] encoded30 = {};
            decode(encoded30, new byte[]{});
            String text29 = new String(encoded30, charset).intern();
            byte[] encoded31 = {};
            decode(encoded31, new byte[]{});
            String text30 = new String(encoded31, charset).intern();
            // The failure message is a decoded text, the expected schema, a second decoded text
            // and the found schema. String concatenation renders each schema with toString and a
            // null reference as "null".
            String text31 = text29 + firstExpected + text30 + firstFound;
            return new OpenHelperDelegate.ValidationResult(false, text31);
        }
        // The second table expects twelve columns, one foreign key and one index.
        Map secondColumns = new LinkedHashMap<>();
        // These names can be reused because the earlier encoded30 and text29 were scoped to the if
        // block that returned.
        byte[] encoded30 = {};
        decode(encoded30, new byte[]{});
        String text29 = new String(encoded30, charset).intern();
        byte[] encoded31 = {};
        decode(encoded31, new byte[]{});
        String text30 = new String(encoded31, charset).intern();
        byte[] encoded32 = {};
        decode(encoded32, new byte[]{});
        String text31 = new String(encoded32, charset).intern();
        secondColumns.put(text29, new TableSchema.Column(1, 1, text30, text31, null, true));
        byte[] encoded33 = {};
        decode(encoded33, new byte[]{});
        String text32 = new String(encoded33, charset).intern();
        byte[] encoded34 = {};
        decode(encoded34, new byte[]{});
        String text33 = new String(encoded34, charset).intern();
        byte[] encoded35 = {};
        decode(encoded35, new byte[]{});
        String text34 = new String(encoded35, charset).intern();
        secondColumns.put(text32, new TableSchema.Column(0, 1, text33, text34, null, true));
        byte[] encoded36 = {-1, -57};
        decode(encoded36, new byte[]{});
        String text35 = new String(encoded36, charset).intern();
        byte[] encoded37 = {9, -128};
        decode(encoded37, new byte[]{});
        String text36 = new String(encoded37, charset).intern();
        byte[] encoded38 = {};
        decode(encoded38, new byte[]{});
        String text37 = new String(encoded38, charset).intern();
        secondColumns.put(text35, new TableSchema.Column(0, 1, text36, text37, null, false));
        byte[] encoded39 = {};
        decode(encoded39, new byte[]{});
        String text38 = new String(encoded39, charset).intern();
        byte[] encoded40 = {};
        decode(encoded40, new byte[]{});
        String text39 = new String(encoded40, charset).intern();
        byte[] encoded41 = {};
        decode(encoded41, new byte[]{});
        String text40 = new String(encoded41, charset).intern();
        secondColumns.put(text38, new TableSchema.Column(0, 1, text39, text40, null, false));
        byte[] encoded42 = {};
        decode(encoded42, new byte[]{});
        String text41 = new String(encoded42, charset).intern();
        byte[] encoded43 = {};
        decode(encoded43, new byte[]{});
        String text42 = new String(encoded43, charset).intern();
        byte[] encoded44 = {};
        decode(encoded44, new byte[]{});
        String text43 = new String(encoded44, charset).intern();
        secondColumns.put(text41, new TableSchema.Column(0, 1, text42, text43, null, true));
        byte[] encoded45 = {};
        decode(encoded45, new byte[]{});
        String text44 = new String(encoded45, charset).intern();
        byte[] encoded46 = {};
        decode(encoded46, new byte[]{});
        String text45 = new String(encoded46, charset).intern();
        byte[] encoded47 = {};
        decode(encoded47, new byte[]{});
        String text46 = new String(encoded47, charset).intern();
        secondColumns.put(text44, new TableSchema.Column(0, 1, text45, text46, null, true));
        byte[] encoded48 = {};
        decode(encoded48, new byte[]{});
        String text47 = new String(encoded48, charset).intern();
        byte[] encoded49 = {};
        decode(encoded49, new byte[]{});
        String text48 = new String(encoded49, charset).intern();
        byte[] encoded50 = {};
        decode(encoded50, new byte[]{});
        String text49 = new String(encoded50, charset).intern();
        secondColumns.put(text47, new TableSchema.Column(0, 1, text48, text49, null, true));
        byte[] encoded51 = {};
        decode(encoded51, new byte[]{});
        String text50 = new String(encoded51, charset).intern();
        byte[] encoded52 = {};
        decode(encoded52, new byte[]{});
        String text51 = new String(encoded52, charset).intern();
        byte[] encoded53 = {};
        decode(encoded53, new byte[]{});
        String text52 = new String(encoded53, charset).intern();
        secondColumns.put(text50, new TableSchema.Column(0, 1, text51, text52, null, false));
        byte[] encoded54 = {};
        decode(encoded54, new byte[]{});
        String text53 = new String(encoded54, charset).intern();
        byte[] encoded55 = {};
        decode(encoded55, new byte[]{});
        String text54 = new String(encoded55, charset).intern();
        byte[] encoded56 = {};
        decode(encoded56, new byte[]{});
        String text55 = new String(encoded56, charset).intern();
        secondColumns.put(text53, new TableSchema.Column(0, 1, text54, text55, null, false));
        byte[] encoded57 = {};
        decode(encoded57, new byte[]{});
        String text56 = new String(encoded57, charset).intern();
        byte[] encoded58 = {};
        decode(encoded58, new byte[]{});
        String text57 = new String(encoded58, charset).intern();
        byte[] encoded59 = {};
        decode(encoded59, new byte[]{});
        String text58 = new String(encoded59, charset).intern();
        secondColumns.put(text56, new TableSchema.Column(0, 1, text57, text58, null, true));
        byte[] encoded60 = {};
        decode(encoded60, new byte[]{});
        String text59 = new String(encoded60, charset).intern();
        byte[] encoded61 = {};
        decode(encoded61, new byte[]{});
        String text60 = new String(encoded61, charset).intern();
        byte[] encoded62 = {};
        decode(encoded62, new byte[]{});
        String text61 = new String(encoded62, charset).intern();
        secondColumns.put(text59, new TableSchema.Column(0, 1, text60, text61, null, false));
        byte[] encoded63 = {};
        decode(encoded63, new byte[]{});
        String text62 = new String(encoded63, charset).intern();
        byte[] encoded64 = {};
        decode(encoded64, new byte[]{});
        String text63 = new String(encoded64, charset).intern();
        byte[] encoded65 = {};
        decode(encoded65, new byte[]{});
        String text64 = new String(encoded65, charset).intern();
        secondColumns.put(text62, new TableSchema.Column(0, 1, text63, text64, null, false));
        LinkedHashSet secondForeignKeys = new LinkedHashSet<>();
        byte[] encoded66 = {};
        decode(encoded66, new byte[]{});
        String text65 = new String(encoded66, charset).intern();
        byte[] encoded67 = {};
        decode(encoded67, new byte[]{});
        String text66 = new String(encoded67, charset).intern();
        byte[] encoded68 = {};
        decode(encoded68, new byte[]{});
        String text67 = new String(encoded68, charset).intern();
        byte[] encoded69 = {};
        decode(encoded69, new byte[]{});
        // ListUtils.single wraps one decoded text as a one-element list, so the foreign key links
        // exactly one column to one referenced column.
        List foreignKeyColumns = ListUtils.single(new String(encoded69, charset).intern());
        byte[] encoded70 = {};
        decode(encoded70, new byte[]{});
        List foreignKeyReferences = ListUtils.single(new String(encoded70, charset).intern());
        // The only foreign key across the four tables. It is built from three decoded texts and
        // the two single-element lists.
        secondForeignKeys.add(new TableSchema.ForeignKeyRef(text65, text66, text67, foreignKeyColumns, foreignKeyReferences));
        LinkedHashSet secondIndices = new LinkedHashSet<>();
        byte[] encoded71 = {};
        decode(encoded71, new byte[]{});
        String text68 = new String(encoded71, charset).intern();
        byte[] encoded72 = {};
        decode(encoded72, new byte[]{});
        List indexColumns = ListUtils.single(new String(encoded72, charset).intern());
        byte[] encoded73 = {};
        decode(encoded73, new byte[]{});
        List indexOrders = ListUtils.single(new String(encoded73, charset).intern());
        // The second table's index is built with false as its second argument, one column and one
        // order entry.
        secondIndices.add(new TableSchema.IndexInfo(text68, false, indexColumns, indexOrders));
        byte[] encoded74 = {};
        decode(encoded74, new byte[]{});
        String text69 = new String(encoded74, charset).intern();
        TableSchema secondExpected = new TableSchema(text69, secondColumns, secondForeignKeys, secondIndices);
        byte[] encoded75 = {};
        decode(encoded75, new byte[]{});
        TableSchema secondFound = ((TableSchema.Reader) null).read(connection, new String(encoded75, charset).intern());
        if (!secondExpected.equals(secondFound)) {
            byte[] encoded76 = {};
            decode(encoded76, new byte[]{});
            String text70 = new String(encoded76, charset).intern();
            byte[] encoded77 = {};
            decode(encoded77, new byte[]{});
            String text71 = new String(encoded77, charset).intern();
            String text72 = text70 + secondExpected + text71 + secondFound;
            return new OpenHelperDelegate.ValidationResult(false, text72);
        }
        // The third table expects three columns and no foreign keys or indices.
        Map thirdColumns = new LinkedHashMap<>();
        byte[] encoded76 = {-70, 80};
        decode(encoded76, new byte[]{});
        String text70 = new String(encoded76, charset).intern();
        byte[] encoded77 = {-92, 49};
        decode(encoded77, new byte[]{});
        String text71 = new String(encoded77, charset).intern();
        byte[] encoded78 = {};
        decode(encoded78, new byte[]{});
        String text72 = new String(encoded78, charset).intern();
        thirdColumns.put(text70, new TableSchema.Column(1, 1, text71, text72, null, true));
        byte[] encoded79 = {};
        decode(encoded79, new byte[]{});
        String text73 = new String(encoded79, charset).intern();
        byte[] encoded80 = {};
        decode(encoded80, new byte[]{});
        String text74 = new String(encoded80, charset).intern();
        byte[] encoded81 = {};
        decode(encoded81, new byte[]{});
        String text75 = new String(encoded81, charset).intern();
        thirdColumns.put(text73, new TableSchema.Column(0, 1, text74, text75, null, true));
        byte[] encoded82 = {};
        decode(encoded82, new byte[]{});
        String text76 = new String(encoded82, charset).intern();
        byte[] encoded83 = {};
        decode(encoded83, new byte[]{});
        String text77 = new String(encoded83, charset).intern();
        byte[] encoded84 = {};
        decode(encoded84, new byte[]{});
        String text78 = new String(encoded84, charset).intern();
        thirdColumns.put(text76, new TableSchema.Column(0, 1, text77, text78, null, true));
        LinkedHashSet thirdForeignKeys = new LinkedHashSet<>();
        LinkedHashSet thirdIndices = new LinkedHashSet<>();
        byte[] encoded85 = {};
        decode(encoded85, new byte[]{});
        String text79 = new String(encoded85, charset).intern();
        TableSchema thirdExpected = new TableSchema(text79, thirdColumns, thirdForeignKeys, thirdIndices);
        byte[] encoded86 = {};
        decode(encoded86, new byte[]{});
        TableSchema thirdFound = ((TableSchema.Reader) null).read(connection, new String(encoded86, charset).intern());
        if (!thirdExpected.equals(thirdFound)) {
            byte[] encoded87 = {};
            decode(encoded87, new byte[]{});
            String text80 = new String(encoded87, charset).intern();
            byte[] encoded88 = {};
            decode(encoded88, new byte[]{});
            String text81 = new String(encoded88, charset).intern();
            String text82 = text80 + thirdExpected + text81 + thirdFound;
            return new OpenHelperDelegate.ValidationResult(false, text82);
        }
        Map fourthColumns = new LinkedHashMap<>();
        byte[] encoded87 = {-106, 31};
        decode(encoded87, new byte[]{});
        String text80 = new String(encoded87, charset).intern();
        byte[] encoded88 = {69, 31};
        decode(encoded88, new byte[]{});
        String text81 = new String(encoded88, charset).intern();
        byte[] encoded89 = {};
        decode(encoded89, new byte[]{});
        String text82 = new String(encoded89, charset).intern();
        fourthColumns.put(text80, new TableSchema.Column(1, 1, text81, text82, null, true));
        byte[] encoded90 = {};
        decode(encoded90, new byte[]{});
        String text83 = new String(encoded90, charset).intern();
        byte[] encoded91 = {};
        decode(encoded91, new byte[]{});
        String text84 = new String(encoded91, charset).intern();
        byte[] encoded92 = {};
        decode(encoded92, new byte[]{});
        String text85 = new String(encoded92, charset).intern();
        fourthColumns.put(text83, new TableSchema.Column(0, 1, text84, text85, null, true));
        byte[] encoded93 = {};
        decode(encoded93, new byte[]{});
        String text86 = new String(encoded93, charset).intern();
        byte[] encoded94 = {};
        decode(encoded94, new byte[]{});
        String text87 = new String(encoded94, charset).intern();
        byte[] encoded95 = {};
        decode(encoded95, new byte[]{});
        String text88 = new String(encoded95, charset).intern();
        fourthColumns.put(text86, new TableSchema.Column(0, 1, text87, text88, null, true));
        byte[] encoded96 = {};
        decode(encoded96, new byte[]{});
        String text89 = new String(encoded96, charset).intern();
        byte[] encoded97 = {};
        decode(encoded97, new byte[]{});
        String text90 = new String(encoded97, charset).intern();
        byte[] encoded98 = {};
        decode(encoded98, new byte[]{});
        String text91 = new String(encoded98, charset).intern();
        fourthColumns.put(text89, new TableSchema.Column(0, 1, text90, text91, null, true));
        byte[] encoded99 = {};
        decode(encoded99, new byte[]{});
        String text92 = new String(encoded99, charset).intern();
        byte[] encoded100 = {};
        decode(encoded100, new byte[]{});
        String text93 = new String(encoded100, charset).intern();
        byte[] encoded101 = {};
        decode(encoded101, new byte[]{});
        String text94 = new String(encoded101, charset).intern();
        fourthColumns.put(text92, new TableSchema.Column(0, 1, text93, text94, null, true));
        byte[] encoded102 = {};
        decode(encoded102, new byte[]{});
        String text95 = new String(encoded102, charset).intern();
        byte[] encoded103 = {};
        decode(encoded103, new byte[]{});
        String text96 = new String(encoded103, charset).intern();
        byte[] encoded104 = {};
        decode(encoded104, new byte[]{});
        String text97 = new String(encoded104, charset).intern();
        fourthColumns.put(text95, new TableSchema.Column(0, 1, text96, text97, null, true));
        byte[] encoded105 = {};
        decode(encoded105, new byte[]{});
        String text98 = new String(encoded105, charset).intern();
        byte[] encoded106 = {};
        decode(encoded106, new byte[]{});
        String text99 = new String(encoded106, charset).intern();
        byte[] encoded107 = {};
        decode(encoded107, new byte[]{});
        String text100 = new String(encoded107, charset).intern();
        fourthColumns.put(text98, new TableSchema.Column(0, 1, text99, text100, null, true));
        byte[] encoded108 = {};
        decode(encoded108, new byte[]{});
        String text101 = new String(encoded108, charset).intern();
        byte[] encoded109 = {};
        decode(encoded109, new byte[]{});
        String text102 = new String(encoded109, charset).intern();
        byte[] encoded110 = {};
        decode(encoded110, new byte[]{});
        String text103 = new String(encoded110, charset).intern();
        fourthColumns.put(text101, new TableSchema.Column(0, 1, text102, text103, null, true));
        byte[] encoded111 = {};
        decode(encoded111, new byte[]{});
        String text104 = new String(encoded111, charset).intern();
        byte[] encoded112 = {};
        decode(encoded112, new byte[]{});
        String text105 = new String(encoded112, charset).intern();
        byte[] encoded113 = {};
        decode(encoded113, new byte[]{});
        String text106 = new String(encoded113, charset).intern();
        fourthColumns.put(text104, new TableSchema.Column(0, 1, text105, text106, null, true));
        byte[] encoded114 = {};
        decode(encoded114, new byte[]{});
        String text107 = new String(encoded114, charset).intern();
        byte[] encoded115 = {};
        decode(encoded115, new byte[]{});
        String text108 = new String(encoded115, charset).intern();
        byte[] encoded116 = {};
        decode(encoded116, new byte[]{});
        String text109 = new String(encoded116, charset).intern();
        fourthColumns.put(text107, new TableSchema.Column(0, 1, text108, text109, null, true));
        byte[] encoded117 = {};
        decode(encoded117, new byte[]{});
        String text110 = new String(encoded117, charset).intern();
        byte[] encoded118 = {};
        decode(encoded118, new byte[]{});
        String text111 = new String(encoded118, charset).intern();
        byte[] encoded119 = {};
        decode(encoded119, new byte[]{});
        String text112 = new String(encoded119, charset).intern();
        fourthColumns.put(text110, new TableSchema.Column(0, 1, text111, text112, null, true));
        byte[] encoded120 = {};
        decode(encoded120, new byte[]{});
        String text113 = new String(encoded120, charset).intern();
        byte[] encoded121 = {};
        decode(encoded121, new byte[]{});
        String text114 = new String(encoded121, charset).intern();
        byte[] encoded122 = {};
        decode(encoded122, new byte[]{});
        String text115 = new String(encoded122, charset).intern();
        fourthColumns.put(text113, new TableSchema.Column(0, 1, text114, text115, null, true));
        byte[] encoded123 = {};
        decode(encoded123, new byte[]{});
        String text116 = new String(encoded123, charset).intern();
        byte[] encoded124 = {};
        decode(encoded124, new byte[]{});
        String text117 = new String(encoded124, charset).intern();
        byte[] encoded125 = {};
        decode(encoded125, new byte[]{});
        String text118 = new String(encoded125, charset).intern();
        fourthColumns.put(text116, new TableSchema.Column(0, 1, text117, text118, null, false));
        LinkedHashSet fourthForeignKeys = new LinkedHashSet<>();
        LinkedHashSet fourthIndices = new LinkedHashSet<>();
        byte[] encoded126 = {};
        decode(encoded126, new byte[]{});
        String text119 = new String(encoded126, charset).intern();
        // Both four-entry arrays are filled from index 0 to 3 before ListUtils.of turns them into
        // lists, so list order follows array order.
        String[] indexColumnNames = new String[4];
        byte[] encoded127 = {};
        decode(encoded127, new byte[]{});
        indexColumnNames[0] = new String(encoded127, charset).intern();
        byte[] encoded128 = {};
        decode(encoded128, new byte[]{});
        indexColumnNames[1] = new String(encoded128, charset).intern();
        byte[] encoded129 = {};
        decode(encoded129, new byte[]{});
        indexColumnNames[2] = new String(encoded129, charset).intern();
        byte[] encoded130 = {};
        decode(encoded130, new byte[]{});
        indexColumnNames[3] = new String(encoded130, charset).intern();
        List fourthIndexColumns = ListUtils.of(indexColumnNames);
        String[] indexOrderNames = new String[4];
        byte[] encoded131 = {};
        decode(encoded131, new byte[]{});
        indexOrderNames[0] = new String(encoded131, charset).intern();
        byte[] encoded132 = {};
        decode(encoded132, new byte[]{});
        indexOrderNames[1] = new String(encoded132, charset).intern();
        byte[] encoded133 = {};
        decode(encoded133, new byte[]{});
        indexOrderNames[2] = new String(encoded133, charset).intern();
        byte[] encoded134 = {};
        decode(encoded134, new byte[]{});
        indexOrderNames[3] = new String(encoded134, charset).intern();
        List fourthIndexOrders = ListUtils.of(indexOrderNames);
        // The only index built with true as its second argument; it spans the four column entries
        // and four order entries above.
        fourthIndices.add(new TableSchema.IndexInfo(text119, true, fourthIndexColumns, fourthIndexOrders));
        byte[] encoded135 = {};
        decode(encoded135, new byte[]{});
        String text120 = new String(encoded135, charset).intern();
        TableSchema fourthExpected = new TableSchema(text120, fourthColumns, fourthForeignKeys, fourthIndices);
        byte[] encoded136 = {};
        decode(encoded136, new byte[]{});
        TableSchema fourthFound = ((TableSchema.Reader) null).read(connection, new String(encoded136, charset).intern());
        if (!fourthExpected.equals(fourthFound)) {
            byte[] encoded137 = {};
            decode(encoded137, new byte[]{});
            String text121 = new String(encoded137, charset).intern();
            byte[] encoded138 = {};
            decode(encoded138, new byte[]{});
            String text122 = new String(encoded138, charset).intern();
            String text123 = text121 + fourthExpected + text122 + fourthFound;
            return new OpenHelperDelegate.ValidationResult(false, text123);
        }
        // Reached only when all four expected schemas equal what was read, and it carries no
        // message.
        return new OpenHelperDelegate.ValidationResult(true, null);
    }
}
