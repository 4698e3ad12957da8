// Stand-in for the image pipeline's supplier constants.
package supplier;

public final class Suppliers {
    public static final Supplier<Boolean> DEFAULT = () -> Boolean.FALSE;
}
