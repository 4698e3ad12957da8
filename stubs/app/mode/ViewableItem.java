// Stand-in for the viewability SDK's tracked item.
package app.mode;

import session.AdSession;

public class ViewableItem {
    public String id;
    public AdSession session;
}
