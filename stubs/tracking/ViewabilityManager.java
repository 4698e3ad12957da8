// Stand-in for the viewability SDK's item registry.
package tracking;

import app.mode.ViewableItem;

public abstract class ViewabilityManager {
    public static ViewabilityManager instance;

    public abstract Iterable<ViewableItem> getItems();
}
