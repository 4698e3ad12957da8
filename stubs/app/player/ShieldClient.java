// Stand-in for the Google Mobile Ads SDK's ad shield client.
package app.player;

import android.content.Context;

public class ShieldClient {
    public ShieldClient(Context context, String name, Object options) {
    }
}
