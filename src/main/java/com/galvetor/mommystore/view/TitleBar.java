/*
 * A reusable title bar that inflates view_custom_title_bar into itself and offers setters for the
 * title, the left and right buttons and images, colours and the bottom line. Every constructor
 * calls initViews, which finds the child views and attaches click handlers. Those handlers read
 * the current left or right listener at click time, so listeners can be set after construction.
 * The left image, left button and left box all go to one left listener, and the right image, right
 * button and right box go to one right listener. Title taps pass through a one-second double-tap
 * check.
 */
package com.galvetor.mommystore.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvetor.mommystore.R;

/**
 * 通用标题栏
 *
 */
public class TitleBar extends RelativeLayout {

    private TextView mTabTitleBar;
    private ImageView mLeftImg;
    private ImageView mRightImg;
    private Button mLeftBtn;
    private Button mRightBtn;
    private View mRightBtnBox;
    private View mLefBtnBox;
    /**
     * This class only ever calls onDoubleClick on this listener; a single title tap does not reach
     * it.
     */
    private OnTitleClickListener mTitleClickListener;
    private OnClickListener mRightClickListener;
    private OnClickListener mLeftClickListener;
    private View mBottomLine;
    private View mRootView;
    /**
     * Set by the first title tap and cleared by the second tap or by the delayed reset 1000 ms
     * later; the reset Runnable writes it too.
     */
    private boolean isDoubleClick = false;
    private Context mContext;

