/*
 * Keeps one process-wide flag that says whether live TV should be turned off on this device.
 * handleConfigString parses a JSON config into a DisableTVList and sets the flag when an entry
 * matches this device's manufacturer and model. shouldDisableLiveTV reads the flag, but first
 * falls back to a hard-coded device check if no list has been parsed yet.
 */
package com.misazo.activity.util

import android.os.Build
import com.misazo.activity.api.model.DisableTVElement
import com.misazo.activity.api.model.DisableTVList
import com.google.gson.Gson
import timber.log.Timber

object DisableLiveTVHandler {

    private var shouldDisableLiveTv = false
    /**
     * Stays null until a config string parses, so shouldDisableLiveTV can tell "no config yet"
     * apart from "config says no".
     */
    private var disableTVList : DisableTVList?= null

    fun handleConfigString(configString: String?) {
        try {
            // A null or empty config clears the flag but keeps any list parsed earlier, so the
            // hard-coded fallback stays off after a first successful parse.
            if (configString.isNullOrEmpty()) {
                Timber.d("config string is empty or null")
                shouldDisableLiveTv = false
            } else {
                Timber.d("Handling config string : $configString")
                Timber.d("This device Manufacturer : ${Build.MANUFACTURER}, Model : ${Build.MODEL}")
                try {
                    disableTVList = Gson().fromJson(configString, DisableTVList::class.java)
                } catch (e : Exception) {
                    Timber.e("parsing json string failed :$e")
                    shouldDisableLiveTv = false
                    // The return leaves disableTVList as it was, because the assignment never
                    // happens when fromJson throws.
                    return
                }

                Timber.d("list of models to disable live stream  : $disableTVList")
                val list: List<DisableTVElement>? = disableTVList?.disable_tv_lists
                if (list.isNullOrEmpty()) {
                    Timber.d("disable list is null or empty ")
                    shouldDisableLiveTv = false
                } else {
                    // Reset before scanning so that a device no longer in a new list gets live TV
                    // back.
                    shouldDisableLiveTv = false
                    list.forEach {
                        // Both manufacturer and model must match, ignoring case; the first match
                        // returns at once, and no match leaves the flag false.
                        if (it.manufacturer.equals(Build.MANUFACTURER, ignoreCase = true) && it.model.equals(Build.MODEL, ignoreCase = true)) {
                            Timber.d("found model , disabling live TV")
                            shouldDisableLiveTv = true
                            // This return inside forEach is a non-local return, so it leaves
                            // handleConfigString itself.
                            return
                        }
                    }
                }

            }
        } catch (e: Exception) {
            Timber.e("exception while parsing config string : $e")
        }
    }

    fun shouldDisableLiveTV(): Boolean {
        if (disableTVList == null) {
            Timber.d("We haven't got remote config yet . hard code man")
            // The manufacturer is compared ignoring case, but the model must match exactly. Once
            // set here, the flag stays true until handleConfigString runs again.
            if ( Build.MANUFACTURER.equals("SDMC",true) && Build.MODEL == "Max Play") {
                Timber.d("Hard code detect vendor dongle so we disable live tv")
                shouldDisableLiveTv = true
            }

        }
        return shouldDisableLiveTv
    }
}
