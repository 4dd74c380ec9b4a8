/*
 * Opens the app's screens. Each method builds an explicit Intent from the given Activity to one
 * target Activity class, copies its arguments into extras under fixed string keys, and starts the
 * target. The methods keep no state and never call each other; the only field is a constant tag.
 * Methods that use startActivityForResult tie the target's reply to a fixed request code, so the
 * caller's onActivityResult has to check that code. Every extra key must match the name the target
 * reads, letter case included. Several targets are opened by more than one method with different
 * sets of extras, so those targets have to cope with keys that are absent.
 */
package com.galvetor.mommystore.utils;

import android.app.Activity;
import android.content.Intent;

import com.galvetor.mommystore.profile.asset.assetacitiity.Accountgiveactivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.Aesstarefourtactivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.Assetactivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.DetailedActivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.Detailedeventactivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.NumberassetActivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.RecommendmoneyActivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.Redmoneyactivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.Redmoneyzhifuactivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.Remainingsunlistactivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.ZhifubaogivemoneyActivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.Assetactivity2;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.Assetaddmoneyactivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.Extrctmayaactivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.NumbermayaActivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.RemainingSunActivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.Remainsunnowmoney;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.Zhifubaoaddactivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.Assetthitmoneyactivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.BankListactivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.Bankproject;
import com.galvetor.mommystore.profile.home.ConsigneeActivity;
import com.galvetor.mommystore.profile.home.Consigneedetailedactivity;
import com.galvetor.mommystore.profile.home.HomeLocationMapactivity;
import com.galvetor.mommystore.profile.home.Homesearchactivity;
import com.galvetor.mommystore.profile.home.Homewebactivity;
import com.galvetor.mommystore.profile.home.Mapcityactivity;
import com.galvetor.mommystore.profile.home.Monoplydetailedactivity;
import com.galvetor.mommystore.profile.home.Monoplygrideviewactivity;
import com.galvetor.mommystore.profile.home.MonopolyActivity;
import com.galvetor.mommystore.profile.home.PlummetpayActivity;
import com.galvetor.mommystore.profile.home.PlummetpaysuccessActivity;
import com.galvetor.mommystore.profile.home.Shopclassifyactivity;
import com.galvetor.mommystore.profile.home.ShoppaymoenyActivity;
import com.galvetor.mommystore.profile.home.ShoppaysuccessActivity;
import com.galvetor.mommystore.profile.home.newplummet.PlummetshopagainActivity;
import com.galvetor.mommystore.profile.home.plummet.PlummetshopActivity;
import com.galvetor.mommystore.profile.mine.login.LoginActivity;
import com.galvetor.mommystore.profile.mine.register.RegisterActivity;
import com.galvetor.mommystore.responsebean.AssetsResponse;

/**
 * Every method needs a live Activity, because it is both the Intent's context and the object whose
 * startActivity or startActivityForResult runs. A reply therefore always goes to that Activity's
 * onActivityResult, not to a fragment that made the call on its behalf. All request codes here are
 * non-negative, which startActivityForResult needs in order to deliver a result at all.
 */
public class UIHelper {
    /**
     * Evaluates to the simple class name, "UIHelper".
     */
    public static final String TAG=UIHelper.class.getSimpleName();
    /**
     * Plain launch with no extras and no reply expected.
     */
    public static void showregisteractivity(Activity activity){
    Intent intent=new Intent(activity, RegisterActivity.class);
    activity.startActivity(intent);
    }

