/*
 * Displays a video player with time markers drawn on its seek bar and a horizontal, clickable tag
 * list of the same markers underneath. setVideoNodes replaces the marker list and posts a redraw.
 * layoutNodeViews clears the marker container, places one inflated marker per node at a position
 * proportional to its time over the video duration, and binds a fresh TagAdapter whose clicks seek
 * to that node. cloneParams copies the markers into the player the library clones state into, then
 * redraws that player's views.
 */
package com.lannovia.thousandday_android.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.other.VideoNode;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CustomGSYVideoController extends StandardGSYVideoPlayer {
    /**
     * Marker list, replaced as a whole by setVideoNodes and cloneParams and iterated by
     * layoutNodeViews; copy-on-write, so a loop walks a snapshot even if the list is replaced
     * meanwhile.
     */
    private final CopyOnWriteArrayList<VideoNode> videoNodes = new CopyOnWriteArrayList<>();
    private RelativeLayout nodeContainer;
    private RecyclerView tagRecyclerView;
    private SeekBar progressBar;
    private TagAdapter tagAdapter;
    private long lastSeekPosition = 0;
    private static final String TAG = "CustomGSYVideo";


    /**
     * Lays out the given instance's seek bar, container and list, but the markers and duration
     * come from this instance's videoNodes and getDuration().
     */
    private void refreshNodeViewsOf(CustomGSYVideoController sf) {
        layoutNodeViews(sf.progressBar, sf.nodeContainer, sf.tagRecyclerView);
    }

    /**
     * 刷新点标记的绘制
     */
    private void refreshNodeViews() {
        layoutNodeViews(progressBar, nodeContainer, tagRecyclerView);
    }

    /**
     * 标记被点击
     *
     * @param v    点击的view
     * @param pos  点击的position
     * @param node 数据
     */
    private void onNodeClicked(View v, int pos, VideoNode node) {
        // Node times are seconds and seekTo takes milliseconds: time 12 seeks to 12000; a time of
        // zero or less seeks to 100 ms.
        seekTo(node.getTime() <= 0 ? 100 : node.getTime() * 1000L);
    }

    /**
     * 绘制进度条标记 + 绘制下面的标签列表控件
     *
     * @param progressBar  进度条
     * @param nodeContainer 标记绘制容器
     * @param tagRv         标记水平滚动列表
     */
    @SuppressLint("NotifyDataSetChanged")
    private void layoutNodeViews(SeekBar progressBar, RelativeLayout nodeContainer, RecyclerView tagRv) {
        Log.e(TAG, "updateNodeViews()");
        Log.e(TAG, "nodeList.isEmpty()：" + videoNodes.isEmpty());
        Log.e(TAG, "progressBar.getWidth()：" + progressBar.getWidth());
        // Old markers are removed and the list hidden before the early returns, so an empty list
        // or unknown duration leaves nothing stale on screen.
        nodeContainer.removeAllViews();
        tagRv.setVisibility(View.GONE);
        // A width of 0 means the seek bar has not been laid out yet, which is why every caller
        // runs this through post().
        if (videoNodes.isEmpty() || progressBar.getWidth() == 0) {
            return;
        }
        // 获取视频总时长
        long totalDuration = getDuration();
        Log.e(TAG, "获取视频总时长:" + totalDuration);
        // Duration is zero or less until the player knows it; returning here also avoids dividing
        // by it below.
        if (totalDuration <= 0) {
            return;
        }

        // 在进度条上绘制各个标记点
        for (VideoNode node : videoNodes) {
            // Markers sit one second before the node time: time 10 s with duration 100000 ms gives
            // 9000/100000 = 0.09, and on a 500 px bar x = 45. A time of zero or less goes to the
            // left edge.
            float progress = (float) (node.getTime() <= 0 ? 0 : (node.getTime() - 1) * 1000L) / totalDuration;
            int xPosition = (int) (progress * progressBar.getWidth());
            // Inflating against nodeContainer without attaching makes getLayoutParams return
            // RelativeLayout.LayoutParams, so the cast below holds.
            View markerView = LayoutInflater.from(getContext()).inflate(R.layout.item_video_node, nodeContainer, false);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) markerView.getLayoutParams();
            layoutParams.leftMargin = xPosition;
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            markerView.setLayoutParams(layoutParams);
            nodeContainer.addView(markerView);
        }


        //初始化下面的标签列表
        tagRv.setVisibility(View.VISIBLE);
        tagRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // A new adapter is built on every layout pass rather than reused.
        tagAdapter = new TagAdapter(videoNodes);
        tagAdapter.setOnItemClickListener(this::onNodeClicked);
        tagRv.setAdapter(tagAdapter);
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        // Both casts assume the library clones between instances of this class; any other player
        // type throws ClassCastException.
        CustomGSYVideoController sf = (CustomGSYVideoController) from;
        CustomGSYVideoController st = (CustomGSYVideoController) to;
        // The target is cleared first so repeated clones do not stack duplicate markers.
        st.videoNodes.clear();
        Log.e(TAG, "sf.nodeList.isEmpty():" + sf.videoNodes.isEmpty());
        if (sf.videoNodes != null && !sf.videoNodes.isEmpty()) {
            st.videoNodes.addAll(sf.videoNodes);
        }
        // Posted so the target's seek bar has a width when markers are placed.
        post(() -> refreshNodeViewsOf(st));
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // These ids are looked up in the layout returned by getLayoutId.
        nodeContainer = findViewById(R.id.node_container);
        progressBar = findViewById(R.id.progress);
        tagRecyclerView = findViewById(R.id.rv_tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_custom_progress;
    }

    /**
     * A null or empty list clears all markers.
     */
    public void setVideoNodes(List<VideoNode> nodeList) {
        videoNodes.clear();
        if (null != nodeList && !nodeList.isEmpty()) {
            videoNodes.addAll(nodeList);
        }
        post(this::refreshNodeViews);
    }

    public CustomGSYVideoController(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public CustomGSYVideoController(Context context) {
        super(context);
    }

    public CustomGSYVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
