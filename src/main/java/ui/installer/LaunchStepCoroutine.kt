package ui.installer

/**
 * Started from SingleModFragment.startInstall: runs the step's progress through the view model.
 */
class LaunchStepCoroutine(progress: InstallProgress, viewModel: SingleModViewModel) {
    init {
        // Building the object launches the step; the object keeps no state afterwards.
        viewModel.launchStep(progress)
    }
}
