/*
 * Static debug logger. While debugEnabled is set, each message goes to Logcat under its tag. When
 * fileLogEnabled is also set, the message is appended as a timestamped line to a file in
 * logDirectory, named by the current date followed by logFileName. With debugging off, the message
 * still goes to Logcat, under the fixed tag "Test".
 */
package com.bridetor.hebei.util;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class Logger {

    private static char logLevel = 'v';
    private static Boolean debugEnabled = true;// 是否是调试版本
    private static Boolean fileLogEnabled = false; // 日志是否写到文件
    private static int logCount = 0;
    private static String logFileName = "Log.txt"; // 日志名称
    private static String logDirectory = "/sdcard/"; // 目录
    private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss"); // 日志格式
    private static SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd"); // 日志文件名前的日期

    public static void log(String tag, String msg) {
        if (debugEnabled) {
            Log.d(tag, msg);   
            if(fileLogEnabled){ 	   
            	Date currentTime = new Date();
            	String date = dateFormat.format(currentTime);		   
            	String log = dateTimeFormat.format(currentTime)+" "+"d"+" "+tag+" "+msg;
            	// The date prefix gives one file per day: the day's yyyy-MM-dd text followed by
            	// Log.txt.
            	File file = new File(logDirectory, date+logFileName);
            	try{
            		// FileWriter is opened in append mode, so lines written by earlier calls are
            		// kept.
            		FileWriter fw = new FileWriter(file, true);
            		BufferedWriter bufferedWriter = new BufferedWriter(fw);
            		bufferedWriter.write(new String(log.getBytes(),"utf-8"));
            		bufferedWriter.newLine();
            		bufferedWriter.close();
            		fw.close();
            	}
            	catch (IOException e){
            		e.printStackTrace();
            	}

            }            

        }
        else{
            	Log.d("Test",msg);
        }
    }
}