    /**
     * Each constructor stores the context before initViews, because initViews needs it for
     * LayoutInflater.
     */
    public TitleBar(Context context) {
        super(context);
        mContext = context;
        initViews();
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initViews();
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initViews();
    }
    /**
     * Returns true only for a second tap within a second of the first. At 0 ms a tap sets the
     * flag, schedules a reset for 1000 ms and returns false. A tap at 400 ms finds the flag set,
     * clears it and returns true. A tap at 1200 ms finds the flag already cleared and starts over.
     */
    private boolean isDoubleClick() {
        boolean result = false;
        if (!isDoubleClick) {
            isDoubleClick = true;
            // new Handler() uses the calling thread's Looper; clicks arrive on the main thread, so
            // the reset runs there as well.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    isDoubleClick = false;
                }
            }, 1000);
        } else {
            result = true;
            isDoubleClick = false;
        }
        return result;
    }

    private void initViews() {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        // With attachToRoot true, inflate adds the layout to this view and returns this view, so
        // v.findViewById and findViewById search the same tree.
        View v = inflater.inflate(R.layout.view_custom_title_bar, this, true);

        mTabTitleBar = (TextView) v.findViewById(R.id.title);
        mTabTitleBar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mTitleClickListener!=null){
                }
                if(isDoubleClick()){
                    if(mTitleClickListener!=null) {
                        mTitleClickListener.onDoubleClick(v);
                    }
                }

            }
        });

        mLeftImg = (ImageView) v.findViewById(R.id.back);
        mLeftImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mLeftClickListener!=null) {
                    mLeftClickListener.onClick(v);
                }
            }
        });

        mRightImg = (ImageView) v.findViewById(R.id.right);
        mRightImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mRightClickListener!=null) {
                    mRightClickListener.onClick(v);
                }
            }
        });

        mRightBtn = (Button) v.findViewById(R.id.rightMenu);
        mRightBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mRightClickListener!=null) {
                    mRightClickListener.onClick(v);
                }
            }
        });

        mRightBtnBox = findViewById(R.id.rightMenuBox);
        mRightBtnBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mRightClickListener!=null) {
                    mRightClickListener.onClick(v);
                }
            }
        });

        mLeftBtn = (Button) v.findViewById(R.id.leftMenu);
        mLeftBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mLeftClickListener!=null) {
                    mLeftClickListener.onClick(v);
                }
            }
        });

        mLefBtnBox = findViewById(R.id.leftMenuBox);
        mLefBtnBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mLeftClickListener!=null) {
                    mLeftClickListener.onClick(v);
                }
            }
        });

        // These two views get no click handling; they are only changed by background and
        // bottomLineEnable.
        mRootView = findViewById(R.id.common_title_bar_root);
        mBottomLine = (View) findViewById(R.id.category_line);

    }

    /**
     * colorId is a colour resource id, not an ARGB value, and is resolved through
     * getResources().getColor; the other colour setters take ids the same way.
     */
    public void background(int colorId) {
        mRootView.setBackgroundColor(getResources().getColor(colorId));
    }

    public void bottomLineEnable(boolean enable) {
        mBottomLine.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setTitle(String title) {
        mTabTitleBar.setText(title);
    }

    public void setTitleColor(int colorId) {
        mTabTitleBar.setTextColor(getResources().getColor(colorId));
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public String getRightText() {
        return mRightBtn.getText().toString();
    }

    /**
     * On the left this switches only the image, not the left button or its box; on the right it
     * switches the button and its box together.
     */
    public void setButtonEnable(boolean backEnable, boolean menuEnable) {
        if (backEnable) {
            mLeftImg.setVisibility(View.VISIBLE);
        } else {
            mLeftImg.setVisibility(View.GONE);
        }

        if (menuEnable) {
            mRightBtn.setVisibility(View.VISIBLE);
            mRightBtnBox.setVisibility(View.VISIBLE);
        } else {
            mRightBtn.setVisibility(View.GONE);
            mRightBtnBox.setVisibility(View.GONE);
        }
    }

    public void setRightVisible() {
        mRightBtn.setVisibility(View.VISIBLE);
        mRightBtnBox.setVisibility(View.VISIBLE);
    }
    public void setRightGone() {
        mRightBtn.setVisibility(View.GONE);
        mRightBtnBox.setVisibility(View.GONE);
    }

    /**
     * Replaces the back image with a text button. INVISIBLE keeps the image's space in the layout,
     * unlike GONE. A resId of 0 or less falls back to the transparent drawable.
     */
    public void setLeftButtonRes(int resId, String text) {

        mLeftImg.setVisibility(View.INVISIBLE);

        if (resId > 0) {
            mLeftBtn.setBackgroundResource(resId);
        }else{
            mLeftBtn.setBackgroundResource(R.drawable.transparent);
        }

        mLeftBtn.setText(text);
    }

    public void setLeftImageRes(int leftResId) {
        mLeftImg.setImageResource(leftResId);
    }

    public void setLeftImageGone() {
        mLeftImg.setVisibility(View.GONE);
    }

    public void setLeftButtonTextColor(int colorId) {
        mLeftBtn.setTextColor(getResources().getColor(colorId));
    }

    public void setRightButtonRes(int resId, String text) {
        if (resId > 0) {
            mRightBtn.setBackgroundResource(resId);
        }else{
            mRightBtn.setBackgroundResource(R.drawable.transparent);
        }
        mRightBtn.setText(text);
    }

    /**
     * Colours the text from index 2 to the end in #ff9673 and leaves the first two characters in
     * the button's own colour, so "AB123" tints "123". The text must have at least two characters.
     */
    public void setRightButtonText(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#ff9673"));
        builder.setSpan(redSpan, 2, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mRightBtn.setText(builder);
    }

    public void setRightButtonTextColor(int colorId) {
        mRightBtn.setTextColor(getResources().getColor(colorId));
    }

    /**
     * When resId is 0 or less, only the background is set to transparent, so any image set earlier
     * stays visible.
     */
    public void setRightImageRes(int resId) {
        if (resId > 0) {
            mRightImg.setImageResource(resId);
        }else{
            mRightImg.setBackgroundResource(R.drawable.transparent);
        }
    }

    /**
     * Only stores the listener. The handlers built in initViews read this field on each click, so
     * a new call replaces the listener for the left image, button and box at once.
     */
    public void setLeftClickListener(
            OnClickListener onClickListener) {
        mLeftClickListener = onClickListener;
    }

    /**
     * Replaces the listener shared by the right image, the right button and the right box.
     */
    public void setRightClickListener(
            OnClickListener onClickListener) {
        mRightClickListener = onClickListener;
    }

    public void setTitleClickListener(
            OnTitleClickListener onClickListener) {
        mTitleClickListener = onClickListener;
    }

    public interface IconTabProvider {
        int getPageIconResId(int position);

        CharSequence getPageTitle(int position);
    }

    /**
     * This is a class rather than an interface, so callers can override only the methods they
     * need; both methods do nothing by default.
     */
    public static class OnTitleClickListener implements OnClickListener {
        public void onClick(View v) {
        }

        public void onDoubleClick(View v) {
        }
    }
}
