/*
 * Turns a raw subscription period string into a count and a Period, then into localized text.
 * fromRawPeriodToPerfect parses strings such as P1M, and fromSubscriptionPeriodToPerfect picks a
 * plural resource by unit and count. fromFreeTrialPeriodToPerfect builds on that text to return a
 * trial label and a description containing the trial price.
 */
package com.obroria.videodownloader.downloader.purchase.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.obroria.videodownloader.downloader.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProductUtils {

    public static String[] fromFreeTrialPeriodToPerfect(Context context, int value, Period period, String trialPrice) {
        // A null period yields two empty strings, so callers can always read index 0 and index 1.
        if (period == null) return new String[]{"", ""};
        return new String[]{context.getString(R.string.free_trial, fromSubscriptionPeriodToPerfect(context, value, period)), context.getString(R.string.billing_trial_des, trialPrice)};
    }

    /**
     * convert from {@code subPeriod} to {@link Period}
     */
    public static Pair<Integer, Period> fromRawPeriodToPerfect(String subPeriod) {
        // The pattern captures the number in group 2 and the unit letter in group 3. For example,
        // P3D gives value 3 and DAY, and P1Y2M matches only the first unit, giving 1 and YEAR.
        final String pattern = "(P)([0-9]+)([DMYW])";
        Pattern regex = Pattern.compile(pattern);
        Matcher matcher = regex.matcher(subPeriod);
        // The result of find is not checked. If nothing matches, group() throws inside the try
        // below, and the method returns value 0 with a null period.
        matcher.find();

        int value = 0;
        Period period = null;
        try {
            value = Integer.parseInt(matcher.group(2));
            String unit = matcher.group(3);
            if (TextUtils.equals("D", unit)) {
                period = Period.DAY;
            } else if (TextUtils.equals("W", unit)) {
                period = Period.WEEK;
            } else if (TextUtils.equals("M", unit)) {
                period = Period.MONTH;
            } else if (TextUtils.equals("Y", unit)) {
                period = Period.YEAR;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new Pair<>(value, period);
    }

    /**
     * convert from {@link Period} to {@link String}
     */
    public static String fromSubscriptionPeriodToPerfect(Context context, int value, Period period) {
        if (period == null) return "";
        String desEmpty = "";
        switch (period) {
            case DAY:
                // value is used both as the plural quantity and as the format argument; for
                // example, 3 with WEEK selects the "other" form of R.plurals.week filled with 3.
                return context.getResources().getQuantityString(R.plurals.day, value, value);
            case WEEK:
                return context.getResources().getQuantityString(R.plurals.week, value, value);
            case MONTH:
                return context.getResources().getQuantityString(R.plurals.month, value, value);
            case YEAR:
                return context.getResources().getQuantityString(R.plurals.year, value, value);
            default:
                return desEmpty;
        }
    }
}
