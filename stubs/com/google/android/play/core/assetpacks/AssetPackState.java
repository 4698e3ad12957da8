// Stand-in for the asset delivery library's pack state.
package com.google.android.play.core.assetpacks;

public abstract class AssetPackState {
}
