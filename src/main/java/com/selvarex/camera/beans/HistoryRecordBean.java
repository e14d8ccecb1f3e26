package com.selvarex.camera.beans;

import java.util.List;

/**
 * The ids of the collected broadcasts, saved as JSON under "history".
 */
public class HistoryRecordBean {
    private List<String> historyIdList;

    public List<String> getHistoryIdList() {
        return historyIdList;
    }

    public void setHistoryIdList(List<String> historyIdList) {
        this.historyIdList = historyIdList;
    }
}
