/*
 * Names several sets of paged-list callbacks as empty defaults, so a screen overrides only the set
 * its presenter calls and the rest do nothing. Unlike LearnView, none of these methods has to be
 * implemented. The name matches android.widget.ListView, so a file that uses both must qualify one
 * of them.
 */
package app.view;

import java.util.List;

/**
 * A paged list of T: the first page (or empty), later pages (or no more), and the error. Each
 * presenter reports through one set of these callbacks, so a screen implements the set its
 * presenter calls. showError() and onLoadFailed() come from LoadErrorView.
 */
public interface ListView<T> extends LoadErrorView {

    default void showData(List<T> list) { }

    default void appendData(List<T> list) { }

    default void showEmpty() { }

    default void showNoMore() { }

    default void showNoMoreData() { }

    default void onRefreshData(List<T> list) { }

    default void onLoadMoreData(List<T> list) { }

    default void onEmptyData() { }

    default void onNoMoreData() { }

    default void onLoadError() { }

    default void showList(List<T> list) { }

    default void appendList(List<T> list) { }

    default void addData(List<T> list) { }

    default void showLoadError() { }

    default void showCourses(List<T> list) { }

    default void appendCourses(List<T> list) { }
}
