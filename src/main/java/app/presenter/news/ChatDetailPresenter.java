/*
 * Loads one conversation page for an article and status and shows the single ChatDetailBean on a
 * DetailView; the request carries no timestamp or signature.
 */
package app.presenter.news;

import com.lannovia.thousandday_android.model.bean.news.ChatDetailBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.view.DetailView;
import app.network.api.ApiClient;

public class ChatDetailPresenter extends BasePresenter<DetailView<ChatDetailBean>> {

    public ChatDetailPresenter(DetailView<ChatDetailBean> view) {
        attachView(view);
    }

    public void loadChatDetail(int articleId, String status, final int page) {
        // page is passed to the request only, and the callback does not use it, so every page
        // replaces the detail through showDetail rather than appending.
        subscribe(ApiClient.getMessageApi().getConversation(articleId, status, page), new BaseObserver<ChatDetailBean>() {
            @Override
            protected void handleError(int errorCode, String message) {
                super.handleError(errorCode, message);
                view.showError();
            }

            @Override
            protected void onSuccess(ChatDetailBean bean) {
                view.showDetail(bean);
            }
        });
    }
}
