// Stand-in for the media player library's format listener.
package app.player;

public interface FormatListener {
    void onFormatChanged(InputFormat format);

    void onFormatChangedWithDetails(InputFormat format, FormatDetails details);
}
