package ui.styleables;

/**
 * Attribute id arrays for {@link android.content.res.TypedArray} reads.
 */
public final class AttrIds {

    /** Two app-defined attributes read together. */
    public static final int[] attrIds =
            new int[]{2130969073, 2130969433};

    /** One framework attribute followed by six app-defined attributes, read together. */
    public static final int[] extraAttrIds =
            new int[]{16842931, 2130969083, 2130969084, 2130969085, 2130969134, 2130969144, 2130969145};
}
