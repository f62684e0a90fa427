/*
 * Supplies a CameraCaptureService on demand as a zero-argument function. Each invoke() resolves it
 * from the Koin scope attached to the given ComponentCallbacks, forwarding the optional qualifier
 * and parameters producer. A private companion routine rewrites a byte array in place, word by
 * word, against a key array.
 */
package unnamed

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.functions.Function0

class KoinInjectProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<CameraCaptureService> {

    override fun invoke(): CameraCaptureService =
        callbacks.getKoinScope().get(CameraCaptureService::class, qualifier, parameters)

    companion object {

        /**
         * 原地解密 from（to 为密钥）：
         * 按 4 字节小端字计算 数据字 ^ (密钥字 + 常量)，
         * 末尾不足 4 字节的部分逐字节与密钥异或。
         */
        private fun xorInplace_SUB_Decrypt_04(from: ByteArray, to: ByteArray) {
            // Example: size 10 gives wordEnd 8, so bytes 0..7 go through the word loop and bytes
            // 8..9 through the tail loop; to must be at least as long as from.
            val wordEnd = from.size - from.size % 4
            var offset = 0
            while (offset < wordEnd) {
                val keyWord = (to[offset].toInt() and 0xff) or
                    ((to[offset + 1].toInt() and 0xff) shl 8) or
                    ((to[offset + 2].toInt() and 0xff) shl 16) or
                    (to[offset + 3].toInt() shl 24)
                val dataWord = (from[offset].toInt() and 0xff) or
                    ((from[offset + 1].toInt() and 0xff) shl 8) or
                    ((from[offset + 2].toInt() and 0xff) shl 16) or
                    (from[offset + 3].toInt() shl 24)
                val result = (keyWord + 0xe715d017.toInt()) xor dataWord
                from[offset] = result.toByte()
                from[offset + 1] = (result ushr 8).toByte()
                from[offset + 2] = (result ushr 16).toByte()
                from[offset + 3] = (result ushr 24).toByte()
                offset += 4
            }
            for (index in wordEnd until from.size) {
                from[index] = (from[index].toInt() xor to[index].toInt()).toByte()
            }
        }
    }
}
