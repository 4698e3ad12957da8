/*
 * Pairs a load status with an optional list of mods; data may be null.
 */
package dev.alrilor.dikort.stwelve.logic.data

import network.LoadStatus

data class PixelModResponse(
  val status: LoadStatus,
  val data: List<PixelMod>?,
)
