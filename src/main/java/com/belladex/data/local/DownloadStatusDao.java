/*
 * Data-access contract for DownloadStatus rows keyed by a string id, covering single and bulk
 * inserts and deletes and lookups by id or status type. LiveData-returning methods give observable
 * results; insertAll takes a Continuation for suspending callers.
 */
package com.belladex.data.local;

import androidx.lifecycle.LiveData;

import com.belladex.data.DownloadStatus;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DownloadStatusDao {
    void insert(DownloadStatus downloadStatus);

    LiveData<DownloadStatus> getStatusById(String id);

    DownloadStatus getStatusByIdWithOutLiveData(String id);

    List<DownloadStatus> getStatusByIdType(String id, String statusType);

    List<DownloadStatus> getStatusByIdType(String id);

    LiveData<List<DownloadStatus>> getAllDownloadStatusList();

    void deleteById(String id);

    void deleteMultipleById(List<String> ids);

    Object insertAll(List<DownloadStatus> downloadStatusList, Continuation<? super Unit> continuation);

    void deleteAll();
}
