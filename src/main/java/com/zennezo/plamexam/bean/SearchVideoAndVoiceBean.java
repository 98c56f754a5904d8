package com.zennezo.plamexam.bean;

/**
 * @description: 搜索视频和音频bean bean
 */
public class SearchVideoAndVoiceBean {

    public String paperWork;
    public String contentId;//内容素材id           题头
    public String title;//标题
    public String category;//音频分类
    public String topicId;//话题Id（没用）
    public String topicName;//话题名称
    public String voiceUrl;//音频地址
    public int voiceTime;//音频时长
    public int listenNum;//收听人数
    public int readNum;//阅读人数
    public int collectionNum;//收藏人数
    /**
     * originPrice is the original price and price the current one, both doubles.
     */
    public double originPrice;//原价
    public double price;//现价
    public String voiceSignUrl; //音频签名url
    public String topicPicture;
    public String coverPhoto;//封面照片
    public int type;
    public String modelType;
    /**
     * An unset int is 0, so a missing buyFlag reads as not bought.
     */
    public int buyFlag;//购买标识 0.未购买 1.已购买
    public TopicInfoBean topicInfo;
    /**
     * Per the trailing note, codes 1 to 3 each name a different source for the audio.
     */
    public int mediaPlayerType;//声音获取类型（1:阿里云,2:腾讯云,3：taimea）
    public String productId; //产品id
    public String productName;//产品名称
    public double productPrice;//产品单价

    public static class TopicInfoBean {
        public String topicId;
        public String topicName;
        public String topicPicture;
    }
}
