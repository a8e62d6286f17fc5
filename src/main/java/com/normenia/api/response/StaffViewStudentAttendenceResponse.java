/*
 * A nested Parameter bean pairs a first name with an int isPresent flag; the outer class itself
 * holds no fields.
 */
package com.normenia.api.response;

public class StaffViewStudentAttendenceResponse {

    public static class Parameter {
        private String firstName;
        private int isPresent;

        public String getFirstName() {
            return firstName;
        }

        public int getIsPresent() {
            return isPresent;
        }
    }
}
