/*
 * All six methods are abstract, so a screen must implement the counters, the paging states and the
 * failure.
 */
package app.view;

import java.util.List;

/**
 * The learning-progress tab: the study counters and a paged list of T.
 */
public interface LearnView<T> {

    void showStudyStats(int studyDays, int studyCourses, int totalExams);

    void showCourses(List<T> list);

    void appendCourses(List<T> list);

    void showEmpty();

    void showNoMore();

    void onLoadFailed();
}
