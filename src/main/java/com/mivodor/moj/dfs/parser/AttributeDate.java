/*
 * Builds a java.util.Date from the six SAX attributes Y, M, D, H, MIN and S, which the constructor
 * reads once. It hands the result out either as that Date or wrapped in a new Documentum DfTime on
 * each call.
 */
package com.mivodor.moj.dfs.parser;

import com.documentum.fc.common.DfTime;
import com.documentum.fc.common.IDfTime;

import java.util.Calendar;
import java.util.Date;

import org.xml.sax.Attributes;

public class AttributeDate {

    /**
     * Attribute for the year.
     */
    private static final String YEAR = "Y";

    /**
     * Attribute for the month.
     */
    private static final String MONTH = "M";

    /**
     * Attribute for the day.
     */
    private static final String DAY = "D";

    /**
     * Attribute for the hour.
     */
    private static final String HOUR = "H";

    /**
     * Attribute for the minute.
     */
    private static final String MINUTE = "MIN";

    /**
     * Attribute for the second.
     */
    private static final String SECOND = "S";

    /** Date. */
    private final Date date;

    public AttributeDate(Attributes attributes) {
        Calendar cal = Calendar.getInstance();
        // Clearing removes the current time that getInstance filled in. Set below never touches
        // the milliseconds, so without this they would carry over from the clock instead of being
        // zero.
        cal.clear();
        String year = attributes.getValue(YEAR);
        int yearN = Integer.parseInt(year);
        String month = attributes.getValue(MONTH);
        // The attribute counts months from 1 while Calendar counts from 0, so M=12 becomes 11,
        // December. A missing attribute comes back from SAX as null, and parseInt then throws
        // NumberFormatException.
        int monthN = Integer.parseInt(month) - 1;
        String day = attributes.getValue(DAY);
        int dayN = Integer.parseInt(day);
        String hour = attributes.getValue(HOUR);
        int hourN = Integer.parseInt(hour);
        String min = attributes.getValue(MINUTE);
        int minN = Integer.parseInt(min);
        String sec = attributes.getValue(SECOND);
        int secN = Integer.parseInt(sec);
        cal.set(yearN, monthN, dayN, hourN, minN, secN);
        date = cal.getTime();
    }

    public final Date getDate() {
        return date;
    }

    public final IDfTime getDfTime() {
        return new DfTime(date);
    }

}
