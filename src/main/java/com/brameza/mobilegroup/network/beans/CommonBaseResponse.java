/*
 * Gson fills the fields by name; T is the payload's type, so one class serves every endpoint.
 */
package com.brameza.mobilegroup.network.beans;

/**
 * The envelope of every server answer: code 200 is success, msg the server's message, data the
 * payload.
 */
public class CommonBaseResponse<T> {
    public int code;
    public String msg;
    public T data;
}
