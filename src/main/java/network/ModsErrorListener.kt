/*
 * Reports a failed mod list request to ModRepository as an ERROR response with no list.
 */
package network

import com.android.volley.Response
import com.android.volley.VolleyError
import dev.alrilor.dikort.stwelve.logic.data.PixelModResponse
import logic.ModRepository

/**
 * Posts an ERROR response without data.
 */
object ModsErrorListener : Response.ErrorListener {
  override fun onErrorResponse(error: VolleyError) {
    // postValue works from any thread; observers must accept a null list.
    ModRepository.state.postValue(PixelModResponse(LoadStatus.ERROR, null))
  }
}
