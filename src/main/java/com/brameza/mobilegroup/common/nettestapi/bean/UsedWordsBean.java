package com.brameza.mobilegroup.common.nettestapi.bean;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

import java.util.Map;

/**
 * Answer of the used words of a language: key to text.
 */
public class UsedWordsBean extends CommonBaseResponse<Map<String, String>> {
}
