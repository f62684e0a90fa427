/*
 * Wraps a billing client that is bound to one Activity and sends outcomes to a PurchaseListener.
 * The constructor builds the client from the library builder, with an AnalyzerAdapter as the
 * purchase listener and a pending-purchases config. startPurchase connects the client through a
 * listener. Only when setup reports response code 0 does that listener query product details for
 * the given sku and pass the results to a ProductDetailsHandler that holds this helper. A
 * disconnect is reported as onGMSPurchaseFailed. unscramble and the nested decode rewrite byte
 * arrays in place with a key, and their UTF-8 output is used as log text and as a product-builder
 * field.
 */
package unnamed;

import android.app.Activity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class BillingHelper {
    /**
     * Built once in the constructor. Every startPurchase call uses this same client: e to connect
     * and d to query product details.
     */
    public final com.android.billingclient.api.b billingClient;
    public final Activity activity;
    /**
     * Receives onGMSPurchaseFailed when the billing service disconnects.
     */
    public final PurchaseListener listener;

    public BillingHelper(Activity activity, PurchaseListener listener) {
        byte[] encoded = {};
        unscramble(encoded, new byte[] {});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        byte[] encoded2 = {};
        unscramble(encoded2, new byte[] {});
        new String(encoded2, charset).intern();
        this.activity = activity;
        this.listener = listener;

        // Created after activity and listener are assigned, so the adapter sees both fields.
        // billingClient is assigned only at the end of the constructor, so it is still null if the
        // adapter reads it during construction.
        AnalyzerAdapter analyzer = new AnalyzerAdapter(this);

        // The purchase listener (c) and the pending-purchases config (a) are stored on the builder
        // before a() produces the client from it.
        com.android.billingclient.api.a.a_2 builder = new com.android.billingclient.api.a.a_2(activity);
        builder.c = analyzer;
        builder.a = new PendingPurchasesConfig();
        com.android.billingclient.api.b client = builder.a();
        byte[] encoded3 = {};
        unscramble(encoded3, new byte[] {});
        new String(encoded3, charset).intern();

        this.billingClient = client;
    }

    // Transforms data in place using key, driven by an obfuscated state machine.
    public static void unscramble(byte[] data, byte[] key) {
        // The loop works as a dispatcher. On each pass it derives a selector from state, runs one
        // case, and that case leaves state set for the next pass. The method ends only in the case
        // that executes return. The default case loops again with state at the value reset above
        // the switch. data is rewritten in place. Key bytes are also overwritten during the tail
        // phase, so a caller that passes a shared key array will see it changed.
        byte[] source = data;
        byte[] keyBytes = null;
        int remainder = 0;
        int position = 0;
        int savedRemainder = 0;
        int state = 1180709023;
        byte[] target = null;

        while (true) {
            // Works out to state << 24. Whether bit 24 is set or clear, one product is zero and
            // the other is state times 0x1000000.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = BitCombiner.combine(shifted, high, 1, -1 - shifted | -1 - high);
            int selector = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            // Both values are reset on every pass. A case that assigns neither one leaves state at
            // this reset value.
            int nextState = 1565752577;
            state = 1621215041;

            switch (selector - 814310662 - (selector & 0xcf769afa) * 2) {
                case -2000520841: {
                    int length = target.length;
                    // 0 - (0 - remainder) is just remainder. In the next line, (x & ~y) * 2 - (x ^
                    // y) equals x - y, so the key byte read is keyBytes[length - remainder].
                    int index = 0 - (0 - remainder);
                    double value = (byte) keyBytes[(length & ~index) * 2 - (length ^ index)];
                    int positive;
                    // Every comparison with NaN is false, so the ternary gives 1 and positive is 1
                    // for every key byte. state therefore takes nextState. savedRemainder keeps
                    // the current remainder for the tail-writing cases.
                    if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                        positive = 0;
                    } else {
                        positive = 1;
                    }
                    if (positive == 0) {
                        nextState = 1621215041;
                    }
                    if (positive != 0) {
                        state = nextState;
                    } else {
                        state = -1164716566;
                    }
                    savedRemainder = remainder;
                    continue;
                }
                // Handles one four-byte block at position. The key bytes and the data bytes are
                // each built into an int, little-endian: the byte at index3 goes to bits 24 and
                // up, index2 to 16, index1 to 8, and the byte at position to the low bits. The two
                // ints are mixed, and the result is written back in the same byte order.
                case -870579640: {
                    // Works out to position + 3. position is a multiple of 4, so position |
                    // 0xfffffffc is -4. Example: position 8 gives 8 - 1 + 4 = 11.
                    int index3 = position - 1 - (position | 0xfffffffc);
                    byte keyByte3 = (byte) keyBytes[index3];
                    // Equals keyByte3 << 24 for negative and non-negative bytes alike. keyMid and
                    // keyLow place the next bytes at bits 16 and 8, because for any b in 0..255,
                    // ~b & mask is just the mask.
                    int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000)
                            + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                    // Works out to position + 2. Bit 1 of position is clear, so ~position |
                    // 0xfffffffd is -1. Example: position 8 gives 10.
                    int index2 = position + 3 + (-1 - position | 0xfffffffd);
                    int keyByte2 = keyBytes[index2] & 0xff;
                    int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                    int keyUpper = ~((0xb46b5cf6 | ~keyMid | keyHigh) - (keyMid & 0xb46b5cf6 | keyHigh));
                    int index1 = MaskCombiner.combine(0xf821c5cc & position, position, 1, 0xf821c5cd & position);
                    int keyByte1 = keyBytes[index1] & 0xff;
                    int keyLow = keyByte1 * (~keyByte1 & 0x100);
                    int keyByte0 = keyBytes[position] & 0xff;
                    int keyWord = (~keyByte0 & keyLow + keyUpper - (keyLow & keyUpper)) + keyByte0;
                    byte dataByte3 = (byte) target[index3];
                    int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000)
                            + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                    int dataByte2 = target[index2] & 0xff;
                    int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                    int dataUpper = ~((dataHigh | (~dataMid | 0xaf2f3113)) - (dataMid & 0xaf2f3113 | dataHigh));
                    int dataByte1 = target[index1] & 0xff;
                    int dataLow = dataByte1 * (~dataByte1 & 0x100);
                    int dataPartial = BitCombiner.combine(dataLow, dataUpper, 1, -1 - dataLow | -1 - dataUpper);
                    int dataWord = dataPartial - 1 - (~(target[position] & 0xff) | dataPartial);
                    double keyValue = keyWord;
                    // Comparisons with NaN are false, so the shift count is 1 >>> 31 = 0 and
                    // shiftedKey equals keyWord.
                    int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                    // (x ^ c) + (x & c) * 2 equals x + c, so salted is keyWord plus the constant,
                    // wrapping on int overflow.
                    int salted = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                    // a + b - (a & b) * 2 equals a ^ b, so word is salted XOR dataWord. Its four
                    // bytes then replace the block.
                    int word = salted + dataWord - (salted & dataWord) * 2;
                    target[position] = (byte) word;
                    target[index1] = (byte) (word >>> 8);
                    target[index2] = (byte) (word >>> 16);
                    target[index3] = (byte) (word >>> 24);
                    // (p ^ 4) + (p & 4) * 2 equals p + 4, which moves to the next block.
                    position = (position ^ 4) + (position & 4) * 2;
                    int length = target.length;
                    int tailSize = BlockSize.remainder(target.length);
                    long current = position;
                    // (x & ~y) * 2 - (x ^ y) equals x - y, so limit is length minus tailSize. If
                    // tailSize is 2 for a 10-byte array, the block phase stops once position
                    // reaches 8.
                    long limit = (length & ~tailSize) * 2 - (length ^ tailSize);
                    if (((current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1) != 0) {
                        state = 1910359311;
                        continue;
                    }
                    state = 1621215041;
                    continue;
                }
                case -97532338: {
                    // Counts the trailing bytes that do not fill a block (0 to 3). The comparison
                    // below flags remainder < 1, meaning there is no tail.
                    remainder = target.length % 4;
                    long rem = remainder;
                    int below = (rem < 1L ? -1 : rem == 1L ? 0 : 1) >>> 31 & 1;
                    if (below != 0) {
                        state = 986083301;
                    }
                    if (below != 0) {
                        continue;
                    }
                    break;
                }
                case 298177592: {
                    // Overwrites a key byte with the byte-wide sum of two key bytes, since (x ^ y)
                    // + (x & y) * 2 is x + y. This is where the key array changes.
                    int length = target.length;
                    int negSaved = 0 - savedRemainder;
                    int index = OffsetAdder.add(length & 2 | OffsetMasker.mask(negSaved, -4, length), negSaved * 3);
                    byte current = keyBytes[index];
                    int length1 = target.length;
                    int saved = 0 - negSaved;
                    int combined = saved | length1;
                    byte previous = keyBytes[IndexMixer.mix(saved, 2, combined, length1 ^ saved ^ combined)];
                    keyBytes[index] = (byte) ((byte) (previous ^ current) + (byte) ((byte) (previous & current) * 2));
                    state = 1565752577;
                    continue;
                }
                case 373627814:
                    return;
                // Writes one tail byte at length - savedRemainder, since (x | y) * 2 - (x ^ y) is
                // x + y with y = -savedRemainder. The stored value works out to keyByte ^
                // dataByte. Example: length 7 with savedRemainder 3 writes index 4.
                case 975213712: {
                    int length = target.length;
                    int negSaved = 0 - savedRemainder;
                    int length1 = target.length;
                    int notNegSaved = ~negSaved;
                    byte dataByte = target[(length1 | negSaved) - (0xd8e528c6 & notNegSaved & length1)
                            + ((negSaved | 0xd8e528c6) & length1)];
                    int length2 = target.length;
                    byte keyByte = keyBytes[(length2 ^ notNegSaved) + (length2 | negSaved) * 2 + 1];
                    target[(length | negSaved) * 2 - (length ^ negSaved)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                            + (byte) ((byte) (~keyByte & dataByte) * 2));
                    // ~s + s * 2 equals s - 1, so remainder drops by one trailing byte on each
                    // pass. The check below flags savedRemainder < 2, which is the last tail byte.
                    remainder = ~savedRemainder + savedRemainder * 2;
                    long saved = savedRemainder;
                    int below = (saved < 2L ? -1 : saved == 2L ? 0 : 1) >>> 31 & 1;
                    if (below != 0) {
                        state = 986083301;
                    }
                    if (below != 0) {
                        continue;
                    }
                    break;
                }
                case 1548321255: {
                    // Setup case. tailSize is length % 4. (x & ~y) - (~x & y) is x - y, so the
                    // test asks whether length minus its tail is positive, meaning there is at
                    // least one full block. Example: a 3-byte array gives 3 - 3 = 0. The case then
                    // binds key, data and position 0 for the cases that follow.
                    int length = data.length;
                    int tailSize = 0 - (0 - data.length % 4);
                    if ((length & ~tailSize) - (~length & tailSize) <= 0) {
                        state = 1621215041;
                    } else {
                        state = 1910359311;
                    }
                    keyBytes = key;
                    target = source;
                    position = 0;
                    continue;
                }
                default:
                    continue;
            }
            state = -1138188205;
        }
    }

    /**
     * Nothing is done with sku until the connection listener reports setup finished. Every call
     * builds a new listener and registers it on the shared client.
     */
    public final void startPurchase(String sku) {
        byte[] encoded = {};
        unscramble(encoded, new byte[] {});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();

        // The anonymous listener captures sku and the enclosing helper. Both are used only in
        // onBillingSetupFinished.
        BillingStateListener connectionListener = new BillingStateListener() {
            // Transforms data in place using key, driven by an obfuscated state machine.
            public static void decode(byte[] data, byte[] key) {
                // Uses the same dispatch loop as unscramble but with its own state values. A setup
                // case binds key and data, a block case rewrites four bytes at a time, and tail
                // cases handle up to three trailing bytes. Key bytes are also written during the
                // tail.
                byte[] source = data;
                byte[] target = null;
                int state = -1389089525;
                int position = 0;
                int savedRemainder = 0;
                int remainder = 0;
                byte[] keyBytes = null;

                while (true) {
                    int shifted = state >>> 8;
                    int positive = 1;
                    int mixed = shifted - 1 - (~((state & 0x1000000) * (state | 0x1000000)
                            + (state & 0xfeffffff) * (~state & 0x1000000)) | shifted);
                    int selector = mixed & 2 | -2104218099 - mixed;
                    state = -2024148284;
                    int nextState = 1522413725;

                    switch (1911905970 - selector + (~(1643061898 - selector) & 0xeff9c3d8) * 2) {
                        case -1823706763: {
                            int index3 = MaskCombiner.combine(0x7ef3fee8 & position, position, 3, 0x7ef3feeb & position);
                            byte keyByte3 = (byte) keyBytes[index3];
                            int notPosition = -1 - position;
                            int index2 = position + 3 + (notPosition | 0xfffffffd);
                            int keyByte2 = keyBytes[index2] & 0xff;
                            int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                            int keyUpper = keyMid - 1 - (~((keyByte3 & 0x1000000) * (keyByte3 | 0x1000000)
                                    + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000)) | keyMid);
                            int index1 = position + 2 + (notPosition | 0xfffffffe);
                            int keyByte1 = keyBytes[index1] & 0xff;
                            int keyLow = keyByte1 * (~keyByte1 & 0x100);
                            int keyPartial = ~((~keyLow | 0x7003ce98 | keyUpper) - (keyLow & 0x7003ce98 | keyUpper));
                            int keyByte0 = keyBytes[position] & 0xff;
                            int keyWord = BitCombiner.combine(keyPartial, keyByte0, 1, -1 - keyPartial | -1 - keyByte0);
                            byte dataByte3 = (byte) target[index3];
                            int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000)
                                    + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                            int dataByte2 = target[index2] & 0xff;
                            int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                            int dataUpper = ~((dataHigh | (0x6d04865b | ~dataMid)) - (dataMid & 0x6d04865b | dataHigh));
                            int dataByte1 = target[index1] & 0xff;
                            int dataLow = dataByte1 * (~dataByte1 & 0x100);
                            int dataPartial = MaskCombiner.combine(~dataUpper & 0xa2169ab9 & dataLow, dataLow, dataUpper,
                                    (dataUpper | 0xa2169ab9) & dataLow);
                            int dataByte0 = target[position] & 0xff;
                            int dataWord = ~((~dataPartial | 0xcb4557bf | dataByte0) - (dataPartial & 0xcb4557bf | dataByte0));
                            double keyValue = keyWord;
                            // As in unscramble, comparing with NaN gives 1, so the shift count is
                            // 0 and shiftedKey equals keyWord.
                            int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                            int word = ShiftMixer.mix(shiftedKey, dataWord, (~dataWord | shiftedKey) * 2);
                            target[position] = (byte) word;
                            target[index1] = (byte) (word >>> 8);
                            target[index2] = (byte) (word >>> 16);
                            target[index3] = (byte) (word >>> 24);
                            // (p ^ 4) + (p & 4) * 2 equals p + 4, which advances one block.
                            position = (position ^ 4) + (position & 4) * 2;
                            int length = target.length;
                            int negTail = 0 - target.length % 4;
                            long current = position;
                            long limit = OffsetAdder.add(OffsetMasker.mask(negTail, -4, length) | length & 2, negTail * 3);
                            int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                            if (below != 0) {
                                state = 1522413725;
                            } else {
                                state = -1993570078;
                            }
                            if (below != 0) {
                                continue;
                            }
                            state = 2143844109;
                            continue;
                        }
                        case -1116522636: {
                            int length = target.length;
                            int saved = 0 - (0 - savedRemainder);
                            int notSaved = ~saved;
                            int index = (length & notSaved) * 2 - (length ^ saved);
                            byte current = keyBytes[index];
                            int length1 = target.length;
                            byte previous = keyBytes[(notSaved & length1) - (saved & ~length1)];
                            keyBytes[index] = (byte) ((byte) (previous ^ current) + (byte) ((byte) (previous & current) * 2));
                            continue;
                        }
                        case -743683086: {
                            int length = target.length;
                            // Reads keyBytes near length - remainder. The NaN comparison yields 1,
                            // so positive stays 1 and neither state override below runs.
                            // savedRemainder then records remainder.
                            int negRemainder = 0 - remainder;
                            double value = (byte) keyBytes[(length | negRemainder) - (0x62a9adf9 & ~negRemainder & length)
                                    + ((negRemainder | 0x62a9adf9) & length)];
                            if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                                positive = 0;
                            }
                            if (positive == 0) {
                                state = -1993570078;
                            }
                            if (positive == 0) {
                                state = 805318515;
                            }
                            savedRemainder = remainder;
                            continue;
                        }
                        case 52657964: {
                            // Trailing byte count, 0 to 3. A value below 1 means there is no tail
                            // to process.
                            remainder = target.length % 4;
                            long rem = remainder;
                            if (((rem < 1L ? -1 : rem == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                                state = -1993570078;
                                continue;
                            }
                            break;
                        }
                        case 82963314: {
                            int length = data.length;
                            int negTail = 0 - data.length % 4;
                            // (x ^ ~y) + (x | y) * 2 + 1 equals x + y. With y = -(length % 4) that
                            // is length rounded down to a multiple of 4, so <= 0 means no full
                            // block. Example: length 3 gives 0.
                            if ((length ^ ~negTail) + (length | negTail) * 2 + 1 <= 0) {
                                positive = 0;
                            }
                            if (positive == 0) {
                                nextState = -1993570078;
                            }
                            if (positive != 0) {
                                state = nextState;
                            } else {
                                state = 2143844109;
                            }
                            keyBytes = key;
                            target = source;
                            position = 0;
                            continue;
                        }
                        case 773710557:
                            return;
                        case 1276874167: {
                            int length = target.length;
                            int negSaved = 0 - savedRemainder;
                            int saved = 0 - negSaved;
                            int length1 = target.length;
                            int combined = saved | length1;
                            byte dataByte = target[IndexMixer.mix(saved, 2, combined, length1 ^ saved ^ combined)];
                            int length2 = target.length;
                            byte keyByte = keyBytes[OffsetAdder.add(OffsetMasker.mask(negSaved, -4, length2) | length2 & 2,
                                    negSaved * 3)];
                            // The stored byte works out to keyByte ^ dataByte, because (x | y) * 2
                            // - x - y is x ^ y.
                            target[(length & ~saved) * 2 - (length ^ saved)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                                    - (byte) keyByte) - (byte) dataByte);
                            // Works out to savedRemainder - 1: 0x0c8b636a and 0xf3749c95 are
                            // bitwise complements, and the added constant cancels them. Example: 2
                            // gives 1, so the tail counts down one byte per pass.
                            remainder = (0xc8b636a ^ savedRemainder) + (savedRemainder | 0xf3749c95) * 2 - -210461547;
                            long savedValue = savedRemainder;
                            if (((savedValue < 2L ? -1 : savedValue == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                                state = -1993570078;
                                continue;
                            }
                            break;
                        }
                        default:
                            state = -1993570078;
                            continue;
                    }
                    state = -90985124;
                }
            }

            @Override
            public final void onBillingServiceDisconnected() {
                // A lost connection is reported to the listener as a purchase failure. No
                // reconnect is attempted here.
                BillingHelper.this.listener.onGMSPurchaseFailed();
            }

            @Override
            public final void onBillingSetupFinished(com.android.billingclient.api.d result) {
                byte[] encoded1 = {};
                decode(encoded1, new byte[] {});
                Charset charset1 = StandardCharsets.UTF_8;
                new String(encoded1, charset1).intern();
                // Only response code 0 goes on to the product query. Any other code returns
                // without calling the listener or the client.
                if (result.a == 0) {
                    Logger.Companion logger = Logger.Companion;
                    byte[] encoded2 = {};
                    decode(encoded2, new byte[] {});
                    logger.log(new String(encoded2, charset1).intern());
                    com.android.billingclient.api.f.b.a productBuilder = new com.android.billingclient.api.f.b.a();
                    // The sku becomes field a of the product entry, and field b is filled from the
                    // transformed bytes read as UTF-8.
                    productBuilder.a = sku;
                    byte[] encoded3 = {};
                    BillingHelper.unscramble(encoded3, new byte[] {});
                    productBuilder.b = new String(encoded3, charset1).intern();
                    // The query covers exactly one product, the one for sku.
                    List list = ListUtils.listOf(productBuilder.a());
                    com.android.billingclient.api.f.a paramsBuilder = new com.android.billingclient.api.f.a();
                    paramsBuilder.b(list);
                    com.android.billingclient.api.f params = paramsBuilder.a();
                    byte[] encoded4 = {};
                    BillingHelper.unscramble(encoded4, new byte[] {});
                    new String(encoded4, charset1).intern();
                    BillingHelper helper = BillingHelper.this;
                    // The query results are passed to a ProductDetailsHandler, which receives this
                    // helper.
                    helper.billingClient.d(params, new ProductDetailsHandler(helper));
                }
            }
        };

        // Registers the listener on the shared client. Setup and disconnect outcomes arrive
        // through its two callbacks.
        this.billingClient.e(connectionListener);
    }
}
