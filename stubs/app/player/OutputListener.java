// Stand-in for the media player library's output listener.
package app.player;

public interface OutputListener {
    void onInputFormat(InputFormat format);

    void onInputFormatWithDetails(InputFormat format, FormatDetails details);
}
