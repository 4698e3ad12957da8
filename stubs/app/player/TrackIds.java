// Stand-in for the media player library's track id generator.
package app.player;

public interface TrackIds {
    void advance();

    int currentTrack();

    String currentId();
}
