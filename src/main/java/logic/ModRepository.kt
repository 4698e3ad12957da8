package logic

import androidx.lifecycle.MutableLiveData
import dev.alrilor.dikort.stwelve.logic.data.PixelModResponse

/**
 * Holds the latest mod list response for the library and mod screens.
 */
object ModRepository {
  /**
   * Updated with postValue, so quick successive updates may merge and only the latest reaches
   * observers.
   */
  val state = MutableLiveData<PixelModResponse>()
}
