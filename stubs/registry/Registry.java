// Stand-in for the Google Mobile Ads SDK's registry.
package registry;

public class Registry {
}
