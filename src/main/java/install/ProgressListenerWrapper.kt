package install

import downloadcallback.DownloadCallback
import downloadcallback.DownloadError

/**
 * Hands the end of a download on to the premium installer task.
 */
class ProgressListenerWrapper(private val task: DownloadTask) : DownloadCallback {
    /**
     * Both calls arrive on the main thread, because DownloadCall posts them there.
     */
    override fun onComplete() = task.onComplete()

    override fun onError(error: DownloadError) = task.onError(error)
}
