package com.belladex.data.remote;

/**
 * Three request outcomes: in progress, finished, or failed.
 */
public enum Status {
   LOADING,
   SUCCESS,
   ERROR;
   
}
