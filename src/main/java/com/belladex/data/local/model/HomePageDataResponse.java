/*
 * Envelope for callHomePageDataApi, whose homePageModel carries two lists of SliderList items.
 */
package com.belladex.data.local.model;

import java.util.ArrayList;

/** home answer: banners and portrait shorts; status and message are set only on failure. */
public class HomePageDataResponse {
    private String status;
    private String message;
    private HomePageModel homePageModel;

    public String getStatus() { return status; }
    public String getMessage() { return message; }
    public HomePageModel getHomePageModel() { return homePageModel; }

    /**
     * Both lists hold SliderList items and are read through getters only; portrait_status keeps
     * the answer's key name.
     */
    public static class HomePageModel {
        private ArrayList<SliderList> bannerList;
        private ArrayList<SliderList> portrait_status;

        public ArrayList<SliderList> getBannerList() { return bannerList; }
        public ArrayList<SliderList> getPortrait_status() { return portrait_status; }
    }
}
