/*
 * Lists account candidates, each row showing a username, an optional package name and a check icon
 * for its selection. Taps go to onSelectAccountEvent with the position and candidate; the caller
 * then calls onSelectAccount to move the selection, which redraws only the two affected rows. Each
 * holder captures onSelectAccountEvent when it is created, so the callback must be assigned before
 * rows are built.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class AccountSelectAdapter : RecyclerView.Adapter<AccountSelectAdapter.AccountViewHolder>() {
    var candidates: List<AccountSelection> = listOf()
    var onSelectAccountEvent: (Int, AccountSelection) -> Unit = { _, _ -> }

    class AccountViewHolder(
        private val binding: ItemSelectAccountBinding,
        private val onSelectAccountEvent: (Int, AccountSelection) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, candidate: AccountSelection) {
            binding.tvTitle.text = candidate.username
            // A null, empty or whitespace-only package name hides the description; the else branch
            // shows it again for recycled rows.
            if (candidate.packageName.isNullOrEmpty() || candidate.packageName.trim() == "") {
                binding.tvDescription.hide()
            } else {
                binding.tvDescription.show()
                binding.tvDescription.text = candidate.packageName
            }

            val id = if (candidate.isSelected) {
                R.drawable.baseline_check_24
            } else {
                R.drawable.baseline_uncheck_24
            }
            binding.ivSelectAccount.setImageResource(id)
            binding.layoutRoot.isSelected = candidate.isSelected
            binding.root.setOnClickListener {
                onSelectAccountEvent(position, candidate)
            }
        }
    }

    override fun onBindViewHolder(
        holder: AccountViewHolder,
        position: Int,
    ) {
        holder.bind(position, candidates[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): AccountViewHolder {
        return AccountViewHolder(
            ItemSelectAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onSelectAccountEvent
        )
    }

    override fun getItemCount(): Int {
        return candidates.size
    }

    /**
     * A null previousIndex means nothing was selected before; if both indices match, the row ends
     * unselected because the clearing step runs second.
     */
    fun onSelectAccount(currentIndex: Int, previousIndex: Int?) {
        candidates[currentIndex].isSelected = true
        notifyItemChanged(currentIndex)

        if (previousIndex != null) {
            candidates[previousIndex].isSelected = false
            notifyItemChanged(previousIndex)
        }
    }

    fun onUpdateSelectAccount(listSelectAccountModel: List<AccountSelection>) {
        this.candidates = listSelectAccountModel

        // Redraws every row, since the new list is not compared with the old one.
        notifyDataSetChanged()
    }
}
