// Stand-in for the asset delivery library's listener of reported pack states.
package app.oblanex;

import com.google.android.play.core.assetpacks.f_2;

import java.util.Map;

import tasks.PackTask;

public final class PackStatesListener implements PackTask.SuccessListener<Map<String, Long>> {
  public PackStatesListener(f_2 packService) {
  }

  @Override
  public void onSuccess(Map<String, Long> states) {
  }
}
