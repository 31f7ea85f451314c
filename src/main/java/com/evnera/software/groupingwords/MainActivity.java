/*
 * Sets up the main screen by registering this activity as the click listener of two views and
 * filling the directory list from a DirectoryAdapter.
 */
package com.evnera.software.groupingwords;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.evnera.software.groupingwords.adapter.DirectoryAdapter;

public class MainActivity extends Activity implements View.OnClickListener {

    private View mTriBurger;
    private View mShengciben;
    private ListView mDirectory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mTriBurger = findViewById(R.id.activity_main_tri_burger_layout);
        mTriBurger.setOnClickListener(this);
        mShengciben = findViewById(R.id.activity_main_shengciben_tv);
        mShengciben.setOnClickListener(this);
        mDirectory = findViewById(R.id.activity_main_directory_listview);
        mDirectory.setAdapter(new DirectoryAdapter(this));
    }

    /**
     * The body is empty, so taps on the two registered views have no effect.
     */
    @Override
    public void onClick(View v) {
    }
}
