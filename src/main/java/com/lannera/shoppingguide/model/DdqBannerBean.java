package com.lannera.shoppingguide.model;

/**
 * A banner page: its picture and the page its tap opens.
 */
public class DdqBannerBean {
    private String url;
    private String link;

    public String getUrl() {
        return url;
    }

    public String getLink() {
        return link;
    }
}
