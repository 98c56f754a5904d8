/*
 * Writes report reminders into the Android calendar provider and checks for them by title.
 * addCalendarEvent first gets a calendar id from checkAndAddCalendarAccount, then inserts an event
 * row, then a reminder row tied to that event's id. The steps must run in that order, because each
 * one needs the id produced by the one before. Both public methods wrap their provider calls in a
 * try that turns permission or provider errors into false.
 */
package com.zennezo.plamexam.util;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * Report reminders in the system calendar: an event with an alarm, found again by its title.
 */
public class CalendarReminderUtils {

    private static final String ACCOUNT_NAME = "plamexam";
    private static final String ACCOUNT_TYPE = CalendarContract.ACCOUNT_TYPE_LOCAL;
    private static final String DISPLAY_NAME = "掌上体检";
    /**
     * Each event gets a fixed length of ten minutes (10 × 60 × 1000 = 600000 ms), so DTEND is
     * DTSTART plus 600000.
     */
    private static final long EVENT_MILLIS = 10 * 60 * 1000;

    /**
     * The first calendar of the device, or a local one made for the app; -1 when there is no
     * calendar provider.
     */
    private static long checkAndAddCalendarAccount(Context context) {
        // Any existing calendar on the device is used, not only one made here. A new calendar is
        // created only when the query returns no row or a null cursor.
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return cursor.getLong(0);
                }
            } finally {
                cursor.close();
            }
        }
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, DISPLAY_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        // The provider accepts inserts into Calendars only from sync adapters. The URI therefore
        // carries CALLER_IS_SYNCADAPTER and the same account name and type as the values.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
                .build();
        Uri result = context.getContentResolver().insert(uri, values);
        // parseId reads the new row's id from the last path segment of the returned URI.
        return result == null ? -1 : ContentUris.parseId(result);
    }

    /**
     * Adds an event at reminderTime with an alarm previousMinutes before it; false when the
     * calendar cannot be written.
     */
    public static boolean addCalendarEvent(Context context, String title, String description,
                                           long reminderTime, int previousMinutes) {
        try {
            long calendarId = checkAndAddCalendarAccount(context);
            if (calendarId < 0) {
                return false;
            }
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.DTSTART, reminderTime);
            event.put(CalendarContract.Events.DTEND, reminderTime + EVENT_MILLIS);
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            // The provider rejects an event insert without EVENT_TIMEZONE, so the device's default
            // zone id is supplied.
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            // Nothing here checks for duplicates: each call adds a new event even when one with
            // the same title already exists.
            Uri eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
            if (eventUri == null) {
                return false;
            }
            ContentValues reminder = new ContentValues();
            reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
            // Times are epoch milliseconds. With reminderTime at 9:00 the event runs from 9:00 to
            // 9:10, and previousMinutes 30 makes the alert fire at 8:30.
            reminder.put(CalendarContract.Reminders.MINUTES, previousMinutes);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            // If this last insert fails, the event row stays in the calendar without an alarm, yet
            // the method returns false.
            return context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null;
        } catch (Exception e) {
            // No calendar permission or provider.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Whether an event with this title exists.
     */
    public static boolean cursorCalendarEvent(Context context, String title) {
        try {
            // The title must match exactly, and the search covers every calendar on the device,
            // including events that addCalendarEvent did not create.
            Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                    new String[]{CalendarContract.Events._ID}, CalendarContract.Events.TITLE + "=?",
                    new String[]{title}, null);
            if (cursor == null) {
                return false;
            }
            try {
                return cursor.getCount() > 0;
            } finally {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
