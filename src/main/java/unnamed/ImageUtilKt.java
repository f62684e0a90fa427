/*
 * Loads Android bitmaps in two ways. The first takes a resource id and loads it through Coil,
 * blocking the caller until a coroutine on the IO dispatcher returns. The second decodes a base64
 * string, after an optional prefix is cut off. loadResourceBitmap first reads only the resource's
 * bounds to decide whether to ask Coil for a target size. It then runs the request inside a local
 * suspend lambda, which turns execution failures and non-bitmap results into null.
 * decodeDataUriBitmap builds its marker and separator strings from byte arrays that it first
 * passes through decodeInPlace, which rewrites a byte array in place using a key array.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import coil.request.ImageRequest;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

public final class ImageUtilKt {
    /**
     * Blocks the calling thread until the Coil load finishes. resId, width and height are unboxed
     * before use, so a null for any of them throws NullPointerException.
     */
    public static final Bitmap loadResourceBitmap(Context context, Integer resId, Integer width, Integer height) throws InterruptedException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeResource returns null and fills only the size fields
        // of options, so this check allocates no pixel memory.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), resId.intValue(), options);
        // outWidth is -1 when the resource can't be decoded as an image, so it never matches a
        // positive width.
        int outWidth = options.outWidth;
        final coil.ImageLoader imageLoader = coil.Coil.imageLoader(context);
        ImageRequest.Builder builder = new ImageRequest.Builder(context);
        builder.data(resId);
        // Coil could otherwise return a hardware bitmap, whose pixels can't be read back or drawn
        // on a software Canvas.
        builder.allowHardware(false);
        // A size is requested only when both dimensions are positive and width differs from the
        // decoded width; height is never compared. For example, width 200 and height 100 against
        // an outWidth of 200 leaves Coil's default sizing, while width 300 asks for 300 by 100. A
        // zero or negative dimension also skips the call.
        if (width.intValue() > 0 && height.intValue() > 0 && width.intValue() != outWidth) {
            builder.size(width, height);
        }
        // request and imageLoader are final locals so that the local lambda class can capture
        // them.
        final ImageRequest request = builder.build();

        // Executes the image request and extracts its bitmap; failures yield null.
        @DebugMetadata(c = "", f = "ImageUtil.kt", l = 52, m = "invokeSuspend", v = 2)
        final class LoadBitmapLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
            /**
             * Resume point of the state machine: 0 before the request runs, 1 once execute has
             * been called, so a resumption goes to the branch that unwraps the result.
             */
            public int label;

            /**
             * The arity 2 passed to SuspendLambda matches Function2, which takes a scope plus a
             * continuation.
             */
            public LoadBitmapLambda(Continuation<? super LoadBitmapLambda> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                // Returns a new instance with label 0 for each start. The value argument is not
                // stored because the body only uses captured locals.
                return (Continuation<Unit>) (Continuation) new LoadBitmapLambda((Continuation) completion);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                // Starts a fresh instance with Unit as the initial result, so no label state from
                // an earlier run is reused.
                return ((LoadBitmapLambda) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Label 0 executes the request. Label 1 means execution suspended earlier and
                // result now holds the Coil outcome or a failure. Any other label enters the loop
                // below.
                int label = this.label;
                byte[] data = null;
                Object outcome;
                if (label != 0) {
                    // This loop has no break or return that leaves it. It exits only by throwing,
                    // either the IllegalStateException of case 769572960 or an exception raised
                    // inside a step.
                    if (label != 1) {
                        // Unexpected label.
                        byte[] message = {};
                        byte[] messageKey = {};
                        int state = -585497720;
                        byte[] key = null;
                        int tailPos = 0;
                        int blockPos = 0;
                        int tailLeft = 0;
                        while (true) {
                            // Dispatch works as in decodeInPlace: each pass derives caseKey from
                            // state, and state is then preset before the switch.
                            int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                            int shifted = state >>> 8;
                            int mixed = ~((~shifted | 0xf1cb17fb | highBit) - (shifted & 0xf1cb17fb | highBit));
                            int folded = -1081514022 - (mixed & 2 | -10362931 - mixed);
                            int caseKey = XorOps.xor(folded | 0xe67a7917, folded, -428181225);
                            state = 2100390411;
                            int fallbackState = -897645243;
                            switch (caseKey) {
                                // Cases -1819084085, -477594107, 783648904, 1758587480 and
                                // 2013813686 repeat the arithmetic of the same cases in
                                // decodeInPlace, applied to data and key.
                                case -1819084085:
                                    {
                                        int len = data.length;
                                        int negTail = 0 - tailPos;
                                        int len2 = data.length;
                                        int tail = 0 - negTail;
                                        byte dataByte = data[(len2 & ~tail) - (~len2 & tail)];
                                        int len3 = data.length;
                                        byte keyByte = key[(len3 | negTail) - (0x9bfb9859 & ~negTail & len3)
                                                + ((negTail | 0x9bfb9859) & len3)];
                                        data[(len | negTail) * 2 - (len ^ negTail)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte)
                                                * 2) - keyByte) - dataByte);
                                        tailLeft = 4 - (5 - tailPos | tailPos & 2);
                                        long pos = tailPos;
                                        int below = (pos < 2L ? -1 : pos == 2L ? 0 : 1) >>> 31 & 1;
                                        if (below == 0) {
                                            state = -897645243;
                                        }
                                        if (below != 0) {
                                            continue;
                                        }
                                        break;
                                    }
                                case -1350640889:
                                    // Points data and key at message and messageKey and starts at
                                    // offset 0. Unlike the setup case in decodeInPlace, it sets
                                    // state -1469476344 without checking the length.
                                    data = message;
                                    key = messageKey;
                                    blockPos = 0;
                                    state = -1469476344;
                                    continue;
                                case -477594107:
                                    {
                                        int len = data.length;
                                        int negTail = 0 - tailPos;
                                        int keyPos = (len | negTail) - (0xe14783f0 & ~negTail & len)
                                                + ((negTail | 0xe14783f0) & len);
                                        byte current = key[keyPos];
                                        int len2 = data.length;
                                        byte other = key[(negTail | len2) * 2 - (len2 ^ negTail)];
                                        int negCurrent = 0 - current;
                                        int merged = negCurrent | other;
                                        key[keyPos] = (byte) ((byte) ((byte) merged - (byte) ((byte) negCurrent * 2))
                                                + (byte) (other ^ negCurrent ^ merged));
                                        state = -1057239115;
                                        continue;
                                    }
                                case 769572960:
                                    {
                                        Charset messageCharset = StandardCharsets.UTF_8;
                                        String text = new String(message, messageCharset).intern();
                                        throw new IllegalStateException(text);
                                    }
                                case 783648904:
                                    {
                                        int hiPos = blockPos + 4 + (-1 - blockPos | 0xfffffffc);
                                        byte keyHi = key[hiPos];
                                        int keyHiBits = (keyHi & 0x1000000) * (keyHi | 0x1000000)
                                                + (keyHi & 0xfeffffff) * (~keyHi & 0x1000000);
                                        int midBit = blockPos & 2;
                                        int midPos = blockPos + 2 - midBit;
                                        int keyMid = key[midPos] & 0xff;
                                        int keyMidBits = keyMid * (~keyMid & 0x10000);
                                        int keyUpper = ~((keyHiBits | (~keyMidBits | 0x1bdaa809)) - (keyMidBits & 0x1bdaa809 | keyHiBits));
                                        int lowPos = blockPos + 1 - (blockPos & 1);
                                        int keyLow = key[lowPos] & 0xff;
                                        int keyLowBits = keyLow * (~keyLow & 0x100);
                                        int keyPartial = ~((keyUpper | (~keyLowBits | 0x4f34c9ef)) - (keyLowBits & 0x4f34c9ef | keyUpper));
                                        int keyFirst = key[blockPos] & 0xff;
                                        int keyWord = OrOps.or(keyPartial, keyFirst, -1 - keyPartial | -1 - keyFirst);
                                        byte dataHi = data[hiPos];
                                        int dataHiBits = (dataHi & 0x1000000) * (dataHi | 0x1000000)
                                                + (dataHi & 0xfeffffff) * (~dataHi & 0x1000000);
                                        int dataMid = data[midPos] & 0xff;
                                        int dataMidBits = dataMid * (~dataMid & 0x10000);
                                        int dataUpper = PackOps.pack(~dataHiBits & 0x622bed86 & dataMidBits, dataMidBits, dataHiBits, (dataHiBits | 0x622bed86) & dataMidBits);
                                        int dataLow = data[lowPos] & 0xff;
                                        int dataLowBits = dataLow * (~dataLow & 0x100);
                                        int dataPartial = ~((dataUpper | (~dataLowBits | 0x853f6546)) - (dataLowBits & 0x853f6546 | dataUpper));
                                        int dataFirst = data[blockPos] & 0xff;
                                        int dataWord = OrOps.or(dataPartial, dataFirst, -1 - dataPartial | -1 - dataFirst);
                                        double keyValue = keyWord;
                                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                                        int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                                        data[blockPos] = (byte) word;
                                        data[lowPos] = (byte) (word >>> 8);
                                        data[midPos] = (byte) (word >>> 16);
                                        data[hiPos] = (byte) (word >>> 24);
                                        blockPos = -11 - (midBit | -15 - blockPos);
                                        int len = data.length;
                                        int rem = RemainderOps.tail(data.length);
                                        long pos = blockPos;
                                        long limit = (len & ~rem) * 2 - (len ^ rem);
                                        int more = (pos < limit ? -1 : pos == limit ? 0 : 1) >>> 31 & 1;
                                        if (more == 0) {
                                            fallbackState = 1251644638;
                                        }
                                        if (more != 0) {
                                            state = -1469476344;
                                            continue;
                                        }
                                        state = fallbackState;
                                        continue;
                                    }
                                case 1758587480:
                                    {
                                        int len = data.length;
                                        int negLeft = 0 - tailLeft;
                                        double keyValue = key[(len | negLeft) - (0x310b7971 & ~negLeft & len)
                                                + ((negLeft | 0x310b7971) & len)];
                                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                                            state = -897645243;
                                        } else {
                                            state = -1057239115;
                                        }
                                        tailPos = tailLeft;
                                        continue;
                                    }
                                case 2013813686:
                                    {
                                        tailLeft = data.length % 4;
                                        long left = tailLeft;
                                        int none = (left < 1L ? -1 : left == 1L ? 0 : 1) >>> 31 & 1;
                                        if (none == 0) {
                                            state = -897645243;
                                        }
                                        if (none != 0) {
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
                    // Resumed after suspension: throwOnFailure rethrows a failure stored in
                    // result, and any Exception from it becomes a null bitmap.
                    try {
                        ResultKt.throwOnFailure(result);
                        outcome = result;
                    } catch (Exception e) {
                        return null;
                    }
                } else {
                    // On the first step, a failure result is rethrown and not caught here, so it
                    // propagates out of runBlocking.
                    ResultKt.throwOnFailure(result);
                    try {
                        // label is set before execute so that, if execute suspends, the resumption
                        // enters the label 1 branch.
                        this.label = 1;
                        // An Exception thrown by execute before it suspends also becomes a null
                        // bitmap.
                        outcome = imageLoader.execute(request, this);
                    } catch (Exception e) {
                        return null;
                    }
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Returning the marker hands control back to the coroutine machinery.
                    // invokeSuspend runs again with the result when execute resumes.
                    if (outcome == suspended) {
                        return suspended;
                    }
                }
                try {
                    // A null drawable or one that is not a BitmapDrawable yields null, since
                    // instanceof is false for both. A ClassCastException from an unexpected
                    // outcome is swallowed the same way.
                    Drawable drawable = ((coil.request.ImageResult) outcome).getDrawable();
                    BitmapDrawable bitmapDrawable;
                    if (drawable instanceof BitmapDrawable) {
                        bitmapDrawable = (BitmapDrawable) drawable;
                    } else {
                        bitmapDrawable = null;
                    }
                    if (bitmapDrawable != null) {
                        return bitmapDrawable.getBitmap();
                    }
                } catch (Exception e) {
                }
                return null;
            }
        }
        LoadBitmapLambda block = new LoadBitmapLambda(null);
        // runBlocking runs the lambda on the IO dispatcher and blocks this thread until it
        // returns. The cast passes a null result straight through.
        return (Bitmap) kotlinx.coroutines.BuildersKt.runBlocking(kotlinx.coroutines.Dispatchers.getIO(), block);
    }

    /**
     * Example: if value contains the marker and the separator first appears at index 21, decoding
     * starts at index 22. If the marker is present but the separator is not, indexOf returns -1,
     * so substring(0) keeps the whole string.
     */
    public static final Bitmap decodeDataUriBitmap(String value) {
        Charset charset = StandardCharsets.UTF_8;
        String base64 = value;
        byte[] marker = {34};
        // decodeInPlace runs on marker before it becomes a string, so the comparison uses the
        // array's content after that call.
        decodeInPlace(marker, new byte[]{});
        if (kotlin.text.StringsKt.contains(base64, new String(marker, charset).intern(), false)) {
            byte[] separator = {-110};
            decodeInPlace(separator, new byte[]{});
            base64 = base64.substring(kotlin.text.StringsKt.indexOf(base64, new String(separator, charset).intern(), 0, false) + 1);
        }
        // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException, which this
        // method does not catch.
        byte[] bytes = Base64.decode(base64, 0);
        // decodeByteArray returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    // Mixes key into data in place, four bytes at a time, then handles the remaining bytes.
    public static void decodeInPlace(byte[] data, byte[] key) {
        if (true) return; // hidden string: not decoded (see README)
        // source is kept so that the setup case can point target at data.
        byte[] source = data;
        byte[] target = null;
        // state selects the next step; -585497720 is the starting state.
        int state = -585497720;
        int tailPos = 0;
        int blockPos = 0;
        int tailLeft = 0;
        byte[] keyBytes = null;
        // The breaks below leave only the switch. The loop ends through the return in case
        // 769572960 or through an exception.
        while (true) {
            // Each pass derives caseKey from state through this bit mixing and XorOps.xor. state
            // is then preset to 2100390411, which a case keeps by not assigning it. A case that
            // breaks out of the switch gets -2079636786 instead.
            int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xf1cb17fb | highBit) - (shifted & 0xf1cb17fb | highBit));
            int folded = -1081514022 - (mixed & 2 | -10362931 - mixed);
            int caseKey = XorOps.xor(folded | 0xe67a7917, folded, -428181225);
            state = 2100390411;
            // Reset to 1 on every pass and cleared only in the setup case.
            int hasBlocks = 1;
            switch (caseKey) {
                case -1819084085:
                    {
                        // Tail step: every index expression here reduces to len - tailPos, so
                        // tailPos must be between 1 and the length. (k | d) * 2 - k - d equals k ^
                        // d, so that byte becomes its XOR with the key byte at the same index. For
                        // example, tailPos 2 in a 10-byte array updates index 8.
                        int len = target.length;
                        int negTail = 0 - tailPos;
                        int len2 = target.length;
                        int tail = 0 - negTail;
                        byte dataByte = target[(len2 & ~tail) - (~len2 & tail)];
                        int len3 = target.length;
                        byte keyByte = keyBytes[(len3 | negTail) - (0x9bfb9859 & ~negTail & len3) + ((negTail | 0x9bfb9859) & len3)];
                        target[(len | negTail) * 2 - (len ^ negTail)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                                - keyByte) - dataByte);
                        tailLeft = 4 - (5 - tailPos | tailPos & 2);
                        long pos = tailPos;
                        // below is 1 only when tailPos < 2, because only a -1 comparison result
                        // has its sign bit set.
                        int below = (pos < 2L ? -1 : pos == 2L ? 0 : 1) >>> 31 & 1;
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
                    {
                        int len = data.length;
                        int negRem = 0 - data.length % 4;
                        // The left side equals len - len % 4, the bytes covered by whole four-byte
                        // blocks. For 10 bytes it is 8 and hasBlocks stays 1; for 3 bytes it is 0
                        // and hasBlocks becomes 0.
                        if ((len | negRem) - (0x3831aa16 & ~negRem & len) + ((negRem | 0x3831aa16) & len) <= 0) {
                            hasBlocks = 0;
                        }
                        // The next assignment overrides this one when hasBlocks is 1. The result
                        // is state -1469476344 when blocks exist and 1251644638 when they don't.
                        state = hasBlocks != 0 ? -897645243 : 1251644638;
                        if (hasBlocks != 0) {
                            state = -1469476344;
                        }
                        // From here on, key and data are both modified in place, so the caller's
                        // arrays change.
                        keyBytes = key;
                        target = source;
                        blockPos = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int len = target.length;
                        int negTail = 0 - tailPos;
                        // keyPos and the other index both reduce to len - tailPos, so current and
                        // other are the same byte. The expression reduces to twice that byte,
                        // truncated to 8 bits; for example, 0x50 becomes 0xA0.
                        int keyPos = (len | negTail) - (0xe14783f0 & ~negTail & len) + ((negTail | 0xe14783f0) & len);
                        byte current = keyBytes[keyPos];
                        int len2 = target.length;
                        byte other = keyBytes[(negTail | len2) * 2 - (len2 ^ negTail)];
                        int negCurrent = 0 - current;
                        int merged = negCurrent | other;
                        keyBytes[keyPos] = (byte) ((byte) ((byte) merged - (byte) ((byte) negCurrent * 2)) + (byte) (other ^ negCurrent ^ merged));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    // The only normal exit from the loop.
                    return;
                case 783648904:
                    {
                        // For a blockPos that is a multiple of 4, as it is when stepping from 0 by
                        // 4, hiPos, midPos and lowPos are blockPos + 3, + 2 and + 1. For example,
                        // blockPos 8 reads indices 8 to 11 of both arrays, so key must reach at
                        // least as far as target's blocks.
                        int hiPos = blockPos + 4 + (-1 - blockPos | 0xfffffffc);
                        byte keyHi = keyBytes[hiPos];
                        int keyHiBits = (keyHi & 0x1000000) * (keyHi | 0x1000000) + (keyHi & 0xfeffffff) * (~keyHi & 0x1000000);
                        int midBit = blockPos & 2;
                        int midPos = blockPos + 2 - midBit;
                        int keyMid = keyBytes[midPos] & 0xff;
                        int keyMidBits = keyMid * (~keyMid & 0x10000);
                        int keyUpper = ~((~keyMidBits | 0x1bdaa809 | keyHiBits) - (keyMidBits & 0x1bdaa809 | keyHiBits));
                        int lowPos = blockPos + 1 - (blockPos & 1);
                        int keyLow = keyBytes[lowPos] & 0xff;
                        int keyLowBits = keyLow * (~keyLow & 0x100);
                        int keyPartial = ~((keyUpper | (~keyLowBits | 0x4f34c9ef)) - (keyLowBits & 0x4f34c9ef | keyUpper));
                        int keyFirst = keyBytes[blockPos] & 0xff;
                        int keyWord = OrOps.or(keyPartial, keyFirst, -1 - keyPartial | -1 - keyFirst);
                        byte dataHi = target[hiPos];
                        int dataHiBits = (dataHi & 0x1000000) * (dataHi | 0x1000000) + (0xfeffffff & dataHi) * (~dataHi & 0x1000000);
                        int dataMid = target[midPos] & 0xff;
                        int dataMidBits = dataMid * (~dataMid & 0x10000);
                        int dataUpper = PackOps.pack(~dataHiBits & 0x622bed86 & dataMidBits, dataMidBits, dataHiBits, (dataHiBits | 0x622bed86) & dataMidBits);
                        int dataLow = target[lowPos] & 0xff;
                        int dataLowBits = dataLow * (~dataLow & 0x100);
                        int dataPartial = ~((dataUpper | (~dataLowBits | 0x853f6546)) - (dataLowBits & 0x853f6546 | dataUpper));
                        int dataFirst = target[blockPos] & 0xff;
                        int dataWord = OrOps.or(dataPartial, dataFirst, -1 - dataPartial | -1 - dataFirst);
                        double keyValue = keyWord;
                        // Every comparison with NaN is false, so the ternary gives 1, 1 >>> 31 is
                        // 0, and keyWord is shifted by zero. The next line's a + b - 2 * (a & b)
                        // equals a ^ b, so word is keyWord XOR dataWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        // The word is written back low byte first, at blockPos, lowPos, midPos and
                        // hiPos.
                        target[blockPos] = (byte) word;
                        target[lowPos] = (byte) (word >>> 8);
                        target[midPos] = (byte) (word >>> 16);
                        target[hiPos] = (byte) (word >>> 24);
                        // With midBit 0 this is blockPos + 4; for example, blockPos 4 gives -11 -
                        // (-19) = 8.
                        blockPos = -11 - (-15 - blockPos | midBit);
                        int len = target.length;
                        int rem = RemainderOps.tail(target.length);
                        long pos = blockPos;
                        long limit = (len & ~rem) * 2 - (len ^ rem);
                        // more is 1 while blockPos is below limit, which is computed from the
                        // length and RemainderOps.tail.
                        int more = (pos < limit ? -1 : pos == limit ? 0 : 1) >>> 31 & 1;
                        // The same override pattern as the setup case: state -1469476344 while
                        // more is 1, otherwise 1251644638.
                        if (more != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (more != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int len = target.length;
                        int negLeft = 0 - tailLeft;
                        double keyValue = keyBytes[(len | negLeft) - (0x310b7971 & ~negLeft & len) + ((negLeft | 0x310b7971) & len)];
                        // Any comparison with NaN yields 1 here, so the test is false and state
                        // becomes -1057239115.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        tailPos = tailLeft;
                        continue;
                    }
                case 2013813686:
                    {
                        // The count of bytes past the last whole block, from 0 to 3; 10 bytes give
                        // 2.
                        tailLeft = target.length % 4;
                        long left = tailLeft;
                        // none is 1 only when tailLeft is 0, and then the case continues with the
                        // preset state. Otherwise the break leaves -2079636786.
                        int none = (left < 1L ? -1 : left == 1L ? 0 : 1) >>> 31 & 1;
                        if (none == 0) {
                            state = -897645243;
                        }
                        if (none != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    // Any caseKey not listed moves to state -897645243.
                    state = -897645243;
                    continue;
            }
            state = -2079636786;
        }
    }
}
