/*
 * Asks a server for its current date and compares it with the device clock, then colours and hides
 * status icons on the activity. The blocking network call and the parsing run on the caller's
 * dispatcher, and all view changes are moved to the main thread. A gap of one whole day or more
 * either way, or any failure along the way, shows the invalid icon in red. A smaller gap shows the
 * valid icon in green.
 */
package unnamed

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

internal suspend fun checkCurrentDate(okHttpClient: OkHttpClient, activity: TVCheckNetworkActivity) {
        try {
            val url = "https://www.streaming.example/api/v2/current_date"
            val request = okhttp3.Request.Builder().url(url).build()
            // execute() blocks the current thread until the response arrives, so the caller must
            // not be on the main thread.
            val response = okHttpClient.newCall(request).execute()
            val jsonString = response.body.string().trim()

            AppLogger.instance.log("Check Device Time data currentDate : $jsonString")

            val currentDate: String =
                ResponseJson(jsonString).getObject("data").getString("current_date")
            val serverDăta =
                OffsetDateTime.parse(currentDate)
            val currentDevicedate = ZonedDateTime.now(ZoneId.systemDefault())
                .toOffsetDateTime()  //get current time details based on user time zone
            // toDays truncates toward zero. A device 23h59m ahead gives 0, which is valid. Exactly
            // 24h ahead or behind gives 1 or -1, which is invalid.
            val differenceDays = Duration.between(serverDăta, currentDevicedate).toDays()


            // The icons belong to the activity's views, so they are only touched on the main
            // dispatcher.
            withContext(Dispatchers.Main) {
                if (abs(differenceDays) >= 1) {

                    activity.timeInvalidIcon.setColorFilter(
                        activity.getColor(
                            R.color.red
                        ), android.graphics.PorterDuff.Mode.MULTIPLY
                    )

                    activity.timeCheckingView.visibility = View.INVISIBLE
                    activity.timeValidIcon.visibility = View.INVISIBLE

                } else {

                    activity.timeValidIcon.setColorFilter(
                        activity.getColor(
                            R.color.green_59D457
                        ), android.graphics.PorterDuff.Mode.MULTIPLY
                    )

                    activity.timeCheckingView.visibility = View.INVISIBLE
                    activity.timeInvalidIcon.visibility = View.INVISIBLE

                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main)
            {
                activity.timeInvalidIcon.setColorFilter(
                    activity.getColor(
                        R.color.red
                    ), android.graphics.PorterDuff.Mode.MULTIPLY
                )

                activity.timeCheckingView.visibility = View.INVISIBLE
                activity.timeValidIcon.visibility = View.INVISIBLE

            }
        }
    }
