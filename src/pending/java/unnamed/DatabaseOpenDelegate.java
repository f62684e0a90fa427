/*
 * Supplies the callbacks of a SchemaOpenDelegate for AppDatabase_Impl: statements that create and
 * drop tables, an open hook, a post-migration hook and a schema check. Every SQL text and schema
 * string is kept as a pair of byte arrays and turned into text by decodeString, which runs
 * decodeInPlace over newly built arrays on each call, so nothing decoded is kept except through
 * string interning. onOpen runs one statement before the database starts its invalidation tracker.
 * onValidateSchema builds four expected table descriptions one after another and stops at the
 * first that differs from what it reads from the connection.
 */
package unnamed;

import com.misazo.data.download.data.database.AppDatabase_Impl;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Creates the tables of the app database and checks the schema found on disk against the expected one.
 */
@SuppressWarnings("unchecked")
public final class DatabaseOpenDelegate extends SchemaOpenDelegate {
    /**
     * Held so that onOpen can pass the connection to the database's invalidation tracker; it is
     * assigned once, in the constructor.
     */
    public final AppDatabase_Impl database;

    public DatabaseOpenDelegate(AppDatabase_Impl database) {
        // Passes 22 and two decoded strings to the superclass; both strings are decoded here,
        // before the database field is assigned.
        super(22, decodeString(new byte[] {}, new byte[] {}), decodeString(new byte[] {}, new byte[] {}));
        this.database = database;
    }

