/*
 * Wraps a list of free classes under a data field, exposed read-only.
 */
package com.tornevo.core.model;

import java.util.List;

public class YoutubeClassResponse {
    private List<FreeClassModel> data;

    public List<FreeClassModel> getData() {
        return data;
    }
}
