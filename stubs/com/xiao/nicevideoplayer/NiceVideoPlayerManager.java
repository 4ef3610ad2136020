// Stand-in for NiceVideoPlayer's com.xiao.nicevideoplayer.NiceVideoPlayerManager (not served).
// Holds the player that was started last, so it can be released when its screen goes away.
package com.xiao.nicevideoplayer;

public final class NiceVideoPlayerManager {
    private static NiceVideoPlayerManager instance;

    private NiceVideoPlayer currentPlayer;

    private NiceVideoPlayerManager() {
    }

    public static synchronized NiceVideoPlayerManager instance() {
        if (instance == null) {
            instance = new NiceVideoPlayerManager();
        }
        return instance;
    }

    public void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        currentPlayer = player;
    }

    /**
     * Releases the current player, if any, and forgets it.
     */
    public void releaseNiceVideoPlayer() {
        if (currentPlayer != null) {
            currentPlayer.release();
            currentPlayer = null;
        }
    }
}
