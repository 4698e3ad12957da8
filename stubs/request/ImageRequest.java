// Stand-in for the image pipeline's image request.
package request;

public class ImageRequest {
}
