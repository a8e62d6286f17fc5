/*
 * Extends BaseResponse with one parameters object whose only value, an int chat_id, is read
 * through getChat_id.
 */
package com.normenia.api.response;

public class SendMessageResponse extends BaseResponse {
    private ParametersBean parameters;

    public ParametersBean getParameters() {
        return parameters;
    }

    public static class ParametersBean {
        private int chat_id;

        public int getChat_id() {
            return chat_id;
        }
    }
}
