/*
 * Collects one borrowing record for several babies at once, holding the same list of toys and
 * picture books for each of them, and submits all of them as a single JSON request. Each pick
 * comes from another screen opened with startActivityForResult: a centre (1000), a toy (1001), a
 * book (1002), an added baby (1003) or a replaced baby in an existing row (1004). onActivityResult
 * then fills the activity's state from the result. A caretaker is chosen per baby row through
 * CaretakerListPresenter, which calls back into showList, where a SelectDialog writes the choice
 * into the row at selectedBabyIndex. Submission goes through ApiPresenter, and onActionSuccess or
 * onActionError ends the loading state.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.borrowing;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.BabyBean;
import com.lannovia.thousandday_android.model.bean.manage.BorrowingDetailBean;
import com.lannovia.thousandday_android.model.bean.manage.BorrowingEnterBean;
import com.lannovia.thousandday_android.model.bean.manage.BorrowingEnterParam;
import com.lannovia.thousandday_android.model.bean.manage.BorrowingParam;
import com.lannovia.thousandday_android.model.bean.manage.CaretakerBean;
import com.lannovia.thousandday_android.model.bean.manage.TeachingAidsBean;
import com.lannovia.thousandday_android.model.bean.other.ConfigureBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectBabyActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectCentreActivity;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.adapter.BookEnterAdapter;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.adapter.BorrowingBabyAdapter;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.adapter.ToyEnterAdapter;
import com.lannovia.thousandday_android.widget.dialog.SelectDialog;
import com.lannovia.thousandday_android.widget.editText.FormEditText;
import com.lannovia.thousandday_android.widget.editText.FormTextView;

import app.base.BaseActivity;
import app.manage.people.CaretakerListPresenter;
import app.presenter.ApiPresenter;
import app.util.JsonUtil;
import app.util.TimeUtil;
import app.util.ToastUtil;
import app.view.ActionView;
import app.view.CaretakerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the ActionView for the submit call and as the CaretakerView that receives caretaker
 * lists. The request codes used in onViewClicked must match the cases in onActivityResult.
 */
public class BorrowingEnterMultipleActivity extends BaseActivity implements ActionView, CaretakerView<CaretakerBean> {

    @BindView(R.id.ft_lend_no)
    FormTextView ftLendNo;
    @BindView(R.id.ft_lend_time)
    FormTextView ftLendTime;
    @BindView(R.id.ft_centre)
    FormTextView ftCentre;

    @BindView(R.id.rv_baby)
    RecyclerView rvBaby;
    @BindView(R.id.tv_add_baby)
    TextView tvAddBaby;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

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
    @BindView(R.id.rl_book)
    RelativeLayout rlBook;
    @BindView(R.id.rv_book)
    RecyclerView rvBook;
    @BindView(R.id.tv_add_book_right)
    TextView tvAddBookRight;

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
    @BindView(R.id.rl_toy)
    RelativeLayout rlToy;
    @BindView(R.id.rv_toy)
    RecyclerView rvToy;
    @BindView(R.id.tv_add_toy_right)
    TextView tvAddToyRight;

    /**
     * Adapter over babyList. It is notified by position, so every change to babyList is followed
     * by a matching notify call.
     */
    private BorrowingBabyAdapter babyAdapter;
    /**
     * One BorrowingEnterBean per baby row. A row whose babyId is 0 is treated as not yet chosen.
     */
    private List<BorrowingEnterBean> babyList;

    private BookEnterAdapter bookAdapter;
    /**
     * Books confirmed with the save button. Each entry's num holds the quantity that was entered.
     */
    private List<BorrowingDetailBean.ToysMyBean> bookList;
    private ToyEnterAdapter toyAdapter;
    private List<BorrowingDetailBean.ToysMyBean> toyList;
    /**
     * Stays 0 until a centre is picked, and submission is refused while it is 0. It is also passed
     * to SelectBabyActivity as "centreId".
     */
    private int centreId;
    /**
     * Item picked but not yet saved into its list. It is reset to null after saving, so the save
     * button refuses to add the same pick twice.
     */
    private BorrowingDetailBean.ToysMyBean selectedToy, selectedBook;
    /**
     * Running sums of the num of every entry in toyList and bookList. They are raised on save and
     * lowered in removeToy and removeBook.
     */
    private int toyTotalNum, bookTotalNum;
    /**
     * Row that a pending baby pick (1004) or caretaker pick is meant for. It is set before the
     * other screen or the request starts, and read when the result arrives.
     */
    private int selectedBabyIndex;
    private CaretakerListPresenter caretakerPresenter;
    /**
     * Kept so that an earlier dialog can be dismissed before a new one is shown.
     */
    private SelectDialog caretakerDialog;

