/*
 * Forwards each call to FileLogger with the current date and a tab put before the tag, so output
 * still depends on FileLogger's debug switch.
 */
package com.DRAVORA.BDCloud.Logger;

import java.util.Date;

public class Log {
public static void i(String sender,String message) {
	FileLogger.i(new Date().toString()+"\t"+sender,message);
	
}
public static void e(String sender, String message) {
	FileLogger.e(new Date().toString()+"\t"+sender,message);
}
   public static void d(String sender, String message){
	   FileLogger.d(new Date().toString()+"\t"+sender,message);
   }
   
   public static void v(String sender, String message){
	   FileLogger.v(new Date().toString()+"\t"+sender,message);
   }
   
   public static void w(String sender, String message){
	   FileLogger.w(new Date().toString()+"\t"+sender,message);
   }
   
   

}
