// Stand-in for the Google Mobile Ads SDK's mediation ad mapper.
package mediation;

public class AdMapper {
}
