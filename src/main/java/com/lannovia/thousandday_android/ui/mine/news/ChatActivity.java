/*
 * Runs a one-to-one chat screen: it loads the conversation with another user page by page, sends
 * text, and uploads picked images one at a time, sending each as a message. ChatDetailPresenter
 * answers through showDetail and showError. ApiPresenter answers both uploads and sends through
 * onActionSuccess and onActionError, and uploadStep tells the two kinds of reply apart. Picked
 * images wait in pendingImages, addressed by a 1-based imageIndex; each image's send success moves
 * the index on and starts the next upload. Pulling down at the top loads older pages into the
 * front of the list.
 */
package com.lannovia.thousandday_android.ui.mine.news;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.news.ChatDetailBean;
import com.lannovia.thousandday_android.model.bean.news.ConversationBean;
import com.lannovia.thousandday_android.model.bean.other.PathInfo;
import com.lannovia.thousandday_android.ui.mine.news.adapter.ChatAdapter;
import com.lannovia.thousandday_android.ui.mine.personal.PersonalHomeActivity;
import com.lannovia.thousandday_android.ui.other.ImageListActivity;
import com.lannovia.thousandday_android.widget.ShadowContainer;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.luck.picture.lib.entity.LocalMedia;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import app.presenter.news.ChatDetailPresenter;
import app.util.JsonUtil;
import app.util.ToastUtil;
import app.image.glide.ImageUtils;
import app.image.glide.MediaPicker;
import app.view.ActionView;
import app.view.DetailView;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChatActivity extends BaseActivity implements DetailView<ChatDetailBean>, ActionView {

    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_centre)
    TextView tvCentre;
    @BindView(R.id.shadow_info)
    ShadowContainer shadowInfo;
    @BindView(R.id.rv_message)
    XRecyclerView rvMessage;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.relative)
    RelativeLayout relative;
    private ChatAdapter adapter;
    private String otherUserId, content;
    /**
     * page counts loaded history pages from 1. messageType is 1 for text and 2 for an image.
     * version comes from the intent, with 0 mapped to 1. keyboardHeight is written by the global
     * layout listener and read by the layout change listener.
     */
    private int page = 1, messageType, version, keyboardHeight;
    private ChatDetailPresenter chatPresenter;
    private ApiPresenter sendPresenter;
    private List<ConversationBean> messages;
    private int uploadStep;//内容类型，1:上传图片 2:发送消息
    private List<PathInfo> pendingImages;
    /**
     * 1-based position in pendingImages of the image in flight; 0 means no image batch is running.
     */
    private int imageIndex;
    /**
     * Filled from the first history page; the dial button refuses to act while it is empty.
     */
    private String phone;

    //监听键盘
    private void watchKeyboardHeight(View rootLayout) {
        rootLayout.getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    private Rect r = new Rect();

                    @Override
                    public void onGlobalLayout() {
                        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                        int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                        // Measures the strip below the visible window frame: with a root view 2000
                        // px tall and a visible frame ending at 1200, keyboardHeight becomes 800.
                        // It is measured again on every layout pass, so it drops back when the
                        // keyboard closes.
                        int heightDifference = screenHeight - r.bottom;
                        keyboardHeight = heightDifference;
                    }
                });

    }

    /**
     * The position and item are ignored; a tap on any message row just closes the keyboard.
     */
    private void hideKeyboard(View view, int pos, ConversationBean item) {
        hideKeyboard(view.getWindowToken());
    }

    private void scrollToBottomOnKeyboard(View view, int left, int top, int right, int bottom,
                                          int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int distance = oldBottom - bottom;
        // Scrolls to the newest message only when the chat area shrinks by more than the last
        // measured keyboardHeight. Zero bottoms, as on the first layout, are skipped. Example:
        // oldBottom 1900 and bottom 1100 give a distance of 800, which scrolls if keyboardHeight
        // was below 800.
        if (oldBottom != 0 && bottom != 0 && distance > keyboardHeight) {
            rvMessage.scrollToPosition(messages.size());
        }
    }

    private void loadChatDetail() {
        chatPresenter.loadChatDetail(page, otherUserId, version);
    }

    //发送消息
    private void sendMessage() {
        uploadStep = 2;
        // A text message sends image type 0. An image message reads the type of the image in
        // flight, so imageIndex must be at least 1 whenever messageType is 2.
        sendPresenter.createEntry(otherUserId, messageType, messageType == 1 ? 0 : pendingImages.get(imageIndex - 1).getImageType(), content, version);
    }

    //遍历上传每张图片
    private void uploadNextImage() {
        // Guards the 1-based index: with three queued images, indexes 1 to 3 upload and index 4
        // returns without a request.
        if (imageIndex > pendingImages.size()) {
            return;
        }
        uploadStep = 1;
        sendPresenter.uploadImage(AppConstants.phone, new File(pendingImages.get(imageIndex - 1).getPath()));
    }

    @Override
    public void showDetail(ChatDetailBean data) {
        dismissLoading();
        // The first page also sets phone, the title and the recipient card, and gives the
        // recipient and sender objects to the adapter before the list is drawn.
        if (page == 1) {
            phone = data.getRecrption().getMe_Phone();
            setTitle(data.getRecrption().getMe_RealName());
            ImageUtils.loadImageWithPlaceholder(ivHeader, data.getRecrption().getMe_Avatar());
            tvName.setText(data.getRecrption().getMe_RealName());
            ivTag.setImageResource("110002".equals(data.getRecrption().getMe_Identity()) ?
                    R.mipmap.tag_nurture : R.mipmap.tag_caretaker);
            tvCentre.setText(data.getRecrption().getCe_CeName());
            messages.addAll(data.getConversation());
            adapter.setReception(data.getRecrption());
            adapter.setSend(data.getSend());
            adapter.notifyDataSetChanged();
            rvMessage.scrollToPosition(messages.size());
            // A first page with fewer than 10 messages is taken as the whole history, so
            // pull-to-refresh is turned off.
            if (messages.size() < 10) {
                rvMessage.setPullRefreshEnabled(false);
            }
        } else {
            messages.addAll(0, data.getConversation());
            adapter.notifyDataSetChanged();
            // Keeps the view near where the user was, assuming every earlier page held 10: after
            // page 2 there are 20 messages, and 20 - (2 - 1) * 10 = 10 is the boundary between the
            // new older batch and the earlier one.
            rvMessage.smoothScrollToPosition(messages.size() - (page - 1) * 10);
            rvMessage.refreshComplete();
            if (data.getConversation().size() < 10) {
                rvMessage.setPullRefreshEnabled(false);
            }
        }
    }

    @Override
    public void onActionSuccess(String data) {
        if (uploadStep == 1) {
            // For an upload reply, the JSON's data.path becomes the content of an image message,
            // which is then sent with the same imageIndex.
            data = JsonUtil.getStringField(data, "data");
            data = JsonUtil.getStringField(data, "path");
            content = data;
            messageType = 2;
            sendMessage();
        } else {
            // After a send succeeds, the message is added locally with the current user as sender,
            // using the same type and content that were sent.
            messages.add(new ConversationBean(String.valueOf(MyApplication.getInstance().getUserId()),
                    messageType, messageType == 1 ? 0 :
                    pendingImages.get(imageIndex - 1).getImageType(), content));
            adapter.notifyItemInserted(messages.size());
            rvMessage.smoothScrollToPosition(messages.size());
            // For a text message, imageIndex and the queue size are both 0, so this branch only
            // resets state. For images it ends the batch after the last one and otherwise moves to
            // the next: with 3 images, index 3 equals the size and the batch ends.
            if (imageIndex == pendingImages.size()) {
                dismissLoading();
                imageIndex = 0;
                pendingImages.clear();
            } else {
                imageIndex++;
                uploadNextImage();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        chatPresenter.detachView(this);
        sendPresenter.detachView(this);
    }

    @OnClick({R.id.iv_phone, R.id.iv_picture, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_picture://图片
                MediaPicker.getInstance()
                        .openImagePicker(2, 9, null, new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> list) {
                                for (LocalMedia media : list) {
                                    Log.d("onResult", "" + media.getId());
                                    int type = 3;
                                    int width = media.getWidth();
                                    int height = media.getHeight();
                                    // Width greater than height gives 1, height greater gives 2,
                                    // equal sides keep 3; a 1080 × 1920 image gets 2.
                                    if (width > height) {
                                        type = 1;
                                    } else if (width < height) {
                                        type = 2;
                                    }
                                    pendingImages.add(new PathInfo(1, type, media.getRealPath()));
                                }
                                // Starts the chain at the first queued image; later images are
                                // sent from onActionSuccess.
                                imageIndex = 1;
                                showLoading();
                                uploadNextImage();
                            }
                            @Override
                            public void onCancel() {
                            }
                        });
                break;
            case R.id.tv_send://发送消息
                content = editContent.getText().toString().trim();
                if (content.isEmpty()) {
                    ToastUtil.showToast("不能发送空白消息");
                    return;
                }
                editContent.setText("");
                messageType = 1;
                sendMessage();
                break;
            case R.id.iv_phone://拨打电话
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast("手机号为空");
                    return;
                }
                // ACTION_DIAL only opens the dialer with the number filled in; no call is placed
                // unless the user starts it.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        chatPresenter = new ChatDetailPresenter(this);
        sendPresenter = new ApiPresenter(this);
        showLoading();
        loadChatDetail();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        version = intent.getIntExtra("version", 0);
        otherUserId = intent.getStringExtra("otherUid");
        // A missing version extra reads as 0 and is treated as 1. Only version 2 shows the phone
        // button and the info card, and it blocks opening the personal page from an avatar.
        if (version == 0) {
            version = 1;
        } else if (version == 2) {
            ivPhone.setVisibility(View.VISIBLE);
        }
        setTitle("");
        setTouchHideKeyboard(false);
        shadowInfo.setVisibility(version == 2 ? View.VISIBLE : View.GONE);
        pendingImages = new ArrayList<>();
        messages = new ArrayList<>();
        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        // Only pulling down at the top loads data, which brings older pages; loading at the bottom
        // is off, which is why onLoadMore is empty.
        rvMessage.setLoadingMoreEnabled(false);
        adapter = new ChatAdapter(messages, version);
        rvMessage.setAdapter(adapter);
        adapter.setOnItemClickListener(((view, pos, item) -> {
            hideKeyboard(view, pos, item);
        }));
        // One list is reused for every image tap and cleared first, so only the tapped URL is
        // passed.
        ArrayList<String> images = new ArrayList<>();
        adapter.setListener(new ChatAdapter.ClickListener() {
            @Override
            public void onHeaderClick(String id) {
                if (version == 2) return;
                startActivity(new Intent(ChatActivity.this, PersonalHomeActivity.class)
                        .putExtra("otherId", Integer.parseInt(id)));
            }
            @Override
            public void onImageClick(String url) {
                images.clear();
                images.add(url);
                startActivity(new Intent(ChatActivity.this, ImageListActivity.class)
                        .putExtra("images", images));
            }
        });
        GestureDetector detector = new GestureDetector(this, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }
            @Override
            public void onShowPress(MotionEvent e) {
            }
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View v = getCurrentFocus();
                if (shouldHideInput(v, e)) {
                    hideKeyboard(v.getWindowToken());
                }
                return true;
            }
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }
            @Override
            public void onLongPress(MotionEvent e) {
            }
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });
        rvMessage.setOnTouchListener((view, motionEvent) -> detector.onTouchEvent(motionEvent));
        watchKeyboardHeight(relative);
        relative.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            scrollToBottomOnKeyboard(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        });
        rvMessage.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pulling down asks for the next older page; showError undoes this increment if
                // the load fails.
                page++;
                loadChatDetail();
            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public void onActionError() {
        // A failed upload or send drops the rest of the batch, and the message in flight is not
        // added to the list.
        dismissLoading();
        imageIndex = 0;
        pendingImages.clear();
    }

    @Override
    public void showError() {
        // Rolls back the increment from onRefresh so the next pull asks for the same page again.
        if (page > 1) {
            page--;
        }
    }

}
