// Stand-in for the asset delivery library's lazily created dependency.
package app.oblanex;

import internal.Lazy;

public class DeferredDependency {
    public DeferredDependency(Lazy dependency) {
    }
}
