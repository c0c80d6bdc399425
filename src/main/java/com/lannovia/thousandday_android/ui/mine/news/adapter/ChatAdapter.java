/*
 * Renders a conversation as chat bubbles and places each ConversationBean on either the user side
 * or the other side, showing either its text or its image. bindItem reads reception and send
 * unconditionally, so the caller must call setReception and setSend before any row binds.
 * setListener is optional and forwards avatar and image taps. mode is fixed at construction and
 * only the value 2 adds a read-state label under text bubbles. Every row uses item_chat, and
 * visibility decides which views appear.
 */
package com.lannovia.thousandday_android.ui.mine.news.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.news.ChatDetailBean;
import com.lannovia.thousandday_android.model.bean.news.ConversationBean;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;
import com.lannovia.thousandday_android.widget.imageView.RoundImageView;

import app.base.BaseAdapter;
import app.image.glide.ImageUtils;
import app.util.ScreenUtils;
import app.util.SpUtil;

import java.util.List;

public class ChatAdapter extends BaseAdapter<ConversationBean> {

    private ChatDetailBean.Send send;
    private ChatDetailBean.Recrption reception;
    /**
     * May stay null, in which case the click helpers do nothing.
     */
    private ClickListener listener;

    private int mode;

    public ChatAdapter(List<ConversationBean> list, int mode) {
        super(list);
        this.mode = mode;
    }

    /**
     * Sizes an image bubble from image_type: 1 gives 180x120 dp, 2 gives 120x155 dp, and any other
     * value gives 120x120 dp. For example, type 0 yields the square size.
     */
    private void setImageSize(ImageView imageView, int type) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        if (type == 1) {
            //横图
            layoutParams.width = ScreenUtils.dpToPxRounded(180f);
            layoutParams.height = ScreenUtils.dpToPxRounded(120f);
        } else if (type == 2) {
            //竖图
            layoutParams.width = ScreenUtils.dpToPxRounded(120f);
            layoutParams.height = ScreenUtils.dpToPxRounded(155f);
        } else {
            //其他
            layoutParams.width = ScreenUtils.dpToPxRounded(120f);
            layoutParams.height = ScreenUtils.dpToPxRounded(120f);
        }
        // Assigning the params back makes the view request a layout with the new size.
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * For image messages the content string is the image address, and the same string is passed to
     * the callback.
     */
    private void onUserImageClick(ConversationBean bean, View view) {
        if (listener != null) {
            listener.onImageClick(bean.getInformation_content());
        }
    }

    /**
     * Passes getS, the value bindItem compares against the user id, to the header callback.
     */
    private void onOtherHeaderClick(ConversationBean bean, View view) {
        if (listener != null) {
            listener.onHeaderClick(bean.getS());
        }
    }

