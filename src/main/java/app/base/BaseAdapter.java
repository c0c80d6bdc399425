/*
 * Drives a RecyclerView from a list plus an optional empty-state row. Counting, view typing and
 * binding all consult isEmptyShown, so they always agree on whether the one empty row is showing.
 */
package app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannovia.thousandday_android.R;

import java.util.List;

/**
 * List adapter over the caller's list, which it keeps and reads back as items. Once setShowEmpty
 * (true) has been called and an empty view set, an empty list shows a single row of view type 0
 * holding emptyView; subclasses wrap emptyView in a holder for that type. Every other row has view
 * type 1 and is filled by bindItem, and a tap on it goes to the item click listener.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * The caller's list is held, not copied, so changes to it appear after refresh or
	 * notifyDataChanged.
	 */
	protected List<T> items;

	protected View emptyView;

	private boolean showEmpty;

	private OnItemClickListener<T> onItemClickListener;

	public BaseAdapter(List<T> items) {
		this.items = items;
	}

	/**
	 * 设置空布局：图标与提示文字
	 */
	public void setEmptyView(Context context, int imageRes, String text) {
		// The view is inflated without a parent, so the layout params set next decide its size:
		// full width, and its own height.
		emptyView = LayoutInflater.from(context).inflate(R.layout.view_empty, null);
		emptyView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		ImageView iconEmpty = emptyView.findViewById(R.id.icon_empty);
		TextView tvTitle = emptyView.findViewById(R.id.tv_title);
		iconEmpty.setImageResource(imageRes);
		tvTitle.setText(text);
	}

	public void setShowEmpty(boolean showEmpty) {
		this.showEmpty = showEmpty;
	}

	public void showEmpty(boolean showEmpty) {
		setShowEmpty(showEmpty);
	}

	public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	public void refresh() {
		notifyDataSetChanged();
	}

	public void notifyDataChanged() {
		notifyDataSetChanged();
	}

	private boolean isEmptyShown() {
		// All three conditions must hold. With no empty view set, an empty list just shows no
		// rows.
		return showEmpty && emptyView != null && items.isEmpty();
	}

	@Override
	public int getItemCount() {
		// For example, with showEmpty true, emptyView set and items empty, the count is 1. With
		// three items, the count is 3.
		return isEmptyShown() ? 1 : items.size();
	}

	@Override
	public int getItemViewType(int position) {
		return isEmptyShown() ? 0 : 1;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// The empty row has no data to bind and gets no click listener.
		if (isEmptyShown()) {
			return;
		}
		bindItem(holder, position);
		if (onItemClickListener != null) {
			// The lambda captures position at bind time, so a click reports the position the row
			// had when it was last bound.
			holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position, items.get(position)));
		}
	}

	protected abstract void bindItem(RecyclerView.ViewHolder holder, int position);

	public interface OnItemClickListener<T> {

		void onItemClick(View view, int position, T data);
	}
}
