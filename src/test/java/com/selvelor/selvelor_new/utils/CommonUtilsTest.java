package com.selvelor.selvelor_new.utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The text and date rules of {@link CommonUtils} in the forms the screens use them.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    @Before
    public void setUp() {
        Locale.setDefault(Locale.US);
    }

    /**
     * Server dates come as "dd-MM-yyyy" and are shown in the formats of the event list, the event
     * page, the agenda and the Q&A screen; a date in another format is refused, not misread.
     */
    @Test
    public void convertDateRewritesServerDatesAndRefusesOtherFormats() throws ParseException {
        assertEquals("05 Mar", CommonUtils.convertDate("05-03-2019", "dd MMM", "dd-MM-yyyy"));
        assertEquals("05 Mar '19", CommonUtils.convertDate("05-03-2019", "dd MMM ''yy", "dd-MM-yyyy"));
        assertEquals("Tuesday", CommonUtils.convertDate("05-03-2019", "EEEE", "dd-MM-yyyy"));
        assertEquals("05-Mar-2019", CommonUtils.convertDate("05-03-2019", "dd-MMM-yyyy", "dd-MM-yyyy"));
        assertEquals("3/05/2019", CommonUtils.convertDate("05-03-2019", "M/dd/yyyy", "dd-MM-yyyy"));

        try {
            CommonUtils.convertDate("2019-03-05T10:00:00", "dd MMM", "dd-MM-yyyy");
            fail("a date in another format must not be read");
        } catch (ParseException expected) {
            // the callers keep their previous text
        }
    }

    /**
     * Post, comment and notification times are told relative to now.
     */
    @Test
    public void relativeTimeCountsFromNowInTheFeedFormats() throws ParseException {
        Date fiveMinutesAgo = new Date(System.currentTimeMillis() - 5 * 60 * 1000L);
        String feedTime = new SimpleDateFormat(AppConstants.TIME_FORMAT_NEWS_FEED, Locale.ENGLISH).format(fiveMinutesAgo);
        assertEquals("5 minutes ago",
                CommonUtils.getRelativeTimeFromTimestamp(feedTime, AppConstants.TIME_FORMAT_NEWS_FEED, Locale.ENGLISH));

        Date threeHoursAgo = new Date(System.currentTimeMillis() - 3 * 60 * 60 * 1000L);
        String notificationTime = new SimpleDateFormat(AppConstants.TIME_FORMAT_NOTIFICATION, Locale.US).format(threeHoursAgo);
        assertEquals("3 hours ago",
                CommonUtils.getRelativeTimeFromTimestamp(notificationTime, AppConstants.TIME_FORMAT_NOTIFICATION, Locale.US));

        try {
            CommonUtils.getRelativeTimeFromTimestamp("yesterday", AppConstants.TIME_FORMAT_NEWS_FEED, Locale.ENGLISH);
            fail("an unreadable time must be reported");
        } catch (ParseException expected) {
            // the callers keep their previous text
        }
    }

    /**
     * Meeting slot dates bound the date picker by the start of their day, with or without a time.
     */
    @Test
    public void slotDatesGiveTheStartOfTheirDayInMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2019, Calendar.MARCH, 12);
        String expected = String.valueOf(calendar.getTimeInMillis());

        assertEquals(expected, CommonUtils.getDateTimeInFormat("2019-03-12"));
        assertEquals(expected, CommonUtils.getDateTimeInFormat("2019-03-12T00:00:00"));
    }

    /**
     * The login, registration and contact forms accept only e-mail addresses and mobile numbers.
     */
    @Test
    public void emailAndMobileChecks() {
        assertTrue(CommonUtils.isEmailValid("jane.doe@company-a.example"));
        assertFalse(CommonUtils.isEmailValid("jane.doe"));
        assertFalse(CommonUtils.isEmailValid("jane@"));
        assertFalse(CommonUtils.isEmailValid(""));
        assertFalse(CommonUtils.isEmailValid(null));

        assertArrayEquals(new String[]{"jane.doe", "company-a.example"},
                CommonUtils.checkEmailDomain("jane.doe@company-a.example"));

        assertTrue(CommonUtils.isMobileValid("9876543210"));
        assertTrue(CommonUtils.isMobileValid("+919876543210"));
        assertTrue(CommonUtils.isMobileValid("+91 98765-43210"));
        assertFalse(CommonUtils.isMobileValid("98765"));
        assertFalse(CommonUtils.isMobileValid("98765abcde"));
        assertFalse(CommonUtils.isMobileValid(" "));
    }

    /**
     * Empty texts, image paths without a scheme, the stored academic year and profile line breaks.
     */
    @Test
    public void textRules() {
        assertTrue(CommonUtils.isEmptyString(null));
        assertTrue(CommonUtils.isEmptyString("   "));
        assertFalse(CommonUtils.isEmptyString(" a "));

        assertEquals("", CommonUtils.urlPrefix(null));
        assertEquals("", CommonUtils.urlPrefix(""));
        assertEquals("https://files.example/UploadFiles/p.jpg", CommonUtils.urlPrefix("files.example/UploadFiles/p.jpg"));
        assertEquals("http://127.0.0.1:8080/p.jpg", CommonUtils.urlPrefix("http://127.0.0.1:8080/p.jpg"));

        assertEquals("2", CommonUtils.splitString("2-Year,4-Semester", 0)[0]);
        assertEquals("4", CommonUtils.splitString("2-Year,4-Semester", 1)[0]);

        assertEquals("first<br/>second", CommonUtils.replace("first\nsecond"));
    }
}
