package com.belladex.data.local;

import androidx.lifecycle.l0_2;

import be.d_2;

import com.belladex.data.DownloadStatus;

import java.util.List;

import yd.k_2;

public interface DownloadStatusDao {
    void insert(DownloadStatus downloadStatus);

    /**
     * Observable form; getStatusByIdWithOutLiveData reads the same row once without observation.
     */
    l0_2 getStatusById(String id);

    DownloadStatus getStatusByIdWithOutLiveData(String id);

    List<DownloadStatus> getStatusByIdType(String id, String statusType);

    List<DownloadStatus> getStatusByIdType(String id);

    l0_2 getAllDownloadStatusList();

    void deleteById(String id);

    void deleteMultipleById(List<String> ids);

    /**
     * The continuation parameter marks the suspending-call form, so the Object result may be a
     * suspension marker rather than a value.
     */
    Object insertAll(List<DownloadStatus> downloadStatusList, d_2<? super k_2> continuation);

    void deleteAll();
}
