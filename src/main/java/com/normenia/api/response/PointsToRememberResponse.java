/*
 * Answer to getPointsToRemember: a list of entries, each holding a list of content items with text
 * and an image.
 */
package com.normenia.api.response;

import java.util.List;

public class PointsToRememberResponse extends BaseResponse {
    private List<ParametersBean> parameters;

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public static class ParametersBean {
        private List<ContentsBean> contents;

        public List<ContentsBean> getContents() {
            return contents;
        }

        /**
         * Nested inside ParametersBean, so outside code names it
         * PointsToRememberResponse.ParametersBean.ContentsBean.
         */
        public static class ContentsBean {
            private String content;
            private String image;

            public String getContent() {
                return content;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
