package com.tornevo.core.model;

/** The server's checksum for a Paytm payment. */
public class Checksum {
    private String checksum_hash;

    public String getChecksumHash() {
        return checksum_hash;
    }
}
