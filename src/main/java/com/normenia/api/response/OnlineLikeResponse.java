/*
 * Answer to getLike: the like state and like count of one video, both as ints.
 */
package com.normenia.api.response;

public class OnlineLikeResponse extends BaseResponse {
    private ParametersBean parameters;

    public ParametersBean getParameters() {
        return parameters;
    }

    public static class ParametersBean {
        /**
         * An int here, though OnlineSingleVideoResponse holds is_like as a String.
         */
        private int is_like;
        private int like_count;

        public int getIs_like() {
            return is_like;
        }

        public int getLike_count() {
            return like_count;
        }
    }
}
