package com.bridetor.hebei.model;

/**
 * 收款人: 与 PayeeInfo 同一类型(PayeeListResponse.payees 为 Payee[], 也可当作 PayeeInfo[] 读取)
 */
public class Payee extends PayeeInfo {
}
