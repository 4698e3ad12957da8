// Stand-in for the asset delivery library's pack cleaner.
package app.oblanex;

public class PackCleaner {
}
