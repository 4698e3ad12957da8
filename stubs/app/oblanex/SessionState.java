// Stand-in for the asset delivery library's registered pack session.
package app.oblanex;

public class SessionState {
    public PackState pack;
}
