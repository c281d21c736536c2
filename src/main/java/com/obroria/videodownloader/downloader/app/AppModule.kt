/*
 * Koin module providing one DataBaseManager singleton from DataBaseModuleLambda, created lazily.
 */
package com.obroria.videodownloader.downloader.app

import com.obroria.videodownloader.downloader.room.DataBaseManager
import org.koin.dsl.module

val appDBModule = module(createdAtStart = false) {
    single<DataBaseManager>(definition = DataBaseModuleLambda)
}
