/*
 * Lets Room store Bitmap fields as byte arrays. A bitmap is written as JPEG at quality 100, and a
 * null bitmap becomes an empty array, which reads back as null.
 */
package com.obroria.videodownloader.downloader.room

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream

class TypeConverter {
    @androidx.room.TypeConverter
    fun fromBitmap(bitmap: Bitmap?): ByteArray {
        if (bitmap == null) {
            return byteArrayOf()
        }
        val outputStream = ByteArrayOutputStream()
        // JPEG has no alpha channel, so transparent pixels do not survive the round trip.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        return outputStream.toByteArray()
    }

    @androidx.room.TypeConverter
    fun toBitmap(bytes: ByteArray): Bitmap? {
        return if (bytes.isEmpty()) {
            null
        } else
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
