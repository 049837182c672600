package com.lannera.shoppingguide.model;

/**
 * A banner page: its picture and the page its tap opens.
 */
public class TodayNewBannerBean {
    private String image;
    private String link;

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
