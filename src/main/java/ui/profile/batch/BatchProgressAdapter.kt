/*
 * Shows batch entries in a RecyclerView, each row being a checkbox labelled with the batch name
 * above a progress bar. The adapter keeps its own list and replaces it whole in setItems. At bind
 * time it hands the current callback to each holder, which forwards checkbox toggles and row
 * clicks. The showProgress flag is fixed when the adapter is built and applies to every row.
 */
package ui.profile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.diy7.qwhuh.R

class BatchProgressAdapter(val showProgress: Boolean) : RecyclerView.Adapter<BatchViewHolder>() {
    val items = ArrayList<BatchProgressModel>(0)

    var listener: BatchCallback? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BatchViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    /**
     * Copies the entries into the adapter's own list, so later edits to the passed list show only
     * after another call.
     */
    fun setItems(items: ArrayList<BatchProgressModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent, false)
        return BatchViewHolder(view, showProgress)
    }

    fun setCallback(callback: BatchCallback) {
        listener = callback
    }

    interface BatchCallback {
        fun onSelectionChanged(isSelected: Boolean, batchName: String?)
        fun onItemAction(position: Int, itemId: String?, mediaType: Int, itemTitle: String?)
    }
}

class BatchViewHolder(view: View, val showProgress: Boolean) : RecyclerView.ViewHolder(view) {
    val checkBox = view.findViewById<CheckBox>(R.id.checkbox)!!
    val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)!!
    fun bind(item: BatchProgressModel, listener: BatchProgressAdapter.BatchCallback?) {
        checkBox.text = item.batchName
        // Set again on every bind, so a recycled row reports the name of the entry it now shows.
        checkBox.setOnCheckedChangeListener { _, isChecked -> listener?.onSelectionChanged(isChecked, item.batchName) }
        // bindingAdapterPosition is read when the click happens, not at bind, so it follows later
        // moves.
        itemView.setOnClickListener { listener?.onItemAction(bindingAdapterPosition, item.batchId, item.mediaType, item.batchName) }
        progressBar.progress = item.progress
        progressBar.visibility = if (showProgress) View.VISIBLE else View.GONE
    }
}
