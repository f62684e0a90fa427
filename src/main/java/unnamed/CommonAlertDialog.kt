/*
 * Shows a dialog fragment built from an optional model of texts, an icon and a gravity flag, and
 * reports button clicks and dismissal to an optional listener. The model, listener and cancel flag
 * live only in constructor properties, and every lifecycle callback reads them. onCreateDialog
 * gives the window a transparent background and applies the outside-touch flag. onCreateView
 * inflates the layout, and onViewCreated binds each model field to its view, hiding the parts that
 * have no value. onDestroy tells the listener the dialog is gone unless the activity is finishing.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.misazo.player.R

/**
 * The model and listener are never written into fragment arguments, so only an instance built
 * directly in code has them. The cancelable flag is read in just one place, in onCreateDialog.
 */
class CommonAlertDialog(val model: CommonAlertDialogModel?, private val cancelable: Boolean = true, private val listener: CommonAlertDialogListener?) :
    DialogFragment() {
    companion object {
        @JvmField
        val TAG = kotlin.text.String(byteArrayOf()).intern()
    }

    /**
     * With a null model, onViewCreated hides the icon, title and message. Because the secondary
     * and tertiary texts are both null, it shows the primary button with the restart_app string.
     */
    constructor() : this(null, true, null)

    /**
     * No listener is passed, so the button click handlers run but call nothing.
     */
    constructor(model: CommonAlertDialogModel) : this(model, true, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system through the no-argument constructor, the dialog has lost its
        // model and listener, so its button would do nothing; it is closed instead.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Dialog에 대한 사용자 정의 동작 또는 수정 적용
        // 예를 들어, 배경을 투명하게 설정할 수 있습니다:
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // This only governs touches outside the window; the back key is not controlled by this
        // flag.
        dialog.setCanceledOnTouchOutside(cancelable)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout must contain every view id that onViewCreated looks up, or findViewById
        // returns null for a non-null type and throws.
        val viewResId: Int = R.layout.layout_error_dialog
        return inflater.inflate(viewResId, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()

        // If the fragment has no activity, activity?.isFinishing is null, and null == false is
        // false, so the callback is skipped then as well.
        if (activity?.isFinishing == false)
            listener?.onDialogDismiss()
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        val imageView: ImageView = v.findViewById(R.id.tv_image_view)
        val iconRes = model?.iconRes

        if (iconRes != null) {
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(iconRes)
        } else {
            imageView.visibility = View.GONE
        }

        val titleView: TextView = v.findViewById(R.id.tv_error_title)
        val title: String? = model?.title

        if (title.isNullOrEmpty()) {
            titleView.visibility = View.GONE
        } else {
            titleView.text = title
            titleView.visibility = View.VISIBLE
        }

        val messageView: TextView = v.findViewById(R.id.tv_error_message)
        val message = model?.message ?: ""

        if (message.isNotEmpty()) {
            messageView.text = model?.message ?: ""
        } else {
            messageView.visibility = View.GONE
        }

        // Only START is ever applied; otherwise the gravity from the layout stays.
        if (model?.gravityStart == true) {
            messageView.gravity = Gravity.START
        }

        val text1: String? = model?.primaryButtonText
        val initButton = v.findViewById<TextView>(R.id.button_cta1)
        // Clearing the transformation drops any all-caps or other transform from the button style,
        // so the text appears exactly as supplied.
        initButton.transformationMethod = null
        // Example: primary null, secondary "Menu", tertiary null gives no primary button, a
        // visible Space and a visible Menu button.
        if (!text1.isNullOrEmpty()) {
            initButton.visibility = View.VISIBLE
            initButton.text = text1
            initButton.setOnClickListener {
                listener?.onClickPrimaryButton()
            }
        } else {
            val text2: String? = model?.secondaryButtonText
            val text3: String? = model?.tertiaryButtonText

            // These checks test for null, not emptiness. An empty secondary text "" therefore
            // hides the primary button and still shows the secondary button with blank text.
            if (text2 == null && text3 == null) {
                initButton.visibility = View.VISIBLE
                initButton.text = getString(R.string.restart_app)
                initButton.setOnClickListener {
                    listener?.onClickPrimaryButton()
                }
            } else {
                initButton.visibility = View.GONE

                // The Space takes the place of the hidden primary button in the layout.
                val space: Space = v.findViewById(R.id.tv_space)
                space.visibility = View.VISIBLE
            }
        }

        val text: String? = model?.secondaryButtonText
        val menuButton = v.findViewById<TextView>(R.id.button_cta2)
        menuButton.transformationMethod = null
        if (text != null) {
            menuButton.visibility = View.VISIBLE
            menuButton.text = text
            menuButton.setOnClickListener {
                listener?.onClickSecondaryButton()
            }
        } else {
            menuButton.visibility = View.GONE
        }

        val text2: String? = model?.tertiaryButtonText
        val nextButton = v.findViewById<TextView>(R.id.button_cta3)
        nextButton.transformationMethod = null
        if (text2 != null) {
            nextButton.visibility = View.VISIBLE
            nextButton.text = text2
            nextButton.setOnClickListener {
                listener?.onClickTertiaryButton()
            }
        } else {
            nextButton.visibility = View.GONE
        }
    }

    class CommonAlertDialogModel(
        val title: String? = null,
        val message: String? = null,
        val primaryButtonText: String? = null,
        val secondaryButtonText: String? = null,
        val tertiaryButtonText: String? = null,
        val gravityStart: Boolean = false,
        val iconRes: Int? = null
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CommonAlertDialogModel) return false

            // Compares all seven fields structurally, which matches the fields that hashCode
            // mixes, so equal models hash equally.
            return title == other.title &&
                    message == other.message &&
                    primaryButtonText == other.primaryButtonText &&
                    secondaryButtonText == other.secondaryButtonText &&
                    tertiaryButtonText == other.tertiaryButtonText &&
                    gravityStart == other.gravityStart &&
                    iconRes == other.iconRes
        }

        override fun hashCode(): Int {
            // Kotlin's nullable hashCode gives 0 for null. For a model with all defaults: the five
            // texts give 0, false adds 1237 to make 1237, and the null icon makes 31*1237 = 38347.
            var result = title.hashCode()
            result = 31 * result + message.hashCode()
            result = 31 * result + primaryButtonText.hashCode()
            result = 31 * result + secondaryButtonText.hashCode()
            result = 31 * result + tertiaryButtonText.hashCode()
            // two further always-null values, each hashing to 0
            result = 31 * 31 * result
            result = 31 * result + gravityStart.hashCode()
            result = 31 * result + iconRes.hashCode()
            return result
        }

        override fun toString(): String {
            // Fields appear in declaration order between fixed separators, and each ${null}
            // renders as the literal text null.
            return "${kotlin.text.String(byteArrayOf()).intern()}$title${kotlin.text.String(byteArrayOf()).intern()}$message${kotlin.text.String(byteArrayOf()).intern()}$primaryButtonText${kotlin.text.String(byteArrayOf()).intern()}$secondaryButtonText${kotlin.text.String(byteArrayOf()).intern()}$tertiaryButtonText${kotlin.text.String(byteArrayOf()).intern()}${null}${kotlin.text.String(byteArrayOf()).intern()}${null}${kotlin.text.String(byteArrayOf()).intern()}$gravityStart${kotlin.text.String(byteArrayOf()).intern()}$iconRes${kotlin.text.String(byteArrayOf(-83)).intern()}"
        }
    }

    /**
     * Each button's click handler calls only its own method, and onDialogDismiss is called from
     * onDestroy.
     */
    interface CommonAlertDialogListener {
        fun onClickPrimaryButton()
        fun onClickSecondaryButton()
        fun onClickTertiaryButton()
        fun onDialogDismiss()
    }
}
