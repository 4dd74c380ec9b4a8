/*
 * Shows one notification's title, time and content. It reads no intent extras: the item comes from
 * TransferUtils, where the list screen stores it just before calling start, so the put must come
 * first. Its presenter and model declare no methods.
 */
package com.galvetor.mommystore.profile.mine.message.messagedetails;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.responsebean.NotifyMessageResponse;
import com.galvetor.mommystore.utils.TransferUtils;

public class MessageDetailsActivity extends BaseActivity<MessageDetailsPresenter> implements MessageDetailsContract.View {

    @BindView(R.id.tv_msgTitle)
    TextView tvMsgTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;


    public static void start(Context activity) {
        Intent intent = new Intent(activity, MessageDetailsActivity.class);
        activity.startActivity(intent);

    }

    @Override
    protected int setContentView() {
        return R.layout.activity_message_details;
    }

    @Override
    protected void initData() {
        showTitle(R.string.title_msgNotifyDetails);
        // If no item was stored, the views keep their layout text; any null field on a stored item
        // is shown as an empty string.
        final NotifyMessageResponse.ListBean item = (NotifyMessageResponse.ListBean) TransferUtils.getInstance().get();
        if(item!=null){
            if (item.getTitle() == null) {
                tvMsgTitle.setText("");
            } else {
                tvMsgTitle.setText(item.getTitle());
            }
            if(item.getCreateTime()== null){
                tvTime.setText("");
            }else{
                tvTime.setText(item.getCreateTime());
            }
            if(item.getContent()== null){
                tvContent.setText("");
            }else {
                tvContent.setText(item.getContent());
            }
        }

    }

    @Override
    protected MessageDetailsPresenter initPresenter() {
        return new MessageDetailsPresenter(this);
    }
}
