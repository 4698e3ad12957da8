// Stand-in for the media player library's shuffle order.
package player;

import java.util.Random;

public class ShuffleOrder {
    public final int[] shuffled;
    public final Random random;

    public ShuffleOrder(int[] shuffled, Random random) {
        this.shuffled = shuffled;
        this.random = random;
    }

    /**
     * Returns identity order; ExoPlayer's inserts new indices randomly.
     */
    public ShuffleOrder cloneAndInsert(int index, int count) {
        int[] order = new int[shuffled.length + count];
        for (int i = 0; i < order.length; i++) {
            order[i] = i;
        }
        return new ShuffleOrder(order, random);
    }
}
