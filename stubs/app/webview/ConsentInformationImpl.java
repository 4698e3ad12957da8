// Stand-in for the consent SDK's consent information: the status kept in SharedPreferences
// ("consent_status"; 2 = required, 3 = obtained) and a form to show only while it is required.
package app.webview;

import android.content.Context;
import android.content.SharedPreferences;

import consentsdk.FormData;
import consentsdk.MainThread;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentInformationImpl extends ConsentManager {
  private static final String FORM_HTML = "<html><body><p>This app and its partners use data to show"
      + " ads.</p><p><a href=\"consent://3\">Consent</a> <a href=\"consent://3\">Do not consent</a></p>"
      + "</body></html>";
  public final Store store;

  public ConsentInformationImpl(Context context, AtomicReference<FormData> current) {
    super(current);
    this.store = new Store(context.getSharedPreferences("consent", Context.MODE_PRIVATE));
  }

  /** Reads the stored status, then runs onUpdated on the main thread. */
  public void requestConsentInfoUpdate(Runnable onUpdated) {
    setStatus(store.prefs.getInt("consent_status", 0));
    MainThread.handler.post(onUpdated);
  }

  public void setStatus(int status) {
    store.prefs.edit().putInt("consent_status", status).apply();
    state.current.set(status == 2 ? new FormData(null, FORM_HTML) : null);
  }

  public static final class Store {
    public final SharedPreferences prefs;

    Store(SharedPreferences prefs) {
      this.prefs = prefs;
    }
  }
}
