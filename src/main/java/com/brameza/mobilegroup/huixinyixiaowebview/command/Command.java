package com.brameza.mobilegroup.huixinyixiaowebview.command;

import lib.core.module.ipc.ICallBackFromMainProcessToWebViewProcessInterface;

import java.util.Map;

/**
 * 命令接口
 *
 */
public interface Command
{
    /**
     * 名称
     */
    String name();
    /**
     * 具体命令执行
     * @param data 参数
     * @param callBackFromWebViewProcessToWebPageInterface 回调js接口
     */
    void execute(Map data, ICallBackFromMainProcessToWebViewProcessInterface callBackFromWebViewProcessToWebPageInterface);
}
