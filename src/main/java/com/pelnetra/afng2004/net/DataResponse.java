package com.pelnetra.afng2004.net;

/** The server's answer: code 0 with data on success, otherwise a code and a message. */
public class DataResponse<T> {
    private int code;
    private String msg;
    private T data;

    /** A failure that did not come from the server (no connection, a bad HTTP status). */
    public static <T> DataResponse<T> fail(String msg) {
        DataResponse<T> response = new DataResponse<>();
        // Any nonzero code makes success() false, and data stays null here, so callers must check
        // success() before getData().
        response.code = -1;
        response.msg = msg;
        return response;
    }

    public boolean success() {
        return code == 0;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
