package com.tornevo.core.model;

/** Whether a question of an OMR sheet was saved with an answer. */
public enum TestOmrAttemptState {
    ATTEMPTED,
    UNATTEMPTED
}
