package modpage

import android.content.DialogInterface
import dev.alrilor.dikort.stwelve.ui.singlemod.SingleModFragment

/**
 * A chooser cancelled by back or an outside tap leaves no install pending.
 */
class ChooseFileCallbackDismissListener(private val fragment: SingleModFragment) :
    DialogInterface.OnCancelListener {
    /**
     * Fires only on cancel, not on dismiss(), so the continue button's dismiss keeps the pending
     * flag.
     */
    override fun onCancel(dialog: DialogInterface) {
        fragment.hasPendingInstall = false
    }
}
