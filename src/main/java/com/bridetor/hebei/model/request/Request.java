package com.bridetor.hebei.model.request;

/**
 * 请求报文: ResponseTask 取其交易码和 XML (<reqBean><serviceType>..</serviceType>..</reqBean>).
 *
 * 定长请求 (FieldRequest 子类; 标签即字段名, 按下列顺序, 未赋值的字段发送为 ""; 应答码 = 请求码末位改为 1):
 * 交易码      类                      标签 (serviceType 之后)
 * MBS0000010  BankQueryRequest        bankId, bankName, provinceId, cityId, queryType, startIndex, pageSize
 * MBS0000020  AccountAddRequest       account, remark, password
 * MBS0000030  AccountQueryRequest     acctNo, queryType
 * MBS0000040  SubAccountRequest       acct, bank, reserved
 * MBS0000050  LoginRequest            mobile, passwordHash, bankId, sessionKey, osType, appVersion, clientType ("mobile" 手机号 | "name" 昵称)
 * MBS0000060  DealListRequest         acct, startDate, endDate, pageStart, pageSize
 * MBS0000070  AccountListRequest      queryFlag
 * MBS0000110  GatherMagRequest        queryType
 * MBS0000110  PayeeListRequest        queryType ("0" 行内收款人, "2" 跨行收款人)
 * MBS0000120  AddPayeeRequest         acctNb, name, otherName, type, orgId, orgName, remark
 * MBS0000140  GatherDelRequest        acctNo
 * MBS0000140  PayeeDeleteRequest      accountNo
 * MBS0000220  AccountDeleteRequest    accountNo
 * MBS0000230  ImageRequest            acctNo, startDate, endDate, pageNo, pageSize
 * MBS0000300  NickNameRequest         nickName
 * MBS0000350  ReservedMessageRequest  content
 * MBS0000430  TransferConfirmRequest  seqNb, smsCode, password (公益捐款确认, 调用者设 serviceType)
 * MBS1000110  TransferRequest         payAcct, rcvAcct, rcvName, currency, amount, memo, savePayee, smsSeq, channel, remark
 *                                     (公益捐款用同一类, 调用者设 serviceType = MBS0000420)
 * MBS1000120  InnerTransferConfirmRequest seqNb, smsCode, password, mobile
 * MBS1000120  AlipayConfirmRequest    seqNb, checkCode, payPwd
 * MBS1000210  OuterTransferRequest    payAccount, gatherNum, gatherName, currency, amount, memo, transferType, gatherOrgId,
 *                                     gatherOrg, isRapid, sequence
 * MBS1000220  OuterTransferConfirmRequest  seqNo, smsCode, password, mobile
 * MBS2000110  CallChargeListRequest   mobileNumber
 * MBS2000120  CallChargeRequest       mobileNumber, seqNb, smsId
 * MBS2000130  CallChargeConfirmRequest  seqNb, verifyCode, password, account, innerMobile
 * MBS0000000  VersionRequest          clientType, platform, appVersion (serialize(), 发往 ApiClient.versionPath; 交易码无出处)
 *
 * ServiceRequest(String[][]): 报文为调用者给的各行, 交易码取 "serviceType" 一行.
 */
public interface Request {
	String getServiceType();

	String getRequestXml();
}
