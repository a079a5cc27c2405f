/*
 * Shared static running flag with a lazily created singleton. reset sets the flag back to false.
 */
package com.bridetor.hebei.dispatch;

/**
 * 请求运行标志: TimeoutTask 在 running 为真时计时, 取消等待框时清除
 */
public final class TaskState {
	public static boolean running;
	private static TaskState instance;

	public static synchronized TaskState getInstance() {
		if (instance == null) {
			instance = new TaskState();
		}
		return instance;
	}

	public static void reset() {
		running = false;
	}
}
