/*
 * Mirrors Android log calls into a text file under external storage, but only after
 * setDebug(true); until then every logging method does nothing. Each method writes to the system
 * log first and appends to the file only when that call reports a positive byte count. The path,
 * debug switch and listener are static and shared by all callers.
 */
package com.DRAVORA.BDCloud.Logger;

import android.os.Environment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class FileLogger {

	private static final String TAG="Log";
	
	public static final int VERBOSE = 2;
	public static final int DEBUG = 3;
	public static final int INFO = 4;
	public static final int WARN = 5;
	public static final int ERROR = 6;
	public static final int ASSERT = 7;

	private static boolean DEBUG_ENABLED = false;
	private static String PATH="ApplicationLog.txt";
	private static OnLogListener logListener;
	
	public static void setDebug(boolean value){
			DEBUG_ENABLED = value;
	}
	
	/**
	 * Always returns true, whatever the tag or level.
	 */
	public static boolean isLoggable(String tag, int level) {
		return true;
	}
	
	/**
	 * set path to save file as log file
	 * @param path 
	 */
	public static void setPath(String path){
		// The path is relative to external storage. "logs/" becomes "logs/ApplicationLog.txt",
		// "logs/app" becomes "logs/app.txt", and "logs/app.txt" is kept as given.
		if(path.endsWith("/")){
			PATH=path+"ApplicationLog.txt";
		}else if(!path.endsWith(".txt")){
			PATH=path+".txt";
		}else{
			PATH=path;
		}
	}
	
	/**
	 * Only one listener is held; a later call replaces it, and null stops notifications.
	 */
	public static void setLogListener(OnLogListener listener){
		logListener = listener;
	}
	
	public static void e(String tag, String msg){
		if(DEBUG_ENABLED){
			// android.util.Log returns the number of bytes written, and only a positive count
			// leads to a file write.
			if(android.util.Log.e(tag, msg)>0){
				logToFile(tag, msg);
			}
		}
	}
	
	public static void e(String tag, String msg, Throwable t){
		if(DEBUG_ENABLED){
			if(android.util.Log.e(tag, msg,t )>0){
				logToFile(tag, msg+"\r\n"+android.util.Log.getStackTraceString(t));
			}
		}
	}
	
	public static void v(String tag, String msg){
		if(DEBUG_ENABLED){
			if(android.util.Log.v(tag, msg)>0){
				logToFile(tag, msg);
			}
		}
	}
	
	public static void v(String tag, String msg, Throwable t){
		if(DEBUG_ENABLED){
			if(android.util.Log.v(tag, msg,t )>0){
				logToFile(tag, msg+"\r\n"+android.util.Log.getStackTraceString(t));
			}
		}
	}
	
	
	public static void d(String tag, String msg){
		if(DEBUG_ENABLED){
			if(android.util.Log.d(tag, msg)>0){
				logToFile(tag, msg);
			}
		}
	}
	
	public static void d(String tag, String msg, Throwable t){
		if(DEBUG_ENABLED){
			if(android.util.Log.d(tag, msg,t )>0){
				logToFile(tag, msg+"\r\n"+android.util.Log.getStackTraceString(t));
			}
		}
	}
	
	public static void i(String tag, String msg){
		if(DEBUG_ENABLED){
			if(android.util.Log.i(tag, msg)>0){
				logToFile(tag, msg);
			}
		}
	}
	public static void i(String tag, String msg, Throwable t){
        if(DEBUG_ENABLED){
        	if(android.util.Log.i(tag, msg,t )>0){
        		logToFile(tag, msg+"\r\n"+android.util.Log.getStackTraceString(t));
        	}
        }
	}
	
	public static void w(String tag, String msg){
		if(DEBUG_ENABLED){
			if(android.util.Log.w(tag, msg)>0){
				logToFile(tag, msg);
			}	
		}
	}
	
	public static void w(String tag, String msg, Throwable t){
		if(DEBUG_ENABLED){
			if(android.util.Log.w(tag, msg,t )>0){
				logToFile(tag, msg+"\r\n"+android.util.Log.getStackTraceString(t));
			}	
		}
	}
	
	private static String getDateTimeStamp(){
		Date dNow = Calendar.getInstance().getTime();

		DateFormat sdf = DateFormat.getDateTimeInstance( DateFormat.SHORT, DateFormat.SHORT, Locale.US);
		return sdf.format(dNow);
	}
	
	private static void logToFile(String tag, String msg){
		try{
			File logFile = new File(Environment.getExternalStorageDirectory(), PATH);
			
			// Missing parent folders are created first, so createNewFile does not fail on a new
			// path.
			if(!logFile.exists()){
				logFile.getParentFile().mkdirs();
				logFile.createNewFile();
			}

			// Above 2 MiB (2,097,152 bytes), the full file is renamed in the same folder to the
			// log file name followed by the current milliseconds, and a new empty log file takes
			// its place.
			if(logFile.length()> 2 * 1024 * 1024 ){
				logFile.renameTo(new File(logFile.getParentFile(),
						logFile.getName() + (new Date().getTime())));
				logFile.createNewFile();
			}
			// The file is opened in append mode on every message and closed in finally before the
			// listener runs.
			BufferedWriter Writer = new BufferedWriter(new FileWriter(logFile,
					true));

			try{
				Writer.write(String.format("%1s [%2s]:%3s\r\n", getDateTimeStamp(), tag, msg));
			}finally{
				Writer.close();
			}
			
			// The listener receives the plain tag and message, not the timestamped line.
			if(logListener != null){
				logListener.onLogged(tag, msg);
			}
		}catch(IOException e){
			// IO failures go only to the system log under the tag Log; callers never see them.
			android.util.Log.e(TAG, "Unable to log exception to file.", e);
		}
	}
}
