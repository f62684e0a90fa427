/*
 * Maps enum numbers to km1 values, returning km1.UNRECOGNIZED when km1.a yields null, and runs
 * decodeEntries on the background dispatcher; the companion holds a shared instance.
 */
package unnamed

import ads_mobile_sdk.km1

class SdkEnumParser : EnumNumberMap {
    override fun findByNumber(number: Int): Any {
        val value = km1.a(number)
        return value ?: km1.UNRECOGNIZED
    }

    suspend fun loadInBackground(
        items: List<*>?,
        primary: String?,
        secondary: String?
    ): Any {
        val result = CoroutineLauncher.withContext(AppDispatchers.background) {
            decodeEntries(items, primary, secondary)
        }
        return result
    }

    companion object {
        @JvmField
        val content = LambdaHolder(-1759434350, ContentLambda(0), false)

        @JvmField
        val instance = SdkEnumParser()
    }
}
