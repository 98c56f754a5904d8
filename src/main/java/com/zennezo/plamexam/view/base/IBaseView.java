/*
 * A view implements this contract so its presenter can be attached and it can show or hide
 * progress and logout dialogs.
 */
package com.zennezo.plamexam.view.base;

import com.zennezo.plamexam.presenter.IBasePresenter;

public interface IBaseView<T extends IBasePresenter> {
    void setPresenter(T presenter);
    void showDialog();
    void showDialog(String  msg);
    void showDialog(boolean cancelable);
    void hideDialog();
    void hideDialog(String  msg);
    void showLogOutDialog(String msg);
}
