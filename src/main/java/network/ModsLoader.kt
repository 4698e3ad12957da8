package network

/**
 * Loader of the mod list; MyApp builds the request and its queue, whose answer lands in
 * logic.ModRepository through ModsResponseListener and ModsErrorListener.
 */
object ModsLoader
