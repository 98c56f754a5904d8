package com.zennezo.plamexam.view.consult.image;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import com.upyun.library.common.UploadEngine;
import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;
import com.zennezo.plamexam.util.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Getting pictures and uploading them: takePhoto (camera), cropImg (square crop of the photo) and
 * selectPhoto (the app's picker, ImagesActivity) start their screens for the fragment's
 * onActivityResult, with these request codes; uploadImgs uploads the files one after another
 * through UpYun and gives their URLs, in order, to the complete listener.
 * Used as ImgUploadUtils.Builder().addCompleteListener(...).addErrorListener(...)...uploadImgs(paths).
 */
public class ImgUploadUtils {
    public static final int CAMERA_PATH_RESULT = 0x101;
    public static final int CAMERA_CROP_PATH_RESULT = 0x102;
    /**
     * The picker's request code; the picker also returns it as its result code and as the key
     * (in decimal) of its list of paths.
     */
    public static final int UPLOAD_IMG_PATH = 0x103;
    private static final String FILE_PROVIDER = "com.zennezo.plamexam.fileprovider";

    /**
     * Where the last camera photo and the last crop are written.
     */
    public static String imgFilePath;
    public static String imgCropFilePath;

    private completeListener mCompleteListener;
    private errorListener mErrorListener;
    private UpProgressListener mProgressListener;

    public interface completeListener {
        void completeListener(List<String> urls);
    }

    public interface errorListener {
        void errorListener();
    }

    public static ImgUploadUtils Builder() {
        return new ImgUploadUtils();
    }

    public ImgUploadUtils addCompleteListener(completeListener listener) {
        this.mCompleteListener = listener;
        return this;
    }

    public ImgUploadUtils addErrorListener(errorListener listener) {
        this.mErrorListener = listener;
        return this;
    }

    public ImgUploadUtils addProgressListener(UpProgressListener listener) {
        this.mProgressListener = listener;
        return this;
    }

    /**
     * Opens the camera; the photo is written to imgFilePath.
     */
    public void takePhoto(Fragment fragment) {
        File file = newImageFile(fragment.getActivity(), "IMG_");
        imgFilePath = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile(fragment.getActivity(), file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startForResult(fragment, intent, CAMERA_PATH_RESULT);
    }

    /**
     * Opens the system's cropper on uri for a square 300 x 300 picture written to imgCropFilePath.
     */
    public void cropImg(Uri uri, Fragment fragment) {
        File file = newImageFile(fragment.getActivity(), "CROP_");
        imgCropFilePath = file.getAbsolutePath();
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile(fragment.getActivity(), file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startForResult(fragment, intent, CAMERA_CROP_PATH_RESULT);
    }

    /**
     * Opens the app's picker, allowing up to count pictures.
     */
    public void selectPhoto(Fragment fragment, int count) {
        Intent intent = new Intent(fragment.getActivity(), ImagesActivity.class);
        intent.putExtra(ImagesActivity.IS_IMG_SIZE, count);
        fragment.startActivityForResult(intent, UPLOAD_IMG_PATH);
    }

    /**
     * Uploads the pictures at paths (plain paths or file:// uris). A missing file throws at once;
     * a failed upload stops the rest and calls the error listener.
     */
    public void uploadImgs(List<String> paths) throws IOException {
        List<File> files = new ArrayList<>();
        for (String path : paths) {
            File file = new File(path.startsWith("file://") ? Uri.parse(path).getPath() : path);
            if (!file.isFile()) {
                throw new FileNotFoundException(path);
            }
            files.add(file);
        }
        uploadNext(files, 0, new ArrayList<String>());
    }

    private void uploadNext(final List<File> files, final int index, final List<String> urls) {
        if (index == files.size()) {
            if (mCompleteListener != null) {
                mCompleteListener.completeListener(urls);
            }
            return;
        }
        // The app holds no UpYun operator key: the upload server it talks to asks for none.
        UploadEngine.getInstance().formUpload(files.get(index), null, null, null, new UpCompleteListener() {
            @Override
            public void onComplete(boolean isSuccess, String result) {
                if (isSuccess) {
                    urls.add(result);
                    uploadNext(files, index + 1, urls);
                } else if (mErrorListener != null) {
                    mErrorListener.errorListener();
                }
            }
        }, mProgressListener);
    }

    private static File newImageFile(Context context, String prefix) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return new File(dir, prefix + System.currentTimeMillis() + ".jpg");
    }

    private static Uri uriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(context, FILE_PROVIDER, file);
        }
        return Uri.fromFile(file);
    }

    private static void startForResult(Fragment fragment, Intent intent, int requestCode) {
        try {
            fragment.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast("没有可用的应用");
        }
    }
}
