/*
 * Checks string helpers in MyFunctions under Robolectric. It covers three renderings of one server
 * timestamp in yyyy-MM-dd HH:mm:ss form and pass-through of text that is not a timestamp. It also
 * covers taking a YouTube video id from both the long and the short link form, and lower-case hex
 * MD5 digests.
 */
package com.normenia.global;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFunctionsTest {

    @Test
    public void convertsServerDatesAndLeavesOtherTextAlone() {
        assertEquals("05, Mar 26 02:30 PM", MyFunctions.dateFormatterConvert("2026-03-05 14:30:00"));
        // The same 14:30 input comes back as 12-hour "02:30 PM" here but stays 24-hour, day-first,
        // in the due-date form below.
        assertEquals("02:30 PM", MyFunctions.NewdateFormatterConvert("2026-03-05 14:30:00"));
        assertEquals("05-03-2026 14:30:00", MyFunctions.DuedateFormatterConvert("2026-03-05 14:30:00"));
        // Text that does not parse as a timestamp is returned unchanged instead of failing.
        assertEquals("tomorrow", MyFunctions.dateFormatterConvert("tomorrow"));
    }

    @Test
    public void readsYouTubeIdsFromBothLinkForms() {
        assertEquals("dQw4w9WgXcQ", MyFunctions.getYouTubeVideoId("https://www.youtube.com/watch?v=dQw4w9WgXcQ&t=42"));
        assertEquals("dQw4w9WgXcQ", MyFunctions.extractYouTubeId("https://youtu.be/dQw4w9WgXcQ"));
    }

    @Test
    public void md5IsLowerCaseHexWithLeadingZeros() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MyFunctions.md5("abc"));
        // This digest begins with a zero nibble, so the hex writer must pad each byte to two
        // digits.
        assertEquals("0cc175b9c0f1b6a831c399e269772661", MyFunctions.md5("a"));
    }
}
