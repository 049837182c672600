package com.lannera.shoppingguide.model.db;

/**
 * A promotion banner page: its picture and the page its tap opens.
 */
public class Ad_Popularize_Data {
    private String img_url;
    private String link;

    public String getImg_url() {
        return img_url;
    }

    public String getLink() {
        return link;
    }
}
