/*
 * Opens a mod by its position, first asking for an app rating while the app is not yet rated. In
 * that case it inflates a rating dialog and binds its views by hand. It wires the send and cancel
 * buttons to listeners that receive an OpenModCallback for the same position, and it returns
 * without opening the mod itself. When the app is already rated, it navigates to the mod at once
 * and may show an interstitial ad.
 */
package library

import ads.manager.AdManager
import android.app.AlertDialog
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import dev.alrilor.dikort.stwelve.MyApp
import dev.alrilor.dikort.stwelve.ui.library.LibraryFragment
import virgin.pixelmons.databinding.DialogRatingBinding
import virgin.pixelmons.R

/** Класс, содержущий логику вызова поповера с оценкой приложения */
class RatingDialogLauncher(val fragment: LibraryFragment) :
    Function1<Int, Unit> {
    override fun invoke(modPosition: Int) {
        if (!MyApp.rated) {
            val layoutInflater = fragment.layoutInflater
            val activity = fragment.requireActivity()
            val callback = OpenModCallback(fragment, modPosition)
            val view: View = layoutInflater.inflate(R.layout.dialog_rating, null, false)
            // Each lookup throws a NullPointerException that names the missing ID, before any
            // dialog is built.
            val cancelBtn = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.cancelBtn)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cancelBtn))
            val ratingBar = ViewBindings.findChildViewById<RatingBar>(view, R.id.rating_bar)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rating_bar))
            val sendBtn = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.sendBtn)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.sendBtn))
            val text = ViewBindings.findChildViewById<TextView>(view, R.id.text)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text))
            val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))

            // The cast requires the dialog layout's root to be a ConstraintLayout.
            val root = view as ConstraintLayout
            val binding = DialogRatingBinding(root, cancelBtn, ratingBar, sendBtn, text, title)
            val builder = AlertDialog.Builder(activity)
            builder.setView(root)
            val dialog = builder.create()
            // Cancel and dismiss use shared listener instances, while each button listener is
            // created per dialog because it holds this dialog and callback.
            dialog.setOnCancelListener(CancelListener.INSTANCE)
            dialog.setOnDismissListener(DismissListener.INSTANCE)
            sendBtn.setOnClickListener(RatingClickListener(binding, activity, dialog, callback))
            cancelBtn.setOnClickListener(DialogClickListener(dialog, callback))
            dialog.show()
            return
        }
        // Already rated: open the mod directly, with the same steps as OpenModCallback.
        fragment.navigateToMod(modPosition)
        AdManager.maybeShowInterstitial(fragment.requireActivity())
    }
}
