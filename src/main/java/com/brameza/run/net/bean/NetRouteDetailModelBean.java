/*
 * Maps a route's detail by field name. DataBean and each config are JsonParcelable, so the nodes
 * inside them travel within the enclosing JSON string even though the nodes are not Parcelable
 * themselves.
 */
package com.brameza.run.net.bean;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

import java.util.List;

/**
 * Answer of the route detail: a route's nodes (coordinates as text) and its configs, each with the
 * mileage nodes a run must pass. Route and config travel to the running screen as Parcelables.
 */
public class NetRouteDetailModelBean extends CommonBaseResponse<NetRouteDetailModelBean.DataBean> {

    public static class DataBean extends JsonParcelable {
        public int routeId;
        public String routeName;
        public String routeTime;
        public String routeStatus;
        public List<RouteNodeListBean> routeNodeList;
        public List<RouteConfigListBean> routeConfigList;

        /**
         * Reads back a whole route, with its nodes and configs included.
         */
        public static final Creator<DataBean> CREATOR = creator(DataBean.class);

        public static class RouteNodeListBean {
            public int nodeId;
            public String nodeName;
            /**
             * Coordinates are text. The community page parses them with Double.parseDouble, so a
             * non-numeric value throws NumberFormatException there.
             */
            public String latitude;
            public String longitude;
        }

        public static class RouteConfigListBean extends JsonParcelable {
            public int configId;
            public RouteConfigDetailBean routeConfigDetail;

            /**
             * Its own CREATOR lets a single config be passed on without its route.
             */
            public static final Creator<RouteConfigListBean> CREATOR = creator(RouteConfigListBean.class);

            public static class RouteConfigDetailBean {
                public List<RouteNodeListBean> mileageNodeList;
            }
        }
    }
}
