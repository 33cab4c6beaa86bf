/*
 * Each node names its record and node by id. The coordinates arrive as text, so callers must parse
 * them into numbers before placing them on a map.
 */
package com.brameza.run.net.bean;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

import java.util.List;

/**
 * Answer of the actual node list: the nodes a record passed.
 */
public class GetRecordRunActualNodeListBean extends CommonBaseResponse<List<GetRecordRunActualNodeListBean.DataBean>> {

    public static class DataBean {
        public int recordId;
        public int nodeId;
        public String nodeName;
        public String latitude;
        public String longitude;
    }
}
