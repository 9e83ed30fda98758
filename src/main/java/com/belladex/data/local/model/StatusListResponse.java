/*
 * Envelope for callStatusApi: statusList holds SliderList items, and setStatusList lets callers
 * replace the list after parsing.
 */
package com.belladex.data.local.model;

import java.util.ArrayList;

/** A page of statuses; status and message are set only on failure. */
public class StatusListResponse {
    private String status;
    private String message;
    private ArrayList<SliderList> statusList;

    public String getStatus() { return status; }
    public String getMessage() { return message; }
    /**
     * Returns the stored list itself, so changes made through it show here.
     */
    public ArrayList<SliderList> getStatusList() { return statusList; }
    public void setStatusList(ArrayList<SliderList> statusList) { this.statusList = statusList; }
}
