// Stand-in for the asset delivery library's pack installer.
package app.oblanex;

public class PackInstaller {
}
