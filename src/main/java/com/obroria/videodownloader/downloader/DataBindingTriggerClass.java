package com.obroria.videodownloader.downloader;

import androidx.databinding.BindingBuildInfo;

/**
 * This class does nothing. Its presence triggers Data Binding's class generation.
 */

@BindingBuildInfo
public class DataBindingTriggerClass {
}
