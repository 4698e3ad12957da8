/*
 * Holds one downloadable file of a mod: its name, title and url.
 */
package dev.alrilor.dikort.stwelve.logic.data

data class DownloadFile(
  val name: String,
  val title: String,
  val url: String,
)
