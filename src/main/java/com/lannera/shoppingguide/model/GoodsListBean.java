package com.lannera.shoppingguide.model;

import java.util.List;

/**
 * One answer of the goods list: the goods and how many there are in all.
 */
public class GoodsListBean {
    private int total;
    private List<GoodsNormalBean> list;

    public int getTotal() {
        return total;
    }

    public List<GoodsNormalBean> getList() {
        return list;
    }
}
