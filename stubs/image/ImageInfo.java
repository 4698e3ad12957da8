// Stand-in for the image pipeline's image info.
package image;

public interface ImageInfo {
}
