/*
 * Returns the first unexpired license in a list whose package type matches, ignoring case, a
 * string stored as encrypted bytes and decrypted on each loop pass; null if none matches.
 */
package unnamed

object FastTrackPackages {

    // Decrypts [data] in place: every whole 4-byte little-endian word is XORed with the key word at
    // the same offset and then offset by a constant; the remaining tail bytes are XORed with the key.
    private fun xorDecryptInPlace(data: ByteArray, key: ByteArray) {
        // For 17 bytes this gives 16, so four words are handled and one tail byte, index 16,
        // remains.
        val alignedLength = data.size - data.size % 4
        var offset = 0
        while (offset < alignedLength) {
            // The top byte is left unmasked because shifting by 24 drops its sign-extended bits.
            val keyWord = (key[offset + 3].toInt() shl 24) or
                ((key[offset + 2].toInt() and 0xff) shl 16) or
                ((key[offset + 1].toInt() and 0xff) shl 8) or
                (key[offset].toInt() and 0xff)
            val dataWord = (data[offset + 3].toInt() shl 24) or
                ((data[offset + 2].toInt() and 0xff) shl 16) or
                ((data[offset + 1].toInt() and 0xff) shl 8) or
                (data[offset].toInt() and 0xff)
            // Int addition wraps on overflow, so the result stays within 32 bits.
            val result = (dataWord xor keyWord) + 0x9D8E125C.toInt()
            data[offset] = result.toByte()
            data[offset + 1] = (result ushr 8).toByte()
            data[offset + 2] = (result ushr 16).toByte()
            data[offset + 3] = (result ushr 24).toByte()
            offset += 4
        }
        var remaining = data.size % 4
        // The key must be at least as long as the data, or indexing it throws.
        while (remaining >= 1) {
            val index = data.size - remaining
            data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            remaining--
        }
    }

    fun getFastTrackUnlimitedPackageFromExtraPackage(extraPackagesList: List<PackageLicense?>?): PackageLicense? {
        if (extraPackagesList.isNullOrEmpty()) {
            return null
        }
        for (pl in extraPackagesList) {
            val pa = pl?.packages
            val packageType = pl?.packages?.typeValue.takeIf { pl != null && pa != null }
            // Fresh arrays are built on each pass because decryption overwrites them in place;
            // reusing them would decrypt twice.
            val encrypted =
                byteArrayOf(-96, 88, -75, -9, -13, -12, -108, 43, 32, -8, 25, -106, -3, -90, 54, -16, 2)
            val key = byteArrayOf(-71, 4, 107, 60, -30, -93, 114, -22, 42, -73, -4, 64, -27, -58, -27, 53, 105)

            xorDecryptInPlace(encrypted, key)
            // A null type never matches, and a null expired flag is skipped just like true.
            if (packageType.equals(String(encrypted, Charsets.UTF_8).intern(), ignoreCase = true) &&
                pl?.expired == false) return pl
        }
        return null
    }
}
