package network

/**
 * Outcome of loading the mod list.
 */
enum class LoadStatus {
  SUCCESS,
  /**
   * ERROR comes with no data, so the list is null in that case.
   */
  ERROR,
}
