package modpage

import android.app.AlertDialog
import android.view.View
import android.widget.Toast
import dev.alrilor.dikort.stwelve.logic.data.DownloadFile
import dev.alrilor.dikort.stwelve.logic.data.Files
import dev.alrilor.dikort.stwelve.ui.singlemod.SingleModFragment
import virgin.pixelmons.R

/**
 * The continue button of the file chooser: hands the picked file on, or asks for a pick while
 * none is made.
 */
class ChooseFileClickListener(
    private val files: Files,
    private val positionGetter: () -> Int,
    private val fragment: SingleModFragment,
    private val onSelected: (DownloadFile) -> Unit,
    private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        // getOrNull turns any position outside the list, including a negative one, into null.
        val file = files.downloadFiles.getOrNull(positionGetter())
        if (file == null) {
            Toast.makeText(fragment.requireContext(), R.string.single_mod_choose_file, Toast.LENGTH_SHORT).show()
            return
        }
        // Dismiss rather than cancel, so the cancel listener does not clear the flag set next.
        dialog.dismiss()
        fragment.hasPendingInstall = true
        onSelected(file)
    }
}
