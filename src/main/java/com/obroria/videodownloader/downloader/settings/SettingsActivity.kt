/*
 * Settings screen whose rows get their actions once initView runs. Back closes the screen, the
 * guide row opens GuideActivity flagged as coming from settings, the language row hands off to
 * SetupLanguage, policy opens PolicyActivity, rate calls showDialogRate, and a long press on the
 * version row copies the stored FCM id. initView also fills in the download path, the current
 * language and a fixed version string, and recolors the row titles.
 */
package com.obroria.videodownloader.downloader.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.Toast
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.ads.config.AdsConfigPreferences
import com.obroria.videodownloader.downloader.app.MyApp
import com.obroria.videodownloader.downloader.app.base.BaseActivity1
import com.obroria.videodownloader.downloader.databinding.ActivitySettingsBinding
import com.obroria.videodownloader.downloader.guide.GuideActivity
import com.obroria.videodownloader.downloader.language.SetupLanguage
import com.obroria.videodownloader.downloader.policy.PolicyActivity
import com.obroria.videodownloader.downloader.utils.Utils
import ralveza.training.localize.helper.core.LocaleHelper

class SettingsActivity : BaseActivity1<SettingsViewModel, ActivitySettingsBinding>() {

    private fun copyFcmId() {
        try {
            val clipboard =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // When no id was saved under key_fcm_id, the default string fcm_token is what gets
            // copied and shown in the toast.
            val fcmId = AdsConfigPreferences.getInstance(MyApp.getInstance())
                .getString("key_fcm_id", "fcm_token")
            val clip = ClipData.newPlainText("fcm_id", fcmId)
            if (clip == null) {
                return
            }
            clipboard.setPrimaryClip(clip)
            //show toast
            Toast.makeText(this, "Copied: $fcmId", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            // Any failure, such as the clipboard service cast failing, is rethrown unchecked and
            // ends the activity instead of being ignored.
            throw RuntimeException(e)
        }
    }

    /**
     * Every row title turns white, and only the download location row also has its description,
     * the storage path, set to light gray.
     */
    private fun setTextColorTitle() {
        getMViewBind().viewGuide.viewBinder.textViewTitle.setTextColor(Color.WHITE)
        getMViewBind().viewLanguage.viewBinder.textViewTitle.setTextColor(Color.WHITE)
        getMViewBind().viewPolicy.viewBinder.textViewTitle.setTextColor(Color.WHITE)
        getMViewBind().viewRate.viewBinder.textViewTitle.setTextColor(Color.WHITE)
        getMViewBind().viewVersion.viewBinder.textViewTitle.setTextColor(Color.WHITE)
        getMViewBind().viewDownloadLocation.viewBinder.textViewTitle.setTextColor(Color.WHITE)
        getMViewBind().viewDownloadLocation.viewBinder.textViewDescription.setTextColor(
            Color.parseColor("#DCDCDC")
        )
    }

    private fun setupClickListener() {
        getMViewBind().ivActionbarBack.setOnClickListener {
            finish()
        }

        getMViewBind().viewGuide.setOnClickListener {
            val intent = Intent(this@SettingsActivity, GuideActivity::class.java)
            intent.putExtra("is_guide_come_from_setting", true)
            startActivity(intent)
        }

        getMViewBind().viewLanguage.setOnClickListener {
            SetupLanguage.startLanguage(this@SettingsActivity, true)
        }

        getMViewBind().viewPolicy.setOnClickListener {
            startActivity(Intent(this@SettingsActivity, PolicyActivity::class.java))
        }
        getMViewBind().viewRate.setOnClickListener {
            showDialogRate()
        }
        // Only a long press triggers the copy, so a normal tap on the version row does nothing.
        getMViewBind().viewVersion.setOnLongClickListener {
            copyFcmId()
            // Returning true consumes the long press so no ordinary click is delivered after it.
            true
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        Utils.setStatusBarColor(this, R.color.background_third)
        getMViewBind().viewDownloadLocation.viewBinder.textViewDescription.text =
            Utils.initPathStorage()
        setTextColorTitle()
        setupClickListener()
        // Shows the language name LocaleHelper reports for this activity's current locale.
        getMViewBind().viewLanguage.viewBinder.textViewValueStyle1.text =
            LocaleHelper.getInstance().getCurrentDisplayLanguage(this@SettingsActivity)

        // The version label is a literal here, not read from the installed package.
        getMViewBind().viewVersion.viewBinder.textViewValueStyle1.text = "1.5.6"

    }

}
