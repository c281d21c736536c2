/*
 * Holds a clock time as hour, minute and second plus a clock format and an AM/PM period, and can
 * be written to and restored from a Parcel. Format 1 treats the hour as 24-hour. Any other format
 * treats it as 12-hour, and getHour and setHour convert between the stored hour and the displayed
 * one. The period is derived from the hour once, in the constructor, and setHour relies on it to
 * place 12-hour input. Equality and hashing use hour, minute, second and format but not period.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class ClockTime implements Parcelable {
    public int minute;
    public int second;
    public final MaxValueValidator minuteModel;

    public final MaxValueValidator hourModel;
    public final int clockFormat;
    public int hour;

    public int period;

    /**
     * Parses the text as an integer and formats it with the pattern in the resources' locale;
     * non-numeric text such as "7a" returns null instead of throwing.
     */
    @Nullable
    public static String formatNumber(Resources resources, CharSequence charSequence, String format) {
        try {
            return String.format(resources.getConfiguration().locale, format, Integer.valueOf(Integer.parseInt(String.valueOf(charSequence))));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public ClockTime(int hour, int minute, int second, int clockFormat) {
        this.minute = minute;
        this.second = second;
        this.clockFormat = clockFormat;
        this.hour = hour;
        // Hours of 12 and above mark the afternoon: hour 15 gives period 1, and hour 9 gives
        // period 0.
        int i = this.hour >=  12 ? 1 : 0;
        this.period = i;

        this.minuteModel = new MaxValueValidator(59);
        // Format 1 gets an hour limit of 24, and every other format gets 12.
        this.hourModel = new MaxValueValidator(this.clockFormat == 1 ? 24 : 12);
    }

    public ClockTime() {
        this(0);
    }

    public ClockTime(int clockFormat) {
        // Defaults to hour 0 and minute 0, with second set to 10.
        this(0, 0, 10, clockFormat);
    }

    /**
     * In 12-hour mode, hour 15 with period 1 returns 3, and hours 0 and 12 both return 12 because
     * of the modulo check.
     */
    public final int getHour() {
        if (this.clockFormat == 1) {
            return this.hour % 24;
        }
        int ihour = this.hour;
        if (ihour % 12 == 0) {
            return 12;
        }
        return this.period == 1 ? ihour - 12 : ihour;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClockTime)) {
            return false;
        }
        ClockTime ClockTime2 = (ClockTime) obj;
        return this.hour == ClockTime2.hour && this.minute == ClockTime2.minute &&
                this.clockFormat == ClockTime2.clockFormat && this.second == ClockTime2.second;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.clockFormat), Integer.valueOf(this.hour), Integer.valueOf(this.minute), Integer.valueOf(this.second)});
    }

    /**
     * In 12-hour mode the input is reduced modulo 12 and shifted by 12 in the afternoon: 3 with
     * period 1 stores 15, and 12 with period 1 stores 12.
     */
    public final void setHour(int i) {
        if (this.clockFormat == 1) {
            this.hour = i;
        } else {
            this.hour = i % 12;
            if (this.period == 1) {
                this.hour += 12;
            }
        }
    }


    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes four ints in the order the four-argument constructor reads them; period is not
        // written and is recomputed from the hour on restore.
        parcel.writeInt(this.hour);
        parcel.writeInt(this.minute);
        parcel.writeInt(this.second);
        parcel.writeInt(this.clockFormat);
    }

    public static final Parcelable.Creator<ClockTime> CREATOR = new Parcelable.Creator<ClockTime>() {
        @Override
        public final ClockTime createFromParcel(Parcel parcel) {
            return new ClockTime(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final ClockTime[] newArray(int i) {
            return new ClockTime[i];
        }
    };
}