    /**
     * Opens the same LoginActivity as the next two methods, but sends no "type" extra and expects
     * no reply.
     */
    public  static void showrloginactivity(Activity activity) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        }
    /**
     * Sends type as an int extra and waits on request code 1. showfragmentloginactivity1 differs
     * only by using code 2, so the code is what tells the caller which of the two started the
     * login.
     */
    public  static void showfragmentloginactivity(Activity activity,int type) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("type",type);
        activity.startActivityForResult(intent,1);
    }

    /**
     * Code 2 is also used by showassetactivity2, showmonoplyfragment, showhomesearch and others,
     * so a caller that launches several of them cannot tell the replies apart by the code alone.
     */
    public  static void showfragmentloginactivity1(Activity activity,int type) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("type",type);
        activity.startActivityForResult(intent,2);
    }

    /**
     * now, other and event are boxed Double values. Java therefore binds putExtra(String,
     * Serializable) rather than putExtra(String, double), since no unboxing is needed for that
     * overload. The stored value is still a Double, and a null argument is stored as a null extra
     * instead of throwing.
     */
    public static void showremainsun1(Activity activity,Double now,Double other,Double event){
        Intent intent=new Intent(activity, RemainingSunActivity.class);
        intent.putExtra("now",now);
        intent.putExtra("other",other);
        intent.putExtra("event",event);
        activity.startActivity(intent);
    }
    public static void showredmoney(Activity activity,String id,String redmoneytype){
        Intent intent=new Intent(activity, Redmoneyactivity.class);
        intent.putExtra("id",id);
        intent.putExtra("redmoneytype",redmoneytype);
        activity.startActivity(intent);
    }
    public static void showredmoneyzhifu(Activity activity,String id){
        Intent intent=new Intent(activity, Redmoneyzhifuactivity.class);
        intent.putExtra("id",id);
        activity.startActivity(intent);
    }
    public static void showremainmoney(Activity activity,Double event,Double other,Double now){
        Intent intent=new Intent(activity, Remainsunnowmoney.class);
        intent.putExtra("now",event);
        intent.putExtra("other",other);
        intent.putExtra("event",now);
        activity.startActivity(intent);
    }
    /**
     * Sends only id and expects no reply. Compare showassetactivityforresult, which uses the same
     * key for a different class.
     */
    public static void showassetactivity(Activity activity,String id){
        Intent intent=new Intent(activity, Assetactivity.class);
        intent.putExtra("id",id);
        activity.startActivity(intent);
    }
    /**
     * Although it shares the id key with showassetactivity, this opens Assetactivity2 from the
     * assetdown package and waits on request code 1.
     */
    public static void showassetactivityforresult(Activity activity,String id){
        Intent intent=new Intent(activity, Assetactivity2.class);
        intent.putExtra("id",id);
        activity.startActivityForResult(intent,1);
    }
    /**
     * Opens Aesstarefourtactivity, not either Assetactivity class, with three String extras, and
     * waits on request code 2.
     */
    public static void showassetactivity2(Activity activity,String id,String name,String cdid){
        Intent intent=new Intent(activity, Aesstarefourtactivity.class);
        intent.putExtra("id",id);
        intent.putExtra("name",name);
        intent.putExtra("cdid",cdid);
        activity.startActivityForResult(intent,2);
    }
    public static void showbanklist(Activity activity){
        Intent intent=new Intent(activity, BankListactivity.class);
        activity.startActivity(intent);
    }
    /**
     * code goes through putExtra(String, int). The receiver must read it as an int, because
     * reading the same key as another type returns the default value.
     */
    public static void showbankproject(Activity activity,int code){
        Intent intent=new Intent(activity, Bankproject.class);
        intent.putExtra("code",code);
        activity.startActivity(intent);
    }
    public static void showdetaillist(Activity activity){
        Intent intent=new Intent(activity, DetailedActivity.class);
        activity.startActivity(intent);
    }
    /**
     * Uses three kinds of extra: Strings for names and name, boxed Doubles (the Serializable
     * overload, as in showremainsun1) for the two amounts, and a primitive int for position.
     */
    public static void shownumberasset(Activity activity,String names,String name,Double nownumber,Double givenumber,int position){
        Intent intent=new Intent(activity, NumberassetActivity.class);
        intent.putExtra("names",names);
        intent.putExtra("name",name);
        intent.putExtra("nownumber",nownumber);
        intent.putExtra("givenumber",givenumber);
        intent.putExtra("position",position);
        activity.startActivity(intent);
    }
    public static void showremainsunlist(Activity activity){
        Intent intent=new Intent(activity, Remainingsunlistactivity.class);
        activity.startActivity(intent);
    }
    /**
     * logid is stored as an int and type as a String. Reading logid as a String on the other side
     * would find nothing.
     */
    public static void showrdetailedevent(Activity activity,int logid,String type){
        Intent intent=new Intent(activity, Detailedeventactivity.class);
        intent.putExtra("logid",logid);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }
    /**
     * Coordinates travel as Strings under the capitalised keys Longitude and Latitude, the same
     * spelling every coordinate-passing method here uses.
     */
    public static void showshopclassify(Activity activity,String type,String Longitude,String Latitude){
        Intent intent=new Intent(activity, Shopclassifyactivity.class);
        intent.putExtra("type",type);
        intent.putExtra("Longitude",Longitude);
        intent.putExtra("Latitude",Latitude);
        activity.startActivity(intent);
    }

    /**
     * MonopolyActivity is started by five methods here. This one sends only id; the others add
     * proid, storeType, or a location and address. Only the two showmonoplyfragment overloads wait
     * for a reply.
     */
    public static void showmonoply(Activity activity,String id){
        Intent intent=new Intent(activity, MonopolyActivity.class);
        intent.putExtra("id",id);
        activity.startActivity(intent);
    }
    /**
     * ConsigneeActivity is also opened by showconsigneefragment (adds proid, code 2) and
     * showconsigneeDetail (adds location and address).
     */
    public static void showDaishou(Activity activity,String id){
        Intent intent=new Intent(activity, ConsigneeActivity.class);
        intent.putExtra("id",id);
        activity.startActivity(intent);
    }
  /**
   * Three-argument overload: adds proid to id and waits on code 2. The four-argument overload
   * below also sends storeType.
   */
  public static void showmonoplyfragment(Activity activity,String id,String proid){
        Intent intent=new Intent(activity, MonopolyActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("proid",proid);
        activity.startActivityForResult(intent,2);
    }
    /**
     * Same keys as showplummetserch, but aimed at MonopolyActivity, with no reply expected.
     */
    public static void showmonoplytype(Activity activity,String id,String storeType){
        Intent intent=new Intent(activity, MonopolyActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("storeType",storeType);
        activity.startActivity(intent);
    }
    /**
     * Sends the same id and storeType pair as showmonoplytype, but to PlummetshopagainActivity.
     */
    public static void showplummetserch(Activity activity,String id,String storeType){
        Intent intent=new Intent(activity, PlummetshopagainActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("storeType",storeType);
        activity.startActivity(intent);
    }
    /**
     * Overload resolution is by argument count: passing storeType picks this version, which
     * otherwise matches the three-argument one, including request code 2.
     */
    public  static void showmonoplyfragment(Activity activity,String id,String proid,String storeType){
        Intent intent=new Intent(activity, MonopolyActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("proid",proid);
        intent.putExtra("storeType",storeType);
        activity.startActivityForResult(intent,2);
    }
    /**
     * Mirrors the four-argument showmonoplyfragment for PlummetshopagainActivity, with identical
     * keys and request code 2.
     */
    public  static void showplummetshoptype(Activity activity,String id,String proid,String storeType){
        Intent intent=new Intent(activity, PlummetshopagainActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("proid",proid);
        intent.putExtra("storeType",storeType);
        activity.startActivityForResult(intent,2);
    }
    /**
     * Like the three-argument showmonoplyfragment, but for ConsigneeActivity. Both send id and
     * proid and wait on code 2.
     */
    public static void showconsigneefragment(Activity activity,String id,String proid){
        Intent intent=new Intent(activity, ConsigneeActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("proid",proid);
        activity.startActivityForResult(intent,2);
    }
    /**
     * Sends the same four extras as showplummentshop and showconsigneeDetail. Only the target
     * class differs.
     */
    public static void showhomeonoply(Activity activity,String id,String Longitude,String Latitude,String address){
        Intent intent=new Intent(activity, MonopolyActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("Longitude",Longitude);
        intent.putExtra("Latitude",Latitude);
        intent.putExtra("address",address);
        activity.startActivity(intent);
    }
    /**
     * Same extras as showhomeonoply, sent to PlummetshopagainActivity without waiting for a reply.
     */
    public static void showplummentshop(Activity activity,String id,String Longitude,String Latitude,String address){
        Intent intent=new Intent(activity, PlummetshopagainActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("Longitude",Longitude);
        intent.putExtra("Latitude",Latitude);
        intent.putExtra("address",address);
        activity.startActivity(intent);
    }
    /**
     * Monoplydetailedactivity is opened three ways: with id alone, id plus storetype, or id plus
     * type.
     */
    public static void showmonoplydetailed(Activity activity,String id){
        Intent intent=new Intent(activity, Monoplydetailedactivity.class);
        intent.putExtra("id",id);
        activity.startActivity(intent);
    }
    /**
     * The key here is storetype with a lower-case t. Intent keys are case-sensitive, so it is a
     * different key from the storeType sent to MonopolyActivity. Request code 30000 is used by no
     * other method here.
     */
    public static void showmonoplydetailedstoretype(Activity activity,String id,String storetype){
        Intent intent=new Intent(activity, Monoplydetailedactivity.class);
        intent.putExtra("id",id);
        intent.putExtra("storetype",storetype);
        activity.startActivityForResult(intent,30000);
    }
    /**
     * Sends type instead of storetype and expects no reply, so the receiver sees at most one of
     * the two keys per launch.
     */
    public static void showmonoplydetailedtype(Activity activity,String id,String type){
        Intent intent=new Intent(activity, Monoplydetailedactivity.class);
        intent.putExtra("id",id);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }
    /**
     * No extras. Only request code 1 marks the reply, and that code is shared with showzhifubao,
     * showassetactivityforresult, shownumbermaya, showmapcity and showfragmentloginactivity.
     */
    public static void showassetaddmoney(Activity activity){
        Intent intent=new Intent(activity, Assetaddmoneyactivity.class);
        activity.startActivityForResult(intent,1);
    }
    /**
     * Same shape as showassetaddmoney: no extras and request code 1, only a different target.
     */
    public static void showzhifubao(Activity activity){
        Intent intent=new Intent(activity, Zhifubaoaddactivity.class);
        activity.startActivityForResult(intent,1);
    }
    /**
     * Both amounts are boxed Doubles, so they go in through the Serializable overload. The reply
     * comes back on code 2.
     */
    public static void showassetthitmoney(Activity activity,Double nowmoney,Double othermoney){
        Intent intent=new Intent(activity, Assetthitmoneyactivity.class);
        intent.putExtra("nowmoney",nowmoney);
        intent.putExtra("othermoney",othermoney);
        activity.startActivityForResult(intent,2);
    }
    /**
     * Mixes boxed Double amounts with String fields, so recommendMoney is text here, not a number.
     * extractRecommend is a primitive boolean stored via putExtra(String, boolean). The reply uses
     * code 3, which no other method here uses.
     */
    public static void showazhifubaogivemoney(Activity activity,Double nowmoney,Double othermoney,String hasStore,String storeSettlementAccount,String recommendMoney,boolean extractRecommend){
        Intent intent=new Intent(activity, ZhifubaogivemoneyActivity.class);
        intent.putExtra("nowmoney",nowmoney);
        intent.putExtra("othermoney",othermoney);
        intent.putExtra("hasStore",hasStore);
        intent.putExtra("storeSettlementAccount",storeSettlementAccount);
        intent.putExtra("recommendMoney",recommendMoney);
        intent.putExtra("extractRecommend",extractRecommend);
        activity.startActivityForResult(intent,3);
    }
    /**
     * Waits on code 2 with only the two coordinate Strings as input.
     */
    public static void showhomesearch(Activity activity,String Longitude,String Latitude){
        Intent intent=new Intent(activity, Homesearchactivity.class);
        intent.putExtra("Longitude",Longitude);
        intent.putExtra("Latitude",Latitude);
        activity.startActivityForResult(intent,2);
    }
    /**
     * The url String is passed through unchanged. Nothing here parses or checks it.
     */
    public static void showhomeweb(Activity activity,String url){
        Intent intent=new Intent(activity, Homewebactivity.class);
        intent.putExtra("url",url);
        activity.startActivity(intent);
    }
    /**
     * The key is Id with a capital I, so it is not the same extra as the id used by every other
     * method.
     */
    public static void showmonoplygrideview(Activity activity,String Id,String name){
        Intent intent=new Intent(activity, Monoplygrideviewactivity.class);
        intent.putExtra("Id",Id);
        intent.putExtra("name",name);
        activity.startActivity(intent);
    }
    /**
     * Alternative launch of the same screen that sends only secondServiceTagId, so neither Id nor
     * name is present.
     */
    public static void showmonoplygrideview1(Activity activity,String secondServiceTagId){
        Intent intent=new Intent(activity, Monoplygrideviewactivity.class);
        intent.putExtra("secondServiceTagId",secondServiceTagId);
        activity.startActivity(intent);
    }
    /**
     * The bean is attached as a single extra, so it must match one of Intent's object overloads
     * such as Parcelable or Serializable. The reply uses code 1.
     */
    public static void shownumbermaya(Activity activity,AssetsResponse.DegistAssetBean degistAssetBean){
        Intent intent=new Intent(activity, NumbermayaActivity.class);
        intent.putExtra("degistAssetBean",degistAssetBean);
        activity.startActivityForResult(intent,1);
    }
    /**
     * Sends the same bean key as shownumbermaya, plus id and an int position, and waits on code 2.
     */
    public static void showextractactivity(Activity activity,String id, AssetsResponse.DegistAssetBean degistAssetBean,int position){
        Intent intent=new Intent(activity, Extrctmayaactivity.class);
        intent.putExtra("id",id);
        intent.putExtra("degistAssetBean",degistAssetBean);
        intent.putExtra("position",position);
        activity.startActivityForResult(intent,2);
    }
    /**
     * Passes the city, a citytype String, coordinates and the street text under the key stret, and
     * waits on code 1.
     */
    public static void showmapcity(Activity activity,String city,String citytype,String Longitude,String Latitude,String stret){
        Intent intent=new Intent(activity, Mapcityactivity.class);
        intent.putExtra("city",city);
        intent.putExtra("citytype",citytype);
        intent.putExtra("Longitude",Longitude);
        intent.putExtra("Latitude",Latitude);
        intent.putExtra("stret",stret);
        activity.startActivityForResult(intent,1);
    }
    /**
     * HomeLocationMapactivity is opened by this method and showhomelocationmapstore. The two share
     * only the type, Longitude and Latitude keys; city and stret are sent only here.
     */
    public static void showhomelocationmap(Activity activity,String type,String city,String Longitude,String Latitude,String stret){
        Intent intent=new Intent(activity, HomeLocationMapactivity.class);
        intent.putExtra("type",type);
        intent.putExtra("city",city);
        intent.putExtra("Longitude",Longitude);
        intent.putExtra("Latitude",Latitude);
        intent.putExtra("stret",stret);
        activity.startActivity(intent);
    }
   /**
    * Sends two coordinate pairs: Longitude/Latitude with address, and Longitude1/Latitude1 with
    * address1, plus name. It sends no city or stret.
    */
   public static void showhomelocationmapstore(Activity activity,String type,String name,String address,String Longitude,String Latitude,String Longitude1,String Latitude1,String address1){
        Intent intent=new Intent(activity, HomeLocationMapactivity.class);
        intent.putExtra("type",type);
        intent.putExtra("name",name);
        intent.putExtra("address",address);
        intent.putExtra("Longitude",Longitude);
        intent.putExtra("Latitude",Latitude);
       intent.putExtra("Longitude1",Longitude1);
       intent.putExtra("Latitude1",Latitude1);
        intent.putExtra("address1",address1);
        activity.startActivity(intent);
    }
    public static void showrecommend(Activity activity){
        Intent intent=new Intent(activity, RecommendmoneyActivity.class);
        activity.startActivity(intent);
    }

    /**
     * storeprice is passed as a String, so any numeric parsing happens in the receiver.
     */
    public static void showshoppaymoney(Activity activity,String storeid,String storename,String storeprice){
        Intent intent=new Intent(activity, ShoppaymoenyActivity.class);
        intent.putExtra("storeid",storeid);
        intent.putExtra("storename",storename);
        intent.putExtra("storeprice",storeprice);
        activity.startActivity(intent);
    }
    /**
     * Seven-argument overload: the five-argument version below sends the same keys except storeid
     * and orderno, which are then absent.
     */
    public static void showshoppaysucess(Activity activity,String orderAmount,String payType,String payTime,String goodsStoreName,String remark,String orderno,String storeid){
        Intent intent=new Intent(activity, ShoppaysuccessActivity.class);
        intent.putExtra("storeid",storeid);
        intent.putExtra("orderAmount",orderAmount);
        intent.putExtra("payType",payType);
        intent.putExtra("payTime",payTime);
        intent.putExtra("goodsStoreName",goodsStoreName);
        intent.putExtra("remark",remark);
        intent.putExtra("orderno",orderno);
        activity.startActivity(intent);
    }

    /**
     * Shares orderAmount, payType, goodsStoreName and storeid with the shop success screen, but
     * has no payTime or remark. It adds storeno and finshtype instead.
     */
    public static void showplummetsucess(Activity activity,String orderAmount,String payType,String goodsStoreName,String storeid,String storeno,String finshtype){
        Intent intent=new Intent(activity, PlummetpaysuccessActivity.class);
        intent.putExtra("orderAmount",orderAmount);
        intent.putExtra("payType",payType);
        intent.putExtra("goodsStoreName",goodsStoreName);
        intent.putExtra("storeid",storeid);
        intent.putExtra("storeno",storeno);
        intent.putExtra("finshtype",finshtype);
        activity.startActivity(intent);
    }
    public static void showshoppaysucess(Activity activity,String orderAmount,String payType,String payTime,String goodsStoreName,String remark){
        Intent intent=new Intent(activity, ShoppaysuccessActivity.class);
        intent.putExtra("orderAmount",orderAmount);
        intent.putExtra("payType",payType);
        intent.putExtra("payTime",payTime);
        intent.putExtra("goodsStoreName",goodsStoreName);
        intent.putExtra("remark",remark);
        activity.startActivity(intent);
    }
    /**
     * Targets PlummetshopActivity from the plummet package. The next method opens the newplummet
     * PlummetshopagainActivity instead.
     */
    public static void showplummetshop(Activity activity,String storeid){
        Intent intent=new Intent(activity, PlummetshopActivity.class);
        intent.putExtra("storeid",storeid);
        activity.startActivity(intent);
    }
    /**
     * Uses the key storeid, while the other PlummetshopagainActivity launches use id, so the
     * receiver sees one or the other.
     */
    public static void showplummetshopagain(Activity activity,String storeid,String type){
        Intent intent=new Intent(activity, PlummetshopagainActivity.class);
        intent.putExtra("storeid",storeid);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }
    /**
     * Six-argument overload: the order number goes under orderidno and the reply comes on code
     * 100.
     */
    public static void showplummetshoppay(Activity activity,String orderidno,String name,String nub,String type,String storeid){
        Intent intent=new Intent(activity, PlummetpayActivity.class);
        intent.putExtra("storeid",storeid);
        intent.putExtra("orderidno",orderidno);
        intent.putExtra("name",name);
        intent.putExtra("nub",nub);
        intent.putExtra("type",type);
        activity.startActivityForResult(intent,100);
    }
    /**
     * Four-argument overload: the order goes under the key orderid rather than orderidno, and no
     * reply is expected.
     */
    public static void showplummetshoppay(Activity activity,String orderid,String name,String nub){
        Intent intent=new Intent(activity, PlummetpayActivity.class);
        intent.putExtra("orderid",orderid);
        intent.putExtra("name",name);
        intent.putExtra("nub",nub);
        activity.startActivity(intent);
    }
    /**
     * Same four extras as showhomeonoply, sent to ConsigneeActivity.
     */
    public static void showconsigneeDetail(Activity activity,String id,String Longitude,String Latitude,String address){
        Intent intent=new Intent(activity, ConsigneeActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("Longitude",Longitude);
        intent.putExtra("Latitude",Latitude);
        intent.putExtra("address",address);
        activity.startActivity(intent);
    }
    /**
     * Opens the consignee detail screen with only id.
     */
    public static void showshowConsigneeGoodDetailed(Activity activity,String id){
        Intent intent=new Intent(activity, Consigneedetailedactivity.class);
        intent.putExtra("id",id);
        activity.startActivity(intent);
    }
    /**
     * account and red are primitive doubles, so putExtra(String, double) is used and null cannot
     * occur, unlike the boxed Double parameters elsewhere. The reply comes on code 10008.
     */
    public static void showaccountgive(Activity activity,double account,double red){
        Intent intent=new Intent(activity, Accountgiveactivity.class);
        intent.putExtra("account",account);
        intent.putExtra("red",red);
        activity.startActivityForResult(intent,10008);
    }
}
