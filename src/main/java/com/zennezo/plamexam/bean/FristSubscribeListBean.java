package com.zennezo.plamexam.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested level, down to TopicInfoBean, implements Serializable so a whole page can be
 * serialized.
 */
public class FristSubscribeListBean implements Serializable{

    public int totalCount;
    public int totalPage;
    public int currentPage;
    public int pageSize;
    public List<ListBean> list;

    /**
     * Mirrors FastAskDoctorBean.VideoListBean field for field, but only this copy is Serializable.
     */
    public static class ListBean implements Serializable{
        /**
         * category : 类目
         * collectionNum : 收藏数
         * contentId : id
         * coverPhoto : 封面图
         * date : 时间
         * isPay : 是否收费
         * onlineTime : 上线时间
         * originPrice : 原价
         * price : 售价
         * readNum : 读取数量
         * sharePicture : 分享的图片
         * source : 来源
         * tag : 标签title
         * tagList : 标签集合
         * title : 标题
         * topicInfo : topic的信息
         * type : 类型，属于哪种音频，视频，图文
         * updateDate : 更新数据
         */

        public String category;
        public int collectionNum;
        public String contentId;
        public String coverPhoto;
        public String date;
        public int isPay;
        public String onlineTime;
        /**
         * Both prices are doubles; compare them with a tolerance rather than ==.
         */
        public double originPrice;
        public double price;
        public int readNum;
        public String sharePicture;
        public String source;
        public String tag;
        public String title;
        public TopicInfoBean topicInfo;
        public int type;
        public String updateDate;
        public List<String> tagList;

        public static class TopicInfoBean implements Serializable{

            public String topicId;
            public String topicName;
            public String topicPicture;
        }
    }
}
