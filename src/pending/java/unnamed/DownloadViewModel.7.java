package unnamed;

import android.content.Context;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class DownloadViewModel extends BaseViewModel {
    public ContentItem currentTask;
    public final Context context;
    public final ConnectivityMonitor connectivityMonitor;
    public final SetupManager repository;
    public final MutableStateHolder showErrorFlow;

    public final void addToLiveTaskStream(int id, Integer durationSeconds, AuthMode3 channel, String persistentPage, String shortClip, String parsedInfo, EpisodeInfo episodeInfo) {
        int invertedId = ~id;
        int opaqueValue = ((0x6ed337ed | invertedId) & 0x80e88632) + (0x88288092 & id | 0xa002081);
        // Obfuscated string decryption; the decrypted text is not used.
        byte[] nameBytes = {};
        byte[] nameKey = new byte[11];
        long idLong = id;
        long idUnsigned = idLong & 0xffffffffL;
        long idBit1 = idLong & 2L;
        nameKey[(int) (idUnsigned - 4170259621L + (4170259621L - idUnsigned | idBit1))] = -90;
        nameKey[1] = -37;
        nameKey[2] = -34;
        nameKey[3] = 84;
        nameKey[4] = 127;
        nameKey[5] = -58;
        nameKey[6] = 114;
        nameKey[7] = -50;
        nameKey[8] = 67;
        nameKey[9] = -126;
        nameKey[10] = -96;
        TEA_Mini_Dec_01(nameBytes, nameKey);
        Charset charset = StandardCharsets.UTF_8;
        new String(nameBytes, charset).intern();
        byte[] pageBytes = new byte[9];
        pageBytes[(int) (idUnsigned - 2335900585L + (2335900585L - idUnsigned | idBit1))] = -102;
        pageBytes[1] = -116;
        pageBytes[2] = -95;
        pageBytes[3] = -39;
        pageBytes[4] = 27;
        // The array indices below are computed through bit spreading and compaction.
        long invertedLong = invertedId;
        long spreadA = ((((invertedLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((invertedLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((invertedLong >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((invertedLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 7612677295544100261L;
        long a3Odd = spreadA >>> 48 & 0xaaaaL;
        long a3Pair = (a3Odd >>> 2 | a3Odd >>> 1) & 0x33333333L;
        long a3Nibble = (a3Pair >>> 2 | a3Pair) & 0xf0f0f0fL;
        long a2Odd = spreadA >>> 32 & 0xaaaaL;
        long a2Pair = (a2Odd >>> 2 | a2Odd >>> 1) & 0x33333333L;
        long a2Nibble = (a2Pair >>> 2 | a2Pair) & 0xf0f0f0fL;
        long a1Odd = spreadA >>> 16 & 0xaaaaL;
        long a1Pair = (a1Odd >>> 2 | a1Odd >>> 1) & 0x33333333L;
        long a1Nibble = (a1Pair >>> 2 | a1Pair) & 0xf0f0f0fL;
        long a0Odd = spreadA & 0xaaaaL;
        long a0Pair = (a0Odd >>> 2 | a0Odd >>> 1) & 0x33333333L;
        long a0Nibble = (a0Pair >>> 2 | a0Pair) & 0xf0f0f0fL;
        int maskedA = (int) ((a0Nibble >>> 4 | a0Nibble) & 0xff00ffL | (((a1Nibble >>> 4 | a1Nibble) & 0xff00ffL) << 8
                | (((a2Nibble >>> 4 | a2Nibble) & 0xff00ffL) << 16 | ((a3Nibble >>> 4 | a3Nibble) & 0xff00ffL) << 24))) & 0x81594838;
        long maskedId = 0xa1100270 & id;
        long spreadB = ((((maskedId >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((maskedId >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((maskedId >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((maskedId & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6437145084568429913L;
        long b3Odd = spreadB >>> 48 & 0xaaaaL;
        long b3Pair = (b3Odd >>> 2 | b3Odd >>> 1) & 0x33333333L;
        long b3Nibble = (b3Pair >>> 2 | b3Pair) & 0xf0f0f0fL;
        long b2Odd = spreadB >>> 32 & 0xaaaaL;
        long b2Pair = (b2Odd >>> 2 | b2Odd >>> 1) & 0x33333333L;
        long b2Nibble = (b2Pair >>> 2 | b2Pair) & 0xf0f0f0fL;
        long b1Odd = spreadB >>> 16 & 0xaaaaL;
        long b1Pair = (b1Odd >>> 2 | b1Odd >>> 1) & 0x33333333L;
        long b1Nibble = (b1Pair >>> 2 | b1Pair) & 0xf0f0f0fL;
        long b0Odd = spreadB & 0xaaaaL;
        long b0Pair = (b0Odd >>> 2 | b0Odd >>> 1) & 0x33333333L;
        long b0Nibble = (b0Pair >>> 2 | b0Pair) & 0xf0f0f0fL;
        pageBytes[maskedA + (int) (((b0Nibble >>> 4 | b0Nibble) & 0xff00ffL) + (((b1Nibble >>> 4 | b1Nibble) & 0xff00ffL) << 8
                | (((b2Nibble >>> 4 | b2Nibble) & 0xff00ffL) << 16 | ((b3Nibble >>> 4 | b3Nibble) & 0xff00ffL) << 24))) ^ 0xa15b4b7f] = 10;
        pageBytes[((0x5bd1c50f | invertedId) & 0xe0194806) + (0xa1080a88 & id | 0x1c00288) ^ 0xe1d94a88] = 62;
        pageBytes[7] = -80;
        pageBytes[8] = -123;
        byte[] pageKey = new byte[9];
        pageKey[0] = -7;
        pageKey[1] = -29;
        pageKey[2] = -49;
        pageKey[3] = -83;
        int mixMask = (invertedId | 0xa9f2aa82) & 0x91114e03;
        long spreadC = ((((idLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((idLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((idLong >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((idLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 73183498509221953L;
        long c3Odd = spreadC >>> 48 & 0xaaaaL;
        long c3Pair = (c3Odd >>> 2 | c3Odd >>> 1) & 0x33333333L;
        long c3Nibble = (c3Pair >>> 2 | c3Pair) & 0xf0f0f0fL;
        long c2Odd = spreadC >>> 32 & 0xaaaaL;
        long c2Pair = (c2Odd >>> 2 | c2Odd >>> 1) & 0x33333333L;
        long c2Nibble = (c2Pair >>> 2 | c2Pair) & 0xf0f0f0fL;
        long c1Odd = spreadC >>> 16 & 0xaaaaL;
        long c1Pair = (c1Odd >>> 2 | c1Odd >>> 1) & 0x33333333L;
        long c1Nibble = (c1Pair >>> 2 | c1Pair) & 0xf0f0f0fL;
        long c0Odd = spreadC & 0xaaaaL;
        long c0Pair = (c0Odd >>> 2 | c0Odd >>> 1) & 0x33333333L;
        long c0Nibble = (c0Pair >>> 2 | c0Pair) & 0xf0f0f0fL;
        long compactC = (int) ((c0Nibble >>> 4 | c0Nibble) & 0xff00ffL | (((c1Nibble >>> 4 | c1Nibble) & 0xff00ffL) << 8)
                + ((((c2Nibble >>> 4 | c2Nibble) & 0xff00ffL) << 16) + (((c3Nibble >>> 4 | c3Nibble) & 0xff00ffL) << 24)));
        long spreadD = ((((compactC >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((compactC >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((compactC >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((compactC & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6168055075568969109L;
        long d3Odd = spreadD >>> 48 & 0xaaaaL;
        long d3Pair = (d3Odd >>> 2 | d3Odd >>> 1) & 0x33333333L;
        long d3Nibble = (d3Pair >>> 2 | d3Pair) & 0xf0f0f0fL;
        long d2Odd = spreadD >>> 32 & 0xaaaaL;
        long d2Pair = (d2Odd >>> 2 | d2Odd >>> 1) & 0x33333333L;
        long d2Nibble = (d2Pair >>> 2 | d2Pair) & 0xf0f0f0fL;
        long d1Odd = spreadD >>> 16 & 0xaaaaL;
        long d1Pair = (d1Odd >>> 2 | d1Odd >>> 1) & 0x33333333L;
        long d1Nibble = (d1Pair >>> 2 | d1Pair) & 0xf0f0f0fL;
        long d0Odd = spreadD & 0xaaaaL;
        long d0Pair = (d0Odd >>> 2 | d0Odd >>> 1) & 0x33333333L;
        long d0Nibble = (d0Pair >>> 2 | d0Pair) & 0xf0f0f0fL;
        int compactD = (int) ((d0Nibble >>> 4 | d0Nibble) & 0xff00ffL | (((d1Nibble >>> 4 | d1Nibble) & 0xff00ffL) << 8
                | (((d2Nibble >>> 4 | d2Nibble) & 0xff00ffL) << 16 | ((d3Nibble >>> 4 | d3Nibble) & 0xff00ffL) << 24)));
        int negMixMask = -mixMask;
        int combined = negMixMask | compactD;
        pageKey[0x9b175e4f ^ combined - negMixMask * 2 + (negMixMask ^ compactD ^ combined)] = 126;
        pageKey[5] = 100;
        pageKey[6] = 74;
        pageKey[7] = -7;
        pageKey[8] = -31;
        TEA_Mini_Dec_01(pageBytes, pageKey);
        new String(pageBytes, charset).intern();
        byte[] clipBytes = {};
        TEA_Mini_Dec_01(clipBytes, new byte[]{});
        new String(clipBytes, charset).intern();
        String channelName = channel.name;
        this.currentTask = new ContentItem(id, persistentPage, durationSeconds, channelName, null, 16);
        kc1.c(ScopeProvider.scopeOf(this), null, null, new BuiltInPluginPage(persistentPage, shortClip, parsedInfo, this, id, durationSeconds, channel, episodeInfo, null), 3);
    }

    public final CameraStateFlow observeState() {
        Boolean connected = this.connectivityMonitor.isConnected();
        MutableStateHolder errorFlow = this.showErrorFlow;
        errorFlow.set(null, connected);
        return FlowCollectors.readOnly(errorFlow);
    }

    public final void showMessage(String info) {
        byte[] infoBytes = {};
        TEA_Mini_Dec_01(infoBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(infoBytes, charset).intern();
        um4.f(1, this.context, info);
    }
}
