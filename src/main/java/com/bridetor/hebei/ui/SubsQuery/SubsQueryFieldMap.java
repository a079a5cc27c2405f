/*
 * Converts query records between three forms keyed by fixed field-name lists: server Hashtables,
 * positional String arrays and display HashMaps, with array index i paired with name i. Account
 * rows use acctFieldNames; result rows use the four trade names for menu 0 and the eight dividend
 * names for menu 1. The array-to-map methods also reformat dates and add unit suffixes for
 * display, while the map- and Hashtable-to-array methods copy values as stored.
 */
package com.bridetor.hebei.ui.SubsQuery;

import com.bridetor.hebei.util.AppUtils;

import java.util.HashMap;
import java.util.Hashtable;

/**
 * 查询结果字段与列表数据之间的转换
 */
public final class SubsQueryFieldMap {
	/**
	 * Nothing in this class assigns instance, so while it stays null getInstance builds a new
	 * object on each call; the name lists are the same in every object.
	 */
	public static SubsQueryFieldMap instance;
	/**
	 * 账户信息
	 */
	public String[] acctFieldNames = new String[] { "stockAcct", "merchAcct",
			"quaStockNum", "stockBgnDt", "openBrchNm" };
	/**
	 * 分红信息
	 */
	public String[] shareFieldNames = new String[] { "shareDt", "yearShareDt",
			"allShareAmt", "shareRatio", "addInvestNum", "addInvestRatio",
			"cashShareAmt", "cashShareRatio" };
	/**
	 * 交易信息
	 */
	public String[] tranFieldNames = new String[] { "tranDt", "shareAmt",
			"stockTranAmt", "remark" };


	public SubsQueryFieldMap() {
		super();

	}

	public static SubsQueryFieldMap getInstance() {
		return (instance == null) ? new SubsQueryFieldMap() : instance;
	}

	/**
	 * 从字符串数组转换成HashMap<账户经封装的数据>
	 */
	public final HashMap acctArrayToMap(String[] data) {
		HashMap item = new HashMap();

		// data needs at least five entries in acctFieldNames order; only stockBgnDt, index 3, is
		// passed through formatYyyyMmDd.
		for (int i = 0; i < acctFieldNames.length; i++) {

			switch (i) {
			case 3:// stockBgnDt
				item.put(acctFieldNames[i], AppUtils.formatYyyyMmDd(data[i]));
				break;
			default:
				item.put(acctFieldNames[i], data[i]);
				break;
			}
		}

		return item;

	}

	/**
	 * 从字符串数组转换成HashMap<每笔交易的数据>
	 */
	public final HashMap rowArrayToMap(String[] data, int menu) {
		HashMap item = new HashMap();

		String[] fieldNames = null;
		// Menu 1 needs eight entries and menu 0 four; any other menu returns an empty map.
		switch (menu) {
		case 1:// 分红信息
			fieldNames = shareFieldNames;
			for (int i = 0; i < fieldNames.length; i++) {
				switch (i) {
				case 0:// shareDt
					item.put(fieldNames[i], AppUtils.formatYyyyMmDd(data[i]));
					break;
				// Amount fields get a 元 suffix and ratio fields a % suffix; for example, "1.5" at
				// index 3 becomes "1.5%".
				case 2:
				case 4:
				case 6:
					item.put(fieldNames[i], data[i] + "元");
					break;
				case 3:
				case 5:
				case 7:
					item.put(fieldNames[i], data[i] + "%");
					break;

				default:
					item.put(fieldNames[i], data[i]);
					break;
				}
			}
			break;
		case 0://交易信息
			fieldNames = tranFieldNames;
			// Only the date at index 0 is reformatted; the other three values are copied as given.
			item.put(fieldNames[0], AppUtils.formatYyyyMmDd(data[0]));
			item.put(fieldNames[1], data[1]);
			item.put(fieldNames[2], data[2]);
			item.put(fieldNames[3], data[3]);
            break;
		}
		return item;
	}

	/**
	 * 从HashMap<账户经封装的数据>转换成字符串数组
	 */
	public final String[] mapToAcctArray(HashMap data) {
		String[] array = new String[acctFieldNames.length];

		for (int i = 0; i < acctFieldNames.length; i++) {
			// A missing key leaves a null entry; a non-String value fails the cast with
			// ClassCastException.
			array[i] = (String) data.get(acctFieldNames[i]);
		}

		return array;
	}

	/**
	 * 从HashMap<每笔交易的数据>转换成字符串数组
	 */
	public final String[] mapToRowArray(HashMap data, int menu) {
		String[] fieldNames = null;
		switch (menu) {
		// Every menu except 0 reads the dividend names, unlike rowArrayToMap, which fills a map
		// only for menus 0 and 1.
		default:// 分红信息
			fieldNames = shareFieldNames;
			break;
		case 0://交易信息
			fieldNames = tranFieldNames;
			break;
		}
		String[] array = new String[fieldNames.length];
		for (int i = 0; i < fieldNames.length; i++) {
			array[i] = (String) data.get(fieldNames[i]);
		}

		return array;
	}

	/**
	 * 从Hashtable<账户经封装的数据>转换成字符串数组
	 */
	public final String[] hashtableToAcctArray(Hashtable data) {
		String[] array = new String[acctFieldNames.length];

		for (int i = 0; i < acctFieldNames.length; i++) {
			array[i] = (String) data.get(acctFieldNames[i]);
		}

		return array;
	}

	/**
	 * 从Hashtable<每笔交易的数据>转换成字符串数组
	 */
	public final String[] hashtableToRowArray(Hashtable data, int menu) {
		String[] fieldNames = null;
		switch (menu) {
		default:// 分红信息
			fieldNames = shareFieldNames;
			break;
		case 0://交易信息
			fieldNames = tranFieldNames;
			break;
		}

		// Values are copied with no date or suffix formatting; SearchListCallback passes this
		// array through rowArrayToMap for display.
		String[] array = new String[fieldNames.length];
		for (int i = 0; i < fieldNames.length; i++) {
			array[i] = (String) data.get(fieldNames[i]);
		}

		return array;
	}

}
