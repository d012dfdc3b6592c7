/*
 * Formats and compares timestamps that may arrive either in seconds or in milliseconds since the
 * epoch, all in the default time zone. Nearly every method first applies the same unit rule: a
 * value at or below SECOND_9_999_999_999 is taken as seconds and multiplied by SECOND, and any
 * larger value is used as milliseconds. Formatting methods build a new SimpleDateFormat on each
 * call with a Locale made from the shared static currentLocale, so setCurrentLocale changes month
 * names for every later call. Range helpers take a Calendar set to the current clock and snap its
 * fields to day, week or month boundaries. The comparison methods either reuse those boundaries or
 * compare day-of-year together with year.
 */
package uz.salesdoctor.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * milliseconds
 */
public class TimeUtils {
    /**
     * Language code that each formatter turns into a Locale; it starts as "ru" and is shared by
     * every caller until setCurrentLocale replaces it.
     */
    private static String currentLocale = "ru";

    /**
     * Affects only strings formatted after this call, because each format method reads the field
     * when it builds its Locale.
     */
    public static void setCurrentLocale(String currentLocale) {
        TimeUtils.currentLocale = currentLocale;
    }

    /**
     * milliseconds
     */
    public static final long SECOND_9_999_999_999 = 9999999999L;
    /**
     * Factor used to lift a seconds value to milliseconds. As milliseconds the threshold
     * 9,999,999,999 is only about 115.7 days after the epoch, so real millisecond timestamps sit
     * above it. A seconds value such as 1,700,000,000 sits below it and becomes 1,700,000,000,000.
     */
    public static final long SECOND = 1000L;
    public static final long MINUTE = 60 * 1000L;
    public static final long HOUR = 60 * 60 * 1000L;
    public static final long DAY = 24 * 60 * 60 * 1000L;
    public static final long WEEK = 7 * 24 * 60 * 60 * 1000L;
    /**
     * MONTH is a fixed 30 days and YEAR a fixed 360 days (12 × 30), so neither matches calendar
     * month or year lengths.
     */
    public static final long MONTH = 30 * 24 * 60 * 60 * 1000L;
    public static final long YEAR = 12 * 30 * 24 * 60 * 60 * 1000L;

