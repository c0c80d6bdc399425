/*
 * Both methods are abstract, so a screen must handle the created remark and the failure.
 */
package app.view;

/**
 * Result of posting a comment or reply: the created remark, or the failure.
 */
public interface CommentResultView<T> {

    void showRemark(T remark);

    void onSubmitFailed();
}
