/*
 * Names the install stages, zero through four, plus an error.
 */
package dev.alrilor.dikort.stwelve.ui.singlemod

enum class ModStep {
    STEP_ZERO,
    STEP_ONE,
    STEP_TWO,
    STEP_THREE,
    STEP_FOUR,
    ERROR
}
