/*
 * Loads another member's personal home page, identified by memberId, for a PersonalHomeView. It
 * signs the timestamp, current user id, memberId and page. One response carries both the member
 * info and a page of that member's circles. The first page shows the profile and the circles, and
 * later pages only add circles.
 */
package app.circle.presenter;

import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.mine.PersonalHomeBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.util.SignUtil;
import app.util.TimeUtil;
import app.view.PersonalHomeView;

import java.util.ArrayList;
import java.util.List;

public class PersonalHomePresenter extends BasePresenter<PersonalHomeView<PersonalHomeBean>> {

    public PersonalHomePresenter(PersonalHomeView<PersonalHomeBean> view) {
        attachView(view);
    }

    /**
     * The memberId is converted to a string for signing but sent as an int in the request.
     */
    public void loadPersonalHome(int memberId, int page) {
        List<String> params = new ArrayList<>();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(MyApplication.getInstance().getUserId()));
        params.add(String.valueOf(memberId));
        params.add(String.valueOf(page));

        subscribe(ApiClient.getCircleApi().getPersonalHome(
                MyApplication.getInstance().getToken(),
                MyApplication.getInstance().getUserId(),
                memberId,
                page,
                params.get(0),
                SignUtil.sign(params)
        ), new BaseObserver<PersonalHomeBean>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.showError();
            }

            @Override
            protected void onSuccess(PersonalHomeBean data) {
                // Member info is shown only for page 1, so later pages never redraw the profile.
                // On page 1 the profile is shown first, even when the circle list is empty and the
                // empty state follows.
                if (page > 1) {
                    if (data.getCircleInfo().isEmpty()) {
                        view.showNoMore();
                    } else {
                        view.appendCircles(data.getCircleInfo());
                    }
                } else {
                    view.showMemberInfo(data.getMemberInfo());
                    if (data.getCircleInfo().isEmpty()) {
                        view.showEmpty();
                    } else {
                        view.showCircles(data.getCircleInfo());
                    }
                }
            }
        });
    }
}
