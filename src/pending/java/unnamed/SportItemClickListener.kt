/*
 * Click listener that starts the TV sport player activity with the given item and index, passing
 * an empty third argument.
 */
package unnamed

import android.view.View
import com.misazo.player.presentation.tv.screen.sport.TVMonomaxPlayerActivity

class SportItemClickListener(private val vodItem: SportVodDetailActivity, private val itemIndex: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        TVMonomaxPlayerActivity.startTVSportPlayerActivity(vodItem, itemIndex,"")
    }
}
