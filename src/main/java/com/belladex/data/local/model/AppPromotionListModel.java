/*
 * Parses both the promotional-app answer and the live-link answer into one shape:
 * data.categoryList holds MyAppListModel items, read through getters only.
 */
package com.belladex.data.local.model;

import java.util.ArrayList;

/** get_promotional_app and get_live_link answer; status and message are set only on failure. */
public class AppPromotionListModel {
    private String status;
    private String message;
    private Data data;

    public String getStatus() { return status; }
    public String getMessage() { return message; }
    public Data getData() { return data; }

    /**
     * Wrapper around the list, so callers read getData().getCategoryList().
     */
    public static class Data {
        private ArrayList<MyAppListModel> categoryList;

        public ArrayList<MyAppListModel> getCategoryList() { return categoryList; }
    }
}
