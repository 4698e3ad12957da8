/*
 * Handles a tap on a downloadable file from the single-mod screen. It may first show an
 * interstitial ad, then records the file as the fragment's selection. When MyApp.ready is set, it
 * downloads directly under the activity's installer lock, shows the progress overlay and sends
 * progress to a DownloadTask. Otherwise it hands the file to the fragment's view model.
 */
package ui.installer

import android.os.Environment
import android.view.View
import android.widget.Toast
import ads.manager.AdManager
import dev.alrilor.dikort.stwelve.MainActivity
import dev.alrilor.dikort.stwelve.MyApp
import dev.alrilor.dikort.stwelve.logic.data.DownloadFile
import dev.alrilor.dikort.stwelve.ui.singlemod.SingleModFragment
import downloader.DownloadCall
import downloader.DownloadRequest
import app.listeners.DownloadMode
import install.DownloadTask
import install.ProgressListenerWrapper
import app.listeners.ProgressMode
import app.listeners.ResultMode
import virgin.pixelmons.R

@Suppress("RedundantLambdaArrow")
class DownloadFileHandler(private val fragment: SingleModFragment) :
    Function1<DownloadFile, Unit> {
    override fun invoke(downloadFile: DownloadFile) {
        // The ad check runs on every tap, even when the installer turns out to be locked.
        AdManager.maybeShowInterstitial(fragment.requireActivity())
        // The selection is recorded before either branch, so it updates even when the download is
        // refused because of the lock.
        fragment.selectedFile = downloadFile
        if (MyApp.ready) {
            val mainActivity = fragment.requireActivity() as MainActivity
            // A second tap while the lock is held only shows a toast, so no second download
            // starts.
            if (mainActivity.installerLocked) {
                Toast.makeText(
                    mainActivity,
                    mainActivity.getString(R.string.installer_locked),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                // The lock is taken before the overlay appears and before the call starts, so a
                // tap that lands during setup is already refused.
                mainActivity.installerLocked = true
                mainActivity.binding.progressOverlay.visibility = View.VISIBLE
                mainActivity.binding.progressText.setText(R.string.installer_downloading)
                // The file goes to the app-specific external Downloads directory under
                // downloadFile.name. getExternalFilesDir can return null when shared storage is
                // unavailable, and the !! then throws.
                DownloadCall(
                    DownloadRequest(
                        downloadFile.url,
                        MyApp.INSTANCE
                            .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.path,
                        downloadFile.name
                    )
                ).apply {
                    this.downloadMode =
                        DownloadMode.FIRST
                    this.progressMode =
                        ProgressMode.FIRST
                    // Progress reaches the UI through the wrapped DownloadTask, which gets the
                    // activity and the file.
                    this.resultHandler =
                        ResultMode.INSTANCE
                }.start(
                    ProgressListenerWrapper(
                        DownloadTask(
                            mainActivity,
                            downloadFile
                        )
                    )
                )
            }
        } else {
            // When MyApp.ready is not set, neither the lock nor the overlay is used here, and the
            // view model tracks the download instead.
            fragment.viewModel.startDownload(downloadFile)
        }
    }
}
