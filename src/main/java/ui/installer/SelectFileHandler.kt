/*
 * Records the chosen file as the fragment's selection, then starts the view model's download, with
 * no ad, lock or MyApp.ready check.
 */
package ui.installer

import dev.alrilor.dikort.stwelve.logic.data.DownloadFile
import dev.alrilor.dikort.stwelve.ui.singlemod.SingleModFragment

@Suppress("RedundantLambdaArrow")
class SelectFileHandler(private val fragment: SingleModFragment) :
    Function1<DownloadFile, Unit> {
    override fun invoke(downloadFile: DownloadFile) {
        fragment.selectedFile = downloadFile
        fragment.viewModel.startDownload(downloadFile)
    }
}
