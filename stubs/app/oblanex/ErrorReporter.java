// Stand-in for the asset delivery library's error reporter.
package app.oblanex;

public class ErrorReporter {
}
