package com.tornevo.core.model;

/** The quality a stream plays in, as saved under CURRENT_QUALITY (e.g. "720p"). */
public class QualityModel {
    private String quality;

    public String getQuality() {
        return quality;
    }
}
