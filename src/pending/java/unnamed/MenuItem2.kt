/*
 * Models one menu entry: a MenuKey with an optional icon, title resource, literal title or avatar
 * URL, and a profile flag. toString builds text by alternating labels decoded from private byte
 * arrays with each property value.
 */
package unnamed

data class MenuItem2(
    val menuKey: MenuKey,
    val iconRes: Int? = null,
    val titleRes: Int? = null,
    val titleText: String? = null,
    val avatarUrl: String? = null,
    val isProfile: Boolean = false
) {
    // ⬛ 커스텀 toString()
    override fun toString(): String {
        // Labels and values alternate in constructor order, and a null property is appended as the
        // text null.
        return buildString {
            append(xorDecrypt(encPrefix, encKey))
            append(menuKey)

            append(xorDecrypt(encBeforeIconRes, encKey))
            append(iconRes)

            append(xorDecrypt(encBeforeTitleRes, encKey))
            append(titleRes)

            append(xorDecrypt(encBeforeTitleText, encKey))
            append(titleText)

            append(xorDecrypt(encBeforeAvatarUrl, encKey))
            append(avatarUrl)

            append(xorDecrypt(encBeforeIsProfile, encKey))
            append(isProfile)

            append(xorDecrypt(encSuffix, encKey))
        }
    }

    /**
     * These arrays are shared by every instance, and each label is decoded again on each toString
     * call.
     */
    companion object {
        // ⬛ 정적 필드
        private val encKey = byteArrayOf()

        private val encPrefix = byteArrayOf()
        private val encBeforeIconRes = byteArrayOf()
        private val encBeforeTitleRes = byteArrayOf()
        private val encBeforeTitleText = byteArrayOf()
        private val encBeforeAvatarUrl = byteArrayOf()
        private val encBeforeIsProfile = byteArrayOf()
        private val encSuffix = byteArrayOf(88)
    }

    // ⬛ XOR 디코딩 함수
    private fun xorDecrypt(encrypted: ByteArray, key: ByteArray): String {
        // Each output byte is the input byte XORed with the key byte at the same index, so the key
        // must be at least as long as the input.
        val out = ByteArray(encrypted.size)
        encrypted.indices.forEach { i ->
            out[i] = (encrypted[i].toInt() xor key[i].toInt()).toByte()
        }
        // Interning returns the pooled String instance, so equal decoded labels share one object.
        return String(out, Charsets.UTF_8).intern()
    }
}
