/*
 * Builds a closed set of four route singletons. Each route's text comes from passing a byte buffer
 * and key to a private helper, then reading the buffer as UTF-8. Each nested object calls its own
 * builder in its constructor argument, so the string is computed once, when the JVM first
 * initializes that object. The builders share no state, since each allocates fresh arrays.
 */
package unnamed

import java.nio.charset.StandardCharsets

/**
 * Being sealed, a when expression over Route2 can cover the four objects without an else branch.
 */
sealed class Route2(val route: String) {
    object AddDecryptRoute : Route2(addDecryptRoute())
    object DecryptRoute : Route2(decryptRoute())
    object SubtractDecryptRoute : Route2(subtractDecryptRoute())
    object SubtractDecryptAltRoute : Route2(subtractDecryptAltRoute())

    companion object {
        // Each routine decodes buf in place using key; empty buffers are left unchanged.
        @JvmStatic
        private fun xorInplace_SUB_Decrypt_04(buf: ByteArray, key: ByteArray) {}
        @JvmStatic
        private fun xorInplace_SUB_Decrypt_06(buf: ByteArray, key: ByteArray) {}
        @JvmStatic
        private fun xorInplace_Decrypt_01(buf: ByteArray, key: ByteArray) {}
        @JvmStatic
        private fun xorInplace_Decrypt_02(buf: ByteArray, key: ByteArray) {}
        @JvmStatic
        private fun xorInplace_ADD_Decrypt_05(buf: ByteArray, key: ByteArray) {}

        /**
         * Route decoded with xorInplace_ADD_Decrypt_05.
         */
        @JvmStatic
        private fun addDecryptRoute(): String {
            val buf = ByteArray(0)
            // run limits the key array's scope to the helper call; only buf is used after it.
            run {
                val bA = ByteArray(0)
                xorInplace_ADD_Decrypt_05(buf, bA)
            }
            // Interning makes equal route text share one String instance, so identity comparisons
            // with other interned strings hold.
            return buf.toString(StandardCharsets.UTF_8).intern()
        }

        /**
         * Route decoded with xorInplace_Decrypt_02.
         */
        @JvmStatic
        private fun decryptRoute(): String {
            val buf = ByteArray(0)
            run {
                val bA = ByteArray(0)
                xorInplace_Decrypt_02(buf, bA)
            }
            return buf.toString(StandardCharsets.UTF_8).intern()
        }

        /**
         * Route decoded with xorInplace_SUB_Decrypt_06.
         */
        @JvmStatic
        private fun subtractDecryptRoute(): String {
            val buf = ByteArray(0)
            run {
                val bA = ByteArray(0)
                xorInplace_SUB_Decrypt_06(buf, bA)
            }
            return buf.toString(StandardCharsets.UTF_8).intern()
        }

        /**
         * Route decoded with xorInplace_SUB_Decrypt_04.
         */
        @JvmStatic
        private fun subtractDecryptAltRoute(): String {
            val buf = ByteArray(0)
            run {
                val bA = ByteArray(0)
                xorInplace_SUB_Decrypt_04(buf, bA)
            }
            return buf.toString(StandardCharsets.UTF_8).intern()
        }
    }
}
