/*
 * Answer to GetSingleVideo: one object, not a list, describing a video's standard, section,
 * subject and topic, its media links, poster, counters and live interaction schedule. All fields
 * come from the answer; only is_like can be changed afterwards, through setIs_like.
 */
package com.normenia.api.response;

public class OnlineSingleVideoResponse extends BaseResponse {
    private ParametersBean parameters;

    public ParametersBean getParameters() {
        return parameters;
    }

    public static class ParametersBean {
        /**
         * A String, the same form that OnlineLikeRequest, PutViewRequest and the task and question
         * requests take.
         */
        private String video_id;
        private String title;
        private String chapter;
        private String part;
        private String standard;
        private String section;
        /**
         * Strings, the same form that ChatUserListRequest takes for standard_id and section_id.
         */
        private String standard_id;
        private String section_id;
        private String subject;
        private String topic;
        private String created_date;
        /**
         * is_video is a String flag, so compare it as text.
         */
        private String is_video;
        private String video_url;
        private String image_url;
        /**
         * A String here but an int in OnlineLikeResponse, so copying a getLike result into this
         * field needs a conversion.
         */
        private String is_like;
        /**
         * The counters are ints and stay 0 when the answer omits them.
         */
        private int like_count;
        private int views_count;
        private int question_count;
        private int answer_count;
        /**
         * Named assingment_count, so the answer's key must be spelled the same way for the value
         * to arrive.
         */
        private int assingment_count;
        private String posted_staff_name;
        private String posted_image_path;
        private String incharge_standard;
        private String incharge_section;
        /**
         * is_live_interaction is a String; interaction_date, start_time and end_time stay unparsed
         * text.
         */
        private String is_live_interaction;
        private String interaction_date;
        private String start_time;
        private String end_time;

        public String getVideo_id() {
            return video_id;
        }

        public String getTitle() {
            return title;
        }

        public String getChapter() {
            return chapter;
        }

        public String getPart() {
            return part;
        }

        public String getStandard() {
            return standard;
        }

        public String getSection() {
            return section;
        }

        public String getStandard_id() {
            return standard_id;
        }

        public String getSection_id() {
            return section_id;
        }

        public String getSubject() {
            return subject;
        }

        public String getTopic() {
            return topic;
        }

        public String getCreated_date() {
            return created_date;
        }

        public String getIs_video() {
            return is_video;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getIs_like() {
            return is_like;
        }

        /**
         * The only setter, letting a screen update the like state in place; like_count has no
         * setter, so a new count cannot be written back here.
         */
        public void setIs_like(String is_like) {
            this.is_like = is_like;
        }

        public int getLike_count() {
            return like_count;
        }

        public int getViews_count() {
            return views_count;
        }

        public int getQuestion_count() {
            return question_count;
        }

        public int getAnswer_count() {
            return answer_count;
        }

        public int getAssingment_count() {
            return assingment_count;
        }

        public String getPosted_staff_name() {
            return posted_staff_name;
        }

        public String getPosted_image_path() {
            return posted_image_path;
        }

        public String getIncharge_standard() {
            return incharge_standard;
        }

        public String getIncharge_section() {
            return incharge_section;
        }

        public String getIs_live_interaction() {
            return is_live_interaction;
        }

        public String getInteraction_date() {
            return interaction_date;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
