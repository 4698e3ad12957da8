// Stand-in for the AdColony SDK's message registry (shrunk name).
package com.adcolony.sdk;

import overlay.MessageListener;

public final class i_2 {
    public static t_2 controller;

    public static t_2 d() {
        return controller;
    }

    public static void a(String name, MessageListener listener) {
    }

    public static void c(String name, MessageListener listener) {
    }
}
