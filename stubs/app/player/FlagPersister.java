// Stand-in for the Google Mobile Ads SDK's flag persister.
package app.player;

public class FlagPersister {
    public Store store;

    public interface Store {
        Object persist();
    }
}
