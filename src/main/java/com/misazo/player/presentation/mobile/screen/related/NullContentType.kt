/*
 * Provides a content-type function that ignores its argument and returns null, as one shared
 * object. Its private helper binds arr to data and buf to key, then runs a loop in which a state
 * integer picks one case per pass. One of those cases also modifies the key array.
 */
package com.misazo.player.presentation.mobile.screen.related

object NullContentType : (Any?) -> Nothing? {
    /**
     * The Nothing? return type means null is the only value this can produce, whatever item is
     * passed.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }

    // Transforms the arrays in place; not called from this object.
    private fun xorInplace_Decrypt_01(data: ByteArray, key: ByteArray) {
        lateinit var buf: ByteArray
        var k = 0
        var j = 0
        var state = -1850458006
        lateinit var arr: ByteArray
        while (true) {
            val sh = state ushr 8
            var flag = 1
            val p = (0x1000000 and state) * (state or 0x1000000) + (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)
            val mixA = sh - 1 - (p.inv() or sh)
            val mixB = -1700147435 - ((mixA and 2) or (2028104049 - mixA))
            state = -1396193641
            when (0xaebb822b.toInt() xor (mixB.inv() + (mixB or 1) * 2)) {
                -1940167324 -> {
                    val x = buf[k].toInt()
                    val neg = 0 - x
                    // (x and neg.inv()) - (x.inv() and neg) equals x - neg, which is x + x here,
                    // so the key byte is doubled modulo 256, e.g. 3 becomes 6 and 100 becomes -56.
                    buf[k] = (((x and neg.inv()).toByte() - (x.inv() and neg).toByte()).toByte())
                    state = 614229416
                    continue
                }
                -360299937 -> {
                    val value = buf[j].toDouble()
                    // Every comparison with NaN is false, so the inner expression is 1, flag stays
                    // 1 and state is set to 614229416.
                    if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) flag = 0
                    if (flag == 0) state = 427928065
                    if (flag != 0) state = 614229416
                    k = j
                    continue
                }
                399486784 -> return
                585276366 -> {
                    // Empty data leaves flag at 0 and selects the other state; either way, arr and
                    // buf are bound before any byte case reads them.
                    if (data.size <= 0) flag = 0
                    state = if (flag != 0) 1985663266 else -1396193641
                    arr = data
                    buf = key
                    j = 0
                    continue
                }
                1733787683 -> {
                    val x = arr[k].toInt()
                    val y = buf[k].toInt()
                    arr[k] = (((y.toByte() + x.toByte()).toByte()) - ((y and x).toByte() * 2).toByte()).toByte()
                    j = (k xor 1) + (k and 1) * 2
                    val lj = j.toLong()
                    val lenL = arr.size.toLong()
                    if (((((if (lj < lenL) -1 else if (lj == lenL) 0 else 1) ushr 31) and 1)) != 0) {
                        state = 1985663266
                        continue
                    }
                }
                else -> {}
            }
            state = -1396193641
        }
    }
}
