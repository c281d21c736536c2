/*
 * Loads video thumbnails by MediaStore id on a background thread and puts them into image views,
 * showing a default folder icon until each one arrives. DisplayImage records which id each view
 * currently wants and uses a cached bitmap at once if there is one. Otherwise it pushes a request
 * onto a shared stack and wakes a single worker thread, which it starts on the first request. The
 * worker fetches and caches the bitmap, then posts it to the UI thread only if the view still maps
 * to that id, so a reused view never gets a stale thumbnail. Both maps hold weak keys, so their
 * entries can disappear.
 */
package com.obroria.videodownloader.downloader.allvideo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.obroria.videodownloader.downloader.R;

import java.util.Collections;
import java.util.Map;
import java.util.Stack;
import java.util.WeakHashMap;

public class FolderThumbLoader {
    /**
     * Latest id requested for each view; the worker checks against this before posting a result.
     */
    public Map<ImageView, String> imageUrls = Collections.synchronizedMap(new WeakHashMap());
    public Map<String, Bitmap> bitmapCache = Collections.synchronizedMap(new WeakHashMap());
    public Context context;
    public PhotosLoader photoLoader;

    public class PhotosLoader extends Thread {
        public PhotosLoader() {
        }

        public void run() {
            while (true) {
                try {
                    // Blocks until DisplayImage pushes a request and notifies; the size is checked
                    // again below before popping.
                    if (photoQueue.stack.size() == 0) {
                        synchronized (photoQueue.stack) {
                            photoQueue.stack.wait();
                        }
                    }
                    if (photoQueue.stack.size() != 0) {
                        PhotoToLoad photoToLoad;
                        synchronized (photoQueue.stack) {
                            // Because this is a stack, the most recently requested thumbnail is
                            // loaded first.
                            photoToLoad = photoQueue.stack.pop();
                        }
                        Bitmap bmp = getBitmap(photoToLoad.url);
                        // A null bitmap is stored here too, but DisplayImage treats a null as a
                        // miss and queues the id again.
                        bitmapCache.put(photoToLoad.url, bmp);
                        String tag = imageUrls.get(photoToLoad.imageView);
                        // Skips the UI update when the view has since been bound to another id or
                        // its entry is gone.
                        if (tag != null && tag.equals(photoToLoad.url)) {
                            ((Activity) photoToLoad.imageView.getContext()).runOnUiThread(new ThumbnailUpdater(bmp, photoToLoad.imageView, photoToLoad.progressBar));
                        }
                    }
                    // Clears the interrupt flag and ends the thread; an interrupt during the wait
                    // ends it through the catch below.
                    if (Thread.interrupted()) {
                        return;
                    }
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    public PhotosQueue photoQueue = new PhotosQueue();

    public class PhotoToLoad {
        public ProgressBar progressBar;
        public ImageView imageView;
        public String url;

        public PhotoToLoad(String url2, ImageView imageView2, ProgressBar progressBar2) {
            url = url2;
            imageView = imageView2;
            progressBar = progressBar2;
        }
    }

    public class PhotosQueue {
        public Stack<PhotoToLoad> stack = new Stack();

        /**
         * Removes every queued request for the given view, so only that view's newest request
         * stays pending; any exception is ignored.
         */
        public void Clean(ImageView image) {
            try {
                if (!stack.isEmpty()) {
                    for (int j = 0; j < stack.size(); j++) {
                        if (stack.get(j).imageView == image) {
                            stack.remove(j);
                            // Stay on the same index after removing
                            j--;
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    public FolderThumbLoader(Context c) {
        photoLoader = new PhotosLoader();
        // 4 is one below Thread.NORM_PRIORITY (5), so thumbnail work yields to threads at normal
        // priority.
        photoLoader.setPriority(4);
        context = c;
    }

    public void setType(String type) {
    }

    /**
     * Example: binding view V to id 42 when 42 is cached sets the bitmap and hides the bar.
     * Otherwise, older queued requests for V are dropped, a new one is pushed, and V shows the
     * default icon until the worker posts.
     */
    public void DisplayImage(String url, ImageView imageView, ProgressBar progressBar) {
        imageUrls.put(imageView, url);
        Bitmap bitmap = (Bitmap) bitmapCache.get(url);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            if (progressBar != null) {
                // 4 is View.INVISIBLE, so the bar keeps its space in the layout.
                progressBar.setVisibility(4);
                return;
            }
            return;
        }
        this.photoQueue.Clean(imageView);
        PhotoToLoad p = new PhotoToLoad(url, imageView, progressBar);
        synchronized (this.photoQueue.stack) {
            this.photoQueue.stack.push(p);
            this.photoQueue.stack.notifyAll();
        }
        // The worker starts once, on first use; a thread that has ended is never restarted.
        if (this.photoLoader.getState() == Thread.State.NEW) {
            this.photoLoader.start();
        }
        imageView.setImageResource(R.drawable.ic_folder_default);
    }

    /**
     * The path must be a decimal MediaStore video id, or Long.parseLong throws
     * NumberFormatException. Kind 1 is MINI_KIND.
     */
    public Bitmap getBitmap(String path) {
        BitmapFactory.Options option = new BitmapFactory.Options();
        option.inSampleSize = 1;
        return MediaStore.Video.Thumbnails.getThumbnail(context.getContentResolver(), Long.parseLong(path), 1, option);
    }


    public final class ThumbnailUpdater implements Runnable {
        public Bitmap bitmap;
        public ProgressBar progressBar;
        public ImageView imageView;

        public ThumbnailUpdater(Bitmap bmp, ImageView imageView, ProgressBar progressBar) {
            bitmap = bmp;
            this.imageView = imageView;
            this.progressBar = progressBar;
        }

        /**
         * Runs on the UI thread; a null bitmap falls back to the default folder icon.
         */
        public void run() {
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            } else {
                imageView.setImageResource(R.drawable.ic_folder_default);
            }
            if (progressBar != null) {
                progressBar.setVisibility(4);
            }
        }
    }
}
