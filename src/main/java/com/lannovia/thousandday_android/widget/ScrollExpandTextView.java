/*
 * Shows text that collapses to two lines, with an expand/collapse button overlaid after the last
 * visible line, inside a ScrollView for long expanded text. setText stores the full text and calls
 * setTextAndRefresh, which registers a global-layout listener before changing the text. Once the
 * text is laid out, onGlobalLayout runs updateExpandLayout, which reads the TextView's Layout,
 * sets currentHeight, positions the button, and may replace the text with a truncated or re-broken
 * copy through setTextAndRefresh, starting another pass. onMeasure reports currentHeight, clicking
 * the button toggles expandState and reruns the update, and dispatchTouchEvent stops the parent
 * from taking drags this view can still scroll.
 */
package com.lannovia.thousandday_android.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lannovia.thousandday_android.R;

import app.util.ScreenUtils;

public class ScrollExpandTextView extends ScrollView implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Upper limit for the expanded height, 80 dp; taller text scrolls inside this ScrollView.
     */
    private static final int MAX_COLLAPSED_HEIGHT = ScreenUtils.dpToPxRounded(80);

    private FrameLayout.LayoutParams moreLayoutParams;

    public enum ExpandState {EXPAND, COLLAPSE}// 展开or收起

    private ExpandState expandState = ExpandState.COLLAPSE;

    private TextView contentView;

    private TextView moreView;

    /**
     * Untruncated text from setText. The collapsed view may show a shortened copy ending in "...",
     * and expanding restores this text.
     */
    private CharSequence fullText;

    private static final int COLLAPSED_MAX_LINES = 2;// 收起后的最大行数

    private static final String EXPAND_LABEL = "\u5C55\u5F00"; // "展开"

    private static final String COLLAPSE_LABEL = "\u6536\u8D77"; // "收起"

    private int moreMargin;// 展开/收起 按钮距离文字的间隙

    private int downX;// 按下时的坐标
    private int downY;

    /**
     * Starts at 90 dp and becomes two line heights once a text layout exists.
     */
    private int collapsedHeight;// 收起后的高度

    private int lineHeightUnused;

    private int gapHeight;

    /**
     * Height this view reports from onMeasure; starts at collapsedHeight.
     */
    private int currentHeight;// 当前控件的高度

    /**
     * 构造函数。
     *
     * @param context Context对象
     */
    public ScrollExpandTextView(@NonNull Context context) {
        super(context);
        initViews();
    }

    /**
     * 设置按钮的图标
     *
     * @param drawableId 图标id
     */
    private void setMoreDrawable(int drawableId) {
        // The icon is drawn left of the label at its intrinsic size.
        Drawable drawable = getResources().getDrawable(drawableId);
        moreView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * 初始化View
     */
    private void initViews() {
        collapsedHeight = ScreenUtils.dpToPxRounded(90);
        currentHeight = collapsedHeight;

        gapHeight = ScreenUtils.dpToPxRounded(7);
        moreMargin = ScreenUtils.dpToPxRounded(3);

        FrameLayout frameLayout = new FrameLayout(getContext());
        contentView = new TextView(getContext());
        contentView.setTextSize(13);
        contentView.setMaxHeight(ScreenUtils.dpToPxRounded(90));
        contentView.setMaxLines(COLLAPSED_MAX_LINES);
        moreView = new TextView(getContext());
        moreView.setMaxLines(1);
        moreView.setTextSize(13);
        moreView.setGravity(Gravity.CENTER);
        moreView.setCompoundDrawablePadding(ScreenUtils.dpToPxRounded(5));
        // Hidden until updateExpandLayout finds more text than fits in two lines.
        moreView.setVisibility(GONE);
        moreView.setOnClickListener(this::onMoreClick);
        contentView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        moreLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        moreView.setLayoutParams(moreLayoutParams);
        frameLayout.addView(contentView);
        frameLayout.addView(moreView);
        // A ScrollView takes a single child, so the text and the button share one FrameLayout and
        // the button overlays the text.
        addView(frameLayout);

        setTextColor(ContextCompat.getColor(getContext(), R.color.white_default));
        setMoreTextColor(ContextCompat.getColor(getContext(), R.color.white_default));
        setOverScrollMode(OVER_SCROLL_NEVER);
        setVerticalScrollBarEnabled(false);
    }

    /**
     * moreView的点击事件
     *
     * @param view View对象
     */
    private void onMoreClick(View view) {
        if (expandState == ExpandState.COLLAPSE) {
            expandState = ExpandState.EXPAND;
            // Expanding lifts the line limit and puts back the full text that collapsing may have
            // cut. Collapsing only restores the limit; updateExpandLayout then cuts the text again
            // if needed.
            contentView.setMaxLines(Integer.MAX_VALUE);
            contentView.setText(fullText);
        } else {
            expandState = ExpandState.COLLAPSE;
            contentView.setMaxLines(COLLAPSED_MAX_LINES);
        }
        updateExpandLayout();
    }

    /**
     * 更新尺寸与布局
     */
    private void updateExpandLayout() {
        final Layout layout = contentView.getLayout();

        // Null until the TextView has been laid out once; the call from onAttachedToWindow may
        // return here, and onGlobalLayout repeats the work later.
        if (layout == null) {
            return;
        }

        final int count = layout.getLineCount();
        // The first line's height is used for every line: 40 px lines give collapsedHeight 80, and
        // 5 lines give currentHeight 200.
        int lineHeight = layout.getLineBottom(0) - layout.getLineTop(0);

        collapsedHeight = (lineHeight) * COLLAPSED_MAX_LINES;

        // 设置contentView的整个高度
        currentHeight = lineHeight * count;

        // 文字高度大于2行 整体才折叠
        if (fullText != null && (count > COLLAPSED_MAX_LINES || (contentView.length() != fullText.length()))) {

            if (expandState == ExpandState.COLLAPSE) {
                currentHeight = collapsedHeight;

                // Width and end offset of the second line, the last one shown when collapsed.
                final float widthLast = layout.getLineWidth(COLLAPSED_MAX_LINES - 1);// 实际高度对应的行的宽度
                final int endIndex = layout.getLineEnd(COLLAPSED_MAX_LINES - 1);// 结束的位置

                // Second-line width divided by endIndex + 1, where endIndex counts from the start
                // of the text: a 600 px line with endIndex 59 gives 10 px per character.
                final float everyWidth = layout.getLineWidth(COLLAPSED_MAX_LINES - 1)
                        / (endIndex + 1);// 每个字符的宽度

                ScreenUtils.measureView(moreView);

                // 以高度对应行的右侧空白区域 不够放more 然后按要放的长度裁剪
                final float fix = widthLast + moreView.getMeasuredWidth()
                        + moreMargin - (getWidth() - getPaddingLeft() - getPaddingRight());

                Log.d("setMoreViewPosition", "" + moreView.getMeasuredWidth());
                // 需要截取文字
                if (fix > 0) {
                    int cutNum = (int) (fix / everyWidth);
                    // If enough characters remain, the text ends endIndex − cutNum characters in,
                    // "..." is appended, and the new layout pass runs this method again.
                    if (endIndex > cutNum) {
                        setTextAndRefresh(fullText.subSequence(0, endIndex - cutNum) + "...");
                        return;
                    }
                }

                // Places the button right of the second line, one line height plus the margin
                // below the top.
                moreLayoutParams.leftMargin = (int) layout.getLineRight(COLLAPSED_MAX_LINES - 1) + moreMargin;
                moreLayoutParams.topMargin = lineHeight + contentView.getPaddingTop() + moreMargin;
                moreView.setText(EXPAND_LABEL);
                setMoreDrawable(R.mipmap.icon_arrowdown);
            } else {

                // Expanded height is capped at MAX_COLLAPSED_HEIGHT; the rest of the text scrolls.
                if (currentHeight > MAX_COLLAPSED_HEIGHT) {
                    currentHeight=MAX_COLLAPSED_HEIGHT;
                }
                // 最后一行的宽度 + collapse按钮的宽度 - (contentview的宽度-左右padding)
                final float fix = layout.getLineWidth(count - 1)
                        + moreView.getMeasuredWidth() - (getWidth()
                        - getPaddingLeft() - getPaddingRight());

                // When the collapse button does not fit after the last line, the last two
                // characters (COLLAPSED_MAX_LINES used as a character count) move onto a new line
                // so the final line is short, and layout runs again.
                if (fix > 0 && fullText.length() > COLLAPSED_MAX_LINES) {
                    setTextAndRefresh(fullText.subSequence(0, fullText.length() - COLLAPSED_MAX_LINES) + "\n"
                            + fullText.subSequence(fullText.length() - COLLAPSED_MAX_LINES, fullText.length()));
                    return;
                }

                moreView.setText(COLLAPSE_LABEL);
                setMoreDrawable(R.mipmap.icon_arrowup);
                // Horizontal position just past the last character of the last line.
                moreLayoutParams.leftMargin = (int) layout.getSecondaryHorizontal(layout.getLineEnd(count - 1))
                        + moreMargin;
                // Aligned with the last line: layout height minus bottom padding and one line
                // height, plus 2 dp.
                moreLayoutParams.topMargin = layout.getHeight()
                        - contentView.getPaddingBottom() - lineHeight + ScreenUtils.dpToPxRounded(2);
            }
            moreView.setVisibility(VISIBLE);
        } else {
            moreView.setVisibility(GONE);
        }

        // 设置当前控件的高度
        getLayoutParams().height = currentHeight;
    }

    /**
     * 处理与父控件的滑动冲突
     *
     * @param ev MotionEvent对象
     * @return 事件是否被消费
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Down lets the parent intercept again. A move compares the horizontal and vertical
        // distance and, on the dominant axis, blocks the parent only while this view can still
        // scroll that way. Up, cancel and other actions release the parent.
        int requestedX;
        int requestedY;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_MOVE:
                requestedX = (int) ev.getX();
                requestedY = (int) ev.getY();
                if (Math.abs(requestedX - downX) > Math.abs(requestedY - downY)) {
                    // Finger start minus current position is positive when dragging left or up,
                    // matching canScroll's sign: dragging up 30 px asks canScrollVertically(30),
                    // that is, whether content can move down.
                    requestedX = downX - requestedX;
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(requestedX));
                } else {
                    requestedY = downY - requestedY;
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(requestedY));
                }
                break;
            default:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Tries the update as soon as the view is attached, in case the text already has a layout.
        updateExpandLayout();
    }

    @Override
    public void onGlobalLayout() {
        updateExpandLayout();
        // One pass per registration; setTextAndRefresh adds the listener again for every text
        // change.
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height reported is currentHeight, whatever size the content measured.
        setMeasuredDimension(widthMeasureSpec, currentHeight);
    }

    /**
     * 设置按钮的颜色
     *
     * @param color 颜色
     */
    public void setMoreTextColor(int color) {
        moreView.setTextColor(color);
    }

    /**
     * 设置显示的文本内容
     *
     * @param text 文本内容
     */
    public void setText(CharSequence text) {
        // fullText keeps the original for expanding; the internal calls to setTextAndRefresh pass
        // truncated copies and leave fullText alone.
        fullText = text;
        setTextAndRefresh(text);
    }

    /**
     * 更新内容
     *
     * @param text 文本内容
     */
    public void setTextAndRefresh(CharSequence text) {
        // The listener is added before the text changes so the layout pass caused by the new text
        // runs updateExpandLayout.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        contentView.setText(text);
    }

    /**
     * 设置字体颜色
     *
     * @param color 颜色
     */
    public void setTextColor(int color) {
        contentView.setTextColor(color);
    }

    public ScrollExpandTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ScrollExpandTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
}
