package unnamed

import android.app.Activity
import android.view.View

/** The back button of the TV sport table page: closes the page. */
class BackClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
