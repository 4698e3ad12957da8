package dev.alrilor.dikort.stwelve.logic.data

import w8.b_2

/**
 * The serialized name maps the "download_files" field onto this list.
 */
data class Files(
  @b_2("download_files")
  val downloadFiles: List<DownloadFile>
)