    private void onOtherImageClick(ConversationBean bean, View view) {
        if (listener != null) {
            listener.onImageClick(bean.getInformation_content());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row gets a ChatHolder, which the cast in bindItem relies
        // on.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat, parent, false);
        return new ChatHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        ChatHolder chatHolder = (ChatHolder) holder;

        ConversationBean bean = items.get(position);

        // Holders are recycled, so all eight views are reset to GONE before the current message
        // turns on its own subset. Without this, views from an earlier message would stay visible.
        chatHolder.ivOtherHeader.setVisibility(View.GONE);
        chatHolder.tvOtherContent.setVisibility(View.GONE);
        chatHolder.ivOtherImage.setVisibility(View.GONE);
        chatHolder.ivUserHeader.setVisibility(View.GONE);
        chatHolder.tvUserContent.setVisibility(View.GONE);
        chatHolder.ivUserImage.setVisibility(View.GONE);
        chatHolder.tvOtherNew.setVisibility(View.GONE);
        chatHolder.tvUserNew.setVisibility(View.GONE);

        // A message belongs to the other side only when getS matches neither the logged-in user id
        // nor the string stored under mrid. Matching either one puts it on the user side. getS
        // must be non-null.
        if (!bean.getS().equals(String.valueOf(MyApplication.getInstance().getUserId()))
                && !bean.getS().equals(SpUtil.getString2("mrid"))) {
            chatHolder.ivOtherHeader.setVisibility(View.VISIBLE);
            ImageUtils.loadImageWithPlaceholder(chatHolder.ivOtherHeader, reception.getMe_Avatar());
            // Listeners are reattached on every bind so they capture the current bean, not the one
            // the holder showed before.
            chatHolder.ivOtherHeader.setOnClickListener(view -> onOtherHeaderClick(bean, view));
            // Type 1 is text. Any other value is treated as an image whose address is the content.
            if (bean.getInformation_type() == 1) {
                chatHolder.tvOtherContent.setVisibility(View.VISIBLE);
                chatHolder.tvOtherContent.setText(bean.getInformation_content());

                // State 1 gets color_b0b0b0 and the first label, and any other state gets
                // color_FFAA43 and the second label.
                if (mode == 2) {
                    chatHolder.tvOtherNew.setVisibility(View.VISIBLE);
                    chatHolder.tvOtherNew.setTextColor(MyApplication.getAppContext().getResources()
                            .getColor(bean.getInformation_state() == 1 ? R.color.color_b0b0b0 : R.color.color_FFAA43));
                    chatHolder.tvOtherNew.setText(bean.getInformation_state() == 1 ? "已读" : "未读");
                }
            } else {
                chatHolder.ivOtherImage.setVisibility(View.VISIBLE);
                ImageUtils.loadImageWithPlaceholder(chatHolder.ivOtherImage, bean.getInformation_content());
                setImageSize(chatHolder.ivOtherImage, bean.getImage_type());
                chatHolder.ivOtherImage.setOnClickListener(view -> onOtherImageClick(bean, view));
            }
        } else {
            chatHolder.ivUserHeader.setVisibility(View.VISIBLE);
            // User-side rows take their avatar from send and get no header click listener.
            ImageUtils.loadImageWithPlaceholder(chatHolder.ivUserHeader, send.getMe_Avatar());
            if (bean.getInformation_type() == 1) {
                chatHolder.tvUserContent.setVisibility(View.VISIBLE);
                chatHolder.tvUserContent.setText(bean.getInformation_content());
                if (mode == 2) {
                    chatHolder.tvUserNew.setVisibility(View.VISIBLE);
                    chatHolder.tvUserNew.setTextColor(MyApplication.getAppContext().getResources()
                            .getColor(bean.getInformation_state() == 1 ? R.color.color_b0b0b0 : R.color.color_FFAA43));
                    chatHolder.tvUserNew.setText(bean.getInformation_state() == 1 ? "已读" : "未读");
                }

            } else {
                chatHolder.ivUserImage.setVisibility(View.VISIBLE);
                ImageUtils.loadImageWithPlaceholder(chatHolder.ivUserImage, bean.getInformation_content());
                setImageSize(chatHolder.ivUserImage, bean.getImage_type());
                chatHolder.ivUserImage.setOnClickListener(view -> onUserImageClick(bean, view));
            }

        }
    }

    class ChatHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_other_header)
        CircleImageView ivOtherHeader;
        @BindView(R.id.tv_other_content)
        TextView tvOtherContent;
        @BindView(R.id.iv_other_image)
        RoundImageView ivOtherImage;
        @BindView(R.id.iv_user_header)
        CircleImageView ivUserHeader;
        @BindView(R.id.tv_user_content)
        TextView tvUserContent;
        @BindView(R.id.iv_user_image)
        RoundImageView ivUserImage;

        @BindView(R.id.tv_other_new)
        TextView tvOtherNew;
        @BindView(R.id.tv_user_new)
        TextView tvUserNew;

        public ChatHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only stores the reference. Rows that are already bound keep the avatar they loaded until
     * they are bound again.
     */
    public void setReception(ChatDetailBean.Recrption reception) {
        this.reception = reception;
    }

    public void setSend(ChatDetailBean.Send send) {
        this.send = send;
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
        void onHeaderClick(String s);

        void onImageClick(String url);
    }
}
