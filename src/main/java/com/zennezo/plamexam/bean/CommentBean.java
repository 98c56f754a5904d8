package com.zennezo.plamexam.bean;

public class CommentBean {
    /**
     * Id : string
     * CreateTime : 2017-08-17T10:10:06.454Z
     * ModifyTime : 2017-08-17T10:10:06.454Z
     * CreatorId : string
     * ModifierId : string
     * CreatorName : string
     * ModifierName : string
     * CreatorImage : string
     * Status : 0
     * Type : 0
     * InstitutionId : string
     * InstitutionCode : string
     * Level : 0
     * Content : string
     */

    public String id;
    /**
     * An ISO-8601 UTC string per the sample; convert it before comparing with CommentListBean's
     * long createDate.
     */
    public String createTime;
    public String creatorId;
    public String creatorImage;
    public String modifierId;
    public String creatorName;
    public String modifierName;
    public int status;
    public int type;
    public String institutionId;
    public String institutionCode;
    public int level;
    public String content;
    public String modifyTime;
}
