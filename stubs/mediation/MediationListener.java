// Stand-in for the Google Mobile Ads SDK's mediation listener.
package mediation;

public interface MediationListener {
}
