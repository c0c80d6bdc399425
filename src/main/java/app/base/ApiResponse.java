package app.base;

import d.e.c.z.c_2;

public class ApiResponse<T> {

    @c_2("code")
    private int code;

    @c_2("data")
    private T data;

    @c_2("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Only code 200 counts as success. Any other value fails, including 0 if code was never set.
     */
    public boolean isSuccess() {
        return code == 200;
    }
}
