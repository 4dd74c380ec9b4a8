/*
 * Presenter for the level details screen; it only hands its view to BasePresenter and adds no
 * behaviour.
 */
package com.galvetor.mommystore.profile.mine.level.details;

import com.galvetor.mommystore.base.BasePresenter;

public class LevelDetailsPresenter extends BasePresenter<LevelDetailsContract.View> implements LevelDetailsContract.Presenter {
    public LevelDetailsPresenter(LevelDetailsContract.View mView) {
        super(mView);
    }
}
