/*
 * Both defaults do nothing, so a screen that should react to an error must override them.
 */
package app.view;

/**
 * The two error callbacks that DetailView, CaretakerView and ListView presenters share. They sit
 * here once, so a screen that implements several of those views has a single showError and a
 * single onLoadFailed.
 */
public interface LoadErrorView {

    default void showError() { }

    default void onLoadFailed() { }
}
