package com.normenia.api.response;

import java.util.List;

public class PointsToRememberResponse extends BaseResponse {
    private List<ParametersBean> parameters;

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public static class ParametersBean {
        private String chapter_id;
        private String chapter_name;
        private List<ContentsBean> contents;

        public String getChapter_id() {
            return chapter_id;
        }

        public String getChapter_name() {
            return chapter_name;
        }

        public List<ContentsBean> getContents() {
            return contents;
        }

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
