/*
 * Says whether the server cancelled the account, with its message; on success the local login is
 * cleared before this is posted.
 */
package com.pelnetra.afng2004.net.event;

/** Posted when an account cancellation has finished. */
public class DeleteUserEvent {
    private final boolean success;
    private final String msg;

    public DeleteUserEvent(boolean success, String msg) {
        this.success = success;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
