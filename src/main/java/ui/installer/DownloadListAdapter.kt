/*
 * Shows downloadable files as numbered rows with a title and index card, and keeps one selected
 * row. A tap stores its position, reports it to onFileSelected and redraws every row. After that,
 * only the selected card is blue and the rest are dark grey.
 */
package ui.installer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import dev.alrilor.dikort.stwelve.MyApp
import dev.alrilor.dikort.stwelve.logic.data.DownloadFile
import virgin.pixelmons.R
import virgin.pixelmons.databinding.DialogChooseRecyclerItemBinding

class DownloadListAdapter(
    private val files: List<DownloadFile>,
    private val onFileSelected: (Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class DownloadViewHolder constructor(
        private val onFileSelected: (Int) -> Unit,
        val binding: DialogChooseRecyclerItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

    }

    /**
     * The starting value of -1 matches no position, so every card starts dark grey until the first
     * tap.
     */
    private var selectedIndex = -1

    override fun getItemCount(): Int {
        return files.size;
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val file = files[position]
        (holder as DownloadViewHolder).binding.title.text = file.title
        // Labels count from one: position 0 shows "1" and position 4 shows "5".
        holder.binding.index.text = (position + 1).toString()

        // Both branches set the colour, so a recycled row never keeps the highlight from its
        // earlier position.
        if (selectedIndex == position) {
            holder.binding.indexCard.setCardBackgroundColor(
                ResourcesCompat.getColor(
                    MyApp.INSTANCE.resources,
                    R.color.blue,
                    null
                )
            )
        } else {
            holder.binding.indexCard.setCardBackgroundColor(
                ResourcesCompat.getColor(
                    MyApp.INSTANCE.resources,
                    R.color.dark_grey,
                    null
                )
            )
        }

        // The listener captures the position at bind time. This stays correct because the list is
        // fixed and every tap rebinds all rows.
        holder.binding.root.setOnClickListener {
            selectedIndex = position
            onFileSelected(position)
            // A full rebind is needed because both the old and the new selected rows change
            // colour.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DownloadViewHolder(
            onFileSelected,
            DialogChooseRecyclerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
