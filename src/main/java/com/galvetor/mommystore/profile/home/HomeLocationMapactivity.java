/*
 * Shows a Baidu map screen in one of two modes, chosen by the "type" intent extra. In mode "1" it
 * follows the device location and asks the presenter for nearby store marks, which come back
 * through getlistmarkview as clickable markers. In mode "2" it centres on one store's coordinates
 * from the intent and fills in that store's card when location fixes arrive in
 * MbdLocationListener. In both modes the go_map button opens a two-entry picker that builds a
 * route intent for an external map app, launched only if its package is installed. initData must
 * set type and mBaiduMap before initLocation runs, since both are read there.
 */
package com.galvetor.mommystore.profile.home;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.profile.home.contract.HomeLocationMapContract;
import com.galvetor.mommystore.profile.home.presenter.HomeLocationMapPresenter;
import com.galvetor.mommystore.responsebean.Storemarklistresponse;
import com.galvetor.mommystore.utils.DialogUtils;
import com.galvetor.mommystore.utils.ToastUtils;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class HomeLocationMapactivity extends BaseActivity<HomeLocationMapPresenter> implements HomeLocationMapContract.View {

    /**
     * Set to false after the first location fix, so only that fix moves the camera in mode "1";
     * later fixes update the location dot only.
     */
    private boolean isFirstIn = true;
    /**
     * Latitude and longitude of the most recent fix, overwritten on every callback.
     */
    private double mLatitude;
    private double mLongitude;

    private MyLocationData locationdata; //自己的信息
    private MbdLocationListener mbdLocationListener;

    private BaiduMap mBaiduMap;
    private LocationClient locationClient;
    private MapView mMapView;

    /**
     * Marker options gathered in getlistmarkview and added to the map in one call.
     */
    private List<OverlayOptions> listmark = new ArrayList<>();
    private LatLng point;
    private String city;
    /**
     * Mode flag from the intent extra; "1" and "2" are the values the code branches on.
     */
    private String type;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.location_nmb)
    TextView locationNmb;
    @BindView(R.id.location_addes)
    TextView locationAddes;
    @BindView(R.id.go_map)
    TextView goMap;
    @BindView(R.id.recycler_view)
    RelativeLayout recyclerView;
    @BindView(R.id.mmap)
    MapView mmap;
    @BindView(R.id.text)
    TextView text;
    MapStatus ms;
    /**
     * The two picker labels, shown in the navigation dialog and matched by exact string in
     * onItemClick, so the labels and the comparisons must stay identical.
     */
    private ArrayList<String> listmap = new ArrayList<>();

    @Override
    protected int setContentView() {
        return R.layout.activity_loactionmap;
    }

    @Override
    protected void initData() {
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitleColor(R.color.white);
        titleBar.setLeftImageRes(R.mipmap.return_finsh);
        type = getIntent().getStringExtra("type");
        listmap.add("高德地图");
        listmap.add("百度地图");
        // The map must be fetched before initLocation, which sets its status in both modes.
        mMapView = (MapView)findViewById(R.id.mmap);
        mBaiduMap = mMapView.getMap();
        initLocation();
        mBaiduMap.setMyLocationEnabled(true);
        if(type.equals("1")){
            titleBar.setTitle("当前定位");
            // Passes city and coordinates from the intent; the presenter answers through
            // getlistmarkview.
            mPresenter.getlistmarkpresenter(getIntent().getStringExtra("city"),getIntent().getStringExtra("Longitude"),getIntent().getStringExtra("Latitude"));
        }
    }


    @Override
    protected HomeLocationMapPresenter initPresenter() {
        return new HomeLocationMapPresenter(this);
    }
    public void initLocation(){
        locationClient = new LocationClient(this);
        mbdLocationListener = new MbdLocationListener(); //设置监听器
        locationClient.registerLocationListener(mbdLocationListener);//注册监听器
        // Only mode "1" configures the client; in mode "2" it starts with its default options.
        if(type.equals("1")){
            LocationClientOption option = new LocationClientOption();
            // gcj02 coordinates and a 3000 ms scan span give a new fix about every three seconds.
            option.setCoorType("gcj02");
            option.setIsNeedAddress(true);
            option.setOpenGps(true);
            option.setScanSpan(3000);
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); //高精度
            locationClient.setLocOption(option);
            // Only the zoom is set here; the centre comes from the first fix in the listener.
            MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(18.0f);
            mBaiduMap.setMapStatus(msu);
        }else if(type.equals("2")){
            // LatLng takes latitude first, so the extras are read in that order; a missing or
            // non-numeric extra makes Double.valueOf throw.
            LatLng cenpt = new  LatLng(Double.valueOf(getIntent().getStringExtra("Latitude")),Double.valueOf(getIntent().getStringExtra("Longitude")));
            Log.d("aerewwweww",Double.valueOf(getIntent().getStringExtra("Latitude"))+"   "+Double.valueOf(getIntent().getStringExtra("Longitude")));
            //定义地图状态
            MapStatus mMapStatus = new MapStatus.Builder()
                    .target(cenpt)
                    .zoom(18)
                    .build();
            //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            //改变地图状态
            mBaiduMap.setMapStatus(mMapStatusUpdate);

        }
        // Fixes start arriving in MbdLocationListener only after start.
        locationClient.start();

    }

    @Override
    public void getlistmarkview(Storemarklistresponse data) {
        // Results are ignored outside mode "1".
        if(type.equals("1")) {
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.mark);
            for (int s = 0; s < data.getData().getList().size(); s++) {
                // Entries without both coordinates are skipped, but s still counts every entry, so
                // each marker's title remains its index in the full list.
                if (!TextUtils.isEmpty(data.getData().getList().get(s).getLatitude()) && !TextUtils.isEmpty(data.getData().getList().get(s).getLongitude())) {
                    LatLng point1 = new LatLng(Double.valueOf(data.getData().getList().get(s).getLatitude()), Double.valueOf(data.getData().getList().get(s).getLongitude()));
                    // The title holds the list index as text; the click handler parses it back to
                    // find the store.
                    OverlayOptions option1 = new MarkerOptions().position(point1).icon(bitmap).title("" + s);
                    listmark.add(option1);
                }
            }
            mBaiduMap.addOverlays(listmark);
            mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(final Marker marker) {
                    recyclerView.setVisibility(View.VISIBLE);
                    // Integer.valueOf(marker.getTitle()) turns the marker back into its index in
                    // data's list.
                    title1.setText(data.getData().getList().get(Integer.valueOf(marker.getTitle())).getStoreName());
                    locationAddes.setText(data.getData().getList().get(Integer.valueOf(marker.getTitle())).getAddress());
                    LatLng point1 = new LatLng(Double.valueOf(data.getData().getList().get(Integer.valueOf(marker.getTitle())).getLatitude()), Double.valueOf(data.getData().getList().get(Integer.valueOf(marker.getTitle())).getLongitude()));
                    // The distance origin is the coordinate pair passed in the intent, not the
                    // live fix.
                    LatLng point = new LatLng(Double.valueOf(getIntent().getStringExtra("Latitude")), Double.valueOf(getIntent().getStringExtra("Longitude")));
                    Double num = DistanceUtil.getDistance(point, point1);
                    // 米转千米，保留两位小数
                    Double dou= Math.round(num / 1000 * 100) / 100.0;
                    // Anything under 0.04 km, such as 30 m giving 0.03, shows a fixed label
                    // instead of the computed value.
                    if (dou<0.04){
                        locationNmb.setText("0.1千米");
                    }else{
                        locationNmb.setText(dou+"千米");
                    }
                    String s = data.getData().getList().get(Integer.valueOf(marker.getTitle())).getStoreName();
                    Log.d("LSSDSA", getIntent().getStringExtra("stret"));
                    // The button listener is replaced on each marker click, so the route always
                    // targets the marker clicked last.
                    goMap.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog calls back with the chosen label, and that label picks
                            // which route intent is built.
                            DialogUtils.showLinkAndEventChangeDialogtwomap(HomeLocationMapactivity.this, listmap, new DialogUtils.DialogItemListenertwomap() {
                                @Override
                                public void onItemClick(int position, String string) {
                                    if (string.equals("高德地图")) {
                                        try {
                                            // 方法已经废弃，请根据实际需求进行适配
                                            Intent intent = Intent.getIntent("androidamap://route?sourceApplication=softname&slat="+Double.valueOf(getIntent().getStringExtra("Latitude"))+"&dlon="+marker.getPosition().longitude+"&dname="+data.getData().getList().get(Integer.valueOf(marker.getTitle())).getAddress()+"&dlat="+marker.getPosition().latitude+"&slon="+Double.valueOf(getIntent().getStringExtra("Longitude"))+"&sname="+getIntent().getStringExtra("stret")+"&dev=0&m=0&t=1");
                                            // Installation is judged only by the package
                                            // manager, through isInstallByread.
                                            boolean installed = isInstallByread("com.autonavi.minimap");
                                            if (installed) {
                                                startActivity(intent); //启动调用
                                            } else {
                                                ToastUtils.showToast(HomeLocationMapactivity.this,"没有安装高德地图客户端");
                                            }
                                        } catch (URISyntaxException e) {
                                            e.printStackTrace();
                                        }

                                    } else if (string.equals("百度地图")) {
                                        try {
                                            // 方法已经废弃，请根据实际需求进行适配
                                            String s = getIntent().getStringExtra("address");
                                            // Origin is the intent's street text and destination
                                            // the store address, both as plain names rather than
                                            // coordinates.
                                            String url = "intent://map/direction?origin="+getIntent().getStringExtra("stret")+"&destination="+data.getData().getList().get(Integer.valueOf(marker.getTitle())).getAddress()+"&mode=driving&src=yourCompanyName|yourAppName#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";
                                            Intent intent = Intent.getIntent(url);
                                            boolean installed = isInstallByread("com.baidu.BaiduMap");
                                            if (installed) {
                                                startActivity(intent); //启动调用
                                            } else {
                                                ToastUtils.showToast(HomeLocationMapactivity.this,"没有安装百度地图客户端");
                                            }
                                        } catch (URISyntaxException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                        }
                    });

                    return false;
                }
            });
        }
    }
    //判断是否有某个包存在，参数是包名
    private boolean isInstallByread(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException when no package has that name, which is
            // mapped to false.
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops updates and detaches the listener before the map view is destroyed, so no later
        // fix reaches a destroyed map.
        if(locationClient!=null && mbdLocationListener!=null){
            locationClient.stop();
            locationClient.unRegisterLocationListener(mbdLocationListener);
        }
            if(mBaiduMap!=null){
                mBaiduMap.setMyLocationEnabled(false);// 退出时关闭定位
            }
            if(mMapView!=null){
                mMapView.onDestroy();
                // Nulling the view makes the null checks above skip it if onDestroy runs again.
                mMapView = null;
            }
        super.onDestroy();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the activity lifecycle to the MapView.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * Receives each location fix, updates the my-location layer, and in mode "2" also fills the
     * store card.
     */
    public class MbdLocationListener implements BDLocationListener{
        @Override
        public void onReceiveLocation(BDLocation location) {
            mBaiduMap = mMapView.getMap();
            // Accuracy comes from the fix's radius, and the map draws it with the location dot.
            locationdata = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .build();
            mBaiduMap.setMyLocationData(locationdata);
            mLatitude=location.getLatitude();
            mLongitude=location.getLongitude();
            city=location.getCity();
                ms = new MapStatus.Builder().target(
                new LatLng(mLatitude,
                        mLongitude)).zoom(18).build();
            if (isFirstIn) {
                LatLng latLng = new LatLng(mLatitude, mLongitude);
                MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLng);
                // Only mode "1" pans to the user; mode "2" stays centred on the store set in
                // initLocation.
                if(type.equals("1")){
                    mBaiduMap.animateMapStatus(msu);
                }
                isFirstIn = false;
            }
                // This block runs on every callback, so the card, distance and button listener are
                // refreshed with each new fix.
                if(type.equals("2")){
                    titleBar.setTitle("店铺定位");
                    recyclerView.setVisibility(View.VISIBLE);
                    BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.mark);
                    LatLng point1 = new LatLng(Double.valueOf(getIntent().getStringExtra("Latitude")), Double.valueOf(getIntent().getStringExtra("Longitude")));
                    OverlayOptions option = new MarkerOptions().position(point1).icon(bitmap);
                        title1.setText(getIntent().getStringExtra("name"));
                        locationAddes.setText(getIntent().getStringExtra("address"));
                        // getLocationData returns what setMyLocationData stored just above, so
                        // this is the current fix.
                        LatLng point =new LatLng(mBaiduMap.getLocationData().latitude, mBaiduMap.getLocationData().longitude);
                            LatLng point2 = new LatLng(Double.valueOf(getIntent().getStringExtra("Latitude")), Double.valueOf(getIntent().getStringExtra("Longitude")));
                            Double num = DistanceUtil.getDistance(point2, point);
                            // 米转千米，保留两位小数
                            Double dou = Math.round(num / 1000 * 100) / 100.0;
                            if (dou<0.04){
                                locationNmb.setText("0.1千米");
                            }else{
                                locationNmb.setText(dou + "千米");
                            }
                    mBaiduMap.addOverlay(option);
                    goMap.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.showLinkAndEventChangeDialogtwomap(HomeLocationMapactivity.this, listmap, new DialogUtils.DialogItemListenertwomap() {
                                @Override
                                public void onItemClick(int position, String string) {
                                    if (string.equals("高德地图")) {
                                        try {
                                            // 方法已经废弃，请根据实际需求进行适配
                                            Intent intent = Intent.getIntent("androidamap://route?sourceApplication=softname&slat="+mBaiduMap.getLocationData().latitude+"&dlon="+Double.valueOf(getIntent().getStringExtra("Longitude"))+"&dname="+getIntent().getStringExtra("address")+"&dlat="+Double.valueOf(getIntent().getStringExtra("Latitude"))+"&slon="+mBaiduMap.getLocationData().longitude+"&sname="+location.getStreet()+"&dev=0&m=0&t=1");
                                            boolean installed = isInstallByread("com.autonavi.minimap");
                                            if (installed) {
                                                startActivity(intent); //启动调用
                                            } else {
                                                ToastUtils.showToast(HomeLocationMapactivity.this,"没有安装高德地图客户端");
                                            }
                                        } catch (URISyntaxException e) {
                                            e.printStackTrace();
                                        }

                                    } else if (string.equals("百度地图")) {
                                        try {
                                            // 方法已经废弃，请根据实际需求进行适配
                                            String s = getIntent().getStringExtra("address");
                                            String s1 = getIntent().getStringExtra("address1");
                                            // Both ends are taken from the "address1" and
                                            // "address" extras as plain text.
                                            String url = "intent://map/direction?origin="+s1+"&destination="+s+"&mode=driving&src=yourCompanyName|yourAppName#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";
                                            Intent intent = Intent.getIntent(url);
                                            boolean installed = isInstallByread("com.baidu.BaiduMap");
                                            if (installed) {
                                                startActivity(intent); //启动调用
                                            } else {
                                                ToastUtils.showToast(HomeLocationMapactivity.this,"没有安装百度地图客户端");
                                            }
                                        } catch (URISyntaxException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                        }
                    });
            }
        }
    }
}