    public static String getShortDateViaCompareNow(long millis) {
        // Negative and zero inputs are also at or below the threshold, so they are multiplied as
        // seconds too.
        if (millis <= SECOND_9_999_999_999) {
            millis = millis * SECOND;
        }

        Calendar thisDate = Calendar.getInstance();
        Calendar otherDate = Calendar.getInstance();
        otherDate.setTimeInMillis(millis);

        // Only the calendar year is compared, so a date from last December shows its year even
        // when it is a few days old.
        if (thisDate.get(Calendar.YEAR) == otherDate.get(Calendar.YEAR)) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM", new Locale(currentLocale));
            return dateFormat.format(millis);
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", new Locale(currentLocale));
            return dateFormat.format(millis);
        }
    }

    public static String getShortDate(long millis) {
        if (millis <= SECOND_9_999_999_999) {
            millis = millis * SECOND;
        }
        // Uses the same pattern as getDateWithShortMonthName, so the two methods give identical
        // output.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", new Locale(currentLocale));
        return dateFormat.format(millis);
    }


    public static String getCurrentTimeAsShortDate() {
        long millis = getCurrentTime();
        if (millis <= SECOND_9_999_999_999) {
            millis = millis * SECOND;
        }
        // Uses the numeric month pattern, so unlike the MMM formats the result does not carry a
        // localized month name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", new Locale(currentLocale));
        return dateFormat.format(millis);
    }

    public static String getDateWithShortMonthName(long millis) {
        if (millis <= SECOND_9_999_999_999) {
            millis = millis * SECOND;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", new Locale(currentLocale));
        return dateFormat.format(millis);
    }

    public static String getDateWithMonthName(long millis) {
        if (millis <= SECOND_9_999_999_999) {
            millis = millis * SECOND;
        }
        // MMMM gives the full month name in currentLocale, while MMM elsewhere gives the short
        // form.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMMM-yyyy", new Locale(currentLocale));
        return dateFormat.format(millis);
    }

    public static String getFullDateWithShortMonthName(long millis) {
        if (millis <= SECOND_9_999_999_999) {
            millis = millis * SECOND;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy HH:mm", new Locale(currentLocale));
        return dateFormat.format(millis);
    }

    public static String getFullDateWithMonthName(long millis) {
        if (millis <= SECOND_9_999_999_999) {
            millis = millis * SECOND;
        }
        // Puts the time before the date, the reverse of getFullDateWithShortMonthName.
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm dd-MMMM-yyyy", new Locale(currentLocale));
        return dateFormat.format(millis);
    }

    public static String getHourOnly(long millis) {
        if (millis <= SECOND_9_999_999_999) {
            millis = millis * SECOND;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", new Locale(currentLocale));
        return dateFormat.format(millis);
    }

    public static Integer getHour(long millis) {
        if (millis <= SECOND_9_999_999_999) {
            millis = millis * SECOND;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH", new Locale(currentLocale));
        // HH is zero-padded 0–23, so "07" parses to 7.
        return Integer.parseInt(dateFormat.format(millis));
    }

    public static Integer getMin(long millis) {
        if (millis <= SECOND_9_999_999_999) {
            millis = millis * SECOND;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("mm", new Locale(currentLocale));
        // Same approach as getHour, giving minutes in the range 0–59.
        return Integer.parseInt(dateFormat.format(millis));
    }

    public static String getDayMonthNameOnly(long millis) {
        if (millis <= SECOND_9_999_999_999) {
            millis = millis * SECOND;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMMM", new Locale(currentLocale));
        return dateFormat.format(millis);
    }

    public static String currentFullDateForFileName(long millis) {
        if (millis <= SECOND_9_999_999_999) {
            millis = millis * SECOND;
        }
        // The pattern uses only digits and hyphens, with no colons or spaces, so the result can go
        // into a file name. Its zero-padded fields make text order match time order.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd--HH-mm-ss", new Locale(currentLocale));
        return dateFormat.format(millis);
    }

    public static String currentDateForFileName(long millis) {
        if (millis <= SECOND_9_999_999_999) {
            millis = millis * SECOND;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale(currentLocale));
        return dateFormat.format(millis);
    }

    public static String currentDateForReportFile() {
        long millis = getCurrentTime();
        if (millis <= SECOND_9_999_999_999) {
            millis = millis * SECOND;
        }
        // The parentheses and the space are literal parts of the pattern, giving text shaped like
        // "(yyyy-MM-dd) HHmmss".
        SimpleDateFormat dateFormat = new SimpleDateFormat("(yyyy-MM-dd) HHmmss", new Locale(currentLocale));
        return dateFormat.format(millis);
    }

    public static String getMonthAndYear(String yyyy, String MM) {
        long millis;
        Calendar calendar = Calendar.getInstance();
        // The day is set to 1 before year and month so that the target month cannot overflow.
        // Without this, on the 31st, asking for month "2" would roll forward into March.
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        if (yyyy != null && !yyyy.trim().isEmpty()) {
            // Integer.valueOf throws NumberFormatException for non-numeric text. A null or blank
            // argument keeps the current year.
            calendar.set(Calendar.YEAR, Integer.valueOf(yyyy));
        }
        if (MM != null && !MM.trim().isEmpty()) {
            // The caller passes a 1-based month while Calendar.MONTH is 0-based, so "1" becomes
            // index 0, which is January.
            calendar.set(Calendar.MONTH, Integer.valueOf(MM) - 1);
        }

        if (calendar.getTimeInMillis() <= SECOND_9_999_999_999) {      // check if time is in seconds
            millis = calendar.getTimeInMillis() * SECOND;
        } else {
            millis = calendar.getTimeInMillis();
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM-yyyy", new Locale(currentLocale));
        return dateFormat.format(millis);
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * The argument's value only chooses the unit. The result is the current clock in seconds,
     * truncated by integer division, when the argument is in the seconds range, and in
     * milliseconds otherwise.
     */
    public static long getDeviceTime(long millis) {
        if (millis <= SECOND_9_999_999_999) {
            return getCurrentTime() / SECOND;
        }
        return getCurrentTime();
    }


    public static long getStartOfNextWeek() {
        // Returns exactly 7 × 24 hours after this instant, not the calendar start of the next
        // week.
        return Long.valueOf(System.currentTimeMillis()) + WEEK;
    }

    public static long getStartOfNextDay() {
        // Returns exactly 24 hours after this instant, not the next midnight.
        return Long.valueOf(System.currentTimeMillis()) + DAY;
    }

    public static long getYesterdayStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The time fields are zeroed before the day is moved back. Lenient Calendar turns day 0
        // into the last day of the previous month, so on the 1st the result falls in the prior
        // month, or the prior year on the first day of the year.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - 1);
        return calendar.getTimeInMillis();
    }

    public static long getYesterdayEnd() {
        Calendar calendar = Calendar.getInstance();
        // Mirrors getYesterdayStart but pins the time to 23:59:59.999, the last millisecond of the
        // day, so that isYesterday can use an inclusive range.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - 1);
        return calendar.getTimeInMillis();
    }

    public static long getFirstDayOfCurrentWeek() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);

        // getFirstDayOfWeek comes from the default locale of Calendar.getInstance, not from
        // currentLocale, so the week may start on Sunday or on Monday.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        return calendar.getTimeInMillis();
    }

    public static long getFirstDayOfPreviousWeek() {
        Calendar calendar = Calendar.getInstance();
        // Steps back one week first, so that the DAY_OF_WEEK set below resolves inside the
        // previous week.
        calendar.add(Calendar.WEEK_OF_MONTH, -1);

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);

        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        return calendar.getTimeInMillis();
    }

    public static long getLastDayOfPreviousWeek() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.WEEK_OF_MONTH, -1);

        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);

        // Targets the day six days after the locale's first weekday, at 23:59:59.999.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek() + 6);
        return calendar.getTimeInMillis();
    }

    public static long getFirstDayOfCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);

        // Gives midnight at the start of the 1st of the current month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }

    public static long getLastDayOfPreviousMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);

        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Only the date moves to the last day of the previous month. The hour, minute, second and
        // millisecond keep their current values.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));

        return calendar.getTimeInMillis();
    }

    public static long getFirstDayOfPreviousMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        // The current time of day is kept; only the month and day change.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }

    public static long getThreeMonthAgoDate() {
        // maximum monthly day is 28
        int currentDay = Calendar.getInstance().get(Calendar.DATE);
        // The day is capped at 28 because every month has at least 28 days. Without the cap, on
        // the 31st a target month of 30 days would take set(DATE, 31) and roll into the next
        // month. With it, on the 31st the result is the 28th, three months back, at the current
        // time of day.
        if (currentDay > 28) {
            currentDay = 28;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -3);
        calendar.set(Calendar.DATE, currentDay);
        return calendar.getTimeInMillis();
    }

    public static long getSixMonthAgoDate() {
        // maximum monthly day is 28
        int currentDay = Calendar.getInstance().get(Calendar.DATE);
        // The same cap as getThreeMonthAgoDate, applied to a six-month step.
        if (currentDay > 28) {
            currentDay = 28;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -6);
        calendar.set(Calendar.DATE, currentDay);
        return calendar.getTimeInMillis();
    }

    public static long getFirstDayOfAnyMonth(long anyMonth) {
        Calendar calendar = Calendar.getInstance();

        // The argument is read as milliseconds only, with no seconds conversion.
        calendar.setTimeInMillis(anyMonth);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // The millisecond field is 1, so the result is 00:00:00.001 on the 1st.
        calendar.set(Calendar.MILLISECOND, 1);

        return calendar.getTimeInMillis();
    }


    // convert millis to Unix time starting from 01.01.1970 00:00:000
    public static long getTimeInMillis(long millis) {
        getCurrentTime();

        if (millis <= SECOND_9_999_999_999) {
            millis = millis * SECOND;
        }

        return millis;
    }

    /*
        Differences
    * */

    public static long getDifferenceInSecond(long secondTime) {
        // The argument is subtracted as milliseconds, with no seconds conversion. A time 5,000 ms
        // ago gives 5, and 1,999 ms ago gives 1 because long division truncates. A future time
        // gives a negative value.
        return (getCurrentTime() - secondTime) / SECOND;
    }

    // main compare functions
    public static boolean isToday(long secondTime) {
        if (secondTime <= SECOND_9_999_999_999) {                  // check if time is in seconds
            secondTime = secondTime * SECOND;
        }

        long currentTime = getCurrentTime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(secondTime);

        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(currentTime);

        // Year is checked as well, because the same day-of-year comes back each year.
        if (calendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR) &&
                calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return true;
        }
        return false;
    }

    /**
     * Returns exactly the negation of isToday for the same input.
     */
    public static boolean isNotToday(long secondTime) {
        if (secondTime <= SECOND_9_999_999_999) {
            secondTime = secondTime * SECOND;
        }

        long currentTime = getCurrentTime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(secondTime);

        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(currentTime);

        if (calendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR) &&
                calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return false;
        }
        return true;
    }

    public static boolean isYesterday(long timeForCheck) {
        if (timeForCheck <= SECOND_9_999_999_999) {
            timeForCheck = timeForCheck * SECOND;
        }

        long startOfYesterday = getYesterdayStart();
        long endOfYesterday = getYesterdayEnd();

        // Both bounds are inclusive, covering 00:00:00.000 through 23:59:59.999 of yesterday.
        if (timeForCheck >= startOfYesterday && timeForCheck <= endOfYesterday) {
            return true;
        }
        return false;
    }

    // maximum accepted different sync date between current and server time is 15 minutes (in millis)
    public static final long ACCEPTED_DIFFERENT_TIME = 15 * MINUTE;

    // server time in seconds
    public static boolean isDeviceTimeCorrect(long serverTime) {
        // With a server time of 1,700,000,000 seconds, this accepts a device clock from
        // 1,699,999,100,000 through 1,700,000,900,000 ms, a 900,000 ms margin on each side
        // inclusive.
        long currentTime = getCurrentTime();
        if (serverTime <= SECOND_9_999_999_999) {
            serverTime = serverTime * SECOND;
        }

        // maximum difference is 15 minutes
        if (currentTime >= (serverTime - ACCEPTED_DIFFERENT_TIME) &&
                currentTime <= (serverTime + ACCEPTED_DIFFERENT_TIME)) {
            return true;
        }
        return false;
    }

    // server time in seconds and milliseconds
    public static boolean isDeviceTimeCorrectWithSavedServerTime(long serverTime) {
        // Zero is read as no saved server time, so the answer is false.
        if (serverTime == 0) {
            return false;
        }

        long currentTime = getCurrentTime();
        if (serverTime <= SECOND_9_999_999_999) {
            serverTime = serverTime * SECOND;
        }

        Calendar stored = Calendar.getInstance();
        stored.setTimeInMillis(serverTime);

        Calendar device = Calendar.getInstance();
        device.setTimeInMillis(currentTime);

        // check current time day or year (incorrect or not)
        if (stored.get(Calendar.DAY_OF_YEAR) == device.get(Calendar.DAY_OF_YEAR) &&
                stored.get(Calendar.YEAR) == device.get(Calendar.YEAR) &&
                // maximum difference is 15 minutes
                currentTime >= (serverTime - ACCEPTED_DIFFERENT_TIME)) {
            return true;
        }
        return false;
    }


    // check for forcedSyncLastDate with current time
    public static boolean hasForcedSyncInToday(long forcedSyncLastDate, long currentTime) {
        // A zero current time returns false. A zero forcedSyncLastDate passes through and becomes
        // the epoch day, so it cannot match the current server day.
        if (currentTime == 0) {
            return false;
        }

        long lastDate = forcedSyncLastDate;
        long timeFromServer = currentTime;
        if (forcedSyncLastDate <= SECOND_9_999_999_999) {
            lastDate = forcedSyncLastDate * SECOND;
        }
        if (currentTime <= SECOND_9_999_999_999) {
            timeFromServer = currentTime * SECOND;
        }

        // convert to calendar
        Calendar lastSync = Calendar.getInstance();
        lastSync.setTimeInMillis(lastDate);

        Calendar fromServer = Calendar.getInstance();
        fromServer.setTimeInMillis(timeFromServer);

        // "Today" here is the server time passed in, not the device clock.
        if (lastSync.get(Calendar.DAY_OF_YEAR) == fromServer.get(Calendar.DAY_OF_YEAR) &&
                lastSync.get(Calendar.YEAR) == fromServer.get(Calendar.YEAR)) {
            return true;
        }
        return false;
    }

    // check only same day (for Sync page)
    public static boolean isSameDaySyncChecking(long firstTime, long secondTime) {
        // There is no zero guard, so two zero inputs both map to the epoch and count as the same
        // day.
        long first = firstTime;
        long second = secondTime;
        if (firstTime <= SECOND_9_999_999_999) {
            first = firstTime * SECOND;
        }
        if (secondTime <= SECOND_9_999_999_999) {
            second = secondTime * SECOND;
        }

        // convert to calendar
        Calendar date1 = Calendar.getInstance();
        date1.setTimeInMillis(first);

        Calendar date2 = Calendar.getInstance();
        date2.setTimeInMillis(second);

        if (date1.get(Calendar.DAY_OF_YEAR) == date2.get(Calendar.DAY_OF_YEAR) &&
                date1.get(Calendar.YEAR) == date2.get(Calendar.YEAR)) {
            return true;
        }
        return false;
    }

    public static boolean isCreated3DaysAgo(long dateInMillis) {
        // Zero or negative values are read as unset and give false.
        if (dateInMillis < 1) {
            return false;
        }
        long timeInMillis = dateInMillis;
        if (dateInMillis <= SECOND_9_999_999_999) {
            timeInMillis = dateInMillis * SECOND;
        }

        Calendar calendar = Calendar.getInstance();

        // The cutoff is midnight at the start of the day two days before now. For example, at any
        // time on a Friday it is Wednesday 00:00, so only Tuesday or earlier returns true.
        calendar.setTimeInMillis(getCurrentTime() - (2 * DAY));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        if (timeInMillis < calendar.getTimeInMillis()) {
            return true;
        }
        return false;
    }

    public static boolean isCreatedYesterday(long dateInMillis) {
        if (dateInMillis < 1) {
            return false;
        }
        long timeInMillis = dateInMillis;
        if (dateInMillis <= SECOND_9_999_999_999) {
            timeInMillis = dateInMillis * SECOND;
        }

        Calendar calendar = Calendar.getInstance();

        // The cutoff is today's midnight, so any moment before today returns true, including days
        // earlier than yesterday.
        calendar.setTimeInMillis(getCurrentTime());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        if (timeInMillis < calendar.getTimeInMillis()) {
            return true;
        }
        return false;
    }

    public static long getDaysDifference(long dateInMillis) {
        // An unset value of zero or less gives a difference of 0 rather than being measured from
        // the epoch.
        if (dateInMillis < 1) {
            return 0;
        }
        long timeInMillis = dateInMillis;
        if (dateInMillis <= SECOND_9_999_999_999) {
            timeInMillis = dateInMillis * SECOND;
        }

        Calendar oldDate = Calendar.getInstance();
        oldDate.setTimeInMillis(timeInMillis);

        Calendar nowDate = Calendar.getInstance();
        nowDate.setTimeInMillis(getCurrentTime());

        // Copying the current time of day onto the old date makes the difference a whole number of
        // days, up to a daylight-saving hour, before rounding. For example, 10 March against 13 March gives 3. A
        // future date gives a negative result.
        oldDate.set(Calendar.HOUR_OF_DAY, nowDate.get(Calendar.HOUR_OF_DAY));
        oldDate.set(Calendar.MINUTE, nowDate.get(Calendar.MINUTE));
        oldDate.set(Calendar.SECOND, nowDate.get(Calendar.SECOND));
        oldDate.set(Calendar.MILLISECOND, nowDate.get(Calendar.MILLISECOND));

        long diff = (nowDate.getTimeInMillis() - oldDate.getTimeInMillis());
        // Rounding absorbs a daylight-saving hour. A 23-hour gap is 0.958 days and rounds to 1,
        // while a 25-hour gap is 1.04 days and also gives 1.
        return Math.round((double) diff / DAY);
    }
}
