/*
 * Runs each sign-in request for the view. It shows the loader, sends the request through
 * QiandaoModel and, on success, passes the result to the view.
 */
package com.galvetor.mommystore.profile.mine.qiandao;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber;
import com.galvetor.mommystore.responsebean.SignInResponse;
import com.galvetor.mommystore.utils.GsonUtil;

public class QiandaoPresenter extends BasePresenter<QiandaoContract.View> implements QiandaoContract.Presenter {

    private final QiandaoModel model;

    public QiandaoPresenter(QiandaoContract.View mView) {
        super(mView);
        model = new QiandaoModel();
    }

    @Override
    public void signInNumberQuery() {
        mView.showLoader();
        model.signInNumberQuery(new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                // The query's data string is parsed as JSON into SignInResponse before the view
                // reads its count and its today flag.
                SignInResponse bean = GsonUtil.GsonToBean(data, SignInResponse.class);
                mView.signInNumberQuery(bean);
            }
        });
    }

    @Override
    public void signIn() {
        mView.showLoader();
        model.signIn(new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                // The response body is ignored, because the view only needs to know that the
                // sign-in succeeded.
                mView.signInSuccess();
            }
        });
    }
}
