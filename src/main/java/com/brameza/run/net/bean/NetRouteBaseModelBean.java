/*
 * routeId keys the community page's detail requests and the card run's route match; the matched
 * route's campusId becomes the new record's campus.
 */
package com.brameza.run.net.bean;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

import java.util.List;

/**
 * Answer of the route base list: the ids and names of the routes.
 */
public class NetRouteBaseModelBean extends CommonBaseResponse<List<NetRouteBaseModelBean.DataBean>> {

    public static class DataBean {
        public int routeId;
        public String routeName;
        public int campusId;
    }
}
