/*
 * Runs a form for recording a borrowing: the user picks a centre, a baby and a caretaker, adds
 * toys and books with counts, then submits everything through ApiPresenter. Pickers are started
 * with request codes 1000 to 1003, and onActivityResult writes each result back into the id fields
 * and the form. A picked toy or book waits in toyBean or bookBean until its save button moves it
 * into toyList or bookList. Each save or removal also updates toyTotal or bookTotal. When formId
 * is non-zero, BorrowingDetailPresenter loads an existing record and showDetail fills the form
 * from it. Caretakers are fetched per baby and offered in a SelectDialog.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.borrowing;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.BabyBean;
import com.lannovia.thousandday_android.model.bean.manage.BorrowingDetailBean;
import com.lannovia.thousandday_android.model.bean.manage.BorrowingParam;
import com.lannovia.thousandday_android.model.bean.manage.CaretakerBean;
import com.lannovia.thousandday_android.model.bean.manage.TeachingAidsBean;
import com.lannovia.thousandday_android.model.bean.other.ConfigureBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectBabyActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectCentreActivity;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.adapter.BookEnterAdapter;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.adapter.ToyEnterAdapter;
import com.lannovia.thousandday_android.widget.dialog.SelectDialog;
import com.lannovia.thousandday_android.widget.editText.FormEditText;
import com.lannovia.thousandday_android.widget.editText.FormTextView;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import app.manage.inventory.BorrowingDetailPresenter;
import app.manage.people.CaretakerListPresenter;
import app.util.JsonUtil;
import app.util.TimeUtil;
import app.util.ToastUtil;
import app.view.ActionView;
import app.view.CaretakerView;
import app.view.DetailView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements three callback views so the presenters built in initView can report back: action
 * results through ActionView, caretaker lists through CaretakerView and the loaded record through
 * DetailView.
 */
