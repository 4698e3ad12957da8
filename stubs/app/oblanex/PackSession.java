// Stand-in for the asset delivery library's download session.
package app.oblanex;

public class PackSession {
    public final PackState state;

    public PackSession(int sessionId, int appVersionCode, PackState state) {
        this.state = state;
    }
}
