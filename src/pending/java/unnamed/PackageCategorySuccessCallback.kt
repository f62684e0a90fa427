/*
 * Adapts TvPackageActivity.onLoadPackageCategorySuccess into a one-argument Kotlin function that
 * takes a nullable PackagesCategoryResponse. invoke casts the stored receiver and forwards the
 * response, including null.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl as jh6

class PackageCategorySuccessCallback(receiver: Any?) : jh6(
    1,
    receiver,
    TvPackageActivity::class.java,
    decodeName(),
    decodeSignature(),
    0
), Function1<PackagesCategoryResponse?, Unit>  {
    override fun invoke(
        response: PackagesCategoryResponse?
    ) = (receiver as TvPackageActivity).onLoadPackageCategorySuccess(response)

    companion object {
        // Runs during superclass construction and supplies the function name; decodeSignature
        // supplies the signature the same way.
        private fun decodeName(): String {
            val payload = byteArrayOf()
            val keyBytes = byteArrayOf()
            xorInplaceDecrypt01(payload, keyBytes)
            return String(payload, Charsets.UTF_8).intern()
        }

        private fun decodeSignature(): String {
            val p2 = byteArrayOf()
            val k2 = byteArrayOf()
            xorInplaceDecrypt01(p2, k2)
            return String(p2, Charsets.UTF_8).intern()
        }

        // XORs every data byte in place with the key byte at the same index
        private fun xorInplaceDecrypt01(data: ByteArray, key: ByteArray) {
            // The key is indexed by data position, so a shorter key throws
            // ArrayIndexOutOfBoundsException and extra key bytes are ignored.
            for (i in data.indices) {
                data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
            }
        }
    }
}
