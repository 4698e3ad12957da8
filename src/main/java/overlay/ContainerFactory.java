package overlay;

import com.adcolony.sdk.f1_2;
import com.adcolony.sdk.i_2;

/**
 * The container factory is responsible for creating instances of the data
 * bundle class {@link com.adcolony.sdk.f1_2}
 */
public final class ContainerFactory {
    public static f1_2 createBundle() {
        // Called only for its side effect; the returned value is discarded.
        i_2.d().b().d();
        return new f1_2();
    }
}
