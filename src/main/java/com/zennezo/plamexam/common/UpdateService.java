/*
 * Runs each request on the IntentService worker thread: onHandleIntent reads the URL extra,
 * download streams the response into a fixed-name file in a cache directory, and install opens
 * that file with the package installer. A missing URL, a non-200 response or any exception ends
 * the request with nothing installed.
 */
package com.zennezo.plamexam.common;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.zennezo.plamexam.view.step.stepcount.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the new version's package from the URL in INTENTKEY_UPDATE_URL (on the service's
 * worker thread) and hands it to the system installer.
 */
public class UpdateService extends IntentService {

    public static final String INTENTKEY_UPDATE_URL = "INTENTKEY_UPDATE_URL";
    private static final String FILE_PROVIDER = "com.zennezo.plamexam.fileprovider";
    private static final String APK_NAME = "plamexam_update.apk";

    public UpdateService() {
        super("UpdateService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent == null ? null : intent.getStringExtra(INTENTKEY_UPDATE_URL);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        File apk = download(url);
        if (apk != null) {
            install(apk);
        }
    }

    /**
     * The downloaded file, or null when the download failed.
     */
    private File download(String url) {
        // The external cache directory is null when shared storage is not available, hence the
        // fallback to the internal cache.
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        // The name is the same each time, so a new download overwrites the previous package.
        File apk = new File(dir, APK_NAME);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // Any status other than 200 counts as a failure, and no file is returned.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream input = connection.getInputStream();
            OutputStream output = new FileOutputStream(apk);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            output.close();
            input.close();
            return apk;
        } catch (Exception e) {
            Logger.e("UpdateService", String.valueOf(e));
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void install(File apk) {
        Intent install = new Intent(Intent.ACTION_VIEW);
        // Needed because the activity is started from a service context, which has no task of its
        // own.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, FILE_PROVIDER, apk);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        install.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(install);
    }
}
