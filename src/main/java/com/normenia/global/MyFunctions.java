package com.normenia.global;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.view.Window;
import android.widget.Toast;

import com.futuristicschools.NPPSSS.R;
import com.normenia.api.ApiInterface;
import com.normenia.api.SmartClassApiInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Shared helpers: the one preferences file, the two REST clients, dates as the server sends them,
 * YouTube links, Base64 uploads and downloads.
 */
public class MyFunctions {

    private static final String PREFS = "school_prefs";
    private static final String SERVER_DATE = "yyyy-MM-dd HH:mm:ss";

    public static String getSharedPrefs(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void setSharedPrefs(Context context, String key, String value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes());
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ApiInterface getApi(Context context) {
        return retrofit(context.getString(R.string.api_base_url)).create(ApiInterface.class);
    }

    public static SmartClassApiInterface getSmartClassApi(Context context) {
        return retrofit(context.getString(R.string.smart_class_base_url)).create(SmartClassApiInterface.class);
    }

    /** Answers are handed to the callbacks on the main thread, as Retrofit does on a device. */
    private static Retrofit retrofit(String baseUrl) {
        final Handler mainThread = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mainThread.post(command);
                    }
                }).build();
    }

    public static void toastShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Colours the status bar and the toolbar from the stored theme colours, else the school's greens.
     */
    public static void statusbarToolbarColor(Window window, Toolbar toolbar, Activity activity) {
        try {
            window.setStatusBarColor(Color.parseColor(getSharedPrefs(activity, "statusbar_color", "")));
            toolbar.setBackgroundColor(Color.parseColor(getSharedPrefs(activity, "actionbar_color", "")));
        } catch (Exception e) {
            window.setStatusBarColor(Color.parseColor("#047f50"));
            toolbar.setBackgroundColor(Color.parseColor("#05B16F"));
        }
    }

    /** Server date to "dd, MMM yy hh:mm a"; text that is no server date comes back as it is. */
    public static String dateFormatterConvert(String date) {
        return convertDate(date, "dd, MMM yy hh:mm a");
    }

    /** Server date to its time of day, "hh:mm a". */
    public static String NewdateFormatterConvert(String date) {
        return convertDate(date, "hh:mm a");
    }

    /** Server date to "dd-MM-yyyy HH:mm:ss", the form due dates are compared in. */
    public static String DuedateFormatterConvert(String date) {
        return convertDate(date, "dd-MM-yyyy HH:mm:ss");
    }

    private static String convertDate(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern).format(new SimpleDateFormat(SERVER_DATE).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /** The "v" parameter of a youtube.com link. */
    public static String getYouTubeVideoId(String url) {
        return Uri.parse(url).getQueryParameter("v");
    }

    /** The path of a youtu.be link. */
    public static String extractYouTubeId(String url) {
        return Uri.parse(url).getLastPathSegment();
    }

    public static String convertImageToString(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
    }

    public static String getStringFile(File file) throws IOException {
        return Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.NO_WRAP);
    }

    /** Hands the URL to the DownloadManager, saving into Downloads under its own file name. */
    public void downloadFile(Context context, String url) {
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        toastShort(context, "Downloading...");
    }
}
