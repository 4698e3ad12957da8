// Stand-in for the consent SDK's JavaScript bridge.
package app.webview;

import android.content.Context;

public class ConsentBridge {
    public Context context;
    public StoredInfos storedInfos;
    public Form form;

    public interface StoredInfos {
        Object toJson();
    }

    public static class Form {
        public Channel channel;
    }

    public interface Channel {
        void send(String name, String args);
    }
}
