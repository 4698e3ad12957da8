/*
 * One mod as read from JSON, with its image from "jetpack_featured_media_url" and its files from
 * "meta_box"; premiumMod and allImages have defaults.
 */
package dev.alrilor.dikort.stwelve.logic.data

import com.google.gson.annotations.SerializedName

data class PixelMod(
  var premiumMod: Boolean = false,
  val id: Int,
  val title: TextContainer,
  val content: TextContainer,
  @SerializedName("jetpack_featured_media_url")
  val titleImage: String,
  var allImages: List<String> = listOf(),
  @SerializedName("meta_box")
  val files: Files
)
