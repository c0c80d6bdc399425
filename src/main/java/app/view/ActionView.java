/*
 * Neither method has a default, so every implementing screen must handle both.
 */
package app.view;

/**
 * Result of a one-shot request sent through ApiPresenter: the raw response string, or the error.
 */
public interface ActionView {

    void onActionSuccess(String response);

    void onActionError();
}
