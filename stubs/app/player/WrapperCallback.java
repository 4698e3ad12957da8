// Stand-in for a Google Mobile Ads SDK internal wrapper callback.
package app.player;

import db.insert.MultiTypeWrapper;

public class WrapperCallback {
    public WrapperCallback(MultiTypeWrapper wrapper) {
    }
}
