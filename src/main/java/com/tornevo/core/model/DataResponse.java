package com.tornevo.core.model;

/** The server's answer envelope: {"data": ...}. */
public class DataResponse<T> {
    private T data;

    public T getData() {
        return data;
    }
}
