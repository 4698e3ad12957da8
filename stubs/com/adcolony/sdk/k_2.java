// Stand-in for the AdColony SDK's ad container view (shrunk name).
package com.adcolony.sdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import overlay.AdTextView;
import overlay.EditableTextView;
import overlay.MessageListener;
import tracking.ViewabilitySession;

public abstract class k_2 extends FrameLayout {
    public final Map<Integer, AdTextView> b = new HashMap<>();
    public final Map<Integer, a1_2> c = new HashMap<>();
    public final Map<Integer, EditableTextView> d = new HashMap<>();
    public final Map<Integer, Boolean> f = new HashMap<>();
    public final Map<Integer, View> g = new HashMap<>();
    public final List<MessageListener> s = new ArrayList<>();
    public final List<String> t = new ArrayList<>();
    public ViewabilitySession x;
    public final Context y;

    public k_2(Context context) {
        super(context);
        y = context;
    }

    public abstract boolean b(q_2 message);
}
