/*
 * Delivers a list of people as T, or a bare failure; neither method has a default.
 */
package app.view;

import java.util.List;

public interface PeopleView<T> {

    void showPeople(List<T> people);

    void onLoadFailed();
}
