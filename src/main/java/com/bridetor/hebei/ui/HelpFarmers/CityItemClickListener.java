/*
 * Returns the tapped list entry to whichever screen started ActivityProvinceInquery for a result.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

/**
 * ListItem点击事件，返回所选的名称和编号。
 */
final class CityItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final ActivityProvinceInquery activity;

    /**
     * 构造函数.
     *
     * @param boundActivity Activitiy
     */
    CityItemClickListener(ActivityProvinceInquery boundActivity) {
        this.activity = boundActivity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View v, final int position,
                                  long id) {

        // position indexes names and ids in parallel, so both arrays must be at least names.length
        // long, which is the count CityListAdapter reports. The pair goes back under
        // Activity.RESULT_CANCELED, and finish then closes the picker so the caller's
        // onActivityResult receives it.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("name", activity.names[position]);
        bundle.putString("id", activity.ids[position]);
        intent.putExtras(bundle);
        //设置返回数据
        activity.setResult(Activity.RESULT_CANCELED, intent);
        //关闭Activity
        activity.finish();
    }
}
