// Stand-in for Material's styleable ids as the checkbox fragment names them.
package attrs;

public final class Styleable {
    public static final int[] MaterialCheckBox = com.google.android.material.R.styleable.MaterialCheckBox;
}
