/*
 * Declares the roles for two keyword searches, one with a position and one without.
 * getdtorepresenter takes lat and lng as Strings beside int paging, and its view callback also
 * takes pageNumber, pageSize, lat and lng with a Homestroerespnse. getdetailedpresenter has no
 * position and delivers a Homedetailedsearchresponse with pageNumber and pageSize. Each Model
 * method adds an rx Subscriber to the presenter's parameters.
 */
package com.galvetor.mommystore.profile.home.contract;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.Homedetailedsearchresponse;
import com.galvetor.mommystore.responsebean.Homestroerespnse;

import rx.Subscriber;

public interface HomesearchContract {
    interface Presenter extends IBasePresenter {
        void getdtorepresenter(String keyword, int pageNumber, int pageSize, String lat, String lng);


        void getdetailedpresenter(String keyword, int pageNumber, int pageSize);

    }

    interface Model extends IBaseModel {
        void getdtoremode(String keyword, int pageNumber, int pageSize, String lat, String lng, Subscriber subscriber);


        void getdetailedmode(String keyword, int pageNumber, int pageSize, Subscriber subscriber);
    }

    interface View extends IBaseView {
        void getdtoreview(Homestroerespnse homestroerespnse, int pageNumber, int pageSize, String lat, String lng);

        void getdetailedview(Homedetailedsearchresponse homedetailedsearchresponse, int pageNumber, int pageSize);
    }
}
