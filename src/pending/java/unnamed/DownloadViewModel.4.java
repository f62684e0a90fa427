package unnamed;

import android.content.Context;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.lifecycle.ViewModel;
import kotlin.coroutines.jvm.internal.DebugMetadata;

public final class DownloadViewModel extends ViewModel {
    public final Context context;

    public final DownloadRepository downloadQueue;

    public final MainDispatcher fileStore;

    public final SessionRepository fileResolver;

    public final NetworkStateFlow eventBus;

    public final DownloadStore analytics;

    public final auf progressFlow;

    public final LinkedHashMap disposables;

    public final peb<Result2<ItemRecord>> downloadListResults;

    public final auf downloadProgress;

    public final otd dispatcher;

    public final auf downloadError;

    public final DownloadCallback downloadCallback;

    /**
     * Finishes the pending download kept under the display title, or under the id when there is
     * no title: either launches the download job, or saves the license and drops the pending entry.
     */
    public final void startDownload(final Context context, final String downloadId,
            final String displayTitle, final String licenseResponse,
            final String requestedTitle, final String playlistUrl) {
        byte[] bytes = {};
        TEA_Mini_Dec_01(bytes, new byte[]{});
        new String(bytes, StandardCharsets.UTF_8).intern();
        context.getClass();

        byte[] bytes2 = {};
        TEA_Mini_Dec_01(bytes2, new byte[]{});
        new String(bytes2, StandardCharsets.UTF_8).intern();
        downloadId.getClass();

        byte[] bytes12 = {};
        TEA_Mini_Dec_01(bytes12, new byte[]{});
        new String(bytes12, StandardCharsets.UTF_8).intern();

        String uniqueKey = displayTitle == null ? downloadId : displayTitle;
        LinkedHashMap disposables = this.disposables;
        DownloadProgress progress = (DownloadProgress) disposables.get(uniqueKey);
        if (progress == null) {
            return;
        }
        DownloadUtil util = DownloadUtil.instance;
        DeviceInfo2.Companion.getClass();
        DownloadManager downloadManager = util.getManager(context, DeviceInfo2.getDefault());
        owd licenseRef = new owd<>();
        String id = displayTitle == null ? downloadId : displayTitle;
        byte[] data = licenseResponse.getBytes(o32.b);
        byte[] bytes3 = {};
        TEA_Mini_Dec_01(bytes3, new byte[]{});
        new String(bytes3, StandardCharsets.UTF_8).intern();
        data.getClass();
        LicenseInfo license = progress.createLicense(id, data);
        byte[] bytes4 = {};
        TEA_Mini_Dec_01(bytes4, new byte[]{});
        new String(bytes4, StandardCharsets.UTF_8).intern();
        licenseRef.a = license;
        if (requestedTitle != null) {
            hb2 scope = zii.a(this);
            y04 coroutineDispatcher = vf4.a;
            kc1.c(scope, iz3.c, null, new DownloadJob(displayTitle, downloadId, context, requestedTitle, playlistUrl,
                    progress, downloadManager, licenseRef, this, null), 2);
            return;
        }
        Logger4.Companion logger = Logger4.Companion;
        byte[] bytes5 = {};
        TEA_Mini_Dec_01(bytes5, new byte[]{});
        logger.log(MessageFormatter2.format(new String(bytes5, StandardCharsets.UTF_8).intern(), uniqueKey));

        LicenseStore.save(context, (LicenseInfo) licenseRef.a, false);
        auf progressFlow = this.progressFlow;
        Object newValue = progressFlow.getValue();
        String newId = displayTitle == null ? downloadId : displayTitle;
        Set setOfIds = EnumSetUtil.without(newId, (Set) newValue);
        progressFlow.l(null, setOfIds);

        @DebugMetadata(c = "", f = "DownloadViewModel.kt", l = 749, m = "invokeSuspend", v = 2)
        final class DownloadCoroutine extends o7g implements Function2 {
            public int stateIndex;

            public DownloadCoroutine(Continuation<? super DownloadCoroutine> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new DownloadCoroutine((Continuation) continuation);
            }

            @Override
            public final Object invoke(Object value, Object continuation) {
                return ((DownloadCoroutine) create(value, (Continuation) continuation)).invokeSuspend(Unit.a);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                int label = this.stateIndex;
                if (label != 0) {
                    if (label != 1) {
                        // Unexpected label: builds the exception message and throws
                        byte[] message = new byte[47];
                        message[0] = 15;
                        message[1] = 60;
                        int inverted = ~label;
                        message[2] = (byte) (((0x51f7ffc9 | inverted) & 0x25068004) + (0x24000004 & label | 0x10003100) ^ 0x3506b14d);
                        message[3] = -119;
                        message[4] = -102;
                        message[5] = -61;
                        message[6] = -1;
                        int doubleInverted = ~inverted;
                        message[7] = (byte) (((0xafac5618 & doubleInverted) + inverted & 0x28068833) + (0x2cc23 & label | 0x205600) ^ 0x2826de2d);
                        message[8] = -63;
                        message[9] = 39;
                        message[10] = -100;
                        message[11] = 78;
                        message[12] = 61;
                        message[13] = 81;
                        message[14] = 0;
                        int labelAndRestored = doubleInverted & label;
                        int labelOrInverted = label | inverted;
                        int sum15 = (0x845353f7 & labelAndRestored) - 2074913801 + inverted - (0x845353f7 & labelOrInverted);
                        int masked15 = 168928512 + sum15 - (sum15 | 0xa11a500);
                        int bits15 = 0x2a00e400 & label | 0x20024800;
                        message[(bits15 & masked15) * 2 + (bits15 ^ masked15) ^ 0x2a13ed0f] = (byte) (((0x5f095741 | inverted) & 0x41016408)
                                + (0x1000280d & label | 0x10400815) ^ 0x51416c68);
                        int bits16 = ((labelAndRestored & 0xf302d0f4) - 217919244 + inverted - (0xf302d0f4 & labelOrInverted) & 0x8400e204)
                                + (0x24402200 & label | 0x22410800);
                        message[IndexBits.combine(~bits16 | 0xa641ea14, -1505629676 - bits16)] = 65;
                        long spreadSource = 0x3987a494 | inverted;
                        long spread = ((((spreadSource >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((spreadSource >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                                + (((((spreadSource >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & spreadSource) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + 5782710983345651968L;
                        long lane48 = spread >>> 48 & 0xaaaaL;
                        long pairs48 = (lane48 >>> 2 | lane48 >>> 1) & 0x33333333L;
                        long quads48 = (pairs48 | pairs48 >>> 2) & 0xf0f0f0fL;
                        long lane32 = spread >>> 32 & 0xaaaaL;
                        long pairs32 = (lane32 >>> 2 | lane32 >>> 1) & 0x33333333L;
                        long quads32 = (pairs32 | pairs32 >>> 2) & 0xf0f0f0fL;
                        long lane16 = spread >>> 16 & 0xaaaaL;
                        long pairs16 = (lane16 >>> 2 | lane16 >>> 1) & 0x33333333L;
                        long quads16 = (pairs16 | pairs16 >>> 2) & 0xf0f0f0fL;
                        long lane0 = spread & 0xaaaaL;
                        long pairs0 = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
                        long quads0 = (pairs0 | pairs0 >>> 2) & 0xf0f0f0fL;
                        int index17 = (int) ((quads0 | quads0 >>> 4) & 0xff00ffL | (((quads16 | quads16 >>> 4) & 0xff00ffL) << 8)
                                + (((quads48 | quads48 >>> 4) & 0xff00ffL) << 24 | ((quads32 | quads32 >>> 4) & 0xff00ffL) << 16))
                                + (0xc0505102 & label | 0x1320200a);
                        message[(~index17 & 0xdbf0f58b) - (0xdbf0f58b & index17) + index17] = (byte) (((0xbf47ff09 | inverted) & 0xd0090d60)
                                + (0x44080065 & label | 0x400808d) ^ 0x2bf6722e);
                        message[18] = -122;
                        message[19] = 96;
                        message[20] = -74;
                        message[21] = -127;
                        message[22] = -124;
                        message[23] = 97;
                        message[24] = -121;
                        message[25] = -87;
                        message[26] = 70;
                        message[27] = 92;
                        message[28] = 57;
                        message[((0xfbe1dbc1 | inverted) & 0x1434040) + (0x21400 & label | 0x101414) ^ 0x1535449] = 108;
                        message[30] = 19;
                        message[31] = -123;
                        message[32] = -59;
                        message[33] = -23;
                        message[34] = 124;
                        message[35] = 114;
                        message[36] = -24;
                        message[37] = 40;
                        long labelWide = label;
                        long lowLabelSpread = ((((labelWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((labelWide >>> 8 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                                + (((0xffL & labelWide) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L));
                        long highLabelSpread = (((labelWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48;
                        long oddSpread = (highLabelSpread | lowLabelSpread) + 6148914691236517205L;
                        long odd48 = oddSpread >>> 48 & 0x5555L;
                        long oddPairs48 = (odd48 >>> 1 | odd48) & 0x33333333L;
                        long oddQuads48 = (oddPairs48 >>> 2 | oddPairs48) & 0xf0f0f0fL;
                        long odd32 = oddSpread >>> 32 & 0x5555L;
                        long oddPairs32 = (odd32 >>> 1 | odd32) & 0x33333333L;
                        long oddQuads32 = (oddPairs32 >>> 2 | oddPairs32) & 0xf0f0f0fL;
                        long odd16 = oddSpread >>> 16 & 0x5555L;
                        long oddPairs16 = (odd16 >>> 1 | odd16) & 0x33333333L;
                        long oddQuads16 = (oddPairs16 >>> 2 | oddPairs16) & 0xf0f0f0fL;
                        long odd0 = oddSpread & 0x5555L;
                        long oddPairs0 = (odd0 >>> 1 | odd0) & 0x33333333L;
                        long oddQuads0 = (oddPairs0 >>> 2 | oddPairs0) & 0xf0f0f0fL;
                        message[(((int) ((oddQuads0 >>> 4 | oddQuads0) & 0xff00ffL | (((oddQuads16 >>> 4 | oddQuads16) & 0xff00ffL) << 8)
                                + ((((oddQuads32 >>> 4 | oddQuads32) & 0xff00ffL) << 16) + (((oddQuads48 >>> 4 | oddQuads48) & 0xff00ffL) << 24)))
                                | 0xc3fb5e06) & 0xa024c02) + (0x8c108081 & label | 0x84108081) ^ 0x8e12cca5] = -67;
                        message[39] = 59;
                        message[40] = 17;
                        message[41] = 82;
                        message[42] = 116;
                        message[43] = -33;
                        int bits44 = 0x8400048 & label | 0x820014c;
                        int negated44 = -((0xd3217099 | inverted) & 0x82414001);
                        message[44] = (byte) (0x8a61415f ^ (~negated44 & bits44) * 2 - (negated44 ^ bits44));
                        message[45] = 3;
                        message[46] = 43;
                        byte[] key = new byte[47];
                        key[0] = 108;
                        key[1] = 93;
                        key[2] = 37;
                        key[3] = -27;
                        key[4] = (byte) (((0x577f1fda | inverted) & 0x260f021a) + (0x60f04404 & label | 0xd0f04484) ^ 0x900b924);
                        int bits5 = ((0xb6da722e | inverted) & 0x92785120) + (0x20a140 & label | 0x185a841);
                        key[5] = (byte) ((~bits5 & 0x6c0206d6) - (0x6c0206d6 & bits5) + bits5);
                        key[6] = -112;
                        key[7] = 62;
                        key[8] = -26;
                        key[9] = 85;
                        key[10] = -7;
                        key[11] = 61;
                        key[12] = (byte) ((0x2c1f6f43 | inverted) - 659741649 - (0xfcbf6f6f | inverted)
                                + (0xf0a00a2c & label | 0x25408b10) ^ 0xfdedaf77);
                        key[13] = 60;
                        key[14] = 101;
                        key[15] = 82;
                        key[16] = 97;
                        key[17] = -95;
                        key[18] = -29;
                        key[19] = 6;
                        key[20] = -39;
                        key[21] = -13;
                        key[22] = -31;
                        key[23] = 65;
                        key[24] = -96;
                        key[25] = -64;
                        key[26] = 40;
                        key[27] = 42;
                        int bits28 = (0x46bd74d9 | inverted) & 0xb3044913;
                        long keySpread = highLabelSpread + lowLabelSpread + 6125176968204861508L;
                        long keyLane48 = keySpread >>> 48 & 0xaaaaL;
                        long keyPairs48 = (keyLane48 >>> 2 | keyLane48 >>> 1) & 0x33333333L;
                        long keyQuads48 = (keyPairs48 | keyPairs48 >>> 2) & 0xf0f0f0fL;
                        long keyLane32 = keySpread >>> 32 & 0xaaaaL;
                        long keyPairs32 = (keyLane32 >>> 2 | keyLane32 >>> 1) & 0x33333333L;
                        long keyQuads32 = (keyPairs32 >>> 2 | keyPairs32) & 0xf0f0f0fL;
                        long keyLane16 = keySpread >>> 16 & 0xaaaaL;
                        long keyPairs16 = (keyLane16 >>> 2 | keyLane16 >>> 1) & 0x33333333L;
                        long keyQuads16 = (keyPairs16 >>> 2 | keyPairs16) & 0xf0f0f0fL;
                        long keyLane0 = keySpread & 0xaaaaL;
                        long keyPairs0 = (keyLane0 >>> 2 | keyLane0 >>> 1) & 0x33333333L;
                        long keyQuads0 = (keyPairs0 | keyPairs0 >>> 2) & 0xf0f0f0fL;
                        key[0xf3045b87 ^ bits28 + ((int) (((keyQuads0 | keyQuads0 >>> 4) & 0xff00ffL) + (((keyQuads16 >>> 4 | keyQuads16) & 0xff00ffL)
                                << 8 | (((keyQuads32 >>> 4 | keyQuads32) & 0xff00ffL) << 16) + (((keyQuads48 | keyQuads48 >>> 4) & 0xff00ffL) << 24)))
                                | 0x40001288)] = 86;
                        key[29] = 7;
                        key[30] = (byte) (((0xfe2070ea | inverted) & 0x930c0022) + (0x10c1c00 & label | 0x29c08) ^ 0x930e9c5c);
                        key[31] = -94;
                        key[32] = -27;
                        key[33] = -98;
                        key[34] = (byte) (((0x9b57ad6 | inverted) & 0xd3200084) + (0xd2882000 & label | 0x8a3000) ^ 0xd3aa3091);
                        key[35] = 6;
                        key[36] = -128;
                        key[37] = 8;
                        key[38] = -34;
                        int bits39 = label & 0x22463200 | 0x2040110a;
                        int negated39 = -((inverted | 0x29f88cdb) & 0x30e2e10);
                        key[39] = (byte) (0x234e3f4e ^ (bits39 ^ negated39) - (negated39 & ~bits39) * 2);
                        key[40] = 99;
                        key[41] = 61;
                        key[42] = 1;
                        key[43] = -85;
                        key[44] = 123;
                        key[45] = 109;
                        key[46] = 78;
                        byte[] buffer = null;
                        int state = -585497720;
                        int tail = 0;
                        int offset = 0;
                        int remainder = 0;
                        byte[] keyBuffer = null;
                        while (true) {
                            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                            int stateShifted = state >>> 8;
                            int stateMix = ~((~stateShifted | 0xf1cb17fb | stateHigh) - (stateShifted & 0xf1cb17fb | stateHigh));
                            int stateSum = -1081514022 - (stateMix & 2 | -10362931 - stateMix);
                            int branch = DispatchBits.combine(stateSum | 0xe67a7917, stateSum, -428181225);
                            state = -1057239115;
                            switch (branch) {
                                case -1819084085:
                                    {
                                        int length = buffer.length;
                                        int negTail = 0 - tail;
                                        int sourceLength = buffer.length;
                                        int tailIndex = 0 - negTail;
                                        byte dataByte = buffer[(sourceLength & ~tailIndex) - (~sourceLength & tailIndex)];
                                        int keyLength = buffer.length;
                                        byte keyByte = keyBuffer[(keyLength | negTail) - (~negTail & 0x9bfb9859 & keyLength)
                                                + ((0x9bfb9859 | negTail) & keyLength)];
                                        buffer[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) (keyByte
                                                | dataByte) * 2) - (byte) keyByte) - (byte) dataByte);
                                        remainder = 4 - (5 - tail | tail & 2);
                                        long tailWide = tail;
                                        int below = (tailWide < 2L ? -1 : tailWide == 2L ? 0 : 1) >>> 31 & 1;
                                        if (below != 0) {
                                            state = 2100390411;
                                        } else {
                                            state = -897645243;
                                        }
                                        if (below != 0) {
                                            continue;
                                        }
                                        break;
                                    }
                                case -1350640889:
                                    state = -1469476344;
                                    buffer = message;
                                    keyBuffer = key;
                                    offset = 0;
                                    continue;
                                case -477594107:
                                    {
                                        int length = buffer.length;
                                        int negTail = 0 - tail;
                                        int keyIndex = (length | negTail) - (~negTail & 0xe14783f0 & length)
                                                + ((0xe14783f0 | negTail) & length);
                                        byte keyByte = keyBuffer[keyIndex];
                                        int otherLength = buffer.length;
                                        byte otherByte = keyBuffer[(negTail | otherLength) * 2 - (otherLength ^ negTail)];
                                        int negKey = 0 - (byte) keyByte;
                                        int either = negKey | otherByte;
                                        keyBuffer[keyIndex] = (byte) ((byte) ((byte) either - (byte) ((byte) negKey * 2))
                                                + (byte) (otherByte ^ negKey ^ either));
                                        continue;
                                    }
                                case 769572960:
                                    {
                                        String text = new String(message, StandardCharsets.UTF_8).intern();
                                        throw new IllegalStateException(text);
                                    }
                                case 783648904:
                                    {
                                        int top = offset + 4 + (-1 - offset | 0xfffffffc);
                                        byte keyTop = (byte) keyBuffer[top];
                                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                                + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                                        int offsetBit = offset & 2;
                                        int third = offset + 2 - offsetBit;
                                        int keyThird = keyBuffer[third] & 0xff;
                                        int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                                        int keyUpper = ~((keyHigh | (~keyThirdShifted | 0x1bdaa809)) - (keyThirdShifted & 0x1bdaa809 | keyHigh));
                                        int second = offset + 1 - (offset & 1);
                                        int keySecond = keyBuffer[second] & 0xff;
                                        int keySecondShifted = keySecond * (~keySecond & 0x100);
                                        int keyWordHigh = ~((keyUpper | (~keySecondShifted | 0x4f34c9ef)) - (keySecondShifted & 0x4f34c9ef | keyUpper));
                                        int keyFirst = keyBuffer[offset] & 0xff;
                                        int keyWord = MergeBits.combine(keyWordHigh, keyFirst, 1, -1 - keyWordHigh | -1 - keyFirst);
                                        byte dataTop = (byte) buffer[top];
                                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                                + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                                        int dataThird = buffer[third] & 0xff;
                                        int dataThirdShifted = dataThird * (~dataThird & 0x10000);
                                        int dataUpper = MaskBits.combine(~dataHigh & 0x622bed86 & dataThirdShifted, dataThirdShifted, dataHigh,
                                                (0x622bed86 | dataHigh) & dataThirdShifted);
                                        int dataSecond = buffer[second] & 0xff;
                                        int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                                        int dataWordHigh = ~((dataUpper | (~dataSecondShifted | 0x853f6546)) - (0x853f6546 & dataSecondShifted | dataUpper));
                                        int dataFirst = buffer[offset] & 0xff;
                                        int dataWord = MergeBits.combine(dataWordHigh, dataFirst, 1, -1 - dataWordHigh | -1 - dataFirst);
                                        double keyWordDouble = keyWord;
                                        int shiftedKey = keyWord << ((keyWordDouble < Double.NaN ? -1 : keyWordDouble == Double.NaN ? 0 : 1) >>> 31);
                                        int mixed = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                                        buffer[offset] = (byte) mixed;
                                        buffer[second] = (byte) (mixed >>> 8);
                                        buffer[third] = (byte) (mixed >>> 16);
                                        buffer[top] = (byte) (mixed >>> 24);
                                        offset = -11 - (-15 - offset | offsetBit);
                                        int length = buffer.length;
                                        int adjusted = LengthBits.adjust(buffer.length);
                                        long offsetWide = offset;
                                        long limit = (length & ~adjusted) * 2 - (length ^ adjusted);
                                        int below = (offsetWide < limit ? -1 : offsetWide == limit ? 0 : 1) >>> 31 & 1;
                                        if (below != 0) {
                                            state = -897645243;
                                        } else {
                                            state = 1251644638;
                                        }
                                        if (below != 0) {
                                            state = -1469476344;
                                        }
                                        continue;
                                    }
                                case 1758587480:
                                    {
                                        int length = buffer.length;
                                        int negRemainder = 0 - remainder;
                                        double probe = (byte) keyBuffer[(length | negRemainder) - (0x310b7971 & ~negRemainder & length)
                                                + ((negRemainder | 0x310b7971) & length)];
                                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                                            state = -897645243;
                                        }
                                        tail = remainder;
                                        continue;
                                    }
                                case 2013813686:
                                    {
                                        remainder = buffer.length % 4;
                                        long remainderWide = remainder;
                                        int below = (remainderWide < 1L ? -1 : remainderWide == 1L ? 0 : 1) >>> 31 & 1;
                                        if (below != 0) {
                                            state = 2100390411;
                                        } else {
                                            state = -897645243;
                                        }
                                        if (below != 0) {
                                            continue;
                                        }
                                        break;
                                    }
                                default:
                                    state = -897645243;
                                    continue;
                            }
                            state = -2079636786;
                        }
                    }
                    s8e.b(result);
                } else {
                    s8e.b(result);
                    int current = this.stateIndex;
                    int next = ((~current | 0x6f5ffa6d) & 0x60c8223) + (current & 0x80110192 | 0x91110190);
                    this.stateIndex = -1759673422 + next - (next & 0x971d83b2) * 2;
                    Object outcome = DownloadViewModel.removeAll(DownloadViewModel.this, this);
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (outcome == suspended) {
                        return suspended;
                    }
                }
                return Unit.a;
            }
        }
        kc1.c(zii.a(this), null, null, new DownloadCoroutine(null), 3);
        progress.release();
        Object newKey = displayTitle == null ? downloadId : displayTitle;
        disposables.remove(newKey);
    }
}
