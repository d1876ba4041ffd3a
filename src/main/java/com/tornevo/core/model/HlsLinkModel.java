package com.tornevo.core.model;

/** One stream link of a recorded video, at one quality. */
public class HlsLinkModel {
    private String quality;
    private String url;

    public String getQuality() {
        return quality;
    }

    public String getUrl() {
        return url;
    }
}
