/*
 * Turns a Retrofit callback for ItemListHolder responses into two function callbacks and passes on
 * only the list inside the holder. A transport failure reports code 0 with the throwable's text,
 * and every other failed outcome reports the response code.
 */
package unnamed

import java.nio.charset.StandardCharsets
import retrofit2.Call as mi1
import retrofit2.Callback as yi1
import retrofit2.Response as xoe

class PagedListCallback(
    private val failedCallBack: (code: Int, message: String) -> Unit,
    private val successCallBack: (data: List<ListItem>?) -> Unit
) : yi1<ItemListHolder> {

    override fun onFailure(call: mi1<ItemListHolder>, t: Throwable) {
        val text = byteArrayOf()
        ofi.a.a(ErrorFactory.describe(text.toString(StandardCharsets.UTF_8).intern(), t))
        failedCallBack(0, t.toString())
    }

    override fun onResponse(call: mi1<ItemListHolder>, response: xoe<ItemListHolder>) {
        val text = byteArrayOf()
        ofi.a.a(text.toString(StandardCharsets.UTF_8).intern())
        val responseData = response.b
        val code = response.a.d
        // Success needs a code of 200, a holder and a non-null list. A 200 response whose holder
        // has no list falls to the failure branch.
        if (code == 200 && responseData != null && responseData.getData() != null) {
            val text2 = byteArrayOf()
            ofi.a.a(text2.toString(StandardCharsets.UTF_8).intern())
            successCallBack(responseData.getData())
        } else {
            val text2 = byteArrayOf()
            ofi.a.a(text2.toString(StandardCharsets.UTF_8).intern())
            // String concatenation turns a null holder into the text null, so the message is still
            // built when the body is missing.
            failedCallBack(
                code,
                byteArrayOf().toString(StandardCharsets.UTF_8).intern() + code + byteArrayOf().toString(StandardCharsets.UTF_8).intern() + responseData
            )
        }
    }
}
