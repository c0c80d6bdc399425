/*
 * The member header and the date-grouped circle pages arrive through separate calls, each with its
 * own bean type. Every method is abstract, so a screen must implement all six, showError included.
 */
package app.view;

import com.lannovia.thousandday_android.model.bean.mine.DateBean;
import com.lannovia.thousandday_android.model.bean.user.UserBaseBean;

import java.util.List;

/**
 * A member's home page: the member header and a paged list of that member's circles grouped by
 * date. T is the whole response type.
 */
public interface PersonalHomeView<T> {

    void showMemberInfo(UserBaseBean memberInfo);

    void showCircles(List<DateBean> circles);

    void appendCircles(List<DateBean> circles);

    void showEmpty();

    void showNoMore();

    void showError();
}
