// Stand-in for NiceVideoPlayer's com.xiao.nicevideoplayer.TxVideoPlayerController (not served).
// Shows the title and a 全屏 button that puts the player into full screen; views built in code.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public class TxVideoPlayerController extends NiceVideoPlayerController {
    private final TextView title;

    public TxVideoPlayerController(Context context) {
        super(context);
        title = new TextView(context);
        addView(title, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        Button fullScreen = new Button(context);
        fullScreen.setText("全屏");
        // Here the button only enters full screen; the library's controller leaves full screen on
        // a second press.
        fullScreen.setOnClickListener(v -> mNiceVideoPlayer.enterFullScreen());
        addView(fullScreen, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }
}
