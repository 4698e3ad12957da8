// Stand-in for the consent SDK's lazy provider.
package consentsdk;

public interface LazyProvider {
  Object get();
}
