// Stand-in for the media player library's handler bridge.
package app.player;

import android.os.Handler;

import db.insert.MultiTypeWrapper;

public class HandlerBridge {
    public HandlerBridge(MultiTypeWrapper owner, Handler handler, BridgeListener listener) {
    }
}
