/*
 * Shows a full-screen dialog with a transparent background and a styled text message, and
 * dismisses it by itself after seven seconds. The one-argument constructor stores the message in
 * the fragment arguments, and onCreateView reads it when building the view. onCreateView then
 * schedules the dismissal on a handler bound to the main looper. onDestroy clears that handler's
 * queue so no pending dismissal outlives the fragment.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment

class SubscriptionSuccessDialog : DialogFragment {

    private lateinit var mToastLinearLayout: LinearLayout
    private lateinit var mToastTextView: TextView
    // Kept in the arguments, which the fragment manager restores when it re-creates the dialog.
    private val message: String
        get() = requireArguments().getString("message").orEmpty()
    private var mHandler: Handler? = null
    /**
     * Delay before auto-dismissal in milliseconds: 7000 ms is seven seconds.
     */
    private val POLLING_INTERVAL = 7000L

    /**
     * The no-argument constructor lets the fragment manager re-create the dialog, which then takes
     * its message from the restored arguments.
     */
    constructor() : super()

    constructor(msg: String) : this() {
        arguments = Bundle().apply { putString("message", msg) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background lets only the inflated layout's own background show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(ResourceIds.fragment_tv_message_toast_dialog_for_activity, container, false)
        val typeface: Typeface = TypefaceLoader.getFont(
            requireContext(),
            FontRes.notosans,
        )
        mToastLinearLayout =  view.findViewById(ViewIds.tv_toast_linear_layout)
        mToastTextView =  view.findViewById(ViewIds.tv_toast_text_view)
        mToastTextView.typeface = typeface
        mToastTextView.text = message
        ViewUtils.setStrokeRadiusForView(
            mToastLinearLayout,
            requireActivity(),
            10f,
            ColorResources.black_3A3A3AF,
            ColorResources.clear,
            0
        )
        // The timer starts on each view creation, so a re-created view gets a fresh seven seconds.
        closeToast()
        return view
    }

    override fun onDestroy() {
        mHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
    override fun onStart() {
        super.onStart()
        // The window exists once onStart runs, so its size is set here to fill the parent in both
        // dimensions.
        dialog?.window?.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
            )
        }
    }
    // Dismisses the dialog once POLLING_INTERVAL has passed, replacing any pending dismissal.
    private fun closeToast() {
        if (mHandler == null) {
            mHandler = Handler(Looper.getMainLooper())
        }
        else {
            // A handler already exists, so any earlier pending dismissal is dropped and only the
            // newest timer stays.
            mHandler?.removeCallbacksAndMessages(null)
        }

        val runnable = Runnable {
            // Skips dismissal if the fragment has been detached before the delay ran out.
            if(isAdded) {
                try {
                    // Allows state loss so the dismissal still goes through after the activity has
                    // saved its state.
                    dismissAllowingStateLoss()
                }catch (ex: Exception){
                    Logger2.d(ex, "")
                }
            }
        }

        mHandler?.postDelayed(runnable, POLLING_INTERVAL)
    }
}
