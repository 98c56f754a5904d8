/*
 * Holds a three-level category tree as plain public fields. A top category with name and id holds
 * its second-level categories, and each of those holds filter groups whose options carry a code, a
 * description and a value. Every nested class implements Serializable, as Java serialization
 * requires of each object reachable from a serialized field.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;
import java.util.List;

public class AppGoodsCoumlBean implements Serializable{

    /**
     * category_name : 器官检查
     * id : 20bd60ffb18a49f28a0aa0a930934398
     * app_two_product_category_list : [{"category_name":"美容整形","id":"198c6cd9cab54f2bac0044502471d02b","enumVOS":[{"code":0,"description":"面部整形","queryKey":"skinType","enumInfoVOS":[{"code":1,"description":"隆鼻","value":""},{"code":2,"description":"隆胸","value":""}]},{"code":0,"description":"话题集合","queryKey":"sex","enumInfoVOS":[{"code":2,"description":"音乐","value":""},{"code":3,"description":"红包","value":""}]},{"code":0,"description":"发布时间","queryKey":"age1","enumInfoVOS":[]},{"code":0,"description":"积分","queryKey":"city","enumInfoVOS":[{"code":1,"description":"2分","value":""},{"code":3,"description":"3分","value":""}]}]},{"category_name":"全身检查","id":"cd183b07f2da42658ceedee3ff57eb08","enumVOS":[]},{"category_name":"肾功3","id":"8f6e8e1444204c38b40d988ab7a86af6","enumVOS":[]},{"category_name":"二级分类4","id":"0d7426d025ad45e1b852b691fedd23be","enumVOS":[]}]
     */

    public String categoryName;
    public String id;
    /**
     * Second-level categories; the sample shows four entries, three of them with empty enumVOS
     * lists.
     */
    public List<AppTwoProductCategoryListBean> appTwoProductCategoryList;

    public static class AppTwoProductCategoryListBean implements Serializable{
        /**
         * category_name : 美容整形
         * id : 198c6cd9cab54f2bac0044502471d02b
         * enumVOS : [{"code":0,"description":"面部整形","queryKey":"skinType","enumInfoVOS":[{"code":1,"description":"隆鼻","value":""},{"code":2,"description":"隆胸","value":""}]},{"code":0,"description":"话题集合","queryKey":"sex","enumInfoVOS":[{"code":2,"description":"音乐","value":""},{"code":3,"description":"红包","value":""}]},{"code":0,"description":"发布时间","queryKey":"age1","enumInfoVOS":[]},{"code":0,"description":"积分","queryKey":"city","enumInfoVOS":[{"code":1,"description":"2分","value":""},{"code":3,"description":"3分","value":""}]}]
         */

        public String categoryName;
        public String id;
        public List<EnumVOSBean> enumVOS;

        /**
         * A filter group: queryKey names the parameter and description its label, while code is 0
         * in every sample entry.
         */
        public static class EnumVOSBean implements Serializable{
            /**
             * code : 0
             * description : 面部整形
             * queryKey : skinType
             * enumInfoVOS : [{"code":1,"description":"隆鼻","value":""},{"code":2,"description":"隆胸","value":""}]
             */

            public int code;
            public String description;
            public String queryKey;
            /**
             * Options of this group; the list can be empty, as the sample entry with queryKey age1
             * shows.
             */
            public List<EnumInfoVOSBean> enumInfoVOS;

            public static class EnumInfoVOSBean implements Serializable{
                /**
                 * code : 1
                 * description : 隆鼻
                 * value :
                 */

                public int code;
                public String description;
                /**
                 * Every option value in the sample is an empty string.
                 */
                public String value;
            }
        }
    }
}
