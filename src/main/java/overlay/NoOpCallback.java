package overlay;

import com.adcolony.sdk.z_2;

/**
 * Callback that ignores its result
 *
 */
public class NoOpCallback implements Callback {
    public NoOpCallback(z_2 container) {
        // Nothing to do
    }

    @Override
    public void accept(Object result) {
        // A null result passes the cast; anything other than TextViewData throws
        // ClassCastException.
        TextViewData text = (TextViewData) result;
    }
}
