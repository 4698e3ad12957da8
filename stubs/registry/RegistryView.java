// Stand-in for the Google Mobile Ads SDK's registry view.
package registry;

public class RegistryView {
    public RegistryView(Registry registry) {
    }
}
