/*
 * Shows three collapsible groups and toggles each group's list of rows when it is tapped. onCreate
 * finds the three group views and sets each title and coloured indicator through initGroupTitle. A
 * tap reaches handleClick with that group's expanded flag, and the flag is then flipped. Unfolding
 * rebuilds the container with five placeholder rows, each animated in. Folding scales the rows and
 * the container to zero and hides the container when the scale ends.
 */
package com.evnera.software.groupingwords;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class GroupWordActivity extends Activity implements View.OnClickListener {
    private TextView mBack;
    /**
     * 第一组展示与隐藏Layout
     */
    private View groupOneDemo;
    /**
     * 第一组是否已经展开
     */
    private boolean groupOneDemoExpanded;

    /**
     * 第二组展示与隐藏Layout
     */
    private View groupTwoDemo;
    /**
     * 第二组是否已经展开
     */
    private boolean groupTwoDemoExpanded;

    /**
     * 第三组展示与隐藏Layout
     */
    private View groupThreeDemo;
    /**
     * 第三组是否已经展开
     */
    private boolean groupThreeDemoExpanded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_word);
        // All three flags start false, so the first tap on each group unfolds it.
        this.groupOneDemoExpanded = false;
        this.groupTwoDemoExpanded = false;
        this.groupThreeDemoExpanded = false;
        this.groupOneDemo = findViewById(R.id.group_word_demo_one);
        this.groupTwoDemo = findViewById(R.id.group_word_demo_two);
        this.groupThreeDemo = findViewById(R.id.group_word_demo_three);
        this.groupOneDemo.setOnClickListener(this);
        this.groupTwoDemo.setOnClickListener(this);
        this.groupThreeDemo.setOnClickListener(this);
        this.initGroupTitle(this.groupOneDemo, "claim表示“说”", R.drawable.circle_stroke_pink);
        this.initGroupTitle(this.groupTwoDemo, "-ounce表示“说”", R.drawable.circle_stroke_teal);
        this.initGroupTitle(this.groupThreeDemo, "dict-表示“说”", R.drawable.circle_stroke_orange);
        this.mBack = findViewById(R.id.activity_group_word_back);
        mBack.setOnClickListener(this);
    }

    /**
     * 初始化每组的标题
     */
    private void initGroupTitle(View groupView, String title, int drawable) {
        // Looks the indicator and title up inside groupView, so each group's layout must carry
        // these same ids; the drawable becomes the indicator's background.
        View indicator = groupView.findViewById(R.id.item_group_word_primary_indicator_view);
        indicator.setBackgroundResource(drawable);
        TextView titleTv = groupView.findViewById(R.id.item_group_word_primary_title_tv);
        titleTv.setText(title);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_group_word_back:
                Intent intent = new Intent(GroupWordActivity.this, QuizActivity.class);
                startActivity(intent);
                break;
            case R.id.group_word_demo_one:
                // handleClick gets the flag before it is flipped: false unfolds, then the flag
                // becomes true. The flag flips at once, not when the 800 ms fold ends.
                this.handleClick(this.groupOneDemo, this.groupOneDemoExpanded);
                this.groupOneDemoExpanded = !this.groupOneDemoExpanded;
                break;
            case R.id.group_word_demo_two:
                this.handleClick(this.groupTwoDemo, this.groupTwoDemoExpanded);
                this.groupTwoDemoExpanded = !this.groupTwoDemoExpanded;
                break;
            case R.id.group_word_demo_three:
                this.handleClick(this.groupThreeDemo, this.groupThreeDemoExpanded);
                this.groupThreeDemoExpanded = !this.groupThreeDemoExpanded;
                break;
            default:
                break;
        }
    }

    /**
     * 处理每组的单击事件
     */
    private void handleClick(View groupView, boolean isExpanded) {
        if (!isExpanded) {
            this.handleViewUnfold(groupView);
        } else {
            this.handleViewFold(groupView);
        }
    }

    private void handleViewUnfold(View groupView) {
        // The rows are five fixed placeholder strings, the same for every group.
        List<String> demos = new ArrayList<>();
        demos.add("demo1");
        demos.add("demo2");
        demos.add("demo3");
        demos.add("demo4");
        demos.add("demo5");
        LinearLayout container = groupView.findViewById(R.id.item_group_word_primary_container);
        // Drops the last fold's zero-scale fill-after, which would keep the refilled rows hidden.
        container.clearAnimation();
        // A finished fold leaves the container GONE, so it is made visible again before rows are
        // added.
        container.setVisibility(View.VISIBLE);
        // Clearing first keeps each unfold at exactly five rows instead of stacking them onto
        // earlier ones.
        container.removeAllViews();
        for (String demo : demos) {
            // No parent is passed, so the row gets the container's default layout params when it
            // is added.
            View view = LayoutInflater.from(this).inflate(R.layout.item_word, null);
            TextView spellingTv = view.findViewById(R.id.item_word_spelling);
            spellingTv.setText(demo);
            container.addView(view);
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.unfold));
        }
    }

    private void handleViewFold(View groupView) {
        final LinearLayout container = groupView.findViewById(R.id.item_group_word_primary_container);
        // One set, shared by every row and the container, scales from full size to zero about each
        // view's centre (pivot 0.5, 0.5 relative to self).
        AnimationSet fold = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding waits until the scale finishes so the shrink stays visible; the next
                // unfold makes the container visible again.
                container.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        fold.addAnimation(scaleAnimation);
        // Fill-after holds each view at zero scale after the 800 ms run ends.
        fold.setFillAfter(true);
        fold.setDuration(800);
        for (int i = 0; i < container.getChildCount(); i++) {
            View view = container.getChildAt(i);
            view.startAnimation(fold);
        }
        // The container shrinks too, so rows shrink both on their own and with their parent.
        container.startAnimation(fold);
    }
}
