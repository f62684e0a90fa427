package unnamed

import android.view.View
import com.misazo.data.config.util.AppLanguageElement

/** R8's shared click listener (one class, a case per lambda); case 2 is LanguageFragment's Thai button, the only one the tree uses. */
class IndexedClickListener(private val index: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            2 -> (target as LanguageFragment).showLanguageConfirmDialog(AppLanguageElement.Thai)
        }
    }
}
