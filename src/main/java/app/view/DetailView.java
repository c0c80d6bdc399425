/*
 * Every callback is an empty default: a screen overrides only what its presenter calls, and any
 * other call, errors included, has no effect.
 */
package app.view;

/**
 * One loaded object of type T. Each presenter reports through one pair of these callbacks, so
 * a screen implements the pair its presenter calls. showError() and onLoadFailed() come from
 * LoadErrorView.
 */
public interface DetailView<T> extends LoadErrorView {

    default void showDetail(T data) { }

    default void showLoadFailed() { }

    default void onDetailSuccess(T data) { }

    default void onDetailError() { }
}
