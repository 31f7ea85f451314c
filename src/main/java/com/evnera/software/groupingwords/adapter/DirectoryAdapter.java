/*
 * Feeds a ListView with the word-topic directory. Every row title comes from
 * DirectoryConst.getHeadlines(), and DirectoryConst.getGroups() decides which titles are section
 * headers. A header gets a plain, disabled row. Any other title gets a coloured progress circle,
 * the Roboto font and a ripple that opens GroupWordActivity. isEnabled drives getItemViewType,
 * which getView checks before choosing a layout.
 */
package com.evnera.software.groupingwords.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gc.materialdesign.views.LayoutRipple;
import com.evnera.software.groupingwords.GroupWordActivity;
import com.evnera.software.groupingwords.R;

import java.util.List;
import java.util.Random;

public class DirectoryAdapter extends BaseAdapter {

    /**
     * Row types returned by getItemViewType; values must stay within 0 to VIEW_TYPE_COUNT - 1 for
     * the list's view recycling.
     */
    private static final int VIEW_TYPE_GROUP = 0;
    private static final int VIEW_TYPE_HEADLINE = 1;
    private static final int VIEW_TYPE_COUNT = 2;
    private Context context;
    private List<String> groups;
    private List<String> headlines;

    public DirectoryAdapter(Context context) {
        this.context = context;
        // Both lists are built once here; getCount and getItem index headlines, while groups is
        // only used for membership tests.
        groups = DirectoryConst.getGroups();
        headlines = DirectoryConst.getHeadlines();
    }

    @Override
    public int getCount() {
        // Counts section header rows as well as topic rows, because the headline list contains
        // each group name in place.
        return headlines.size();
    }

    @Override
    public String getItem(int position) {
        return headlines.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String headline = getItem(position);
        /*row view*/
        View rowView;

        if (getItemViewType(position) == VIEW_TYPE_GROUP) {
            rowView = LayoutInflater.from(context).inflate(R.layout.item_directory_group, null);
            TextView groupTitle = rowView.findViewById(R.id.item_directory_group_tv);
            groupTitle.setText(headline);
        } else {
            rowView = LayoutInflater.from(context).inflate(R.layout.item_directory_headline, null);
            LayoutRipple mRippleLayout = rowView.findViewById(R.id.material_design_ripple);
            TextView headlineTitle = rowView.findViewById(R.id.item_directory_headline_tv);
            TextView headlineProgress = rowView.findViewById(R.id.item_directory_headline_progress_tv);

            setProgressTv(headlineProgress, position);
            setFont(headlineTitle);

            headlineTitle.setText(headline);
            // The text is a new random value from 0 to 99 percent each time the row is built, e.g.
            // "42%".
            headlineProgress.setText(new Random().nextInt(100) + "%");

            // The listener is the same for every headline row and passes no row data to
            // GroupWordActivity.
            mRippleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, GroupWordActivity.class);
                    context.startActivity(intent);
                }
            });
        }

        return rowView;
    }

    @Override
    public boolean isEnabled(int position) {
        // Header rows are disabled so they ignore taps; matching is exact string equality against
        // getGroups(), so a header must be spelled identically in both lists.
        return !groups.contains(getItem(position));
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        return isEnabled(position) ?
                VIEW_TYPE_HEADLINE :
                VIEW_TYPE_GROUP;
    }

    private void setFont(TextView headlineTitle) {
        Typeface type = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        headlineTitle.setTypeface(type);
    }

    private void setProgressTv(TextView headlineProgress, int position) {
        // Bands start at the indices where group names sit in getHeadlines() (0, 7, 13, 17), so
        // each section gets one colour; e.g. position 14 is below 17 and gets the green circle.
        if (position < 7) {
            headlineProgress.setBackgroundResource(R.drawable.circle_teal);
            headlineProgress.setTextColor(context.getResources().getColor(R.color.white));
        } else if (position < 13) {
            headlineProgress.setBackgroundResource(R.drawable.circle_orange);
            headlineProgress.setTextColor(context.getResources().getColor(R.color.white));
        } else if (position < 17) {
            headlineProgress.setBackgroundResource(R.drawable.circle_green);
            headlineProgress.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            headlineProgress.setBackgroundResource(R.drawable.circle_pink);
            headlineProgress.setTextColor(context.getResources().getColor(R.color.white));
        }
    }


}
