/*
 * Delivers a list of activity types as T, or a bare failure.
 */
package app.view;

import java.util.List;

public interface ActivityTypeView<T> {

    void showActivityTypes(List<T> list);

    void onLoadFailed();
}
