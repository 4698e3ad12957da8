// Stand-in for the image pipeline's rounding parameters.
package hierarchy;

public class CornerRounding {
    public boolean roundAsCircle;
    public float[] cornersRadii;
    public int roundingMethod;
    public int overlayColor;
    public float borderWidth;
    public int borderColor;
    public float padding;
}
