/*
 * Lets the user pick JPEG or PNG images from device storage and returns their paths to the calling
 * activity. onCreateView reads the selection limit, binds the views and calls getImages. getImages
 * queries the media store on a pooled worker thread, groups the results by parent folder and picks
 * the folder holding the most image files. The worker then messages myHandler on the main thread,
 * which dismisses the progress dialog and fills a three-column grid through setDataView. Tapping
 * the title opens a folder list that swaps the grid's contents. A selection ends in setResult and
 * finish.
 */
package com.zennezo.plamexam.view.consult.image;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.ScreenUtils;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.view.base.AbstractView;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ImagesFragment extends AbstractView {
    private ProgressDialog mProgressDialog;
    /**
     * Parent folders already turned into ImageFloder entries during the scan; set to null once the
     * scan ends.
     */
    private HashSet<String> mDirPaths = new HashSet<>();
    private List<ImageFloder> mImageFloders = new ArrayList<>();
    /**
     * Sum of the image-extension file counts across all scanned folders; it is only ever
     * incremented.
     */
    int totalCount = 0;
    /**
     * mPicsSize and mImgDir track the folder with the highest image count seen so far. mImgDir
     * stays null if no folder qualified, and setDataView then shows a toast instead of the grid.
     */
    private int mPicsSize;
    private File mImgDir;
    /**
     * Holds names as returned by File.list, not full paths; the folder path is passed to the
     * adapter alongside them.
     */
    private List<String> mImgs = new ArrayList<>();
    private PopupWindow popupWindow;
    private View dirview;
    private ImageFloderAdapter floderAdapter;
    private ListView dirListView;
    private int mScreenHeight;
    private int mNumbChooseLimited;//可以选择的张数
    private View rootView;
    /**
     * The scan fields above are written on this executor's worker thread and read on the main
     * thread only after myHandler receives the worker's message.
     */
    private ThreadPoolExecutor executor;

    @Bind(R.id.quxiao_btn)
    TextView quxiaoBtn;
    @Bind(R.id.selected_photo_name_text)
    TextView titleName;
    @Bind(R.id.selected_photo_icon)
    ImageView titleIcon;
    @Bind(R.id.selected_photo_header_layout)
    RelativeLayout headLayout;
    @Bind(R.id.selected_photo_btn)
    Button photoBtn;
    @Bind(R.id.recycle_photo_list)
    RecyclerView recyclePhotoList;
    @Bind(R.id.layer_nextStep)
    LinearLayout layerNextStep;

    private PhotoAdapter mPhotoAdapter;
    private PhotoAdapter.OnPhotoSelectedListener onPhotoSelectedListener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.images_frag, container, false);
        setCustomerTitle(rootView, "图片选择");
        ButterKnife.bind(this, rootView);

        registerRxBus("PHOTOADDLISTADD_ONE_PICTURE");

        // Defaults to 1 when the caller passed no limit. A limit of 1 hides the next-step bar,
        // because a single tap then returns the result directly (see setDataView).
        mNumbChooseLimited = getActivity().getIntent().getIntExtra(ImagesActivity.IS_IMG_SIZE, 1);
        if (mNumbChooseLimited == 1) {
            layerNextStep.setVisibility(View.GONE);
        } else {
            layerNextStep.setVisibility(View.VISIBLE);
        }

        mScreenHeight = ScreenUtils.getScreenHeight();
        getImages();
        initEvent();
        return rootView;
    }

    @Override
    protected void onRxEventReceiver(RxParam note) {
        super.onRxEventReceiver(note);
        if ("PHOTOADDLISTADD_ONE_PICTURE".equals(note.getTag())) {
            String path = ((String) note.getData()).replace("file://", " ");
            List<String> list = new ArrayList<>();
            list.add(path.trim());

            // The same constant serves both as the result code and, turned into a string, as the
            // extra key for the one-element path list.
            getActivity().setResult(ImgUploadUtils.UPLOAD_IMG_PATH, new Intent().putStringArrayListExtra(ImgUploadUtils.UPLOAD_IMG_PATH + "", (ArrayList) list));
            getActivity().finish();
        }
    }

    private void getImages() {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            ToastUtils.showToast("暂无外部存储");
            return;
        }
        mProgressDialog = ProgressDialog.show(getActivity(), null, "正在加载...");
        // Pool sizing example: with 4 cores the pool keeps 5 core threads and can grow to 9.
        // Because core threads may time out, idle threads end after 2 seconds. Each executor made
        // here receives only the one scan task.
        int NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors();
        CustomThreadFactory threadFactory = new CustomThreadFactory("load_image_Thread_name_is_rs");
        executor = new ThreadPoolExecutor(NUMBER_OF_CORES + 1,
                NUMBER_OF_CORES * 2 + 1, 2, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(1024), threadFactory);
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new MyRunnable());
    }

    private class MyRunnable implements Runnable {

        @Override
        public void run() {
            doRunnableThing();
        }
    }

    /**
     * 利用ContentProvider扫描手机中的所有图片
     */
    private void doRunnableThing() {

        // Runs on the pool thread. Rows are sorted by DATE_MODIFIED with no direction given, so
        // ascending, and each folder's cover is the first matching row seen for it.
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = getActivity().getContentResolver();
        // 只查询jpg和png的图片
        Cursor mCursor = mContentResolver.query(mImageUri, null,
                MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
                new String[]{"image/jpeg", "image/png", "image/jpg"}, MediaStore.Images.Media.DATE_MODIFIED);

        // A null or empty cursor still sends the message, so the main thread dismisses the dialog.
        // mImgDir then stays null, and setDataView shows its empty toast.
        if (mCursor == null || mCursor.getCount() <= 0) {
            // the handler closes the progress dialog and says that no picture was found
            if (mCursor != null) {
                mCursor.close();
            }
            myHandler.sendEmptyMessage(0x110);
            return;
        }
        String firstImage = null;
        while (mCursor.moveToNext()) {
            // 获取图片的路径
            String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
            Log.e("TAG", path + "");
            // 拿到第一张图片的路径
            if (firstImage == null) {
                firstImage = path;
            }
            // 获取该图片的父路径名
            File parentFile = new File(path).getParentFile();
            if (parentFile == null) {
                continue;
            }
            String dirPath = parentFile.getAbsolutePath();
            ImageFloder imageFloder;
            //利用一个HashSet防止多次扫描同一个文件夹
            if (mDirPaths.contains(dirPath)) {
                continue;
            } else {
                mDirPaths.add(dirPath);
                //初始化imageFloder
                imageFloder = new ImageFloder();
                imageFloder.setDir(dirPath);
                imageFloder.setFirstImagePath("file:///" + path);
            }
            // A folder that cannot be listed is skipped, but its path stays in mDirPaths, so it is
            // not tried again in this scan.
            if (parentFile.list() == null) {
                continue;
            }
            // The extension match ignores case, so ".JPG" files are counted too.
            int picSize = parentFile.list(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String filename) {
                    String name = filename.toLowerCase(Locale.US);
                    return name.endsWith(".jpg") || name.endsWith(".png") || name.endsWith(".jpeg");
                }
            }).length;
            totalCount += picSize;

            imageFloder.setCount(picSize);
            mImageFloders.add(imageFloder);

            // The strict comparison keeps the first folder on ties: counts of 3, 5 and 5 make the
            // second folder the default.
            if (picSize > mPicsSize) {
                mPicsSize = picSize;
                mImgDir = parentFile;
            }
        }
        mCursor.close();
        // 扫描完成，辅助的HashSet也就可以释放内存了
        mDirPaths = null;
        //扫描完成后添加到主线程的notify中
        myHandler.sendEmptyMessage(0x110);
    }

    /**
     * Every message gets the same handling; its what value is not checked. A null recyclePhotoList
     * means ButterKnife.unbind has already run in onDestroyView, so no views are touched.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (recyclePhotoList == null) {
                return;
            }
            mProgressDialog.dismiss();
            setDataView();
        }
    };

    public void setDataView() {
        if (mImgDir == null) {
            ToastUtils.showToast("一张图片没扫描到");
            return;
        }
        // This lists only entries with an image extension, matched regardless of case; if the
        // folder is missing, mImgs stays an empty list.
        if (mImgDir.exists()) {
            mImgs = Arrays.asList(mImgDir.list(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String filename) {
                    String name = filename.toLowerCase(Locale.US);
                    return name.endsWith(".jpg") || name.endsWith(".png") || name.endsWith(".jpeg");
                }
            }));
        }
        // With a limit above 1, a tap only updates the count on the next-step button, and photoBtn
        // later returns the whole selection. With a limit of 1, the tapped paths are copied and
        // returned at once.
        if (mNumbChooseLimited > 1) {
            onPhotoSelectedListener = new PhotoAdapter.OnPhotoSelectedListener() {
                @Override
                public void photoClick(List<String> paths) {
                    photoBtn.setText("下一步(" + paths.size() + "张)");
                }
            };
        } else {
            onPhotoSelectedListener = new PhotoAdapter.OnPhotoSelectedListener() {
                @Override
                public void photoClick(List<String> paths) {
                    List<String> list = new ArrayList<>();
                    list.addAll(paths);
                    getActivity().setResult(ImgUploadUtils.UPLOAD_IMG_PATH, new Intent().putStringArrayListExtra(ImgUploadUtils.UPLOAD_IMG_PATH + "", (ArrayList) list));
                    getActivity().finish();
                }
            };
        }
        // The adapter is built once per scan with the names, the folder path and the limit. Later
        // folder switches go through changeData instead of a new adapter.
        mPhotoAdapter = new PhotoAdapter(mImgs, getContext(), mImgDir.getAbsolutePath(), mNumbChooseLimited);
        mPhotoAdapter.setOnPhotoSelectedListener(onPhotoSelectedListener);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclePhotoList.setLayoutManager(layoutManager);
        recyclePhotoList.setAdapter(mPhotoAdapter);
    }

    /**
     * 初始化展示文件夹的popupWindw
     */
    private void initListDirPopupWindw() {
        // The popup, its list and its adapter are built on the first open only and reused
        // afterwards. Its height is three fifths of the screen, for example 1152 px on a 1920 px
        // screen.
        if (popupWindow == null) {
            dirview = LayoutInflater.from(getActivity()).inflate(R.layout.item_images_select_dirlist, null);
            dirListView = (ListView) dirview.findViewById(R.id.id_list_dirs);
            popupWindow = new PopupWindow(dirview, ViewGroup.LayoutParams.MATCH_PARENT, mScreenHeight * 3 / 5);
            floderAdapter = new ImageFloderAdapter(getActivity(), mImageFloders);
            dirListView.setAdapter(floderAdapter);
        }
        // These settings are applied again on every open. With focus, outside touch and a
        // background set, touching outside the popup closes it, and the dismiss listener below
        // then restores the down arrow.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        titleIcon.setBackgroundResource(R.drawable.navigationbar_arrow_up);
        PopupWindow mpopupWindow = popupWindow;
        RelativeLayout view = headLayout;
        mpopupWindow.showAsDropDown(view, 0, 0);
        if (VdsAgent.isRightClass("android/widget/PopupWindow", "showAsDropDown", "(Landroid/view/View;II)V",
                "android/widget/PopupWindow")) {
            VdsAgent.showAsDropDown(mpopupWindow, view, 0, 0);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                titleIcon.setBackgroundResource(R.drawable.navigationbar_arrow_down);
            }
        });
        //为popupWindow的ListView设置监听事件
        dirListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Switching folders rereads the image names from disk rather than using the scan
                // data. It then marks only the tapped entry as selected and refreshes both
                // adapters before closing the popup.
                mImgDir = new File(mImageFloders.get(position).getDir());
                mImgs = Arrays.asList(mImgDir.list(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String filename) {
                        String name = filename.toLowerCase(Locale.US);
                        return name.endsWith(".jpg") || name.endsWith(".png") || name.endsWith(".jpeg");
                    }
                }));
                for (int i = 0; i < mImageFloders.size(); i++) {
                    mImageFloders.get(i).setSelected(false);
                }
                mImageFloders.get(position).setSelected(true);
                floderAdapter.changeData(mImageFloders);
                mPhotoAdapter.changeData(mImgs, mImageFloders.get(position).getDir());
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * quxiaoBtn finishes the activity without setting a result; titleName opens the folder popup.
     */
    private void initEvent() {
        quxiaoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                getActivity().finish();
            }
        });
        titleName.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                initListDirPopupWindw();
            }
        });

        photoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The multi-select result is read from PhotoAdapter's static mSelectedImage list,
                // not from this fragment's own fields.
                getActivity().setResult(ImgUploadUtils.UPLOAD_IMG_PATH, new Intent().putStringArrayListExtra(ImgUploadUtils.UPLOAD_IMG_PATH + "", (ArrayList) PhotoAdapter.mSelectedImage));
                getActivity().finish();
            }
        });
    }

    @Override
    protected IBasePresenter getPresenter() {
        return null;
    }

    @Override
    protected View getRootView() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // the executor is not created when external storage is unavailable
        if (executor != null) {
            // shutdownNow interrupts the scan thread and drops queued work. Any message the scan
            // still posts is handled after this method returns, finds recyclePhotoList null after
            // the unbind below, and is ignored.
            executor.shutdownNow();
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        ButterKnife.unbind(this);
    }
}
