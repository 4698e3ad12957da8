package ui.installer

import dev.alrilor.dikort.stwelve.ui.singlemod.SingleModStatus

/**
 * Mutable so one instance can be updated and re-posted as progress advances.
 */
data class InstallProgress(var status: SingleModStatus, var progress: Int)
