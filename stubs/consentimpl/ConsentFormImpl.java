// Stand-in for the consent SDK's consent form: what showing it sets, and the user's answer.
package consentimpl;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import app.ads.FormCallbacks;

import consentsdk.FormWebView;
import consentsdk.SdkComponent;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormImpl implements FormCallbacks {
  public final Application application;
  public final FormWebView contentView;
  public final AtomicBoolean showCalled = new AtomicBoolean();
  public final AtomicReference<ConsentLifecycleCallbacks> lifecycleCallbacksRef = new AtomicReference<>();
  public final AtomicReference<FormCallbacks.FormListener> errorListenerRef = new AtomicReference<>();
  public final ActivityHolder activityHolder = new ActivityHolder();
  public Dialog dialog;

  public ConsentFormImpl(Application application, FormWebView contentView) {
    this.application = application;
    this.contentView = contentView;
    contentView.consentForm = this;
  }

  /** Stores the answered status, closes the form and tells its listener, with no error. */
  public void answer(int status) {
    SdkComponent.get(application).consentInformation().setStatus(status);
    close();
    FormCallbacks.FormListener listener = errorListenerRef.getAndSet(null);
    if (listener != null) {
      listener.onError(null);
    }
  }

  void close() {
    if (dialog != null) {
      dialog.dismiss();
      dialog = null;
    }
    ConsentLifecycleCallbacks callbacks = lifecycleCallbacksRef.getAndSet(null);
    if (callbacks != null) {
      application.unregisterActivityLifecycleCallbacks(callbacks);
    }
    activityHolder.activity = null;
  }

  public static final class ActivityHolder {
    public Activity activity;
  }
}
