// Stand-in for the media player library's timeline period.
package app.player;

public class PeriodInfo {
}
