/*
 * Holds PIN screen state and sends the stored code to the stored email through the API client. On
 * construction it reads the saved PIN and email from PreEncrypted, decoding each from base64, and
 * reads the last send time from Prefs. checkTimeSend applies a per-day limit on sends. sendEmail
 * runs on the IO dispatcher and posts either the server's response string or SEND_EMAIL_FAIL to
 * resultSendEmail.
 */
package com.obroria.videodownloader.downloader.privatefolder.password

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obroria.videodownloader.downloader.app.base.ApiClient
import com.obroria.videodownloader.downloader.app.base.BaseViewModel
import com.obroria.videodownloader.downloader.app.util.Prefs
import com.obroria.videodownloader.downloader.privatefolder.model.EmailBody
import com.obroria.videodownloader.downloader.privatefolder.utils.PreEncrypted
import com.obroria.videodownloader.downloader.utils.Utils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PasswordViewModel(private val application: Application) : BaseViewModel(application) {
    val passWord = MutableLiveData("")
    var countWrongPass = 0
    /**
     * Starts at 0, which is the value of STATUS_CHANGE_PASS_CURRENT_PIN in the companion object.
     */
    var statusChangePass = 0;
    val resultSendEmail = MutableLiveData<String>()
    var isForgotPIN = false
    var passValid =
        Utils.run { PreEncrypted.get(application).getPass().base64ToString() }
    var email =
        Utils.run { PreEncrypted.get(application).getEmail().base64ToString() }
    var newPass: String = ""
    var daySendEmail = Prefs.preferences.getLong("day_send_email", 0L)
    /**
     * This is captured once at construction, so checkTimeSend compares against the time the
     * ViewModel was created rather than the time of the call.
     */
    var currentDay = System.currentTimeMillis()


    // Outside the stored day, today is stored as the send day and its count starts at 0; within
    // it, at most 3 sends are allowed.
    fun checkTimeSend() : Boolean {
        // Example: when no send day is stored, daySendEmail is 0, which is below the start of
        // today, so the count resets and the send is allowed.
        return if(
            daySendEmail > Utils.toEndDate(currentDay)  || daySendEmail < Utils.toStartDate(
                currentDay
            )) {
            Prefs.set("day_send_email", currentDay)
            Prefs.set("count_day_send_email", 0)
            daySendEmail = currentDay
            true
        } else {
            Prefs.preferences.getInt("count_day_send_email", 0) <3
        }
    }

    private val coroutineExceptionHandler: CoroutineExceptionHandler
            = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Any exception from the network call arrives here, so observers receive
            // SEND_EMAIL_FAIL instead of the exception propagating out of the coroutine.
            resultSendEmail.postValue(SEND_EMAIL_FAIL)
        }
    }

    fun sendEmail() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val emailBody = EmailBody(email = email, code = passValid)
            val result =ApiClient.getApiService().getServer(emailBody)
            resultSendEmail.postValue(result)
        }
    }

    companion object {
        const val STATUS_CHANGE_PASS_CURRENT_PIN = 0
        const val STATUS_CHANGE_PASS_NEW_PIN = 1
        const val STATUS_CHANGE_PASS_MODIFY_PIN = 2

        const val SEND_EMAIL_FAIL = "send_email_fail"
    }


}
