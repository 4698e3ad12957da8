// Stand-in for the image pipeline's generic drawee hierarchy.
package hierarchy;

public class ImageHierarchy {
    public ImageHierarchy(HierarchyBuilder builder) {
    }
}
