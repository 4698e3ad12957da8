/*
 * Downloads a mod for the single-mod screen and publishes its progress through progressState.
 * startDownload posts STEP_ONE at 0 and then starts a DownloadCall with SECOND modes. Completion
 * sets progress to 100 and an error sets status to ERROR. A single InstallProgress object is
 * mutated and posted each time, so observers keep getting the same instance. launchStep animates
 * progress on coroutines tied to scope.
 */
package ui.installer

import android.os.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import dev.alrilor.dikort.stwelve.MyApp
import dev.alrilor.dikort.stwelve.logic.data.DownloadFile
import dev.alrilor.dikort.stwelve.ui.singlemod.ModStep
import downloadcallback.DownloadCallback
import downloadcallback.DownloadError
import downloader.DownloadCall
import downloader.DownloadRequest
import app.listeners.DownloadMode
import app.listeners.ProgressMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SingleModViewModel : ViewModel() {

    /**
     * Cancelling the Job stops any launchStep loop still running once the model is cleared.
     */
    override fun onCleared() {
        scope.cancel()
    }

    val progressState = MutableLiveData<InstallProgress>()
    var scope: Job =
        Job()

    fun startDownload(file: DownloadFile) {

        val installProgress = InstallProgress(ModStep.STEP_ONE, 0)
        // postValue works from any thread, but if several posts arrive before the main thread
        // runs, observers see only the latest one.
        progressState.postValue(installProgress)

        DownloadCall(
            DownloadRequest(
                file.url,
                MyApp.INSTANCE
                    .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.path,
                file.name
            )
        ).apply {
            this.downloadMode = DownloadMode.SECOND
            this.progressMode = ProgressMode.SECOND
            // ResultHandler receives the shared progress object and this model, so it can post
            // updates to the same instance.
            this.resultHandler = ResultHandler(installProgress, this@SingleModViewModel)
        }.start(object :
            DownloadCallback {
            override fun onComplete() {
                installProgress.progress = 100
                progressState.postValue(installProgress)
            }

            override fun onError(error: DownloadError) {
                installProgress.status = ModStep.ERROR
                progressState.postValue(installProgress)
            }
        })
    }

    /**
     * Each step waits 10 + i ms, so step 1 waits 11 ms and step 100 waits 110 ms, about 6 seconds
     * in total.
     */
    fun launchStep(installProgress: InstallProgress) {
        CoroutineScope(scope).launch {
            for (i in 1..100) {
                delay((10 + i).toLong())
                installProgress.progress = i
                progressState.postValue(installProgress)
            }
        }
    }
}
