package com.tornevo.core.model;

/** Where an OMR test stands. */
public enum TestOmrTestStatus {
    ENDED
}
