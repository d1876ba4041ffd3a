/*
 * Wraps the current-affairs list from a reply's data field.
 */
package com.tornevo.core.model;

import java.util.List;

public class CaResponse {
    private List<CaModel> data;

    public List<CaModel> getData() {
        return data;
    }
}
