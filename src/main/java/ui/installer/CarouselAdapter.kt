/*
 * Shows a list of image URI strings as carousel pages. Each string is loaded into the root view of
 * one inflated CarouselItemBinding, and RecyclerView recycles those views as pages scroll.
 */
package ui.installer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import virgin.pixelmons.databinding.CarouselItemBinding

/**
 * items is a public var, and nothing here calls notify after it is reassigned, so the caller must
 * do that for a new list to show.
 */
class CarouselAdapter(var items: List<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size;
    }

    class CarouselViewHolder(val binding: CarouselItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The casts hold because onCreateViewHolder only ever creates CarouselViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * Empty entries clear the image, so a recycled view keeps none from before.
         */
        if (items[position].isNotEmpty()) {
            (holder as CarouselViewHolder).binding.root.setImageURI(items[position])
        } else {
            (holder as CarouselViewHolder).binding.root.setImageURI(null as String?)
        }
    }

    /**
     * Inflates with attachToParent false, because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CarouselViewHolder(
            CarouselItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
