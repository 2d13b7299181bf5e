/*
 * Pairs a four-entry int array with index constants 0 to 3 that name positions in it.
 */
package youtube.player.attrs;

public abstract class YouTubePlayerViewAttrs {
    public static final int YouTubePlayerView_autoPlay;
    public static final int YouTubePlayerView_enableAutomaticInitialization;
    public static final int YouTubePlayerView_handleNetworkEvents;
    public static final int YouTubePlayerView_videoId;
    public static final int[] YouTubePlayerView;

    static {
        YouTubePlayerView_autoPlay = 0;
        YouTubePlayerView_enableAutomaticInitialization = 1;
        YouTubePlayerView_handleNetworkEvents = 2;
        // YouTubePlayerView_videoId = 3 selects the last entry, 2130970268; the indexes must stay
        // in step with the array order.
        YouTubePlayerView_videoId = 3;
        YouTubePlayerView = new int[]{2130968659, 2130969109, 2130969273, 2130970268};
    }
}
