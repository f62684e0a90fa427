/*
 * Holds process-wide Unleash state as statics on one singleton: a lazily resolved Android context,
 * a lazily built DefaultUnleash client, and a toggle cache seeded from ToggleDefaults.VALUES. The
 * static block only wires the lazies, so neither supplier runs until getAppContext or calveVia
 * is first called. transform is a standalone in-place byte XOR.
 */
package unnamed;

import android.content.Context;
import io.calvevia.android.DefaultUnleash;
import io.calvevia.android.data.UnleashContext;
import java.util.LinkedHashMap;
import kotlin.Lazy;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class UnleashContextManager implements ToggleSource {

    public static final LinkedHashMap cache;
    public static volatile boolean enabled;
    public static final LazyHolder holder;
    /**
     * Declared before the static block, so it is already set when the block passes it to
     * AppContextSupplier.
     */
    public static final UnleashContextManager INSTANCE = new UnleashContextManager();


    public static UnleashContext context;
    public static final Lazy appContextLazy;

    // XORs data in place with key: whole little-endian words first, then the trailing bytes.
    public static void transform(byte[] data, byte[] array) {
        // array must be at least data.length long. For example, length 7 gives fullLength 4: one
        // word covers indices 0 to 3, and the tail loop covers 4, 5 and 6. Running it twice with
        // the same array restores data.
        int fullLength = data.length - data.length % 4;
        for (int index = 0; index < fullLength; index += 4) {
            int keyWord = (array[index + 3] << 24)
                    | ((array[index + 2] & 0xff) << 16)
                    | ((array[index + 1] & 0xff) << 8)
                    | (array[index] & 0xff);
            int dataWord = (data[index + 3] << 24)
                    | ((data[index + 2] & 0xff) << 16)
                    | ((data[index + 1] & 0xff) << 8)
                    | (data[index] & 0xff);
            int mixed = keyWord ^ dataWord;
            data[index] = (byte) mixed;
            data[index + 1] = (byte) (mixed >>> 8);
            data[index + 2] = (byte) (mixed >>> 16);
            data[index + 3] = (byte) (mixed >>> 24);
        }

        int remaining = data.length % 4;
        for (int offset = remaining; offset >= 1; offset--) {
            int index = data.length - offset;
            data[index] = (byte) (array[index] ^ data[index]);
        }
    }


    public static Context getAppContext() {
        return (Context) appContextLazy.getValue();
    }

    public static DefaultUnleash calveVia() {
        return (DefaultUnleash) holder.getValue();
    }

    static {
        AppContextSupplier contextSupplier = new AppContextSupplier(INSTANCE);
        appContextLazy = LazyFactory.create(LazyMode.SYNCHRONIZED, contextSupplier);
        // The LinkedHashMap constructor copies the entries, so later edits to cache leave
        // ToggleDefaults.VALUES unchanged.
        cache = new LinkedHashMap<>(ToggleDefaults.VALUES);
        SupplierAdapter unleashSupplier = new SupplierAdapter();
        holder = new LazyHolder<>(unleashSupplier);
    }
    public static volatile boolean opaqueFlag;

    public static boolean isFeatureEnabled(FeatureToggle featureToggle) {
        byte[] emptyBytes = {};
        decrypt(emptyBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(emptyBytes, charset).intern();
        LinkedHashMap toggles = UnleashContextManager.cache;
        Boolean cached = (Boolean) toggles.get(featureToggle.name);
        if (cached != null) {
            Logger.Default logger = Logger.INSTANCE;
            byte[] prefixBytes = new byte[23];
            prefixBytes[0] = -85;
            prefixBytes[1] = -63;
            prefixBytes[2] = (byte) ((~(opaqueFlag ? 1 : 0) | 0xffffffef) - 966392105 ^ 0x3999f963);
            prefixBytes[3] = 51;
            prefixBytes[4] = -84;
            prefixBytes[5] = 75;
            prefixBytes[6] = -95;
            prefixBytes[7] = -77;
            prefixBytes[8] = 12;
            long seedA = (long) (opaqueFlag ? 1 : 0);
            long mixA = ((((seedA >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((seedA >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seedA >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((seedA & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 6148914691236517205L;
            long topA = mixA >>> 48 & 0x5555L;
            long topPairA = (topA >>> 1 | topA) & 0x33333333L;
            long topNibA = (topPairA >>> 2 | topPairA) & 0xf0f0f0fL;
            long highA = mixA >>> 32 & 0x5555L;
            long highPairA = (highA >>> 1 | highA) & 0x33333333L;
            long highNibA = (highPairA >>> 2 | highPairA) & 0xf0f0f0fL;
            long midA = mixA >>> 16 & 0x5555L;
            long midPairA = (midA >>> 1 | midA) & 0x33333333L;
            long midNibA = (midPairA >>> 2 | midPairA) & 0xf0f0f0fL;
            long baseA = mixA & 0x5555L;
            long basePairA = (baseA >>> 1 | baseA) & 0x33333333L;
            long baseNibA = (basePairA >>> 2 | basePairA) & 0xf0f0f0fL;
            long seedB = (int) (((baseNibA >>> 4 | baseNibA) & 0xff00ffL) + ((((midNibA >>> 4 | midNibA) & 0xff00ffL) << 8)
                    + ((((highNibA >>> 4 | highNibA) & 0xff00ffL) << 16) + (((topNibA >>> 4 | topNibA) & 0xff00ffL) << 24))));
            long mixB = ((((seedB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((seedB >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedB >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((seedB & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + -6509484142056875414L;
            long topB = mixB >>> 48 & 0xaaaaL;
            long topPairB = (topB >>> 2 | topB >>> 1) & 0x33333333L;
            long topNibB = (topPairB >>> 2 | topPairB) & 0xf0f0f0fL;
            long highB = mixB >>> 32 & 0xaaaaL;
            long highPairB = (highB >>> 2 | highB >>> 1) & 0x33333333L;
            long highNibB = (highPairB >>> 2 | highPairB) & 0xf0f0f0fL;
            long midB = mixB >>> 16 & 0xaaaaL;
            long midPairB = (midB >>> 2 | midB >>> 1) & 0x33333333L;
            long midNibB = (midPairB >>> 2 | midPairB) & 0xf0f0f0fL;
            long baseB = mixB & 0xaaaaL;
            long basePairB = (baseB >>> 2 | baseB >>> 1) & 0x33333333L;
            long baseNibB = (basePairB >>> 2 | basePairB) & 0xf0f0f0fL;
            int lowBits = (int) ((baseNibB >>> 4 | baseNibB) & 0xff00ffL | (((midNibB >>> 4 | midNibB) & 0xff00ffL) << 8)
                    + (((highNibB >>> 4 | highNibB) & 0xff00ffL) << 16 | ((topNibB >>> 4 | topNibB) & 0xff00ffL) << 24)) & 0x20163e;
            long seedC = (long) (opaqueFlag ? 1 : 0);
            long mixC = ((((seedC >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((seedC >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedC >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((seedC & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 90089586092408896L;
            long topC = mixC >>> 48 & 0xaaaaL;
            long topPairC = (topC >>> 2 | topC >>> 1) & 0x33333333L;
            long topNibC = (topPairC >>> 2 | topPairC) & 0xf0f0f0fL;
            long highC = mixC >>> 32 & 0xaaaaL;
            long highPairC = (highC >>> 2 | highC >>> 1) & 0x33333333L;
            long highNibC = (highPairC >>> 2 | highPairC) & 0xf0f0f0fL;
            long midC = mixC >>> 16 & 0xaaaaL;
            long midPairC = (midC >>> 2 | midC >>> 1) & 0x33333333L;
            long midNibC = (midPairC >>> 2 | midPairC) & 0xf0f0f0fL;
            long baseC = mixC & 0xaaaaL;
            long basePairC = (baseC >>> 2 | baseC >>> 1) & 0x33333333L;
            long baseNibC = (basePairC >>> 2 | basePairC) & 0xf0f0f0fL;
            int highBits = (int) ((baseNibC >>> 4 | baseNibC) & 0xff00ffL | (((midNibC >>> 4 | midNibC) & 0xff00ffL) << 8)
                    + (((highNibC >>> 4 | highNibC) & 0xff00ffL) << 16 | ((topNibC >>> 4 | topNibC) & 0xff00ffL) << 24)) | 0x5841c080;
            prefixBytes[0x5861d6b7 ^ (highBits | lowBits) * 2 - (lowBits ^ highBits)] = -108;
            int flagBit = opaqueFlag ? 1 : 0;
            long seedD = ~flagBit - flagBit + flagBit;
            long mixD = ((((seedD >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((seedD >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seedD >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((seedD & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 7392207259870533974L;
            long topD = mixD >>> 48 & 0xaaaaL;
            long topPairD = (topD >>> 2 | topD >>> 1) & 0x33333333L;
            long topNibD = (topPairD >>> 2 | topPairD) & 0xf0f0f0fL;
            long highD = mixD >>> 32 & 0xaaaaL;
            long highPairD = (highD >>> 2 | highD >>> 1) & 0x33333333L;
            long highNibD = (highPairD >>> 2 | highPairD) & 0xf0f0f0fL;
            long midD = mixD >>> 16 & 0xaaaaL;
            long midPairD = (midD >>> 2 | midD >>> 1) & 0x33333333L;
            long midNibD = (midPairD >>> 2 | midPairD) & 0xf0f0f0fL;
            long baseD = mixD & 0xaaaaL;
            long basePairD = (baseD >>> 2 | baseD >>> 1) & 0x33333333L;
            long baseNibD = (basePairD >>> 2 | basePairD) & 0xf0f0f0fL;
            prefixBytes[10] = (byte) (((int) ((baseNibD >>> 4 | baseNibD) & 0xff00ffL | (((midNibD >>> 4 | midNibD) & 0xff00ffL) << 8
                    | (((highNibD >>> 4 | highNibD) & 0xff00ffL) << 16) + (((topNibD >>> 4 | topNibD) & 0xff00ffL) << 24))) & 0x26901c15)
                    + 2367528 ^ 0xd94bc392);
            prefixBytes[11] = (byte) ((~(opaqueFlag ? 1 : 0) | 0xc6b31fb2) & 0x6209dc04 ^ 0x6209dc5b);
            prefixBytes[12] = -103;
            prefixBytes[13] = (byte) (((~(opaqueFlag ? 1 : 0) | 0xee5557fe) & 0x21a4078) + 69239173 ^ 0xf9c53e32);
            prefixBytes[14] = -95;
            prefixBytes[15] = 4;
            long seedE = (long) (opaqueFlag ? 1 : 0);
            long mixE = ((((seedE >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((seedE >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seedE >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((seedE & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 6148914691236517205L;
            long topE = mixE >>> 48 & 0x5555L;
            long topPairE = (topE >>> 1 | topE) & 0x33333333L;
            long topNibE = (topPairE >>> 2 | topPairE) & 0xf0f0f0fL;
            long highE = mixE >>> 32 & 0x5555L;
            long highPairE = (highE >>> 1 | highE) & 0x33333333L;
            long highNibE = (highPairE >>> 2 | highPairE) & 0xf0f0f0fL;
            long midE = mixE >>> 16 & 0x5555L;
            long midPairE = (midE >>> 1 | midE) & 0x33333333L;
            long midNibE = (midPairE >>> 2 | midPairE) & 0xf0f0f0fL;
            long baseE = mixE & 0x5555L;
            long basePairE = (baseE >>> 1 | baseE) & 0x33333333L;
            long baseNibE = (basePairE >>> 2 | basePairE) & 0xf0f0f0fL;
            int flagMix = ((opaqueFlag ? 1 : 0) | 0xbffc7efe) - -1073971458;
            int maskedMix = ((int) (((baseNibE >>> 4 | baseNibE) & 0xff00ffL) + (((midNibE >>> 4 | midNibE) & 0xff00ffL) << 8
                    | (((highNibE >>> 4 | highNibE) & 0xff00ffL) << 16) + (((topNibE >>> 4 | topNibE) & 0xff00ffL) << 24))) | 0xa7505e4e)
                    & 0xe0438908;
            long seedF = flagMix;
            long mixF = ((((seedF >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((seedF >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seedF >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((seedF & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 6166929089813112166L;
            long topF = mixF >>> 48 & 0xaaaaL;
            long topPairF = (topF >>> 2 | topF >>> 1) & 0x33333333L;
            long topNibF = (topPairF >>> 2 | topPairF) & 0xf0f0f0fL;
            long highF = mixF >>> 32 & 0xaaaaL;
            long highPairF = (highF >>> 2 | highF >>> 1) & 0x33333333L;
            long highNibF = (highPairF >>> 2 | highPairF) & 0xf0f0f0fL;
            long midF = mixF >>> 16 & 0xaaaaL;
            long midPairF = (midF >>> 2 | midF >>> 1) & 0x33333333L;
            long midNibF = (midPairF >>> 2 | midPairF) & 0xf0f0f0fL;
            long baseF = mixF & 0xaaaaL;
            long basePairF = (baseF >>> 2 | baseF >>> 1) & 0x33333333L;
            long baseNibF = (basePairF >>> 2 | basePairF) & 0xf0f0f0fL;
            prefixBytes[16] = (byte) (0xe843a96e ^ maskedMix + (int) (((baseNibF >>> 4 | baseNibF) & 0xff00ffL) + ((((midNibF >>> 4 | midNibF)
                    & 0xff00ffL) << 8) + (((highNibF >>> 4 | highNibF) & 0xff00ffL) << 16 | ((topNibF >>> 4 | topNibF) & 0xff00ffL) << 24))));
            prefixBytes[17] = -65;
            int flagMask = (~(opaqueFlag ? 1 : 0) | 0xf7a48e6b) & 0x106148d9;
            int flagValue = opaqueFlag ? 1 : 0;
            prefixBytes[18] = (byte) (flagMask + ((flagValue | 0x4d4494) - (flagValue ^ 0x4d4494) | 0x208c0404) ^ 0xcf12b347);
            prefixBytes[19] = 125;
            prefixBytes[20] = -16;
            prefixBytes[21] = -86;
            prefixBytes[22] = -28;
            byte[] prefixKey = new byte[23];
            prefixKey[0] = -52;
            prefixKey[1] = -92;
            prefixKey[2] = -63;
            prefixKey[3] = 19;
            prefixKey[4] = -54;
            long seedG = ~(opaqueFlag ? 1 : 0);
            long mixG = ((((seedG >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((seedG >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedG >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((seedG & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + -7375091245106227606L;
            long topG = mixG >>> 48 & 0xaaaaL;
            long topPairG = (topG >>> 2 | topG >>> 1) & 0x33333333L;
            long topNibG = (topPairG >>> 2 | topPairG) & 0xf0f0f0fL;
            long highG = mixG >>> 32 & 0xaaaaL;
            long highPairG = (highG >>> 2 | highG >>> 1) & 0x33333333L;
            long highNibG = (highPairG >>> 2 | highPairG) & 0xf0f0f0fL;
            long midG = mixG >>> 16 & 0xaaaaL;
            long midPairG = (midG >>> 2 | midG >>> 1) & 0x33333333L;
            long midNibG = (midPairG >>> 2 | midPairG) & 0xf0f0f0fL;
            long baseG = mixG & 0xaaaaL;
            long basePairG = (baseG >>> 2 | baseG >>> 1) & 0x33333333L;
            long baseNibG = (basePairG >>> 2 | basePairG) & 0xf0f0f0fL;
            prefixKey[((int) ((baseNibG >>> 4 | baseNibG) & 0xff00ffL | (((midNibG >>> 4 | midNibG) & 0xff00ffL) << 8)
                    + ((((highNibG >>> 4 | highNibG) & 0xff00ffL) << 16) + (((topNibG >>> 4 | topNibG) & 0xff00ffL) << 24))) & 0xcb410250)
                    + 344229920 ^ 0xdfc58a75] = 46;
            prefixKey[6] = -64;
            long seedH = ~(opaqueFlag ? 1 : 0);
            long mixH = ((((seedH >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((seedH >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedH >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((seedH & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + -6167215243302099303L;
            long topH = mixH >>> 48 & 0xaaaaL;
            long topPairH = (topH >>> 2 | topH >>> 1) & 0x33333333L;
            long topNibH = (topPairH >>> 2 | topPairH) & 0xf0f0f0fL;
            long highH = mixH >>> 32 & 0xaaaaL;
            long highPairH = (highH >>> 2 | highH >>> 1) & 0x33333333L;
            long highNibH = (highPairH >>> 2 | highPairH) & 0xf0f0f0fL;
            long midH = mixH >>> 16 & 0xaaaaL;
            long midPairH = (midH >>> 2 | midH >>> 1) & 0x33333333L;
            long midNibH = (midPairH >>> 2 | midPairH) & 0xf0f0f0fL;
            long baseH = mixH & 0xaaaaL;
            long basePairH = (baseH >>> 2 | baseH >>> 1) & 0x33333333L;
            long baseNibH = (basePairH >>> 2 | basePairH) & 0xf0f0f0fL;
            int flagCopy = opaqueFlag ? 1 : 0;
            prefixKey[7] = (byte) (((int) (((baseNibH >>> 4 | baseNibH) & 0xff00ffL) + (((midNibH >>> 4 | midNibH) & 0xff00ffL) << 8
                    | (((highNibH >>> 4 | highNibH) & 0xff00ffL) << 16) + (((topNibH >>> 4 | topNibH) & 0xff00ffL) << 24)))
                    & 0x845c22a6) + ((flagCopy | 0x8289024) - (flagCopy ^ 0x8289024) | 0x2b209048) ^ 0x50834d29);
            prefixKey[8] = 121;
            long seedI = ~(opaqueFlag ? 1 : 0) | 0xcb2cfe2c;
            long mixI = ((((seedI >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((seedI >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedI >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seedI & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 360574961049731073L;
            long topI = mixI >>> 48 & 0xaaaaL;
            long topPairI = (topI >>> 2 | topI >>> 1) & 0x33333333L;
            long topNibI = (topPairI >>> 2 | topPairI) & 0xf0f0f0fL;
            long highI = mixI >>> 32 & 0xaaaaL;
            long highPairI = (highI >>> 2 | highI >>> 1) & 0x33333333L;
            long highNibI = (highPairI >>> 2 | highPairI) & 0xf0f0f0fL;
            long midI = mixI >>> 16 & 0xaaaaL;
            long midPairI = (midI >>> 2 | midI >>> 1) & 0x33333333L;
            long midNibI = (midPairI >>> 2 | midPairI) & 0xf0f0f0fL;
            long baseI = mixI & 0xaaaaL;
            long basePairI = (baseI >>> 2 | baseI >>> 1) & 0x33333333L;
            long baseNibI = (basePairI >>> 2 | basePairI) & 0xf0f0f0fL;
            int spreadValue = (int) (((baseNibI >>> 4 | baseNibI) & 0xff00ffL) + ((((midNibI >>> 4 | midNibI) & 0xff00ffL) << 8)
                    + (((highNibI >>> 4 | highNibI) & 0xff00ffL) << 16 | ((topNibI >>> 4 | topNibI) & 0xff00ffL) << 24)));
            long seedJ = (opaqueFlag ? 1 : 0) & 0xb49a0101;
            long mixJ = ((((seedJ >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((seedJ >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedJ >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((seedJ & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + -6528647616189328027L;
            long topJ = mixJ >>> 48 & 0xaaaaL;
            long topPairJ = (topJ >>> 2 | topJ >>> 1) & 0x33333333L;
            long topNibJ = (topPairJ >>> 2 | topPairJ) & 0xf0f0f0fL;
            long highJ = mixJ >>> 32 & 0xaaaaL;
            long highPairJ = (highJ >>> 2 | highJ >>> 1) & 0x33333333L;
            long highNibJ = (highPairJ >>> 2 | highPairJ) & 0xf0f0f0fL;
            long midJ = mixJ >>> 16 & 0xaaaaL;
            long midPairJ = (midJ >>> 2 | midJ >>> 1) & 0x33333333L;
            long midNibJ = (midPairJ >>> 2 | midPairJ) & 0xf0f0f0fL;
            long baseJ = mixJ & 0xaaaaL;
            long basePairJ = (baseJ >>> 2 | baseJ >>> 1) & 0x33333333L;
            long baseNibJ = (basePairJ >>> 2 | basePairJ) & 0xf0f0f0fL;
            int maskedValue = (int) (((baseNibJ >>> 4 | baseNibJ) & 0xff00ffL) + ((((midNibJ >>> 4 | midNibJ) & 0xff00ffL) << 8)
                    + ((((highNibJ >>> 4 | highNibJ) & 0xff00ffL) << 16) + (((topNibJ >>> 4 | topNibJ) & 0xff00ffL) << 24))));
            int negated = -spreadValue;
            prefixKey[9] = (byte) (0xa455463 ^ (~negated & maskedValue) * 2 - (maskedValue ^ negated));
            prefixKey[10] = -54;
            prefixKey[11] = 127;
            int invMask = (-1 - (opaqueFlag ? 1 : 0) | 0xbd807b79) & 0x10004ae0;
            long seedK = (long) (opaqueFlag ? 1 : 0);
            long mixK = ((((seedK >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((seedK >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seedK >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((seedK & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 4611686018427404293L;
            long topK = mixK >>> 48 & 0xaaaaL;
            long topPairK = (topK >>> 2 | topK >>> 1) & 0x33333333L;
            long topNibK = (topPairK >>> 2 | topPairK) & 0xf0f0f0fL;
            long highK = mixK >>> 32 & 0xaaaaL;
            long highPairK = (highK >>> 2 | highK >>> 1) & 0x33333333L;
            long highNibK = (highPairK >>> 2 | highPairK) & 0xf0f0f0fL;
            long midK = mixK >>> 16 & 0xaaaaL;
            long midPairK = (midK >>> 2 | midK >>> 1) & 0x33333333L;
            long midNibK = (midPairK >>> 2 | midPairK) & 0xf0f0f0fL;
            long baseK = mixK & 0xaaaaL;
            long basePairK = (baseK >>> 2 | baseK >>> 1) & 0x33333333L;
            long baseNibK = (basePairK >>> 2 | basePairK) & 0xf0f0f0fL;
            int indexMix = (int) ((baseNibK >>> 4 | baseNibK) & 0xff00ffL | (((midNibK >>> 4 | midNibK) & 0xff00ffL) << 8)
                    + (((highNibK >>> 4 | highNibK) & 0xff00ffL) << 16 | ((topNibK >>> 4 | topNibK) & 0xff00ffL) << 24)) | 0xa8048003;
            prefixKey[IntMixer.mix(indexMix, ~invMask, ~indexMix - invMask - 1) ^ 0xb804caef] = -1;
            prefixKey[13] = -93;
            prefixKey[14] = -64;
            prefixKey[15] = 99;
            prefixKey[16] = 3;
            prefixKey[17] = -44;
            prefixKey[18] = -1;
            prefixKey[19] = (byte) (((~(opaqueFlag ? 1 : 0) | 0x271360a3) & 0xca32a10) - 2113925056 ^ 0x8ea33a54);
            prefixKey[20] = -48;
            prefixKey[21] = -112;
            prefixKey[22] = -60;
            decrypt(prefixBytes, prefixKey);
            String prefix = new String(prefixBytes, charset).intern();
            byte[] middleBytes = new byte[10];
            middleBytes[0] = -91;
            middleBytes[1] = -13;
            long seedL = ~(opaqueFlag ? 1 : 0);
            long mixL = ((((seedL >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((seedL >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedL >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seedL & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + -7320998576100121179L;
            long topL = mixL >>> 48 & 0xaaaaL;
            long topPairL = (topL >>> 2 | topL >>> 1) & 0x33333333L;
            long topNibL = (topPairL >>> 2 | topPairL) & 0xf0f0f0fL;
            long highL = mixL >>> 32 & 0xaaaaL;
            long highPairL = (highL >>> 2 | highL >>> 1) & 0x33333333L;
            long highNibL = (highPairL >>> 2 | highPairL) & 0xf0f0f0fL;
            long midL = mixL >>> 16 & 0xaaaaL;
            long midPairL = (midL >>> 2 | midL >>> 1) & 0x33333333L;
            long midNibL = (midPairL >>> 2 | midPairL) & 0xf0f0f0fL;
            long baseL = mixL & 0xaaaaL;
            long basePairL = (baseL >>> 2 | baseL >>> 1) & 0x33333333L;
            long baseNibL = (basePairL >>> 2 | basePairL) & 0xf0f0f0fL;
            middleBytes[((int) ((baseNibL >>> 4 | baseNibL) & 0xff00ffL | (((midNibL >>> 4 | midNibL) & 0xff00ffL) << 8
                    | (((highNibL >>> 4 | highNibL) & 0xff00ffL) << 16) + (((topNibL >>> 4 | topNibL) & 0xff00ffL) << 24)))
                    & 0x6104c10) + 553648257 ^ 0x27104c93] = -103;
            middleBytes[3] = -59;
            middleBytes[4] = -69;
            middleBytes[5] = -62;
            middleBytes[6] = 97;
            middleBytes[7] = 74;
            middleBytes[8] = -22;
            middleBytes[9] = -111;
            byte[] middleKey = new byte[10];
            long flagLong = (long) (opaqueFlag ? 1 : 0);
            long flagUnsigned = 0xffffffffL & flagLong;
            int firstIndex = (int) ((3786200869L - flagUnsigned | flagLong & 2L) + (flagUnsigned - 3786200869L));
            long seedM = ~(opaqueFlag ? 1 : 0) | 0x8b567fb9;
            long mixM = ((((seedM >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((seedM >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedM >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seedM & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 4785144665752640L;
            long topM = mixM >>> 48 & 0xaaaaL;
            long topPairM = (topM >>> 2 | topM >>> 1) & 0x33333333L;
            long topNibM = (topPairM >>> 2 | topPairM) & 0xf0f0f0fL;
            long highM = mixM >>> 32 & 0xaaaaL;
            long highPairM = (highM >>> 2 | highM >>> 1) & 0x33333333L;
            long highNibM = (highPairM >>> 2 | highPairM) & 0xf0f0f0fL;
            long midM = mixM >>> 16 & 0xaaaaL;
            long midPairM = (midM >>> 2 | midM >>> 1) & 0x33333333L;
            long midNibM = (midPairM >>> 2 | midPairM) & 0xf0f0f0fL;
            long baseM = mixM & 0xaaaaL;
            long basePairM = (baseM >>> 2 | baseM >>> 1) & 0x33333333L;
            long baseNibM = (basePairM >>> 2 | basePairM) & 0xf0f0f0fL;
            int negMix = -(int) (((baseNibM >>> 4 | baseNibM) & 0xff00ffL) + (((midNibM >>> 4 | midNibM) & 0xff00ffL) << 8
                    | (((highNibM >>> 4 | highNibM) & 0xff00ffL) << 16 | ((topNibM >>> 4 | topNibM) & 0xff00ffL) << 24)));
            middleKey[firstIndex] = (byte) (IntMixer.mix(~negMix, 402585535, 402585536 + negMix) ^ 0x12fa376d);
            middleKey[1] = -102;
            middleKey[2] = -22;
            int invFlag = ~(opaqueFlag ? 1 : 0);
            middleKey[(0x2e803030 & 882062360 + invFlag - ((invFlag | (opaqueFlag ? 1 : 0)) & 0x34933418)) + 2426113 ^ 0x2ea53532] = -128;
            middleKey[4] = -43;
            middleKey[5] = -93;
            middleKey[6] = 3;
            int flagBits = (~(opaqueFlag ? 1 : 0) | 0xcd9eadbd) & 0x54846510;
            long seedN = (long) (opaqueFlag ? 1 : 0);
            long mixN = ((((seedN >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((seedN >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedN >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((seedN & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 72057594306625616L;
            long topN = mixN >>> 48 & 0xaaaaL;
            long topPairN = (topN >>> 2 | topN >>> 1) & 0x33333333L;
            long topNibN = (topPairN >>> 2 | topPairN) & 0xf0f0f0fL;
            long highN = mixN >>> 32 & 0xaaaaL;
            long highPairN = (highN >>> 2 | highN >>> 1) & 0x33333333L;
            long highNibN = (highPairN >>> 2 | highPairN) & 0xf0f0f0fL;
            long midN = mixN >>> 16 & 0xaaaaL;
            long midPairN = (midN >>> 2 | midN >>> 1) & 0x33333333L;
            long midNibN = (midPairN >>> 2 | midPairN) & 0xf0f0f0fL;
            long baseN = mixN & 0xaaaaL;
            long basePairN = (baseN >>> 2 | baseN >>> 1) & 0x33333333L;
            long baseNibN = (basePairN >>> 2 | basePairN) & 0xf0f0f0fL;
            middleKey[flagBits + ((int) (((baseNibN >>> 4 | baseNibN) & 0xff00ffL) + ((((midNibN >>> 4 | midNibN) & 0xff00ffL) << 8)
                    + (((highNibN >>> 4 | highNibN) & 0xff00ffL) << 16 | ((topNibN >>> 4 | topNibN) & 0xff00ffL) << 24))) | 0x8002920e)
                    ^ 0xd486f719] = 38;
            middleKey[8] = -113;
            long seedO = (long) (opaqueFlag ? 1 : 0);
            long mixO = ((((seedO >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((seedO >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seedO >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((seedO & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 6148914691236517205L;
            long topO = mixO >>> 48 & 0x5555L;
            long topPairO = (topO >>> 1 | topO) & 0x33333333L;
            long topNibO = (topPairO >>> 2 | topPairO) & 0xf0f0f0fL;
            long highO = mixO >>> 32 & 0x5555L;
            long highPairO = (highO >>> 1 | highO) & 0x33333333L;
            long highNibO = (highPairO >>> 2 | highPairO) & 0xf0f0f0fL;
            long midO = mixO >>> 16 & 0x5555L;
            long midPairO = (midO >>> 1 | midO) & 0x33333333L;
            long midNibO = (midPairO >>> 2 | midPairO) & 0xf0f0f0fL;
            long baseO = mixO & 0x5555L;
            long basePairO = (baseO >>> 1 | baseO) & 0x33333333L;
            long baseNibO = (basePairO >>> 2 | basePairO) & 0xf0f0f0fL;
            int mixedBits = ((int) (((baseNibO >>> 4 | baseNibO) & 0xff00ffL) + ((((midNibO >>> 4 | midNibO) & 0xff00ffL) << 8)
                    + ((((highNibO >>> 4 | highNibO) & 0xff00ffL) << 16) + (((topNibO >>> 4 | topNibO) & 0xff00ffL) << 24))))
                    | 0x2f499c22) & 0x8a59c802;
            long seedP = (long) (opaqueFlag ? 1 : 0);
            long mixP = ((((seedP >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((seedP >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seedP >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seedP & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 4684096555966267392L;
            long topP = mixP >>> 48 & 0xaaaaL;
            long topPairP = (topP >>> 2 | topP >>> 1) & 0x33333333L;
            long topNibP = (topPairP >>> 2 | topPairP) & 0xf0f0f0fL;
            long highP = mixP >>> 32 & 0xaaaaL;
            long highPairP = (highP >>> 2 | highP >>> 1) & 0x33333333L;
            long highNibP = (highPairP >>> 2 | highPairP) & 0xf0f0f0fL;
            long midP = mixP >>> 16 & 0xaaaaL;
            long midPairP = (midP >>> 2 | midP >>> 1) & 0x33333333L;
            long midNibP = (midPairP >>> 2 | midPairP) & 0xf0f0f0fL;
            long baseP = mixP & 0xaaaaL;
            long basePairP = (baseP >>> 2 | baseP >>> 1) & 0x33333333L;
            long baseNibP = (basePairP >>> 2 | basePairP) & 0xf0f0f0fL;
            middleKey[9] = (byte) (mixedBits + ((int) ((baseNibP >>> 4 | baseNibP) & 0xff00ffL | (((midNibP >>> 4 | midNibP) & 0xff00ffL) << 8
                    | (((highNibP >>> 4 | highNibP) & 0xff00ffL) << 16) + (((topNibP >>> 4 | topNibP) & 0xff00ffL) << 24)))
                    | 0x11a60501) ^ 0x640032b2);
            decrypt(middleBytes, middleKey);
            String middle = new String(middleBytes, charset).intern();
            byte[] suffixBytes = new byte[((~(opaqueFlag ? 1 : 0) | 0xec335f01) & 0x811b179) - 2017460222 ^ 0x8fd1b172];
            suffixBytes[0] = 93;
            suffixBytes[1] = -1;
            suffixBytes[2] = 50;
            suffixBytes[3] = -14;
            suffixBytes[4] = 76;
            suffixBytes[5] = -8;
            suffixBytes[6] = -117;
            suffixBytes[7] = -10;
            suffixBytes[8] = -62;
            decrypt(suffixBytes, new byte[]{});
            String suffix = new String(suffixBytes, charset).intern();
            logger.log(prefix + featureToggle + middle + cached + suffix);
            return cached;
        }
        if (!calveVia().isReady()) {
            return ((((~(opaqueFlag ? 1 : 0) | 0xdde20aa1) & 0x92201140) + 1082400 ^ 0x92309560) & 1) != 0;
        }
        boolean enabled = calveVia().isEnabled(featureToggle.name);
        toggles.put(featureToggle.name, enabled);
        Logger.Default logger = Logger.INSTANCE;
        UnleashContext currentContext = UnleashContextManager.context;
        String userId = currentContext != null ? currentContext.getUserId() : null;
        byte[] openBytes = new byte[1];
        long flagLong = (long) (opaqueFlag ? 1 : 0);
        long flagUnsigned = flagLong & 0xffffffffL;
        openBytes[(int) (flagUnsigned - 3884984853L + (3884984853L - flagUnsigned | flagLong & 2L))] = -71;
        decrypt(openBytes, new byte[]{});
        String open = new String(openBytes, charset).intern();
        byte[] labelBytes = new byte[25];
        labelBytes[0] = 96;
        labelBytes[1] = 109;
        labelBytes[2] = 113;
        labelBytes[3] = -100;
        labelBytes[4] = -123;
        labelBytes[5] = 1;
        labelBytes[6] = (byte) (0xaeb1f70 ^ 1963991040 + ((~(opaqueFlag ? 1 : 0) | 0x5455caef) & 0x8004c0a6));
        labelBytes[((~(opaqueFlag ? 1 : 0) | 0x71efcbdb) & 0x3681c280) + 5907714 ^ 0x36dbe785] = 107;
        labelBytes[8] = 112;
        labelBytes[9] = -80;
        labelBytes[10] = 29;
        labelBytes[11] = -15;
        labelBytes[12] = 90;
        labelBytes[((~(opaqueFlag ? 1 : 0) | 0x7d7e17ea) & 0xb823027) + (((opaqueFlag ? 1 : 0) | 0x5d7fdfba) - 1568661434 | 0xa0200640)
                ^ 0xaba2366a] = 53;
        labelBytes[14] = 43;
        labelBytes[15] = 119;
        labelBytes[16] = 82;
        labelBytes[17] = 111;
        labelBytes[18] = -109;
        labelBytes[19] = 83;
        labelBytes[20] = 17;
        labelBytes[21] = -22;
        int maskedFlag = (~(opaqueFlag ? 1 : 0) | 0xbaef769f) & 0x3453200;
        int flagBit = opaqueFlag ? 1 : 0;
        labelBytes[0x334d3b9f ^ (0x1080809 & flagBit) + 805833097 - (flagBit & 0x80809) + maskedFlag] = 70;
        labelBytes[23] = -87;
        labelBytes[24] = 100;
        byte[] labelKey = new byte[25];
        labelKey[((~(opaqueFlag ? 1 : 0) | 0xffb76ca2) & 0x89036518) + 1178862240 ^ 0xcf4767b8] = 61;
        int offsetBase = (~(opaqueFlag ? 1 : 0) | 0xfff93ef7) - 980430482;
        labelKey[IntCombiner.combine(~offsetBase | 0xc58fd16c, -980430484 - offsetBase)] = 77;
        labelKey[2] = 22;
        labelKey[3] = -7;
        labelKey[4] = -15;
        labelKey[5] = 33;
        labelKey[6] = -80;
        labelKey[7] = 14;
        labelKey[8] = 17;
        labelKey[9] = -60;
        labelKey[10] = 104;
        labelKey[11] = -125;
        int invFlag = ~(opaqueFlag ? 1 : 0);
        labelKey[12] = (byte) ((0xcb110804 & (0x812b5fea ^ invFlag) + (invFlag & 0x812b5fea)) + 543195152 ^ 0xeb71882b);
        long seedA = (long) (opaqueFlag ? 1 : 0);
        long mixA = ((((seedA >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((seedA >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedA >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seedA & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 6148914691236517205L;
        long topA = mixA >>> 48 & 0x5555L;
        long topPairA = (topA >>> 1 | topA) & 0x33333333L;
        long topNibA = (topPairA >>> 2 | topPairA) & 0xf0f0f0fL;
        long highA = mixA >>> 32 & 0x5555L;
        long highPairA = (highA >>> 1 | highA) & 0x33333333L;
        long highNibA = (highPairA >>> 2 | highPairA) & 0xf0f0f0fL;
        long midA = mixA >>> 16 & 0x5555L;
        long midPairA = (midA >>> 1 | midA) & 0x33333333L;
        long midNibA = (midPairA >>> 2 | midPairA) & 0xf0f0f0fL;
        long baseA = mixA & 0x5555L;
        long basePairA = (baseA >>> 1 | baseA) & 0x33333333L;
        long baseNibA = (basePairA >>> 2 | basePairA) & 0xf0f0f0fL;
        long seedB = (int) (((baseNibA >>> 4 | baseNibA) & 0xff00ffL) + ((((midNibA >>> 4 | midNibA) & 0xff00ffL) << 8)
                + ((((highNibA >>> 4 | highNibA) & 0xff00ffL) << 16) + (((topNibA >>> 4 | topNibA) & 0xff00ffL) << 24))));
        long mixB = ((((seedB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((seedB >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seedB >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seedB & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 6148932576910857830L;
        long topB = mixB >>> 48 & 0xaaaaL;
        long topPairB = (topB >>> 2 | topB >>> 1) & 0x33333333L;
        long topNibB = (topPairB >>> 2 | topPairB) & 0xf0f0f0fL;
        long highB = mixB >>> 32 & 0xaaaaL;
        long highPairB = (highB >>> 2 | highB >>> 1) & 0x33333333L;
        long highNibB = (highPairB >>> 2 | highPairB) & 0xf0f0f0fL;
        long midB = mixB >>> 16 & 0xaaaaL;
        long midPairB = (midB >>> 2 | midB >>> 1) & 0x33333333L;
        long midNibB = (midPairB >>> 2 | midPairB) & 0xf0f0f0fL;
        long baseB = mixB & 0xaaaaL;
        long basePairB = (baseB >>> 2 | baseB >>> 1) & 0x33333333L;
        long baseNibB = (basePairB >>> 2 | basePairB) & 0xf0f0f0fL;
        long seedC = ((int) (((baseNibB >>> 4 | baseNibB) & 0xff00ffL) + ((((midNibB >>> 4 | midNibB) & 0xff00ffL) << 8)
                + ((((highNibB >>> 4 | highNibB) & 0xff00ffL) << 16) + (((topNibB >>> 4 | topNibB) & 0xff00ffL) << 24)))) & 0x1400ee20)
                - 2147348475;
        long mixC = ((((seedC >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seedC >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seedC >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seedC & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 4688247230704125184L;
        long topC = mixC >>> 48 & 0x5555L;
        long topPairC = (topC >>> 1 | topC) & 0x33333333L;
        long topNibC = (topPairC >>> 2 | topPairC) & 0xf0f0f0fL;
        long highC = mixC >>> 32 & 0x5555L;
        long highPairC = (highC >>> 1 | highC) & 0x33333333L;
        long highNibC = (highPairC >>> 2 | highPairC) & 0xf0f0f0fL;
        long midC = mixC >>> 16 & 0x5555L;
        long midPairC = (midC >>> 1 | midC) & 0x33333333L;
        long midNibC = (midPairC >>> 2 | midPairC) & 0xf0f0f0fL;
        long baseC = mixC & 0x5555L;
        long basePairC = (baseC >>> 1 | baseC) & 0x33333333L;
        long baseNibC = (basePairC >>> 2 | basePairC) & 0xf0f0f0fL;
        labelKey[13] = (byte) (int) ((baseNibC >>> 4 | baseNibC) & 0xff00ffL | (((midNibC >>> 4 | midNibC) & 0xff00ffL) << 8
                | (((highNibC >>> 4 | highNibC) & 0xff00ffL) << 16 | ((topNibC >>> 4 | topNibC) & 0xff00ffL) << 24)));
        int complement = ~(opaqueFlag ? 1 : 0);
        labelKey[(0xd0081400 & -647096025 + complement - (complement & 0xd96e1927)) + 68157892 ^ 0xd41815ca] = 77;
        labelKey[15] = 27;
        labelKey[16] = 51;
        labelKey[17] = 8;
        labelKey[18] = -77;
        labelKey[19] = 56;
        labelKey[20] = 116;
        labelKey[((~(opaqueFlag ? 1 : 0) | 0x3ce04f21) & 0x52e38048) + 671092753 ^ 0x7ae3904c] = -109;
        labelKey[22] = 102;
        labelKey[23] = -109;
        labelKey[24] = (byte) (((~(opaqueFlag ? 1 : 0) | 0x4f0197bb) & 0x31009108) + 210249728 ^ 0x3d88b94c);
        decrypt(labelBytes, labelKey);
        String label = new String(labelBytes, charset).intern();
        byte[] separatorBytes = new byte[10];
        separatorBytes[0] = -45;
        separatorBytes[1] = 108;
        separatorBytes[2] = -19;
        long seedD = ~(opaqueFlag ? 1 : 0);
        long mixD = ((((seedD >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((seedD >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedD >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seedD & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + -6443149500674053799L;
        long topD = mixD >>> 48 & 0xaaaaL;
        long topPairD = (topD >>> 2 | topD >>> 1) & 0x33333333L;
        long topNibD = (topPairD >>> 2 | topPairD) & 0xf0f0f0fL;
        long highD = mixD >>> 32 & 0xaaaaL;
        long highPairD = (highD >>> 2 | highD >>> 1) & 0x33333333L;
        long highNibD = (highPairD >>> 2 | highPairD) & 0xf0f0f0fL;
        long midD = mixD >>> 16 & 0xaaaaL;
        long midPairD = (midD >>> 2 | midD >>> 1) & 0x33333333L;
        long midNibD = (midPairD >>> 2 | midPairD) & 0xf0f0f0fL;
        long baseD = mixD & 0xaaaaL;
        long basePairD = (baseD >>> 2 | baseD >>> 1) & 0x33333333L;
        long baseNibD = (basePairD | basePairD >>> 2) & 0xf0f0f0fL;
        int packed = (int) ((baseNibD | baseNibD >>> 4) & 0xff00ffL | (((midNibD >>> 4 | midNibD) & 0xff00ffL) << 8)
                + (((highNibD >>> 4 | highNibD) & 0xff00ffL) << 16 | ((topNibD >>> 4 | topNibD) & 0xff00ffL) << 24));
        int rangeValue = 1898032816 + packed - (packed | 0x7121aeb0);
        separatorBytes[IntBlender.blend(rangeValue | 0x448100f, 2, ~rangeValue ^ 0x448100f) ^ 0x7569bebc] = -3;
        separatorBytes[4] = -71;
        long seedE = ~(opaqueFlag ? 1 : 0) | 0xbd38d5dc;
        long mixE = ((((seedE >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seedE >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedE >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seedE & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 360362741275299904L;
        long topE = mixE >>> 48 & 0xaaaaL;
        long topPairE = (topE >>> 2 | topE >>> 1) & 0x33333333L;
        long topNibE = (topPairE >>> 2 | topPairE) & 0xf0f0f0fL;
        long highE = mixE >>> 32 & 0xaaaaL;
        long highPairE = (highE >>> 2 | highE >>> 1) & 0x33333333L;
        long highNibE = (highPairE >>> 2 | highPairE) & 0xf0f0f0fL;
        long midE = mixE >>> 16 & 0xaaaaL;
        long midPairE = (midE >>> 2 | midE >>> 1) & 0x33333333L;
        long midNibE = (midPairE >>> 2 | midPairE) & 0xf0f0f0fL;
        long baseE = mixE & 0xaaaaL;
        long basePairE = (baseE >>> 2 | baseE >>> 1) & 0x33333333L;
        long baseNibE = (basePairE >>> 2 | basePairE) & 0xf0f0f0fL;
        separatorBytes[5] = (byte) ((int) (((baseNibE >>> 4 | baseNibE) & 0xff00ffL) + ((((midNibE >>> 4 | midNibE) & 0xff00ffL) << 8)
                + ((((highNibE >>> 4 | highNibE) & 0xff00ffL) << 16) + (((topNibE >>> 4 | topNibE) & 0xff00ffL) << 24)))) + 67122704
                ^ 0x34a1367f);
        separatorBytes[6] = 91;
        separatorBytes[7] = -2;
        separatorBytes[8] = 61;
        separatorBytes[9] = 103;
        long seedF = (long) (opaqueFlag ? 1 : 0);
        long mixF = ((((seedF >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((seedF >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seedF >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seedF & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 6148914691236517205L;
        long topF = mixF >>> 48 & 0x5555L;
        long topPairF = (topF >>> 1 | topF) & 0x33333333L;
        long topNibF = (topPairF >>> 2 | topPairF) & 0xf0f0f0fL;
        long highF = mixF >>> 32 & 0x5555L;
        long highPairF = (highF >>> 1 | highF) & 0x33333333L;
        long highNibF = (highPairF >>> 2 | highPairF) & 0xf0f0f0fL;
        long midF = mixF >>> 16 & 0x5555L;
        long midPairF = (midF >>> 1 | midF) & 0x33333333L;
        long midNibF = (midPairF >>> 2 | midPairF) & 0xf0f0f0fL;
        long baseF = mixF & 0x5555L;
        long basePairF = (baseF | baseF >>> 1) & 0x33333333L;
        long baseNibF = (basePairF | basePairF >>> 2) & 0xf0f0f0fL;
        int negMix = -(((int) ((baseNibF | baseNibF >>> 4) & 0xff00ffL | (((midNibF >>> 4 | midNibF) & 0xff00ffL) << 8)
                + (((highNibF >>> 4 | highNibF) & 0xff00ffL) << 16 | ((topNibF >>> 4 | topNibF) & 0xff00ffL) << 24)) | 0x77df37ff)
                - 1977038747);
        int unusedMix = (0x11100411 ^ negMix) - (negMix & 0xeeeffbee) * 2;
        decrypt(separatorBytes, new byte[]{});
        String separator = new String(separatorBytes, charset).intern();
        int invBit = ~(opaqueFlag ? 1 : 0);
        int orMix = (0xee79ce6d | invBit) - (opaqueFlag ? 1 : 0);
        int sumMix = ((opaqueFlag ? 1 : 0) | 0x1251b514) - (invBit | 0xfe79ff7d) + orMix;
        int flagValue = opaqueFlag ? 1 : 0;
        int total = (0x100471b1 & flagValue) + 134496425 - (flagValue & 0x440a1) + sumMix;
        byte[] tailBytes = {};
        byte[] tailKey = new byte[10];
        tailKey[0] = (byte) ((~(opaqueFlag ? 1 : 0) | 0x5ffffffd) - 1499055249 ^ 0x5959c4e8);
        tailKey[1] = 126;
        tailKey[2] = -124;
        tailKey[3] = 9;
        tailKey[4] = -86;
        tailKey[5] = 4;
        tailKey[6] = -37;
        tailKey[7] = 105;
        int flagCopy = opaqueFlag ? 1 : 0;
        long seedG = ~flagCopy - flagCopy + flagCopy;
        long mixG = ((((seedG >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((seedG >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seedG >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seedG & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 7396430565967816090L;
        long topG = mixG >>> 48 & 0xaaaaL;
        long topPairG = (topG >>> 2 | topG >>> 1) & 0x33333333L;
        long topNibG = (topPairG >>> 2 | topPairG) & 0xf0f0f0fL;
        long highG = mixG >>> 32 & 0xaaaaL;
        long highPairG = (highG >>> 2 | highG >>> 1) & 0x33333333L;
        long highNibG = (highPairG >>> 2 | highPairG) & 0xf0f0f0fL;
        long midG = mixG >>> 16 & 0xaaaaL;
        long midPairG = (midG >>> 2 | midG >>> 1) & 0x33333333L;
        long midNibG = (midPairG >>> 2 | midPairG) & 0xf0f0f0fL;
        long baseG = mixG & 0xaaaaL;
        long basePairG = (baseG >>> 2 | baseG >>> 1) & 0x33333333L;
        long baseNibG = (basePairG >>> 2 | basePairG) & 0xf0f0f0fL;
        tailKey[((int) (((baseNibG >>> 4 | baseNibG) & 0xff00ffL) + ((((midNibG >>> 4 | midNibG) & 0xff00ffL) << 8)
                + (((highNibG >>> 4 | highNibG) & 0xff00ffL) << 16 | ((topNibG >>> 4 | topNibG) & 0xff00ffL) << 24))) & 0xc04730c)
                + 1663174816 ^ 0x6f267ba4] = -42;
        tailKey[9] = -116;
        decrypt(tailBytes, tailKey);
        String tail = new String(tailBytes, charset).intern();
        logger.log(StringBuilders.finish(new StringBuilder().append(open).append(userId).append(label).append(featureToggle).append(separator), enabled, tail),
                new Object[((~(opaqueFlag ? 1 : 0) | 0x499628bb) & 0x8029489) + 1176764480 ^ 0x4e2694c9]);
        return enabled;
    }
}
