package dev.alrilor.dikort.stwelve.logic.data

import w8.b_2

/**
 * premiumMod and allImages have defaults because the serialized data does not carry them.
 */
data class PixelMod(
  var premiumMod: Boolean = false,
  val id: Int,
  val title: TextContainer,
  val content: TextContainer,
  @b_2("jetpack_featured_media_url")
  val titleImage: String,
  var allImages: List<String> = listOf(),
  @b_2("meta_box")
  val files: Files
)
