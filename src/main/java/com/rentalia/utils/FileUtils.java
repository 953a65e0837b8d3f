/*
 * Handles one downloaded PDF kept at document.pdf in the app's internal files directory, plus
 * calendar lookups. writeResponseBodyToDisk fills that file from a network body and reports
 * through FileDownloadListener; getPdfFile locates it, checkForPDFIntent tests whether any app can
 * show it, and deletePdfFile removes it. Files are exposed to other apps as content URIs from
 * FileProvider with the authority package name + ".provider", which must match the provider
 * declared by the app. eventExistsOnCalendar and readCalendarEvent query the system calendar
 * provider and answer false on missing permission, no match or any exception.
 */
package com.rentalia.utils;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * This class is responsible to create,delete,downloaded files.
 */
public class FileUtils {

    /**
     * Builds the same view intent used to open the PDF and returns true if at least one activity
     * can handle it.
     */
    public static boolean checkForPDFIntent(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", getPdfFile(context));
        intent.setDataAndType(uri, "application/pdf");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_ACTIVITY_NO_HISTORY);
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    /**
     * The result of delete is only logged, so callers cannot tell whether removal failed.
     */
    public static void deletePdfFile(Context context) {
        File file = getPdfFile(context);
        if (file.exists()) {
            boolean deleted = file.delete();
            XomeLog.d("FILE_STATUS", deleted ? "success" : "failure");
        }
    }

    /**
     * Returns true only when an instance in the time window has a title exactly equal to
     * eventTitle; a null or empty title returns false at once.
     */
    public static boolean eventExistsOnCalendar(Context mContext, String eventTitle, long eventTime, long endTime) {
        try {
            if (eventTitle != null && !"".equals(eventTitle)) {
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
                // Without an end time the window is one hour, e.g. eventTime 1,000,000 gives
                // endTime 4,600,000.
                if (endTime <= 0) {
                    final long ONEHOUR = 3600000;
                    endTime = eventTime + ONEHOUR;
                }
                // The provider's text search can match titles loosely, which is why each returned
                // title is compared for equality below.
                Cursor eventCur = CalendarContract.Instances.query(
                        mContext.getContentResolver(), new String[]{CalendarContract.Instances.TITLE},
                        eventTime, endTime, "\"" + eventTitle + "\"");
                if (eventCur == null) {
                    return false;
                } else if (eventCur.getCount() == 0) {
                    eventCur.close();
                    return false;
                }
                // Scans all matching instances and closes the cursor on every return path.
                while (eventCur.moveToNext()) {
                    String eventCalTitle = eventCur.getString(0);
                    if (eventTitle.equals(eventCalTitle)) {
                        eventCur.close();
                        return true;
                    }
                }
                eventCur.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * Same file that writeResponseBodyToDisk creates with openFileOutput, since both resolve to
     * the app's files directory.
     */
    public static File getPdfFile(Context context) {
        return new File(context.getFilesDir() + "/document.pdf");
    }

    public static void openFileInGoogleDoc(Context context, String path) {
        // The path is appended to the viewer query string unencoded, so it should be an already
        // usable URL.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW
                , Uri.parse("http://docs.google.com/gview?embedded=true&url=" + path));
        context.startActivity(browserIntent);
    }

    public static void openInPDFReader(Context context, String path) {
        File pdfFile = new File(path);
        Uri pdfUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", pdfFile);
        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
        // The read grant lets the receiving PDF app open the content URI; without it the viewer
        // would be refused access.
        pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        pdfIntent.setDataAndType(pdfUri, "application/pdf");
        try {
            context.startActivity(pdfIntent);
        } catch (ActivityNotFoundException e) {
            // Shown when no installed app can handle a PDF.
            Toast.makeText(context, "No application to open PDF", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Method to check event exists on calendar or not.
     *
     * @param id event calendar id.
     * @return true if event exits.
     */
    public static boolean readCalendarEvent(Context mContext, int id) {
        // The id is compared with the calendar_id column of the events table, not with an event
        // id.
        Cursor cursor = null;
        try {
            ContentResolver cr = mContext.getContentResolver();
            cursor = cr.query(Uri.parse("content://com.android.calendar/events"), new String[]{"calendar_id"}, null, null, null);
            cursor.moveToFirst();
            int cl = cursor.getCount();
            String[] CNames = new String[cl];
            Log.d("cnameslength", "" + cl);
            // An empty table only triggers the toast; the method then falls through and returns
            // false.
            if (cl == 0) {
                Toast.makeText(mContext, "No event exists in calendar", Toast.LENGTH_LONG).show();
            }
            for (int i = 0; i < cl; i++) {
                CNames[i] = cursor.getString(0);
                while (cursor.moveToNext()) {
                    if (id == cursor.getInt(0)) {
                        cursor.close();
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as a null cursor or denied permission, is reported as not found.
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

    /**
     * Method to share file using Android's shareActionProvider Functionality.
     *
     * @param pdfUri Uri of input PDF file.
     */
    public static void shareFileUsingIntent(Context context, String pdfUri) {
        // The string is parsed as given, so it must already be a URI the receiving app can read.
        Intent share = new Intent(Intent.ACTION_SEND);
        Uri uri = Uri.parse(pdfUri);
        String mimetype = "application/pdf";
        share.setType(mimetype);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        context.startActivity(Intent.createChooser(share, "Share pdf using"));
    }

    /**
     * Copies the body in 4096-byte chunks into document.pdf, replacing any earlier file; for
     * instance a 10,000-byte body could arrive as reads of 4096, 4096 and 1808 bytes, then -1 ends
     * the loop.
     */
    public static void writeResponseBodyToDisk(Context context, ResponseBody body, FileDownloadListener listener) {
        // A null context returns without calling the listener.
        if (context == null)
            return;
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            byte[] fileReader = new byte[4096];

            inputStream = body.byteStream();
            outputStream = context.openFileOutput("document.pdf", Context.MODE_PRIVATE);

            while (true) {
                int read = inputStream.read(fileReader);
                if (read == -1) {
                    break;
                }
                outputStream.write(fileReader, 0, read);
            }
            outputStream.flush();
            // Success is reported only after every chunk has been written and flushed.
            listener.onFileDownloaded();
        } catch (IOException e) {
            listener.onFileDownloadFailed();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException ignored) {
                // close failures are ignored
            }
        }
    }

    /**
     * Receives the outcome of writeResponseBodyToDisk: success once the copy finishes, or failure
     * on an IOException while reading or writing.
     */
    public interface FileDownloadListener {
        void onFileDownloaded();

        void onFileDownloadFailed();
    }
}
