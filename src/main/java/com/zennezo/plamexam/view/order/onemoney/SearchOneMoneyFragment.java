/*
 * Shows a search screen for paid items: a query from the launching intent, the keyboard's search
 * action or the search button goes to the presenter with an RSA-encrypted, Base64 time-span token,
 * and the presenter answers through showSearchOneMoneyList, showEmpty and showError. Each result
 * list gets a new adapter whose pay callbacks build a one-line order and pass it to the presenter;
 * createOrderSucess then starts Alipay or WeChat payment by pay type. currentPosition, set when an
 * item's order dialog opens, decides which row is marked bought when an Alipay callback or the
 * SEARCH_ONEMONEY_PAYSUCESS bus event reports success.
 */
package com.zennezo.plamexam.view.order.onemoney;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.PushCreaterOrderBean1;
import com.zennezo.plamexam.bean.SearchVideoAndVoiceBean;
import com.zennezo.plamexam.bean.ServicePayResultBean;
import com.zennezo.plamexam.common.EditTextWithDel;
import com.zennezo.plamexam.common.alipay.PayHelper;
import com.zennezo.plamexam.common.weichatpay.WeiChatPayHelper;
import com.zennezo.plamexam.contract.PhysicalGoodsContract;
import com.zennezo.plamexam.listener.OnAliPayResultListener;
import com.zennezo.plamexam.manager.PreferenceManager;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.RSAUtil;
import com.zennezo.plamexam.util.UIHelper;
import com.zennezo.plamexam.view.base.AbstractView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class SearchOneMoneyFragment extends AbstractView implements PhysicalGoodsContract.ISearchOneMoneyView {

    private PhysicalGoodsContract.ISearchOneMoneyPresenter mPresenter;

    @Bind(R.id.img_actionbar_left)
    ImageView imgActionbarLeft;
    @Bind(R.id.edit_search)
    EditTextWithDel editSearch;
    @Bind(R.id.search_text)
    TextView searchText;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    /**
     * Null until the first result list arrives and replaced on every later one, so the
     * media-control calls below check it first.
     */
    private SearchOneMoneyListAdapter searchOneMoneyListAdapter;
    /**
     * Token sent with every search; it keeps its initial one-space value if the encryption in
     * initView throws.
     */
    private String decrypByPublicKey = " ";
    private View mRootView;
    /**
     * Written by onCreateOrderClick and read by both success paths, so a success marks the row
     * whose dialog was opened last.
     */
    private int currentPosition;//选中的当前的posititon
    /**
     * Alipay subscription from showOrderResult, released in onDestroyView.
     */
    private Subscription subscription;


    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return mRootView;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = inflater.inflate(
                R.layout.fragment_search_one_money, container, false);
        ButterKnife.bind(this, mRootView);
        // Subscribes to the two pay-result tags that onRxEventReceiver handles.
        registerRxBus("SEARCH_ONEMONEY_PAYFAILD", "SEARCH_ONEMONEY_PAYSUCESS");
        initView();
        return mRootView;
    }

    @Override
    protected void onRxEventReceiver(RxParam rxParam) {
        super.onRxEventReceiver(rxParam);
        // Success and failure both close the pay dialog; only success also marks the row as
        // bought.
        if (rxParam.getTag().equals("SEARCH_ONEMONEY_PAYSUCESS")) {//支付成功
            //小额体检直接按照position刷新
            flushSingleItem(currentPosition);
        } else if (rxParam.getTag().equals("SEARCH_ONEMONEY_PAYFAILD")) {
            searchOneMoneyListAdapter.hideDialog();
        }
    }

    /**
     * Sets buyFlag to 1 on the adapter's own list item, redraws just that row and closes the
     * dialog; position must be a valid index, e.g. 2 for the third result, or the get call throws.
     */
    private void flushSingleItem(int position) {
        SearchVideoAndVoiceBean currentBean = searchOneMoneyListAdapter.getDaoneVoicedetailsBean().get(position);
        currentBean.buyFlag = 1;
        searchOneMoneyListAdapter.notifyItemChanged(position);
        searchOneMoneyListAdapter.hideDialog();
    }

    private void initView() {
        String timeSpanRsa = PreferenceManager.getInstance().getTimeSpanRsa();
        try {

            // Encrypts the default-charset bytes of the stored time-span value with the public
            // key, Base64-encodes them and strips the line breaks Base64.DEFAULT inserts every 76
            // characters, giving a single-line token.
            decrypByPublicKey = Base64.encodeToString(RSAUtil.encryptByPublicKeyTo1(timeSpanRsa.getBytes(), RSAUtil.getPublicKey(RSAUtil.PUBLIC_KEY)), Base64.DEFAULT).replace("\n", "");
        } catch (Exception e) {
            // Errors are only printed; searches still run with the one-space token.
            e.printStackTrace();
        }
        // A query passed by the launching activity fills the box and searches at once; without the
        // extra the screen waits for input.
        String search_content = getActivity().getIntent().getStringExtra(SearchOneMoneyActivity.KEY_SEARCH_CONTENT);
        if (search_content != null) {
            editSearch.setText(search_content);
            mPresenter.searchOneMoneyList(decrypByPublicKey, search_content);
        }
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed, returning true even when the box
                // is empty and nothing is sent; other actions return false so default handling
                // runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(editSearch.getText().toString())) {
                        hideKeyboard(v);
                        if (searchOneMoneyListAdapter != null) {
                            // Stops playback from the old list before new results replace it.
                            searchOneMoneyListAdapter.DestoryMediaPlayer();
                        }
                        String s = editSearch.getText().toString();
                        mPresenter.searchOneMoneyList(decrypByPublicKey, s);
                    }
                    return true;
                }
                return false;
            }
        });
    }


    private void hideKeyboard(TextView v) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, in which case hiding the keyboard is skipped.
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public static SearchOneMoneyFragment newInstance() {
        return new SearchOneMoneyFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels pending presenter requests and the Alipay subscription so no callback reaches
        // views that ButterKnife.unbind clears next.
        mPresenter.cancelRequest();
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

        ButterKnife.unbind(this);
    }


    @OnClick({R.id.img_actionbar_left, R.id.search_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_actionbar_left:
                // The back arrow closes the hosting activity.
                getActivity().finish();

                break;
            case R.id.search_text:
                /**
                 * 正在播放文本的时候.点击搜索按钮停止播放
                 */
                if (searchOneMoneyListAdapter != null) {
                    searchOneMoneyListAdapter.DestoryMediaPlayer();
                }
                // Unlike the keyboard path, the button sends the query even when the box is empty.
                mPresenter.searchOneMoneyList(decrypByPublicKey, editSearch.getText().toString());
                break;
        }
    }


    @Override
    public void showSearchOneMoneyList(final List<SearchVideoAndVoiceBean> searchVideoAndVoiceBeans) {
        // A new layout manager and adapter are built on each call, so the previous adapter and its
        // rows are discarded.
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchOneMoneyListAdapter = new SearchOneMoneyListAdapter(getActivity(), searchVideoAndVoiceBeans);
        recycleView.setAdapter(searchOneMoneyListAdapter);
        /**
         * 点击创建订单
         */
        searchOneMoneyListAdapter.setOnPayClick(new SearchOneMoneyListAdapter.OnPayClick() {
            @Override
            public void payClickListener(int payType, int posi) {
                // Example: paying for row 0 at price P creates an order for the current user with
                // totalPrice P and one line item for that product with quantity 1, type "10000"
                // and price P; posi and payType go to the presenter with it.
                PushCreaterOrderBean1 orderBean = new PushCreaterOrderBean1();
                orderBean.customerId = UserManager.getInstance().getUserInfo().cspCustomId;
                orderBean.totalPrice = searchVideoAndVoiceBeans.get(posi).productPrice;
                List<PushCreaterOrderBean1.TradeDetailListBean> tradeDetailList = new ArrayList<PushCreaterOrderBean1.TradeDetailListBean>();
                PushCreaterOrderBean1.TradeDetailListBean tradeDetailListBean = new PushCreaterOrderBean1.TradeDetailListBean();
                tradeDetailListBean.itemName = searchVideoAndVoiceBeans.get(posi).productName;
                tradeDetailListBean.itemNumber = 1;
                tradeDetailListBean.itemType = "10000";
                tradeDetailListBean.itemPrice = searchVideoAndVoiceBeans.get(posi).productPrice;
                tradeDetailListBean.productId = searchVideoAndVoiceBeans.get(posi).productId;
                tradeDetailList.add(tradeDetailListBean);
                orderBean.tradeDetailList = tradeDetailList;
                mPresenter.createOrder(orderBean, posi, payType);
            }

            @Override
            public void onCreateOrderClick(int position) {
                currentPosition = position;//选中的当前页面.等支付成功后刷新页面
                //显示弹窗
                searchOneMoneyListAdapter.showDialog(position);

            }
        });
    }

    @Override
    public void showEmpty(boolean is) {
        // The empty and error layers both overlay the view with id rLayout; true shows the layer,
        // false hides it.
        if (is) {
            showNoDataLayer(R.id.rLayout, "搜索结果为空");
        } else {
            hideNoDataLayer(R.id.rLayout);
        }
    }

    @Override
    public void showError(boolean is) {
        if (is) {
            showRetryLayer(R.id.rLayout);
        } else {
            hideRetryLayer(R.id.rLayout);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player on final destruction, while onPause only pauses it.
        if (searchOneMoneyListAdapter != null) {
            searchOneMoneyListAdapter.DestoryMediaPlayer();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (searchOneMoneyListAdapter != null) {
            searchOneMoneyListAdapter.OnPauseMediaPlayer();
        }
    }

    @Override
    public void showOrderResult(String orderinfo, final int positon) {
        // Keeps the subscription so onDestroyView can cancel it; success marks the row at
        // currentPosition, and an error only closes the dialog.
        subscription = PayHelper.payV2(getActivity(), orderinfo, new OnAliPayResultListener() {
            @Override
            public void OnPaySuccess() {
                flushSingleItem(currentPosition);
            }

            @Override
            public void onPayError() {
                searchOneMoneyListAdapter.hideDialog();
            }
        });
    }

    @Override
    public void showWeiChatOrderResult(ServicePayResultBean resultBean, int position) {
        // Copies the server's prepay fields into the WeChat request, with "Sign=WXPay" as the
        // fixed package value of WeChat app payment.
        WeiChatPayHelper.WXPayBuilder build = new WeiChatPayHelper.WXPayBuilder()
                .setAppId(resultBean.appid)
                .setPartnerId(resultBean.partnerid)
                .setPrepayId(resultBean.prepayid)
                .setPackageValue("Sign=WXPay")
                .setNonceStr(resultBean.noncestr)
                .setTimeStamp(resultBean.timestamp)
                .setSign(resultBean.sign)
                .build();

        build.toWXPayNotSign(getActivity(), resultBean.appid);
    }


    private String cspTradId;

    @Override
    public void createOrderSucess(String sign, String cspTradId, int position, int payType) {
        // Stores the trade id and calls the adapter's AddreadNumberCount for the row before any
        // payment starts, whatever the pay type.
        this.cspTradId = cspTradId;
        searchOneMoneyListAdapter.AddreadNumberCount(position);
        // 1: Alipay, 2: WeChat Pay
        if (payType == 1) {
            mPresenter.payZhifubaoOrder(sign, position);
        } else if (payType == 2) {
            // WeChat payment goes ahead only when UIHelper.isConstantsWeiChat() is true;
            // otherwise, and for any payType other than 1 or 2, nothing further happens.
            if (UIHelper.isConstantsWeiChat()) {
                mPresenter.paySpecialOrder(sign, position);
            }
        }
    }


    @Override
    public void setPresenter(PhysicalGoodsContract.ISearchOneMoneyPresenter presenter) {
        this.mPresenter = presenter;
    }
}
