/*
 * Lists one row per store in the order, each holding a star rating and a nested item adapter.
 * Edits from either level are written straight into the response beans. commitEvaluate later reads
 * those beans on a background thread, turns them into MerchantBean objects, and hands the JSON, or
 * null when validation fails, to the OptionListener on the UI thread.
 */
package com.galvetor.mommystore.profile.mine.allorders.orderevaluate;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RatingBar;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseRecyclerAdapter;
import com.galvetor.mommystore.base.BaseRecyclerHolder;
import com.galvetor.mommystore.interfaceutils.RxAsyncTask;
import com.galvetor.mommystore.responsebean.OrderEvaluateResponse;
import com.galvetor.mommystore.utils.GsonUtil;
import com.galvetor.mommystore.utils.RxJavaUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderEvaluateMerchantAdapter extends BaseRecyclerAdapter<OrderEvaluateResponse.ListBeanX> {
	//是否是查看评论，true,查看;false,作出评论
	private boolean isEvaluate;
	private OptionListener listener;

	public interface OptionListener {
		void getCommitData(String msg);
	}


	public OrderEvaluateMerchantAdapter(Context context, List<OrderEvaluateResponse.ListBeanX> list, int itemLayoutId) {
		super(context, list, itemLayoutId);
	}

	//设置是否是查看评论
	public void setEvaluate(boolean isPing) {
		this.isEvaluate = isPing;
	}

	//确认评分，将评分数据整理后交给监听者提交
	public void commitEvaluate(){
		// The empty string is only the task's input and is not used in the work.
		RxJavaUtils.executeAsyncTask(new RxAsyncTask<String,List<MerchantBean>>("") {
			@Override
			public ArrayList<MerchantBean> doInIOThread(String s) {
				ArrayList<MerchantBean> arr = new ArrayList<>();
				for (int i = 0; i < list.size(); i++) {
					OrderEvaluateResponse.ListBeanX merchant = list.get(i);
					arr.add(new MerchantBean(merchant.getGoodsStoreId() + "", merchant.getLevel()));
					for (int j = 0; j < merchant.getList().size(); j++) {
						OrderEvaluateResponse.ListBeanX.ListBean shop = merchant.getList().get(j);
						//评价字数少于8个时不提交
						if (shop.getComment().length() < 8)
							return null;
						// arr.get(i) is the MerchantBean added for this same store just above,
						// because exactly one bean is added per store index.
						arr.get(i).getShopArr().add(new MerchantBean.ShopBean(shop.getGoodsId() + "", shop.getComment(), shop.getLevel()));
					}
				}
				return arr;
			}

			@Override
			public void doInUIThread(List<MerchantBean> arr) {
				if(listener!=null){
					String str = arr == null ? null : GsonUtil.GsonString(arr);
					listener.getCommitData(str);
				}
			}
		});

	}


	@Override
	public void convert(BaseRecyclerHolder holder, OrderEvaluateResponse.ListBeanX item, int position, boolean isScrolling) {
		holder.setImageByUrl(R.id.iv_merchantPhoto, item.getGoodsStoreHead());
		holder.setText(R.id.tv_merchant_name, item.getGoodsStoreName());
		RatingBar rb_rate = (RatingBar) holder.getView(R.id.rc_rate);
		// The listener is cleared before setRating so that a recycled row's old listener does not
		// write this item's rating into another item.
		rb_rate.setOnRatingBarChangeListener(null);
		// Levels run on a 10-point scale, and integer division gives the stars, so level 10 shows
		// 5 stars and level 7 shows 3.
		rb_rate.setRating(item.getLevel() / 2);
		RecyclerView rvShops = (RecyclerView) holder.getView(R.id.rv_shops);
		rvShops.setLayoutManager(new LinearLayoutManager(context));
		// A new item adapter is built on each bind, sharing the same view-or-edit flag and the
		// item beans of this store.
		OrderEvaluateShopsAdapter shopAdapter = new OrderEvaluateShopsAdapter(context, item.getList(), R.layout.item_order_evaluate_shops);
		shopAdapter.setEvaluate(isEvaluate);
		rvShops.setAdapter(shopAdapter);
		//如果是查看评论，将评论设置不可点击
		if (isEvaluate) {
			rb_rate.setIsIndicator(true);
		} else {
			rb_rate.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
				@Override
				public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
					// The cast applies before the multiply, so 3.5 stars becomes 3 and gives level
					// 6.
					int level = (int) rating * 2;
					holder.setText(R.id.tv_status, shopAdapter.showLevelState(level));
					item.setLevel(level);
				}
			});
		}
		holder.setText(R.id.tv_status, shopAdapter.showLevelState(item.getLevel()));
	}


	public void setOptionListener(OptionListener listener) {
		this.listener = listener;
	}

	//将用户评分数据转换成服务器需要的数据
	private static class MerchantBean {
		private String goodsStoreId;
		/**
		 * Gson writes the field names as JSON keys, so goodsStoreId, type, level and
		 * evaluationGoods are the names the server receives, and type is always 2.
		 */
		private int type = 2;
		private int level;
		private List<ShopBean> evaluationGoods = new ArrayList<>();

		private static class ShopBean {
			private String goodsId;
			private String comment;
			private int level;
			private int type = 2;

			public ShopBean(String goodsId, String comment, int level) {
				this.goodsId = goodsId;
				this.comment = comment;
				this.level = level;
			}
		}

		public MerchantBean(String goodsStoreId, int level) {
			this.goodsStoreId = goodsStoreId;
			this.level = level;
		}

		public List<ShopBean> getShopArr() {
			return evaluationGoods;
		}
	}
}
