package com.normenia.api.response;

/**
 * What every answer of the school's server holds: whether the call succeeded and its message.
 */
public class BaseResponse {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
