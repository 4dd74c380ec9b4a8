/*
 * Presenter for feedback: it shows the loader, passes the text to HelpModel, and on a successful
 * response tells the view it is done. The response body is ignored, and outcomes other than
 * success follow MaYaSubscriber's own handling.
 */
package com.galvetor.mommystore.profile.mine.help;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber;

public class HelpPresenter extends BasePresenter<HelpContract.View>
        implements HelpContract.Presenter {
    private final HelpModel model;

    public HelpPresenter(HelpContract.View mView) {
        super(mView);
        model = new HelpModel();
    }

    @Override
    public void addAdvice(String title) {
        mView.showLoader();
        model.addAdvice(title, new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                mView.addAdviceSuccess();
            }
        });
    }
}
