package com.altelio.laser.controller.core.bean;

/**
 * The reply of every save: a code and a message, sent to the page as JSON and read back from the
 * backend's reply.
 */
public class HtmlJsonReBean {

    public static final String SUCCESS = "success";

    public static final String ERRORCODE = "error";

    private String code;

    private String message;

    public HtmlJsonReBean() {
    }

    public HtmlJsonReBean(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
