/*
 * Mirrors the node response: code and msg, then data with the node's id, name and structure. It
 * does not extend CommonBaseResponse.
 */
package com.brameza.mobilegroup.common.nettestapi.bean.newbeans;

/**
 * The server's answer for one node: its structure holds the apps the node offers.
 */
public class SingleNodeInfoBean {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public int nodeId;
        public String nodeName;
        public StructureInfoBean structureInfo;
    }
}
