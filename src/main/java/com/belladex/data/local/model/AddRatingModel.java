/*
 * Read-only pair of strings; with no setters, its fields are filled by deserializing the answer.
 */
package com.belladex.data.local.model;

/** success is "1" when the message was stored, "0" with msg telling why not. */
public class AddRatingModel {
    private String success;
    private String msg;

    public String getSuccess() { return success; }
    public String getMsg() { return msg; }
}
