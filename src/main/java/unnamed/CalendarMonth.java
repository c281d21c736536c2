/*
 * Represents one calendar month as a value built from a Calendar pinned to its first day, with
 * year, month, day count and start instant read once in the constructor. The factories build it
 * from a year and month or from epoch milliseconds. The parcel creator rebuilds it from the two
 * ints that writeToParcel writes. Equality and hashing use only month and year, while ordering
 * uses the full calendar. The display title is formatted on first request and then cached.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Calendar;

public final class CalendarMonth implements Comparable<CalendarMonth>, Parcelable {
    /**
     * Reads year then month, the same order writeToParcel writes them; if either side changed its
     * order, the wrong month would be rebuilt.
     */
    public static final Parcelable.Creator<CalendarMonth> CREATOR = new Parcelable.Creator<CalendarMonth>() {
        @Override // android.os.Parcelable.Creator
        @NonNull
        public final CalendarMonth createFromParcel(@NonNull Parcel parcel) {
            return CalendarMonth.fromYearMonth(parcel.readInt(), parcel.readInt());
        }

        @Override // android.os.Parcelable.Creator
        @NonNull
        public final CalendarMonth[] newArray(int size) {
            return new CalendarMonth[size];
        }
    };

    @NonNull
    public final Calendar calendar;

    /**
     * Filled by the first getDisplayTitle call and reused after that; it is public, so outside
     * code can clear or replace it.
     */
    @Nullable
    public String cachedTitle;
    public final int daysInMonth;
    public final int maxWeekDay;
    public final int month;
    public final long timeInMillis;
    public final int year;

    public CalendarMonth(@NonNull Calendar calendar) {
        // Sets the day field on the caller's own Calendar before copying, so the argument is
        // changed too; field 5 is the same field daysInMonth takes its maximum from.
        calendar.set(5, 1);
        Calendar normalized = CalendarUtil.copyOf(calendar);
        this.calendar = normalized;
        this.month = normalized.get(2);
        this.year = this.calendar.get(1);
        this.maxWeekDay = this.calendar.getMaximum(7);
        this.daysInMonth = this.calendar.getActualMaximum(5);
        // Taken after the day is set, so it is the instant of the first day, at whatever time of
        // day the source calendar held.
        this.timeInMillis = this.calendar.getTimeInMillis();
    }

    @NonNull
    public static CalendarMonth fromYearMonth(int year, int month) {
        Calendar calendar = CalendarUtil.newCalendar(null);
        calendar.set(1, year);
        // Uses Calendar's own numbering for field 2, the same value the month field later reads
        // back.
        calendar.set(2, month);
        return new CalendarMonth(calendar);
    }

    @NonNull
    public static CalendarMonth fromTimeMillis(long timeInMillis) {
        Calendar calendar = CalendarUtil.newCalendar(null);
        calendar.setTimeInMillis(timeInMillis);
        return new CalendarMonth(calendar);
    }

    @Override // java.lang.Comparable
    public final int compareTo(@NonNull CalendarMonth other) {
        // Orders by the calendars' instants, while equals looks only at month and year.
        return this.calendar.compareTo(other.calendar);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof CalendarMonth) {
            CalendarMonth calendarMonth = (CalendarMonth) o;
            return this.month == calendarMonth.month && this.year == calendarMonth.year;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.month), Integer.valueOf(this.year)});
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(this.year);
        dest.writeInt(this.month);
    }

    @NonNull
    public final String getDisplayTitle() {
        if (this.cachedTitle == null) {
            // The flags value is passed through unchanged; the text is computed once per instance
            // and is not refreshed while cachedTitle stays set.
            this.cachedTitle = DateUtils.formatDateTime(null, this.calendar.getTimeInMillis(), 8228);
        }
        return this.cachedTitle;
    }
}
