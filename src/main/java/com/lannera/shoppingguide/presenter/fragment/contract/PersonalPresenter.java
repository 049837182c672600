/*
 * Declares the personal page's actions: loading info, clearing the cache, sharing, update checks
 * and opening pages by code.
 */
package com.lannera.shoppingguide.presenter.fragment.contract;

/**
 * What IndexPersonalFragment asks of its presenter.
 */
public interface PersonalPresenter {
    void loadPersonalInfo();

    void clearCache();

    void shareApp();

    void checkUpdate();

    void openPersonalPage(int code);

    void openTradePage(int code);
}
