/*
 * Fragment that inflates a host layout, puts an AccountSettingsFragment in its container, and
 * shows the app's version name in a text view. In debug builds it also sets up the advanced server
 * option through AboutSetup.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.misazo.player.R

class HostFragment : Fragment() {

    @JvmField
    var isDebugEnabled = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(R.layout.fragment_host, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The child is replaced on each view creation, so a recreated view never stacks duplicate
        // settings fragments.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, AccountSettingsFragment())
            .commit()

        if (AppConfig.isDebug()) {
            // Posting defers the setup until the view's queued work runs, after the view is
            // attached to the activity.
            view.post {
                AboutSetup(
                    context = requireActivity()
                ).setupAdvancedServerOption()
            }
        }

        val packageInfo = context?.packageManager?.getPackageInfo(
            requireActivity().packageName, 0
        )
        view.findViewById<AppCompatTextView>(R.id.tv_server_latency).text =
            getString(R.string.version) + " " + packageInfo?.versionName
    }
}
