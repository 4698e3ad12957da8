/*
 * Sends a Volley GET request and turns the body into an object of the given class. Parsing runs in
 * parseNetworkResponse, off the main thread. deliverResponse then passes the result to the
 * listener.
 */
package network

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.nio.charset.Charset

/**
 * GET request whose body is parsed with Gson into [clazz].
 */
class GsonRequest<T>(
  url: String,
  private val clazz: Class<T>,
  private val headers: Map<String, String>?,
  private val listener: Response.Listener<T>,
  errorListener: Response.ErrorListener,
) : Request<T>(Method.GET, url, errorListener) {

  private val gson = Gson()

  /**
   * With null headers, Volley's own default headers are sent.
   */
  override fun getHeaders(): Map<String, String> = headers ?: super.getHeaders()

  override fun deliverResponse(response: T) = listener.onResponse(response)

  override fun parseNetworkResponse(response: NetworkResponse): Response<T> = try {
    // The charset comes from Content-Type, or UTF-8 when none is named.
    val json = String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8")))
    // The response is cached according to its HTTP cache headers.
    Response.success(gson.fromJson(json, clazz), HttpHeaderParser.parseCacheHeaders(response))
  } catch (e: JsonSyntaxException) {
    // Only malformed JSON becomes a ParseError; the error listener gets it.
    Response.error(ParseError(e))
  }
}
