/*
 * Stand-in for the NiceVideoPlayer view, which no registry serves: a plain view that keeps the
 * address it is given and whether it was told to play. It decodes and shows no video.
 */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {
    private String url;
    private boolean playing;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.playing = false;
    }

    public void start() {
        playing = url != null;
    }
}
