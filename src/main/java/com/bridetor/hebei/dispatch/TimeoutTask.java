/*
 * Runs a sixty-second watchdog on an AsyncTask worker thread around the static flag
 * TaskState.running. onPreExecute raises the flag and doInBackground polls it once a second.
 * onPostExecute logs "0" if the watchdog timed out and cleared the flag itself, or "1" if the flag
 * was cleared elsewhere or the thread was interrupted first.
 */
package com.bridetor.hebei.dispatch;

import android.os.AsyncTask;

import com.bridetor.hebei.util.AppUtils;

/**
 * 超时检测
 * 
 */
final class TimeoutTask extends AsyncTask
  {
    
    TimeoutTask(TaskState ts)
      {
        this.owner = ts;
      }  

    /**
     * 超时检测
     * 
     * @return { "0" - 超时; "1" - 正常 } 
     */
    final private static String checkTimeout()
      {
        String ret = "1";  // 退出状态码
        long loop = 0L;   // 超时计时器
        while(TaskState.running)
          {
            try
              {
                Thread.sleep(1000L);
              }
            catch(InterruptedException e)
              {
                Thread.currentThread().interrupt();
                break;
              }
            // Counts completed one-second sleeps, so the limit is at least sixty seconds of wall
            // time rather than exact.
            loop ++;
            
            // 超时退出 @ 60s
            if(loop >= 60)
              {
                // Clearing the flag here ends the loop at its next check, so "0" is returned right
                // after the sixtieth tick.
                ret = "0";
                TaskState.running = false;
              }
          }
        return ret;
      }

    /**
     * 在启动后台线程前开启超时检测
     * 
     */
    @Override
    protected final void onPreExecute()
      {
        super.onPreExecute();
        // Must be set before doInBackground starts, or a false flag ends the loop at once and
        // reports no timeout.
        TaskState.running = true;   // 超时检测
      }

    /**
     * 在后台执行超时检测
     * 
     */
    @Override
    protected final Object doInBackground(Object params[])
      {
        return checkTimeout();
      }

    /**
     * 根据检测结果输出日志
     * 
     */
    @Override
    protected final void onPostExecute(Object result)
      {
        String ret = (String)result;
        super.onPostExecute(ret);
        if(ret.equals("0"))
          {
            AppUtils.logDebug("Time is out " + 60 + " Seconds");
          }
        else
          {
            AppUtils.logDebug("Time is not out!");
          }
      }

    final TaskState owner;
  }
