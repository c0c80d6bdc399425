/*
 * Adapts a list of outline beans to rows styled by each bean's type, with the section id given at
 * construction marking the current section. Every view type inflates the same outline row, and
 * bindItem casts without a check, so each holder here is an outline holder. Each bind first resets
 * size, color and the try-see marker, then a switch on the type adjusts them.
 */
package com.lannovia.thousandday_android.ui.course.course.adapter;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.course.OutlineBean;

import app.base.BaseAdapter;

import java.util.List;

public class OutlineAdapter extends BaseAdapter<OutlineBean> {
    /**
     * Compared with each type-3 bean's section id. It must be non-null, since equals is called on
     * it.
     */
    private String sectionId;

    public OutlineAdapter(List<OutlineBean> items, String sectionId) {
        super(items);
        this.sectionId = sectionId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_outline, parent, false);
        return new OutlineHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        OutlineHolder viewHolder = (OutlineHolder) holder;
        OutlineBean bean = items.get(position);
        viewHolder.tvContent.setText(bean.getTitle());
        // These defaults are reapplied on each bind because holders are recycled; a row last
        // styled as type 2 at 20sp, or with the highlight color, would otherwise keep that look.
        viewHolder.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        viewHolder.tvContent.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_333333));
        viewHolder.tvTrySee.setVisibility(View.GONE);
        // Types other than 1, 2 and 3 keep the reset size, color and hidden marker.
        switch (bean.getType()) {
            case 1:
                viewHolder.tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case 2:
                viewHolder.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                viewHolder.tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            case 3:
                // the current section is highlighted and bold
                if (sectionId.equals(bean.getSection_id())) {
                    viewHolder.tvContent.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_333333_outline));
                }
                // This repeats the comparison above, so only the matching section gets both the
                // highlight color and bold. The marker follows the same token and is_play rule as
                // chapter rows.
                viewHolder.tvContent.setTypeface(Typeface.defaultFromStyle(sectionId.equals(bean.getSection_id()) ? Typeface.BOLD : Typeface.NORMAL));
                viewHolder.tvTrySee.setVisibility(MyApplication.getInstance().isTokenEmpty() & bean.getIs_play() == 1
                        ? View.VISIBLE : View.GONE);
                break;
        }
    }


    class OutlineHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_try_see)
        TextView tvTrySee;

        public OutlineHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
