// Stand-in for the Google Mobile Ads SDK's item source.
package items;

public interface ItemSource {
}
