package com.bridetor.hebei.data;

/**
 * 错误对话框 (ErrorDialogAction) 要显示的信息
 */
public final class ErrorInfo {
	public static String message;
}
