// Stand-in for the consent SDK's per-application component: its module, form source and consent information.
package consentsdk;

import android.app.Application;
import android.content.Context;

import app.webview.ConsentInformationImpl;

import java.util.concurrent.atomic.AtomicReference;

public final class SdkComponent {
  private static SdkComponent instance;
  private final ConsentModule module;
  private final FormSource source;
  private final ConsentInformationImpl information;

  private SdkComponent(Application application) {
    module = new ConsentModule(application);
    AtomicReference<FormData> current = new AtomicReference<>();
    source = new FormSource(current, () -> new FormBuilder(module));
    information = new ConsentInformationImpl(application, current);
  }

  public static synchronized SdkComponent get(Context context) {
    Application application = (Application) context.getApplicationContext();
    if (instance == null || instance.module.application != application) {
      instance = new SdkComponent(application);
    }
    return instance;
  }

  public FormSource formSource() {
    return source;
  }

  public ConsentInformationImpl consentInformation() {
    return information;
  }
}
