/*
 * Forwards an Android countdown to every registered listener: each interval's remaining
 * milliseconds go to each callback in the order they were added, and the end is signalled as a
 * tick of -1. Listeners are added and removed through addCallback and removeCallback, which ignore
 * null.
 */
package com.obroria.videodownloader.downloader.app.util;

import android.os.CountDownTimer;

import java.util.ArrayList;

/**Count Down Sale Event CountDownTimer
 * @constructor millisInFuture countDownInterval call every interval
 * */
public class CountDownSaleEvent extends CountDownTimer {
    public final ArrayList<CountDownSaleCallback> callbacks = new ArrayList<>();

    public CountDownSaleEvent(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onFinish() {
        // The end is reported through onTick with -1, so listeners need only one method; an
        // exception from a callback is printed and skips the callbacks after it.
        try {
            for (CountDownSaleCallback callback : callbacks) {
                if (callback != null) callback.onTick(-1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        for (CountDownSaleCallback callback : callbacks) {
            if (callback != null) callback.onTick(millisUntilFinished);
        }
    }

    public void addCallback(CountDownSaleCallback callbackCountTimer) {
        if (callbackCountTimer != null) callbacks.add(callbackCountTimer);
    }

    public void removeCallback(CountDownSaleCallback callbackCountTimer) {
        if (callbackCountTimer != null) callbacks.remove(callbackCountTimer);
    }

    public interface CountDownSaleCallback {
        void onTick(long millisUntilFinished);
    }
}
