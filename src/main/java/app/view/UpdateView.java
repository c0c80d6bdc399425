package app.view;

/**
 * The latest-version check: the version info, or the error.
 */
public interface UpdateView<T> {

    void showUpdate(T update);

    void showError();
}
