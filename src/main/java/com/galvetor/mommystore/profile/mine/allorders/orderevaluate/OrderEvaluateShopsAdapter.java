/*
 * Shows each item of one store, with its star rating, comment box and character counter. In edit
 * mode the rating listener and the text watcher write back into the item bean, and the merchant
 * adapter later reads that bean when submitting. showLevelState also supplies the merchant rows
 * with their status text.
 */
package com.galvetor.mommystore.profile.mine.allorders.orderevaluate;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RatingBar;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseRecyclerAdapter;
import com.galvetor.mommystore.base.BaseRecyclerHolder;
import com.galvetor.mommystore.responsebean.OrderEvaluateResponse;

import java.util.List;

public class OrderEvaluateShopsAdapter extends BaseRecyclerAdapter<OrderEvaluateResponse.ListBeanX.ListBean> {
	//是否是查看评论，true,查看;false,作出评论
	private boolean isEvaluate;

	//评论子项的评论描述语
	private static String[] levelMessage = new String[]{
			"很不满意", "不太满意", "一般", "比较满意", "非常满意",
	};

	public OrderEvaluateShopsAdapter(Context context, List<OrderEvaluateResponse.ListBeanX.ListBean> list, int itemLayoutId) {
		super(context, list, itemLayoutId);
	}

	public void setEvaluate(boolean isPing) {
		this.isEvaluate = isPing;
	}


	@Override
	public void convert(BaseRecyclerHolder holder, OrderEvaluateResponse.ListBeanX.ListBean item, int position, boolean isScrolling) {
		holder.setImageByUrl(R.id.iv_merchantPhoto, item.getGoodsHead());
		holder.setText(R.id.tv_merchant_name, item.getGoodsName());
		RatingBar rb_rate = (RatingBar) holder.getView(R.id.rb_shopRate);
		// The old listener is removed before setRating so that a recycled row cannot change the
		// level of the item that was bound to it before.
		rb_rate.setOnRatingBarChangeListener(null);
		rb_rate.setRating(item.getLevel() / 2);
		EditText evaluateContent = (EditText) holder.getView(R.id.et_pingjia);
		// The watcher is stored in the view's tag so that the next bind of this recycled EditText
		// can remove it. Otherwise the watchers pile up and typing would write into several items.
		Object oldWatcher = evaluateContent.getTag(R.id.et_pingjia);
		if (oldWatcher instanceof TextWatcher) {
			evaluateContent.removeTextChangedListener((TextWatcher) oldWatcher);
		}
		//如果是查看评论，将评论设置不可点击
		if (isEvaluate) {
			rb_rate.setIsIndicator(true);
			evaluateContent.setEnabled(false);
			evaluateContent.setText(item.getComment());
			// The counter shows the stored comment length over the 140-character cap, for example
			// 12/140字.
			holder.setText(R.id.tv_characterLimit, item.getComment().length() + "/140字");
		} else {
			evaluateContent.setText(item.getComment());
			holder.setText(R.id.tv_characterLimit, evaluateContent.length() + "/140字");
			rb_rate.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
				@Override
				public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
					// The cast applies first, so 4.5 stars gives level 8, and the status text then
					// reads index 3.
					int level = (int) rating * 2;
					holder.setText(R.id.tv_shopStatus, showLevelState(level));
					item.setLevel(level);
				}
			});
			//监听用户的评价文字个数
			TextWatcher watcher = new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {

				}

				@Override
				public void afterTextChanged(Editable s) {
					int length = s.toString().length();
					// Text longer than 140 characters is not stored, so the bean keeps the last
					// value that fit and the counter stays where it was.
					if (length <= 140) {
						item.setComment(s.toString());
						holder.setText(R.id.tv_characterLimit, length + "/140字");
					}
				}
			};
			evaluateContent.addTextChangedListener(watcher);
			evaluateContent.setTag(R.id.et_pingjia, watcher);
		}
		// The status text is set from the stored level on every bind, so it still matches the
		// stars after the row is recycled.
		holder.setText(R.id.tv_shopStatus, showLevelState(item.getLevel()));
	}

	//通过商品评分，返回评语
	public String showLevelState(int level) {
		// Expects an even level from 2 to 10: 2 gives index 0, 10 gives index 4; lower levels give index 0.
		return levelMessage[Math.max(level / 2 - 1, 0)];
	}


}
