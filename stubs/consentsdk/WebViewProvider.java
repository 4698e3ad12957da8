// Stand-in for the consent SDK's web view provider.
package consentsdk;

public interface WebViewProvider {
  FormWebView get();
}
