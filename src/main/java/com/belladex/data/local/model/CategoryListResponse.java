/*
 * Envelope for callCategoryListApi: a list of CategoryList items plus the failure fields.
 */
package com.belladex.data.local.model;

import java.util.ArrayList;

/** cat_list / home_cat_list answer; status and message are set only on failure. */
public class CategoryListResponse {
    private String status;
    private String message;
    private ArrayList<CategoryList> categoryList;

    public String getStatus() { return status; }
    public String getMessage() { return message; }
    public ArrayList<CategoryList> getCategoryList() { return categoryList; }
    /**
     * The setter lets callers replace the list after parsing, so the response object can change.
     */
    public void setCategoryList(ArrayList<CategoryList> categoryList) { this.categoryList = categoryList; }
}
