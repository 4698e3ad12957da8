package dev.alrilor.dikort.stwelve.logic.data

import w8.b_2

/**
 * Holds the "rendered" field of a title or content object.
 */
data class TextContainer(
  @b_2("rendered")
  var stringValue: String
)
