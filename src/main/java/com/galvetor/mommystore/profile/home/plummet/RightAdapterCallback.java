/*
 * Receives per-row quantity changes and a separate per-row button tap.
 */
package com.galvetor.mommystore.profile.home.plummet;

public abstract  class RightAdapterCallback{
    abstract void onClickNumButton(int position, boolean isAdd);
    abstract void onClickButton(int position);
}
