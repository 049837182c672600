package com.bigkoo.convenientbanner.holder;

/**
 * Stand-in for the outside library com.bigkoo:convenientbanner: makes a new Holder for each page.
 */
public interface CBViewHolderCreator<H extends Holder<?>> {
    H createHolder();
}
