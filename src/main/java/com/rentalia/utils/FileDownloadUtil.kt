/*
 * Moves files to and from storage for the app, using Android's DownloadManager, FileProvider and
 * toasts. A download is built with the session cookie, an API key and device headers, then queued
 * into the public Documents folder and left to run in the system service. The id that
 * DownloadManager hands back is later used to find the finished file and open it in another app.
 * Base64 content needs no network: it is decoded and written straight to a chosen file.
 */
package com.rentalia.utils

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.Base64
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.rentalia.XomeApplication
import com.ixmemex.xomeservices.interceptors.DeviceInfoInterceptor
import com.ixmemex.xomeservices.managers.CookieSync2
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * Helpers for downloading files through the DownloadManager, opening downloaded attachments
 * and saving Base64 content to a file.
 */
class FileDownloadUtil {

    companion object {

        /**
         * Queues the request and returns without waiting. Only SecurityException is caught. An
         * empty fileName throws StringIndexOutOfBoundsException at the first-character check
         * before anything is queued.
         */
        @JvmStatic
        fun downloadFile(
            context: Context,
            url: String,
            mimeType: String,
            fileName: String,
            canReplaceTheFileIfExist: Boolean = false
        ) {
            try {
                val downloadManager = ContextCompat.getSystemService(context, DownloadManager::class.java) as DownloadManager
                val uri = Uri.parse(url)
                val request = DownloadManager.Request(uri)
                // A name starting with '#' gets a leading space, so "#12.pdf" becomes " #12.pdf".
                // The adjusted name is used for the title, the delete check and the destination.
                val newFileName = if (fileName[0] == '#') " $fileName" else fileName
                request.setTitle(newFileName)
                request.setDescription("Downloading")
                val file = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                        .toString() + "/" + newFileName
                )
                // With the flag set, an existing file of the same name in Documents is deleted
                // before queueing. The result of delete() is ignored. Without the flag, the old
                // file is left untouched.
                if (canReplaceTheFileIfExist && file.exists()) {
                    File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                            .toString() + "/" + newFileName
                    ).delete()
                }
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                request.setVisibleInDownloadsUi(false)
                request.setMimeType(mimeType)

                // Headers must be on the request before enqueue submits it.
                addRequestHeaders(context, request)
                request.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOCUMENTS,
                    newFileName
                )

                downloadManager.enqueue(request)
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }

        /**
         * any security request headers can be added here.
         */
        private fun addRequestHeaders(
            context: Context,
            request: DownloadManager.Request
        ) {
            // Cookie and X-RED-APIKey are added first, then every entry of the device header map,
            // each as a separate request header.
            val map = DeviceInfoInterceptor(context).headerMap
            request.addRequestHeader(
                "Cookie",
                CookieSync2.getInstance().flattenCookies()
            )
            request.addRequestHeader(
                "X-RED-APIKey",
                XomeApplication.getEnv().redApiKey
            )

            for ((k, v) in map) {
                request.addRequestHeader(
                    k,
                    v
                )
            }
        }

        /**
         * Reads the single row for downloadId. A missing row or any status other than successful
         * does nothing. The cursor is closed afterwards unless an exception escapes first.
         */
        @JvmStatic
        fun openDownloadedAttachment(context: Context, downloadId: Long) {
            val downloadManager =
                context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val query = DownloadManager.Query()
            query.setFilterById(downloadId)
            val cursor = downloadManager.query(query)
            if (cursor.moveToFirst()) {
                val downloadStatus =
                    cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                val downloadLocalUri =
                    cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                val downloadMimeType =
                    cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE))
                if (downloadStatus == DownloadManager.STATUS_SUCCESSFUL) {
                    // The authority is the package name plus ".provider". FileProvider throws
                    // IllegalArgumentException if that provider does not cover the file's path.
                    val contentUri = FileProvider.getUriForFile(
                        context, context.applicationContext
                            ?.packageName + ".provider", File(
                            (Uri.parse(downloadLocalUri)
                                .path)
                        )
                    )
                    val newIntent = Intent(Intent.ACTION_VIEW)
                    newIntent.setDataAndType(
                        contentUri,
                        downloadMimeType
                    )
                    // The read grant lets the viewing app open the content URI. Assigning flags
                    // replaces any flags set earlier.
                    newIntent.flags =
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    try {
                        context.startActivity(newIntent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            context,
                            "No Application available to view PDF",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            cursor.close()
        }

        /**
         * Creates the directory if needed and writes the decoded bytes to path/fileName. On
         * FileNotFoundException or IOException it shows a failure toast and rethrows. A null
         * fileName leaves file null, and the stream constructor then throws NullPointerException,
         * which is not caught here.
         */
        @Throws(FileNotFoundException::class, IOException::class)
        fun saveBase64StringToFile(
            fileAsBase64String: String?,
            path: String?,
            fileName: String?,
            context: Context
        ) {
            var bufferedOutputStream: OutputStream? = null
            var fileOutputStream: FileOutputStream? = null
            try {
                val directory = path?.let { File(it) }
                if (directory != null && !directory.exists()) {
                    directory.mkdirs()
                }
                val file = fileName?.let { File(path, it) }
                fileOutputStream = FileOutputStream(file)
                bufferedOutputStream = BufferedOutputStream(fileOutputStream)
                // Decoding runs after the file is opened, so invalid Base64 throws
                // IllegalArgumentException and leaves an empty file behind.
                val decodedBytes = Base64.decode(fileAsBase64String, Base64.DEFAULT)
                bufferedOutputStream.write(decodedBytes)
                Toast.makeText(
                    context,
                    "The file is downloaded and saved in the document folder successfully",
                    Toast.LENGTH_LONG
                ).show()
            } catch (e: FileNotFoundException) {
                Toast.makeText(context, "File download unsuccessful", Toast.LENGTH_LONG).show()
                throw e
            } catch (e: IOException) {
                Toast.makeText(context, "File download unsuccessful", Toast.LENGTH_LONG).show()
                throw e
            } finally {
                try {
                    // Closing the buffered stream flushes its bytes and closes the underlying
                    // stream. The second close then has no effect.
                    bufferedOutputStream?.close()
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }
                try {
                    fileOutputStream?.close()
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }
            }
        }
    }
}
