/*
 * Inflates a two-button layout, gives each button its own click listener, and removes each
 * button's transformation method so its text shows exactly as set.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Reflection as jyd

class TVButtonsFragment : Fragment() {
    /**
     * Resolved on first access only, under a lock, then reused for the fragment's lifetime.
     */
    val navigateHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val scope = mo8.a(this)
        fh.a(jyd.a, NavigateTVHelper::class.java, scope, null, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val inflate = inflater.inflate(2131624247, container, false)
        val tvFirst = inflate.findViewById<Button>(2131429510)
        tvFirst.setOnClickListener(FirstButtonListener(this, 1))
        // A null transformation method leaves the button label untransformed.
        tvFirst.setTransformationMethod(null)
        val tvSecond = inflate.findViewById<Button>(2131429522)
        tvSecond.setOnClickListener(SecondButtonListener(this, 1))
        tvSecond.setTransformationMethod(null)
        return inflate
    }
}
