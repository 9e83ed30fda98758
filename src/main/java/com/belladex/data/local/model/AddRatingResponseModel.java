/*
 * Wraps the AddRatingModel result that the body of callAddRating carries.
 */
package com.belladex.data.local.model;

/** user_contact_us answer. */
public class AddRatingResponseModel {
    private AddRatingModel addRatingModel;

    public AddRatingModel getAddRatingModel() { return addRatingModel; }
}
