/*
 * Shows the user's invite code and a QR code that encodes the invite text, and lets the user copy
 * that text or share and save an image built from both. initData reads the extras and starts an
 * async task that encodes the QR bitmap into qrCodeImage. The title-bar share button downloads the
 * background image once, draws the QR code and invite code onto it with newBitmap, caches the
 * result in newPhoto and opens the share panel. Saving from that panel writes a JPEG, adds it to
 * the gallery, and shows a floating preview that the handler hides after three seconds. onDestroy
 * unsubscribes both tasks, clears pending messages, cancels the animation and recycles the QR
 * bitmap.
 */
package com.galvetor.mommystore.profile.mine.meqrcode;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.github.yoojia.qrcode.qrcode.QRCodeEncoder;
import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.interfaceutils.RxAsyncTask;
import com.galvetor.mommystore.utils.RxJavaUtils;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class MeQrcodeActivity extends BaseActivity<MeQrcodePresenter>
        implements MeQrcodeContract.View {

    /**
     * Intent extra keys: start writes them and initData reads them, so both sides must use these
     * same constants.
     */
    private static final String INVITE_CODE = "inviteCode";
    private static final String INVITE_TEXT = "inviteText";
    private static final String INVITE_BG = "activityImgUrl";

    /**
     * inviteCode and inviteBg are set only when the code extra is non-empty, so with no code
     * inviteBg stays null and sharing stops at the error toast.
     */
    private String inviteCode;
    private Intent intent;
    private ClipboardManager cm;
    private AnimatorSet btnSexAnimatorSet;
    private Subscriber showSub;
    private Subscriber qrCodeSub;

    @BindView(R.id.iv_qrCode)
    ImageView ivQrCode;
    @BindView(R.id.iv_screen)
    ImageView ivScreen;
    @BindView(R.id.tv_inviteCode)
    TextView tvInviteCode;
    @BindView(R.id.tv_show)
    TextView tvShow;

    /**
     * qrCodeImage is assigned on the IO thread by the encoder task; newPhoto caches the composite
     * built on the first successful share and is reused after that.
     */
    private Bitmap qrCodeImage;
    private Bitmap newPhoto;

    private String inviteBg;

    /**
     * Message 0x111 is posted by saveBitmap with a 3000 ms delay to hide the preview; the null
     * check skips the hide if ivScreen has already been cleared.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0x111:
                    if (ivScreen != null){
                        ivScreen.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };

    /**
     * Puts all three values into the intent as given, including nulls; initData handles an empty
     * invite code by showing placeholder text.
     */
    public static void start(Activity ac, String inviteCode, String inviteText, String activityImgUrl) {
        Intent intent = new Intent(ac, MeQrcodeActivity.class);
        intent.putExtra(INVITE_CODE, inviteCode);
        intent.putExtra(INVITE_TEXT, inviteText);
        intent.putExtra(INVITE_BG, activityImgUrl);
        ac.startActivity(intent);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_me_qrcode;
    }

    @Override
    protected void initData() {
        showTitle(R.string.title_me_Qrcode);
        intent = getIntent();
        if (intent != null) {
            // With an empty code only the placeholder is shown; because inviteCode stays null, the
            // share path never reaches newBitmap, which draws inviteCode as text.
            if (TextUtils.isEmpty(intent.getStringExtra(INVITE_CODE))) {
                tvInviteCode.setText("暂无邀请码");
            } else {
                inviteCode = intent.getStringExtra(INVITE_CODE);
                inviteBg = intent.getStringExtra(INVITE_BG);
                tvInviteCode.setText(inviteCode);
            }
            // The share button is installed in both branches, and its click handler checks on each
            // tap whether the needed data is present.
            titleBar.setRightImageRes(R.mipmap.ic_share);
            titleBar.setRightVisible();
            titleBar.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both inputs must be ready: qrCodeImage may still be null while encoding
                    // runs, and inviteBg is null when no code was given.
                    if (qrCodeImage == null || inviteBg == null) {
                        showToast("内部错误,请退出重试");
                        return;
                    }
                    if (newPhoto != null){
                        showShare();
                    } else {
                        // Downloads on the IO thread and composes on the UI thread; when the
                        // download fails, newPhoto stays null, so the next tap tries again.
                        showSub = RxJavaUtils.executeAsyncTask(new RxAsyncTask<String, Bitmap>(inviteBg) {
                            @Override
                            public Bitmap doInIOThread(String url) {
                                Bitmap bitmap = getImageFromNet(url);
                                return bitmap;
                            }

                            @Override
                            public void doInUIThread(Bitmap bitmap) {
                                if (bitmap == null) {
                                    showToast("内部错误");
                                    return;
                                }
                                newPhoto = newBitmap(bitmap, qrCodeImage);
                                showShare();
                            }
                        });
                    }
                }
            });

            //生成二维码
            qrCodeSub = RxJavaUtils.executeAsyncTask(new RxAsyncTask<String, Bitmap>(intent.getStringExtra(INVITE_TEXT)) {
                @Override
                public Bitmap doInIOThread(String inviteText) {
                    // Encodes the INVITE_TEXT extra, read again from the intent and equal to the
                    // task's argument, into a 240 by 240 bitmap with no padding and a 3 pt margin,
                    // and stores it in the field for the share path.
                    qrCodeImage = new QRCodeEncoder.Builder()
                            .height(240)
                            .width(240)
                            .paddingPx(0)
                            .marginPt(3)
                            .build()
                            .encode(intent.getStringExtra(INVITE_TEXT));
                    return qrCodeImage;
                }

                @Override
                public void doInUIThread(Bitmap bitmap) {
                    // Sets the image only when encoding returned a bitmap and the view is still
                    // bound.
                    if (ivQrCode != null && bitmap != null) {
                        ivQrCode.setImageBitmap(bitmap);
                    }
                }
            });
            // cm is assigned inside the same intent null check that onViewClicked repeats, so the
            // copy button never uses it unset.
            cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // tvShow is made visible only when the stored isCert flag is false.
            if (!SharedPreferencesUtil.getInstance(this).isCert()) {
                tvShow.setVisibility(View.VISIBLE);
            }
        }
    }

    //分享
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        //分享本地图片
        oks.setImageData(newPhoto);
        // Custom button that saves the composite to storage under the base name "share".
        oks.setCustomerLogo(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_qrcode_save), "保存图片", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveBitmap(newPhoto, "share");
            }
        });
        oks.setCustomerLogo(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_qrcode_cancel), "关 闭", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        oks.setTitle("分享");
        oks.setText("我是分享文本");
        oks.setComment("我是测试评论文本");
        oks.show(this);
    }


    /**
     * Draws on a canvas of the background's size. The QR code is centred horizontally with its top
     * at y=665, and the invite code is centred above it at baseline 560 plus the font's bottom
     * metric. For example, with a 1080 px wide background and a 240 px QR code, the code's left
     * edge is 540-120=420. The offsets are fixed pixels, so anything past the background's height
     * is clipped.
     */
    private Bitmap newBitmap(Bitmap background, Bitmap qrCode) {
        int width = background.getWidth();
        int height = background.getHeight();
        //创建一个和背景图大小一样的图片
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        //开始合成图片
        Canvas canvas = new Canvas(bitmap);
        //先画背景图
        canvas.drawBitmap(background, 0, 0, null);
        canvas.drawBitmap(qrCode, width / 2 - qrCode.getWidth() / 2, 665, null);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#AA6AEC"));
        paint.setTextSize(60);
        // The text is centred by its measured width; at size 60, a 300 px wide code starts at
        // x=540-150=390 on a 1080 px background.
        canvas.drawText(inviteCode, width / 2 - paint.measureText(inviteCode) / 2, 560 + paint.getFontMetrics().bottom, paint);
        return bitmap;
    }

    /**
     * The file name is fixed, so each save replaces the earlier share.jpg, and mkdir creates only
     * the final directory. Write failures are only printed; the gallery insert, scan broadcast and
     * preview still run afterwards.
     */
    private void saveBitmap(Bitmap bitmap, String mTargetName) {

        //保存二维码到本地
        String filePath = Environment.getExternalStorageDirectory() + "/mayaShare";
        File filePathCrate = new File(filePath);
        if (!filePathCrate.exists()) {
            filePathCrate.mkdir();
        }
        // The existing file is deleted before writing so the new JPEG replaces it.
        File finalFile = new File(filePathCrate, mTargetName + ".jpg");
        if (finalFile.exists()) {
            finalFile.delete();
        }

        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(finalFile));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 其次把文件插入到系统图库
        MediaStore.Images.Media.insertImage(getContentResolver(),

                bitmap, mTargetName, null);

        // 最好通知一下系统哪些种类的东西改变了，有利于系统提供适当的服务（比如重新建立索引）。

        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

        // Asks the media scanner to index the written file through its file URI.
        Uri uri = Uri.fromFile(finalFile);

        intent.setData(uri);

        sendBroadcast(intent);
        // Shows the saved image, starts the float animation after 10 ms, and sends the delayed
        // message that hides the preview 3000 ms later.
        ivScreen.setVisibility(View.VISIBLE);
        ivScreen.setImageBitmap(bitmap);
        floatAnim(ivScreen, 10);
        handler.sendEmptyMessageDelayed(0x111, 3000);

        showToast("图片已保存,可前往分享!");

    }

    /**
     * X moves -6, 6, -6 over 1500 ms and Y moves -3, 3, -3 over 1000 ms, each repeating 5 times,
     * so they run 9000 ms and 6000 ms in total, well past the 3000 ms hide. Each call replaces
     * btnSexAnimatorSet, so onDestroy cancels only the latest set.
     */
    @SuppressLint("WrongConstant")
    private void floatAnim(View view, int delay) {
        List<Animator> animators = new ArrayList<>();
        ObjectAnimator topAnim = ObjectAnimator.ofFloat(view, "translationX", -6.0f, 6.0f, -6.0f);
        topAnim.setDuration(1500);
        topAnim.setRepeatCount(5);
        animators.add(topAnim);

        ObjectAnimator topAnim2 = ObjectAnimator.ofFloat(view, "translationY", -3.0f, 3.0f, -3.0f);
        topAnim2.setDuration(1000);
        topAnim2.setRepeatCount(5);
        animators.add(topAnim2);
        //生成并播放动画
        btnSexAnimatorSet = new AnimatorSet();
        btnSexAnimatorSet.playTogether(animators);
        btnSexAnimatorSet.setStartDelay(delay);
        btnSexAnimatorSet.start();
    }


    /***
     * 从服务器获取图片
     */
    private Bitmap getImageFromNet(String path) {
        HttpURLConnection conn = null;
        try {
            URL url = new URL(path);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(3000);
            conn.connect();
            int code = conn.getResponseCode();
            if (code == 200) {
                InputStream inputStream = conn.getInputStream();
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                return bitmap;
            } else {
                Log.d("Magic", "访问失败===responseCode：" + code);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return null;
    }

    @Override
    protected MeQrcodePresenter initPresenter() {
        return new MeQrcodePresenter(this);
    }

    /**
     * Copies the full invite text, not the invite code shown on screen, to the clipboard.
     */
    @OnClick(R.id.bt_copy)
    public void onViewClicked() {
        if (intent != null) {
            ClipData mClipData = ClipData.newPlainText("Label", intent.getStringExtra(INVITE_TEXT));
            cm.setPrimaryClip(mClipData);
            showToast("复制成功");
        }
    }

    /**
     * Both tasks are unsubscribed before qrCodeImage is recycled, so the encoder and share paths
     * stop before the bitmap they use is released.
     */
    @Override
    protected void onDestroy() {
        if (showSub != null) {
            showSub.unsubscribe();
            showSub = null;
        }
        if (qrCodeSub != null){
            qrCodeSub.unsubscribe();
            qrCodeSub = null;
        }
        if (handler != null){
            handler.removeCallbacksAndMessages(null);
        }
        if (btnSexAnimatorSet != null) {
            btnSexAnimatorSet.cancel();
            btnSexAnimatorSet = null;
        }
        if (qrCodeImage != null){
            qrCodeImage.recycle();
            qrCodeImage = null;
        }
        super.onDestroy();
    }
}
