/*
 * Shows one store's page. The page has a header filled by getcommitdly and a two-pane goods
 * browser that getlistbystoreshopview builds from the label list response: categories on the left,
 * and goods grouped under sticky category headers on the right. Quantity taps on the right list
 * (mCallback) or inside the cart dialog (plummetshopCallback) change a goods' num, its category's
 * badge and the cartLines entries, then recompute the total price and unit count shown in the
 * bottom bar. Both lists share one TouchDelegate that moves mLists' top margin between 50 and 620
 * and sets ListParentOnTouchListener.SCROLL_ENABLE. Checkout logs in again with stored
 * credentials, packs cartLines into one merchant bean and opens OfflineCommitOrderActivity.
 */
package com.galvetor.mommystore.profile.home.plummet;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.net.http.suncriberutls.OrdinarySubscriber2;
import com.galvetor.mommystore.profile.home.contract.PlummetshopContract;
import com.galvetor.mommystore.profile.home.presenter.PlummetshopPresenter;
import com.galvetor.mommystore.profile.mine.certification.CertificationActivity;
import com.galvetor.mommystore.profile.shoppingtrolley.offlinecommitorder.OfflineCommitOrderActivity;
import com.galvetor.mommystore.responsebean.Favoriteresponse;
import com.galvetor.mommystore.responsebean.Monopolysresponse;
import com.galvetor.mommystore.responsebean.Plummetshopnumberresponse;
import com.galvetor.mommystore.responsebean.Plummetshopresponse;
import com.galvetor.mommystore.responsebean.ShopCardBeanResponse;
import com.galvetor.mommystore.utils.PicassoUtils;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;
import com.galvetor.mommystore.utils.ToastUtils;
import com.galvetor.mommystore.utils.TransferUtils;
import com.galvetor.mommystore.utils.UIHelper;
import com.galvetor.mommystore.view.MyPopWindow;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Store page with a category list on the left and a sticky-header goods list on the right.
 * Quantity taps build the cart in cartLines, and the bottom bar offers checkout. mLists can be
 * dragged vertically between two top margins.
 */
public class PlummetshopActivity extends BaseActivity<PlummetshopPresenter> implements PlummetshopContract.View {
    /**
     * Category pane. Tapping a row scrolls the goods pane to that category, and scrolling the
     * goods pane moves the highlight back here.
     */
    @BindView(R.id.left_list)
    ListView leftList;
    /**
     * Goods pane with sticky headers. The header id of a row, from RightAdapter.getHeaderId, is
     * matched against category ids in getLeftPosition to keep the left highlight in step.
     */
    @BindView(R.id.right_list)
    StickyListHeadersListView mRightListView;
    /**
     * Holds both panes. Its top margin is the value the drag gesture changes, and initData casts
     * its params to FrameLayout.LayoutParams, so the layout must place it inside a FrameLayout.
     */
    @BindView(R.id.lists)
    LinearLayout mLists;
    /**
     * Opens the cart dialog. Its image switches to the open state on click and back when the
     * dialog's view callback or the clear-all callback fires.
     */
    @BindView(R.id.plummet_shop_button)
    ImageView plummetShopButton;
    @BindView(R.id.recycler_view)
    RelativeLayout recyclerView;
    /**
     * Shows the cart total, written as a currency sign followed by the value formatted with
     * "#.00".
     */
    @BindView(R.id.money_nub)
    TextView moneyNub;
    /**
     * Checkout button. With an empty cart it only shows a toast.
     */
    @BindView(R.id.go_pay)
    TextView goPay;
    /**
     * Back arrow. It finishes with the same RESULT_OK extras as the back key.
     */
    @BindView(R.id.return_finsh)
    ImageView returnFinsh;
    /**
     * Raw category list as returned by the last goods response.
     */
    List<Plummetshopresponse.ListLabelBean> mmmModelList = new ArrayList<>();
    /**
     * Left-pane rows, one per response label. Each row's id is the label's index as a string,
     * which is the same number stored as clabelId on its goods. Its badge counts the units
     * selected in that category.
     */
    List<Plummetshopnumberresponse.ListLabelBean> mModelList;

    List<Plummetshopnumberresponse.ListLabelBean> mModelListshop;