    private ApiPresenter borrowingPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_borrowing_enter_multiple;
    }

    @Override
    public void initView() {
        // Both presenters take this activity as their view. They are detached in onDestroy.
        borrowingPresenter = new ApiPresenter(this);
        caretakerPresenter = new CaretakerListPresenter(this);
    }

    @Override
    public void initData() {
        setTitle("借阅信息");
        // The lend time shown is the moment the screen opens.
        ftLendTime.setText(TimeUtil.formatDate(new Date()));
        babyList = new ArrayList<>();
        // Starts with one empty row, so the user fills in the first baby in place rather than
        // through the add button.
        babyList.add(new BorrowingEnterBean());
        // Vertical scrolling is turned off so that the list lays out all of its rows and the outer
        // ScrollView does all of the scrolling. The toy and book lists below use the same setup.
        rvBaby.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvBaby.setNestedScrollingEnabled(false);
        babyAdapter = new BorrowingBabyAdapter(babyList);
        babyAdapter.setListener(new BorrowingBabyAdapter.BorrowingBabyListener() {
            @Override
            public void onDelete(int position) {
                // Removes the row with no check, so deleting the last row leaves babyList empty
                // and submission is then refused.
                babyList.remove(position);
                babyAdapter.notifyItemRemoved(position);
            }

            @Override
            public void onBabyNameClick(int position) {
                // Remembered so that the 1004 result replaces this row's baby instead of adding a
                // new one.
                selectedBabyIndex = position;
                startActivityForResult(new Intent(BorrowingEnterMultipleActivity.this, SelectBabyActivity.class)
                        .putExtra("mode", 1).putExtra("centreId", centreId), 1004);
            }

            @Override
            public void onCaretakerClick(int position) {
                // A caretaker list can only be loaded for a chosen baby, because it is looked up
                // by babyId.
                if (babyList.get(position).getBabyId() == 0) {
                    ToastUtil.show("请先选择宝宝");
                    return;
                }
                selectedBabyIndex = position;
                showLoading();
                // The result arrives asynchronously in showList. Loading is dismissed there, or in
                // showError.
                caretakerPresenter.loadCaretakers(babyList.get(position).getBabyId());
            }
        });
        rvBaby.setAdapter(babyAdapter);

        toyList = new ArrayList<>();
        rvToy.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        toyAdapter = new ToyEnterAdapter(toyList);
        rvToy.setAdapter(toyAdapter);
        // The delete callback for each item goes to removeToy with the item's position. The book
        // list uses removeBook in the same way.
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
     * Returns 0 when the row has no bound view holder yet, for example before layout has run after
     * an insert.
     */
    private int getBabyItemHeight(int pos) {
        RecyclerView.ViewHolder view = rvBaby.findViewHolderForAdapterPosition(pos);
        return view == null ? 0 : view.itemView.getHeight();
    }

    /**
     * Copies the chosen caretaker into the row at selectedBabyIndex. The phone number comes from
     * the CaretakerBean at the same index, which works because showList builds configures from
     * list one entry each, in the same order.
     */
    private void onCaretakerSelected(List<CaretakerBean> list, List<ConfigureBean> configures, ConfigureBean configureBean) {
        BorrowingEnterBean baby = babyList.get(selectedBabyIndex);
        baby.setCaretakerId(configureBean.getId());
        baby.setCaretaker(configureBean.getName());
        baby.setPhone(list.get(configures.indexOf(configureBean)).getPhone());
        babyAdapter.notifyItemChanged(selectedBabyIndex);
    }

    @OnClick({R.id.tv_add_book, R.id.tv_add_book_right, R.id.tv_save_book, R.id.tv_add_toy, R.id.tv_add_toy_right,
            R.id.ft_centre, R.id.ft_book_info, R.id.ft_toy_info, R.id.tv_save_toy, R.id.tv_add_baby, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ft_centre:
                // mode 1 is passed to every picker this screen opens. The result comes back under
                // request code 1000.
                startActivityForResult(new Intent(this, SelectCentreActivity.class).putExtra("mode", 1), 1000);
                break;
            case R.id.ft_toy_info:
                // type 1 asks for a toy and type 2 for a book. Both use the same picker, and the
                // results come back under 1001 and 1002.
                startActivityForResult(new Intent(this, SelectTeachingAidActivity.class).putExtra("type", 1)
                        .putExtra("mode", 1), 1001);
                break;
            case R.id.ft_book_info:
                startActivityForResult(new Intent(this, SelectTeachingAidActivity.class).putExtra("type", 2)
                        .putExtra("mode", 1),1002);
                break;
            case R.id.tv_add_book:
                // There are two add buttons for each kind, one below the list and one at its
                // right. Whichever was tapped is hidden while the entry form is open.
                rlBook.setVisibility(View.VISIBLE);
                tvAddBook.setVisibility(View.GONE);
                break;
            case R.id.tv_add_book_right:
                rlBook.setVisibility(View.VISIBLE);
                tvAddBookRight.setVisibility(View.GONE);
                break;
            case R.id.tv_save_book:
                // Saving needs an item from the picker, which also fills in the code, the stock
                // and a default quantity of 1.
                if (selectedBook == null) {
                    ToastUtil.show("请先选择绘本");
                    return;
                }
                String bockNumStr = feBookBorrowingNum.getText().toString();
                // Empty input and the exact text "0" are rejected. For example, "3" passes and
                // adds 3 to bookTotalNum.
                if (TextUtils.isEmpty(bockNumStr) || "0".equals(bockNumStr)) {
                    ToastUtil.show("请填写借阅数量");
                    return;
                }
                // Closing the form leaves only the bottom add button visible, because the list now
                // has at least one entry.
                rlBook.setVisibility(View.GONE);
                tvAddBookRight.setVisibility(View.GONE);
                tvAddBook.setVisibility(View.VISIBLE);
                // The text is parsed here and again on the next line, and both must give the same
                // number for bookTotalNum to match the sum of the entries' num.
                bookTotalNum += Integer.parseInt(bockNumStr);
                selectedBook.setNum(Integer.parseInt(bockNumStr));
                bookList.add(selectedBook);
                bookAdapter.notifyDataSetChanged();
                // Clears the pick and the form fields so that the next book starts empty.
                selectedBook = null;
                ftBookInfo.setText("");
                ftBookCode.setText("");
                ftBookStockNum.setText("");
                feBookBorrowingNum.setText("");
                break;
            case R.id.tv_add_toy:
                rlToy.setVisibility(View.VISIBLE);
                tvAddToy.setVisibility(View.GONE);
                break;
            case R.id.tv_add_toy_right:
                rlToy.setVisibility(View.VISIBLE);
                tvAddToyRight.setVisibility(View.GONE);
                break;
            case R.id.tv_save_toy:
                if (selectedToy == null) {
                    ToastUtil.show("请先选择玩具");
                    return;
                }
                String toyNumStr = feToyBorrowingNum.getText().toString();
                if (TextUtils.isEmpty(toyNumStr) || "0".equals(toyNumStr)) {
                    ToastUtil.show("请填写借阅数量");
                    return;
                }
                rlToy.setVisibility(View.GONE);
                tvAddToyRight.setVisibility(View.GONE);
                tvAddToy.setVisibility(View.VISIBLE);
                // Same flow as saving a book, applied to toyList, toyTotalNum and the toy form.
                toyTotalNum += Integer.parseInt(toyNumStr);
                selectedToy.setNum(Integer.parseInt(toyNumStr));
                toyList.add(selectedToy);
                toyAdapter.notifyDataSetChanged();
                selectedToy = null;
                ftToyInfo.setText("");
                ftToyCode.setText("");
                ftToyStockNum.setText("");
                feToyBorrowingNum.setText("");
                break;
            case R.id.tv_add_baby:
                // The result comes back under 1003 and appends a new row. Choosing a baby from
                // inside a row uses 1004 instead.
                startActivityForResult(new Intent(this, SelectBabyActivity.class)
                        .putExtra("mode", 1).putExtra("centreId", centreId), 1003);
                break;
            case R.id.tv_submit:
                // Checks run in order: centre, at least one baby row, at least one toy or book,
                // then each row's baby and caretaker. The first check that fails shows a toast and
                // stops the submission.
                if (centreId == 0) {
                    ToastUtil.show("请选择所属中心/站点");
                    return;
                }
                if (babyList.isEmpty()) {
                    ToastUtil.show("请选择宝宝");
                    return;
                }
                if (toyList.isEmpty() && bookList.isEmpty()) {
                    ToastUtil.show("请添加借阅物品");
                    return;
                }
                // Each item becomes an id and quantity pair. For example, a toy with id 7 and num
                // 2 becomes BorrowingParam(7, 2).
                List<BorrowingParam> toysParamList = new ArrayList<>();
                for (BorrowingDetailBean.ToysMyBean toy : toyList) {
                    toysParamList.add(new BorrowingParam(toy.getId(), toy.getNum()));
                }
                List<BorrowingParam> booksParamList = new ArrayList<>();
                for (BorrowingDetailBean.ToysMyBean book : bookList) {
                    booksParamList.add(new BorrowingParam(book.getId(), book.getNum()));
                }
                // Every baby entry is submitted with the same toys and books
                List<BorrowingEnterParam> paramList = new ArrayList<>();
                // The loop stops at the first incomplete row, so nothing is sent if any row is
                // missing its baby or its caretaker.
                for (BorrowingEnterBean babyBean : babyList) {
                    if (babyBean.getBabyId() == 0) {
                        ToastUtil.show("存在未选择宝宝的数据");
                        return;
                    }
                    if (babyBean.getCaretakerId() == 0) {
                        ToastUtil.show("请选择 " + babyBean.getBabyName() + " 的借阅照养人");
                        return;
                    }
                    // The centre sent for each baby is the one stored on its row, which comes from
                    // the baby's own record and not from the centreId field. The toy and book
                    // lists are nested as JSON strings inside each entry.
                    paramList.add(new BorrowingEnterParam(babyBean.getCentreId(), babyBean.getBabyId(),
                            babyBean.getCaretakerId(), babyBean.getRemark(), JsonUtil.listToJson(toysParamList),
                            JsonUtil.listToJson(booksParamList)));
                }
                showLoading();
                // All baby entries go out in one call as a single JSON array. The response is
                // handled in onActionSuccess or onActionError.
                borrowingPresenter.deleteFavorite(JsonUtil.listToJson(paramList));
                break;
            default:
                break;
        }
    }

    /**
     * Subtracts the entry's quantity before removing it, so toyTotalNum stays equal to the sum of
     * the remaining entries.
     */
    private void removeToy(int index) {
        toyTotalNum -= toyList.get(index).getNum();
        toyList.remove(index);
        toyAdapter.notifyDataSetChanged();
        // With no toys left, the add button switches from the bottom one to the one at the right.
        if (toyList.isEmpty()) {
            tvAddToy.setVisibility(View.GONE);
            tvAddToyRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirrors removeToy for books.
     */
    private void removeBook(int index) {
        bookTotalNum -= bookList.get(index).getNum();
        bookList.remove(index);
        bookAdapter.notifyDataSetChanged();
        if (bookList.isEmpty()) {
            tvAddBook.setVisibility(View.GONE);
            tvAddBookRight.setVisibility(View.VISIBLE);
        }
    }

    // Scrolls so that the newly added baby item is shown above the "add baby" button
    private void scrollToAddBaby() {
        // The index is the last row, which is the baby just inserted by the 1003 result.
        int itemHeight = getBabyItemHeight(babyList.size() - 1);
        Log.e(tag, "itemHeight:" + itemHeight);
        Log.e(tag, "tvAddBaby.getTop():" + tvAddBaby.getTop());
        // The target is the button's top minus one row's height. For example, a top of 900 and a
        // row of 200 scroll to 700. If the row has not been laid out, the height is 0 and the
        // scroll goes to the button itself.
        scrollView.smoothScrollTo(0, tvAddBaby.getTop() - itemHeight);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing, including any pending pick.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 1000:
                // The picker returns the centre id as a string, so it is parsed into the int
                // field.
                centreId = Integer.parseInt(data.getStringExtra("idStr"));
                ftCentre.setText(data.getStringExtra("nameStr"));
                break;
            case 1001:
                TeachingAidsBean toyBean = (TeachingAidsBean) data.getSerializableExtra("bean");
                // A toy already in toyList is refused by id, and any earlier unsaved pick is left
                // as it was.
                for (BorrowingDetailBean.ToysMyBean toy : toyList) {
                    if (toy.getId() == toyBean.getId()) {
                        ToastUtil.show("已选择该玩具");
                        return;
                    }
                }
                selectedToy = new BorrowingDetailBean.ToysMyBean();
                selectedToy.setId(toyBean.getId());
                selectedToy.setName(toyBean.getStuname());
                selectedToy.setCodes(toyBean.getStuid());
                selectedToy.setNownums(toyBean.getNownum());
                ftToyInfo.setText(selectedToy.getName());
                ftToyCode.setText(selectedToy.getCodes());
                ftToyStockNum.setText(String.valueOf(selectedToy.getNownums()));
                // Prefills a quantity of 1 so that saving right away borrows one item, next to the
                // stock figure shown above it.
                feToyBorrowingNum.setText("1");
                break;
            case 1002:
                TeachingAidsBean bookBean = (TeachingAidsBean) data.getSerializableExtra("bean");
                for (BorrowingDetailBean.ToysMyBean book : bookList) {
                    if (book.getId() == bookBean.getId()) {
                        ToastUtil.show("已选择该绘本");
                        return;
                    }
                }
                selectedBook = new BorrowingDetailBean.ToysMyBean();
                selectedBook.setId(bookBean.getId());
                selectedBook.setName(bookBean.getStuname());
                selectedBook.setCodes(bookBean.getStuid());
                selectedBook.setNownums(bookBean.getNownum());
                ftBookInfo.setText(selectedBook.getName());
                ftBookCode.setText(selectedBook.getCodes());
                ftBookStockNum.setText(String.valueOf(selectedBook.getNownums()));
                feBookBorrowingNum.setText("1");
                break;

            case 1003:
                // Refused if any row already holds this baby's id. The 1004 path below has no such
                // check.
                BabyBean addBaby = (BabyBean) data.getSerializableExtra("bean");
                for (BorrowingEnterBean babyBean : babyList) {
                    if (babyBean.getBabyId() == addBaby.getId()) {
                        ToastUtil.show(babyBean.getBabyName() + " 宝宝已存在");
                        return;
                    }
                }
                // The caretaker is left unset, so submission requires picking one for this row
                // before it is sent.
                BorrowingEnterBean babyBean = new BorrowingEnterBean();
                babyBean.setCentreId(addBaby.getCid());
                babyBean.setBabyId(addBaby.getId());
                babyBean.setBabyName(addBaby.getBabyname());
                babyBean.setStuId(addBaby.getStuid());
                babyList.add(babyBean);
                // Inserts at the last position, which matches the append on the line above.
                babyAdapter.notifyItemInserted(babyList.size() - 1);
                // Deferred with post so that the new row can be laid out before its height is
                // measured in scrollToAddBaby.
                scrollView.post(this::scrollToAddBaby);
                break;
            case 1004:
                BabyBean selectBaby = (BabyBean) data.getSerializableExtra("bean");
                // Overwrites the baby on the row chosen in onBabyNameClick. The row's caretaker
                // fields are not cleared here.
                BorrowingEnterBean baby = babyList.get(selectedBabyIndex);
                baby.setCentreId(selectBaby.getCid());
                baby.setBabyId(selectBaby.getId());
                baby.setBabyName(selectBaby.getBabyname());
                baby.setStuId(selectBaby.getStuid());
                babyAdapter.notifyItemChanged(selectedBabyIndex);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches both presenters from this view when the screen is destroyed.
        borrowingPresenter.detachView(this);
        caretakerPresenter.detachView(this);
    }

    @Override
    public void showError() {
        // Both error callbacks only end the loading state, so the form stays as it was and the
        // user can retry.
        dismissLoading();
    }

    @Override
    public void onActionError() {
        dismissLoading();
    }

    @Override
    public void onActionSuccess(String data) {
        dismissLoading();
        ToastUtil.show("提交成功");
        // Returns RESULT_OK to the screen that opened this one, then closes it through the back
        // action.
        setResult(Activity.RESULT_OK);
        onBackPressed();
    }

    @Override
    public void showList(List<CaretakerBean> list) {
        dismissLoading();
        // With no caretakers nothing opens, so the row keeps whatever caretaker it had before.
        if (list.isEmpty()) {
            ToastUtil.show("暂无照养人");
            return;
        }
        // Each option shows the parent's name with the relation in brackets, for example
        // "Name(Relation)", and uses the caretaker's id as its id.
        List<ConfigureBean> configureList = new ArrayList<>();
        for (CaretakerBean caretakerBean : list) {
            configureList.add(new ConfigureBean(caretakerBean.getId(),
                    caretakerBean.getParent() + "(" + caretakerBean.getRelationname() + ")", false));
        }
        // Dismisses an earlier dialog so that dialogs do not stack when caretakers are requested
        // again.
        if (caretakerDialog != null) caretakerDialog.dismiss();
        caretakerDialog = new SelectDialog(this, "借阅照养人", configureList);
        // The lambda captures this call's list and configureList, so a selection always resolves
        // against the data that built this dialog.
        caretakerDialog.setSelectListener((configureBean -> onCaretakerSelected(list, configureList, configureBean)));
        caretakerDialog.show();
    }
}
