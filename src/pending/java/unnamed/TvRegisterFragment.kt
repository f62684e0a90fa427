/*
 * Fragment that hosts the TV register screen in Compose, passing it the view model, itself and a
 * shared Callbacks holder. While resumed, it registers a global remote-input listener that
 * disables the holder on any non-empty input. onPause clears that listener and the active flag, so
 * input stops reaching a paused fragment.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TvRegisterFragment : Fragment() {

    private val loginViewModel: TVSearchViewModel by viewModel()

    private val registerViewModel: NavigateTVHelper by inject()

    private val stateHolder = Callbacks()

    /**
     * Registered as a field initializer, since the Activity Result API requires registration
     * before the fragment is created.
     */
    private val activityLauncher = registerForActivityResult(t9(), TvRegisterResultCallback(this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(uej.b)

            setContent {
                TvRegisterFragmentScreen(
                    activity = requireActivity(),
                    loginViewModel = loginViewModel,
                    fragment = this@TvRegisterFragment,
                    stateHolder = stateHolder
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        RemoteInputRegistry.listener = null
        RemoteInputRegistry.isActive = false

    }

    override fun onResume() {
        super.onResume()
        RemoteInputRegistry.isActive = true
        RemoteInputRegistry.listener = { input ->
            if (input.isNotEmpty()) stateHolder.setEnabled(false)
        }
    }


}
