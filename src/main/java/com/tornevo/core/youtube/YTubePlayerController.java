package com.tornevo.core.youtube;

/** The player's controls: where the video stands, in seconds (the player service is not rebuilt). */
public class YTubePlayerController {
    public float currentSecond;

    public void seekTo(float second) {
        currentSecond = second;
    }
}
