/*
 * Shows the full details of one return record and lets permitted users open it for editing. The
 * record id comes from the launching intent. onResume shows a loading indicator and asks
 * BorrowingDetailPresenter for that record, so the screen reloads each time it becomes visible
 * again, including after the edit screen closes. showDetail fills the header fields, refills the
 * toy and book lists that initView wired to their adapters, and stores the bean so openEdit can
 * pass it on. Tapping a toy or book row opens that row's images in ImageListActivity.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.return_record;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.manage.BorrowingDetailBean;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.ReturnEnterActivity;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.adapter.BookDetailAdapter;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.adapter.ToyDetailAdapter;
import com.lannovia.thousandday_android.ui.other.ImageListActivity;
import com.lannovia.thousandday_android.widget.editText.TitleView;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

import app.base.BaseActivity;
import app.manage.inventory.BorrowingDetailPresenter;
import app.util.SpannableUtil;
import app.image.glide.ImageUtils;
import app.view.DetailView;

import java.util.ArrayList;
import java.util.List;

public class ReturnDetailActivity extends BaseActivity implements DetailView<BorrowingDetailBean> {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birth_time)
    TextView tvBirthTime;
    @BindView(R.id.tv_created_name)
    TextView tvCreatedName;
    @BindView(R.id.tv_created_power)
    TextView tvCreatedPower;
    @BindView(R.id.tv_tb_mom)
    TextView tvTbMom;
    @BindView(R.id.tv_baby_student_id)
    TextView tvBabyStudentId;
    @BindView(R.id.tv_nurturer)
    TextView tvNurturer;
    @BindView(R.id.tv_lend_time)
    TextView tvLendTime;
    @BindView(R.id.tv_lend_no)
    TextView tvLendNo;
    @BindView(R.id.tv_caretaker)
    TextView tvCaretaker;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_centre)
    TextView tvCentre;
    @BindView(R.id.tv_toy_num)
    TextView tvToyNum;
    @BindView(R.id.tv_book_num)
    TextView tvBookNum;
    @BindView(R.id.tv_return_time)
    TextView tvReturnTime;
    @BindView(R.id.tv_toy)
    TitleView tvToy;
    @BindView(R.id.rv_toy)
    RecyclerView rvToy;
    @BindView(R.id.tv_book)
    TitleView tvBook;
    @BindView(R.id.rv_book)
    RecyclerView rvBook;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;

    /**
     * Created in initData and detached from this view in onDestroy.
     */
    private BorrowingDetailPresenter presenter;
    /**
     * Read from the intent extra "id", or 0 when the extra is absent; it is the id sent on every
     * reload.
     */
    private int recordId;
    private ToyDetailAdapter toyAdapter;
    /**
     * List passed to ToyDetailAdapter; showDetail clears and refills this same object before
     * notifying the adapter, rather than assigning a new list.
     */
    private List<BorrowingDetailBean.ToysMyBean> toys;
    private BookDetailAdapter bookAdapter;
    /**
     * Book rows, handled the same way as toys but through BookDetailAdapter.
     */
    private List<BorrowingDetailBean.ToysMyBean> books;

    /**
     * Last bean received by showDetail, which openEdit passes to the edit screen; it stays null
     * until a load succeeds.
     */
    private BorrowingDetailBean detail;

    /**
     * Shared buffer for the images of whichever toy or book row was tapped last; each tap clears
     * it before filling it.
     */
    private ArrayList<String> images = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_return_detail;
    }

    @Override
    public void initData() {
        presenter = new BorrowingDetailPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("归还详情");
        // The edit action is added only when the role id differs from both listed values; for
        // those two roles the title bar gets no right-hand text.
        if (!"110007".equals(MyApplication.getRoleId()) && !"110006".equals(MyApplication.getRoleId())) {
            setRightText("编辑");
            setRightTextClickListener(view -> openEdit(view));
        }

        recordId = getIntent().getIntExtra("id", 0);

        // Each list starts with two empty beans, so two blank rows are shown until showDetail
        // replaces the contents.
        toys = new ArrayList<>();
        toys.add(new BorrowingDetailBean.ToysMyBean());
        toys.add(new BorrowingDetailBean.ToysMyBean());
        // The list is kept from taking focus, and its layout manager reports that it cannot scroll
        // vertically, so it does not scroll on its own.
        rvToy.setFocusable(false);
        rvToy.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        toyAdapter = new ToyDetailAdapter(toys, true);
        rvToy.setAdapter(toyAdapter);
        // A tapped toy row opens its images through showToyImages.
        toyAdapter.setListener(bean -> showToyImages(bean));

        books = new ArrayList<>();
        books.add(new BorrowingDetailBean.ToysMyBean());
        books.add(new BorrowingDetailBean.ToysMyBean());
        rvBook.setFocusable(false);
        rvBook.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        bookAdapter = new BookDetailAdapter(books, true);
        rvBook.setAdapter(bookAdapter);
        // Book rows register through setBeanListener rather than setListener, but lead to the same
        // image flow.
        bookAdapter.setBeanListener(bean -> showBookImages(bean));
    }

    /**
     * 编辑
     */
    private void openEdit(View view) {
        // Opens ReturnEnterActivity in edit mode with the current detail bean; when that screen
        // closes, onResume reloads the record so any edits appear here.
        startActivity(new Intent(this, ReturnEnterActivity.class)
                .putExtra("isEdit", true)
                .putExtra("detail", detail));
    }

    @Override
    public void showDetail(BorrowingDetailBean bean) {
        // Hides the indicator shown in onResume before every header field is filled from the bean.
        dismissLoading();
        detail = bean;
        ImageUtils.loadImageWithPlaceholder(ivHeader,bean.getBabyheader());
        tvName.setText(bean.getBabyname());
        // A gender of 1 selects the first text, colour, background and icon; any other value, such
        // as 2 or 0, selects the second set for all four.
        tvSex.setText(bean.getGender() == 1 ? "男" : "女");
        tvSex.setTextColor(getResources().getColor(bean.getGender() == 1 ? R.color.color_53A9D7 : R.color.color_D77ABC));
        tvSex.setBackgroundResource(bean.getGender() == 1 ? R.drawable.circle10_e8f8fd : R.drawable.circle10_fdf1fb);
        tvSex.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(bean.getGender() == 1 ? R.mipmap.icon_sex_boy : R.mipmap.icon_sex_girl), null, null, null);
        tvBirthTime.setText(bean.getBirthday());
        tvCreatedName.setText(bean.getLenduser());
        tvCreatedPower.setText(bean.getCreaterole());
        tvBabyStudentId.setText(bean.getStuid());
        // Nurturer, mother and remarks go through nullToDash, while the other text fields are set
        // directly from the bean.
        tvNurturer.setText(SpannableUtil.nullToDash(bean.getNurtur()));
        tvTbMom.setText(SpannableUtil.nullToDash(bean.getMother()));
        tvLendTime.setText(bean.getLendtime());
        tvLendNo.setText(bean.getLendno());
        // Joins carer and relation with full-width parentheses; for example, carer A and relation
        // B give A（B）.
        tvCaretaker.setText(String.format("%s（%s）", bean.getCarer(), bean.getRelation()));
        tvPhone.setText(bean.getPhone());
        tvCentre.setText(bean.getCentre());
        // The counts are ints, so they are converted with String.valueOf first, because setText
        // with a bare int would treat it as a string resource id.
        tvToyNum.setText(String.valueOf(bean.getToynum()));
        tvBookNum.setText(String.valueOf(bean.getBooknum()));
        tvReturnTime.setText(bean.getReturntime());

        // Clear followed by addAll keeps the list object that was passed to the adapter; the title
        // and the list are hidden together when the record has no toys.
        toys.clear();
        toys.addAll(bean.getToys());
        toyAdapter.notifyDataSetChanged();
        tvToy.setVisibility(toys.isEmpty() ? View.GONE : View.VISIBLE);
        rvToy.setVisibility(toys.isEmpty() ? View.GONE : View.VISIBLE);

        // Books follow the same steps as toys.
        books.clear();
        books.addAll(bean.getBooks());
        bookAdapter.notifyDataSetChanged();
        tvBook.setVisibility(books.isEmpty() ? View.GONE : View.VISIBLE);
        rvBook.setVisibility(books.isEmpty() ? View.GONE : View.VISIBLE);

        tvRemarks.setText(SpannableUtil.nullToDash(bean.getInfo()));
    }

    /**
     * Fills images from the row's getScrapImg value through splitInto and opens ImageListActivity
     * with them; when nothing is added, no screen opens.
     */
    private void showToyImages(BorrowingDetailBean.ToysMyBean bean) {
        images.clear();
        SpannableUtil.splitInto(images, bean.getScrapImg());
        if (images.isEmpty()) {
            return;
        }
        startActivity(new Intent(this, ImageListActivity.class)
                .putExtra("images", images));
    }

    /**
     * Same steps as showToyImages, for a book row; both methods share the images buffer, which is
     * cleared first so one row's images are not mixed with another's.
     */
    private void showBookImages(BorrowingDetailBean.ToysMyBean bean) {
        images.clear();
        SpannableUtil.splitInto(images, bean.getScrapImg());
        if (images.isEmpty()) {
            return;
        }
        startActivity(new Intent(this, ImageListActivity.class)
                .putExtra("images", images));
    }

    @Override
    public void onLoadFailed() {
        // Only the indicator is hidden; the fields keep their previous values, or stay blank if no
        // load has succeeded yet.
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the detail is fetched again after returning
        // from another screen.
        showLoading();
        presenter.loadReturnDetail(recordId);
    }
}
