package com.obroria.videodownloader.downloader.api;

import com.obroria.videodownloader.downloader.api.response.ringtone.CategoriesRingtone;
import com.obroria.videodownloader.downloader.api.response.ringtone.DetailCategory;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Kotlin suspend signatures seen from Java: the parsed body arrives through the Continuation.
 */
public interface RingtoneApiService {
    @GET("{categories}")
    @Nullable
    Object getCategories(@Path("categories") @NotNull String categories, @NotNull Continuation<? super CategoriesRingtone> continuation);
    @GET("{id}/{category}")
    @Nullable
    Object getRingtones(@Path("id") @NotNull String id, @Path("category") @NotNull String category, @NotNull Continuation<? super DetailCategory> continuation);
}
