/*
 * Types the common response's payload as a DataBean, which wraps the UserBean one level down.
 */
package com.brameza.mobilegroup.common.nettestapi.bean;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

/**
 * Answer of the user info: the signed-in user. A student has a class name, a teacher none.
 */
public class UserInfoBean extends CommonBaseResponse<UserInfoBean.DataBean> {

    public static class DataBean {
        public UserBean user;
    }

    public static class UserBean {
        /**
         * A long, so ids beyond the int range still parse.
         */
        public long userId;
        public String account;
        public String name;
        /** student or staff number */
        public String code;
        public String className;
    }
}
