// Stand-in for the Google Mobile Ads SDK's mediation load callback.
package mediation;

public interface MediationLoadCallback {
}
