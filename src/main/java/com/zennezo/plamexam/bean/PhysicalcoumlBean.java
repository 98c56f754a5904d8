/*
 * Three-level structure: a category with an id and a name holds enumVOS groups, and each group
 * holds enumInfoVOS options. Each group carries a queryKey string and each option carries a value
 * string. At both levels, code is an int that the sample numbers from 0 within its parent. The
 * class has no behaviour beyond public fields.
 */
package com.zennezo.plamexam.bean;

import java.util.List;

/**
 * #个检预约顾客类别预览列表
 */

public class PhysicalcoumlBean {

    /**
     * id : A85A7ED0
     * categoryName : 家庭关系
     * enumVOS : [{"code":0,"description":"家庭关系","queryKey":"relation","enumInfoVOS":[{"code":0,"description":"自己","value":"self"},{"code":1,"description":"丈夫","value":"husband"},{"code":2,"description":"儿子","value":"son"},{"code":3,"description":"父亲","value":"father"},{"code":4,"description":"妻子","value":"wife"},{"code":5,"description":"女儿","value":"daughter"},{"code":6,"description":"母亲","value":"mother"}]},{"code":1,"description":"家庭住址","queryKey":"address","enumInfoVOS":[{"code":0,"description":"市区","value":"city"},{"code":1,"description":"郊区","value":"suburb"}]},{"code":2,"description":"工作单位","queryKey":"workTiem","enumInfoVOS":[{"code":0,"description":"脑力劳动","value":"mental"},{"code":1,"description":"体力劳动","value":"physical"},{"code":2,"description":"轮班作业岗","value":"shift"}]}]
     */

    public String id;
    public String categoryName;
    public List<EnumVOSBean> enumVOS;

    public static class EnumVOSBean {
        /**
         * code : 0
         * description : 家庭关系
         * queryKey : relation
         * enumInfoVOS : [{"code":0,"description":"自己","value":"self"},{"code":1,"description":"丈夫","value":"husband"},{"code":2,"description":"儿子","value":"son"},{"code":3,"description":"父亲","value":"father"},{"code":4,"description":"妻子","value":"wife"},{"code":5,"description":"女儿","value":"daughter"},{"code":6,"description":"母亲","value":"mother"}]
         */

        public int code;
        public String description;
        /**
         * Names the group, for example relation, address or workTiem as spelled in the sample.
         */
        public String queryKey;
        public List<EnumInfoVOSBean> enumInfoVOS;

        public static class EnumInfoVOSBean {
            /**
             * code : 0
             * description : 自己
             * value : self
             */

            public int code;
            public String description;
            /**
             * The string form of the option beside its int code; in the sample, code 1 goes with
             * value husband.
             */
            public String value;
        }
    }
}
