// Stand-in for the viewability SDK's ad session.
package tracking;

import android.view.View;

public interface ViewabilitySession {
    void addObstruction(View view, ObstructionPurpose purpose, String reason);
}
