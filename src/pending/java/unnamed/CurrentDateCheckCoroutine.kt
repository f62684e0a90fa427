/*
 * Compares the server's current date with the device clock and shows the result on a network-check
 * screen. The date is fetched over HTTP, read from the JSON field data.current_date and compared
 * in whole days. The icons are then updated on the main thread, and any exception counts as a
 * failure.
 */
package unnamed

import android.graphics.PorterDuff
import android.view.View
import com.misazo.player.R
import java.time.Duration
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

suspend fun checkCurrentDate(client: OkHttpClient, activity: TVCheckNetworkActivity) {
    try {
        val que = Request.Builder().url("https://www.streaming.example/api/v2/current_date").build()
        // execute() blocks the calling coroutine's thread until the response arrives.
        val resp = client.newCall(que).execute()
        // A missing body throws here, and the catch turns that into the fail icon.
        val svData = resp.body!!.string().trim()
        Logger.d("Check Device Time data currentDate : $svData")

        val objMain = JsonObject(svData)
        val objData = objMain.getJsonObject("data")
        val strCurrentDate = objData.getString("current_date")
        val currentDate = OffsetDateTime.parse(strCurrentDate)
        val localDate = ZonedDateTime.now(ZoneId.systemDefault()).toOffsetDateTime()
        // Positive when the device clock is ahead of the server, negative when behind.
        val duration = Duration.between(currentDate, localDate)
        // toDays truncates, so a 23-hour gap gives 0 (success) and a 30-hour gap in either
        // direction gives 1 or -1 (fail).
        val days = duration.toDays()
        // View changes must run on the main thread.
        withContext(Dispatchers.Main) {
            // A difference of a day or more between server and device time is shown as an error
            if (abs(days) >= 1L) {
                activity.failIcon.setColorFilter(activity.getColor(R.color.red), PorterDuff.Mode.MULTIPLY)
                activity.pendingIcon.visibility = View.INVISIBLE
                activity.successIcon.visibility = View.INVISIBLE
            } else {
                activity.successIcon.setColorFilter(activity.getColor(R.color.green_59D457), PorterDuff.Mode.MULTIPLY)
                activity.pendingIcon.visibility = View.INVISIBLE
                activity.failIcon.visibility = View.INVISIBLE
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            activity.failIcon.setColorFilter(activity.getColor(R.color.red), PorterDuff.Mode.MULTIPLY)
            activity.pendingIcon.visibility = View.INVISIBLE
            activity.successIcon.visibility = View.INVISIBLE
        }
    }
}
