/*
 * Collects a loan application. The name, address, mobile number, limit, term and purpose are typed
 * in, while gender, city, county and product are chosen by tapping. In onCreate the static REGIONS
 * table becomes a city list and a map from each city code to its county list, so a county picker
 * can look up the counties of a chosen city code. pickDialog turns any such list into an
 * AlertDialog whose click index points back into that list. The picker and submit listeners take
 * this activity and work through its package-level fields.
 */
package com.bridetor.hebei.ui.creditLoan;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.ui.ActivityBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 贷款申请 (MBS1200010): 姓名、性别、市县、地址、手机、额度、期限、用途、产品
 */
public class ActivityCreditLoanApply extends ActivityBase {
	Context context = this;

	EditText nameView;
	EditText addressView;
	EditText mobileView;
	EditText limitView;
	EditText termView;
	EditText purposeView;
	TextView genderView;
	TextView cityView;
	TextView countyView;
	TextView productTypeView;

	/**
	 * Nothing in this class assigns these strings, so they are all null after onCreate.
	 */
	String name;
	String city;
	String county;
	String address;
	String mobile;
	String limit;
	String term;
	String purpose;
	String cityCode;
	String countyCode;

	// 市列表; 县列表随所选市从 countiesByCity 取出
	List<RegionItem> cities;
	/**
	 * Nothing in this class assigns counties, so it is null after onCreate.
	 */
	List<RegionItem> counties;
	Map<String, List<RegionItem>> countiesByCity;

	/**
	 * The tree has no service for the region list, so the form carries the cities of Hebei and some
	 * of their districts and counties with their administrative codes: {code, name, county code,
	 * county name, ...}.
	 */
	static final String[][] REGIONS = {
			{ "130100", "石家庄市", "130102", "长安区", "130104", "桥西区", "130105", "新华区", "130108", "裕华区", "130123", "正定县" },
			{ "130200", "唐山市", "130202", "路南区", "130203", "路北区", "130207", "丰南区", "130208", "丰润区", "130283", "迁安市" },
			{ "130300", "秦皇岛市", "130302", "海港区", "130303", "山海关区", "130304", "北戴河区", "130322", "昌黎县" },
			{ "130400", "邯郸市", "130402", "邯山区", "130403", "丛台区", "130404", "复兴区", "130481", "武安市" },
			{ "130500", "邢台市", "130502", "襄都区", "130503", "信都区", "130581", "南宫市", "130582", "沙河市" },
			{ "130600", "保定市", "130602", "竞秀区", "130606", "莲池区", "130681", "涿州市", "130684", "高碑店市" },
			{ "130700", "张家口市", "130702", "桥东区", "130703", "桥西区", "130705", "宣化区", "130722", "张北县" },
			{ "130800", "承德市", "130802", "双桥区", "130803", "双滦区", "130821", "承德县", "130881", "平泉市" },
			{ "130900", "沧州市", "130902", "新华区", "130903", "运河区", "130982", "任丘市", "130983", "黄骅市", "130984", "河间市" },
			{ "131000", "廊坊市", "131002", "安次区", "131003", "广阳区", "131081", "霸州市", "131082", "三河市" },
			{ "131100", "衡水市", "131102", "桃城区", "131103", "冀州区", "131182", "深州市" } };

	/**
	 * Builds one RegionItem from a code and its display name; used for both cities and counties.
	 */
	static RegionItem region(String code, String name) {
		RegionItem item = new RegionItem();
		item.setCode(code);
		item.setName(name);
		return item;
	}

	/**
	 * 弹出地区列表, which 为 items 的下标
	 */
	static void pickDialog(String title, List<RegionItem> items, ActivityCreditLoanApply activity,
			DialogInterface.OnClickListener listener) {
		// names has the same order and length as items, so the which index given to the listener
		// can be used directly with items.get(which); an empty list shows a dialog with no rows.
		String[] names = new String[items.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = items.get(i).getName();
		}
		// Uses activity.context, which is the activity itself, because an AlertDialog needs an
		// Activity context to be shown.
		new AlertDialog.Builder(activity.context).setTitle(title).setItems(names, listener).show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.credit_loan_apply);
		nameView = (EditText) findViewById(R.id.apply_name);
		genderView = (TextView) findViewById(R.id.apply_gender);
		cityView = (TextView) findViewById(R.id.apply_city);
		countyView = (TextView) findViewById(R.id.apply_county);
		addressView = (EditText) findViewById(R.id.apply_address);
		mobileView = (EditText) findViewById(R.id.apply_mobile);
		limitView = (EditText) findViewById(R.id.apply_limit);
		termView = (EditText) findViewById(R.id.apply_term);
		purposeView = (EditText) findViewById(R.id.apply_purpose);
		productTypeView = (TextView) findViewById(R.id.apply_product);

		// The lists are rebuilt on every onCreate, so a recreated activity starts with fresh lists
		// and no duplicates.
		cities = new ArrayList<RegionItem>();
		countiesByCity = new HashMap<String, List<RegionItem>>();
		for (int i = 0; i < REGIONS.length; i++) {
			cities.add(region(REGIONS[i][0], REGIONS[i][1]));
			List<RegionItem> list = new ArrayList<RegionItem>();
			// The pairs start at index 2, after the city code and name, and the j + 1 bound drops
			// a trailing code that has no name; for example, the 石家庄市 row has 12 entries, giving j
			// = 2, 4, 6, 8, 10 and five counties.
			for (int j = 2; j + 1 < REGIONS[i].length; j += 2) {
				list.add(region(REGIONS[i][j], REGIONS[i][j + 1]));
			}
			// Keyed by city code, such as "130100", so a lookup needs the code and not the city
			// name.
			countiesByCity.put(REGIONS[i][0], list);
		}

		genderView.setOnClickListener(new GenderPickerClickListener(this));
		cityView.setOnClickListener(new CityPickerClickListener(this));
		countyView.setOnClickListener(new CountyPickerClickListener(this));
		productTypeView.setOnClickListener(new ProductTypePickerClickListener(this));
		((Button) findViewById(R.id.apply_submit)).setOnClickListener(new CreditLoanApplySubmitListener(this));
	}
}
