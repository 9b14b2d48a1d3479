/*
 * Generic response envelope that holds a status code, a message and a typed payload behind plain
 * getters and setters.
 */
package com.base.common.bean;

@SuppressWarnings("all")
public final class BaseModel<T> {
    /**
     * Boxed, so it stays null until set; unboxing it to int before then throws a
     * NullPointerException.
     */
    private Integer code;
    private String msg;
    private T data;

    public Integer getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
