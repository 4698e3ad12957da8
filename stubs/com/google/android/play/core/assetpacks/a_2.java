// Stand-in for the asset delivery library's pack metadata (shrunk name).
package com.google.android.play.core.assetpacks;

public class a_2 {
}
