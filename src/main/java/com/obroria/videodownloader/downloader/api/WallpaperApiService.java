package com.obroria.videodownloader.downloader.api;

import com.obroria.videodownloader.downloader.api.response.wallpaper.CategoriesWallpaper;
import com.obroria.videodownloader.downloader.api.response.wallpaper.DetailCategoryWallpaper;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Suspend calls seen from Java: the parsed response is delivered through the trailing
 * Continuation.
 */
public interface WallpaperApiService {
    @GET("{categories}")
    @Nullable
    Object getCategories(@Path("categories") @NotNull String categories, @NotNull Continuation<? super CategoriesWallpaper> continuation);
    /**
     * Both segments are URL-encoded, so id "7" and category "nature" request "7/nature" relative
     * to the base URL.
     */
    @GET("{id}/{category}")
    @Nullable
    Object getWallpapers(@Path("id") @NotNull String id, @Path("category") @NotNull String category, @NotNull Continuation<? super DetailCategoryWallpaper> continuation);
}
