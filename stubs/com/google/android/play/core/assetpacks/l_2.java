// Stand-in for the asset delivery library's session store (shrunk name).
package com.google.android.play.core.assetpacks;

public class l_2 {
}
