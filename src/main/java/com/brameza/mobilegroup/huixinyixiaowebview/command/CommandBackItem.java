package com.brameza.mobilegroup.huixinyixiaowebview.command;

import b.r.a.e_2;

import lib.core.module.ipc.ICallBackFromMainProcessToWebViewProcessInterface;

import java.util.Map;

public class CommandBackItem implements Command {

    @Override
    public String name()
    {
        return "brameza.ecampus.navigationBar.backItem";
    }

    @Override
    public void execute(Map data, ICallBackFromMainProcessToWebViewProcessInterface iCallBackFromWebViewProcessToMainProcess) {
        e_2.b("CommandBackItem:execute:" + data.toString());
    }
}
