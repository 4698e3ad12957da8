/*
 * Holds a text value read from the JSON key "rendered".
 */
package dev.alrilor.dikort.stwelve.logic.data

import com.google.gson.annotations.SerializedName

data class TextContainer(
  @SerializedName("rendered")
  var stringValue: String
)
