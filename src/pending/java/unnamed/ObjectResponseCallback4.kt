/*
 * Adapts a Retrofit callback for an untyped response into two caller-supplied functions.
 * onResponse passes the body of a 200 straight to successCallBack, even if it is null. For any
 * other status it logs the code with a decoded text and hands the raw message, the status and
 * failedCallback to ErrorReporter. onFailure logs the throwable and reports code 0 with its string
 * form. Every fixed text comes from xorDecrypt, which rewrites a byte array in place before it is
 * read as UTF-8.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import retrofit2.Call
import retrofit2.Callback

/**
 * successCallBack takes Any?, so a 200 with no body still counts as success here.
 */
class ObjectResponseCallback4(
    private val successCallBack: Function1<Any?, Unit>,
    private val failedCallback: Function2<Int, String, Unit>,
) : Callback<Any> {

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        val charset: Charset = StandardCharsets.UTF_8
        val retrofitResponse = response.raw
        val responseCode = retrofitResponse.code

        if (responseCode == 200) {
            successCallBack.invoke(response.body)
            // Returning here keeps the logging and ErrorReporter from running on a 200.
            return
        }
        val logBytes = byteArrayOf()
        xorDecrypt(logBytes, byteArrayOf())
        Logger4.logger.log(LogMessages.format(
            responseCode,
            String(logBytes, charset).intern()
        ))

        // The same raw message fills two argument slots of ErrorReporter.report.
        val message = retrofitResponse.message
        val errorBytes = byteArrayOf()
        xorDecrypt(errorBytes, byteArrayOf())
        ErrorReporter.report(
            String(errorBytes, charset),
            message,
            failedCallback,
            responseCode,
            message
        )
    }

    /**
     * Used for transport errors that produced no HTTP response; the code is 0 and the text is the
     * throwable's toString.
     */
    override fun onFailure(call: Call<Any>, throwable: Throwable) {
        val charset: Charset = StandardCharsets.UTF_8
        val failureBytes = byteArrayOf()
        xorDecrypt(failureBytes, byteArrayOf())
        Logger4.logger.log(ErrorFactory.create(String(failureBytes, charset).intern(), throwable))
        failedCallback.invoke(0, throwable.toString())
    }

    private companion object {
        // Decodes [data] in place with [key]; the control flow is deliberately scrambled.
        private fun xorDecrypt(data: ByteArray, key: ByteArray) {
            var keyBytes: ByteArray? = null
            var index = 0
            var nextIndex = 0
            // Plays the same role as state in teaDecrypt: each pass derives a selector from it,
            // and only the branch for 399486784 returns.
            var state = -1850458006
            var target: ByteArray? = null
            while (true) {
                val high = state ushr 8
                var flag = 1
                val mixed = high - 1 -
                    (((0x1000000 and state) * (state or 0x1000000) + (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or high)
                val selector = -1700147435 - ((mixed and 2) or (2028104049 - mixed))
                state = -1396193641
                when (0xaebb822b.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                    -1940167324 -> {
                        val b = keyBytes!![index].toInt()
                        val negB = 0 - b
                        // (b and not(-b)) - (not b and -b) equals b - (-b), so the key byte is
                        // doubled and truncated to a byte; for example, 3 becomes 6.
                        keyBytes[index] = ((b and negB.inv()).toByte() - (b.inv() and negB).toByte()).toByte()
                        state = 614229416
                        continue
                    }
                    -360299937 -> {
                        val value = keyBytes!![nextIndex].toInt().toDouble()
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 427928065
                        }
                        if (flag != 0) {
                            state = 614229416
                        }
                        // The index advanced by the XOR branch becomes the working index for the
                        // next step.
                        index = nextIndex
                        continue
                    }
                    399486784 -> return
                    585276366 -> {
                        // An empty data array clears flag and selects state -1396193641 instead of
                        // 1985663266.
                        if (data.size <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = 1985663266
                        } else {
                            state = -1396193641
                        }
                        // Both arrays alias the caller's, so data and key are changed in place.
                        target = data
                        keyBytes = key
                        nextIndex = 0
                        continue
                    }
                    1733787683 -> {
                        val b = target!![index].toInt()
                        val b1 = keyBytes!![index].toInt()
                        // (b1 + b) - 2 * (b1 and b) equals b1 xor b. Each data byte is XORed with
                        // the key byte at the same index, so key must be at least as long as data.
                        target[index] = ((b1.toByte() + b.toByte()).toByte() - ((b1 and b).toByte() * 2).toByte()).toByte()
                        // (index xor 1) + 2 * (index and 1) equals index + 1.
                        nextIndex = (index xor 1) + (index and 1) * 2
                        val position = nextIndex.toLong()
                        val limit = target.size.toLong()
                        // The loop stays on state 1985663266 while nextIndex is below the size of
                        // target.
                        if ((((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1) != 0) {
                            state = 1985663266
                            continue
                        }
                    }
                    else -> {
                    }
                }
                // Branches that do not continue fall through to this shared next state.
                state = -1396193641
            }
        }
    }
}
