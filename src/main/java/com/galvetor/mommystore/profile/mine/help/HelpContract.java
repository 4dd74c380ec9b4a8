/*
 * Contract tying the help screen's parts together: the presenter's addAdvice takes the feedback
 * text, the model posts it with a subscriber, and the view hears back through addAdviceSuccess.
 */
package com.galvetor.mommystore.profile.mine.help;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;

import rx.Subscriber;

public interface HelpContract {
    interface View extends IBaseView {
        void addAdviceSuccess();//添加意见或建议成功回调

    }

    interface Presenter extends IBasePresenter {
        void addAdvice(String title);
    }

    interface Model extends IBaseModel {
        void addAdvice(String title, Subscriber subscriber);

    }
}
