/*
 * Holds one int, set in the static block and read at run time.
 */
package youtube.player.attrs;

public abstract class PlayerStyleIds {
    public static final int ayp_youtube_player;

    static {
        ayp_youtube_player = 2131886080;
    }
}
