/*
 * Supplies a BaseViewModel2 as a zero-argument function bound to an activity. invoke() gathers the
 * activity's ViewModelStore, the creation extras and its Koin scope, then hands them with the
 * optional qualifier and parameters to Koin's resolveViewModel. A private companion routine
 * transforms a byte array in place against a key array, xoring each word before adding a constant.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.functions.Function0

class KoinViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<BaseViewModel2> {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): BaseViewModel2 {
        // Using the activity's own store ties the view model to that activity, so repeated invokes
        // go through the same store.
        val viewModelStore = activity.viewModelStore
        // 未提供 extras 时使用 Activity 默认的创建参数
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        return resolveViewModel(
            BaseViewModel2::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters,
        )
    }

    companion object {

        /**
         * 原地解密 from（to 为密钥）：
         * 按 4 字节小端字计算 (密钥字 ^ 数据字) + 常量，
         * 末尾不足 4 字节的部分逐字节与密钥异或。
         */
        private fun xorInplace_SUB_Decrypt_06(from: ByteArray, to: ByteArray) {
            // Only whole 4-byte words enter the loop; e.g. size 7 gives wordEnd 4, leaving bytes
            // 4..6 to the tail loop, and to must be at least from.size long.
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
                // The addition wraps modulo 2^32, and the result is written back in the same
                // little-endian order it was read.
                val result = (keyWord xor dataWord) + 0x9d8e125c.toInt()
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
