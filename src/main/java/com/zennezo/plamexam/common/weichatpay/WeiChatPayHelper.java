package com.zennezo.plamexam.common.weichatpay;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat pay: the server signs the order, the builder carries its fields into a pay request, and
 * toWXPayNotSign hands that request to WeChat (the result comes back to wxapi.WXPayEntryActivity).
 */
public class WeiChatPayHelper {

    private WeiChatPayHelper() {
    }

    public static class WXPayBuilder {
        private String appId;
        private String partnerId;
        private String prepayId;
        private String packageValue;
        private String nonceStr;
        private String timeStamp;
        private String sign;
        private PayReq request;

        public WXPayBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public WXPayBuilder setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public WXPayBuilder setPrepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public WXPayBuilder setPackageValue(String packageValue) {
            this.packageValue = packageValue;
            return this;
        }

        public WXPayBuilder setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public WXPayBuilder setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public WXPayBuilder setSign(String sign) {
            this.sign = sign;
            return this;
        }

        /**
         * Makes the pay request from the fields set so far.
         */
        public WXPayBuilder build() {
            request = new PayReq();
            request.appId = appId;
            request.partnerId = partnerId;
            request.prepayId = prepayId;
            request.packageValue = packageValue;
            request.nonceStr = nonceStr;
            request.timeStamp = timeStamp;
            request.sign = sign;
            return this;
        }

        /**
         * Sends the already signed request to WeChat; false when WeChat did not take it.
         */
        public boolean toWXPayNotSign(Context context, String wxAppId) {
            if (request == null) {
                build();
            }
            IWXAPI api = WXAPIFactory.createWXAPI(context, null);
            api.registerApp(wxAppId);
            return api.sendReq(request);
        }
    }
}
