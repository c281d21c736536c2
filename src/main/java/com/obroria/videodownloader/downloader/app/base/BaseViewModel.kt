/*
 * Open AndroidViewModel base giving subclasses access to the Application.
 */
package com.obroria.videodownloader.downloader.app.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

open class BaseViewModel(application: Application) : AndroidViewModel(application)
