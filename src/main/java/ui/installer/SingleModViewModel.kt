package ui.installer

import android.os.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import dev.alrilor.dikort.stwelve.MyApp
import dev.alrilor.dikort.stwelve.logic.data.DownloadFile
import dev.alrilor.dikort.stwelve.ui.singlemod.SingleModStatus
import downloadcallback.DownloadCallback
import downloadcallback.DownloadError
import downloader.DownloadCall
import downloader.DownloadRequest
import install.DownloadMode
import install.ProgressMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SingleModViewModel : ViewModel() {

    override fun onCleared() {
        androidx.appcompat.widget.k_2.a()
    }

    val progressState = s_2<InstallProgress>()
    /**
     * Parent job for launchStep coroutines; cancelling it stops every step animation.
     */
    var scope: Job =
        Job()

    fun startDownload(file: DownloadFile) {

        // A new progress object starts each download at STEP_ONE and 0 percent.
        val installProgress = InstallProgress(SingleModStatus.STEP_ONE, 0)
        progressState.k(installProgress)

        DownloadCall(
            DownloadRequest(
                file.url,
                MyApp.getInstance()
                    .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.path,
                file.name
            )
        ).apply {
            this.downloadMode = DownloadMode.SINGLE_MOD
            this.progressMode = ProgressMode.SINGLE_MOD
            this.resultHandler = ResultHandler(installProgress, this@SingleModViewModel)
        }.start(object :
            DownloadCallback {
            override fun onComplete() {
                // Completion forces progress to 100 but leaves status unchanged.
                installProgress.progress = 100
                progressState.k(installProgress)
            }

            override fun onError(error: DownloadError) {
                // On error only the status changes; progress keeps its last value.
                installProgress.status = SingleModStatus.ERROR
                progressState.k(installProgress)
            }
        })
    }

    /**
     * Animates progress from 1 to 100 on the shared instance and re-posts it after each step.
     */
    fun launchStep(installProgress: InstallProgress) {
        CoroutineScope(scope).launch {
            for (i in 1..100) {
                // Delays grow from 11 ms to 110 ms, so the full run takes 6050 ms.
                delay((10 + i).toLong())
                installProgress.progress = i
                progressState.k(installProgress)
            }
        }
    }
}
