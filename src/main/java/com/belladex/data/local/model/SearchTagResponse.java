/*
 * Envelope for callSearchTagListApi. searchTag holds two Tag lists, suggetion and trending, and
 * each item pairs a label with its search text.
 */
package com.belladex.data.local.model;

import java.util.ArrayList;

/** get_trending_suggestion_tags answer; status and message are set only on failure. */
public class SearchTagResponse {
    private String status;
    private String message;
    private SearchTag searchTag;

    public String getStatus() { return status; }
    public String getMessage() { return message; }
    public SearchTag getSearchTag() { return searchTag; }

    /**
     * Both lists share the Tag type; suggetion keeps the answer's spelling, since Gson matches
     * fields by name, so renaming the field breaks parsing.
     */
    public static class SearchTag {
        private ArrayList<Tag> suggetion;
        private ArrayList<Tag> trending;

        public ArrayList<Tag> getSuggetion() { return suggetion; }
        public ArrayList<Tag> getTrending() { return trending; }
    }

    /** title is shown on the chip, tag is what a tap searches for. */
    public static class Tag {
        private String title;
        private String tag;

        public String getTitle() { return title; }
        public String getTag() { return tag; }
    }
}
