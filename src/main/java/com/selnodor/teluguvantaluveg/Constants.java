/*
 * Holds global language and language-type settings that any class can change; both start at -1.
 */
package com.selnodor.teluguvantaluveg;

public class Constants {

	
	public static int LANGUAGE = -1;
	
	public static int LANGUAGE_TYPE = -1;
	
}
