/*
 * Plain data for one comment row: user name, comment text and a star count, with getters and
 * setters.
 */
package com.obroria.videodownloader.downloader.purchase.model;

public class CommentRateInfo {

    public String user;
    public String comment;
    public int rateStar;

    /**
     * No values are checked, so null strings and any int rating are stored as given.
     */
    public CommentRateInfo(String user, String comment, int rateStar) {
        this.user = user;
        this.comment = comment;
        this.rateStar = rateStar;
    }

    public String getComment() {
        return comment;
    }

    public int getRateStar() {
        return rateStar;
    }

    public String getUser() {
        return user;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setRateStar(int rateStar) {
        this.rateStar = rateStar;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
