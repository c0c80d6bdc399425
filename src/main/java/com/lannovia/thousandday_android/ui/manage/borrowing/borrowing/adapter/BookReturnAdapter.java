/*
 * Builds the editable rows of a return form. Each ToysMyBean row shows name, codes, lent and
 * not-yet-returned counts, and lets the user enter how many come back, how many are scrapped and,
 * for scrapped items, a type, a reason and up to nine photos. Every input is written straight into
 * the bean through listeners attached in bindItem, so the bean list itself carries the form's
 * state. Photos are picked through MediaPicker and each pick is uploaded by the ApiPresenter;
 * onActionSuccess then adds the returned path to the image list of the row that last opened the
 * picker.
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
import com.lannovia.thousandday_android.model.bean.manage.BorrowingDetailBean.ToysMyBean;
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

public class BookReturnAdapter extends BaseAdapter<ToysMyBean> implements ActionView {

    /**
     * When true, bindItem refills the inputs from the bean's saved return and scrap values.
     */
    private boolean editMode;
    private Activity activity;
    /**
     * Created with this adapter as its ActionView, so upload replies arrive in onActionSuccess and
     * onActionError.
     */
    private ApiPresenter presenter;
    /**
     * imageList, imageAdapter and currentToy are set by openImagePicker to the row whose add cell
     * was tapped, and they are read by onActionSuccess. They are shared by all rows, so an upload
     * reply lands in whichever row opened the picker last.
     */
    private ArrayList<String> imageList;
    // placeholder entry shown as the "add image" cell
    private String addImageTag = "addImage";
    private ImageAdapter imageAdapter;
    private ToysMyBean currentToy;

    public BookReturnAdapter(List<ToysMyBean> list, Activity activity, boolean editMode) {
        super(list);
        this.activity = activity;
        this.editMode = editMode;
        presenter = new ApiPresenter(this);
    }

    private void openImagePicker(ArrayList<String> imageList, ImageAdapter imageAdapter,
                                 ToysMyBean toy, View view, int position, String data) {

        // Only the placeholder cell opens the picker; taps on a real image do nothing here.
        if (data.equals(addImageTag)) {
            this.imageList = imageList;
            this.imageAdapter = imageAdapter;

            this.currentToy = toy;
            // The allowed count includes the placeholder in imageList. With three photos the list
            // holds four entries, so 9 - 4 + 1 = 6 more may be picked, which keeps the row at
            // nine.
            MediaPicker.getInstance().openImagePicker(2,
                    9 - imageList.size() + 1, null, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            for (LocalMedia media : result) {
                                String realPath = FileUtil.getRealPath(media.getRealPath());
                                // Each picked file is uploaded in its own request, and its path is
                                // added only when the reply arrives.
                                presenter.uploadImage(AppConstants.phone, new File(realPath));
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }
    }

    private void removeImage(ArrayList<String> imageList, int position,
                             ToysMyBean toy, ImageAdapter imageAdapter, int adapterPosition) {
        // Removes the entry at the index the image adapter reports, then restores the placeholder
        // if the row had been full: nine photos and no placeholder become eight photos plus the
        // add cell.
        imageList.remove(adapterPosition);
        if (!imageList.contains(addImageTag)) {
            imageList.add(addImageTag);
        }
        saveScrapImages(toy, imageList);
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Works on a copy so the list the adapter shows keeps its add cell. For [a.jpg, b.jpg,
     * addImage] the copy drops the placeholder, and the bean gets the comma-joined a.jpg,b.jpg.
     */
    private void saveScrapImages(ToysMyBean toy, ArrayList<String> imageList) {
        List<String> scrapImages = new ArrayList<>();
        scrapImages.addAll(imageList);
        scrapImages.remove(addImageTag);
        String img = SpannableUtil.joinList(scrapImages, ",");
        toy.setScrapImg(img);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View holder = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_toy_return,
                viewGroup, false);
        return new BookReturnHolder(holder);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        BookReturnHolder returnHolder = (BookReturnHolder) holder;

        ToysMyBean toy = items.get(position);
        returnHolder.ftInfo.setText(toy.getName());
        returnHolder.ftCode.setText(toy.getCodes());
        returnHolder.ftLendNum.setText(String.valueOf(toy.getNum()));
        returnHolder.ftNotNum.setText(String.valueOf(toy.getNotnums()));

        // A recycled holder still carries the watcher from its previous item. Removing it first
        // stops typing here from being written into that earlier bean.
        if (returnHolder.returnWatcher != null) {
            returnHolder.feReturnNum.getEditText().removeTextChangedListener(returnHolder.returnWatcher);
        }
        returnHolder.returnWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    int returnNum = Integer.parseInt(s.toString());
                    // Return plus scrap may not exceed the not-yet-returned count. With 5
                    // outstanding and 2 scrapped, typing 4 gives 6 > 5, so a toast is shown, the
                    // field is cleared and the bean is not given 4.
                    if (toy.getScrapNum() + returnNum > toy.getNotnums()) {
                        ToastUtil.showToast("本次归还数量不能大于未还数量");
                        returnHolder.feReturnNum.setText("");
                    } else {
                        toy.setReturnNum(returnNum);
                    }
                } else {
                    toy.setReturnNum(0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        returnHolder.feReturnNum.getEditText().addTextChangedListener(returnHolder.returnWatcher);

        if (returnHolder.scrapWatcher != null) {
            returnHolder.feScrapNum.getEditText().removeTextChangedListener(returnHolder.scrapWatcher);
        }
        returnHolder.scrapWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any positive count shows the scrap section; zero or empty text hides it and
                // resets the bean's scrap count to 0.
                if (!TextUtils.isEmpty(s.toString()) && Integer.parseInt(s.toString()) > 0) {
                    returnHolder.llScrap.setVisibility(View.VISIBLE);
                    int num = Integer.parseInt(s.toString());
                    // Uses the same limit as the return field, read from the bean: with 5
                    // outstanding and 3 returned, a scrap count of 3 is rejected.
                    if (toy.getReturnNum() + num > toy.getNotnums()) {
                        ToastUtil.showToast("损毁数量不能大于未还数量");
                        returnHolder.feScrapNum.setText("");
                    } else {
                        toy.setScrapNum(num);
                    }
                } else {
                    toy.setScrapNum(0);
                    returnHolder.llScrap.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        returnHolder.feScrapNum.getEditText().addTextChangedListener(returnHolder.scrapWatcher);

        // A RadioGroup holds one listener, so setting it again on a recycled view replaces the old
        // one without any removal. The ids map to scrap type codes 1, 2 and 3, which the edit-mode
        // restore below turns back into child indexes.
        returnHolder.groupType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radio_destroy:
                    toy.setScrapType(1);
                    break;
                case R.id.radio_lose:
                    toy.setScrapType(2);
                    break;
                case R.id.radio_other:
                    toy.setScrapType(3);
                    break;
            }
        });

        if (returnHolder.reasonWatcher != null) {
            returnHolder.editReason.removeTextChangedListener(returnHolder.reasonWatcher);
        }
        returnHolder.reasonWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                toy.setScrapReason(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        returnHolder.editReason.addTextChangedListener(returnHolder.reasonWatcher);

        // Every bind starts a fresh list restored from the bean plus the placeholder. The real
        // paths persist on the bean as the comma-joined scrap image string.
        ArrayList<String> imageList = new ArrayList<>();
        if (!TextUtils.isEmpty(toy.getScrapImg())) {
            SpannableUtil.splitInto(imageList, toy.getScrapImg());
        }
        // The add cell is appended only while fewer than nine photos are stored.
        if (imageList.size() < 9) {
            imageList.add(addImageTag);
        }
        // Three columns with vertical scrolling turned off, so the grid does not scroll inside the
        // row; nine cells fill three rows of three.
        returnHolder.rvImage.setLayoutManager(new GridLayoutManager(activity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        ImageAdapter imageAdapter = new ImageAdapter(imageList);
        returnHolder.rvImage.setAdapter(imageAdapter);

        // The click and delete listeners close over this bind's list, adapter and bean, so each
        // row edits only its own images.
        imageAdapter.setOnItemClickListener((view, position1, data) ->
                openImagePicker(imageList, imageAdapter, toy, view, position1, data));

        imageAdapter.setOnDeleteListener(position12 ->
                removeImage(imageList, position, toy, imageAdapter, position12));

        // The values are set after the watchers are attached, so restoring them passes through the
        // same limits and writes the same values back to the bean.
        if (editMode) {
            returnHolder.feReturnNum.setText(String.valueOf(toy.getReturnNum()));
            returnHolder.feScrapNum.setText(String.valueOf(toy.getScrapNum()));
            if (toy.getScrapNum() > 0) {
                // Type code 1, 2 or 3 selects child 0, 1 or 2 of the group, so the group's first
                // three children must be the buttons for those codes in that order.
                RadioButton radioButton = (RadioButton) returnHolder.groupType.getChildAt(toy
                        .getScrapType() - 1);
                radioButton.setChecked(true);
                returnHolder.editReason.setText(toy.getScrapReason());
                imageList.clear();
                SpannableUtil.splitInto(imageList, toy.getScrapImg());
                if (imageList.size() < 9) {
                    imageList.add(addImageTag);
                }
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onActionSuccess(String response) {

        String data = JsonUtil.getStringField(response, "data");
        String path = JsonUtil.getStringField(data, "path");
        // Inserts before the last entry, the placeholder, so the add cell stays at the end of the
        // grid.
        imageList.add(imageList.size() - 1, path);
        // nine images reached: drop the add-image placeholder
        if (imageList.size() == 10) {
            imageList.remove(addImageTag);
        }
        saveScrapImages(currentToy, imageList);
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActionError() {
    }

    class BookReturnHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ft_info)
        FormTextView ftInfo;
        @BindView(R.id.ft_code)
        FormTextView ftCode;
        @BindView(R.id.ft_lend_num)
        FormTextView ftLendNum;
        @BindView(R.id.fe_return_num)
        FormEditText feReturnNum;
        @BindView(R.id.ft_not_num)
        FormTextView ftNotNum;
        @BindView(R.id.fe_scrap_num)
        FormEditText feScrapNum;
        @BindView(R.id.ll_scrap)
        LinearLayout llScrap;
        @BindView(R.id.group_type)
        RadioGroup groupType;
        @BindView(R.id.edit_reason)
        EditText editReason;
        @BindView(R.id.rv_image)
        RecyclerView rvImage;
        /**
         * The three watchers are kept on the holder so that the next bindItem can detach them
         * before attaching new ones.
         */
        TextWatcher returnWatcher;
        TextWatcher scrapWatcher;
        TextWatcher reasonWatcher;

        public BookReturnHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
