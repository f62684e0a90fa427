/*
 * Coroutine body that sends one HTTP request and returns the trimmed response body as public IP
 * text. The URL, the fallback text and the error strings are all decoded at run time by
 * xorInplace_Decrypt_01, which XORs a byte array in place with a key. Any exception is logged and
 * turned into a returned string, so the coroutine does not fail; create and invoke give each start
 * a fresh instance bound to the same repository.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@CoroutineDebugInfo(c = "com.example.data.network.NetworkCheckerRepositoryImpl$fetchPublicIP$2", f = "NetworkCheckerRepository.kt", l = {}, m = "invokeSuspend", v = 2)
public final class NetworkIpFetchCoroutine extends SuspendBlock implements Function2 {
    public final NetworkCheckerRepositoryImpl repository;

    public NetworkIpFetchCoroutine(NetworkCheckerRepositoryImpl repository, Continuation<? super NetworkIpFetchCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance for each start keeps runs from sharing state; obj is ignored.
        return (Continuation<Unit>) (Continuation) new NetworkIpFetchCoroutine(this.repository, (Continuation) continuation);
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScopeProvider for the cast to succeed.
        return ((NetworkIpFetchCoroutine) (Object) create((CoroutineScopeProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Obfuscated state machine that decodes data in place with the key bytes.
    public static void xorInplace_Decrypt_01(byte[] data, byte[] keyBytes) {
        // The setup case points target at data and key at keyBytes, so both of the caller's arrays
        // are changed in place.
        byte[] key = null;
        int index = 0;
        int nextIndex = 0;
        int state = -1850458006;
        byte[] target = null;
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            // The product sum equals state * 0x1000000, so the case label is mixed from state
            // shifted left by 24 bits and state shifted right by 8 bits.
            int mixed = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int mixed2 = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            switch (0xaebb822b ^ ~mixed2 + (mixed2 | 1) * 2) {
                case -1940167324:
                    {
                        byte keyByte = key[index];
                        int negKeyByte = 0 - (byte) keyByte;
                        // (a & ~b) - (~a & b) equals a - b, and b is -keyByte, so the key byte is
                        // doubled and wrapped to eight bits; e.g. 100 becomes -56.
                        key[index] = (byte) ((byte) (keyByte & ~negKeyByte) - (byte) (~keyByte & negKeyByte));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double keyValue = (byte) key[nextIndex];
                        // Ordered comparisons with NaN are false, so this yields 1 and flag stays
                        // 1.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        index = nextIndex;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    if (data.length <= 0) {
                        state = -1396193641;
                    } else {
                        state = 1985663266;
                    }
                    target = data;
                    // Key bytes are read at the same indices as data, so keyBytes needs at least
                    // data.length entries.
                    key = keyBytes;
                    nextIndex = 0;
                    continue;
                case 1733787683:
                    {
                        byte dataByte = target[index];
                        byte keyByte = key[index];
                        // (k + d) - 2(k & d) equals k XOR d; e.g. data 0x5A with key 0x0F gives
                        // 0x55.
                        target[index] = (byte) ((byte) ((byte) keyByte + (byte) dataByte) - (byte) ((byte) (keyByte & dataByte) * 2));
                        // Equals index + 1: for an even index the XOR adds 1, and for an odd index
                        // it subtracts 1 while the second term adds 2.
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long position = nextIndex;
                        long length = target.length;
                        // Only nextIndex < length gives -1, whose sign bit becomes 1, so the byte
                        // loop goes on until target ends.
                        if (((position < length ? -1 : position == length ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1985663266;
                            continue;
                        }
                        break;
                    }
                default:
                    break;
            }
            state = -1396193641;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            HttpRequest.Builder builder = new HttpRequest.Builder();
            byte[] urlBytes = {};
            xorInplace_Decrypt_01(urlBytes,
                    new byte[]{});
            builder.url(new String(urlBytes, StandardCharsets.UTF_8).intern());
            HttpRequest request = new HttpRequest(builder);
            // getClass() throws NullPointerException if the client is null.
            this.repository.client.getClass();
            String publicIp = StringHelpers.trim(new HttpCall(this.repository.client, request).execute().body.string()).toString();
            if (publicIp != null) {
                return publicIp;
            }
            byte[] fallbackBytes = {-60};
            xorInplace_Decrypt_01(fallbackBytes, new byte[]{});
            return new String(fallbackBytes, StandardCharsets.UTF_8).intern();
        } catch (Exception e) {
            AppLog.Tree tree = AppLog.TREE;
            byte[] messageBytes = {};
            xorInplace_Decrypt_01(messageBytes, new byte[]{});
            tree.d(e, new String(messageBytes, StandardCharsets.UTF_8).intern());
            byte[] errorBytes = {-31};
            xorInplace_Decrypt_01(errorBytes, new byte[]{});
            return new String(errorBytes, StandardCharsets.UTF_8).intern();
        }
    }
}
