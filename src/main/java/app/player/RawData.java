/*
 * Holds one byte array and keeps the reference given to the constructor.
 */
package app.player;

public final class RawData {
    public final byte[] data;

    public RawData(byte[] data) {
        this.data = data;
    }
}
