// Stand-in for the asset delivery library's pack status service.
package app.oblanex;

public interface PackStatusService {
    tasks.PackTask<java.util.Map<String, Long>> update(java.util.Map<String, Long> packStates);
}
