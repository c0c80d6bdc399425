/*
 * Looks up the six views of one test-record row (number, title, correct count, total, the test
 * button and the evaluation) and stores them in the holder, throwing if any id is missing or has
 * the wrong type. unbind nulls all six and may run once only.
 */
package com.lannovia.thousandday_android.ui.mine.test.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

/**
 * Binds one test record row.
 */
public class TestRecordAdapter$TestRecordHolder_ViewBinding implements Unbinder {
  /**
   * Used only by unbind; null once the bindings are cleared.
   */
  private TestRecordAdapter.TestRecordHolder target;

  @UiThread
  public TestRecordAdapter$TestRecordHolder_ViewBinding(TestRecordAdapter.TestRecordHolder target, View source) {
    this.target = target;

    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCorrectNum = Utils.findRequiredViewAsType(source, R.id.tv_correct_num, "field 'tvCorrectNum'", TextView.class);
    target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tvAllNum'", TextView.class);
    // tvTest is the view that TestRecordAdapter attaches its click listener to.
    target.tvTest = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tvTest'", TextView.class);
    target.tvEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'tvEvaluation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestRecordAdapter.TestRecordHolder target = this.target;
    // A second unbind reaches this point with target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvTitle = null;
    target.tvCorrectNum = null;
    target.tvAllNum = null;
    target.tvTest = null;
    target.tvEvaluation = null;
  }
}
