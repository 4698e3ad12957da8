/*
 * Ends a premium installer download on MainActivity. Both outcomes first clear installerLocked and
 * hide the progress overlay. Success then shows a dialog whose button opens the file, and failure
 * shows a toast.
 */
package install

import android.app.AlertDialog
import android.view.View
import android.widget.Toast
import app.listeners.ModDialogClickListener
import dev.alrilor.dikort.stwelve.MainActivity
import dev.alrilor.dikort.stwelve.logic.data.DownloadFile
import downloadcallback.DownloadError
import virgin.pixelmons.R

/**
 * The premium installer download: releases MainActivity's lock and overlay when it ends, then
 * offers to open the file in the game.
 */
class DownloadTask(private val activity: MainActivity, private val file: DownloadFile) {

    fun onComplete() {
        release()
        // The positive button gets no listener here; its listener is set after show.
        val dialog = AlertDialog.Builder(activity)
            .setMessage(R.string.installer_done)
            .setPositiveButton(R.string.installer_open, null)
            .create()
        dialog.show()
        // getButton returns the button only once the dialog is shown. A listener set on the button
        // itself keeps the dialog from closing by itself on the click.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setOnClickListener(ModDialogClickListener(dialog, activity, file))
    }

    fun onError(error: DownloadError) {
        release()
        // The error's code and message are not shown.
        Toast.makeText(activity, R.string.single_mod_install_error, Toast.LENGTH_LONG).show()
    }

    private fun release() {
        activity.installerLocked = false
        activity.binding.progressOverlay.visibility = View.GONE
    }
}
