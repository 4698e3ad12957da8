/*
 * Gives the list of mods a concrete class, so a request can name PixelModList as its target type.
 */
package dev.alrilor.dikort.stwelve.logic.data

/**
 * Each override only calls the ArrayList version, so the list behaves like a plain
 * ArrayList<PixelMod>.
 */
class PixelModList : ArrayList<PixelMod>() {
  override val size: Int
    get() = super.size

  override fun lastIndexOf(element: PixelMod): Int {
    return super.lastIndexOf(element)
  }

  override fun contains(element: PixelMod): Boolean {
    return super.contains(element)
  }

  override fun indexOf(element: PixelMod): Int {
    return super.indexOf(element)
  }

  override fun removeAt(index: Int): PixelMod {
    return super.removeAt(index)
  }

  override fun remove(element: PixelMod): Boolean {
    return super.remove(element)
  }
}
