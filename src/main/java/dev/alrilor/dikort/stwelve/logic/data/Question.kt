/*
 * Holds one question together with its answer text.
 */
package dev.alrilor.dikort.stwelve.logic.data

data class Question(
  val question: String,
  val answer: String,
)
