/*
 * Fetches one page of recommendations. It shows the loader, asks RecommendModel for that page and,
 * on success, parses the returned string into a RecommendResponse and passes it to the view.
 */
package com.galvetor.mommystore.profile.mine.recommend;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber;
import com.galvetor.mommystore.responsebean.RecommendResponse;
import com.galvetor.mommystore.utils.GsonUtil;

public class RecommendPresenter extends BasePresenter<RecommendContract.View> implements RecommendContract.Presenter {

    private final RecommendModel model;

    public RecommendPresenter(RecommendContract.View mView) {
        super(mView);
        model = new RecommendModel();
    }


    @Override
    public void getAllRecommend(int pageNo, int pageSize) {
        mView.showLoader();
        model.getAllRecommend(pageNo, pageSize, new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                // Only success is overridden in this subscriber; the raw data string is turned
                // into the response bean with Gson before the view sees it.
                RecommendResponse recommendResponse = GsonUtil.GsonToBean(data, RecommendResponse.class);
                // The call is qualified with the presenter because it runs inside an anonymous
                // subscriber subclass.
                RecommendPresenter.this.mView.getAllRecommendSuccess(recommendResponse);
            }
        });
    }
}
