package com.lannera.shoppingguide.util.picload;

/**
 * The image server scales a picture to the size asked in its URL: goods pictures (40001) are
 * loaded as squares, banners (40003) at banner size.
 */
public class PicLoadUtil {
    public static String getImageUrl(String url, int type) {
        return url + (type == 40001 ? "?w=300&h=300" : "?w=640&h=240");
    }
}
