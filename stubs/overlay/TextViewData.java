// Stand-in for the AdColony SDK's text view result.
package overlay;

public class TextViewData {
}
