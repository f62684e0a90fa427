/*
 * Implements QueryApi over one SqlDriver. Each operation decodes its SQL with decrypt, wraps it
 * and its arguments in a block object, and passes the block to DatabaseUtils2.performSuspending.
 * Observers instead go to Lists.createFlow together with the decoded table names. Writes pass
 * COROUTINE_SUSPENDED back unchanged and otherwise return Unit, while reads return whatever
 * performSuspending yields. loadSessionConfigs fills caller-supplied lists from query rows and
 * splits key sets larger than 999 into chunks. decrypt rewrites a byte array in place, one 4-byte
 * group at a time and then over a 1 to 3 byte tail.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryStore implements QueryApi {
    /**
     * Shared by every operation and set once in the constructor.
     */
    public final SqlDriver driver;
    /**
     * Created once per store in the constructor, as is sessionConfigBinder.
     */
    public final PageRecordBinder pageRecordBinder;
    public final SessionConfigBinder sessionConfigBinder;

    @Override // unnamed.QueryApi
    public final MappedFlow3 queryAllFlow() {
        byte[] bs = {};
        decrypt(bs, new byte[]{});
        String[] tables = new String[1];
        Charset charset = StandardCharsets.UTF_8;
        String sql = new String(bs, charset).intern();
        byte[] tableBytes = {};
        decrypt(tableBytes, new byte[]{});
        tables[0] = new String(tableBytes, charset).intern();
        // The decoded SQL goes to the QueryAllFlow mapper and the table name goes to createFlow;
        // false is passed as the second argument.
        return Lists.createFlow(this.driver, false, tables, new QueryAllFlow(0, sql));
    }

    @Override // unnamed.QueryApi
    public final Object deleteItem(String url, MarkAsRemoveSyncContinuation markAsRemoveSyncContinuation) {
        byte[] bs = {125, 26, 87, -19, -47, -44, -69, 86, -78, -68, 121, -77, -47, 21, -74, 38, 36, -62, -99, -28, 85, 0, 96, 43, -9, 101, -38, -16, 34, -64, -60, 38, -15, -46, 107, 29, 53, 65, -111, -52, -35, -90, -33, -11, -15, -75, 103, -106, -30, 54, 47, 21, 67, -58, 69, -37};
        // One byte is overwritten at an index computed by a helper before decoding, so the array
        // literal is not the final input.
        bs[ConstantMath.resolve(-762692097, -762692101, -762692114)] = 115;
        decrypt(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String sql = new String(bs, charset).intern();
        // The block receives the decoded SQL and the url; writes pass false, then true, as the two
        // flags.
        Object obj = DatabaseUtils2.performSuspending(markAsRemoveSyncContinuation, new DeleteItemBlock(sql, url), this.driver, false, true);
        // COROUTINE_SUSPENDED is returned as is so that the caller resumes later; any completed
        // result is replaced by Unit.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }

    @Override // unnamed.QueryApi
    public final MappedFlow3 observeAllFlow() {
        byte[] bs = {};
        decrypt(bs, new byte[]{});
        String[] tables = new String[1];
        Charset charset = StandardCharsets.UTF_8;
        String sql = new String(bs, charset).intern();
        byte[] tableBytes = {};
        decrypt(tableBytes, new byte[]{});
        tables[0] = new String(tableBytes, charset).intern();
        // Built the same way as queryAllFlow, except that the ObserveAllFlow mapper takes its
        // arguments in the opposite order.
        return Lists.createFlow(this.driver, false, tables, new ObserveAllFlow(sql, 0));
    }

    @Override // unnamed.QueryApi
    public final Object insertItem(SessionConfig sessionConfig, kotlin.coroutines.jvm.internal.SuspendLambda suspendLambdaBase) {
        // No SQL is decoded here; the block receives the store itself and the row.
        Object obj = DatabaseUtils2.performSuspending(suspendLambdaBase, new InsertItemBlock(this, sessionConfig), this.driver, false, true);
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }

    @Override // unnamed.QueryApi
    public final Object queryByKey(String key, ContinuationImpl continuationImpl) {
        byte[] bs = {};
        decrypt(bs, new byte[]{});
        String stri = new String(bs, StandardCharsets.UTF_8).intern();
        // Reads pass true, then false, as the flags, and the block's result is returned without
        // the Unit substitution that writes use.
        return DatabaseUtils2.performSuspending(continuationImpl, new QueryByKeyBlock(stri, key), this.driver, true, false);
    }

    @Override // unnamed.QueryApi
    public final Object clearAll(ClearAllContinuation clearAllContinuation) {
        byte[] bs = {};
        decrypt(bs, new byte[]{});
        String sql = new String(bs, StandardCharsets.UTF_8).intern();
        Object obj = DatabaseUtils2.performSuspending(clearAllContinuation, new ClearAllBlock(sql), this.driver, false, true);
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }

    @Override // unnamed.QueryApi
    public final Object updateName(String url, DeleteDownloadedProductContinuation deleteDownloadedProductContinuation) {
        byte[] bs = {};
        decrypt(bs, new byte[]{});
        String sql = new String(bs, StandardCharsets.UTF_8).intern();
        Object obj = DatabaseUtils2.performSuspending(deleteDownloadedProductContinuation, new UpdateNameBlock(sql, url), this.driver, false, true);
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }

    @Override // unnamed.QueryApi
    public final Object deleteByKey(String str, kotlin.coroutines.jvm.internal.SuspendLambda suspendLambdaBase) {
        byte[] bs = {};
        decrypt(bs, new byte[]{});
        String stri = new String(bs, StandardCharsets.UTF_8).intern();
        // The leading 0 and the decoded SQL go to DeleteByKeyBlock, followed by the caller's key.
        Object obj = DatabaseUtils2.performSuspending(suspendLambdaBase, new DeleteByKeyBlock(0, stri, str), this.driver, false, true);
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }

    @Override // unnamed.QueryApi
    public final Object insertPageRecord(PageRecord pageRecord, kotlin.coroutines.jvm.internal.SuspendLambda suspendLambdaBase) {
        // As in insertItem, the block gets the store and the record rather than decoded SQL text.
        Object obj = DatabaseUtils2.performSuspending(suspendLambdaBase, new InsertPageRecordBlock(this, pageRecord), this.driver, false, true);
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }

    @Override // unnamed.QueryApi
    public final Object deleteEpisodeWithParentCheck(String url, String taskId, RemovedDownloadCleanup removedDownloadCleanup) {
        // The continuation holds the store, url and taskId, with null as its last constructor
        // argument. It runs through withTransaction instead of performSuspending.
        DeleteEpisodeWithParentCheckContinuation continuationImpl = new DeleteEpisodeWithParentCheckContinuation(this, url, taskId, null);
        Object objF = DatabaseUtils2.withTransaction(this.driver, continuationImpl, removedDownloadCleanup);
        return objF == CoroutineSingletons.COROUTINE_SUSPENDED ? objF : Unit.INSTANCE;
    }

    @Override // unnamed.QueryApi
    public final Object queryList(String key, ContinuationImpl continuationImpl) {
        byte[] bs = {};
        decrypt(bs, new byte[]{});
        String stri = new String(bs, StandardCharsets.UTF_8).intern();
        // Same read pattern as queryByKey, with a QueryListBlock.
        return DatabaseUtils2.performSuspending(continuationImpl, new QueryListBlock(stri, key), this.driver, true, false);
    }

    @Override // unnamed.QueryApi
    public final Object queryPage(String key, DownloadRemovedCoroutine downloadRemovedCoroutine) {
        byte[] bs = {};
        decrypt(bs, new byte[]{});
        String strIntern = new String(bs, StandardCharsets.UTF_8).intern();
        // Here the continuation is a DownloadRemovedCoroutine instead of a ContinuationImpl; the
        // flags are the same as for the other reads.
        return DatabaseUtils2.performSuspending(downloadRemovedCoroutine, new QueryPageBlock(strIntern, key), this.driver, true, false);
    }

    @Override // unnamed.QueryApi
    public final Object removeByName(String name, MarkAsRemoveSyncContinuation markAsRemoveSyncContinuation) {
        byte[] bs = {};
        decrypt(bs, new byte[]{});
        String stri = new String(bs, StandardCharsets.UTF_8).intern();
        Object obj = DatabaseUtils2.performSuspending(markAsRemoveSyncContinuation, new RemoveByNameBlock(0, stri, name), this.driver, false, true);
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }

    @Override // unnamed.QueryApi
    public final Object deleteRow(String key, MarkAsRemoveSyncContinuation markAsRemoveSyncContinuation) {
        byte[] bs = {-74, -79, 62, -7, 20, 105, 123, -128, -18, -22, -59, 11, -83, 71, 73, 67, -6, -99, 114, -117, 0, 16, 62, 55, -124, 57, 114, -66, -108, 13, -50, 55, -100, 53, -18, 74, 70, -50, -96, -77, -80, -32, -109, -34, -110, 80, 0, 28, -10, -100, -126, 123, -42, 91, 8, 38, -76, 58};
        int mask = BitMath.merge(0, -1, 672257, 278991052);
        // bs[46] is replaced by a value computed from helper output before decoding.
        bs[46] = (byte) ((~mask & 0xef54ad62) - (0xef54ad62 & mask) + mask);
        byte[] keyBytes = {-52, 17, 101, -47, 41, 92, 69, -3, 106, -51, -107, -128, -85, 86, 23, 53, -126, 34, 7, 24, 78, -82, 52, 48, -64, -84, 16, -73, -49, -104, -115, 113, -45, -128, -72, 0, 79, 33, 107, -3, -31, -43, -85, -76, -101, 99, -85, -117, 107, 41, -41, 40, -120, 111, 18, 52, -108, 5};
        // One key byte is likewise set at an index computed by a helper.
        keyBytes[IndexConstants.resolve(-4, 29)] = -112;
        // Both arrays hold 58 bytes. decrypt therefore rewrites 14 whole groups (56 bytes) and
        // then the 2 tail bytes, reading key bytes at the same positions.
        decrypt(bs, keyBytes);
        String stri = new String(bs, StandardCharsets.UTF_8).intern();
        Object obj = DatabaseUtils2.performSuspending(markAsRemoveSyncContinuation, new DeleteRowBlock(0, stri, key), this.driver, false, true);
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }

    @Override // unnamed.QueryApi
    public final MappedFlow3 observeCountFlow() {
        byte[] bs = {};
        decrypt(bs, new byte[]{});
        String[] tables = new String[1];
        Charset charset = StandardCharsets.UTF_8;
        String sql = new String(bs, charset).intern();
        byte[] tableBytes = {};
        decrypt(tableBytes, new byte[]{});
        tables[0] = new String(tableBytes, charset).intern();
        // Same shape as queryAllFlow, with an ObserveCountFlow mapper.
        return Lists.createFlow(this.driver, false, tables, new ObserveCountFlow(0, sql));
    }

    @Override // unnamed.QueryApi
    public final Object countRows(kotlin.coroutines.jvm.internal.SuspendLambda suspendLambdaBase) {
        byte[] bs = {};
        decrypt(bs, new byte[]{});
        String stri = new String(bs, StandardCharsets.UTF_8).intern();
        // CountRowsBlock takes only the SQL, since the count has no arguments.
        return DatabaseUtils2.performSuspending(suspendLambdaBase, new CountRowsBlock(stri), this.driver, true, false);
    }

    @Override // unnamed.QueryApi
    public final Object queryWithArgs(String key, ContinuationImpl continuationImpl) {
        byte[] bs = {};
        decrypt(bs, new byte[]{});
        String stri = new String(bs, StandardCharsets.UTF_8).intern();
        // Unlike the other reads here, this one passes true for both flags and also hands the
        // store to the block.
        return DatabaseUtils2.performSuspending(continuationImpl, new QueryWithArgsBlock(stri, key, this), this.driver, true, true);
    }

    @Override // unnamed.QueryApi
    public final MappedFlow3 observeLatestFlow() {
        byte[] bs = {};
        decrypt(bs, new byte[]{});
        String[] tables = new String[2];
        Charset charset = StandardCharsets.UTF_8;
        String sql = new String(bs, charset).intern();
        byte[] firstTable = {};
        decrypt(firstTable, new byte[]{});
        tables[0] = new String(firstTable, charset).intern();
        byte[] secondTable = {};
        decrypt(secondTable, new byte[]{});
        tables[1] = new String(secondTable, charset).intern();
        // Depends on two tables and passes true as the second argument, unlike the other three
        // flows; the mapper also receives the store.
        return Lists.createFlow(this.driver, true, tables, new ObserveLatestFlow(0, sql, this));
    }

    // Fills the list of each key with its matching rows; maps larger than 999 keys are handled in chunks.
    public final void loadSessionConfigs(SupportDatabase supportDatabase, CountedMap<String, List<SessionConfig>> countedMap) {
        // An empty map runs no query.
        if (countedMap.isEmpty()) {
            return;
        }
        // One statement gets at most 999 keys, with one bound parameter for each key.
        if (countedMap.size() <= 999) {
            StringBuilder builder = new StringBuilder();
            byte[] bs = {};
            decrypt(bs, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            builder.append(new String(bs, charset).intern());
            // Adds one placeholder per key between the decoded prefix and suffix.
            PlaceholderHelper.appendPlaceholders(countedMap.size(), builder);
            byte[] suffix = {-32};
            decrypt(suffix, new byte[]{});
            String string = builder.append(new String(suffix, charset).intern()).toString();
            byte[] unusedBytes = {};
            decrypt(unusedBytes, new byte[]{});
            new String(unusedBytes, charset).intern();
            SqlStatement statement = supportDatabase.prepare(string);
            // Keys are bound in key-set order starting at index 1. Rows are later matched by their
            // key text, not by their position.
            Iterator<String> iterator = countedMap.keySet().iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, iterator.next());
                i++;
            }
            // finally closes the statement on every exit from this block, including the early
            // return when the key column is missing.
            try {
                byte[] columnBytes = {};
                decrypt(columnBytes, new byte[]{});
                String columnName = new String(columnBytes, StandardCharsets.UTF_8).intern();
                // The key column is found by name. -1 means the result has no such column, and no
                // list is filled.
                int keyColumn = StatementHelper.columnIndexOf(statement, columnName);
                if (keyColumn == -1) {
                    return;
                }
                while (statement.step()) {
                    // Rows whose key has no list in the map are skipped.
                    List<SessionConfig> list = countedMap.get(statement.getText(keyColumn));
                    if (list != null) {
                        String key = statement.getText(0);
                        String iv = statement.getText(1);
                        // Nullable columns check isNull first, so a missing value becomes null
                        // rather than 0.
                        Long timestamp = statement.isNull(2) ? null : Long.valueOf(statement.getLong(2));
                        Integer count = statement.isNull(3) ? null : Integer.valueOf((int) statement.getLong(3));
                        String host = statement.getText(4);
                        String path = statement.getText(5);
                        String code = statement.getText(6);
                        String authToken = statement.isNull(7) ? null : statement.getText(7);
                        Long expiresAt = statement.isNull(8) ? null : Long.valueOf(statement.getLong(8));
                        // Any non-zero value in column 9 reads as true.
                        boolean enabled = ((int) statement.getLong(9)) != 0;
                        Integer port = statement.isNull(10) ? null : Integer.valueOf((int) statement.getLong(10));
                        String label = statement.isNull(11) ? null : statement.getText(11);
                        // Columns 0 to 11 map by position onto the SessionConfig constructor, so
                        // the query's column order must match this order.
                        list.add(new SessionConfig(key, iv, timestamp, count, host, path, code, authToken, expiresAt, enabled, port, label));
                    }
                }
                return;
            } finally {
                statement.close();
            }
        }
        // A large map is copied entry by entry into a 999-entry map, which goes to ChunkInserter
        // each time it fills. For example, 2500 keys give chunks of 999, 999 and 502.
        ChunkInserter chunkInserter = new ChunkInserter(this, supportDatabase);
        CountedMapBase<String, List<SessionConfig>> countedMap2 = new CountedMap<>(999);
        int size = countedMap.size();
        int i2 = 0;
        int i3 = 0;
        while (i2 < size) {
            countedMap2.put(countedMap.keyAt(i2), countedMap.valueAt(i2));
            i3++;
            i2++;
            if (i3 == 999) {
                chunkInserter.invoke(countedMap2);
                // The same chunk map is cleared and reused after each call, so the callee must not
                // keep a reference to it.
                countedMap2.clear();
                i3 = 0;
            }
        }
        // Sends the last partial chunk; when the size is a multiple of 999, nothing is left over.
        if (i3 > 0) {
            chunkInserter.invoke(countedMap2);
        }
    }

    public QueryStore(SqlDriver sqlDriver) {
        byte[] bs = {};
        decrypt(bs, new byte[]{});
        new String(bs, StandardCharsets.UTF_8).intern();
        // The driver is stored first, then both binders are built, so every operation sees a fully
        // set store.
        this.driver = sqlDriver;
        this.pageRecordBinder = new PageRecordBinder();
        this.sessionConfigBinder = new SessionConfigBinder();
    }

    // Decodes an obfuscated string buffer in place with the given key bytes.
    public static void decrypt(byte[] data, byte[] key) {
        // target aliases data, so every change lands in the caller's array. keyBuf is read at the
        // same positions as dataBuf, so key must be at least as long as data.
        byte[] target = data;
        byte[] keyBuf = null;
        int tailLength = 0;
        int offset = 0;
        int tailIndex = 0;
        // Start state; the loop returns only from the case that holds the return.
        int state = 1180709023;
        byte[] dataBuf = null;
        while (true) {
            // This sum equals state << 24 for any int, because bit 24 decides which product is
            // non-zero. The next lines combine it with state >>> 8 through BitMath.merge and add a
            // constant.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int merged = BitMath.merge(shifted, high, 1, -1 - shifted | -1 - high);
            int mixed = (merged ^ 0xf3f8baed) + (merged & 0xf3f8baed) * 2;
            // Both defaults are reset on every pass; a case that assigns no state keeps
            // 1621215041, which is also the state chosen when no whole group remains.
            int nextState = 1565752577;
            state = 1621215041;
            // The case labels are selector values derived from state, not states.
            switch (mixed - 814310662 - (mixed & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        // back equals tailLength, and (length & ~back) * 2 - (length ^ back) is
                        // length - back. The NaN comparison gives 1, so flag is 1 and the state
                        // becomes nextState, the same value the key-update case sets. tailIndex
                        // then takes tailLength.
                        int length = dataBuf.length;
                        int back = 0 - (0 - tailLength);
                        double d = (byte) keyBuf[(length & ~back) * 2 - (length ^ back)];
                        int flag;
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        } else {
                            flag = 1;
                        }
                        if (flag == 0) {
                            nextState = 1621215041;
                        }
                        if (flag != 0) {
                            state = nextState;
                        } else {
                            state = -1164716566;
                        }
                        tailIndex = tailLength;
                        continue;
                    }
                case -870579640:
                    {
                        // hiIndex is offset + 3 - (offset & 3), which is offset + 3 at a group
                        // start; midIndex reduces to offset + 2.
                        int hiIndex = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBuf[hiIndex];
                        // keyHighWord is keyHigh << 24 whatever the byte's sign. The mid and low
                        // bytes are masked to 0..255 and multiplied by 0x10000 and 0x100, because
                        // ~b always has that bit set.
                        int keyHighWord = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int midIndex = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyMid = keyBuf[midIndex] & 0xff;
                        int keyMidWord = keyMid * (~keyMid & 0x10000);
                        // Reduces to keyHighWord | keyMidWord; the subtraction never borrows, so
                        // the constant cancels.
                        int keyUpper = ~((0xb46b5cf6 | ~keyMidWord | keyHighWord) - (keyMidWord & 0xb46b5cf6 | keyHighWord));
                        int lowIndex = OffsetMath.nextIndex(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyLow = keyBuf[lowIndex] & 0xff;
                        int keyLowWord = keyLow * (~keyLow & 0x100);
                        int keyFirst = keyBuf[offset] & 0xff;
                        // a + b - (a & b) is a | b, and (~f & x) + f is x | f, so keyWord is the
                        // four key bytes as a little-endian int.
                        int keyWord = (~keyFirst & keyLowWord + keyUpper - (keyLowWord & keyUpper)) + keyFirst;
                        byte dataHigh = (byte) dataBuf[hiIndex];
                        int dataHighWord = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataMid = dataBuf[midIndex] & 0xff;
                        int dataMidWord = dataMid * (~dataMid & 0x10000);
                        int dataUpper = ~((dataHighWord | (~dataMidWord | 0xaf2f3113)) - (dataMidWord & 0xaf2f3113 | dataHighWord));
                        int dataLow = dataBuf[lowIndex] & 0xff;
                        int dataLowWord = dataLow * (~dataLow & 0x100);
                        int dataPartial = BitMath.merge(dataLowWord, dataUpper, 1, -1 - dataLowWord | -1 - dataUpper);
                        // The same OR identity, written as a - 1 - (~b | a), adds the data byte at
                        // offset as the lowest byte.
                        int dataWord = dataPartial - 1 - (~(dataBuf[offset] & 0xff) | dataPartial);
                        double d = keyWord;
                        // Comparisons with NaN are false, so the shift count is 1 >>> 31, which is
                        // 0, and keyWord passes through unchanged.
                        int shiftedKey = keyWord << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                        // (x ^ c) + 2(x & c) is x + c, so salted is the key word plus the
                        // constant; word is then salted ^ dataWord.
                        int salted = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        int word = salted + dataWord - (salted & dataWord) * 2;
                        // Stored in the order it was read, so the group is replaced in place.
                        dataBuf[offset] = (byte) word;
                        dataBuf[lowIndex] = (byte) (word >>> 8);
                        dataBuf[midIndex] = (byte) (word >>> 16);
                        dataBuf[hiIndex] = (byte) (word >>> 24);
                        // x ^ 4 plus twice (x & 4) equals x + 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBuf.length;
                        int negTail = RemainderMath.negatedRemainder(dataBuf.length);
                        long pos = offset;
                        // limit is length - negTail, where negTail comes from RemainderMath; the
                        // group steps continue while offset < limit.
                        long limit = (length & ~negTail) * 2 - (length ^ negTail);
                        // The state for another group matches the one setup picks for input of 4
                        // bytes or more, and the fall-through state matches the one setup picks
                        // for shorter input.
                        if (((pos < limit ? -1 : pos == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                case -97532338:
                    {
                        // The tail size is 0 to 3. With no tail the state is set and the pass
                        // continues; otherwise break hands the choice to the assignment after the
                        // switch.
                        tailLength = dataBuf.length % 4;
                        long l = tailLength;
                        int below = (l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        // Key update at the tail. swapIndex and the index of the second byte come
                        // from helpers, and (a ^ b) + 2(a & b) stores other + current, mod 256.
                        int length = dataBuf.length;
                        int back = 0 - tailIndex;
                        int swapIndex = IndexMath.combine(length & 2 | MaskMath.blend(back, -4, length), back * 3);
                        byte current = keyBuf[swapIndex];
                        int lengthB = dataBuf.length;
                        int forward = 0 - back;
                        int orMask = forward | lengthB;
                        byte other = keyBuf[SumMath.fold(forward, 2, orMask, lengthB ^ forward ^ orMask)];
                        keyBuf[swapIndex] = (byte) ((byte) (other ^ current) + (byte) ((byte) (other & current) * 2));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        // Each of the three index formulas reduces to length + back, that is
                        // length - tailIndex. The stored value (k - d) + 2(~k & d) equals k ^ d.
                        // For example, length 58 with tailIndex 2 touches index 56.
                        int length = dataBuf.length;
                        int back = 0 - tailIndex;
                        int lengthB = dataBuf.length;
                        int inverted = ~back;
                        byte dataByte = dataBuf[(lengthB | back) - (0xd8e528c6 & inverted & lengthB) + ((back | 0xd8e528c6) & lengthB)];
                        int lengthC = dataBuf.length;
                        byte keyByte = keyBuf[(lengthC ^ inverted) + (lengthC | back) * 2 + 1];
                        dataBuf[(length | back) * 2 - (length ^ back)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // ~t + 2t equals t - 1, the next tail index.
                        tailLength = ~tailIndex + tailIndex * 2;
                        long l = tailIndex;
                        // below is 1 when tailIndex < 2. In that case the state is set and the
                        // pass continues; otherwise break lets the assignment after the switch
                        // choose the state.
                        int below = (l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        // (length & ~r) - (~length & r) equals length - r, that is length - length
                        // % 4. A result of zero or less (fewer than 4 bytes) picks the state that
                        // skips the group steps; otherwise the group state is chosen.
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        // The buffers are set only here, so every other case depends on this one
                        // having run first.
                        keyBuf = key;
                        dataBuf = target;
                        offset = 0;
                        continue;
                    }
                default:
                    // A selector that matches no case loops again with the state set at the top of
                    // the pass.
                    continue;
            }
            // Reached only by a break out of the switch; it overrides the state the case chose.
            state = -1138188205;
        }
    }
}
