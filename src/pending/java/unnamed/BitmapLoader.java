/*
 * Produces Android bitmaps in two ways: from a resource id through an image loader client, and
 * from Base64 text. loadResourceBitmap reads the resource's natural width with a bounds-only
 * decode and builds a request with hardware use turned off. When a different positive target size
 * is given, it also pins the request to that size. It then blocks on the IO dispatcher while
 * LoadBitmapTask runs the request and pulls a Bitmap out of the result. decodeBase64Bitmap can
 * drop a leading part before decoding. unmask rewrites byte arrays in place and runs before each
 * embedded string is built.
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
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

public final class BitmapLoader {
    /**
     * All three Integers must be non-null, because each is unboxed. The result is whatever
     * LoadBitmapTask yields: null when loading throws or the drawable is not a BitmapDrawable. The
     * calling thread waits until the task finishes.
     */
    public static final Bitmap loadResourceBitmap(Context context, Integer num, Integer num2, Integer num3) {
        byte[] bArr = {};
        unmask(bArr, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bArr, charset).intern();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth without allocating pixels. BitmapFactory sets
        // outWidth to -1 when the resource cannot be decoded, so with two positive targets a fixed
        // size is then always requested.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), num.intValue(), options);
        int i = options.outWidth;
        ImageLoaderClient imageLoader = ImageLoaderProvider.get(context);
        ImageLoadRequest.Builder builder = new ImageLoadRequest.Builder(context);
        // The resource id itself is the request data, not a decoded bitmap.
        builder.data = num;
        builder.allowHardware = Boolean.FALSE;
        // A fixed size is set only when both targets are positive and the target width differs
        // from the natural width. Example: natural width 200 with target 100x50 sets a 100x50
        // resolver. Target 200x80 sets nothing, because the widths match and the height is never
        // compared.
        if (num2.intValue() > 0 && num3.intValue() > 0 && num2.intValue() != i) {
            builder.sizeResolver = new FixedSizeResolver(new ContentSize(new ImageDimension.Pixels(num2.intValue()), new ImageDimension.Pixels(num3.intValue())));
            builder.resolvedLifecycle = null;
            builder.resolvedSizeResolver = null;
            builder.resolvedScale = null;
        }
        ImageLoadRequest imageRequest = builder.build();
        // The cast relies on the task returning a Bitmap or null.
        return (Bitmap) CoroutineBuilders.runBlocking(AppDispatchers.io, new LoadBitmapTask(imageLoader, imageRequest, null));
    }

    /**
     * Returns null when the decoded bytes are not an image that BitmapFactory can read. Text that
     * is not valid Base64 makes Base64.decode throw IllegalArgumentException instead.
     */
    public static final Bitmap decodeBase64Bitmap(String str) {
        byte[] bArr = {};
        unmask(bArr, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bArr, charset).intern();
        byte[] bArr2 = {64};
        unmask(bArr2, new byte[]{});
        // When the text contains the first marker, everything up to and including the first
        // occurrence of the second marker is dropped. For example, a match at index 21 keeps the
        // text from index 22 on.
        if (StringUtils.contains(str, new String(bArr2, charset).intern(), false)) {
            byte[] bArr3 = {-107};
            unmask(bArr3, new byte[]{});
            str = str.substring(StringUtils.indexOf(str, new String(bArr3, charset).intern(), 0, false, 6) + 1);
            byte[] bArr4 = {};
            unmask(bArr4, new byte[]{});
            new String(bArr4, charset).intern();
        }
        // Flag 0 is Base64.DEFAULT.
        byte[] bArrDecode = Base64.decode(str, 0);
        return BitmapFactory.decodeByteArray(bArrDecode, 0, bArrDecode.length);
    }

    /**
     * Suspendable body that loadResourceBitmap runs under runBlocking. On first entry (label 0) it
     * starts the request and may suspend. On resumption (label 1) it takes the delivered result.
     * Both paths end by pulling a Bitmap from the result, and each exception on the way becomes a
     * null result instead of propagating.
     */
    @DebugMetadata(c = "", f = "ImageUtil.kt", l = 52, m = "invokeSuspend", v = 2)
    public static final class LoadBitmapTask extends SuspendLambda implements Function2 {
        /**
         * Resume point: 0 before the request is issued, 1 after execute has been called. Any other
         * value leads to the throwing loop.
         */
        public int label;
        private final ImageLoaderClient $imageLoader;
        private final ImageLoadRequest $imageRequest;

        /**
         * loadResourceBitmap passes a null continuation. The coroutine machinery then calls create
         * to get a copy bound to the real completion.
         */
        public LoadBitmapTask(ImageLoaderClient imageLoader, ImageLoadRequest imageRequest, Continuation continuation) {
            super(2, continuation);
            this.$imageLoader = imageLoader;
            this.$imageRequest = imageRequest;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
            // Copies the captured loader and request into a new instance. The first argument is
            // not used.
            return (Continuation<Unit>) (Continuation) new LoadBitmapTask(this.$imageLoader, this.$imageRequest, completion);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // Each invoke runs a fresh instance from label 0, with Unit as its initial result.
            return ((LoadBitmapTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object objInvokeSuspend) {
            // Branches on label: 0 issues the request, 1 receives its result, and any other value
            // enters the loop below.
            int i = this.label;
            byte[] data = null;
            Object objResult;
            if (i != 0) {
                if (i != 1) {
                    // Unexpected resume state: decodes the message bytes and throws.
                    byte[] message = {};
                    byte[] messageKey = {};
                    int state = -585497720;
                    byte[] key = null;
                    int tail = 0;
                    int pos = 0;
                    int remaining = 0;
                    // Each pass works out a case from state with fixed bit arithmetic and then
                    // sets state for the next pass. The order of cases therefore follows these
                    // constants, not their order in the source. The loop can only be left by
                    // throwing.
                    while (true) {
                        int i4 = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                        int i5 = state >>> 8;
                        int i6 = ~((~i5 | 0xf1cb17fb | i4) - (i5 & 0xf1cb17fb | i4));
                        int i7 = -1081514022 - (i6 & 2 | -10362931 - i6);
                        int next = XorOps.xor(i7 | 0xe67a7917, i7, -428181225);
                        state = 2100390411;
                        int i8 = -897645243;
                        switch (next) {
                            case -1819084085:
                                {
                                    // Rewrites the data byte at index length - tail, for example
                                    // index 5 of a 7-byte array when tail is 2. remaining becomes
                                    // tail - 1 (3→2, 2→1, 1→0). The next state then depends on
                                    // whether tail was below two.
                                    int length = data.length;
                                    int i9 = 0 - tail;
                                    int length1 = data.length;
                                    int i10 = 0 - i9;
                                    byte b = data[(length1 & ~i10) - (~length1 & i10)];
                                    int length2 = data.length;
                                    byte b1 = key[(length2 | i9) - (0x9bfb9859 & ~i9 & length2)
                                            + ((i9 | 0x9bfb9859) & length2)];
                                    data[(length | i9) * 2 - (length ^ i9)] = (byte) ((byte) ((byte) ((byte) (b1 | b)
                                            * 2) - (byte) b1) - (byte) b);
                                    remaining = 4 - (5 - tail | tail & 2);
                                    long l = tail;
                                    int i11 = (l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31 & 1;
                                    if (i11 == 0) {
                                        state = -897645243;
                                    }
                                    if (i11 != 0) {
                                        continue;
                                    }
                                    break;
                                }
                            case -1350640889:
                                // Binds the working arrays and resets the word position to zero.
                                // data and key stay null until this case runs.
                                data = message;
                                key = messageKey;
                                pos = 0;
                                state = -1469476344;
                                continue;
                            case -477594107:
                                {
                                    // Rewrites the key byte at index length - tail, using itself
                                    // and a second key byte.
                                    int length = data.length;
                                    int i9 = 0 - tail;
                                    int i10 = (length | i9) - (0xe14783f0 & ~i9 & length)
                                            + ((i9 | 0xe14783f0) & length);
                                    byte b = key[i10];
                                    int length1 = data.length;
                                    byte b1 = key[(i9 | length1) * 2 - (length1 ^ i9)];
                                    int i11 = 0 - (byte) b;
                                    int i12 = i11 | b1;
                                    key[i10] = (byte) ((byte) ((byte) i12 - (byte) ((byte) i11 * 2))
                                            + (byte) (b1 ^ i11 ^ i12));
                                    state = -1057239115;
                                    continue;
                                }
                            case 769572960:
                                {
                                    Charset charset = StandardCharsets.UTF_8;
                                    String str = new String(message, charset).intern();
                                    throw new IllegalStateException(str);
                                }
                            case 783648904:
                                {
                                    // For a pos divisible by four, the index arithmetic gives i9 =
                                    // pos+3, i12 = pos+2 and i16 = pos+1. Each pass therefore
                                    // reads bytes pos..pos+3 of key and of data as little-endian
                                    // words, combines them, and writes the result back to data in
                                    // the same byte order.
                                    int i9 = pos + 4 + (-1 - pos | 0xfffffffc);
                                    byte b = (byte) key[i9];
                                    int i10 = (b & 0x1000000) * (b | 0x1000000)
                                            + (b & 0xfeffffff) * (~b & 0x1000000);
                                    int i11 = pos & 2;
                                    int i12 = pos + 2 - i11;
                                    int i13 = key[i12] & 0xff;
                                    int i14 = i13 * (~i13 & 0x10000);
                                    int i15 = ~((i10 | (~i14 | 0x1bdaa809)) - (i14 & 0x1bdaa809 | i10));
                                    int i16 = pos + 1 - (pos & 1);
                                    int i17 = key[i16] & 0xff;
                                    int i18 = i17 * (~i17 & 0x100);
                                    int i19 = ~((i15 | (~i18 | 0x4f34c9ef)) - (i18 & 0x4f34c9ef | i15));
                                    int i20 = key[pos] & 0xff;
                                    int keyWord = OrOps.or(i19, i20, -1 - i19 | -1 - i20);
                                    byte b1 = (byte) data[i9];
                                    int i21 = (b1 & 0x1000000) * (b1 | 0x1000000)
                                            + (b1 & 0xfeffffff) * (~b1 & 0x1000000);
                                    int i22 = data[i12] & 0xff;
                                    int i23 = i22 * (~i22 & 0x10000);
                                    int packed = PackOps.pack(~i21 & 0x622bed86 & i23, i23, i21, (i21 | 0x622bed86) & i23);
                                    int i24 = data[i16] & 0xff;
                                    int i25 = i24 * (~i24 & 0x100);
                                    int i26 = ~((packed | (~i25 | 0x853f6546)) - (i25 & 0x853f6546 | packed));
                                    int i27 = data[pos] & 0xff;
                                    int dataWord = OrOps.or(i26, i27, -1 - i26 | -1 - i27);
                                    double d = keyWord;
                                    // Every comparison with NaN is false, so the shift amount is 0
                                    // and keyWord is used unshifted.
                                    int i28 = keyWord << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                                    int i29 = i28 + dataWord - (i28 & dataWord) * 2;
                                    data[pos] = (byte) i29;
                                    data[i16] = (byte) (i29 >>> 8);
                                    data[i12] = (byte) (i29 >>> 16);
                                    data[i9] = (byte) (i29 >>> 24);
                                    // pos advances by four (0→4→8). The word pass repeats while
                                    // pos stays below the bound computed from RemainderOps.tail of
                                    // the length.
                                    pos = -11 - (i11 | -15 - pos);
                                    int length = data.length;
                                    int rem = RemainderOps.tail(data.length);
                                    long l = pos;
                                    long l1 = (length & ~rem) * 2 - (length ^ rem);
                                    int i30 = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                                    if (i30 == 0) {
                                        i8 = 1251644638;
                                    }
                                    if (i30 != 0) {
                                        state = -1469476344;
                                        continue;
                                    }
                                    state = i8;
                                    continue;
                                }
                            case 1758587480:
                                {
                                    int length = data.length;
                                    int i9 = 0 - remaining;
                                    double d = (byte) key[(length | i9) - (0x310b7971 & ~i9 & length)
                                            + ((i9 | 0x310b7971) & length)];
                                    if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                                        state = -897645243;
                                    } else {
                                        state = -1057239115;
                                    }
                                    // tail takes the count stored in remaining, so the tail case
                                    // starts from the right byte.
                                    tail = remaining;
                                    continue;
                                }
                            case 2013813686:
                                {
                                    // remaining counts the bytes after the last whole word, for
                                    // example 3 for a 7-byte array. The next state depends on
                                    // whether that count is at least one.
                                    remaining = data.length % 4;
                                    long l = remaining;
                                    int i9 = (l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31 & 1;
                                    if (i9 == 0) {
                                        state = -897645243;
                                    }
                                    if (i9 != 0) {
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
                try {
                    // objInvokeSuspend is what execute resumed with. throwOnFailure rethrows a
                    // failure, and the catch turns it into a null bitmap.
                    ResultKt.throwOnFailure(objInvokeSuspend);
                    objResult = objInvokeSuspend;
                } catch (Exception unused) {
                    return null;
                }
            } else {
                // On first entry the argument is the Unit passed by invoke, so this only rethrows
                // if a failure was passed in.
                ResultKt.throwOnFailure(objInvokeSuspend);
                try {
                    ImageLoaderClient imageLoader = this.$imageLoader;
                    ImageLoadRequest imageRequest = this.$imageRequest;
                    // label is set before execute is called. If execute suspends, the later resume
                    // then enters the label-1 branch with the result.
                    this.label = 1;
                    objResult = imageLoader.execute(imageRequest, this);
                } catch (Exception unused2) {
                    return null;
                }
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // When execute suspends, returning the COROUTINE_SUSPENDED marker keeps
                // runBlocking waiting until invokeSuspend is called again with the result.
                if (objResult == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            try {
                // A result that is not a LoadResult throws ClassCastException, which is caught. A
                // null drawable or a non-bitmap drawable also falls through to null.
                Drawable drawable = ((LoadResult) objResult).getDrawable();
                BitmapDrawable bitmapDrawable;
                if (drawable instanceof BitmapDrawable) {
                    bitmapDrawable = (BitmapDrawable) drawable;
                } else {
                    bitmapDrawable = null;
                }
                if (bitmapDrawable != null) {
                    return bitmapDrawable.getBitmap();
                }
            } catch (Exception unused3) {
            }
            return null;
        }
    }

    // Transforms data in place with key; used to decode embedded string bytes.
    public static void unmask(byte[] data, byte[] key) {
        byte[] input = data;
        byte[] keyBytes = null;
        int state = -1003175592;
        int tailIndex = 0;
        int tailPos = 0;
        int pos = 0;
        byte[] buffer = null;
        // Same dispatch pattern: each pass derives a case from state and then sets the next state.
        // The only normal exit is the return case.
        while (true) {
            int i4 = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int i5 = state >>> 8;
            int i6 = ~((~i5 | 0xbeb383ec | i4) - (i5 & 0xbeb383ec | i4));
            int i7 = -1171264002 - (i6 & 2 | -130029571 - i6);
            state = -1216566512;
            int i8 = 1;
            switch (0xbdd888e4 ^ ~i7 + (i7 | 1) * 2) {
                case -1922532006:
                    {
                        int length = buffer.length;
                        int i9 = 0 - tailIndex;
                        double d = (byte) keyBytes[OffsetOps.offset(length & 2 | MaskOps.mask(i9, length), i9 * 3)];
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        tailPos = tailIndex;
                        continue;
                    }
                case -1486048729:
                    {
                        // The test is length - length%4 > 0, that is, whether at least one whole
                        // 4-byte word exists. A 10-byte array (8 > 0) goes to the word pass first;
                        // a 3-byte array (0) goes straight to tail handling.
                        int length = data.length;
                        int i9 = 0 - (0 - data.length % 4);
                        if ((length & ~i9) - (~length & i9) <= 0) {
                            i8 = 0;
                        }
                        state = i8 != 0 ? -1515449616 : 935800592;
                        if (i8 == 0) {
                            state = -10521562;
                        }
                        // key and input are used in place, so both caller arrays are modified: key
                        // bytes are rewritten in the tail steps.
                        keyBytes = key;
                        buffer = input;
                        pos = 0;
                        continue;
                    }
                case -497756741:
                    {
                        // Rewrites the key byte at index length - tailPos, since (length | -t)*2 -
                        // (length ^ -t) equals length - t.
                        int length = buffer.length;
                        int i9 = 0 - tailPos;
                        int i10 = (length | i9) * 2 - (length ^ i9);
                        byte b = keyBytes[i10];
                        int length1 = buffer.length;
                        byte b1 = keyBytes[(i9 | length1) - (0x45569591 & ~i9 & length1) + ((i9 | 0x45569591) & length1)];
                        keyBytes[i10] = (byte) ((byte) ((byte) (b1 ^ ~b) + (byte) ((byte) (b1 | b) * 2)) + 1);
                        break;
                    }
                case 256719606:
                    {
                        // For a pos divisible by four, i9 = pos+3, i12 = pos+2 and i15 = pos+1.
                        // Each pass reads four bytes of keyBytes and of buffer as little-endian
                        // words and stores their combination back into buffer in the same byte
                        // order.
                        int i9 = pos - 1 - (pos | 0xfffffffc);
                        byte b = (byte) keyBytes[i9];
                        int i10 = (b & 0x1000000) * (b | 0x1000000) + (b & 0xfeffffff) * (~b & 0x1000000);
                        int i11 = pos + 2;
                        int i12 = i11 - (pos & 2);
                        int i13 = keyBytes[i12] & 0xff;
                        int i14 = i13 * (~i13 & 0x10000);
                        int mixed = OrOps.or(i14, i10, -1 - i14 | -1 - i10);
                        int i15 = i11 + (-1 - pos | 0xfffffffe);
                        int i16 = keyBytes[i15] & 0xff;
                        int i17 = i16 * (~i16 & 0x100);
                        int i18 = i17 - 1 - (~mixed | i17);
                        int i19 = keyBytes[pos] & 0xff;
                        int i20 = ~((i19 | (~i18 | 0xd2faa664)) - (i18 & 0xd2faa664 | i19));
                        byte b1 = (byte) buffer[i9];
                        int i21 = (b1 & 0x1000000) * (b1 | 0x1000000) + (0xfeffffff & b1) * (~b1 & 0x1000000);
                        int i22 = buffer[i12] & 0xff;
                        int i23 = i22 * (~i22 & 0x10000);
                        int i24 = buffer[i15] & 0xff;
                        int i25 = i24 * (~i24 & 0x100);
                        int i26 = buffer[pos] & 0xff;
                        double d = i20;
                        // Every comparison with NaN is false, so i20 is shifted by 0.
                        int i27 = i20 << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                        int i28 = -659933419 - (i21 & 2 | 1983400305 - i21);
                        int i29 = (~i23 ^ i28) + (i28 | i23) * 2 + 1;
                        int i30 = (i29 ^ i26) + (i29 & i26) * 2;
                        int i31 = (i30 | i25) - (0x8249843b & ~i25 & i30) + ((i25 | 0x8249843b) & i30);
                        int word = XorOps.xor(i27 | i31, i27, i31);
                        buffer[pos] = (byte) word;
                        buffer[i15] = (byte) (word >>> 8);
                        buffer[i12] = (byte) (word >>> 16);
                        buffer[i9] = (byte) (word >>> 24);
                        // (pos ^ 4) + (pos & 4)*2 equals pos + 4.
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int length = buffer.length;
                        int i32 = 0 - buffer.length % 4;
                        long l = pos;
                        // l1 reduces to length - length%4. A 10-byte array therefore has words at
                        // 0 and 4, stopping at pos 8 and leaving two tail bytes.
                        long l1 = (length | i32) * 2 - (length ^ i32);
                        int i33 = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                        if (i33 != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (i33 != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // tailIndex counts the bytes after the last whole word. The next state
                        // depends on whether it is at least one.
                        tailIndex = buffer.length % 4;
                        long l = tailIndex;
                        int i9 = (l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31 & 1;
                        if (i9 == 0) {
                            state = 935800592;
                        }
                        if (i9 != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                // The only return; the arrays have been rewritten in place by this point.
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        // Rewrites buffer[length - tailPos] using keyBytes at the same index. For
                        // a 10-byte array with tailPos 2, this is index 8.
                        int length = buffer.length;
                        int i9 = 0 - tailPos;
                        int i10 = 0 - i9;
                        int i11 = i10 | length;
                        int length1 = buffer.length;
                        byte b = buffer[(i10 ^ length1) - (~length1 & i10) * 2];
                        int length2 = buffer.length;
                        byte b1 = keyBytes[(i9 | length2) * 2 - (length2 ^ i9)];
                        buffer[i11 - i10 * 2 + (length ^ i10 ^ i11)] = (byte) ((byte) ~b1 + (byte) ((byte) (b1 | 1) * 2)
                                ^ b ^ 1);
                        // ~t + 2t equals t - 1, so the tail index counts down (2→1), moving to
                        // index 9 in the example. The next state depends on whether tailPos was
                        // below two.
                        tailIndex = ~tailPos + tailPos * 2;
                        long l = tailPos;
                        int i12 = (l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31 & 1;
                        if (i12 == 0) {
                            state = 935800592;
                        }
                        if (i12 != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            state = 935800592;
        }
    }
}
