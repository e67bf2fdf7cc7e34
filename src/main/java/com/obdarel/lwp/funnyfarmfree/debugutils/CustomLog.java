/*
 * Static wrappers around Android's Log.w, each gated by the DEBUG constant. Because that constant
 * is true, every call logs. Methods without a tag argument use the tag stored by setGlobalTag.
 */
package com.obdarel.lwp.funnyfarmfree.debugutils;

import android.util.Log;

public class CustomLog{

	private static String mTag;
	private static final boolean DEBUG = true;

	/**
	 * set global tag name
	 * @param _tag
	 *            global tag name 
	 * */
	public static void setGlobalTag(String _tag) {
		if(DEBUG)
		mTag = _tag;
	}

	public static void setEmptySpace(int mCount) {
		if(DEBUG) {
		// A negative count throws IllegalStateException; a count of zero writes nothing.
		if(mCount < 0) {
			throw new IllegalStateException("count should be greater than 0");
		}
		
		for(int i = 0 ; i < mCount;i++) {
			// Writes a single space as the message, so mCount blank-looking warning lines appear.
			Log.w(mTag," ");	
			}
		}
	}
	
	public static void setEmptySpace(String pTag,int mCount) {
		if(DEBUG) {
		if(mCount < 0) {
			throw new IllegalStateException("count should be greater than 0");
		}
		
		for(int i = 0 ; i < mCount;i++) {
			Log.w(pTag," ");	
			}
		}	
	}
	
	public static void warn(String _tag,String _message) {
		if(DEBUG)
		Log.w(_tag,_message);	
	
	}
	
	public static void warn(String _message) {
		if(DEBUG)
		Log.w(mTag,_message);
	}
	
}
