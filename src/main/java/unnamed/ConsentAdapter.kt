package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.R

/**
 * The TV consent list: one row per term with its tick box and title. Ticking a row records the answer
 * and hands the row to [primaryCallback]; [secondaryCallback] is for a row's detail page (not in the build yet).
 */
class ConsentAdapter : RecyclerView.Adapter<ConsentAdapter.Holder>() {

    @JvmField var items: List<ConsentTermsDataModel> = emptyList()
    @JvmField var primaryCallback: (ConsentTermsDataModel, Int) -> Unit = { _, _ -> }
    @JvmField var secondaryCallback: (ConsentTermsDataModel, Int) -> Unit = { _, _ -> }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val checkBox: CheckBox = view.findViewById(R.id.tv_consent_check_box)
        val title: TextView = view.findViewById(R.id.tv_consent_title_text_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.cell_tv_consent, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = item.isAccepted == true
        holder.checkBox.setOnCheckedChangeListener { _, checked ->
            item.isAccepted = checked
            primaryCallback(item, holder.bindingAdapterPosition)
        }
    }
}
