/*
 * Shows one CentreBean passed as "detail": its name, and how many of its people have no face
 * entered out of the total. The two rows open CaretakerListActivity or FaceListActivity with
 * request code 1000. Their RESULT_OK results carry an int "type" that adjusts the bean's two
 * counters. onResume, which runs after onActivityResult, then redraws the count line from those
 * counters.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.caretaker_info;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.CentreBean;
import com.lannovia.thousandday_android.widget.editText.TitleView;

import app.base.BaseActivity;

/**
 * 刷脸设备详情
 */
public class FaceBrushActivity extends BaseActivity {

    @BindView(R.id.tv_centre)
    TitleView tvCentre;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    private CentreBean centre;

    @Override
    public int getLayoutId() {
        return R.layout.activity_face_brush;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setTitle("智能刷脸机");
        // The caller must put the bean under "detail", as EquipmentListActivity does.
        centre = (CentreBean) getIntent().getSerializableExtra("detail");
        tvCentre.setText(centre.getCename());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on every resume so counter changes from a returning child show; 2 without a face
        // out of 10 reads "未录入2人/共10人".
        tvNumber.setText("未录入" + centre.getCarernofacenums() + "人/共" + centre.getCarernums() + "人");
    }

    @OnClick({R.id.rl_basic_info, R.id.rl_face_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_basic_info:
                startActivityForResult(new Intent(this, CaretakerListActivity.class)
                        .putExtra("centreId", centre.getId())
                        .putExtra("centre", centre.getCename()), 1000);
                break;
            case R.id.rl_face_info:
                startActivityForResult(new Intent(this, FaceListActivity.class)
                        .putExtra("detail", centre), 1000);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // Both rows use code 1000, so only the type value decides the change, not which child
        // answered.
        if (requestCode == 1000) {
            // Type 1 adds a person without a face (2/10 becomes 3/11) and type 2 removes one (2/10
            // becomes 1/9). Type 3 means a face was entered (2/10 becomes 1/10) and type 4 that
            // one was removed (2/10 becomes 3/10). A 0 or any other value changes nothing.
            switch (data.getIntExtra("type", 0)) {
                case 1:
                    centre.setCarernofacenums(centre.getCarernofacenums() + 1);
                    centre.setCarernums(centre.getCarernums() + 1);
                    break;
                case 2:
                    centre.setCarernofacenums(centre.getCarernofacenums() - 1);
                    centre.setCarernums(centre.getCarernums() - 1);
                    break;
                case 3:
                    centre.setCarernofacenums(centre.getCarernofacenums() - 1);
                    break;
                case 4:
                    centre.setCarernofacenums(centre.getCarernofacenums() + 1);
                    break;
            }
        }
    }
}
