// Stand-in for NiceVideoPlayer's com.xiao.nicevideoplayer.NiceVideoPlayer (not served).
// A player is not rebuilt: this view keeps the URL, headers and playing/full-screen state, and
// plays and fetches nothing.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {
    public static final int TYPE_NATIVE = 222;

    private int playerType;
    private String url;
    private Map<String, String> headers;
    private boolean playing;
    private boolean fullScreen;

    public NiceVideoPlayer(Context context) {
        super(context);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The type is only stored in this stub; in the library it picks the media engine, with
     * TYPE_NATIVE meaning Android's MediaPlayer rather than ijkplayer.
     */
    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    /**
     * Keeps the URL and request headers (headers may be null).
     */
    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    /**
     * Adds the controller view inside the player and hands it the player.
     */
    public void setController(NiceVideoPlayerController controller) {
        addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        controller.setNiceVideoPlayer(this);
    }

    /**
     * Marks the player as playing and makes it the manager's current player.
     */
    public void start() {
        playing = true;
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
    }

    public void enterFullScreen() {
        fullScreen = true;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * Returns true if the player was in full screen and has left it.
     */
    public boolean exitFullScreen() {
        if (!fullScreen) {
            return false;
        }
        fullScreen = false;
        return true;
    }

    /**
     * Back to idle, out of full screen.
     */
    public void release() {
        playing = false;
        fullScreen = false;
    }

    public String getUrl() {
        return url;
    }

    public boolean isPlaying() {
        return playing;
    }
}
