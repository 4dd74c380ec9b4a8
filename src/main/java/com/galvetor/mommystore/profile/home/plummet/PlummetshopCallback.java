/*
 * Receives row quantity taps; isAdd is true for add and false for remove.
 */
package com.galvetor.mommystore.profile.home.plummet;

public abstract  class PlummetshopCallback {
    abstract void onClickNumButton(int position, boolean isAdd);
}
