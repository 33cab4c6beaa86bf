/*
 * Types the common response's payload as a list of items, each holding only a school's name.
 */
package com.brameza.mobilegroup.common.nettestapi.bean;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

import java.util.List;

/**
 * The server's school list.
 */
public class SchoolListBean extends CommonBaseResponse<List<SchoolListBean.SchoolListItem>> {

    public static class SchoolListItem {
        public String uniName;
    }
}
