/*
 * Every callback is an empty default, so a screen overrides only the ones its presenter calls, and
 * a call to any other has no effect.
 */
package app.view;

import java.util.List;

/**
 * One unpaged list of T. Each presenter reports through one set of these callbacks, so a screen
 * implements the set its presenter calls. showError() and onLoadFailed() come from
 * LoadErrorView.
 */
public interface CaretakerView<T> extends LoadErrorView {

    default void showList(List<T> list) { }

    default void onListSuccess(List<T> list) { }

    default void onListError() { }

    default void showItems(List<T> list) { }

    default void showReports(List<T> list) { }
}