    List<LocalCartLine> cartLinesData = new ArrayList<>();
    /**
     * Flat list of every goods item across all categories, in response order. An index into this
     * list is what a cart line stores as goodsRow, and num holds the selected quantity.
     */
    List<Plummetshopnumberresponse.ListLabelBean.ListBean> mSubModelList;
    /**
     * Cart contents. Each line keeps its category row and goods row as strings so the dialog
     * callback can find both pane rows again. The dialog receives this same list object, so both
     * sides see the same entries.
     */
    List<LocalCartLine> cartLines = new ArrayList<>();
    RightAdapter mRightAdapter;
    LeftAdapter mLeftAdapter;
    /**
     * Read once in initData. The touch delegate then edits its margins in place and reapplies it
     * to mLists.
     */
    FrameLayout.LayoutParams mListsParams;
    /**
     * Runs when ListParentOnTouchListener reports a finished drag. An upward drag subtracts the
     * distance from the top margin and a downward drag adds it, so the panel moves with the
     * finger, clamped to the range 50–620.
     */
    TouchDelegate mDelegate = new TouchDelegate() {
        @Override
        void onTouchDone(View v, TouchOrientation orientation, float distance) {
            if (orientation == TouchOrientation.DOWN_2_UP) {
                // Both sides go through the same Tools.px2dip conversion, so this compares the
                // current top margin with 50 in one unit.
                int nowMargin = Tools.px2dip(PlummetshopActivity.this, mListsParams.topMargin);
                int toMargin = Tools.px2dip(PlummetshopActivity.this, 50);
                float toMarginDecimal = 50f;
                float configTopMarginDecimal = 620f;
                //只处理上滑动
                if (nowMargin <= toMargin) {
                    // The panel is already at the upper stop, so list scrolling is turned back on
                    // and the margin is left alone.
                    ListParentOnTouchListener.SCROLL_ENABLE = true;
                    return;
                } else {
                    // The panel still has room to rise, so the flag is cleared before the margin
                    // moves.
                    ListParentOnTouchListener.SCROLL_ENABLE = false;
                }
                // The value is clamped at the upper stop. For example, a top margin of 300 and a
                // drag of 400 give -100, which becomes 50.
                float slide = mListsParams.topMargin - distance;
                if (slide < toMarginDecimal) {
                    slide = toMarginDecimal;
                }
                // Only the top margin changes. The float is truncated to int, so 120.7 becomes
                // 120.
                mListsParams.setMargins(mListsParams.leftMargin, (int) slide, mListsParams.rightMargin, mListsParams.bottomMargin);
                mLists.requestLayout();
                mLists.setLayoutParams(mListsParams);

                float slideU = slide / configTopMarginDecimal;
            } else if (orientation == TouchOrientation.UP_2_DOWN) {
                //只处理下滑动
                int nowMargin = Tools.px2dip(PlummetshopActivity.this, mListsParams.topMargin);
                // Lower stop, at the same 620 used for the clamp and the alpha ratio below.
                int configTopMargin = Tools.px2dip(PlummetshopActivity.this, 620);
                float configTopMarginDecimal = 620f;
                // This is an exact equality test. Only a margin sitting exactly on the lower stop
                // re-enables list scrolling and ends the drag here.
                if (nowMargin == configTopMargin) {
                    ListParentOnTouchListener.SCROLL_ENABLE = true;
                    // At the lower stop the title is fully opaque.
                    titileName.setAlpha(1);
                    return;
                } else {
                    ListParentOnTouchListener.SCROLL_ENABLE = false;
                }

                // The value is clamped at the lower stop. For example, a margin of 500 plus a drag
                // of 200 gives 700, which becomes 620.
                float slide = mListsParams.topMargin + distance;
                if (slide > configTopMarginDecimal) {
                    slide = configTopMarginDecimal;
                }
                mListsParams.setMargins(mListsParams.leftMargin, (int) slide, mListsParams.rightMargin, mListsParams.bottomMargin);
                mLists.requestLayout();
                mLists.setLayoutParams(mListsParams);

                float slideU = slide / configTopMarginDecimal;
                // The title fades as the panel rises. A slide of 310 gives alpha 0.5, a slide of
                // 620 gives 1, and the upper stop of 50 gives about 0.08.
                titileName.setAlpha(slideU);


            }
        }
    };

    /**
     * Receives taps from RightAdapter rows. Here position indexes mSubModelList, and each tap
     * changes that goods' quantity by exactly one.
     */
    RightAdapterCallback mCallback = new RightAdapterCallback() {
        @Override
        void onClickNumButton(int position, boolean isAdd) {
            // The ±1 is applied with no bound in this method, so the result relies on how the
            // adapter offers the minus button.
            mSubModelList.get(position).setNum(mSubModelList.get(position).getNum() + (isAdd ? 1 : -1));
            mRightAdapter.update(position, mSubModelList.get(position));

            // clabelId holds the category's index, which matches the left row ids set in
            // getlistbystoreshopview.
            int lposition = getLeftPosition((long) mSubModelList.get(position).getClabelId());
            // The badge follows the same ±1, so it stays equal to the sum of nums for that
            // category's goods.
            mModelList.get(lposition).setBadge(mModelList.get(lposition).getBadge() + (isAdd ? 1 : -1));
            mLeftAdapter.update(lposition, mModelList.get(lposition));


            // Each tap appends a new line holding the goods' current quantity instead of editing
            // an existing line. The nested loop below then removes earlier lines whose goodsRow
            // matches a later one.
            LocalCartLine cartLine = new LocalCartLine();
            // Rows are stored as strings and read back with Integer.parseInt in
            // plummetshopCallback.
            cartLine.setCategoryRow("" + lposition);
            cartLine.setGoodsRow("" + position);
            // The price arrives as a string. A value Double.parseDouble cannot read throws
            // NumberFormatException here.
            cartLine.setPrice(Double.parseDouble(mSubModelList.get(position).getGoodsPrice()));
            cartLine.setGoodsName(mSubModelList.get(position).getGoodsName());
            cartLine.setQuantity(mSubModelList.get(position).getNum());
            cartLine.setDetail(mSubModelList.get(position).getGoodsDescription());
            cartLine.setGoodsid(mSubModelList.get(position).getGoodsId());
            cartLine.setUrl(mSubModelList.get(position).getGoodsPictureUrl());
            cartLines.add(cartLine);

            //去重
            for (int i = 0; i < cartLines.size() - 1; i++) {
                for (int r = cartLines.size() - 1; r > i; r--) {
                    if (cartLines.get(r).getGoodsRow().equals(cartLines.get(i).getGoodsRow())) {
                        cartLines.remove(i);
                    }
                }
            }
            //数量是0就移除
            for (int s = 0; s < cartLines.size(); s++) {
                if (cartLines.get(s).getQuantity() == 0) {
                    cartLines.remove(cartLines.get(s));
                }
            }
            // The total is the sum of quantity times price. For example, 2 × 12.5 + 1 × 3 gives
            // 28.0, shown as "28.00".
            double ps = 0;
            for (int s = 0; s < cartLines.size(); s++) {
                ps = ps + cartLines.get(s).getQuantity() * (cartLines.get(s).getPrice());
            }
            // With "#.00" the integer part is optional, so 0.5 prints as ".50" and 0 prints as
            // ".00".
            DecimalFormat df = new DecimalFormat("#.00");
            moneyNub.setText("¥" + df.format(ps));

            // Total units across all lines, shown in the badge.
            long sss = 0;
            for (int s = 0; s < cartLines.size(); s++) {
                sss = sss + cartLines.get(s).getQuantity();
            }
            if (sss > 0) {
                mineMsgNumber.setVisibility(View.VISIBLE);
                // Above 99 units, for example 120, the badge text is shrunk to 6 in the default
                // unit. Otherwise the pixel size captured in initData is restored.
                if (sss > 99) {

                    mineMsgNumber.setText(sss + "");
                    mineMsgNumber.setTextSize(6);
                } else {
                    mineMsgNumber.setText(sss + "");
                    mineMsgNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, badgeTextSize);
                }
            } else {
                mineMsgNumber.setVisibility(View.GONE);
            }

        }

