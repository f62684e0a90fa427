package com.misazo.activity.util

import android.app.Activity
import timber.log.Timber
import java.util.Date

/**
 * Calls goPrivate once the taps match privateCode digit by digit, with each tap at most 3 s after
 * the one before.
 */
class PrivateTapStateMachine(
    var activity : Activity,
    var privateCode : String = "1212312121",
    var goPrivate : ()->Unit

) {

    private var currentIndex : Int = 0
    private var currentTap : Date? = null


    private var lastTapTime : Date? = null


    companion object {
        const val INPUT_TIME_OUT_MILLIS = 3000

    }

    fun onTap(number : Int) {

        Timber.d("on tap : $number")

        currentTap = Date()

        // The gap is checked before lastTapTime moves on, so a slow tap restarts the sequence and
        // is then matched against the first digit.
        if (isTimeExpired()){
            Timber.d("Time expired")
            reset()
        }

        lastTapTime = currentTap

        if (currentNumber() == number){
            goNext()
        }
        else{
            reset()
        }


    }

    private fun reset() {
        Timber.d("Resetting")
        currentIndex = 0
    }

    /**
     * A non-digit character gives its numeric value or -1 from getNumericValue. An index past the
     * end is caught and gives 0.
     */
    private fun currentNumber() : Int {
        // digit of the private code at the current index
        var currentNum = 0
        try {
            currentNum = Character.getNumericValue(privateCode[currentIndex])
        }
        catch (e : Exception){
            Timber.d("Fail to get current number : $e")
            currentNum = 0

        }
        Timber.d("current number : $currentNum")

        return currentNum
    }

    private fun isTimeExpired() : Boolean{
        Timber.d("Calculating expired , current time : ${currentTap?.time},lastTap : ${lastTapTime?.time}")

        if (lastTapTime != null){
            val millisDiff = (currentTap?.time ?: 0L) - (lastTapTime?.time ?: 0L)
            Timber.d("millis diff : $millisDiff")
            return millisDiff > INPUT_TIME_OUT_MILLIS
        }

        return false
    }

    private fun goNext(){
        Timber.d("Number correct , going next")

        // On the last digit the index is set to 0 and the increment below is skipped, so the next
        // tap is compared with the first digit.
        if ((currentIndex + 1) == privateCode.length){
            // completed !
            // go to private
            currentIndex = 0
            goPrivate()
            return
        }

        currentIndex++


    }

}
