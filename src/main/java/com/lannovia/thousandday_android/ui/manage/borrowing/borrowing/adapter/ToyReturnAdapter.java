/*
 * Shows one row per borrowed toy, where the user enters how many are returned and how many are
 * scrapped, plus a scrap type, a reason and up to nine photos; every edit is written straight back
 * into that toy's bean. bindItem fills the row, swaps in fresh text watchers and builds a per-row
 * image grid whose last tile adds photos. Picked photos are uploaded through the presenter.
 * onActionSuccess then adds each returned path to the row that last opened the picker, using the
 * images, imageAdapter and toysMyBean fields set by that tap. Scrap photo paths are kept on the
 * bean as one comma-joined string.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.model.bean.manage.BorrowingDetailBean;
import com.lannovia.thousandday_android.ui.manage.hygiene.adapter.ImageAdapter;
import com.lannovia.thousandday_android.widget.editText.FormEditText;
import com.lannovia.thousandday_android.widget.editText.FormTextView;
import com.luck.picture.lib.entity.LocalMedia;

import app.base.BaseAdapter;
import app.presenter.ApiPresenter;
import app.util.FileUtil;
import app.util.JsonUtil;
import app.util.SpannableUtil;
import app.util.ToastUtil;
import app.image.glide.MediaPicker;
import app.view.ActionView;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ToyReturnAdapter extends BaseAdapter<BorrowingDetailBean.ToysMyBean> implements ActionView {

    /**
     * Marker entry kept at the end of a row's image list to stand for the add tile. It is stripped
     * out before paths are saved to the bean.
     */
    private String ADD_IMAGE = "addImage";

    /**
     * These three fields hold the list, grid adapter and bean of the row whose add tile was tapped
     * last, so that upload results land in that row.
     */
    private ArrayList<String> images;
    private ImageAdapter imageAdapter;
    private BorrowingDetailBean.ToysMyBean toysMyBean;

    /**
     * Uploads picked images and reports back to this adapter through onActionSuccess and
     * onActionError.
     */
    private ApiPresenter iconPresenter;
    private Activity activity;

    /**
     * When true, return plus scrap counts are limited by the bean's maximum return instead of its
     * not-returned count, and bindItem fills all scrap fields from the bean.
     */
    private boolean readOnly;

    public ToyReturnAdapter(List<BorrowingDetailBean.ToysMyBean> data, Activity activity, boolean readOnly) {
        super(data);
        this.activity = activity;
        this.readOnly = readOnly;
        iconPresenter = new ApiPresenter(this);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_toy_return, parent, false);
        return new ToyReturnHolder(itemView);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        ToyReturnHolder toyReturnHolder = (ToyReturnHolder) holder;
        BorrowingDetailBean.ToysMyBean toysBean = items.get(position);
        toyReturnHolder.ftInfo.setText(toysBean.getName());
        toyReturnHolder.ftCode.setText(toysBean.getCodes());
        toyReturnHolder.ftLendNum.setText(String.valueOf(toysBean.getNum()));
        toyReturnHolder.ftNotNum.setText(String.valueOf(toysBean.getNotnums()));

        // Drop the watcher of a recycled holder before binding a new one
        if (toyReturnHolder.feReturnNum.getEditText().getTag() instanceof TextWatcher) {
            toyReturnHolder.feReturnNum.getEditText()
                    .removeTextChangedListener(
                            (TextWatcher) toyReturnHolder.feReturnNum.getEditText().getTag());
        }
        // The text is set while no watcher of this row is attached, so filling in the stored value
        // neither runs validation nor writes back into the bean. A count of zero shows as an empty
        // field.
        toyReturnHolder.feReturnNum.getEditText().setText(
                toysBean.getReturnNum() > 0 ? String.valueOf(toysBean.getReturnNum()) : "");
        // The watcher captures this position's bean and holder. It is stored as the view tag so
        // the next bind of this holder can remove it.
        ToyReturnAdapter.SimpleTextWatcher returnNumTextWatcher =
                new ToyReturnAdapter.SimpleTextWatcher(s -> onReturnNumChanged(toysBean, toyReturnHolder, s));
        toyReturnHolder.feReturnNum.getEditText().addTextChangedListener(returnNumTextWatcher);
        toyReturnHolder.feReturnNum.getEditText().setTag(returnNumTextWatcher);

        // The scrap field follows the same remove, fill and attach order as the return field,
        // keyed on its own tag.
        if (toyReturnHolder.feScrapNum.getEditText().getTag() instanceof TextWatcher) {
            toyReturnHolder.feScrapNum.getEditText()
                    .removeTextChangedListener(
                            (TextWatcher) toyReturnHolder.feScrapNum.getEditText().getTag());
        }
        toyReturnHolder.feScrapNum.getEditText().setText(
                toysBean.getScrapNum() > 0 ? String.valueOf(toysBean.getScrapNum()) : "");
        // The scrap panel follows the stored scrap count; afterwards the scrap watcher shows or hides it.
        toyReturnHolder.llScrap.setVisibility(toysBean.getScrapNum() > 0 ? View.VISIBLE : View.GONE);
        ToyReturnAdapter.SimpleTextWatcher scrapNumTextWatcher =
                new ToyReturnAdapter.SimpleTextWatcher(s -> onScrapNumChanged(toyReturnHolder, toysBean, s));
        toyReturnHolder.feScrapNum.getEditText().addTextChangedListener(scrapNumTextWatcher);
        toyReturnHolder.feScrapNum.getEditText().setTag(scrapNumTextWatcher);
        // Maps the checked radio button to scrap type 1, 2 or 3 on the bean. Replacing the
        // listener on each bind keeps a recycled holder from writing into the previous toy's bean.
        toyReturnHolder.groupType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radio_destroy:
                    toysBean.setScrapType(1);
                    break;
                case R.id.radio_lose:
                    toysBean.setScrapType(2);
                    break;
                case R.id.radio_other:
                    toysBean.setScrapType(3);
                    break;
            }
        });
        // The reason field copies every keystroke into the bean's scrap reason. Its old watcher is
        // removed through the tag, as with the number fields.
        if (toyReturnHolder.editReason.getTag() instanceof TextWatcher) {
            toyReturnHolder.editReason.removeTextChangedListener(
                    (TextWatcher) toyReturnHolder.editReason.getTag());
        }
        TextWatcher reasonTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                toysBean.setScrapReason(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        toyReturnHolder.editReason.addTextChangedListener(reasonTextWatcher);
        toyReturnHolder.editReason.setTag(reasonTextWatcher);

        // Rebuilds the row's image list from the bean on every bind. With 4 stored paths it
        // becomes 4 paths plus the add tile, while 9 stored paths leave no add tile.
        ArrayList<String> images = new ArrayList<>();
        if (!TextUtils.isEmpty(toysBean.getScrapImg())) {
            SpannableUtil.splitInto(images, toysBean.getScrapImg());
        }
        if (images.size() < 9) {
            images.add(ADD_IMAGE);
        }

        // Three-column grid with its own vertical scrolling turned off.
        toyReturnHolder.rvImage.setLayoutManager(
                new GridLayoutManager(activity, 3) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
        ImageAdapter imageAdapter = new ImageAdapter(images);
        toyReturnHolder.rvImage.setAdapter(imageAdapter);
        // Both listeners capture this row's list, adapter and bean, so taps and deletes change
        // only this row's images.
        imageAdapter.setOnItemClickListener((view, position1, viewType) ->
                onImageClick(images, imageAdapter, toysBean, view, position1, viewType));
        imageAdapter.setOnDeleteListener(position1 ->
                onImageDelete(images, toysBean, imageAdapter, position1));


        // In read-only mode the numbers are filled even when zero. When there is scrap, the radio
        // child at index scrapType minus one is checked, so type 1 checks the first child; the
        // image list is rebuilt the same way and the grid is told to refresh.
        if (readOnly) {
            toyReturnHolder.feReturnNum.setText(String.valueOf(toysBean.getReturnNum()));
            toyReturnHolder.feScrapNum.setText(String.valueOf(toysBean.getScrapNum()));
            if (toysBean.getScrapNum() > 0) {
                ((RadioButton) toyReturnHolder.groupType.getChildAt(toysBean.getScrapType() - 1)).setChecked(true);
                toyReturnHolder.editReason.setText(toysBean.getScrapReason());

                images.clear();
                SpannableUtil.splitInto(images, toysBean.getScrapImg());
                if (images.size() < 9) {
                    images.add(ADD_IMAGE);
                }
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Parses the typed return count and rejects it when return plus scrap exceeds the limit. For
     * example, with 5 not returned and 2 scrapped, typing 4 gives 6, so a toast is shown, the
     * field is cleared and the bean keeps its earlier return count. Empty text stores zero.
     */
    private void onReturnNumChanged(BorrowingDetailBean.ToysMyBean toysBean,
                                    ToyReturnAdapter.ToyReturnHolder toyReturnHolder,
                                    CharSequence charSequence) {
        if (!TextUtils.isEmpty(charSequence.toString())) {
            int returnNum = Integer.parseInt(charSequence.toString());
            if (returnNum + toysBean.getScrapNum() > (readOnly ? toysBean.getMaxReturn() : toysBean.getNotnums())) {
                ToastUtil.show("本次归还数量不能大于未还数量");
                toyReturnHolder.feReturnNum.setText("");
                return;
            }
            toysBean.setReturnNum(returnNum);
        } else {
            toysBean.setReturnNum(0);
        }
    }

    /**
     * Any positive scrap count opens the scrap panel, even before the limit check. With 5 not
     * returned and 3 being returned, a scrap of 3 gives 6 and is refused. Empty text or zero
     * stores zero and hides the panel.
     */
    private void onScrapNumChanged(ToyReturnAdapter.ToyReturnHolder toyReturnHolder, BorrowingDetailBean.ToysMyBean toysBean, CharSequence charSequence) {
        if (!TextUtils.isEmpty(charSequence.toString()) &&
                Integer.parseInt(charSequence.toString()) > 0) {
            toyReturnHolder.llScrap.setVisibility(View.VISIBLE);
            int scrapNum = Integer.parseInt(charSequence.toString());
            if (scrapNum + toysBean.getReturnNum() > (readOnly ? toysBean.getMaxReturn() : toysBean.getNotnums())) {
                ToastUtil.show("损毁数量不能大于未还数量");
                toyReturnHolder.feScrapNum.setText("");
                return;
            }
            toysBean.setScrapNum(scrapNum);
        } else {
            toysBean.setScrapNum(0);
            toyReturnHolder.llScrap.setVisibility(View.GONE);
        }
    }

    /**
     * Only the add tile opens the picker. The row's list, adapter and bean are saved in fields
     * first, because upload results arrive later through onActionSuccess, which has no other way
     * to know the row. With 3 photos plus the add tile the list size is 4, so up to 6 more can be
     * picked.
     */
    private void onImageClick(ArrayList<String> list, ImageAdapter imageAdapter,
                              BorrowingDetailBean.ToysMyBean toysBean, View view, int position1, String viewType) {
        if (viewType.equals(ADD_IMAGE)) {
            images = list;
            this.imageAdapter = imageAdapter;
            this.toysMyBean = toysBean;
            // At most 9 images; the list also holds the add button
            MediaPicker.getInstance().openImagePicker(2, 10 - list.size(), null,
                    new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // Each picked file becomes a separate upload, and each successful
                            // upload later adds one path through onActionSuccess.
                            for (LocalMedia media : result) {
                                String filePath = FileUtil.getRealPath(media.getRealPath());
                                iconPresenter.uploadImage(AppConstants.phone, new File(filePath));
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }
    }

    /**
     * Removes the tapped entry, then puts the add tile back if the list was full and had none. For
     * example, deleting one of 9 photos leaves 8 plus the add tile. The bean's image string is
     * then rewritten to match.
     */
    private void onImageDelete(ArrayList<String> list,
                               BorrowingDetailBean.ToysMyBean toysBean, ImageAdapter imageAdapter, int position1) {
        list.remove(position1);
        if (!list.contains(ADD_IMAGE)) {
            list.add(ADD_IMAGE);
        }
        updateScrapImages(toysBean, list);
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Works on a copy so the shown list keeps its add tile, and saves the remaining paths to the
     * bean joined by commas.
     */
    private void updateScrapImages(BorrowingDetailBean.ToysMyBean toysBean, ArrayList<String> images) {
        List<String> list = new ArrayList<>();
        list.addAll(images);
        list.remove(ADD_IMAGE);
        toysBean.setScrapImg(SpannableUtil.joinList(list, ","));
    }

    /**
     * Reads data.path from the upload response and inserts it just before the last entry, the add
     * tile, of the list saved by the last add tap.
     */
    @Override
    public void onActionSuccess(String result) {
        String data = JsonUtil.getFieldValue(result, "data");
        String path = JsonUtil.getFieldValue(data, "path");
        images.add(images.size() - 1, path);
        // Nine images reached: hide the add button
        if (images.size() == 10) {
            images.remove(ADD_IMAGE);
        }
        updateScrapImages(toysMyBean, images);
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Upload failures are ignored, so the list and bean stay as they were.
     */
    @Override
    public void onActionError() {

    }

    /**
     * Row holder whose view fields are filled by ButterKnife when it is constructed and cleared by
     * its binding's unbind.
     */
    class ToyReturnHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ft_info)
        FormTextView ftInfo;
        @BindView(R.id.ft_code)
        FormTextView ftCode;
        @BindView(R.id.ft_lend_num)
        FormTextView ftLendNum;
        @BindView(R.id.ft_not_num)
        FormTextView ftNotNum;
        @BindView(R.id.fe_return_num)
        FormEditText feReturnNum;
        @BindView(R.id.fe_scrap_num)
        FormEditText feScrapNum;
        @BindView(R.id.group_type)
        RadioGroup groupType;
        @BindView(R.id.edit_reason)
        EditText editReason;
        @BindView(R.id.rv_image)
        RecyclerView rvImage;
        @BindView(R.id.ll_scrap)
        LinearLayout llScrap;

        public ToyReturnHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * TextWatcher that forwards only text changes to a listener.
     */
    static class SimpleTextWatcher implements TextWatcher {

        private SimpleTextWatcher.OnTextChanged listener;

        public SimpleTextWatcher(SimpleTextWatcher.OnTextChanged listener) {
            this.listener = listener;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The null check makes a watcher built without a listener do nothing.
            if (listener != null) {
                listener.onChanged(s);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        public interface OnTextChanged {
            void onChanged(CharSequence s);
        }
    }
}
