// Stand-in for a Google Mobile Ads SDK internal service starter.
package app.player;

import db.insert.MultiTypeWrapper;

public class ServiceStarter {
    public MultiTypeWrapper wrapper;
}
