/*
 * Holds an activity's id and title; the id is stored as a long, but the setter only accepts int
 * values.
 */
package com.raldenor.sss.shangshuangshuang.bean.homePage;

public class ActivityTitleData {
    private long activityId;
    private String activityTitle;

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

}
