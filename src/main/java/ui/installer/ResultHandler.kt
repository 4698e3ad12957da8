package ui.installer

import callbacks.Event
import callbacks.EventListener

/**
 * Turns the bytes received into the percentage of the install progress and posts it.
 */
class ResultHandler(
    private val installProgress: InstallProgress,
    private val viewModel: SingleModViewModel
) : EventListener {
    override fun onEvent(result: Event) {
        // Totals of -1 or 0 post nothing, which avoids dividing by zero.
        if (result.totalBytes > 0) {
            // The division runs on Long values and is then truncated: 512 of 2048 bytes gives 25.
            installProgress.progress = (result.currentBytes * 100 / result.totalBytes).toInt()
            viewModel.progressState.postValue(installProgress)
        }
    }
}
