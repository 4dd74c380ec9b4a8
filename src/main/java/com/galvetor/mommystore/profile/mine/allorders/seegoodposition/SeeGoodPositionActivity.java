/*
 * Shows the courier tracking history for one order. startAction puts the order id into the intent,
 * and initData reads it back and asks the presenter to fetch the list. The presenter then calls
 * getExpressListSuccess with the parsed bean. That callback fills the courier-name and waybill
 * header and gives the entry list to LookgisticsAdapter, which draws each entry as a timeline row.
 * onDestroy empties that list through the adapter.
 */
package com.galvetor.mommystore.profile.mine.allorders.seegoodposition;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;

import java.util.List;

/**
 * @说明:查看货物物流
 */
public class SeeGoodPositionActivity extends BaseActivity<SeeGoodPositionPresenter> implements SeeGoodPositionContract.View {

    @BindView(R.id.list)
    ListView list;       //listView
    @BindView(R.id.look_ip)
    TextView lookIp;
    @BindView(R.id.look_nub)
    TextView lookNub;
    /**
     * Intent extra key shared by startAction and initData; both must use it for the order id to
     * arrive.
     */
    private static final String ORDER_NUM = "orderNum";
    private LookgisticsAdapter adapter;
    /**
     * The id passed here is what initData later hands to the presenter as siteUserBuyId.
     */
    public static void startAction(Context mContext, String siteUserBuyId) {
        Intent intent = new Intent(mContext, SeeGoodPositionActivity.class);
        intent.putExtra(ORDER_NUM, siteUserBuyId);
        mContext.startActivity(intent);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_see_good_position;
    }

    @Override
    protected void initData() {
        showTitle("查看物流");
        // getStringExtra gives null if the activity was started without this extra. The value is
        // forwarded unchanged.
        String orderNumber = getIntent().getStringExtra(ORDER_NUM);
        mPresenter.getExpressList(orderNumber);
        // Only the courier-name header is drawn with fake bold; the waybill line keeps normal
        // weight.
        lookIp.getPaint().setFakeBoldText(true);
    }

    @Override
    protected SeeGoodPositionPresenter initPresenter() {
        return new SeeGoodPositionPresenter(this);
    }

    @Override
    public void getExpressListSuccess(PositionBean data) {
        // A null bean is treated as "no waybill entered": a toast is shown and the screen closes
        // before any header or list is touched.
        if (data == null) {
            showToast("商家未填写运单号");
            finish();
            return;
        }
        lookIp.setText(data.getExpressName());
        lookNub.setText("运单号："+data.getExpressNumber());
        // The adapter keeps a reference to the list returned by getList and reads it on every
        // getCount and getView call.
        adapter = new LookgisticsAdapter(data.getList(),this);
        list.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // adapter stays null when the fetch never reached the list-building step, hence the check.
        if (adapter != null) {
            adapter.onDestory();
        }
        super.onDestroy();
    }


    /**
     * An inner, non-static class, so getView can call the activity's getResources for row colours.
     * Position 0 is styled as the highlighted entry, and the last position ends the timeline.
     */
    public class LookgisticsAdapter extends BaseAdapter {
        public Context context;
        public List<PositionBean.ListBean> list;
        /**
         * Holds the holder of the row most recently bound. It is reassigned on every getView call,
         * so it is meaningful only within that call.
         */
        LookgisticsAdapter.ViewHolder viewHolder = null;

        public LookgisticsAdapter(List<PositionBean.ListBean> list, Context context) {
            this.context = context;
            this.list = list;

        }

        /**
         * Clears the entry list in place and skips a null list. It is called from the activity's
         * onDestroy.
         */
        public void onDestory() {
            if (list != null) {
                list.clear();
            }
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated once and its holder is stored as the tag. A recycled row
            // reuses the tagged holder, so the view lookups happen once per row view.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_lookgistics, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Text is set on every call because a recycled row still shows its previous entry.
            viewHolder.time.setText(list.get(position).getExpressTime());
            viewHolder.text.setText(list.get(position).getContent());
            // Only the last row shows view and hides view2. For example, with 3 entries, positions
            // 0 and 1 show view2 and position 2 shows view.
            if (list.size()-1 == position) {
                viewHolder.view.setVisibility(View.VISIBLE);
                viewHolder.view2.setVisibility(View.GONE);
            }else{
                viewHolder.view.setVisibility(View.GONE);
                viewHolder.view2.setVisibility(View.VISIBLE);
            }
            // Both branches set the icon and both colours, because a recycled row may still carry
            // the other style. Position 0 gets the layout's own icon and colour_27A35A; every
            // other row gets lookgistics_flase and colour_999999.
            if (position == 0) {
                // defaultImage is the drawable the item layout was inflated with, so the first row
                // gets back the original icon even on a recycled view.
                viewHolder.image.setImageDrawable(viewHolder.defaultImage);
                viewHolder.text.setTextColor(getResources().getColor(R.color.color_27A35A));
                viewHolder.time.setTextColor(getResources().getColor(R.color.color_27A35A));
            } else {
                viewHolder.image.setImageResource(R.mipmap.lookgistics_flase);
                viewHolder.text.setTextColor(getResources().getColor(R.color.color_999999));
                viewHolder.time.setTextColor(getResources().getColor(R.color.color_999999));
            }
            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.image)
            ImageView image;
            @BindView(R.id.text)
            TextView text;
            @BindView(R.id.time)
            TextView time;
            @BindView(R.id.view)
            View view;
            @BindView(R.id.view2)
            View view2;
            Drawable defaultImage;


            ViewHolder(View itemView) {
                ButterKnife.bind(this, itemView);
                // Captured right after binding, before getView ever swaps the image, so it keeps
                // the layout's original drawable. Each holder captures its own drawable from its
                // own inflation.
                defaultImage = image.getDrawable();
            }

        }
    }
}
