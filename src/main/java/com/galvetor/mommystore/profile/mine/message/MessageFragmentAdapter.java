/*
 * Draws notification rows and answers questions about their read state. A row is unread when its
 * status string equals "1". Unread titles are drawn bold, and getMsgStatus gives an id only for
 * unread rows. getData marks a row read in place, so a caller needing the id must call
 * getMsgStatus first.
 */
package com.galvetor.mommystore.profile.mine.message;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseRecyclerAdapter;
import com.galvetor.mommystore.base.BaseRecyclerHolder;
import com.galvetor.mommystore.responsebean.NotifyMessageResponse;

import java.util.List;

@SuppressWarnings("ALL")
public class MessageFragmentAdapter extends BaseRecyclerAdapter<NotifyMessageResponse.ListBean> {


    public MessageFragmentAdapter(Context context, List<NotifyMessageResponse.ListBean> list, int layoutRes) {
        super(context, list, layoutRes);

    }

    /**
     * Returns null for a read row, which the activity treats as nothing to report.
     */
    public String getMsgStatus(int position) {
        String msgStatus = null;
        if ("1".equals(list.get(position).getStatus())) {
            msgStatus = list.get(position).getNotifyId() + "";
        }
        return msgStatus;
    }


    /**
     * True as soon as one row has status "1"; false for an empty list.
     */
    public boolean isRefresh() {
        boolean isrefresh = false;
        for (int i = 0; i < list.size(); i++) {
            if ("1".equals(list.get(i).getStatus())) {
                isrefresh = true;
                break;
            }
        }
        return isrefresh;
    }

    public int getMessageSize() {
        return list.size();
    }

    public NotifyMessageResponse.ListBean getData(int position) {
        // Changes the stored item itself, so the row shows as read on the next redraw.
        list.get(position).setStatus("0");
        return list.get(position);
    }



    @Override
    public void convert(BaseRecyclerHolder holder, NotifyMessageResponse.ListBean item, int position, boolean isScrolling) {
        TextView tvMsgTitle = holder.getView(R.id.tv_msgTitle);
        // Reset to normal first because holders are reused; without it, a title drawn bold for an
        // unread row would stay bold when the holder shows a read row.
        tvMsgTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        if("1".equals(item.getStatus())){
            tvMsgTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        tvMsgTitle.setText(item.getTitle());
        holder.setText(R.id.tv_time,item.getCreateTime());
        holder.setText(R.id.tv_content,item.getContent().trim());
    }




}
