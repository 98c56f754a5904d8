/*
 * Runs a doctor consultation chat screen: a header with the doctor's details, a message list, and
 * an input bar with text, voice, camera and gallery entry. onCreateView reads the order and doctor
 * ids from the activity intent and asks the presenter for the chat. The view callback
 * showConsuleListData fills the header, picks the bottom bar from the service status and builds
 * the list, and SendMessageSucess appends one message. Typed text, pasted image links and uploaded
 * photos all leave through mPresenter.sendMessage, as type 1 for text and links and type 2 for
 * comma-joined uploads. setPresenter must run before onCreateView, and onDestroyView stops
 * requests, page fetches and voice input.
 */
package com.zennezo.plamexam.view.depart.picandnews;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.barlibrary.KeyboardPatch;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.PicAndNewsConsuleBean;
import com.zennezo.plamexam.common.recyclerviewhelper.wrapper.HeaderAndFooterWrapper;
import com.zennezo.plamexam.contract.PicAndNewsConsuleContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.StringUtil;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.util.UIHelper;
import com.zennezo.plamexam.util.Voice2TxtUtils;
import com.zennezo.plamexam.util.WebViewUtils;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.consult.image.ImgUploadUtils;
import com.zennezo.plamexam.view.depart.DoctorDetailsSplashActivity;
import com.zennezo.plamexam.view.mine.serviceorder.orderh5.TelphoneOrderDetailsActivity;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PicAndNewsChatFragment   extends AbstractView implements PicAndNewsConsuleContract.IPicAndNewsConsuleView {
    @Bind(R.id.doctor_head_img)
    SimpleDraweeView doctorHeadImg;
    @Bind(R.id.text_name)
    TextView textName;
    @Bind(R.id.text_weizhi)
    TextView textWeizhi;
    @Bind(R.id.text_price)
    TextView textPrice;
    @Bind(R.id.text_hosptial)
    TextView textHosptial;
    @Bind(R.id.text_type)
    TextView textType;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.edittxt_message)
    EditText edittxtMessage;
    @Bind(R.id.linear_extend_area)
    LinearLayout linearExtendArea;
    @Bind(R.id.big_linear_layout)
    LinearLayout big_linear_layout;
    @Bind(R.id.linear_input)
    LinearLayout linearInput;
    @Bind(R.id.text_complete_pingjia)
    TextView textCompletePingjia;
    @Bind(R.id.text_complete_goumai)
    TextView textCompleteGoumai;
    @Bind(R.id.linear_pingjia)
    LinearLayout linearPingjia;

    /**
     * Taken from the ORDERNO intent extra; it stays null when that extra is absent and is passed
     * with every sendMessage call.
     */
    private  String orderNo;
    private String doctorId;
    /**
     * Tracks whether the extend area was opened by btn_extend. The key listener can hide the area
     * without resetting it, so it may read true while the area is gone.
     */
    private boolean isZhanKai = false;
    private PicAndNewsConsuleContract.IPicAndNewsConsulePresenter mPresenter;
    private PicAndNewsChatAdapter adapter;
    /**
     * Static, so one flag is shared by every instance: set true in onCreateView and false in
     * onDestroyView.
     */
    public static  boolean isRunning;

    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    private Voice2TxtUtils voice2TxtUtils;
    private InputMethodManager imm;
    /**
     * The page fetches of pasted links, cancelled in onDestroyView.
     */
    private final CompositeSubscription pageFetches = new CompositeSubscription();

    @Override
    protected IBasePresenter getPresenter() {
        // Null until setPresenter has been called.
        return mPresenter;
    }
    private View mRootView;
    /**
     * Null until showConsuleListData runs; the evaluate and purchase buttons read it, and their
     * bar only becomes visible from inside that method.
     */
    private PicAndNewsConsuleBean picAndNewsConsuleBean;

    @Override
    protected View getRootView() {
        return mRootView;
    }

    public static PicAndNewsChatFragment newInstance() {
        PicAndNewsChatFragment fragment = new PicAndNewsChatFragment();
        return fragment;
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife must bind before the keyboard patch and initView, because both use bound
        // fields.
        mRootView = inflater.inflate(R.layout.pic_and_news_chat_frag, container, false);
        ButterKnife.bind(this, mRootView);
        KeyboardPatch.patch( Objects.requireNonNull(getActivity()), big_linear_layout).enable();
        // The extra is read a second time only when present, so a missing extra leaves orderNo at
        // its previous value.
        if (getActivity().getIntent().getStringExtra("ORDERNO")!=null){
            orderNo=getActivity().getIntent().getStringExtra("ORDERNO");
        }
        doctorId=getActivity().getIntent().getStringExtra("KEY_DOCTOR_ID");
        registerRxBus("SERVICECHATLISTUPDATE_SERVICE_CHAT_LIST");
        isRunning=true;
        initView();
        // mPresenter is dereferenced here, so a fragment created without setPresenter fails with a
        // NullPointerException at this point.
        mPresenter.getConsuleListData(doctorId,"1");
        return mRootView;
    }





    private void initView() {
        imm = (InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
        edittxtMessage.requestFocus();
        edittxtMessage.setFocusable(true);
        edittxtMessage.setFocusableInTouchMode(true);
        // Any key event on the focused field closes the extend area. Enter on key-down is
        // consumed, so no newline is inserted even when the keyboard is inactive and nothing is
        // sent; key-up and other keys fall through.
        edittxtMessage.setOnKeyListener((v, keyCode, event) -> {
            if (v.hasFocus() && linearExtendArea.getVisibility() == View.VISIBLE) {
                linearExtendArea.setVisibility(View.GONE);
            }
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    sendMessage();
                }
                return true;
            }
            return false;
        });
        edittxtMessage.addTextChangedListener(new TextWatcher() {
            /**
             * True when the last change put in a whole "http://" link at once, as a paste does.
             */
            private boolean linkPasted;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                linkPasted = s.subSequence(start, start + count).toString().contains("http://");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A link with the marker text and ".gif" is sent at once as type 1, with the text
                // hidden by a transparent colour. Any other http link without ".gif" goes through
                // a confirm dialog first, once, when it is pasted; typing it key by key fetches
                // nothing. Clearing the field later lands in the last branch and restores the
                // colour.
                if (s.toString().contains("http://") && s.toString().contains("查看表情")&&s.toString().contains(".gif")){
                    edittxtMessage.setTextColor(ContextCompat.getColor(getActivity(),R.color.transparent));
                    String imageUrl= s.toString().substring(s.toString().indexOf("击")+1,s.toString().length()-1).replace("[","").replace("]查看表","");
                    mPresenter.sendMessage(doctorId,orderNo,1,imageUrl.trim());

                } else if (s.toString().contains("http://")&&!s.toString().contains(".gif")&&linkPasted){
                    edittxtMessage.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_six6));
                    String imageUrl= s.toString().substring(s.toString().indexOf("击")+1,s.toString().length()-1).replace("[","").replace("]查看表","");
                    showImageDialog(imageUrl.trim());
                } else{
                    edittxtMessage.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_six6));
                }


            }
        });
    }

    /**
     * A page URL is fetched off the main thread and scanned for an image; the confirm dialog opens
     * only if one is found.
     */
    private void showImageDialog(String pageUrl) {

            // The page download is network I/O, so map runs on the io scheduler. The dialog must
            // be built on the main thread. A null result, meaning no image was found, shows
            // nothing, and neither does a page that fails to download.
            pageFetches.add(Observable.just(pageUrl)
                    .map(s -> getImagerUrl(pageUrl))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((String imageUrl) -> {
                        if (imageUrl!=null){
                            showImageDialog(imageUrl,pageUrl);
                        }
                    }, Throwable::printStackTrace));

    }

    /**
     * Shows the page in a WebView and asks the user to confirm. Cancel clears the WebView cache,
     * closes the dialog and empties the input; confirm clears the cache, sends imageUrl as a type
     * 1 message and closes the dialog.
     */
    private void showImageDialog(String imageUrl,String pageUrl) {
        AlertDialog.Builder mDialog = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.image_gif_layout, null);
        TextView cancleText = view.findViewById(R.id.cancle_text);
        TextView surText = view.findViewById(R.id.sure_text);
        WebView webView = view.findViewById(R.id.webview);
        webView.loadUrl(pageUrl);
        WebViewUtils.initWebView(webView,getActivity());
        mDialog.setView(view);
        AlertDialog dialog = mDialog.create();
        dialog.show();
        // Touching outside cannot close the dialog, so the user must pick one of the two buttons.
        dialog.setCanceledOnTouchOutside(false);
        cancleText.setOnClickListener(v -> {
            WebViewUtils.clearWebViewCache(getActivity());
            dialog.dismiss();
           edittxtMessage.setText("");
        });
        surText.setOnClickListener(v -> {
            WebViewUtils.clearWebViewCache(getActivity());
            mPresenter.sendMessage(doctorId,orderNo,1,imageUrl);
            dialog.dismiss();
        });
    }

    @Nullable
    private String getImagerUrl(String pageUrl) {
        String src = null;
        //从网络中直接获取字符串数据
        Pattern p=Pattern.compile("<img.*?>");   // 使用正则寻找html代码中的图片路径
        // requireNonNull turns a failed download into an exception, which ends the stream in its
        // error consumer.
        Matcher m=p.matcher(Objects.requireNonNull(downloadHtml(pageUrl)));
        while(m.find()){
            String g = m.group();
            int start = g.indexOf("http");
            if (m.group().contains(".gif")){
                int end = g.indexOf(".gif");
                // src is overwritten on each match, so a later tag replaces an earlier one.
                src = g.substring(start, end+4);

            } else if (m.group().contains(".png")){
                int end = g.indexOf(".png");
                src = g.substring(start, end+4);

            }
        }

        return  src;
    }

    /**
     * 将HTML转为String类型
     * @param httpUrl HTML地址
     * @return 传回HTML的数据，失败时为null
     */
    private String downloadHtml(String httpUrl){
        try {
            URL url=new URL(httpUrl);
            HttpURLConnection conn=(HttpURLConnection) url.openConnection();
            // Only a 200 response returns a body. Any other code, and any exception while
            // connecting or reading, falls through to null.
            if(conn.getResponseCode()==HttpURLConnection.HTTP_OK){
                InputStreamReader reader=new InputStreamReader(conn.getInputStream(),"utf-8");
                int temp;
            StringBuilder sb=new StringBuilder();
            // Reads one UTF-8 character at a time until the stream ends.
            while ((temp=reader.read())!=-1) {
                sb.append((char) temp);
            }
                reader.close();
                conn.disconnect();
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void sendMessage() {
        String content=edittxtMessage.getText().toString();
        // Empty input raises a toast and sends nothing; otherwise the text is passed through
        // UIHelper.getString and sent as type 1.
        if (!StringUtil.isEmpty(content)){
            mPresenter.sendMessage(doctorId,orderNo,1,UIHelper.getString(content));
        } else {
            ToastUtils.showToast("请先输入内容！");
        }


    }

    private  static boolean isEmojiCharacter(char codePoint) {

     // Returns true for any char outside the listed values and ranges. For example 'A' (0x41) lies
     // in 0x20..0xD7FF and gives false, while a surrogate such as 0xD83D lies in the gap before
     // 0xE000 and gives true.
     return   !((codePoint == 0x0) ||

                (codePoint == 0x9) ||

                (codePoint == 0xA) ||

                (codePoint == 0xD) ||

                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||

                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)));

    }
    @Override
    protected void onRxEventReceiver(RxParam mRxParam) {
        super.onRxEventReceiver(mRxParam);
        // Only the tag registered in onCreateView triggers a refresh through mPresenter.start; any
        // other tag is handled by the superclass alone.
        if (mRxParam.getTag().equals("SERVICECHATLISTUPDATE_SERVICE_CHAT_LIST")) {
            mPresenter.start();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.cancelRequest();
        isRunning=false;
        mPresenter.cancelRequest();
        // Unsubscribes pending page fetches, so no confirm dialog opens after the view is gone;
        // clear leaves the composite usable again.
        pageFetches.clear();
        // voice2TxtUtils exists only after btn_voice has been pressed at least once.
        if (voice2TxtUtils != null) {
            voice2TxtUtils.destroyIat();
        }
        ButterKnife.unbind(this);
    }


    @OnClick({R.id.img_actionbar_left,R.id.btn_extend, R.id.btn_camera,R.id.btn_photos, R.id.btn_voice, R.id.text_complete_pingjia, R.id.text_complete_goumai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_actionbar_left:
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.btn_extend:
                if (!isZhanKai){
                    linearExtendArea.setVisibility(View.VISIBLE);
                    isZhanKai=true;
                }else{
                    linearExtendArea.setVisibility(View.GONE);
                    isZhanKai=false;
                }
                break;
            case R.id.btn_camera:
                // Photos from both buttons return through onActivityResult, which uploads them.
                ImgUploadUtils.Builder().takePhoto(this);
                break;
            case R.id.btn_photos:
                ImgUploadUtils.Builder().selectPhoto(this, 4);
                break;
            case R.id.btn_voice:
                // Each press builds a fresh recognizer that writes its result into the input
                // field; the field keeps the latest one so onDestroyView can destroy it.
                voice2TxtUtils = new Voice2TxtUtils();
                voice2TxtUtils.initSpeechRecognizer(getActivity());
                voice2TxtUtils.getVoiceContent(edittxtMessage);
                break;
            case R.id.text_complete_pingjia:
                // Relies on picAndNewsConsuleBean being loaded; its cspOrderId was overwritten
                // with orderNo in showConsuleListData.
                startActivity(new Intent(getActivity(), PicAndNewsEvaluateActivity.class).putExtra("ORDERID",picAndNewsConsuleBean.commonInfo.cspOrderId));
                break;
            case R.id.text_complete_goumai:
                // Status 3 or 4 opens the doctor's detail page, status 5 opens the trade details,
                // and any other status does nothing.
                if (picAndNewsConsuleBean.commonInfo.serviceStatus == 3||picAndNewsConsuleBean.commonInfo.serviceStatus == 4){
                    startActivity(new Intent(getActivity(), DoctorDetailsSplashActivity.class).putExtra("KEY_DOCTORID",picAndNewsConsuleBean.commonInfo.docId));
                }else if (picAndNewsConsuleBean.commonInfo.serviceStatus == 5){
                    startActivity(new Intent(getActivity(), TelphoneOrderDetailsActivity.class).putExtra("TRADID",picAndNewsConsuleBean.commonInfo.cspTradeId).putExtra("KEY_TYPE","10"));

                }
                break;
            default:
                break;

        }
    }    /***
     * 拍照回调 或调取
     * 照片回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera branch requires RESULT_OK, and its file path comes from the static
        // ImgUploadUtils.imgFilePath. The gallery branch needs only the path list, stored under
        // the request code turned into a string.
        if (resultCode == Activity.RESULT_OK && requestCode == ImgUploadUtils.CAMERA_PATH_RESULT) {
            List<String> imgs = new ArrayList<>();
            imgs.add(ImgUploadUtils.imgFilePath);
            upLoadImg(imgs);
        } else if (requestCode == ImgUploadUtils.UPLOAD_IMG_PATH && data != null
                && data.getStringArrayListExtra("" + ImgUploadUtils.UPLOAD_IMG_PATH) != null) {
            upLoadImg(data.getStringArrayListExtra("" + ImgUploadUtils.UPLOAD_IMG_PATH));
        }
    }

    /**
     * Shows a progress dialog and uploads the files. On completion the returned items are joined
     * with commas, so ["a","b"] becomes "a,b", and sent as one type 2 message. A failure, reported
     * or thrown, hides the dialog with a retry message.
     */
    private void upLoadImg(List<String> imgs) {
        showDialog(false);
        try {
            ImgUploadUtils.Builder().addCompleteListener(items -> {
                StringBuilder resut = new StringBuilder();
                for (String item : items) {
                    if (Objects.equals(resut.toString(), "")) {
                        resut = new StringBuilder(item);
                    } else {
                        resut.append(",");
                        resut.append(item);
                    }
                }
                mPresenter.sendMessage(doctorId,orderNo,2,resut.toString());
            })
                    .addErrorListener(() -> hideDialog("上传失败,请重试!")).addProgressListener((progress, total) -> {
            })// 错误,进度监听
                    .uploadImgs(imgs);
        } catch (IOException e) {
            e.printStackTrace();
            hideDialog("上传失败,请重试!");
        }

    }


    @Override
    public void showConsuleListData(PicAndNewsConsuleBean picAndNewsConsuleBean) {
        this.picAndNewsConsuleBean=picAndNewsConsuleBean;
        // Overwrites the server's order id with the one from the intent, so the evaluate button
        // opens with orderNo.
        picAndNewsConsuleBean.commonInfo.cspOrderId=orderNo;
        // Drops messages whose text is empty or the literal "null". The i-- rechecks the index
        // that the next element shifted into: for [a, "", b], removing at 1 moves b to 1, and i
        // goes back to 0 and then up to 1 again.
        for (int i=0;i<picAndNewsConsuleBean.list.size();i++){
            if (TextUtils.isEmpty(picAndNewsConsuleBean.list.get(i).sendMsg)||"null".equals(picAndNewsConsuleBean.list.get(i).sendMsg)){
                picAndNewsConsuleBean.list.remove(i);
                i--;
            }
        }

        ImageLoadUtils.getInstance().display(picAndNewsConsuleBean.commonInfo.docLogo,doctorHeadImg);
        textWeizhi.setText(picAndNewsConsuleBean.commonInfo.positionalTitles);
        textHosptial.setText(picAndNewsConsuleBean.commonInfo.authroizeCompany);
        textType.setText(picAndNewsConsuleBean.commonInfo.department);
        textName.setText(picAndNewsConsuleBean.commonInfo.docName);
        // An empty deadTime hides the field instead of showing blank text.
        if (!TextUtils.isEmpty(picAndNewsConsuleBean.commonInfo.deadTime)){
            textPrice.setText(picAndNewsConsuleBean.commonInfo.deadTime);
        }else {
            textPrice.setVisibility(View.GONE);
        }

        // Statuses 3 and 4 swap the input bar for the evaluate bar and label the evaluate button
        // from EvaluateFlag while keeping it hidden. Status 5 shows a pay-first message. Statuses
        // 0 to 2 fall through to the default case, which keeps the input bar and hides the other
        // one.
        switch (picAndNewsConsuleBean.commonInfo.serviceStatus){
            case 3:
            case 4:
                linearPingjia.setVisibility(View.VISIBLE);
                linearInput.setVisibility(View.GONE);
                textCompletePingjia.setBackgroundColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()),R.color.white));
                textCompletePingjia.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_six9));
                textCompletePingjia.setVisibility(View.GONE);
                if (picAndNewsConsuleBean.commonInfo.EvaluateFlag){
                    textCompletePingjia.setText("查看评价");
                }else {
                    textCompletePingjia.setText("评价医生");
                }
                break;
            case 5:
                linearPingjia.setVisibility(View.VISIBLE);
                textCompleteGoumai.setText("暂未付款，请先付款哦");
                textCompletePingjia.setVisibility(View.GONE);
                linearInput.setVisibility(View.GONE);
                break;
            case 0:
            case 1:
            case 2:


                default:
                    linearPingjia.setVisibility(View.GONE);
                    linearInput.setVisibility(View.VISIBLE);

                    break;
        }


        // The adapter is wrapped so an invisible footer view can be appended after the last
        // message; the list then scrolls to the last adapter item.
        if (picAndNewsConsuleBean.list!=null&&picAndNewsConsuleBean.list.size() >= 0) {
            recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter = new PicAndNewsChatAdapter(picAndNewsConsuleBean,picAndNewsConsuleBean.list, getActivity());
            mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
            View footView = LayoutInflater.from(getActivity()).inflate(R.layout.pic_news_head_layout, null);
            // 底部占位视图，不可见
            footView.setVisibility(View.INVISIBLE);
            mHeaderAndFooterWrapper.addFootView(footView);
            recycleView.setAdapter(mHeaderAndFooterWrapper);
            recycleView.scrollToPosition(adapter.getItemCount() - 1);
            // Evaluate taps inside the list use tradeDetailId, while the bottom button uses
            // cspOrderId.
            adapter.setEvaluateClickLister(v -> startActivity(new Intent(getActivity(), PicAndNewsEvaluateActivity.class).putExtra("ORDERID",picAndNewsConsuleBean.commonInfo.tradeDetailId)));
        }
        boolean isContainWait=false;
        // If no message has sendFlag 1, a local msgType 12 entry with a waiting text and the
        // current time is appended through SendMessageSucess. The adapter was built just above, so
        // that append goes through.
        for (int i=0;i<picAndNewsConsuleBean.list.size();i++){
            if (picAndNewsConsuleBean.list.get(i).sendFlag==1){
                isContainWait=true;
                break;
            }
        }
        if (!isContainWait){
            PicAndNewsConsuleBean.ListBean   listBean=new PicAndNewsConsuleBean.ListBean();
            listBean.sendFlag=1;
            listBean.msgType=12;
            listBean.sendMsg="正在为您呼叫医生，请耐心等待……";
            listBean.sendTime=System.currentTimeMillis();
            SendMessageSucess(listBean);
        }
    }

    @Override
    public void SendMessageSucess(PicAndNewsConsuleBean.ListBean list) {
        // Does nothing until showConsuleListData has built the adapter. Otherwise it appends the
        // message, rebuilds the wrapper with a fresh invisible footer, resets the RecyclerView
        // adapter, clears the input and scrolls to the end.
        if (adapter !=null){
            adapter.addReply(list);
            mHeaderAndFooterWrapper = new HeaderAndFooterWrapper( adapter );
            View footView = LayoutInflater.from(getActivity()).inflate(R.layout.pic_news_head_layout, null);
            // 底部占位视图，不可见
            footView.setVisibility(View.INVISIBLE);
            mHeaderAndFooterWrapper.addFootView(footView);
            recycleView.setAdapter(mHeaderAndFooterWrapper);
            // Clearing the text also runs afterTextChanged with empty text.
            edittxtMessage.setText("");
            recycleView.scrollToPosition(adapter.getItemCount() - 1);
            // Only acts while the extend area is visible. With isZhanKai true the area is hidden
            // and the flag cleared; with it false the area stays open and the flag is set to true.
            if (linearExtendArea.getVisibility() == View.VISIBLE){
                if (!isZhanKai){
                    linearExtendArea.setVisibility(View.VISIBLE);
                    isZhanKai=true;
                }else{
                    linearExtendArea.setVisibility(View.GONE);
                    isZhanKai=false;
                }
            }

        }
    }


    @Override
    public void setPresenter(PicAndNewsConsuleContract.IPicAndNewsConsulePresenter presenter) {
        // Must be called before onCreateView, which uses mPresenter at once.
        this.mPresenter = presenter;
    }
}
