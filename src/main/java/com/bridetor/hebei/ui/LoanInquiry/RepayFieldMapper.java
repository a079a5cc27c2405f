/*
 * Converts repayment records between reply tables, ordered string arrays and display maps, using
 * one row of field names for each menu index from 1 to 3. toArrayFromTable and toArrayFromMap take
 * row menu_index - 1 and read the values in that row's order. toMap writes them back under the
 * same names, formatting dates and adding a currency suffix to amounts.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import java.util.HashMap;
import java.util.Hashtable;

import com.bridetor.hebei.util.AppUtils;

public final class RepayFieldMapper
{
	/**
	 * Row 0 serves menu 1, row 1 serves menu 2 and row 2 serves menu 3; the rows hold 6, 7 and 8
	 * names.
	 */
	String				fieldNames[][]	= {
	{ "loanTerm", "repayDt", "repayAmt", "payCapAmt", "repayIntrst", "loanBal" },
	{ "loanTerm", "repayDt", "repayAmt", "ctrctPayCapAmt", "ctrctPayIntrst", "leftCapAmt", "stlFlg" },
	{ "ctrctRepayDt", "repayTerm", "ctrctRepayAmt", "ctrctPayCapAmt", "ctrctPayIntrst", "ctrctRepayPenalIntrst", "cycleIntrst", "penalAmt" },
	};

	public static RepayFieldMapper	instance;

	/**
	 * getInstance does not store the mapper it creates, so while instance is null each call builds
	 * a new one.
	 */
	public static RepayFieldMapper getInstance()
	{
		if (instance == null)
		{
			return new RepayFieldMapper();
		} else
		{
			return instance;
		}
	}

	/**
	 * values must follow the order of the matching fieldNames row, as toArrayFromTable produces
	 * it; any other menu index returns an empty map.
	 */
	public final HashMap toMap(String values[], int menu_index)
	{
		HashMap data = new HashMap();
		switch (menu_index)
		{
			case 2: // "还款计划查询" 字段映射
				data.put(fieldNames[1][0], values[0]);
				data.put(fieldNames[1][1], AppUtils.formatYyyyMmDd(values[1]));
				data.put(fieldNames[1][2], values[2] + "元");
				data.put(fieldNames[1][3], values[3] + "元");
				data.put(fieldNames[1][4], values[4] + "元");
				data.put(fieldNames[1][5], values[5] + "元");
				data.put(fieldNames[1][6], values[6]);
				break;
			case 3: // "逾期明细查询" 字段映射
				data.put(fieldNames[2][0], AppUtils.formatYyyyMmDd(values[0]));
				data.put(fieldNames[2][1], values[1]);
				data.put(fieldNames[2][2], values[2] + "元");
				data.put(fieldNames[2][3], values[3] + "元");
				data.put(fieldNames[2][4], values[4] + "元");
				data.put(fieldNames[2][5], values[5] + "元");
				data.put(fieldNames[2][6], values[6] + "元");
				data.put(fieldNames[2][7], values[7] + "元");
				break;
			case 1: // "还款历史明细查询" 字段映射
				data.put(fieldNames[0][0], values[0]);
				data.put(fieldNames[0][1], AppUtils.formatYyyyMmDd(values[1]));
				data.put(fieldNames[0][2], values[2] + "元");
				data.put(fieldNames[0][3], values[3] + "元");
				data.put(fieldNames[0][4], values[4] + "元");
				data.put(fieldNames[0][5], values[5] + "元");
				break;
			default:
				break;
		}
		return data;

	}

	public final String[] toArrayFromMap(HashMap data, int menu_index)
	{
		// A menu_index outside 1 to 3 throws ArrayIndexOutOfBoundsException; keys missing from the
		// map leave null entries.
		String values[] = new String[fieldNames[menu_index-1].length];
		for (int i = 0; i < fieldNames[menu_index-1].length; i++)
		{
			values[i] = (String) data.get(fieldNames[menu_index-1][i]);
		}
		return values;
	}
	
	public final String[] toArrayFromTable(Hashtable data, int menu_index)
	{
		String values[] = new String[fieldNames[menu_index-1].length];
		for (int i = 0; i < fieldNames[menu_index-1].length; i++)
		{
			values[i] = (String) data.get(fieldNames[menu_index-1][i]);
		}
		return values;
	}

}
