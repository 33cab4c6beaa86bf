package com.brameza.run.net.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;
import com.google.gson.Gson;

import java.util.List;

/**
 * Answer of the route detail: a route's nodes (coordinates as text) and its configs, each with the
 * mileage nodes a run must pass. Route and config travel to the running screen as Parcelables.
 */
public class NetRouteDetailModelBean extends CommonBaseResponse<NetRouteDetailModelBean.DataBean> {

    public static class DataBean implements Parcelable {
        public int routeId;
        public String routeName;
        public List<RouteNodeListBean> routeNodeList;
        public List<RouteConfigListBean> routeConfigList;

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new Gson().fromJson(in.readString(), DataBean.class);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(new Gson().toJson(this));
        }

        public static class RouteNodeListBean {
            public int nodeId;
            public String nodeName;
            public String latitude;
            public String longitude;
        }

        public static class RouteConfigListBean implements Parcelable {
            public int configId;
            public RouteConfigDetailBean routeConfigDetail;

            public static final Creator<RouteConfigListBean> CREATOR = new Creator<RouteConfigListBean>() {
                @Override
                public RouteConfigListBean createFromParcel(Parcel in) {
                    return new Gson().fromJson(in.readString(), RouteConfigListBean.class);
                }

                @Override
                public RouteConfigListBean[] newArray(int size) {
                    return new RouteConfigListBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(new Gson().toJson(this));
            }

            public static class RouteConfigDetailBean {
                public List<RouteNodeListBean> mileageNodeList;
            }
        }
    }
}
