// Stand-in for the consent SDK's consent manager: the form data of the last consent info update.
package app.webview;

import consentsdk.FormData;

import java.util.concurrent.atomic.AtomicReference;

public class ConsentManager {
  public final State state;

  public ConsentManager(AtomicReference<FormData> current) {
    this.state = new State(current);
  }

  public static final class State {
    public final AtomicReference<FormData> current;

    State(AtomicReference<FormData> current) {
      this.current = current;
    }
  }
}
