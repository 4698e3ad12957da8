// Stand-in for the Google Mobile Ads SDK's mediation ad mapper adapter.
package app.player;

import mediation.AdMapper;

public class AdMapperAdapter {
    public AdMapperAdapter(AdMapper mapper) {
    }
}
