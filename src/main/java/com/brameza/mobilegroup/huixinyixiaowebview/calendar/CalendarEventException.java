/*
 * Checked exception that CalendarEvent throws when it is given no event info.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.calendar;

/**
 * The page's event cannot be made into a calendar event.
 */
public class CalendarEventException extends Exception {

    public CalendarEventException(String message) {
        super(message);
    }
}
