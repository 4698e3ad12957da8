// Stand-in for the asset delivery library's pack actions.
package common;

public class PackActions {
}
