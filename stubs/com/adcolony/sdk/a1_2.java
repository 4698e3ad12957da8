// Stand-in for the AdColony SDK's platform view (shrunk name).
package com.adcolony.sdk;

import android.content.Context;
import android.view.View;

public class a1_2 extends View {
    public Object u;

    public a1_2(Context context) {
        super(context);
    }
}
