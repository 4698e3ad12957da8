// Stand-in for the asset delivery library's bundle check call (shrunk name under another package).
package androidx.appcompat.widget;

import app.oblanex.BackgroundCall;

public class y_2 implements BackgroundCall {
    public y_2(Object a, Object b) {
    }

    @Override
    public Object call() {
        return Boolean.FALSE;
    }
}
