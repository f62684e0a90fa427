/*
 * Provides the DaoContract operations over a CoroutineContextHolder. Each method turns a byte
 * array into SQL text with unscramble and UTF-8 decoding, pairs the text with its argument in a
 * small block object, and passes the block to FlowCollectorBridge.perform or
 * QueryFlowFactory.createFlow. The observe methods return a FlowTransform built over one or two
 * table names that are decoded the same way. Methods that return perform's value pass true as
 * perform's first flag; methods that map the outcome to Unit pass false then true and forward the
 * COROUTINE_SUSPENDED marker unchanged. bindMessages fills caller-supplied lists of
 * AccountSettings from one keyed query and splits maps of more than 999 keys into chunks.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocalDao implements DaoContract {
    /**
     * Shared by every query and flow in this class; it is set once in the constructor and never
     * reassigned.
     */
    public final CoroutineContextHolder database;
    /**
     * Adapter for ItemRecord rows; it is public, so blocks that receive this DAO can reach it.
     */
    public final SessionInsertAdapter sessionAdapter;
    /**
     * Adapter for AccountSettings rows; it is exposed the same way as sessionAdapter.
     */
    public final MessageInsertAdapter messageAdapter;

    /**
     * Creates both insert adapters eagerly, so each DAO instance owns one of each for its whole
     * life.
     */
    public LocalDao(CoroutineContextHolder database) {
        byte[] data = {};
        unscramble(data, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset).intern();
        this.database = database;
        sessionAdapter = new SessionInsertAdapter();
        messageAdapter = new MessageInsertAdapter();
    }

    // Deobfuscates the data bytes in place, using the table bytes as key material.
    public static void unscramble(byte[] data, byte[] table) {
        byte[] dataCopy = data;
        byte[] buffer = null;
        // Starting state. Each loop pass maps state to a switch key, and the case that runs sets
        // the next state, so the order of steps is held entirely in these constants.
        int state = -585497720;
        int offset = 0;
        int index = 0;
        int remainder = 0;
        byte[] source = null;
        // The loop ends only through the returning case; every other case either continues with a
        // new state or breaks to the assignment after the switch.
        while (true) {
            // The switch key comes from state alone and no array byte takes part, so the same
            // state always selects the same case.
            int mixed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int inverted = ~((~shifted | 0xf1cb17fb | mixed) - (shifted & 0xf1cb17fb | mixed));
            int rotation = -1081514022 - (inverted & 2 | -10362931 - inverted);
            int next = IntMixer.mix(rotation | 0xe67a7917, rotation, -428181225);
            // Reset to 1 on every pass; only the setup case can clear it.
            int flag = 1;
            switch (next) {
                // Single-byte step. The index patterns (x & ~y) − (~x & y) equal x − y and (x |
                // y)·2 − (x ^ y) equal x + y, so every index here is buffer.length − offset. The
                // stored value (a | b)·2 − b − a equals a ^ b, so that data byte is XORed with the
                // table byte at the same position. For a = 5 and b = 3: 7·2 − 3 − 5 = 6 = 5 ^ 3.
                case -1819084085:
                    {
                        int length = buffer.length;
                        int negOffset = 0 - offset;
                        int length1 = buffer.length;
                        int pos = 0 - negOffset;
                        byte byteA = buffer[(length1 & ~pos) - (~length1 & pos)];
                        int length2 = buffer.length;
                        byte byteB = source[(length2 | negOffset) - (0x9bfb9859 & ~negOffset & length2) + ((negOffset | 0x9bfb9859) & length2)];
                        buffer[(length | negOffset) * 2 - (length ^ negOffset)] = (byte) ((byte) ((byte) ((byte) (byteB | byteA) * 2)
                                - (byte) byteB) - (byte) byteA);
                        // For offset 1, 2 or 3 this gives offset − 1: offset 3 gives 4 − (2 | 2) =
                        // 2, offset 2 gives 4 − (3 | 2) = 1, and offset 1 gives 4 − (4 | 0) = 0.
                        remainder = 4 - (5 - offset | offset & 2);
                        long offsetLong = offset;
                        // The three-way comparison gives −1 only when offset is below 2, and −1
                        // >>> 31 is 1, so cond is 1 exactly when offset < 2. The same idiom recurs
                        // throughout the method.
                        int cond = 1 & (offsetLong < 2L ? -1 : offsetLong == 2L ? 0 : 1) >>> 31;
                        if (cond != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (cond != 0) {
                            continue;
                        }
                        break;
                    }
                // Setup step. The test reduces to data.length − data.length % 4, which is the byte
                // count covered by whole four-byte words, so flag drops to 0 when data holds fewer
                // than four bytes. For length 6 the value is 4; for length 3 it is 0. The step
                // then points buffer at data and source at table and resets index, so every later
                // write lands in the caller's array.
                case -1350640889:
                    {
                        int length = data.length;
                        int negOffset = 0 - data.length % 4;
                        if ((length | negOffset) - (0x3831aa16 & ~negOffset & length) + ((negOffset | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        source = table;
                        buffer = dataCopy;
                        index = 0;
                        continue;
                    }
                // Both reads hit source[buffer.length − offset], so byteA and byteB are the same
                // byte a. With n = −a, the stored value reduces to (n | a) + (n & a) − 2n = a − n,
                // which is 2a truncated to a byte. This case writes into the table array, not into
                // data.
                case -477594107:
                    {
                        int length = buffer.length;
                        int negOffset = 0 - offset;
                        int pos = (length | negOffset) - (0xe14783f0 & ~negOffset & length) + ((negOffset | 0xe14783f0) & length);
                        byte byteA = source[pos];
                        int length1 = buffer.length;
                        byte byteB = source[(negOffset | length1) * 2 - (length1 ^ negOffset)];
                        int negA = 0 - (byte) byteA;
                        int orA = negA | byteB;
                        source[pos] = (byte) ((byte) ((byte) orA - (byte) ((byte) negA * 2)) + (byte) (byteB ^ negA ^ orA));
                        state = -1057239115;
                        continue;
                    }
                // The only exit from the loop.
                case 769572960:
                    return;
                // Four-byte word step. For an index that is a multiple of 4, pos1, pos2 and pos0
                // reduce to index + 1, index + 2 and index + 3. For example, −1 − index |
                // 0xfffffffc equals ~(index & 3), which gives index + 3 − (index & 3).
                case 783648904:
                    {
                        int pos0 = index + 4 + (-1 - index | 0xfffffffc);
                        byte byteA = (byte) source[pos0];
                        int mixA = (byteA & 0x1000000) * (byteA | 0x1000000) + (byteA & 0xfeffffff) * (~byteA & 0x1000000);
                        int bit1 = index & 2;
                        int pos2 = index + 2 - bit1;
                        int v2 = source[pos2] & 0xff;
                        // For any v in 0..255 the 0x10000 bit of ~v is set, so this product is v
                        // << 16; the 0x100 form below is v << 8. For example, 0x12 becomes
                        // 0x120000.
                        int shiftedV2 = v2 * (~v2 & 0x10000);
                        int mixB = ~((mixA | (~shiftedV2 | 0x1bdaa809)) - (shiftedV2 & 0x1bdaa809 | mixA));
                        int pos1 = index + 1 - (index & 1);
                        int v1 = source[pos1] & 0xff;
                        int shiftedV1 = v1 * (~v1 & 0x100);
                        int mixC = ~((mixB | (~shiftedV1 | 0x4f34c9ef)) - (shiftedV1 & 0x4f34c9ef | mixB));
                        int v0 = source[index] & 0xff;
                        int combinedA = BitMixer.mix(mixC, v0, 1, -1 - mixC | -1 - v0);
                        byte byteB = (byte) buffer[pos0];
                        int mixD = (byteB & 0x1000000) * (byteB | 0x1000000) + (byteB & 0xfeffffff) * (~byteB & 0x1000000);
                        int v2b = buffer[pos2] & 0xff;
                        int shifted2b = v2b * (~v2b & 0x10000);
                        int sel = BitSelector.select(~mixD & 0x622bed86 & shifted2b, shifted2b, mixD, (mixD | 0x622bed86) & shifted2b);
                        int v1b = buffer[pos1] & 0xff;
                        int shifted1b = v1b * (~v1b & 0x100);
                        int mixE = ~((sel | (~shifted1b | 0x853f6546)) - (shifted1b & 0x853f6546 | sel));
                        int v0b = buffer[index] & 0xff;
                        int combinedB = BitMixer.mix(mixE, v0b, 1, -1 - mixE | -1 - v0b);
                        double dbl = combinedA;
                        // Every comparison with NaN is false, so the ternary yields 1, 1 >>> 31 is
                        // 0, and the shift count is 0: shiftedSum equals combinedA.
                        int shiftedSum = combinedA << ((dbl < Double.NaN ? -1 : dbl == Double.NaN ? 0 : 1) >>> 31);
                        // s + b − 2(s & b) equals s ^ b, so the stored word is the table word
                        // XORed with the data word. The four writes below store it low byte first
                        // at index, pos1, pos2 and pos0.
                        int result = shiftedSum + combinedB - (shiftedSum & combinedB) * 2;
                        buffer[index] = (byte) result;
                        buffer[pos1] = (byte) (result >>> 8);
                        buffer[pos2] = (byte) (result >>> 16);
                        buffer[pos0] = (byte) (result >>> 24);
                        // For a multiple of 4, bit1 is 0, so −11 − (−15 − index) advances index by
                        // exactly 4.
                        index = -11 - (-15 - index | bit1);
                        int length = buffer.length;
                        int bufferMask = ScreenWidthSpec.compute(buffer.length);
                        long indexLong = index;
                        // By the x − y identity this is length − bufferMask; cond stays 1 while
                        // index is below that limit.
                        long limit = (length & ~bufferMask) * 2 - (length ^ bufferMask);
                        int cond = 1 & (indexLong < limit ? -1 : indexLong == limit ? 0 : 1) >>> 31;
                        if (cond != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (cond != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                // The NaN comparison yields 1, which is never ≤ −1, so this case always sets state
                // to −1057239115. It then copies remainder into offset for the tail steps.
                case 1758587480:
                    {
                        int length = buffer.length;
                        int negOffset = 0 - remainder;
                        double dbl = (byte) source[(length | negOffset) - (0x310b7971 & ~negOffset & length) + ((negOffset | 0x310b7971) & length)];
                        if ((dbl < Double.NaN ? -1 : dbl == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        offset = remainder;
                        continue;
                    }
                // Tail setup. remainder counts the trailing bytes outside whole words, from 0 to
                // 3, and the local named negOffset is 1 only when remainder is 0.
                case 2013813686:
                    {
                        remainder = buffer.length % 4;
                        long remainderLong = remainder;
                        int negOffset = 1 & (remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31;
                        if (negOffset != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (negOffset != 0) {
                            continue;
                        }
                        break;
                    }
                // Any key not listed sends the loop round again with a fixed state.
                default:
                    state = -897645243;
                    continue;
            }
            // Reached only when a case breaks; it replaces whatever state that case assigned.
            state = -2079636786;
        }
    }

    /**
     * Decodes the SQL and the one table name the flow watches, then returns the flow that
     * QueryFlowFactory builds around a SessionQueryBlock.
     */
    @Override
    public final FlowTransform observeSessions() {
        byte[] data = {};
        unscramble(data, new byte[]{});
        String[] names = new String[1];
        Charset charset = StandardCharsets.UTF_8;
        String sql = new String(data, charset).intern();
        byte[] table = {};
        unscramble(table, new byte[]{});
        names[0] = new String(table, charset).intern();
        SessionQueryBlock query = new SessionQueryBlock(2, sql);
        // The false argument differs from observeSearch, the only observe method that passes true
        // here.
        return QueryFlowFactory.createFlow(database, false, names, query);
    }

    /**
     * Fills a 56-byte array, rewrites it in place with unscramble, and uses the UTF-8 text as the
     * SQL that DeleteSessionsBlock runs with argument.
     */
    @Override
    public final Object deleteSessions(String argument, ClearDownloadsAction action) {
        // Most slots are literals; one value and two of the indices come from helper calls, and
        // any slot left unassigned stays 0.
        byte[] raw = new byte[56];
        raw[0] = -92; raw[1] = 70; raw[2] = -108; raw[3] = (byte) (BitMixer.mix(0, -1, -2097075191, 1753759938) ^ 0x14769322);
        raw[4] = 82; raw[5] = -110; raw[6] = 54; raw[7] = 63; raw[IndexMixer2.compute(-9, -8)] = -46; raw[9] = -84; raw[10] = -62; raw[11] = 5;
        raw[12] = -78; raw[13] = 106; raw[14] = -38; raw[15] = 31; raw[16] = 12; raw[17] = -14; raw[18] = -20; raw[19] = 12;
        raw[20] = -58; raw[21] = 31; raw[22] = -48; raw[23] = 1; raw[24] = 126; raw[25] = -92; raw[26] = -125; raw[27] = 90;
        raw[28] = -106; raw[29] = -83; raw[30] = 109; raw[31] = 3; raw[32] = 36; raw[33] = -1; raw[34] = -3; raw[35] = -22;
        raw[36] = 78; raw[37] = -21; raw[38] = -11; raw[39] = -10; raw[40] = -109; raw[41] = 8; raw[42] = 9; raw[43] = -120;
        raw[44] = -58; raw[45] = 30; raw[46] = 107; raw[47] = 30; raw[48] = 68; raw[49] = -77; raw[50] = 73; raw[51] = -89;
        raw[52] = 82; raw[53] = 30; raw[54] = 34; raw[BitMaskD.compute(842507198, 2, -842507199) ^ 0x3237a389] = 4;
        // Must run before the String constructor below, because it rewrites raw in place and the
        // text is read from raw afterward.
        unscramble(raw, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String sql = new String(raw, charset).intern();
        Object o = FlowCollectorBridge.perform(action, new DeleteSessionsBlock(sql, argument), database, false, true);
        // The check is an identity comparison with the COROUTINE_SUSPENDED marker. That object
        // must be returned as is so the coroutine can resume later; any completed result is
        // replaced by Unit.a.
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) return o;
        return Unit.a;
    }

    /**
     * Same shape as observeSessions, but the SQL is wrapped in a SwitchingFunction.
     */
    @Override
    public final FlowTransform observeMessages() {
        byte[] data = {};
        unscramble(data, new byte[]{});
        String[] names = new String[1];
        Charset charset = StandardCharsets.UTF_8;
        String sql = new String(data, charset).intern();
        byte[] table = {};
        unscramble(table, new byte[]{});
        names[0] = new String(table, charset).intern();
        SwitchingFunction switching = new SwitchingFunction(1, sql);
        return QueryFlowFactory.createFlow(database, false, names, switching);
    }

    /**
     * No SQL is built here. InsertMessageBlock receives this DAO and the entity, and suspension is
     * forwarded as in deleteSessions.
     */
    @Override
    public final Object insertMessage(AccountSettings settings, kotlin.coroutines.jvm.internal.SuspendLambda continuation) {
        Object o = FlowCollectorBridge.perform(continuation, new InsertMessageBlock(this, settings), database, false, true);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) return o;
        return Unit.a;
    }

    /**
     * Returns perform's result directly, so the caller gets either the query result or
     * COROUTINE_SUSPENDED.
     */
    @Override
    public final Object findSessionMessages(String argument, ContinuationImpl continuation) {
        byte[] data = {};
        unscramble(data, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String sql = new String(data, charset).intern();
        return FlowCollectorBridge.perform(continuation, new SessionMessagesBlock(sql, argument), database, true, false);
    }

    /**
     * The SQL takes no argument; ClearAllBlock receives only the text.
     */
    @Override
    public final Object clearAll(ClearAllContinuation block) {
        byte[] data = {};
        unscramble(data, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String sql = new String(data, charset).intern();
        Object o = FlowCollectorBridge.perform(block, new ClearAllBlock(sql), database, false, true);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) return o;
        return Unit.a;
    }

    @Override
    public final Object deleteSession(String argument, DeleteDownloadedProductCoroutine coroutine) {
        byte[] data = {};
        unscramble(data, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String sql = new String(data, charset).intern();
        Object o = FlowCollectorBridge.perform(coroutine, new DeleteSessionBlock(sql, argument), database, false, true);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) return o;
        return Unit.a;
    }

    /**
     * UpdateSessionBlock is built with a leading 0 as well as the SQL and argument.
     */
    @Override
    public final Object updateSession(String argument, kotlin.coroutines.jvm.internal.SuspendLambda continuation) {
        byte[] data = {};
        unscramble(data, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String sql = new String(data, charset).intern();
        Object o = FlowCollectorBridge.perform(continuation, new UpdateSessionBlock(0, sql, argument), database, false, true);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) return o;
        return Unit.a;
    }

    /**
     * Mirrors insertMessage for ItemRecord entities through InsertSessionBlock.
     */
    @Override
    public final Object insertSession(ItemRecord record, kotlin.coroutines.jvm.internal.SuspendLambda continuation) {
        Object o = FlowCollectorBridge.perform(continuation, new InsertSessionBlock(this, record), database, false, true);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) return o;
        return Unit.a;
    }

    /**
     * The only method that uses performInTransaction. The lambda receives this DAO, id and title
     * plus a null last argument, and no SQL is decoded here.
     */
    @Override
    public final Object updateTitle(String id, String title, RemoveDownloadRequest request) {
        DeleteEpisodeWithParentCheckLambda block = new DeleteEpisodeWithParentCheckLambda(this, id, title, null);
        Object o = FlowCollectorBridge.performInTransaction(database, block, request);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) return o;
        return Unit.a;
    }

    @Override
    public final Object findSession(String argument, ContinuationImpl continuation) {
        byte[] data = {};
        unscramble(data, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String sql = new String(data, charset).intern();
        // Same pattern as findSessionMessages, with FindSessionBlock built with a leading 0.
        return FlowCollectorBridge.perform(continuation, new FindSessionBlock(0, sql, argument), database, true, false);
    }

    @Override
    public final Object findMessages(String argument, OnDownloadRemovedCoroutine coroutine) {
        byte[] data = {};
        unscramble(data, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String sql = new String(data, charset).intern();
        return FlowCollectorBridge.perform(coroutine, new FindMessagesBlock(sql, argument), database, true, false);
    }

    /**
     * The only method that passes both a filled data array and a filled table of the same length,
     * 50 bytes, to unscramble. Slot 42 of raw and the index of one table slot are computed by
     * helpers.
     */
    @Override
    public final Object deleteMessages(String argument, ClearDownloadsAction action) {
        byte[] raw = new byte[50];
        raw[0] = 5; raw[1] = -7; raw[2] = 120; raw[3] = 31; raw[4] = 112; raw[5] = -74; raw[6] = 110; raw[7] = 74;
        raw[8] = -51; raw[9] = 93; raw[10] = -51; raw[11] = -51; raw[12] = -19; raw[13] = -118; raw[14] = 28; raw[15] = -87;
        raw[16] = 124; raw[17] = 119; raw[18] = -88; raw[19] = -83; raw[20] = -113; raw[21] = 118; raw[22] = 65; raw[23] = 102;
        raw[24] = 126; raw[25] = 114; raw[26] = 89; raw[27] = -24; raw[28] = 40; raw[29] = 8; raw[30] = 21; raw[31] = -49;
        raw[32] = -33; raw[33] = 114; raw[34] = 108; raw[35] = -110; raw[36] = 67; raw[37] = 32; raw[38] = 58; raw[39] = -105;
        raw[40] = -36; raw[41] = 83;
        int shift = -IntMath.compute(-1935240176, -4, 1107314720);
        raw[42] = (byte) (shift - 1956288682 - (shift - -1510753233 & 0x31592385) * 2);
        raw[43] = 16; raw[44] = 5; raw[45] = -92; raw[46] = 77; raw[47] = -63; raw[48] = 18; raw[49] = 61;
        byte[] table = new byte[50];
        table[IntMixer.mix(-1772323687, -1772323687, -1772323687)] = 80; table[1] = -87; table[2] = 60; table[3] = 94; table[4] = 36;
        table[5] = -13; table[6] = 78; table[7] = 47; table[8] = -67; table[9] = 52; table[10] = -66; table[11] = -94;
        table[12] = -119; table[13] = -17; table[14] = 111; table[15] = -119; table[16] = 47; table[17] = 50; table[18] = -4;
        table[19] = -115; table[20] = -3; table[21] = 19; table[22] = 44; table[23] = 9; table[24] = 8; table[25] = 23;
        table[26] = 121; table[27] = -43; table[28] = 8; table[29] = 55; table[30] = 53; table[31] = -104; table[32] = -105;
        table[33] = 55; table[34] = 62; table[35] = -41; table[36] = 99; table[37] = 69; table[38] = 74; table[39] = -2;
        table[40] = -81; table[41] = 60; table[42] = -47; table[43] = 117; table[44] = 76; table[45] = -64; table[46] = 109;
        table[47] = -4; table[48] = 50; table[49] = 2;
        // One unscramble case writes into its source array, so table may change too; both arrays
        // are local to this call.
        unscramble(raw, table);
        Charset charset = StandardCharsets.UTF_8;
        String sql = new String(raw, charset).intern();
        Object o = FlowCollectorBridge.perform(action, new DeleteMessagesBlock(sql, argument), database, false, true);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) return o;
        return Unit.a;
    }

    /**
     * Runs CountMessagesBlock with the write-style flags and returns only Unit or the suspension
     * marker, never a count.
     */
    @Override
    public final Object countMessages(String argument, ClearDownloadsAction action) {
        byte[] data = {};
        byte[] table = new byte[58];
        table[0] = -73; table[1] = -41; table[2] = -40; table[3] = -33; table[4] = 109; table[5] = 2; table[6] = -81;
        table[7] = 105; table[8] = 108; table[9] = -116; table[10] = -91; table[11] = 103; table[12] = 35; table[13] = -106;
        table[14] = -94; table[15] = 63; table[16] = 98; table[17] = -32; table[18] = -87; table[19] = -10; table[20] = -9;
        table[21] = -103; table[22] = 41; table[23] = 95; table[24] = -28; table[25] = -81; table[26] = -72; table[27] = 110;
        table[28] = 117; table[29] = -3; table[30] = 46; table[31] = 70; table[32] = -87;
        long packed = BitMaskD.compute(1663643553, 2, -1663643554);
        // Each byte of packed is multiplied by 0x0101010101010101, masked and multiplied again.
        // This spreads its eight bits onto the even positions of a 16-bit lane, which the 0x5555
        // mask keeps. The four lanes sit at bit offsets 0, 16, 32 and 48 before the constant is
        // added.
        long expanded = ((((packed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48)
                + (((((packed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                + ((((packed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((packed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 1442563932934197313L;
        // These lines reverse the spreading in each lane: ORing with shifts of 1, 2 and 4 and
        // masking with 0x33333333, 0x0f0f0f0f and 0x00ff00ff gathers the even bits back into one
        // byte.
        long part2 = expanded >>> 48 & 0x5555L; long part3 = (part2 >>> 1 | part2) & 0x33333333L; long part4 = (part3 >>> 2 | part3) & 0xf0f0f0fL;
        long part5 = expanded >>> 32 & 0x5555L; long part6 = (part5 >>> 1 | part5) & 0x33333333L; long part7 = (part6 >>> 2 | part6) & 0xf0f0f0fL;
        long part8 = expanded >>> 16 & 0x5555L; long part9 = (part8 >>> 1 | part8) & 0x33333333L; long part10 = (part9 >>> 2 | part9) & 0xf0f0f0fL;
        long part11 = expanded & 0x5555L; long part12 = (part11 | part11 >>> 1) & 0x33333333L; long part13 = (part12 | part12 >>> 2) & 0xf0f0f0fL;
        // Every term except the part13 one is shifted left by at least 8 bits, so after the (byte)
        // cast table[33] depends only on the lowest lane.
        table[33] = (byte) (int) ((part13 | part13 >>> 4) & 0xff00ffL | (((part10 >>> 4 | part10) & 0xff00ffL) << 8)
                + (((part7 >>> 4 | part7) & 0xff00ffL) << 16 | ((part4 >>> 4 | part4) & 0xff00ffL) << 24));
        table[34] = -67; table[35] = -44; table[36] = 7; table[37] = 2; table[38] = -29; table[39] = 12; table[40] = -38;
        table[41] = -15; table[42] = 120; table[43] = 104; table[44] = 44; table[45] = -122; table[46] = 100; table[47] = -76;
        table[48] = -58; table[49] = -33; table[50] = -8; table[51] = -116; table[52] = -62; table[53] = 42; table[54] = -99;
        table[55] = 117; table[56] = -44; table[57] = -58;
        unscramble(data, table);
        Charset charset = StandardCharsets.UTF_8;
        String sql = new String(data, charset).intern();
        Object o = FlowCollectorBridge.perform(action, new CountMessagesBlock(sql, argument), database, false, true);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) return o;
        return Unit.a;
    }

    @Override
    public final FlowTransform observeCount() {
        byte[] data = {};
        unscramble(data, new byte[]{});
        String[] names = new String[1];
        Charset charset = StandardCharsets.UTF_8;
        String sql = new String(data, charset).intern();
        byte[] table = {};
        unscramble(table, new byte[]{});
        names[0] = new String(table, charset).intern();
        CountQueryBlock transformer = new CountQueryBlock(2, sql);
        return QueryFlowFactory.createFlow(database, false, names, transformer);
    }

    /**
     * Takes no argument and returns perform's result directly.
     */
    @Override
    public final Object observeAll(kotlin.coroutines.jvm.internal.SuspendLambda continuation) {
        byte[] data = {};
        unscramble(data, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String sql = new String(data, charset).intern();
        return FlowCollectorBridge.perform(continuation, new ObserveAllBlock(0, sql), database, true, false);
    }

    /**
     * The only read that passes true for both flags; FindByKeyBlock also receives this DAO.
     */
    @Override
    public final Object findByKey(String argument, ContinuationImpl continuation) {
        byte[] data = {};
        unscramble(data, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String sql = new String(data, charset).intern();
        return FlowCollectorBridge.perform(continuation, new FindByKeyBlock(sql, argument, this), database, true, true);
    }

    /**
     * Decodes two table names where the other observe methods decode one, passes true as
     * createFlow's second argument, and gives SearchQueryBlock this DAO.
     */
    @Override
    public final FlowTransform observeSearch() {
        byte[] data = {};
        unscramble(data, new byte[]{});
        String[] names = new String[2];
        Charset charset = StandardCharsets.UTF_8;
        String sql = new String(data, charset).intern();
        byte[] table = {};
        unscramble(table, new byte[]{});
        names[0] = new String(table, charset).intern();
        byte[] table2 = {};
        unscramble(table2, new byte[]{});
        names[1] = new String(table2, charset).intern();
        SearchQueryBlock search = new SearchQueryBlock(0, sql, this);
        return QueryFlowFactory.createFlow(database, true, names, search);
    }

    /**
     * Fills the lists in groups with AccountSettings rows read over connection, matching each row
     * to a list by the text of a key column. An empty map returns at once, and a map of up to 999
     * keys uses one prepared statement. Larger maps are copied into 999-entry chunks and handed to
     * MessageChunkLoader, which also holds this DAO and the connection.
     */
    public final void bindMessages(connectionPlaceholder connection, ExposureMap<String, List<AccountSettings>> groups) {
        try {
            ExposureMap.KeySet keys = (ExposureMap.KeySet) groups.keySet();
            // The key set's enclosing map; its size sets the placeholder count, and an empty map
            // ends the method.
            SimpleMap outer = keys.this$0;
            if (!outer.isEmpty()) {
                // At most 999 keys are bound per query; larger maps are loaded in chunks.
                if (groups.size <= 999) {
                    StringBuilder builder = new StringBuilder();
                    byte[] data = {};
                    unscramble(data, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    builder.append(new String(data, charset).intern());
                    // Appends outer.size placeholders, matching the number of keys the loop below
                    // binds, since both come from the same map.
                    ListAppender.appendPlaceholders(outer.size, builder);
                    byte[] table = {-29};
                    unscramble(table, new byte[]{});
                    // The SQL is the decoded prefix, then the placeholders, then the suffix from
                    // the one-byte array, in that order.
                    String sql = builder.append(new String(table, charset).intern()).toString();
                    byte[] table2 = {};
                    unscramble(table2, new byte[]{});
                    new String(table2, charset).intern();
                    SqlStatement statement = connection.prepare(sql);
                    Iterator iterator = keys.iterator();
                    // Parameter indices are 1-based, so the n-th key in key-set iteration order
                    // binds to n.
                    int i = 1;
                    while (true) {
                        KeyIterator keyIterator = (KeyIterator) iterator;
                        if (!keyIterator.hasNext()) break;
                        statement.bindText(i, (String) keyIterator.next());
                        i++;
                    }
                    try {
                        byte[] probeData = {};
                        unscramble(probeData, new byte[]{});
                        Charset charset1 = StandardCharsets.UTF_8;
                        String key = new String(probeData, charset1).intern();
                        // getClass throws NullPointerException on a null reference, so these calls
                        // stop early if either value is null.
                        statement.getClass();
                        key.getClass();
                        // The key column is found by its decoded name. −1 means the column is
                        // absent, and the method returns without reading rows while the finally
                        // block still closes the statement.
                        int keyIndex = StateKt.columnIndexOf(statement, key);
                        if (keyIndex == -1) return;
                        while (statement.step()) {
                            // Rows whose key has no list in groups are skipped; a key shared by
                            // several rows gets one entry per row in the same list.
                            List<AccountSettings> list = groups.get(statement.getText(keyIndex));
                            if (list != null) {
                                // Columns 0 to 11 are read in the same order that
                                // MessageInsertAdapter.bind writes parameters 1 to 12.
                                String accountName = statement.getText(0);
                                String displayName = statement.getText(1);
                                boolean expiresNull = statement.isNull(2);
                                String locale = null;
                                // Columns 2, 3, 7, 8, 10 and 11 are tested with isNull first and
                                // become null fields when empty.
                                Long expiresAt = expiresNull ? null : Long.valueOf(statement.getLong(2));
                                // The cast narrows the long to int and drops any high bits.
                                Integer buildNumber = statement.isNull(3) ? null : Integer.valueOf((int) statement.getLong(3));
                                String host = statement.getText(4);
                                String path = statement.getText(5);
                                String encoding = statement.getText(6);
                                String checksum = statement.isNull(7) ? null : statement.getText(7);
                                Long timestamp = statement.isNull(8) ? null : Long.valueOf(statement.getLong(8));
                                // Any nonzero value in column 9 becomes true.
                                boolean enabled = (int) statement.getLong(9) != 0;
                                Integer level = statement.isNull(10) ? null : Integer.valueOf((int) statement.getLong(10));
                                if (!statement.isNull(11)) locale = statement.getText(11);
                                list.add(new AccountSettings(accountName, displayName, expiresAt, buildNumber, host, path, encoding, checksum, timestamp, enabled, level, locale));
                            }
                        }
                    } finally {
                        statement.close();
                    }
                } else {
                    // Large-map path: entries are copied in index order. For 2,500 keys the loader
                    // runs three times, with 999, 999 and 502 entries.
                    MessageChunkLoader loader = new MessageChunkLoader(this, connection);
                    SimpleMap chunk = new ExposureMap<>(999);
                    int count = groups.size;
                    int i = 0;
                    int chunkSize = 0;
                    while (i < count) {
                        chunk.put(groups.keyAt(i), groups.valueAt(i));
                        i++;
                        // The pre-increment counts the entry just added. At 999 the chunk is
                        // handed over and cleared, so one map object is reused for every chunk.
                        if (++chunkSize == 999) {
                            loader.invoke(chunk);
                            chunk.clear();
                            chunkSize = 0;
                        }
                    }
                    // Sends the last partial chunk; when the size is an exact multiple of 999,
                    // nothing is left and no extra call is made.
                    if (chunkSize > 0) loader.invoke(chunk);
                }
            }
        } catch (Throwable error) {
            // Any Throwable, checked or not, is rethrown unchanged. The throw keyword only
            // satisfies the compiler, since sneakyThrow never returns normally.
            throw sneakyThrow(error);
        }
    }

    /**
     * The cast to T is erased at run time and cannot fail, and T is inferred as RuntimeException
     * at the call, so checked exceptions pass without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
