/*
 * Stand-in for UpYun's com.upyun.library.common.UploadEngine (the UpYun upload SDK is not served,
 * and its storage server can't be had). A small working replacement: formUpload really uploads the
 * file, with OkHttp, as a multipart/form-data POST (the file in part "file", each parameter as a
 * form field) to <server>upload, where <server> is the system property plamexam.server (the
 * backend stand-in). The backend answers {"code":200,"url":"<stored file's URL>"}; the listeners
 * hear the progress and the outcome on the main thread.
 */
package com.upyun.library.common;

import android.os.Handler;
import android.os.Looper;

import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class UploadEngine {

    private static UploadEngine sInstance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UploadEngine() {
    }

    public static synchronized UploadEngine getInstance() {
        if (sInstance == null) {
            sInstance = new UploadEngine();
        }
        return sInstance;
    }

    /**
     * Uploads file with the form parameters. operator and password sign requests for UpYun's own
     * server; the backend stand-in asks for no signature.
     */
    public void formUpload(File file, Map<String, Object> params, String operator, String password,
                           final UpCompleteListener completeListener, final UpProgressListener progressListener) {
        String server = System.getProperty("plamexam.server");
        if (server == null) {
            complete(completeListener, false, "no upload server: system property plamexam.server is not set");
            return;
        }
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, Object> param : params.entrySet()) {
                form.addFormDataPart(param.getKey(), String.valueOf(param.getValue()));
            }
        }
        String type = URLConnection.guessContentTypeFromName(file.getName());
        form.addFormDataPart("file", file.getName(),
                RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file));
        Request request = new Request.Builder()
                .url(server + "upload")
                .post(new ProgressBody(form.build(), progressListener))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                complete(completeListener, false, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                response.close();
                String url = null;
                try {
                    JSONObject json = new JSONObject(body);
                    if (response.isSuccessful() && json.optInt("code") == 200) {
                        url = json.optString("url", null);
                    }
                } catch (JSONException e) {
                    url = null;
                }
                if (url != null && !url.isEmpty()) {
                    complete(completeListener, true, url);
                } else {
                    complete(completeListener, false, "HTTP " + response.code() + ": " + body);
                }
            }
        });
    }

    private void complete(final UpCompleteListener listener, final boolean isSuccess, final String result) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(isSuccess, result);
            }
        });
    }

    /**
     * The request body, telling the progress listener of each part of it that is sent.
     */
    private class ProgressBody extends RequestBody {

        private final RequestBody body;
        private final UpProgressListener listener;

        ProgressBody(RequestBody body, UpProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    final long sent = written;
                    if (listener != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onRequestProgress(sent, total);
                            }
                        });
                    }
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }
}
