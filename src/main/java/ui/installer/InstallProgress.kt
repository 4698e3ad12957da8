/*
 * Pairs an install step with a percent, and one instance is mutated and posted again.
 */
package ui.installer

import dev.alrilor.dikort.stwelve.ui.singlemod.ModStep

data class InstallProgress(@JvmField var status: ModStep, @JvmField var progress: Int)
