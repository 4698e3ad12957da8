/*
 * Publishes a loaded mod list to ModRepository as a SUCCESS response.
 */
package network

import com.android.volley.Response
import dev.alrilor.dikort.stwelve.logic.data.PixelModList
import dev.alrilor.dikort.stwelve.logic.data.PixelModResponse
import logic.ModRepository

/**
 * Posts the loaded list as a SUCCESS response.
 */
object ModsResponseListener : Response.Listener<PixelModList> {
  override fun onResponse(response: PixelModList) {
    // Several posts before the main thread runs deliver only the last one.
    ModRepository.state.postValue(PixelModResponse(LoadStatus.SUCCESS, response))
  }
}
