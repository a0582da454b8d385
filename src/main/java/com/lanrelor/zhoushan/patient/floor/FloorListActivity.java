/*
 * Shows a sticky-header list of hospital departments by floor, built from a JSON array held as a
 * constant in the class. onCreate sets the layout, binds listview, sets the header title and then
 * calls initDate. initDate parses the array into ListItemFloorModel rows through
 * ParseUtil.parseList and hands them to a ListItemFloorAdapter on the list. The trace calls mark
 * the start and end of onCreate.
 */
package com.lanrelor.zhoushan.patient.floor;

import android.os.Bundle;

import butterknife.InjectView;
import butterknife.Views;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.bonree.agent.android.instrumentation.JSONArrayInstrumentation;
import com.lanrelor.zhoushan.patient.R;
import com.lanrelor.zhoushan.patient.adapter.ListItemFloorAdapter;
import com.lanrelor.zhoushan.patient.model.ListItemFloorModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.ParseUtil;

/**
 * 分楼指引
 * 
 */
@Instrumented
public class FloorListActivity extends BaseActivity {

	/**
	 * Is null until Views.inject runs in onCreate, and must be bound before initDate touches it.
	 */
	@InjectView(R.id.list_view)
	StickyListHeadersListView listview;

	/**
	 * Is created once per onCreate from the parsed rows and is not refreshed afterwards.
	 */
	private ListItemFloorAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(this.getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_top_sticky_listview);
		// Has to follow setContentView, since the injector looks up R.id.list_view in the layout
		// just set and throws if the view is not there.
		Views.inject(this);
		new HeaderView(this).setTitle(R.string.hospital_floor_title);
		// Runs after injection because initDate calls setAdapter on listview, which would be null
		// earlier.
		initDate();
		ActivityInfo.endTraceActivity(this.getClass().getName());
	}

	/**
	 * Builds the adapter from parse() and attaches it, so the whole list is ready before the first
	 * draw.
	 */
	private void initDate() {
		adapter = new ListItemFloorAdapter(this, parse());
		listview.setAdapter(adapter);
	}

	/**
	 * Returns a fresh list on each call, filled from the constant JSON array; it never returns
	 * null.
	 */
	private ArrayList<ListItemFloorModel> parse() {
		ArrayList<ListItemFloorModel> items = new ArrayList<ListItemFloorModel>();
		try {
			// The 40 entries come ordered by floor from lowest to highest, and all entries on one
			// floor share one id, for example every 1楼 entry has id 2 and every 17楼 entry has id
			// 17.
			JSONArray array = JSONArrayInstrumentation.init("[{\"floor\":\"-1楼\",\"id\":1,\"name\":\"地下停车场\"},{\"floor\":\"1楼\",\"id\":2,\"name\":\"静脉用药调配中心\"},{\"floor\":\"1楼\",\"id\":2,\"name\":\"消毒供应中心\"},{\"floor\":\"1楼\",\"id\":2,\"name\":\"住院药房\"},{\"floor\":\"1楼\",\"id\":2,\"name\":\"核磁共振室\"},{\"floor\":\"1楼\",\"id\":2,\"name\":\"住院处\"},{\"floor\":\"2楼\",\"id\":3,\"name\":\"重症医学科(ICU)\"},{\"floor\":\"2楼\",\"id\":3,\"name\":\"输血科\"},{\"floor\":\"2楼\",\"id\":3,\"name\":\"病理诊断中心\"},{\"floor\":\"2楼\",\"id\":3,\"name\":\"血液净化中心\"},{\"floor\":\"3楼\",\"id\":4,\"name\":\"手术室\"},{\"floor\":\"3楼\",\"id\":4,\"name\":\"麻醉科\"},{\"floor\":\"3楼\",\"id\":4,\"name\":\"ERCP室\"},{\"floor\":\"5楼\",\"id\":5,\"name\":\"儿科\"},{\"floor\":\"5楼\",\"id\":5,\"name\":\"血液病科\"},{\"floor\":\"5楼\",\"id\":5,\"name\":\"肿瘤化疗中心\"},{\"floor\":\"6楼\",\"id\":6,\"name\":\"心血管内科\"},{\"floor\":\"6楼\",\"id\":6,\"name\":\"全科医学科\"},{\"floor\":\"7楼\",\"id\":7,\"name\":\"内分泌科\"},{\"floor\":\"7楼\",\"id\":7,\"name\":\"中西医结合科\"},{\"floor\":\"7楼\",\"id\":7,\"name\":\"肾内科\"},{\"floor\":\"8楼\",\"id\":8,\"name\":\"呼吸内科\"},{\"floor\":\"8楼\",\"id\":8,\"name\":\"消化内科\"},{\"floor\":\"9楼\",\"id\":9,\"name\":\"神经内科（1）\"},{\"floor\":\"9楼\",\"id\":9,\"name\":\"神经内科（2）\"},{\"floor\":\"9楼\",\"id\":9,\"name\":\"康复医学科\"},{\"floor\":\"10楼\",\"id\":10,\"name\":\"神经外科\"},{\"floor\":\"11楼\",\"id\":11,\"name\":\"骨科(1)\"},{\"floor\":\"11楼\",\"id\":11,\"name\":\"骨科(2)\"},{\"floor\":\"12楼\",\"id\":12,\"name\":\"胸心外科\"},{\"floor\":\"12楼\",\"id\":12,\"name\":\"甲乳外科\"},{\"floor\":\"15楼\",\"id\":15,\"name\":\"普外科\"},{\"floor\":\"15楼\",\"id\":15,\"name\":\"肝胆外科\"},{\"floor\":\"15楼\",\"id\":15,\"name\":\"胃肠外科\"},{\"floor\":\"16楼\",\"id\":16,\"name\":\"妇科\"},{\"floor\":\"16楼\",\"id\":16,\"name\":\"产科\"},{\"floor\":\"17楼\",\"id\":17,\"name\":\"耳鼻喉科\"},{\"floor\":\"17楼\",\"id\":17,\"name\":\"肛肠外科\"},{\"floor\":\"17楼\",\"id\":17,\"name\":\"泌尿外科\"},{\"floor\":\"17楼\",\"id\":17,\"name\":\"口腔科\"}]");
			ParseUtil.<ListItemFloorModel> parseList(items, array, ListItemFloorModel.class);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return items;
	}
}
