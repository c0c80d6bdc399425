/*
 * Attaches a DetailView typed to OSSInfo so the view can be driven through the BasePresenter base.
 */
package app.presenter.common;

import com.lannovia.thousandday_android.model.bean.other.OSSInfo;

import app.base.BasePresenter;
import app.view.DetailView;

public class OssPresenter extends BasePresenter<DetailView<OSSInfo>> {

    public OssPresenter(DetailView<OSSInfo> view) {
        attachView(view);
    }

    public void loadOss(String id) {
    }
}
