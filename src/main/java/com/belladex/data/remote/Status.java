package com.belladex.data.remote;

/**
 * Request outcomes: in progress, finished, failed, or refused for an expired token.
 */
public enum Status {
   LOADING,
   SUCCESS,
   ERROR,
   TOKEN_EXPIRED;
   
}
