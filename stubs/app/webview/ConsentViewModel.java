// Stand-in for the consent SDK's form view model.
package app.webview;

import android.app.Application;

public class ConsentViewModel {
    public ConsentViewModel(Application application, ConsentState state, ConfigSource config) {
    }
}
