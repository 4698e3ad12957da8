// Stand-in for the consent SDK's form data (the page a form shows).
package consentsdk;

public final class FormData {
  public final String baseUrl;
  public final String html;

  public FormData(String baseUrl, String html) {
    this.baseUrl = baseUrl;
    this.html = html;
  }
}
