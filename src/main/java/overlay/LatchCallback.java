/*
 * Casts the result to TextViewData, puts it in slot 0 of the shared holder array, and only then
 * counts down the latch. A thread waiting on the latch therefore finds the value already stored.
 */
package overlay;

import com.adcolony.sdk.z_2;

import java.util.concurrent.CountDownLatch;

/**
 * Callback used to implement a simple synchronous handler
 *
 */
public class LatchCallback implements Callback {
    public final TextViewData holder[];
    public final CountDownLatch latch;

    public LatchCallback(z_2 container, TextViewData holder[], CountDownLatch latch) {
        this.holder = holder;
        this.latch = latch;
    }

    @Override
    public void accept(Object result) {
        TextViewData text = (TextViewData) result;
        holder[0] = text;
        latch.countDown();
    }
}
