/*
 * Sets the logout state to Result2.Empty from a suspend helper, and decodes a byte array in place
 * against a key in a loop whose branches are chosen by a state integer. The decoder's arrays and
 * indices are locals that last across passes, and each branch writes the state that picks the next
 * one.
 */
package unnamed

private suspend fun emitLogoutState(viewModel: MonomaxMainViewModel) {
    viewModel._logoutState.k(
        Result2.Empty
    )
}

// Decodes data in place with key; the control flow is flattened into a state machine.
private fun xorInplace_Decrypt_01(data: ByteArray, key: ByteArray) {
    // Both references stay null until the branch that checks data.size assigns them, so every
    // other branch's !! depends on that branch running first.
    var keyRef: ByteArray? = null
    var index = 0
    var nextIndex = 0
    var state = -1850458006
    var dataRef: ByteArray? = null
    while (true) {
        val shifted = state ushr 8
        var flag = 1
        val mixed = shifted - 1 - (((0x1000000 and state) * (state or 0x1000000) + (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or shifted)
        val selector = -1700147435 - ((mixed and 2) or (2028104049 - mixed))
        state = -1396193641
        when (0xaebb822b.toInt() xor (selector.inv() + (selector or 1) * 2)) {
            -1940167324 -> {
                val keyByte = keyRef!![index].toInt()
                val negated = 0 - keyByte
                // (keyByte and negated.inv()) - (keyByte.inv() and negated) is keyByte minus its
                // negation, so the key byte is doubled and truncated to a byte and then stored
                // back; for example, 3 becomes 6.
                keyRef!![index] = ((keyByte and negated.inv()).toByte() - (keyByte.inv() and negated).toByte()).toByte()
                state = 614229416
                continue
            }
            -360299937 -> {
                val value = keyRef!![nextIndex].toDouble()
                if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                if (flag == 0) {
                    state = 427928065
                }
                if (flag != 0) {
                    state = 614229416
                }
                index = nextIndex
                continue
            }
            399486784 -> return
            585276366 -> {
                if (data.size <= 0) {
                    flag = 0
                }
                state = if (flag != 0) {
                    1985663266
                } else {
                    -1396193641
                }
                dataRef = data
                keyRef = key
                nextIndex = 0
                continue
            }
            1733787683 -> {
                val dataByte = dataRef!![index].toInt()
                val keyByte = keyRef!![index].toInt()
                // The sum minus twice the AND equals the XOR, so the data byte becomes data xor
                // key; for example, 5 and 3 give 8 - 2 = 6.
                dataRef!![index] = ((keyByte + dataByte).toByte() - ((keyByte and dataByte).toByte() * 2).toByte()).toByte()
                // (index xor 1) + (index and 1) * 2 is index + 1; for example, 2 gives 3 + 0 and 3
                // gives 2 + 2.
                nextIndex = (index xor 1) + (index and 1) * 2
                val position = nextIndex.toLong()
                val limit = dataRef!!.size.toLong()
                if ((((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1) != 0) {
                    state = 1985663266
                    continue
                }
            }
            else -> {
            }
        }
        state = -1396193641
    }
}
