/*
 * Shows a list of mods in a RecyclerView, one row per mod with a title, an image and an open
 * button. Each row is built by inflating a layout and binding its views by hand, and each holder
 * carries the open listener given to the adapter. Tapping either the button or the row passes that
 * row's position to the listener. Premium mods get their own button text and background.
 */
package library

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.facebook.drawee.view.SimpleDraweeView
import dev.alrilor.dikort.stwelve.logic.data.PixelMod
import virgin.pixelmons.R
import virgin.pixelmons.databinding.LibraryRecyclerItemBinding

class LibraryModAdapter(
    val list: List<PixelMod>,
    val openModListener: Function1<Int, Unit>
) : RecyclerView.Adapter<LibraryModAdapter.ModViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ModViewHolder, position: Int) {
        val mod: PixelMod = list[position]

        holder.binding.title.setText(mod.title.stringValue)
        // An empty image address clears the image, since holders are reused.
        if (mod.titleImage.isNotEmpty()) {
            holder.binding.image.setImageURI(mod.titleImage)
        } else {
            holder.binding.image.setImageURI(null as String?)
        }

        // Both branches set the text and the background, so a reused holder never keeps the other
        // kind's styling.
        if (mod.premiumMod) {
            holder.binding.openBtn.setText(R.string.library_recycler_prem_btn)
            holder.binding.openBtn.setBackgroundResource(R.drawable.library_recycler_prem_button_bg)
        } else {
            holder.binding.openBtn.setText(R.string.library_recycler_btn)
            holder.binding.openBtn.setBackgroundResource(R.drawable.library_recycler_button_bg)
        }

        // The button and the whole row both report the bound position to the same listener.
        holder.binding.openBtn.setOnClickListener {
            holder.openModByIndex.invoke(position)
        }

        holder.binding.root.setOnClickListener {
            holder.openModByIndex.invoke(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView: View = inflater.inflate(R.layout.library_recycler_item, parent, false)
        // Each required view is looked up by ID, and a missing one throws a NullPointerException
        // that names the resource.
        val ivImage = ViewBindings.findChildViewById<SimpleDraweeView>(itemView, R.id.image)
        if (ivImage == null) {
            val missingId = itemView.resources.getResourceName(R.id.image)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val openBtn = ViewBindings.findChildViewById<AppCompatButton>(itemView, R.id.openBtn)
        if (openBtn == null) {
            val missingId = itemView.resources.getResourceName(R.id.openBtn)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val title = ViewBindings.findChildViewById<TextView>(itemView, R.id.title)
        if (title == null) {
            val missingId = itemView.resources.getResourceName(R.id.title)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        // The cast requires the layout's root to be a LinearLayout; any other root throws
        // ClassCastException.
        val binding: LibraryRecyclerItemBinding = LibraryRecyclerItemBinding(itemView as LinearLayout, ivImage, openBtn, title)
        return ModViewHolder(openModListener, binding)
    }

    /**
     * Holds the binding and the open listener; because the class is inner, each holder also refers
     * to its adapter.
     */
    inner class ModViewHolder(
        val openModByIndex: (Int) -> Unit,
        val binding: LibraryRecyclerItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
