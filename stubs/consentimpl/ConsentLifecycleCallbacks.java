// Stand-in for the consent SDK's lifecycle callbacks: the form closes with its activity.
package consentimpl;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ConsentLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
  private final ConsentFormImpl form;
  private final Activity activity;

  public ConsentLifecycleCallbacks(ConsentFormImpl form, Activity activity) {
    this.form = form;
    this.activity = activity;
  }

  @Override
  public void onActivityDestroyed(Activity destroyed) {
    if (destroyed == activity) {
      form.close();
    }
  }

  @Override public void onActivityCreated(Activity a, Bundle b) {}
  @Override public void onActivityStarted(Activity a) {}
  @Override public void onActivityResumed(Activity a) {}
  @Override public void onActivityPaused(Activity a) {}
  @Override public void onActivityStopped(Activity a) {}
  @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
}