        // Opens the goods detail page for the tapped goods, passing "1" as the type argument.
        @Override
        void onClickButton(int pos) {
            long headerId = mRightAdapter.getHeaderId(pos);
            UIHelper.showmonoplydetailedstoretype(PlummetshopActivity.this, mSubModelList.get(pos).getGoodsId(), "1");
        }
    };

    /**
     * Quantity taps made inside the cart dialog. Here position indexes cartLines, and the entry's id
     * and id2 lead back to the left and right rows, so all three lists move together.
     */
    PlummetshopCallback plummetshopCallback = new PlummetshopCallback() {
        @Override
        void onClickNumButton(int position, boolean isAdd) {
            // Here position indexes cartLines, not mSubModelList.
            cartLines.get(position).setQuantity(cartLines.get(position).getQuantity() + (isAdd ? 1 : -1));

            // goodsRow is parsed back to an index in mSubModelList, so the goods pane shows the
            // same quantity as the dialog.
            mSubModelList.get(Integer.parseInt(cartLines.get(position).getGoodsRow())).setNum(mSubModelList.get(Integer.parseInt(cartLines.get(position).getGoodsRow())).getNum() + (isAdd ? 1 : -1));
            mRightAdapter.update(Integer.parseInt(cartLines.get(position).getGoodsRow()), mSubModelList.get(Integer.parseInt(cartLines.get(position).getGoodsRow())));
            mRightAdapter.notifyDataSetChanged();

            // categoryRow gives the left row whose badge moves by the same step.
            mModelList.get(Integer.parseInt(cartLines.get(position).getCategoryRow())).setBadge(mModelList.get(Integer.parseInt(cartLines.get(position).getCategoryRow())).getBadge() + (isAdd ? 1 : -1));
            mLeftAdapter.update(Integer.parseInt(cartLines.get(position).getCategoryRow()), mModelList.get(Integer.parseInt(cartLines.get(position).getCategoryRow())));
            mLeftAdapter.notifyDataSetChanged();

            // These totals are summed before a zero-quantity line is removed, but such a line adds
            // nothing to either sum.
            long sss = 0;
            double ps = 0;
            for (int s = 0; s < cartLines.size(); s++) {
                sss = sss + cartLines.get(s).getQuantity();
                ps = ps + (cartLines.get(s).getQuantity() * cartLines.get(s).getPrice());

            }
            DecimalFormat df = new DecimalFormat("#.00");
            moneyNub.setText("¥" + df.format(ps));


            if (sss > 0) {
                mineMsgNumber.setVisibility(View.VISIBLE);
                if (sss > 99) {
                    mineMsgNumber.setText(sss + "");
                    mineMsgNumber.setTextSize(6);
                } else {
                    mineMsgNumber.setText(sss + "");
                    mineMsgNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, badgeTextSize);
                }
            } else {
                mineMsgNumber.setVisibility(View.GONE);
            }
            // Only a decrement can bring a line to zero. That line is removed after the totals
            // above are already shown.
            if (!isAdd) {
                if (cartLines.get(position).getQuantity() == 0) {
                    cartLines.remove(cartLines.get(position));

                    // Once the last line is gone, every num and badge is reset to 0 and both
                    // adapters are rebuilt from the same lists. mCallback is passed again so
                    // right-pane taps keep working.
                    if (cartLines.size() == 0) {
                        cartLines.clear();
                        // The dialog's list is refreshed here because the return below skips the
                        // refresh at the end of the method.
                        Dialogutilshop.adapter.notifyDataSetChanged();
                        for (int s = 0; s < mSubModelList.size(); s++) {
                            mSubModelList.get(s).setNum(0);
                        }
                        for (int r = 0; r < mModelList.size(); r++) {
                            mModelList.get(r).setBadge(0);
                        }

                        mLeftAdapter = new LeftAdapter(PlummetshopActivity.this, mModelList);
                        leftList.setAdapter(mLeftAdapter);

                        mRightAdapter = new RightAdapter(PlummetshopActivity.this, mSubModelList, mCallback);
                        mRightListView.setAdapter(mRightAdapter);
                        // cartLines is empty at this point, so s1 and ps1 stay 0: the bar shows
                        // the ".00" format and the badge is hidden.
                        long s1 = 0;
                        double ps1 = 0;
                        for (int s = 0; s < cartLines.size(); s++) {
                            s1 = s1 + cartLines.get(s).getQuantity();
                            ps1 = ps1 + (cartLines.get(s).getQuantity() * cartLines.get(s).getPrice());

                        }

                        DecimalFormat df1 = new DecimalFormat("#.00");
                        moneyNub.setText("¥" + df1.format(ps1));
                        if (s1 > 0) {
                            mineMsgNumber.setVisibility(View.VISIBLE);
                            if (s1 > 99) {
                                mineMsgNumber.setText(s1 + "");
                                mineMsgNumber.setTextSize(6);
                            } else {
                                mineMsgNumber.setText(s1 + "");
                            }
                        } else {
                            mineMsgNumber.setVisibility(View.GONE);
                        }
                        return;
                    }
                }
            }
            // Redraws the dialog list through the adapter kept on Dialogutilshop.
            Dialogutilshop.adapter.notifyDataSetChanged();
        }
    };


    @Override
    protected int setContentView() {
        return R.layout.activity_plummetshop;
    }

    @Override
    protected void initData() {
        mListsParams = (FrameLayout.LayoutParams) mLists.getLayoutParams();
        // getTextSize returns pixels, which is why the callbacks restore it with COMPLEX_UNIT_PX
        // after shrinking it.
        badgeTextSize = mineMsgNumber.getTextSize();
        // Returns the "proid" extra under "fishs" and the flag "ok" under "fishsok" with
        // RESULT_OK, the same as the back key does.
        returnFinsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent();
                intent1.putExtra("fishs", getIntent().getStringExtra("proid"));
                intent1.putExtra("fishsok", "ok");
                setResult(RESULT_OK, intent1);
                finish();
            }
        });

        // The two responses arrive in getcommitdly (header) and getlistbystoreshopview (goods
        // panes).
        mPresenter.getcommitdly(getIntent().getStringExtra("id"));
        mPresenter.getlistbystoreshoppresenter(getIntent().getStringExtra("id"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // TextUtils.isEmpty runs first so that a missing extra is not dereferenced by equals.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type")) && getIntent().getStringExtra("type").equals("10000")) {
            mPresenter.getcommitdly(getIntent().getStringExtra("storeid"));
            mPresenter.getlistbystoreshoppresenter(getIntent().getStringExtra("storeid"));
            mineMsgNumber.setVisibility(View.GONE);
            moneyNub.setText("¥0");
            cartLines.clear();
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type")) && getIntent().getStringExtra("type").equals("10000")) {
            mPresenter.getlistbystoreshoppresenter(getIntent().getStringExtra("storeid"));
            mPresenter.getcommitdly(getIntent().getStringExtra("storeid"));
            mineMsgNumber.setVisibility(View.GONE);
            moneyNub.setText("¥0");
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            Intent intent1 = new Intent();
            intent1.putExtra("fishs", getIntent().getStringExtra("proid"));
            intent1.putExtra("fishsok", "ok");
            setResult(RESULT_OK, intent1);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Badge holding the total unit count in the cart. It is hidden whenever that count is zero.
     */
    @BindView(R.id.mine_msg_number)
    TextView mineMsgNumber;
    /**
     * Shows the count held in number, which starts from getRecommendNumber and moves with
     * favourite changes.
     */
    @BindView(R.id.add_see_number)
    TextView addSeeNumber;
    @BindView(R.id.monoply_im)
    ImageView monoplyIm;
    @BindView(R.id.monoply_shop_name)
    TextView monoplyShopName;
    @BindView(R.id.monoply_name)
    TextView monoplyName;
    @BindView(R.id.monoply_shopleve)
    ImageView monoplyShopleve;
    @BindView(R.id.monoply_see_number)
    TextView monoplySeeNumber;
    /**
     * Favourite toggle. Its image follows isRecommended: "1" shows the red image and "0" shows the
     * white one.
     */
    @BindView(R.id.white_heart)
    ImageView whiteHeart;
    /**
     * Store description. Each tap switches between fully expanded and two lines with an end
     * ellipsis.
     */
    @BindView(R.id.monoply_intriduce)
    TextView monoplyIntriduce;
    @BindView(R.id.monoply_shop_number)
    TextView monoplyShopNumber;
    @BindView(R.id.monoply_addres)
    TextView monoplyAddres;
    @BindView(R.id.monoply_phone)
    TextView monoplyPhone;
    /**
     * Tapping dials the store phone or shows a toast when there is none. It is also the anchor for
     * the certification popup.
     */
    @BindView(R.id.line_phone)
    LinearLayout linePhone;
    @BindView(R.id.line_goshop)
    LinearLayout lineGoshop;
    @BindView(R.id.plummet_pay)
    ImageView plummetPay;
    /**
     * Opens the store map only when an address is present. Without an address, no listener is set
     * on it.
     */
    @BindView(R.id.line_addes)
    LinearLayout lineAddes;
    @BindView(R.id.search_img)
    ImageView searchImg;
    /**
     * Its alpha is driven by the panel drag in mDelegate.
     */
    @BindView(R.id.titile_name)
    TextView titileName;

    private static String storeid;
    /**
     * Store name from the last getcommitdly. It is static, so it is shared by every instance, and
     * checkout sends it as storeName.
     */
    private static String names;
    /**
     * Set in onCreate and cleared in onDestroy. getInstance returns the most recently created
     * instance that is still alive, or null when there is none.
     */
    private static PlummetshopActivity plummetshopActivity;

    public static PlummetshopActivity getInstance() {
        return plummetshopActivity;
    }

    /**
     * Returns the index of the first goods whose category label equals the tapped category's
     * label. A category with no goods finds no match and returns 0, which jumps the right pane to
     * the top. Because goods are stored category by category, the first match is that category's
     * first row.
     */
    private int getRightPosition(int leftPosition) {
        int position = 0;
        String typename = mModelList.get(leftPosition).getLabelValue();
        for (int i = 0; i < mSubModelList.size(); i++) {
            String tm = mSubModelList.get(i).getClabelValue();
            if (tm.equals(typename)) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Linear search for the left row whose id, parsed as a long, equals headerId. For example,
     * headerId 2 matches the row with id "2". An unmatched id returns 0, the first category.
     */
    private int getLeftPosition(long headerId) {
        int position = 0;
        for (int i = 0; i < mModelList.size(); i++) {
            if (Long.parseLong(mModelList.get(i).getId()) == headerId) {
                position = i;
                break;
            }
        }
        return position;
    }

    @Override
    protected PlummetshopPresenter initPresenter() {
        return new PlummetshopPresenter(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        plummetshopActivity = this;
    }

    @Override
    public void onDestroy() {
        if (plummetshopActivity == this) {
            plummetshopActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public void getlistbystoreshopview(Plummetshopresponse plummetshopresponse) {

        mmmModelList = plummetshopresponse.getListLabel();


        // A fresh list replaces any previous rows, so row indexes already stored in old cart lines
        // refer to the new lists.
        mModelList = new ArrayList<>();

        for (int q = 0; q < plummetshopresponse.getListLabel().size(); q++) {
            Plummetshopnumberresponse.ListLabelBean listLabelBean = new Plummetshopnumberresponse.ListLabelBean();
            listLabelBean.setLabelId(plummetshopresponse.getListLabel().get(q).getLabelId());
            listLabelBean.setLabelValue(plummetshopresponse.getListLabel().get(q).getLabelValue());
            List<Plummetshopnumberresponse.ListLabelBean.ListBean> beanList = new ArrayList<>();
            // The id is the label's position q, which equals the clabelId given to its goods, so
            // getLeftPosition can map goods to categories.
            listLabelBean.setId("" + q);
            if (!TextUtils.isEmpty(plummetshopresponse.getListLabel().get(q).getList().toString()))
                for (int r = 0; r < plummetshopresponse.getListLabel().get(q).getList().size(); r++) {
                    Plummetshopnumberresponse.ListLabelBean.ListBean listBean = new Plummetshopnumberresponse.ListLabelBean.ListBean();
                    listBean.setClabelValue(plummetshopresponse.getListLabel().get(q).getLabelValue());
                    listBean.setClabelId(q);
                    listBean.setGoodsName(plummetshopresponse.getListLabel().get(q).getList().get(r).getGoodsName());
                    listBean.setGoodsPrice(plummetshopresponse.getListLabel().get(q).getList().get(r).getGoodsPrice());
                    listBean.setGoodsPictureUrl(plummetshopresponse.getListLabel().get(q).getList().get(r).getGoodsPictureUrl());
                    listBean.setGoodsOldPrice(plummetshopresponse.getListLabel().get(q).getList().get(r).getGoodsOldPrice());
                    listBean.setGoodsId(plummetshopresponse.getListLabel().get(q).getList().get(r).getGoodsId());
                    listBean.setGoodsGiftDescription(plummetshopresponse.getListLabel().get(q).getList().get(r).getGoodsGiftDescription());
                    listBean.setGoodsDescription(plummetshopresponse.getListLabel().get(q).getList().get(r).getGoodsDescription());
                    listBean.setNum(0);
                    beanList.add(listBean);
                }
            // These per-category goods are separate objects from the ones in mSubModelList.
            // Quantity changes made through mSubModelList never reach them.
            listLabelBean.setList(beanList);
            mModelList.add(listLabelBean);
        }


        mModelListshop = new ArrayList<>();

        // Second pass that builds the flat goods list with the same fields. Categories stay in
        // order and each category's goods stay contiguous.
        mSubModelList = new ArrayList<>();

        for (int q = 0; q < plummetshopresponse.getListLabel().size(); q++) {
            if (!TextUtils.isEmpty(plummetshopresponse.getListLabel().get(q).getList().toString()))
                for (int r = 0; r < plummetshopresponse.getListLabel().get(q).getList().size(); r++) {
                    Plummetshopnumberresponse.ListLabelBean.ListBean listBean = new Plummetshopnumberresponse.ListLabelBean.ListBean();
                    listBean.setClabelValue(plummetshopresponse.getListLabel().get(q).getLabelValue());
                    listBean.setClabelId(q);
                    listBean.setGoodsName(plummetshopresponse.getListLabel().get(q).getList().get(r).getGoodsName());
                    listBean.setGoodsPrice(plummetshopresponse.getListLabel().get(q).getList().get(r).getGoodsPrice());
                    listBean.setGoodsPictureUrl(plummetshopresponse.getListLabel().get(q).getList().get(r).getGoodsPictureUrl());
                    listBean.setGoodsOldPrice(plummetshopresponse.getListLabel().get(q).getList().get(r).getGoodsOldPrice());
                    listBean.setGoodsId(plummetshopresponse.getListLabel().get(q).getList().get(r).getGoodsId());
                    listBean.setGoodsGiftDescription(plummetshopresponse.getListLabel().get(q).getList().get(r).getGoodsGiftDescription());
                    listBean.setGoodsDescription(plummetshopresponse.getListLabel().get(q).getList().get(r).getGoodsDescription());
                    listBean.setNum(0);
                    mSubModelList.add(listBean);
                }
        }
        // Adapters are recreated on each response, so the first category highlight and the badges
        // start from the new data.
        mLeftAdapter = new LeftAdapter(this, mModelList);
        leftList.setAdapter(mLeftAdapter);

        mRightAdapter = new RightAdapter(this, mSubModelList, mCallback);
        mRightListView.setAdapter(mRightAdapter);

        // Each pane gets its own listener, but both report to the same delegate, so a drag on
        // either pane moves the panel.
        leftList.setOnTouchListener(new ListParentOnTouchListener(mDelegate));
        mRightListView.setOnTouchListener(new ListParentOnTouchListener(mDelegate));


        leftList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Highlights the tapped category and scrolls the goods pane to its first row.
                mLeftAdapter.updateSelected(i);
                mRightListView.setSelection(getRightPosition(i));//右侧滑动到指定的位置
            }
        });
        mRightListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i2, int i3) {
                try {
                    // Maps the first visible goods row to its header id and highlights the
                    // matching category. Any exception in the lookup is caught and ignored,
                    // leaving the highlight unchanged.
                    long headerId = mRightAdapter.getHeaderId(i);
                    mLeftAdapter.updateSelected(getLeftPosition(headerId));
                } catch (Exception e) {

                }
            }
        });


        plummetShopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the open-state image while the cart dialog is up.
                plummetShopButton.setImageResource(R.mipmap.plummet_true_line);
                // The dialog gets the live cartLines list, so changes made in it act directly on the
                // cart.
                Dialogutilshop.showLinkAndEventChangeDialogplummet(PlummetshopActivity.this, cartLines, plummetshopCallback, new Dialogutilshop.DialogItemListenerplummetshop() {
                    @Override
                    public void onItemClick(int flag, String value) {


                    }

                }, new Dialogutilshop.DialogItemListenerplummetshopview() {
                    @Override
                    public void onItemClickview() {
                        plummetShopButton.setImageResource(R.mipmap.plummet_flase_line);
                    }
                }, new Dialogutilshop.DialogItemListenerplummetshopdetele() {
                    @Override
                    public void onItemClickdetele() {
                        mineMsgNumber.setVisibility(View.GONE);
                        moneyNub.setText("¥0");
                        cartLines.clear();
                        for (int s = 0; s < mSubModelList.size(); s++) {
                            mSubModelList.get(s).setNum(0);
                        }
                        for (int r = 0; r < mModelList.size(); r++) {
                            mModelList.get(r).setBadge(0);
                        }

                        mLeftAdapter = new LeftAdapter(PlummetshopActivity.this, mModelList);
                        leftList.setAdapter(mLeftAdapter);

                        mRightAdapter = new RightAdapter(PlummetshopActivity.this, mSubModelList, mCallback);
                        mRightListView.setAdapter(mRightAdapter);
                        plummetShopButton.setImageResource(R.mipmap.plummet_flase_line);
                    }
                });


            }
        });


        goPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A non-empty cart first shows a confirmation dialog about in-store consumption;
                // checkout proceeds only on confirm.
                if (cartLines.size() > 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(PlummetshopActivity.this);
                    builder.setMessage("此单为线下店内消费,不支持发货配送");
                    builder.setTitle("结算提示");
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A logged-out user goes to the login screen instead of checkout.
                            if (!SharedPreferencesUtil.getInstance(PlummetshopActivity.this).getLoginState()) {
                                UIHelper.showrloginactivity(PlummetshopActivity.this);
                            } else {
                                // Sends a login with the stored mobile and password before
                                // building the order. Any error sends the user to the login
                                // screen.
                                TreeMap<String, String> params = new TreeMap<>();
                                params.put("loginName", "" + SharedPreferencesUtil.getInstance(PlummetshopActivity.this).getUser().getMobile());
                                params.put("loginPassword", "" + SharedPreferencesUtil.getInstance(PlummetshopActivity.this).getLoginPwd());
                                MaYaHttpApiClient.getInstance().aesPost("siteuser/v1/login", params, new OrdinarySubscriber2() {
                                    @Override
                                    public void onError(String errorMsg) {
                                        UIHelper.showrloginactivity(PlummetshopActivity.this);
                                    }

                                    @Override
                                    public void success(String data) {
                                        List<ShopCardBeanResponse.MerchantBean> merchantBeans = new ArrayList<>();
                                        ShopCardBeanResponse.MerchantBean merchantBean = new ShopCardBeanResponse.MerchantBean();
                                        merchantBean.setMerchantCheck(false);
                                        merchantBean.setRemark("");
                                        List<ShopCardBeanResponse.MerchantBean.ShopBean> shopBeanList = new ArrayList<>();
                                        for (int s = 0; s < cartLines.size(); s++) {
                                            ShopCardBeanResponse.MerchantBean.ShopBean shopBean = new ShopCardBeanResponse.MerchantBean.ShopBean();
                                            shopBean.setApplyTime("");
                                            shopBean.setGoodsId(cartLines.get(s).getGoodsid());
                                            shopBean.setGoodsName(cartLines.get(s).getGoodsName());
                                            shopBean.setGoodsNum("" + cartLines.get(s).getQuantity());
                                            // The price is written with double-to-string
                                            // conversion, so 12.5 becomes "12.5" and 3 becomes
                                            // "3.0".
                                            shopBean.setGoodsPrice("" + cartLines.get(s).getPrice());
                                            shopBean.setGoodsUrl(cartLines.get(s).getUrl());
                                            shopBean.setRemark("");
                                            shopBean.setShopCheck(false);
                                            shopBean.setSiteUserBuyCartId("");
                                            shopBean.setSize("");
                                            shopBean.setTotalAmount("");
                                            shopBeanList.add(shopBean);
                                        }
                                        merchantBean.setShopList(shopBeanList);
                                        // Uses the same extra that loaded this store: "storeid"
                                        // for type "10000", otherwise "id".
                                        if (!TextUtils.isEmpty(getIntent().getStringExtra("type")) && getIntent().getStringExtra("type").equals("10000"))
                                            merchantBean.setStoreId(getIntent().getStringExtra("storeid"));
                                        else
                                            merchantBean.setStoreId(getIntent().getStringExtra("id"));
                                        merchantBean.setStoreName(names);
                                        merchantBeans.add(merchantBean);
                                        // The merchant list is placed in the TransferUtils
                                        // singleton before the order screen is started.
                                        TransferUtils.getInstance().put(merchantBeans);
                                        OfflineCommitOrderActivity.start(PlummetshopActivity.this);
                                    }
                                });
                            }
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                } else {
                    ToastUtils.showToast("请选择商品");
                }

            }

        });


    }

    @Override
    public void getcommitdly(Monopolysresponse data) {
        if (!TextUtils.isEmpty(data.toString())) {
            monopolysresponse = data;
            titileName.setText(getResources().getText(R.string.shop_type));
            monoplyShopName.setText(monopolysresponse.getData().getName());
            names = monopolysresponse.getData().getName();
            monoplyIntriduce.setText(monopolysresponse.getData().getDescription());
            monoplyName.setText(monopolysresponse.getData().getTagName());

            // Store levels "1" to "5" each pick their own image. Any other value leaves the
            // current image unchanged.
            if (monopolysresponse.getData().getLevel().equals("1")) {
                monoplyShopleve.setImageResource(R.mipmap.shop_fivepentangle1);
            } else if (monopolysresponse.getData().getLevel().equals("2")) {
                monoplyShopleve.setImageResource(R.mipmap.shop_fivepentangle2);
            } else if (monopolysresponse.getData().getLevel().equals("3")) {
                monoplyShopleve.setImageResource(R.mipmap.shop_fivepentangle3);
            } else if (monopolysresponse.getData().getLevel().equals("4")) {
                monoplyShopleve.setImageResource(R.mipmap.shop_fivepentangle4);
            } else if (monopolysresponse.getData().getLevel().equals("5")) {
                monoplyShopleve.setImageResource(R.mipmap.shop_fivepentangle5);
            }


            if (!TextUtils.isEmpty(monopolysresponse.getData().getPictureUrl())) {
                PicassoUtils.photoLoad(this, monopolysresponse.getData().getPictureUrl(), monoplyIm);
            }


            // A hits value equal to the literal text "null" is shown as 0.
            if (("null").equals(monopolysresponse.getData().getHits())) {
                monoplySeeNumber.setText("0");
            } else {
                monoplySeeNumber.setText(monopolysresponse.getData().getHits());
            }
            // number is the base for the favourite count. A non-numeric recommend number makes
            // Integer.valueOf throw NumberFormatException.
            number = Integer.valueOf(monopolysresponse.getData().getRecommendNumber());

            addSeeNumber.setText(monopolysresponse.getData().getRecommendNumber());
            monoplyShopNumber.setText(monopolysresponse.getData().getGoodsNumber() + "");
            if (TextUtils.isEmpty(monopolysresponse.getData().getAddress())) {
                monoplyAddres.setText("暂无地址");
            } else {
                monoplyAddres.setText(monopolysresponse.getData().getAddress());

                lineAddes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The map opens only when both latitude and longitude are present, and a
                        // toast is shown otherwise. The caller's own position comes from the
                        // "Longitude1", "Latitude1" and "address" extras.
                        if (TextUtils.isEmpty(monopolysresponse.getData().getLatitude())) {
                            ToastUtils.showToast("经纬度不全,暂时无法查看店铺定位");
                        } else if (TextUtils.isEmpty(monopolysresponse.getData().getLongitude())) {
                            ToastUtils.showToast("经纬度不全,暂时无法查看店铺定位");
                        } else {
                            UIHelper.showhomelocationmapstore(PlummetshopActivity.this, "2", monopolysresponse.getData().getName(), monopolysresponse.getData().getAddress(), monopolysresponse.getData().getLongitude(), monopolysresponse.getData().getLatitude(), getIntent().getStringExtra("Longitude1"), getIntent().getStringExtra("Latitude1"), getIntent().getStringExtra("address"));
                        }
                    }
                });
            }

            if (monopolysresponse.getData().getIsRecommended().equals("1")) {
                whiteHeart.setImageResource(R.mipmap.red_herad);
            } else if (monopolysresponse.getData().getIsRecommended().equals("0")) {
                whiteHeart.setImageResource(R.mipmap.white_heart);
            }
            monoplyIntriduce.setOnClickListener(new View.OnClickListener() {
                // Each description listener keeps its own flag, starting true, so the first tap
                // expands the text.
                Boolean flag = true;

                @Override
                public void onClick(View view) {
                    if (flag) {
                        flag = false;
                        monoplyIntriduce.setEllipsize(null); // 展开
                        monoplyIntriduce.setSingleLine(false);
                    } else {
                        flag = true;
                        monoplyIntriduce.setEllipsize(TextUtils.TruncateAt.END); // 收缩
                        monoplyIntriduce.setLines(2);
                    }
                }
            });

            if (TextUtils.isEmpty(monopolysresponse.getData().getServiceTelephone())) {
                monoplyPhone.setText("暂无联系方式");
            } else {
                monoplyPhone.setText(monopolysresponse.getData().getServiceTelephone());
            }


            // The phone text and the phone click are set by separate checks on the same value, so
            // they always agree.
            if (TextUtils.isEmpty(monopolysresponse.getData().getServiceTelephone())) {
                linePhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.showToast("暂无联系方式");
                    }
                });
            } else {
                linePhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Uri uri = Uri.parse("tel:" + monopolysresponse.getData().getServiceTelephone());

                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, uri);

                        startActivity(intent);

                    }
                });

            }
        }

        // Store payment needs a login and a certified account. A logged-in but uncertified user
        // sees a popup whose confirm button opens CertificationActivity.
        plummetPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SharedPreferencesUtil.getInstance(PlummetshopActivity.this).getLoginState()) {
                    UIHelper.showrloginactivity(PlummetshopActivity.this);
                } else if (!SharedPreferencesUtil.getInstance(PlummetshopActivity.this).isCert()) {
                    myPopWindow = new MyPopWindow(PlummetshopActivity.this, linePhone, new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.tv_cancle:
                                    myPopWindow.Close();
                                    break;

                                case R.id.tv_confirm:
                                    myPopWindow.Close();
                                    CertificationActivity.startFor(PlummetshopActivity.this);
                                    break;

                            }
                        }
                    });
                    myPopWindow.showPopwindow("提示", "请到【我的】一【个人资料】去填写个人信息，实名认证后方便您在商城购物使用。", "下次填写", "去填写");
                } else {
                    UIHelper.showshoppaymoney(PlummetshopActivity.this, monopolysresponse.getData().getGoodsStoreId(), monopolysresponse.getData().getName(), monopolysresponse.getData().getPictureUrl());
                }


            }
        });
        searchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens search with the caller's coordinates taken from the intent extras.
                UIHelper.showhomesearch(PlummetshopActivity.this, getIntent().getStringExtra("Longitude1"), getIntent().getStringExtra("Latitude1"));

            }
        });


        whiteHeart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!SharedPreferencesUtil.getInstance(PlummetshopActivity.this).getLoginState()) {
                    UIHelper.showrloginactivity(PlummetshopActivity.this);
                } else {
                    // Fetches the store again to read its current favourite state. The toggle
                    // itself is decided in getcommitdlyagain.
                    mPresenter.getcommitdlyagain(getIntent().getStringExtra("id"));
                }


            }
        });

    }


    @Override
    public void getcommitdlyfavorite(Favoriteresponse favoriteresponse) {
        if (favoriteresponse.getResult_code().equals("200")) {
            whiteHeart.setImageResource(R.mipmap.red_herad);
            number++;
            addSeeNumber.setText(number + "");
            Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();
        } else if (favoriteresponse.getResult_code().equals("416")) {
            UIHelper.showrloginactivity(PlummetshopActivity.this);
        } else {
            ToastUtils.showToast(favoriteresponse.getResult_info());
        }
    }

    @Override
    public void getcommitdlyfavoritecanclr(Favoriteresponse favoriteresponse) {
        if (favoriteresponse.getResult_code().equals("200")) {
            whiteHeart.setImageResource(R.mipmap.white_heart);
            number--;
            addSeeNumber.setText(number + "");
            Toast.makeText(this, "取消收藏", Toast.LENGTH_SHORT).show();
        } else if (favoriteresponse.getResult_code().equals("416")) {
            UIHelper.showrloginactivity(PlummetshopActivity.this);
        } else {
            ToastUtils.showToast(favoriteresponse.getResult_info());
        }
    }

    @Override
    public void getcommitdlyagain(Monopolysresponse data) {
        monopolysresponseagain = data;
        if (monopolysresponseagain.getData().getIsRecommended().equals("0")) {
            mPresenter.getcommitdlyfavorite(getIntent().getStringExtra("id"));
        } else if (monopolysresponseagain.getData().getIsRecommended().equals("1")) {
            mPresenter.getcommitdlyfavoritecanclr(getIntent().getStringExtra("id"));
        }
    }


    /**
     * Header data from the last getcommitdly. Click listeners read it at click time, not when they
     * were set.
     */
    private Monopolysresponse monopolysresponse;
    /**
     * Fresh store data fetched only to decide which way the favourite toggles.
     */
    private Monopolysresponse monopolysresponseagain;
    private MyPopWindow myPopWindow;
    /**
     * Count shown in addSeeNumber. It is set from the header data and moved by ±1 on favourite
     * responses.
     */
    private int number;
    /**
     * Original badge text size in pixels, captured in initData.
     */
    private float badgeTextSize;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    mineMsgNumber.setVisibility(View.GONE);
                    moneyNub.setText("¥0");
                    cartLines.clear();
                    for (int s = 0; s < mSubModelList.size(); s++) {
                        mSubModelList.get(s).setNum(0);
                    }
                    for (int r = 0; r < mModelList.size(); r++) {
                        mModelList.get(r).setBadge(0);
                    }

                    mLeftAdapter = new LeftAdapter(this, mModelList);
                    leftList.setAdapter(mLeftAdapter);

                    mRightAdapter = new RightAdapter(this, mSubModelList, mCallback);
                    mRightListView.setAdapter(mRightAdapter);
                    plummetShopButton.setImageResource(R.mipmap.plummet_flase_line);
                }
                break;
            default:
                break;
        }
    }
}