public class BorrowingEnterActivity extends BaseActivity
        implements ActionView, CaretakerView<CaretakerBean>, DetailView<BorrowingDetailBean> {

    @BindView(R.id.ft_centre)
    FormTextView ftCentre;
    @BindView(R.id.ft_baby)
    FormTextView ftBaby;
    @BindView(R.id.ft_stuid)
    FormTextView ftStuId;
    @BindView(R.id.ft_caretaker)
    FormTextView ftCaretaker;
    @BindView(R.id.ft_phone)
    FormTextView ftPhone;
    @BindView(R.id.ft_lend_no)
    FormTextView ftLendNo;
    @BindView(R.id.ft_lend_time)
    FormTextView ftLendTime;
    @BindView(R.id.ft_toy_num)
    FormTextView ftToyNum;
    @BindView(R.id.ft_book_num)
    FormTextView ftBookNum;

    @BindView(R.id.rl_toy)
    RelativeLayout rlToy;
    @BindView(R.id.ft_toy_info)
    FormTextView ftToyInfo;
    @BindView(R.id.ft_toy_code)
    FormTextView ftToyCode;
    @BindView(R.id.ft_toy_stock_num)
    FormTextView ftToyStockNum;
    @BindView(R.id.fe_toy_borrowing_num)
    FormEditText feToyBorrowingNum;
    @BindView(R.id.tv_add_toy)
    TextView tvAddToy;
    @BindView(R.id.tv_add_toy_right)
    TextView tvAddToyRight;
    @BindView(R.id.rl_book)
    RelativeLayout rlBook;
    @BindView(R.id.ft_book_info)
    FormTextView ftBookInfo;
    @BindView(R.id.ft_book_code)
    FormTextView ftBookCode;
    @BindView(R.id.ft_book_stock_num)
    FormTextView ftBookStockNum;
    @BindView(R.id.fe_book_borrowing_num)
    FormEditText feBookBorrowingNum;
    @BindView(R.id.tv_add_book)
    TextView tvAddBook;
    @BindView(R.id.tv_add_book_right)
    TextView tvAddBookRight;

    @BindView(R.id.rv_toy)
    RecyclerView rvToy;
    @BindView(R.id.rv_book)
    RecyclerView rvBook;

    @BindView(R.id.edit_remarks)
    EditText editRemarks;


    /**
     * The same list object is handed to ToyEnterAdapter, so every change to it is followed by
     * notifyDataChanged to redraw the rows.
     */
    private List<BorrowingDetailBean.ToysMyBean> toyList;
    private ToyEnterAdapter toyAdapter;
    private List<BorrowingDetailBean.ToysMyBean> bookList;
    private BookEnterAdapter bookAdapter;


    /**
     * Stays null until a toy is picked; tv_save_toy refuses to save while it is null, and a
     * successful save sets it back to null.
     */
    private BorrowingDetailBean.ToysMyBean toyBean;//选择的待添加的玩具
    private BorrowingDetailBean.ToysMyBean bookBean;//选择的待添加的绘本

    /**
     * A value of 0 means nothing has been chosen yet; tv_submit checks all three ids against 0
     * before it sends anything.
     */
    private int centreId;
    private int babyId;
    private int caretakerId;

    /**
     * Running sums of the borrowed counts: each save adds the typed number, each removal subtracts
     * the item's num, and showDetail replaces them with the record's toynum and booknum.
     */
    private int toyTotal;
    private int bookTotal;


    /**
     * Kept as a field so a dialog still open from an earlier caretaker load can be dismissed
     * before a new one is shown.
     */
    private SelectDialog caretakerDialog;

    /**
     * Read from the "id" intent extra, with a default of 0, and passed unchanged to
     * submitReminder.
     */
    private int formId;
    private ApiPresenter borrowPresenter;
    private BorrowingDetailPresenter detailPresenter;
    private CaretakerListPresenter caretakerPresenter;


    @Override
    public void initView() {
        borrowPresenter = new ApiPresenter(this);
        caretakerPresenter = new CaretakerListPresenter(this);

        detailPresenter = new BorrowingDetailPresenter(this);
        // The existing record is fetched only when formId is non-zero; the answer arrives in
        // showDetail, or in showError or onLoadFailed, and each of these hides the loading
        // indicator.
        if (formId != 0) {
            showLoading();
            detailPresenter.loadBorrowingDetail(formId);
        }
    }

    @Override
    public void initData() {
        setTitle("借阅信息");
        formId = getIntent().getIntExtra("id", 0);

        // Starts with the current date; showDetail does not overwrite this field.
        ftLendTime.setText(TimeUtil.format(new Date()));

        toyList = new ArrayList<>();
        // Vertical scrolling is turned off so the list does not scroll on its own inside the form.
        rvToy.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        toyAdapter = new ToyEnterAdapter(toyList);
        rvToy.setAdapter(toyAdapter);
        // Row removal from the adapter is routed to removeToy, which keeps toyTotal in step with
        // the list.
        toyAdapter.setListener(this::removeToy);


        bookList = new ArrayList<>();
        rvBook.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        bookAdapter = new BookEnterAdapter(bookList);
        rvBook.setAdapter(bookAdapter);
        bookAdapter.setListener(this::removeBook);
    }

    /**
     * The count is subtracted before the item is removed, because after the removal get(position)
     * would return the next item or fail. Example: a total of 5 with a row of num 2 leaves 3.
     */
    private void removeToy(int position) {
        toyTotal -= toyList.get(position).getNum();
        ftToyNum.setText(String.valueOf(toyTotal));
        toyList.remove(position);
        toyAdapter.notifyDataChanged();

        // When the last item is gone, tvAddToy is hidden and tvAddToyRight is shown instead.
        if (toyList.isEmpty()) {
            tvAddToy.setVisibility(View.GONE);
            tvAddToyRight.setVisibility(View.VISIBLE);
        }
    }


    private void removeBook(int position) {
        bookTotal -= bookList.get(position).getNum();
        ftBookNum.setText(String.valueOf(bookTotal));
        bookList.remove(position);
        bookAdapter.notifyDataChanged();

        if (bookList.isEmpty()) {
            tvAddBook.setVisibility(View.GONE);
            tvAddBookRight.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.ft_centre, R.id.ft_baby, R.id.ft_caretaker,
            R.id.ft_toy_info, R.id.ft_book_info,
            R.id.tv_add_toy, R.id.tv_add_toy_right, R.id.tv_add_book, R.id.tv_add_book_right,
            R.id.tv_save_toy, R.id.tv_save_book, R.id.tv_submit
    })
    public void onViewClicked(View view) {
        // Request codes: 1000 is the centre, 1003 the baby, 1001 a toy and 1002 a book;
        // onActivityResult switches on the same numbers.
        switch (view.getId()) {
            case R.id.ft_centre:
                startActivityForResult(new Intent(this, SelectCentreActivity.class)
                        .putExtra("mode", 1), 1000);
                break;

            case R.id.ft_baby:
                // centreId is sent even while it is still 0, that is, before a centre has been
                // chosen.
                startActivityForResult(new Intent(this, SelectBabyActivity.class)
                        .putExtra("mode", 1)
                        .putExtra("centreId", centreId), 1003);
                break;

            case R.id.ft_caretaker:
                // Caretakers are fetched per baby, so a baby must be chosen first; the list
                // arrives in showList.
                if (babyId == 0) {
                    ToastUtil.showToast("请先选择宝宝");
                    return;
                }
                showLoading();
                caretakerPresenter.loadCaretakers(babyId);
                break;

            case R.id.ft_toy_info:
                startActivityForResult(new Intent(this, SelectTeachingAidActivity.class)
                        .putExtra("type", 1)
                        .putExtra("mode", 1), 1001);
                break;

            case R.id.ft_book_info:
                startActivityForResult(new Intent(this, SelectTeachingAidActivity.class)
                        .putExtra("type", 2)
                        .putExtra("mode", 1), 1002);
                break;

            // Both add buttons open the same entry panel rlToy and hide only themselves.
            case R.id.tv_add_toy:
                rlToy.setVisibility(View.VISIBLE);
                tvAddToy.setVisibility(View.GONE);
                break;
            case R.id.tv_add_toy_right:
                rlToy.setVisibility(View.VISIBLE);
                tvAddToyRight.setVisibility(View.GONE);
                break;

            case R.id.tv_add_book:
                rlBook.setVisibility(View.VISIBLE);
                tvAddBook.setVisibility(View.GONE);
                break;

            case R.id.tv_add_book_right:
                rlBook.setVisibility(View.VISIBLE);
                tvAddBookRight.setVisibility(View.GONE);
                break;

            case R.id.tv_save_toy://保存临时添加的玩具
                if (toyBean == null) {
                    ToastUtil.showToast("请先选择玩具");
                    return;
                }
                String toyNum = feToyBorrowingNum.getText().toString();
                // An empty field or the exact text "0" is rejected before any parsing.
                if (TextUtils.isEmpty(toyNum) || "0".equals(toyNum)) {
                    ToastUtil.showToast("请填写借阅数量");
                    return;
                }
                // On save the entry panel closes and tvAddToy is shown, whichever add button
                // opened it.
                rlToy.setVisibility(View.GONE);
                tvAddToyRight.setVisibility(View.GONE);
                tvAddToy.setVisibility(View.VISIBLE);

                // The typed count is added to the total and stored on the bean. Example: a total
                // of 3 plus an entry of 2 shows 5.
                toyTotal += Integer.parseInt(toyNum);
                ftToyNum.setText(String.valueOf(toyTotal));

                toyBean.setNum(Integer.parseInt(toyNum));
                toyList.add(toyBean);
                toyAdapter.notifyDataChanged();

                // The bean object itself now sits in toyList, so the field is cleared and the next
                // pick builds a fresh bean; the entry fields are emptied to match.
                toyBean = null;
                ftToyInfo.setText("");
                ftToyCode.setText("");
                ftToyStockNum.setText("");
                feToyBorrowingNum.setText("");
                break;

            case R.id.tv_save_book://保存临时添加的绘本
                if (bookBean == null) {
                    ToastUtil.showToast("请先选择绘本");
                    return;
                }
                String bookNum = feBookBorrowingNum.getText().toString();
                if (TextUtils.isEmpty(bookNum) || "0".equals(bookNum)) {
                    ToastUtil.showToast("请填写借阅数量");
                    return;
                }
                rlBook.setVisibility(View.GONE);
                tvAddBookRight.setVisibility(View.GONE);
                tvAddBook.setVisibility(View.VISIBLE);

                // Same steps as the toy save: the count is added to bookTotal and stored on
                // bookBean, then the bean goes into bookList.
                bookTotal += Integer.parseInt(bookNum);
                ftBookNum.setText(String.valueOf(bookTotal));

                bookBean.setNum(Integer.parseInt(bookNum));
                bookList.add(bookBean);
                bookAdapter.notifyDataChanged();

                bookBean = null;
                ftBookInfo.setText("");
                ftBookCode.setText("");
                ftBookStockNum.setText("");
                feBookBorrowingNum.setText("");
                break;

            case R.id.tv_submit:
                // Checks run in order: centre, baby, caretaker, then at least one toy or book; the
                // first one that fails shows its toast and stops the submit.
                if (centreId == 0) {
                    ToastUtil.showToast("请选择所属中心/站点");
                    return;
                }
                if (babyId == 0) {
                    ToastUtil.showToast("请选择宝宝");
                    return;
                }
                if (caretakerId == 0) {
                    ToastUtil.showToast("请选择照养人");
                    return;
                }
                if (toyList.isEmpty() && bookList.isEmpty()) {
                    ToastUtil.showToast("请添加借阅物品");
                    return;
                }
                String remarks = editRemarks.getText().toString().trim();
                // Each item becomes an id and num pair, and each list is sent as a JSON string; an
                // empty list is still sent.
                List<BorrowingParam> toyParams = new ArrayList<>();
                for (BorrowingDetailBean.ToysMyBean bean : toyList) {
                    toyParams.add(new BorrowingParam(bean.getId(), bean.getNum()));
                }
                List<BorrowingParam> bookParams = new ArrayList<>();
                for (BorrowingDetailBean.ToysMyBean bean : bookList) {
                    bookParams.add(new BorrowingParam(bean.getId(), bean.getNum()));
                }
                showLoading();
                // The result arrives in onActionSuccess or onActionError, and both dismiss the
                // loading shown just above.
                borrowPresenter.submitReminder(formId,
                        centreId, babyId, caretakerId, remarks,
                        JsonUtil.listToJson(toyParams), JsonUtil.listToJson(bookParams));
                break;
        }
    }


    @Override
    public void onActionSuccess(String message) {
        dismissLoading();
        ToastUtil.showToast("提交成功");
        // RESULT_OK tells the activity that opened this screen that a record was submitted.
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void onActionError() {
        dismissLoading();
    }

    @Override
    public void onLoadFailed() {
        dismissLoading();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All three presenters are detached so no callback reaches this activity after it is
        // destroyed.
        borrowPresenter.detachView(this);
        caretakerPresenter.detachView(this);
        detailPresenter.detachView(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the form unchanged; every case below reads extras from data.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 1000:
                // The centre id comes back as a string under "idStr" and is parsed;
                // Integer.parseInt throws NumberFormatException if it is not a decimal integer.
                centreId = Integer.parseInt(data.getStringExtra("idStr"));
                ftCentre.setText(data.getStringExtra("nameStr"));

                // Changing the centre clears the baby and caretaker, so values chosen under the
                // previous centre cannot be submitted with it.
                babyId = 0;
                ftBaby.setText("");
                ftStuId.setText("");
                caretakerId = 0;
                ftCaretaker.setText("");
                ftPhone.setText("");
                break;

            case 1003://选择的宝宝
                BabyBean babyBean = (BabyBean) data.getSerializableExtra("bean");
                babyId = babyBean.getId();
                ftBaby.setText(babyBean.getBabyname());
                ftStuId.setText(babyBean.getStuid());
                // A new baby clears the caretaker, because caretakers are loaded per babyId.
                caretakerId = 0;
                ftCaretaker.setText("");
                ftPhone.setText("");
                break;

            case 1001://选择的玩具
                TeachingAidsBean toy = (TeachingAidsBean) data.getSerializableExtra("bean");
                // A toy already in toyList is refused by id and the pending selection is left as
                // it was; only saved items are checked.
                for (BorrowingDetailBean.ToysMyBean item : toyList) {
                    if (item.getId() == toy.getId()) {
                        ToastUtil.showToast("已选择该玩具");
                        return;
                    }
                }
                // Copies stuname into name, stuid into codes and nownum into nownums, shows them,
                // and proposes a borrowing count of 1.
                toyBean = new BorrowingDetailBean.ToysMyBean();
                toyBean.setId(toy.getId());
                toyBean.setName(toy.getStuname());
                toyBean.setCodes(toy.getStuid());
                toyBean.setNownums(toy.getNownum());
                ftToyInfo.setText(toyBean.getName());
                ftToyCode.setText(toyBean.getCodes());
                ftToyStockNum.setText(String.valueOf(toyBean.getNownums()));
                feToyBorrowingNum.setText("1");
                break;

            case 1002://选择的绘本
                TeachingAidsBean book = (TeachingAidsBean) data.getSerializableExtra("bean");
                for (BorrowingDetailBean.ToysMyBean item : bookList) {
                    if (item.getId() == book.getId()) {
                        ToastUtil.showToast("已选择该绘本");
                        return;
                    }
                }
                // Same mapping as for toys, but checked against bookList and held in bookBean.
                bookBean = new BorrowingDetailBean.ToysMyBean();
                bookBean.setId(book.getId());
                bookBean.setName(book.getStuname());
                bookBean.setCodes(book.getStuid());
                bookBean.setNownums(book.getNownum());
                ftBookInfo.setText(bookBean.getName());
                ftBookCode.setText(bookBean.getCodes());
                ftBookStockNum.setText(String.valueOf(bookBean.getNownums()));
                feBookBorrowingNum.setText("1");
                break;
        }
    }

    /**
     * Copies the loaded record into the three ids and the form fields, so a later submit sends
     * those values unless the user changes them.
     */
    @Override
    public void showDetail(BorrowingDetailBean detail) {
        dismissLoading();

        ftLendNo.setText(detail.getLendno());

        centreId = detail.getCid();
        ftCentre.setText(detail.getCentre());

        babyId = detail.getBiid();
        ftBaby.setText(detail.getBabyname());
        ftStuId.setText(detail.getStuid());

        caretakerId = detail.getCiid();
        ftCaretaker.setText(detail.getCarer());
        ftPhone.setText(detail.getPhone());

        // The totals are taken from the record as given, not summed from the toy and book lists.
        toyTotal = detail.getToynum();
        ftToyNum.setText(String.valueOf(toyTotal));
        bookTotal = detail.getBooknum();
        ftBookNum.setText(String.valueOf(bookTotal));

        editRemarks.setText(detail.getInfo());

        // The lists are cleared and refilled instead of replaced, because the adapters hold these
        // same list objects.
        toyList.clear();
        toyList.addAll(detail.getToys());
        toyAdapter.notifyDataChanged();
        // With saved items present, tvAddToy is shown and tvAddToyRight is hidden, the same state
        // a save leaves behind.
        if (!toyList.isEmpty()) {
            tvAddToy.setVisibility(View.VISIBLE);
            tvAddToyRight.setVisibility(View.GONE);
        }
        bookList.clear();
        bookList.addAll(detail.getBooks());
        bookAdapter.notifyDataChanged();
        if (!bookList.isEmpty()) {
            tvAddBook.setVisibility(View.VISIBLE);
            tvAddBookRight.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError() {
        dismissLoading();
    }

    @Override
    public void showList(List<CaretakerBean> caretakers) {
        dismissLoading();
        // With no caretakers a toast is shown and no dialog opens, so caretakerId stays as it was.
        if (caretakers.isEmpty()) {
            ToastUtil.showToast("暂无照养人");
            return;
        }
        List<ConfigureBean> configures = new ArrayList<>();
        for (CaretakerBean bean : caretakers) {
            // Each entry keeps the caretaker id and is labelled as parent followed by relationname
            // in parentheses, with the selected flag false.
            configures.add(new ConfigureBean(bean.getId(),
                    bean.getParent() + "(" + bean.getRelationname() + ")",
                    false));
        }
        if (caretakerDialog != null) {
            caretakerDialog.dismiss();
        }
        caretakerDialog = new SelectDialog(this, "借阅照养人", configures);
        // The lambda captures both lists so the chosen entry can be mapped back to its caretaker.
        caretakerDialog.setSelectListener(
                configureBean -> onCaretakerSelected(caretakers, configures, configureBean));
        caretakerDialog.show();
    }

    /**
     * Both lists were built in the same order, so an entry's index in configures is its
     * caretaker's index. Example: picking the third entry gives index 2, and the phone comes from
     * caretakers.get(2).
     */
    private void onCaretakerSelected(List<CaretakerBean> caretakers,
                                     List<ConfigureBean> configures,
                                     ConfigureBean bean) {
        caretakerId = bean.getId();
        ftCaretaker.setText(bean.getName());
        ftPhone.setText(caretakers.get(configures.indexOf(bean)).getPhone());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_borrowing_enter;
    }

}
