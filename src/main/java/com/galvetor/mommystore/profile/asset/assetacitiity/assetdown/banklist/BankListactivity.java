/*
 * Shows the user's bank cards in a list and lets them open a card's details, add a card or make a
 * card the default. initData asks the presenter for the cards, and the view's getdata method,
 * given a Banklistresponse, builds a Banklistadapter from those cards, the src images and the
 * typenumber codes, then wires the click handlers. Confirming the default-card dialog calls the
 * presenter's getdata1. On a 200 result getdata1 fetches the cards itself, swaps in an adapter
 * over the fresh list and asks the presenter for the cards again. The title-bar add button goes
 * through getnamenumber to another screen, and a successful return with request code 1 or 2
 * reloads the list.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.adapter.assetadapter.Banklistadapter;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.net.http.suncriberutls.OrdinarySubscriber2;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.contract.BanklistContract;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.presenter.BanklistPresenter;
import com.galvetor.mommystore.responsebean.Banklistresponse;
import com.galvetor.mommystore.responsebean.MybankMess;
import com.galvetor.mommystore.responsebean.NameidResponse;
import com.galvetor.mommystore.utils.GsonUtil;
import com.galvetor.mommystore.utils.ToastUtils;
import com.galvetor.mommystore.utils.UIHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BankListactivity extends BaseActivity<BanklistPresenter> implements BanklistContract.View {

    @BindView(R.id.list)
    ListView list;
    /**
     * Codes handed to every adapter together with src; getdata clears and refills them with the
     * same 17 entries on each call.
     */
    private List<String> typenumber = new ArrayList<>();
    private static final String TAG = "BankListactivity";

    @BindView(R.id.iv_noData)
    LinearLayout ivNoData;

    private Banklistadapter banklistadapter;

    private Banklistresponse.DataBean dataBeans;
    /**
     * Seventeen image resources, the same count as the typenumber codes added in getdata; both go
     * to every Banklistadapter this class creates.
     */
    private int[] src = new int[]{R.mipmap.gongshang_img, R.mipmap.jianhang_img, R.mipmap.nongye_img,
            R.mipmap.zhangshang_img, R.mipmap.jiaotong_img, R.mipmap.zhongguo_img, R.mipmap.guangda_img,
            R.mipmap.mingsheng_img, R.mipmap.zhongxin_img, R.mipmap.xingye_img, R.mipmap.guangfa_img,
            R.mipmap.pufa_img, R.mipmap.pingan_img, R.mipmap.huaxia_img, R.mipmap.youzhen_img,R.mipmap.beijing_img,R.mipmap.sahnghai_img};
    /**
     * Filled only by the reload in getdata1, where it backs a temporary adapter; it is also logged
     * when a default-card choice is confirmed.
     */
    List<Banklistresponse.DataBean> listsnew = new ArrayList<>();
    /**
     * Cards behind the adapter built in getdata; the click handlers read this field by position
     * when the click happens, so they see whatever list the latest getdata stored.
     */
    List<Banklistresponse.DataBean> lists = new ArrayList<>();
    private NameidResponse nameidResponse;

    @Override
    protected int setContentView() {
        return R.layout.activity_banklists;
    }

    @Override
    protected void initData() {
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle(getResources().getString(R.string.my_card));
        titleBar.setTitleColor(R.color.white);
        titleBar.background(R.color.color_6024BB);
        titleBar.setButtonEnable(true, true);
        titleBar.setRightImageRes(R.mipmap.bank_add);
        // Only requests the card list; the rows are rendered later in getdata, not here.
        mPresenter.getdata();
        list.setDividerHeight(0);
        list.setBackgroundColor(getResources().getColor(R.color.white));
        titleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the presenter for the user's name and id data, which getnamenumber
                // receives.
                mPresenter.getnamenumber();
            }
        });

    }

    @Override
    protected BanklistPresenter initPresenter() {
        return new BanklistPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills list and ivNoData through BankListactivity_ViewBinding; both fields stay null
        // until this returns.
        ButterKnife.bind(this);
    }

    @Override
    public void getdata(final Banklistresponse data) {
        // Clearing first keeps exactly 17 codes however often the list reloads.
        typenumber.clear();
        typenumber.add("102");
        typenumber.add("105");
        typenumber.add("103");
        typenumber.add("308");
        typenumber.add("301");
        typenumber.add("104");
        typenumber.add("303");
        typenumber.add("305");
        typenumber.add("302");
        typenumber.add("309");
        typenumber.add("306");
        typenumber.add("310");
        typenumber.add("307");
        typenumber.add("304");
        typenumber.add("403");
        typenumber.add("313");
        typenumber.add("999");

            // lists now refers to the server's list object itself; a null or empty list shows the
            // no-data layout instead of the list.
            lists = data.getData();

            if(lists == null || lists.size()== 0){
                Log.d("msdsdfs","3");
                ivNoData.setVisibility(View.VISIBLE);
                list.setVisibility(View.GONE);
            }else {
                Log.d("msdsdfs","4");
                ivNoData.setVisibility(View.GONE);
                list.setVisibility(View.VISIBLE);
            }
            // A new adapter is made on every load and replaces the previous one along with its
            // listeners, so the listeners are set again below.
            banklistadapter = new Banklistadapter(BankListactivity.this,
                    lists, src, typenumber);
            list.setAdapter(banklistadapter);
        banklistadapter.notifyDataSetChanged();
            // Both item-view callbacks open the card detail screen with the card id at that
            // position, e.g. position 0 passes lists.get(0).getCardId().
            banklistadapter.setAdapterItemViewClickListener(new Banklistadapter.OnAdapterItemViewClickListener() {
                @Override
                public void onItemClickone(View view, int position) {
                    UIHelper.showbankproject(BankListactivity.this,lists.get(position).getCardId());
                }

                @Override
                public void onItemClicktwo(View view, int position) {
                    UIHelper.showbankproject(BankListactivity.this,lists.get(position).getCardId());
                }
            });
            // A tap on the row itself, unlike those item views, asks for confirmation before
            // making the card the default.
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
               @Override
               public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                   AlertDialog.Builder builder = new AlertDialog.Builder(BankListactivity.this);
                   builder.setMessage("您确定将此卡设置成默认卡？");
                   builder.setTitle("提示");
                   builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                       // Evaluated when this listener is created, at the row tap, so the id is
                       // fixed for that dialog; a tap at position 3 on a card with id 57 captures
                       // "57".
                       String s = String.valueOf(lists.get(position).getCardId());
                       @Override
                       public void onClick(DialogInterface dialog, int which) {
                           mPresenter.getdata1(s);
                           Log.d("idcord",s+"   "+position+"vvv"+listsnew.toString());
                       }
                   });
                   builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                       @Override
                       public void onClick(DialogInterface dialog, int which) {
                           dialog.dismiss();
                       }
                   });
                   builder.create().show();

               }
           });

    }

    @Override
    public void getdata1(MybankMess data) {
        // Only result code "200" counts as success; any other code shows the failure toast and the
        // list is left unchanged.
        if(data.getResult_code().equals("200")){
            MaYaHttpApiClient.getInstance().aesPost("situserbankcard/mybankCards", new OrdinarySubscriber2() {
                @Override
                public void onError(String errorMsg) {
                    Log.d("bankerror", errorMsg.toString());
                }

                @Override
                public void success(String data) {
                    try {
                        JSONObject jsonObjects = new JSONObject(data);
                        JSONArray dataBean = jsonObjects.optJSONArray("data");
                        // A response without a "data" array is only logged: no toast appears and
                        // the list keeps its old adapter.
                        if (dataBean == null) {
                            Log.d("bankmesss", "weikong");
                        }else {
                            Log.d("ceshi1",data.toString());
                            // The same text is parsed again with Gson once the array is known to
                            // exist; a result code other than "200" shows the failure toast.
                            Banklistresponse banklistresponse = GsonUtil.GsonToBean(data, Banklistresponse.class);
                            if(banklistresponse.getResult_code().equals("200")){
                                listsnew.clear();
                                listsnew = banklistresponse.getData();
                                // The fresh list shows at once through an adapter with no click
                                // listeners; the mPresenter.getdata request below then reloads the
                                // cards the usual way.
                                list.setAdapter(new Banklistadapter(BankListactivity.this,
                                        listsnew, src, typenumber));
                                ToastUtils.showToast(BankListactivity.this, "修改成功");
                                mPresenter.getdata();
                            }else{
                                ToastUtils.showToast(BankListactivity.this, "修改失败");
                            }
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is only printed, with no toast.
                        e.printStackTrace();
                    }
                }
            });
        }else{
            ToastUtils.showToast(BankListactivity.this, "修改失败");
        }



    }

    /**
     * Both branches call showassetactivity2. A null or empty id number is passed as an empty
     * string.
     */
    @Override
    public void getnamenumber(NameidResponse name) {
        // name and its getData() must be non-null, since both are dereferenced before the id
        // check.
        nameidResponse = new NameidResponse();
        nameidResponse = name;

        if (nameidResponse.getData().getIdNo() == null || nameidResponse.getData().getIdNo().equals("")){
            UIHelper.showassetactivity2(BankListactivity.this,"1",nameidResponse.getData().getRealName(),"");
        }else{
            UIHelper.showassetactivity2(BankListactivity.this,"1",nameidResponse.getData().getRealName(),String.valueOf(nameidResponse.getData().getIdNo()));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 1 and 2 both reload the cards, but only with RESULT_OK; a cancelled result
        // or any other request code changes nothing.
        switch (requestCode){
            case 1 :
                if(resultCode == RESULT_OK){
                    mPresenter.getdata();
                }
                break;
            case 2 :
                if(resultCode == RESULT_OK){
                    mPresenter.getdata();
                }
                break;
        }
    }
}
