/*
 * Handles push broadcasts. Every incoming intent sets the profile refresh flag. When the intent
 * carries its extras JSON, the receiver builds a fresh text-to-speech engine and then dispatches
 * on the intent action. The engine's init callback speaks either custom text or a fixed word, but
 * only when the playback preference is on and the ringer is in normal mode. Each engine is shut
 * down when its utterance finishes or fails, or right away when nothing was spoken. Only an opened
 * notification goes on to receivingNotification, which reads jumpType from the same JSON and
 * starts the matching screen in a new task.
 */
package com.galvetor.mommystore.receive;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.util.Log;

import com.galvetor.mommystore.profile.home.Homewebactivity;
import com.galvetor.mommystore.profile.home.Monoplydetailedactivity;
import com.galvetor.mommystore.profile.home.MonopolyActivity;
import com.galvetor.mommystore.profile.mine.allorders.orderdetails.OrderDetailsActivity;
import com.galvetor.mommystore.profile.mine.message.messagedetails.MessageDetailsActivity;
import com.galvetor.mommystore.profile.mine.minehome.MineFragment;
import com.galvetor.mommystore.responsebean.NotifyMessageResponse;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;
import com.galvetor.mommystore.utils.ToastUtils;
import com.galvetor.mommystore.utils.TransferUtils;
import com.mob.tools.utils.DeviceHelper;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class JPushReceiveMsg extends BroadcastReceiver implements TextToSpeech.OnInitListener {
    /**
     * Holds the engine assigned last. The speech callback below uses the engine it was created
     * with and shuts it down when it is no longer needed.
     */
    TextToSpeech tts;

    /**
     * Runs for each push broadcast. The speech setup sits in its own try block, so a JSON failure
     * there is logged and the action dispatch below still runs for the same intent.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        String data = bundle.getString("cn.jpush.android.EXTRA");
        // Called before the extras check, so the refresh flag is set even for intents that carry
        // no JSON.
        MineFragment.setMeRefresh();
        // With no extras string, or an empty one, the method ends without speaking and without
        // looking at the action at all.
        if (data != null && data.length() != 0) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // 校验 jumpType 字段存在
                jsonObject.getInt("jumpType");
                Log.d("MMMMWWWW", jsonObject.toString());
                // getString throws when soundType or soundContent is absent, which also skips
                // speech; the value "1" selects custom text further down.
                final String soundType = jsonObject.getString("soundType");//目标值 语音类型 1-自定义 2-默认
                final String soundContent = jsonObject.getString("soundContent");
                // A one-slot array lets the anonymous callbacks reach the engine being built.
                // onInit runs after the constructor has returned and filled the slot, and each
                // callback keeps its own engine even after a later broadcast reassigns the tts
                // field.
                final TextToSpeech[] engine = new TextToSpeech[1];
                //创建文字转语音对象
                tts = engine[0] = new TextToSpeech(DeviceHelper.getApplication(), new TextToSpeech.OnInitListener() {

                    @Override
                    public void onInit(int status) {
                        // Stays false unless an utterance is queued. The check at the end relies
                        // on it, because only a queued utterance later reaches onDone or onError
                        // to shut the engine down.
                        boolean speaking = false;
                        if (status == TextToSpeech.SUCCESS) {
                            // 判断语音播放没有没有打开
                            if (SharedPreferencesUtil.getInstance(context).getsetplayopen()) {
                                //需要获取声音管理器
                                AudioManager am = (AudioManager) DeviceHelper.getApplication().getSystemService(Context.AUDIO_SERVICE);
                                // Only normal mode speaks; silent and vibrate just log and leave
                                // speaking false.
                                switch (am.getRingerMode()) {
                                    case AudioManager.RINGER_MODE_SILENT:
                                        //静音模式
                                        Log.d("MMMMSS", "3");
                                        break;
                                    case AudioManager.RINGER_MODE_VIBRATE:
                                        //震动模式
                                        Log.d("MMMMSS", "2");
                                        break;
                                    case AudioManager.RINGER_MODE_NORMAL:
                                        //正常模式
                                        Log.d("MMMMSS", "1");
                                        HashMap<String, String> params = new HashMap<>();
                                        // The utterance ID makes the engine report progress for
                                        // this utterance, which the listener below needs in order
                                        // to shut the engine down.
                                        params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "jpush");
                                        // Registered before speak so the done or error callback
                                        // for this utterance cannot be missed.
                                        engine[0].setOnUtteranceProgressListener(new UtteranceProgressListener() {
                                            @Override
                                            public void onStart(String utteranceId) {
                                            }

                                            @Override
                                            public void onDone(String utteranceId) {
                                                engine[0].shutdown();
                                            }

                                            @Override
                                            public void onError(String utteranceId) {
                                                engine[0].shutdown();
                                            }
                                        });
                                        // Example: soundType "1" with soundContent set speaks that
                                        // text; "2", or any other value, speaks the fixed word
                                        // instead.
                                        if (soundType.equals("1")) {
                                            // The custom type with empty content speaks nothing,
                                            // so speaking stays false and the engine is released
                                            // below.
                                            if (!TextUtils.isEmpty(soundContent.toString())) {
                                                // SUCCESS here means the text was queued, not that
                                                // it was heard. QUEUE_FLUSH drops anything still
                                                // pending on this engine.
                                                speaking = engine[0].speak(soundContent.toString(), TextToSpeech.QUEUE_FLUSH, params) == TextToSpeech.SUCCESS;
                                            } else {
                                                Log.d("MMMMSS", "12");
                                            }
                                        } else {
                                            speaking = engine[0].speak("叮", TextToSpeech.QUEUE_FLUSH, params) == TextToSpeech.SUCCESS;
                                        }
                                        break;
                                }
                            }
                        }
                        // Catches every path where nothing was queued: failed init, preference
                        // off, a ringer mode other than normal, empty custom text, or speak
                        // returning an error.
                        if (!speaking && engine[0] != null) {
                            engine[0].shutdown();
                        }
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The speech setup above has already run for whatever action this is, so an opened
            // notification both speaks and opens a screen. Of the actions listed, only the opened
            // one leads to further work.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                bundle.getString("cn.jpush.android.REGISTRATION_ID");
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                // 自定义消息不做处理
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                receivingNotification(context, bundle);

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                // 富媒体回调不做处理
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            }
        }
    }

    /**
     * Parses the extras again on its own and maps jumpType to a target screen. An unknown type
     * leaves the intent null and nothing starts. A missing extra field makes getString throw, so
     * nothing opens either.
     */
    private void receivingNotification(Context context, Bundle bundle) {
        String data = bundle.getString("cn.jpush.android.EXTRA");
        // Sets the refresh flag a second time for opened notifications, since onReceive already
        // set it before calling here.
        MineFragment.setMeRefresh();
        if (data != null && data.length() != 0) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // Example: {"jumpType":3,"extra":"42"} starts MonopolyActivity with id "42"; with
                // jumpType 5 the same "42" goes under orderNo instead.
                int jumpType = jsonObject.getInt("jumpType");
                //定义并赋值Intent，转换成对应的Activity
                Intent mainIntent = null;
                switch (jumpType) {
                    case 1://1:系统消息
                        // System messages take their title and text from the notification extras,
                        // not from the JSON. The message is handed over through the TransferUtils
                        // singleton rather than as an intent extra.
                        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
                        String alert = bundle.getString("cn.jpush.android.ALERT");
                        NotifyMessageResponse.ListBean message = new NotifyMessageResponse.ListBean();
                        message.setContent(alert);
                        message.setTitle(title);
                        TransferUtils.getInstance().put(message);
                        mainIntent = new Intent(context, MessageDetailsActivity.class);
                        break;
                    case 2://2:网页
                        mainIntent = new Intent(context, Homewebactivity.class);
                        mainIntent.putExtra("url", jsonObject.getString("extra"));
                        break;
                    case 3:
                        mainIntent = new Intent(context, MonopolyActivity.class);
                        mainIntent.putExtra("id", jsonObject.getString("extra"));
                        break;
                    case 4:
                        mainIntent = new Intent(context, Monoplydetailedactivity.class);
                        mainIntent.putExtra("id", jsonObject.getString("extra"));
                        break;
                    case 5://5:订单详情
                        // A receiver's context is never an Activity, so the order screen goes
                        // through mainIntent like the others.
                        mainIntent = new Intent(context, OrderDetailsActivity.class);
                        mainIntent.putExtra("orderNo", jsonObject.getString("extra"));
                        break;
                }
                if (mainIntent != null) {
                    // Needed because this context is not an Activity; without a new task the start
                    // call fails.
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mainIntent); //执行
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    //文字转语音的初始化 实现OnInitListener接口中的onInit方法，这个是初始化TTS引擎。
    @Override
    public void onInit(int status) {
        // Only a successful init sets a language. It works through the tts field, which points at
        // whichever engine onReceive assigned last.
        if (status == TextToSpeech.SUCCESS) {
            Log.d("MMMMSS", "转换成功1");
            // setLanguage设置语言
            int result = tts.setLanguage(Locale.CHINESE);
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                ToastUtils.showToast("文字转换不成功");
            } else {
                tts.setLanguage(Locale.US);
            }
        }

    }
}
