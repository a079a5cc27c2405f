package com.bridetor.hebei.model;

/**
 * 交易明细: 与 DealItem 同一类型(ResponseAccountList.deals 为 DealRecord[], 也可当作 DealItem[] 读取)
 */
public class DealRecord extends DealItem {
}
