/*
 * Lists Question entries, putting each one's question and answer text into a
 * ManualRecyclerItemBinding row, and the list is fixed at construction.
 */
package ui.manual

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dev.alrilor.dikort.stwelve.logic.data.Question
import virgin.pixelmons.databinding.ManualRecyclerItemBinding

class ManualAdapter(private val questions: List<Question>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ManualViewHolder(val binding: ManualRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return questions.size;
    }

    /**
     * The cast holds because onCreateViewHolder only creates ManualViewHolder. Both text fields
     * are overwritten on every bind, so recycled rows carry nothing over.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ManualViewHolder).binding.question.text = questions[position].question
        holder.binding.answer.text = questions[position].answer
    }

    /**
     * Inflates with attachToParent false, because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ManualViewHolder(
            ManualRecyclerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
