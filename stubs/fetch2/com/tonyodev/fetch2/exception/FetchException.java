// Stand-in for fetch2's FetchException (library not served): a failed download, with its reason.
package com.tonyodev.fetch2.exception;

public class FetchException extends RuntimeException {
    public FetchException(String message) {
        super(message);
    }
}
