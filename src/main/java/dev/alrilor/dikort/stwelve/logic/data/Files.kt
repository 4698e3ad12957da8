/*
 * Wraps a mod's list of files, read from the JSON key "download_files".
 */
package dev.alrilor.dikort.stwelve.logic.data

import com.google.gson.annotations.SerializedName

data class Files(
  @SerializedName("download_files")
  val downloadFiles: List<DownloadFile>
)
