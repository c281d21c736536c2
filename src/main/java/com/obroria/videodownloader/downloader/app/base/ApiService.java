package com.obroria.videodownloader.downloader.app.base;

import com.obroria.videodownloader.downloader.privatefolder.model.EmailBody;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Posts the EmailBody through the converter and hands the response body back as a String.
 */
public interface ApiService {
    @POST("send-email")
    @Nullable
    Object getServer(@Body @NotNull EmailBody body, @NotNull Continuation<? super String> continuation);
}
