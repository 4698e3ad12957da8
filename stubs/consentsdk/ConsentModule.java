// Stand-in for the consent SDK's module holding the application.
package consentsdk;

import android.app.Application;

public final class ConsentModule {
  public final Application application;

  public ConsentModule(Application application) {
    this.application = application;
  }
}