    /**
     * Decodes {@code data} in place with {@code key}; the key bytes are rewritten as well.
     */
    public static void decodeInPlace(byte[] data, byte[] key) {
        // State shared between loop passes: buffer and keyBytes are bound to data and key in the
        // setup case, position walks full four-byte groups, and tailIndex and remainder track the
        // bytes left after the last full group.
        byte[] source = data;
        byte[] keyBytes = null;
        // Only this first value is fixed; every later value is set by the case that runs.
        int state = 1516727821;
        int tailIndex = 0;
        int position = 0;
        int remainder = 0;
        byte[] buffer = null;
        // Each pass maps state through fixed bit operations to a switch label. A case sets state
        // and continues, returns, or breaks; a break or an unmatched label leaves state at
        // -365117735 for the next pass, and the loop ends only in the case that returns.
        while (true) {
            int spread = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = BitOps.mix(0x26cc2060 & ~spread & shifted, shifted, spread, (spread | 0x26cc2060) & shifted);
            int selector = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            int nextState = -1605440657;
            state = -365117735;
            int flag = 1;
            // The switch operand is computed from selector alone, so which case runs depends only
            // on the current state value.
            switch (~selector + (selector | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        // Adds two key bytes in place. target reduces to length − tailIndex
                        // because (a ^ b) + 2(a & b) equals a + b, and 2(a | b) − (a ^ b) likewise
                        // equals a + b modulo 256; with length 10 and tailIndex 2 this rewrites
                        // key byte 8.
                        int length = buffer.length;
                        int negTail = 0 - tailIndex;
                        int target = (length ^ negTail) + (length & negTail) * 2;
                        byte current = keyBytes[target];
                        int length1 = buffer.length;
                        int tail = 0 - negTail;
                        int combined = tail | length1;
                        // The second operand comes from an index that IndexOps derives from
                        // tailIndex and the data length.
                        byte other = keyBytes[IndexOps.offset(tail, 2, combined, length1 ^ tail ^ combined)];
                        keyBytes[target] = (byte) ((byte) ((byte) (other | current) * 2) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // Counts the bytes after the last full group, e.g. 10 bytes give 2. The
                        // three-way compare is -1 only when remainder is 0, and >>> 31 & 1 turns
                        // -1 into 1, so a zero remainder takes state -458924450 and any other
                        // remainder breaks to the default state.
                        remainder = buffer.length % 4;
                        long remainderValue = remainder;
                        if (((remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // Combines four key bytes and four data bytes into one word and writes it back big-endian.
                        int hiIndex = BitOps.mix(0xb82b9fa4 & position, position, 3, 0xb82b9fa7 & position);
                        byte keyHi = keyBytes[hiIndex];
                        int keyWord0 = (keyHi & 0x1000000) * (keyHi | 0x1000000) + (keyHi & 0xfeffffff) * (~keyHi & 0x1000000);
                        int before = position - 1;
                        // For a position that is a multiple of four, midIndex works out to
                        // position + 2 and lowIndex below to position + 1: with position 4, before
                        // is 3, 4 | 0xfffffffd is -3 and 3 − (−3) is 6, while 4 | 0xfffffffe is
                        // -2, giving 5.
                        int midIndex = before - (position | 0xfffffffd);
                        int keyMid = keyBytes[midIndex] & 0xff;
                        // keyMid is at most 255, so bit 16 of ~keyMid is always set and the
                        // product is keyMid shifted left by 16, e.g. 0x12 becomes 0x120000; the
                        // 0x100 factor below gives a shift of 8 in the same way.
                        int keyMidShifted = keyMid * (~keyMid & 0x10000);
                        int keyWord1 = ByteOps.merge(keyMidShifted, keyWord0, 1, -1 - keyMidShifted | -1 - keyWord0);
                        int lowIndex = before - (position | 0xfffffffe);
                        int keyLow = keyBytes[lowIndex] & 0xff;
                        int keyLowShifted = keyLow * (~keyLow & 0x100);
                        int keyWord2 = keyLowShifted - 1 - (~keyWord1 | keyLowShifted);
                        int keyLast = keyBytes[position] & 0xff;
                        int keyWord = ByteOps.merge(keyWord2, keyLast, 1, -1 - keyWord2 | -1 - keyLast);
                        byte dataHi = buffer[hiIndex];
                        int dataWord0 = (dataHi & 0x1000000) * (dataHi | 0x1000000) + (dataHi & 0xfeffffff) * (~dataHi & 0x1000000);
                        int dataMid = buffer[midIndex] & 0xff;
                        // (~a & b) + a equals a | b, so this ORs the shifted byte into dataWord0
                        // without carries.
                        int dataWord1 = (~dataWord0 & dataMid * (~dataMid & 0x10000)) + dataWord0;
                        int dataLow = buffer[lowIndex] & 0xff;
                        int dataLowShifted = dataLow * (~dataLow & 0x100);
                        int dataWord2 = ~((dataWord1 | (~dataLowShifted | 0x3652d953)) - (dataLowShifted & 0x3652d953 | dataWord1));
                        int dataLast = buffer[position] & 0xff;
                        int dataWord = ~((~dataWord2 | 0x557285b4 | dataLast) - (dataWord2 & 0x557285b4 | dataLast));
                        double keyAsDouble = keyWord;
                        // Every comparison with NaN is false, so the compare yields 1, 1 >>> 31 is
                        // 0, and rotated equals keyWord.
                        int rotated = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        int masked = -1254002618 - (rotated & 2 | -1672003491 - rotated);
                        // a + b − 2(a & b) equals a ^ b, so the group becomes the XOR of the
                        // key-derived value and the data word.
                        int result = masked + dataWord - (masked & dataWord) * 2;
                        // The low byte goes back to position and the bytes from bits 8, 16 and 24
                        // go to position + 1, position + 2 and hiIndex, the same indices the bytes
                        // were read from.
                        buffer[position] = (byte) result;
                        buffer[lowIndex] = (byte) (result >>> 8);
                        buffer[midIndex] = (byte) (result >>> 16);
                        buffer[hiIndex] = (byte) (result >>> 24);
                        // (a ^ 4) + 2(a & 4) equals a + 4, moving to the next group, e.g. 8
                        // becomes 12.
                        position = (position ^ 4) + (position & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long currentPosition = position;
                        // limit comes from LongOps and BoundOps applied to the length and its
                        // negated remainder; position is widened to long for the compare.
                        long limit = LongOps.combine(length & 2 | BoundOps.adjust(negRemainder, -4, length), negRemainder * 3);
                        // This is 1 only when position is strictly below limit; then the pass
                        // repeats with the initial successor state, otherwise state moves to
                        // -169475207.
                        int below = (currentPosition < limit ? -1 : currentPosition == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            nextState = -365117735;
                        }
                        if (below != 0) {
                            state = nextState;
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                // The only exit from the loop.
                case -1135475043:
                    return;
                case 180635757:
                    {
                        // Binds buffer and keyBytes and resets position. The test reduces to
                        // length − length % 4 <= 0, since (a ^ ~b) + 2(a | b) + 1 equals a + b; a
                        // 3-byte array (3 − 3 = 0) clears flag and goes to state -169475207, while
                        // a 6-byte array (6 − 2 = 4) keeps flag and takes the initial successor
                        // -1605440657.
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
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
                        keyBytes = key;
                        buffer = source;
                        position = 0;
                        continue;
                    }
                case 511524454:
                    {
                        // Handles one trailing byte. Each index expression reduces to length −
                        // tailIndex, and (k − d) + 2(~k & d) equals k ^ d modulo 256, so the data
                        // byte there is XORed with the key byte at the same index; length 10 and
                        // tailIndex 1 touch index 9.
                        int length = buffer.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int length1 = buffer.length;
                        byte dataByte = buffer[(length1 | negTail) * 2 - (length1 ^ negTail)];
                        int length2 = buffer.length;
                        byte keyByte = keyBytes[(negTail ^ length2) + (length2 & negTail) * 2];
                        buffer[(length ^ tail) - (~length & tail) * 2] = (byte) ((byte) (keyByte - dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // remainder gets a value that StepOps derives from tailIndex; it becomes
                        // the new tailIndex in the case that copies remainder over.
                        remainder = StepOps.advance(tailIndex, 3, ~tailIndex * 2);
                        long tailValue = tailIndex;
                        // A tailIndex below 2 goes to state -458924450; otherwise the break falls
                        // through to the default state.
                        if (((tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = buffer.length;
                        int negRemainder = 0 - remainder;
                        // Every comparison with NaN is false, so the compare yields 1, flag stays
                        // 1 and the next state is -746753280.
                        double keyValue = keyBytes[(length | negRemainder) - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        // Copies the step computed earlier into tailIndex, which the trailing-byte
                        // cases use as their distance from the end.
                        tailIndex = remainder;
                        continue;
                    }
                default:
                    break;
            }
            state = -365117735;
        }
    }

    /**
     * Decodes the given bytes in place and returns them as an interned UTF-8 string.
     */
    private static String decodeString(byte[] data, byte[] key) {
        // Both arrays are rewritten; every caller builds new arrays for the call, so no input is
        // reused between calls.
        decodeInPlace(data, key);
        // Interning makes equal decoded strings share one instance, so repeated calls for the same
        // text return the same object.
        return new String(data, StandardCharsets.UTF_8).intern();
    }

    @Override
    public final void createAllTables(DbConnection db) {
        // Passes eight decoded statements to SqlStatements.execute in the listed order; each text
        // is decoded again on every call.
        SqlStatements.execute(db, decodeString(new byte[] {}, new byte[] {}));
        SqlStatements.execute(db, decodeString(new byte[] {}, new byte[] {}));
        SqlStatements.execute(db, decodeString(new byte[] {}, new byte[] {}));
        SqlStatements.execute(db, decodeString(new byte[] {}, new byte[] {}));
        SqlStatements.execute(db, decodeString(new byte[] {}, new byte[] {}));
        SqlStatements.execute(db, decodeString(new byte[] {}, new byte[] {}));
        SqlStatements.execute(db, decodeString(new byte[] {}, new byte[] {}));
        SqlStatements.execute(db, decodeString(new byte[] {}, new byte[] {}));
    }

    @Override
    public final void dropAllTables(DbConnection db) {
        // Passes four decoded statements to SqlStatements.execute in order.
        SqlStatements.execute(db, decodeString(new byte[] {}, new byte[] {}));
        SqlStatements.execute(db, decodeString(new byte[] {}, new byte[] {}));
        SqlStatements.execute(db, decodeString(new byte[] {}, new byte[] {}));
        SqlStatements.execute(db, decodeString(new byte[] {}, new byte[] {}));
    }

    /**
     * Left empty: no work runs before a migration.
     */
    @Override
    public final void onPreMigrate(DbConnection db) {
    }

    @Override
    public final void onOpen(DbConnection db) {
        // This statement runs before initInvalidationTracker, so the tracker starts on a
        // connection that has already executed it.
        SqlStatements.execute(db, decodeString(new byte[] {}, new byte[] {}));
        database.initInvalidationTracker(db);
    }

    /**
     * Left empty: no extra work runs when the database is created.
     */
    @Override
    public final void onCreate(DbConnection db) {
    }

    @Override
    public final void onPostMigrate(DbConnection db) {
        // Hands the connection to MigrationHelper.finishMigration once a migration is over.
        MigrationHelper.finishMigration(db);
    }

    @Override
    public final SchemaOpenDelegate.ValidationResult onValidateSchema(DbConnection db) {
        // LinkedHashMap keeps columns in insertion order. In each of the four tables only the
        // first column passes 1 as the first ColumnSpec argument; all others pass 0.
        Map firstColumns = new LinkedHashMap();
        firstColumns.put(
                decodeString(new byte[] {}, new byte[] {}),
                new TableSchema.ColumnSpec(1, 1, decodeString(new byte[] {}, new byte[] {}), decodeString(new byte[] {}, new byte[] {}), null, true));
        firstColumns.put(
                decodeString(new byte[] {12, 32}, new byte[] {}),
                new TableSchema.ColumnSpec(0, 1, decodeString(new byte[] {14, 3}, new byte[] {}), decodeString(new byte[] {}, new byte[] {}), null, true));
        firstColumns.put(
                decodeString(new byte[] {}, new byte[] {}),
                new TableSchema.ColumnSpec(0, 1, decodeString(new byte[] {}, new byte[] {}), decodeString(new byte[] {}, new byte[] {}), null, true));
        firstColumns.put(
                decodeString(new byte[] {}, new byte[] {}),
                new TableSchema.ColumnSpec(0, 1, decodeString(new byte[] {}, new byte[] {}), decodeString(new byte[] {}, new byte[] {}), null, true));
        firstColumns.put(
                decodeString(new byte[] {}, new byte[] {}),
                new TableSchema.ColumnSpec(0, 1, decodeString(new byte[] {}, new byte[] {}), decodeString(new byte[] {}, new byte[] {}), null, false));
        firstColumns.put(
                decodeString(new byte[] {}, new byte[] {}),
                new TableSchema.ColumnSpec(0, 1, decodeString(new byte[] {}, new byte[] {}), decodeString(new byte[] {}, new byte[] {}), null, false));
        firstColumns.put(
                decodeString(new byte[] {}, new byte[] {}),
                new TableSchema.ColumnSpec(0, 1, decodeString(new byte[] {}, new byte[] {}), decodeString(new byte[] {}, new byte[] {}), null, true));
        firstColumns.put(
                decodeString(new byte[] {}, new byte[] {}),
                new TableSchema.ColumnSpec(0, 1, decodeString(new byte[] {}, new byte[] {}), decodeString(new byte[] {}, new byte[] {}), null, false));
        firstColumns.put(
                decodeString(new byte[] {}, new byte[] {}),
                new TableSchema.ColumnSpec(0, 1, decodeString(new byte[] {}, new byte[] {}), decodeString(new byte[] {}, new byte[] {}), null, false));
        // This table is described with no foreign keys and no indices, so both sets stay empty.
        Set firstForeignKeys = new LinkedHashSet();
        Set firstIndices = new LinkedHashSet();
        TableSchema _expected = new TableSchema(
                decodeString(new byte[] {}, new byte[] {}),
                firstColumns,
                firstForeignKeys,
                firstIndices);
        var byte2 = decodeString(new byte[] {}, new byte[] {});
        // Reads the description found for the decoded name through the connection so that equals
        // can compare it with the expected one.
        TableSchema _existing = ((TableSchema.Reader) null).read(db, byte2);
        // On a mismatch the method returns at once with false and a message joining a decoded
        // prefix, the expected description, a decoded separator and the found description; later
        // tables are not checked.
        if (!_expected.equals(_existing)) {
            var str = decodeString(new byte[] {}, new byte[] {});
            return new SchemaOpenDelegate.ValidationResult(false, str + _expected + decodeString(new byte[] {}, new byte[] {}) + _existing);
        }

        // The second table has twelve columns, one foreign key and one index.
        Map secondColumns = new LinkedHashMap();
        secondColumns.put(decodeString(new byte[] {}, new byte[] {}), new TableSchema.ColumnSpec(1, 1, decodeString(new byte[] {}, new byte[] {}), decodeString(new byte[] {}, new byte[] {}), null, true));
        secondColumns.put(decodeString(new byte[] {}, new byte[] {}), new TableSchema.ColumnSpec(0, 1, decodeString(new byte[] {}, new byte[] {}), decodeString(new byte[] {}, new byte[] {}), null, true));
        secondColumns.put(decodeString(new byte[] {121, -125}, new byte[] {}), new TableSchema.ColumnSpec(0, 1, decodeString(new byte[] {54, -75}, new byte[] {}), decodeString(new byte[] {}, new byte[] {}), null, false));
        secondColumns.put(decodeString(new byte[] {}, new byte[] {}), new TableSchema.ColumnSpec(0, 1, decodeString(new byte[] {}, new byte[] {}), decodeString(new byte[] {}, new byte[] {}), null, false));
        secondColumns.put(decodeString(new byte[] {}, new byte[] {}), new TableSchema.ColumnSpec(0, 1, decodeString(new byte[] {}, new byte[] {}), decodeString(new byte[] {}, new byte[] {}), null, true));
        secondColumns.put(decodeString(new byte[] {}, new byte[] {}), new TableSchema.ColumnSpec(0, 1, decodeString(new byte[] {}, new byte[] {}), decodeString(new byte[] {}, new byte[] {}), null, true));
        secondColumns.put(decodeString(new byte[] {}, new byte[] {}), new TableSchema.ColumnSpec(0, 1, decodeString(new byte[] {}, new byte[] {}), decodeString(new byte[] {}, new byte[] {}), null, true));
        secondColumns.put(decodeString(new byte[] {}, new byte[] {}), new TableSchema.ColumnSpec(0, 1, decodeString(new byte[] {}, new byte[] {}), decodeString(new byte[] {}, new byte[] {}), null, false));
        secondColumns.put(decodeString(new byte[] {}, new byte[] {}), new TableSchema.ColumnSpec(0, 1, decodeString(new byte[] {}, new byte[] {}), decodeString(new byte[] {}, new byte[] {}), null, false));
        secondColumns.put(decodeString(new byte[] {}, new byte[] {}), new TableSchema.ColumnSpec(0, 1, decodeString(new byte[] {}, new byte[] {}), decodeString(new byte[] {}, new byte[] {}), null, true));
        secondColumns.put(decodeString(new byte[] {}, new byte[] {}), new TableSchema.ColumnSpec(0, 1, decodeString(new byte[] {}, new byte[] {}), decodeString(new byte[] {}, new byte[] {}), null, false));
        secondColumns.put(decodeString(new byte[] {}, new byte[] {}), new TableSchema.ColumnSpec(0, 1, decodeString(new byte[] {}, new byte[] {}), decodeString(new byte[] {}, new byte[] {}), null, false));
        Set secondForeignKeys = new LinkedHashSet();
        // The foreign key is built from three decoded strings and two single-element lists of
        // column names.
        secondForeignKeys.add(new TableSchema.ForeignKeySpec(
                decodeString(new byte[] {}, new byte[] {}),
                decodeString(new byte[] {}, new byte[] {}),
                decodeString(new byte[] {}, new byte[] {}),
                CollectionHelpers.listOfOne(decodeString(new byte[] {}, new byte[] {})),
                CollectionHelpers.listOfOne(decodeString(new byte[] {}, new byte[] {}))));
        Set secondIndices = new LinkedHashSet();
        // The index has its flag set to false and covers one column, given as single-element
        // lists.
        secondIndices.add(new TableSchema.IndexSpec(
                decodeString(new byte[] {}, new byte[] {}),
                false,
                CollectionHelpers.listOfOne(decodeString(new byte[] {}, new byte[] {})),
                CollectionHelpers.listOfOne(decodeString(new byte[] {}, new byte[] {}))));
        TableSchema _expected1 = new TableSchema(
                decodeString(new byte[] {}, new byte[] {}),
                secondColumns,
                secondForeignKeys,
                secondIndices);
        var byte3 = decodeString(new byte[] {}, new byte[] {});
        TableSchema _existing1 = ((TableSchema.Reader) null).read(db, byte3);
        // Same early return as for the first table, with this table's descriptions.
        if (!_expected1.equals(_existing1)) {
            var str1 = decodeString(new byte[] {}, new byte[] {});
            return new SchemaOpenDelegate.ValidationResult(false, str1 + _expected1 + decodeString(new byte[] {}, new byte[] {}) + _existing1);
        }

        // The third table has three columns and neither foreign keys nor indices.
        Map thirdColumns = new LinkedHashMap();
        thirdColumns.put(
                decodeString(new byte[] {90, -116}, new byte[] {}),
                new TableSchema.ColumnSpec(1, 1, decodeString(new byte[] {85, 112}, new byte[] {}), decodeString(new byte[] {}, new byte[] {}), null, true));
        thirdColumns.put(
                decodeString(new byte[] {}, new byte[] {}),
                new TableSchema.ColumnSpec(0, 1, decodeString(new byte[] {}, new byte[] {}), decodeString(new byte[] {}, new byte[] {}), null, true));
        thirdColumns.put(
                decodeString(new byte[] {}, new byte[] {}),
                new TableSchema.ColumnSpec(0, 1, decodeString(new byte[] {}, new byte[] {}), decodeString(new byte[] {}, new byte[] {}), null, true));
        Set thirdForeignKeys = new LinkedHashSet();
        Set thirdIndices = new LinkedHashSet();
        TableSchema _expected2 = new TableSchema(
                decodeString(new byte[] {}, new byte[] {}),
                thirdColumns,
                thirdForeignKeys,
                thirdIndices);
        var byte4 = decodeString(new byte[] {}, new byte[] {});
        TableSchema _existing2 = ((TableSchema.Reader) null).read(db, byte4);
        // Same early return, now for the third table.
        if (!_expected2.equals(_existing2)) {
            var str2 = decodeString(new byte[] {}, new byte[] {});
            return new SchemaOpenDelegate.ValidationResult(false, str2 + _expected2 + decodeString(new byte[] {}, new byte[] {}) + _existing2);
        }

        // The fourth table has thirteen columns; only the last passes false as the final
        // ColumnSpec argument.
        Map fourthColumns = new LinkedHashMap();
        fourthColumns.put(
                decodeString(new byte[] {-30, 123}, new byte[] {}),
                new TableSchema.ColumnSpec(1, 1, decodeString(new byte[] {-124, 81}, new byte[] {}), decodeString(new byte[] {}, new byte[] {}), null, true));
        fourthColumns.put(
                decodeString(new byte[] {}, new byte[] {}),
                new TableSchema.ColumnSpec(0, 1, decodeString(new byte[] {}, new byte[] {}), decodeString(new byte[] {}, new byte[] {}), null, true));
        fourthColumns.put(
                decodeString(new byte[] {}, new byte[] {}),
                new TableSchema.ColumnSpec(0, 1, decodeString(new byte[] {}, new byte[] {}), decodeString(new byte[] {}, new byte[] {}), null, true));
        fourthColumns.put(
                decodeString(new byte[] {}, new byte[] {}),
                new TableSchema.ColumnSpec(0, 1, decodeString(new byte[] {}, new byte[] {}), decodeString(new byte[] {}, new byte[] {}), null, true));
        fourthColumns.put(
                decodeString(new byte[] {}, new byte[] {}),
                new TableSchema.ColumnSpec(0, 1, decodeString(new byte[] {}, new byte[] {}), decodeString(new byte[] {}, new byte[] {}), null, true));
        fourthColumns.put(
                decodeString(new byte[] {}, new byte[] {}),
                new TableSchema.ColumnSpec(0, 1, decodeString(new byte[] {}, new byte[] {}), decodeString(new byte[] {}, new byte[] {}), null, true));
        fourthColumns.put(
                decodeString(new byte[] {}, new byte[] {}),
                new TableSchema.ColumnSpec(0, 1, decodeString(new byte[] {}, new byte[] {}), decodeString(new byte[] {}, new byte[] {}), null, true));
        fourthColumns.put(
                decodeString(new byte[] {}, new byte[] {}),
                new TableSchema.ColumnSpec(0, 1, decodeString(new byte[] {}, new byte[] {}), decodeString(new byte[] {}, new byte[] {}), null, true));
        fourthColumns.put(
                decodeString(new byte[] {}, new byte[] {}),
                new TableSchema.ColumnSpec(0, 1, decodeString(new byte[] {}, new byte[] {}), decodeString(new byte[] {}, new byte[] {}), null, true));
        fourthColumns.put(
                decodeString(new byte[] {}, new byte[] {}),
                new TableSchema.ColumnSpec(0, 1, decodeString(new byte[] {}, new byte[] {}), decodeString(new byte[] {}, new byte[] {}), null, true));
        fourthColumns.put(
                decodeString(new byte[] {}, new byte[] {}),
                new TableSchema.ColumnSpec(0, 1, decodeString(new byte[] {}, new byte[] {}), decodeString(new byte[] {}, new byte[] {}), null, true));
        fourthColumns.put(
                decodeString(new byte[] {}, new byte[] {}),
                new TableSchema.ColumnSpec(0, 1, decodeString(new byte[] {}, new byte[] {}), decodeString(new byte[] {}, new byte[] {}), null, true));
        fourthColumns.put(
                decodeString(new byte[] {}, new byte[] {}),
                new TableSchema.ColumnSpec(0, 1, decodeString(new byte[] {}, new byte[] {}), decodeString(new byte[] {}, new byte[] {}), null, false));
        Set fourthForeignKeys = new LinkedHashSet();
        Set fourthIndices = new LinkedHashSet();
        // The fourth table's one index has its flag set to true, unlike the second table's, and
        // spans four columns given as two lists of four decoded strings each.
        fourthIndices.add(new TableSchema.IndexSpec(
                decodeString(new byte[] {}, new byte[] {}),
                true,
                CollectionHelpers.listOf(new String[] {
                        decodeString(new byte[] {}, new byte[] {}),
                        decodeString(new byte[] {}, new byte[] {}),
                        decodeString(new byte[] {}, new byte[] {}),
                        decodeString(new byte[] {}, new byte[] {})}),
                CollectionHelpers.listOf(new String[] {
                        decodeString(new byte[] {}, new byte[] {}),
                        decodeString(new byte[] {}, new byte[] {}),
                        decodeString(new byte[] {}, new byte[] {}),
                        decodeString(new byte[] {}, new byte[] {})})));
        TableSchema _expected3 = new TableSchema(
                decodeString(new byte[] {}, new byte[] {}),
                fourthColumns,
                fourthForeignKeys,
                fourthIndices);
        var byte5 = decodeString(new byte[] {}, new byte[] {});
        TableSchema _existing3 = ((TableSchema.Reader) null).read(db, byte5);
        // Same early return, for the last table checked.
        if (!_expected3.equals(_existing3)) {
            var str3 = decodeString(new byte[] {}, new byte[] {});
            return new SchemaOpenDelegate.ValidationResult(false, str3 + _expected3 + decodeString(new byte[] {}, new byte[] {}) + _existing3);
        }
        // Reached only when all four descriptions matched; the success result carries no message.
        return new SchemaOpenDelegate.ValidationResult(true, null);
    }
}
