// Stand-in for the AdColony SDK's controller (shrunk name).
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

import overlay.MessageHandler;

public abstract class t_2 {
    public final Map<String, MessageHandler> q = new HashMap<>();

    public abstract Session b();

    public abstract Obstructions q();

    public abstract Reporter l();

    public interface Session {
        void d();
    }

    public interface Obstructions {
        void a(Object view);
    }

    public interface Reporter {
        void d(String message, String detail);
    }
}
