package com.ibm.eNetwork.msgs;

import java.util.ListResourceBundle;

/** Resource bundle for zh */

public class acshod_zh extends ListResourceBundle
{
	private static final Object[] resourcesTemp = {
		//================= 
		// === Messages ===
		//=================
		
        // Message for when the file name is not valid
        // ---------------------------------------------------
	    //
        // {0} - The invalid file name
        
        "ACS0010", "%1\n\u6b64\u6587\u4ef6\u540d\u4e0d\u662f\u6709\u6548\u7684\u6982\u8981\u6587\u4ef6\u3002\u60a8\u60f3\u8981\u9009\u62e9\u53e6\u4e00\u4e2a\u6982\u8981\u6587\u4ef6\u5417\uff1f",
		
		// You have requested to close this session. Do you want to save the current configuration?
		"ACS0020", "\u60a8\u5df2\u8bf7\u6c42\u5173\u95ed\u6b64\u4f1a\u8bdd\u3002\u8981\u4fdd\u5b58\u5f53\u524d\u914d\u7f6e\u5417\uff1f",
		// Do you want to continue?
		"ACS0021", "\u5982\u679c\u60a8\u7ee7\u7eed\u64cd\u4f5c\uff0c\u90a3\u4e48\u6982\u8981\u6587\u4ef6\u5c06\u66f4\u6539\u5e76\u7ed3\u675f\u5f53\u524d\u4f1a\u8bdd\u901a\u4fe1\u3002\u60a8\u786e\u5b9a\u5417\uff1f",
		// This will end the session.
		"ACS0022", "\u8fd9\u5c06\u7ed3\u675f\u4f1a\u8bdd\u3002",
		// This will end all sessions.
		"ACS0023", "\u8fd9\u5c06\u7ed3\u675f\u6240\u6709\u4f1a\u8bdd\u3002",
		// Are you sure you want to delete these %1 configured sessions?
		"ACS0100", "\u786e\u5b9a\u8981\u5220\u9664\u8fd9 %1 \u4e2a\u5df2\u914d\u7f6e\u7684\u4f1a\u8bdd\u5417\uff1f",
		// This file has been changed.  Would you like to save those changes?
		"ACS0101", "\u6b64\u6587\u4ef6\u5df2\u66f4\u6539\u3002\u8981\u4fdd\u5b58\u66f4\u6539\u5417\uff1f",
		// One or more active sessions does not have an associated profile. If you created a new session, go to that session and select "File" -> "Save".
		"ACS0161", "\u4e00\u4e2a\u6216\u591a\u4e2a\u6d3b\u52a8\u4f1a\u8bdd\u6ca1\u6709\u4e0e\u5176\u76f8\u5173\u8054\u7684\u6982\u8981\u6587\u4ef6\u3002\u5982\u679c\u60a8\u5df2\u7ecf\u521b\u5efa\u4e86\u65b0\u4f1a\u8bdd\uff0c\u8bf7\u8f6c\u81f3\u8be5\u4f1a\u8bdd\u5e76\u9009\u62e9\u201c\u6587\u4ef6\u201d->\u201c\u4fdd\u5b58\u201d\u3002",


		//=====================
		// === WorkstationId ===
		//=====================
		// 3270 Display
		"KEY_3270_DISPLAY_NAME",	"3270 \u663e\u793a",
		// 3270 Printer
		"KEY_3270_PRINTER_NAME",	"3270 \u6253\u5370\u673a",
		// 5250 Display
		"KEY_5250_DISPLAY_NAME",	"5250 \u663e\u793a",
		// 5250 Printer
		"KEY_5250_PRINTER_NAME",	"5250 \u6253\u5370\u673a",


		//===========
		// = Files =
		//===========

		// 5250 Roundtrip
		"KEY_ACS_ROUNDTRIP",			"\u53cc\u5411",
		// This option is used to enable/disable number flipping when the BIDI digit arrangement is ROUNDTRIP ("CONTEXTUAL").  
		// See the User's Guide for more details.
		"KEY_ACS_ROUNDTRIP_DESC",		"\u5982\u679c\u524d\u9762\u6709 BIDI \u5b57\u7b26\uff0cBIDI \u7981\u7528\u6570\u5b57\u53cd\u8f6c\u3002",
	

		//=======================
		// === Session Manager ===
		//=======================
		// Display Active Sessions
		"KEY_ACTIVE_SESSIONS_HELP",				"\u663e\u793a\u6d3b\u52a8\u4f1a\u8bdd",
		// Add Selected File as Entry
		"KEY_ADD_SELECTED_FILE_AS_ENTRY",		"\u5c06\u6240\u9009\u6587\u4ef6\u6dfb\u52a0\u4e3a\u6761\u76ee",
		// Alarm
		"KEY_ALARM",							"\u8b66\u62a5",
		// Do not generate beep tone
		"KEY_ALARM_OFF_HELP",					"\u4e0d\u4ea7\u751f\u94c3\u58f0",
		// Generate a beep tone
		"KEY_ALARM_ON_HELP",					"\u4ea7\u751f\u94c3\u58f0",
		// All file extensions
		"KEY_ALL_FILE_EXTENSIONS",				"\u6240\u6709\u6587\u4ef6\u6269\u5c55\u540d",
		// Use this to look for all session profile files with any file extension in the given path.
		"KEY_ALL_FILE_EXTENSIONS_HELP",			"\u641c\u7d22\u6709\u6548\u4f1a\u8bdd\u6982\u8981\u6587\u4ef6\u7684\u6240\u6709\u6587\u4ef6\u6269\u5c55\u540d",
		// Always
		"KEY_ALWAYS",							"\u59cb\u7ec8",
		// Anti-aliasing
		"KEY_ANTIALIASING",						"\u53cd\u5931\u771f",
		// Use anti-aliased text
		"KEY_ANTIALIASING_YES",					"\u53cd\u5931\u771f\u6587\u672c\u65b9\u5f0f",
		// Use non-anti-aliased text
		"KEY_ANTIALIASING_NO",					"\u975e\u53cd\u5931\u771f\u6587\u672c\u65b9\u5f0f",
		// Appearance
		"KEY_APPEARANCE",   					"\u5916\u89c2",
		// Arrange by Date
		"KEY_ARRANGE_BY_DATE",				"\u6309\u65e5\u671f",
		// Attach as Tab
		"KEY_ATTACH_AS_TAB",					"\u9644\u52a0\u4e3a\u9009\u9879\u5361",
		// Specifies whether or not automatic connect processing should be done when opening a session. 
		// See the Customize help topic for more information.
		"KEY_AUTO_CONNECT_HELP",				"\u542f\u7528\u6216\u7981\u7528\u81ea\u52a8\u8fde\u63a5",
		// Auto-size
		"KEY_AUTO_SIZE",						"\u81ea\u52a8\u8c03\u6574\u5927\u5c0f",
		// Auto Copy
		"KEY_AUTOCOPY",							"\u81ea\u52a8\u590d\u5236",
		// Specifies whether or not to automatically copy highlighted text to the clipboard.
		"KEY_AUTOCOPY_HELP",					"\u81ea\u52a8\u5c06\u5df2\u6807\u8bb0\u7684\u6587\u672c\u590d\u5236\u5230\u526a\u8d34\u677f",
		// Automatically determine page orientation
		"KEY_AUTOMATIC_PAGE_ORIENTATION",		"\u81ea\u52a8\u786e\u5b9a\u9875\u9762\u65b9\u5411",
		// Automatic Resize of Station Window
		"KEY_AUTOMATIC_RESIZE",					"\u81ea\u52a8\u8c03\u6574\u5927\u5c0f",
		// Do not resize window to match current screen area size
		"KEY_AUTOMATIC_RESIZE_NO",				"\u4e0d\u8c03\u6574\u7a97\u53e3\u5927\u5c0f\u6765\u9002\u5408\u5c4f\u5e55\u533a\u57df\u5927\u5c0f\u66f4\u6539",
		// Resize window to match current screen area size
		"KEY_AUTOMATIC_RESIZE_YES",				"\u81ea\u52a8\u8c03\u6574\u7a97\u53e3\u5927\u5c0f\u6765\u9002\u5408\u5c4f\u5e55\u533a\u57df\u5927\u5c0f\u66f4\u6539",
		// Avoid Duplicates Starting Index Size for Other Roles
		"KEY_AVOID_DUPLICATES_START_INDEX",		"\u5176\u4ed6\u5de5\u4f5c\u7ad9\u7684\u8d77\u59cb\u7d22\u5f15",
   
		// Batch
		"KEY_BATCH",							"\u6279\u5904\u7406",
		// If this option is not selected, batch profiles will not be included in the sessions list.
		"KEY_BATCH_SUPPORT_HELP",				"\u5c06\u591a\u4e2a\u4f1a\u8bdd\u5305\u542b\u5728\u5df2\u914d\u7f6e\u7684\u4f1a\u8bdd\u5217\u8868\u4e2d",
		// When converting WS files to HOD format, 
		// the content in either the original or Session Manager directory cannot 
		// be opened since the file cannot be found
		"KEY_BCHWS_CONVERT_ERROR1",					"\u65e0\u6cd5\u5c06 WS \u8f6c\u6362\u4e3a HOD - \u6587\u4ef6\u4e0d\u5b58\u5728",
		// When converting WS files to HOD format, 
		// the WS file cannot be parsed due to a syntax error
		"KEY_BCHWS_CONVERT_ERROR2",					"\u65e0\u6cd5\u5c06 WS \u8f6c\u6362\u4e3a HOD - WS \u6587\u4ef6\u4e2d\u53d1\u751f\u8bed\u6cd5\u9519\u8bef",
		// A Batch File contains Workstation Profiles that need to be converted
		// or the batch file is not valid.  Converting a Batch File that 
		// contains the original Workstation Profile files will result in a 
		// corrupt batch file. Converting an already migrated Batch File to keep 
		// in the Session Manager Directory will result in an inconsistent and 
		// corrupt batch file. Please specify what you would like to do.
		"KEY_BCHWS_CONVERT_MSG",					"\u6b63\u5728\u8f6c\u6362\u4e00\u4e2a\u6216\u591a\u4e2a BCH \u6587\u4ef6\u3002\n\u8bf7\u6307\u51fa\u7528\u4e8e\u5904\u7406 BCH \u6587\u4ef6\u4e2d\u7684 WS \u6982\u8981\u6587\u4ef6\u7684\u9996\u9009\u9879\u3002",
		// Do not convert
		"KEY_BCHWS_CONVERT_NONE",						"\u4e0d\u8f6c\u6362",
		// Convert WS files to HOD format in the original directory
		"KEY_BCHWS_CONVERT_ORIGINAL",							"\u8f6c\u6362\u4e3a HOD \u6982\u8981\u6587\u4ef6\u5e76\u4fdd\u5b58\u5728\u539f\u59cb\u76ee\u5f55\u4e2d",
		// Convert WS files to HOD format in the Session Manager Directory
		"KEY_BCHWS_CONVERT_SM",									"\u8f6c\u6362\u4e3a HOD \u6982\u8981\u6587\u4ef6\u5e76\u4fdd\u5b58\u5728\u201c\u4f1a\u8bdd\u7ba1\u7406\u5668\u201d\u76ee\u5f55\u4e2d",
		// No saved profile for session "{0}" exists in the "{1}" directory.
		"KEY_BCHWS_NO_PROFILE_FOUND",				"\u5728 $2 \u4e0d\u5b58\u5728\u4f1a\u8bdd $1 \u7684\u5df2\u4fdd\u5b58\u6982\u8981\u6587\u4ef6",
		// Best Fit
		"KEY_BEST_FIT",   						"\u6700\u4f73\u5339\u914d",
   		// Binary Files (*.der, *.cer, and *.crt)
		"KEY_BINARY_FILES",						"\u4e8c\u8fdb\u5236\u6587\u4ef6\uff08*.der\u3001*.cer \u548c *.crt\uff09",
		// Box Style
		"KEY_BOX_STYLE",						"\u6846\u6837\u5f0f",
		// This option is used to draw regular boxes (such as rectangle-trim boxes).
		"KEY_BOX_STYLE_HELP",					"\u7ed8\u5236\u5e38\u89c4\u6846\uff08\u4f8b\u5982\u88c1\u526a\u77e9\u5f62\u6846\uff09",
		// Browse for New Sound
		"KEY_BROWSE_FOR_NEW_SOUND",				"\u6d4f\u89c8\u4ee5\u67e5\u627e\u65b0\u58f0\u97f3",
		// Capture View
		"KEY_CAPTURE_VIEW",						"\u6355\u83b7\u89c6\u56fe",
		// Change directory...
		"KEY_CHANGE_DIRECTORY",					"\u66f4\u6539\u76ee\u5f55...",
		// Change the directory used by the Configured Sessions list
		"KEY_CHANGE_DIRECTORY_HELP",			"\u66f4\u6539\u5df2\u914d\u7f6e\u7684\u4f1a\u8bdd\u5217\u8868\u6240\u4f7f\u7528\u7684\u76ee\u5f55",
		// Change Directory
		"KEY_CHANGE_DIRECTORY_TITLE",			"\u66f4\u6539\u76ee\u5f55",
		// Character Advance
		"KEY_CHARACTER_ADVANCE",				"\u5b57\u7b26\u524d\u8fdb",
		// Enables or disables automatic cursor movement to the next valid hot field when a character is typed in the 
		// last column of a conventional 3270 field. If you want to enable character advance, then the Tab Advance option
		// must be disabled. See the Customize section in the help documentation for more information about character advance.
		"KEY_CHARACTER_ADVANCE_HELP",			"\u5b57\u7b26\u524d\u8fdb",
		// Character Backspace
		"KEY_CHARACTER_BACKSPACE",				"\u5b57\u7b26\u9000\u683c",
		// Select this option if you do not want the modified field attribute to be set when 
		// connection is lost and a character is backspaced .
		"KEY_CHARACTER_BACKSPACE_HELP",			"\u5b57\u7b26\u9000\u683c",
		// Keyboard Input Character Check 
		"KEY_CHARACTER_VALIDATION",				"\u8f93\u5165\u5b57\u7b26\u9a8c\u8bc1",
		// Specify the desired approach to use (single
		// byte characters) when using character
		// validation
		"KEY_CHARACTER_VALIDATION_FAILURE",			"SBCS \u66ff\u6362\u5b57\u7b26",
		// Specify the desired approach to use (double
		// byte character set) when using character
		// validation
		"KEY_CHARACTER_VALIDATION_DBCS",			"DBCS \u66ff\u6362\u5b57\u7b26",
		// Enable Clicker
		"KEY_CLICKER",								"\u51fb\u952e\u97f3",
		// Select this option to produce a click tone whenever you type.
		"KEY_CLICKER_HELP",							"\u5f53\u60a8\u8f93\u5165\u5b57\u7b26\u65f6\u4ea7\u751f\u58f0\u97f3",
		// Client Authentication
		"KEY_CLIENT_AUTHENTICATION",				"\u5ba2\u6237\u673a\u8ba4\u8bc1",
		// This option specifies how column separators should be displayed
		"KEY_COLUMN_SEPARATOR_HELP",				"\u6307\u5b9a\u5217\u5206\u9694\u7b26\u662f\u663e\u793a\u4e3a\u5782\u76f4\u7ebf\u3001\u70b9\u8fd8\u662f\u6839\u672c\u4e0d\u663e\u793a",
   
		// Composing - Combining Acute Accent
		"KEY_COMBINING_ACUTE_ACCENT",				"\u7ec4\u5408\u9510\u97f3\u7b26",
		// Composing - Combining Dot Below
		"KEY_COMBINING_DOT_BELOW",					"\u7ec4\u5408\u4e0b\u9762\u7684\u70b9",
		// Composing - Combining Grave Accent
		"KEY_COMBINING_GRAVE_ACCENT",				"\u7ec4\u5408\u91cd\u97f3\u7b26",
		// Composing - Combining Hook Above
		"KEY_COMBINING_HOOK_ABOVE",					"\u7ec4\u5408\u4ee5\u4e0a\u94a9\u5f62\u7b26\u53f7",
		// Composing - Combining Tilde
		"KEY_COMBINING_TILDE",						"\u7ec4\u5408\u989a\u5316\u97f3",
		
		// Command and Commands
		"KEY_COMMAND_BUTTONS",						"\u547d\u4ee4\u6309\u94ae",
		// Shows the Close, New Session, and Session Manager command buttons in the button bar
		"KEY_COMMAND_BUTTONS_HELP",					"\u663e\u793a\u547d\u4ee4\u6309\u94ae",
		// Configure...
		"KEY_CONFIGURE",							"\u914d\u7f6e...",
		// Configure Communication Options.
		"KEY_CONFIGURE_COMMUNICATION_OPTIONS", "\u914d\u7f6e\u901a\u4fe1\u9009\u9879",
		// Confirm File Delete
		"KEY_CONFIRM_FILE_DELETE",					"\u786e\u8ba4\u5220\u9664\u6587\u4ef6",
		// Confirm File Replace
		"KEY_CONFIRM_FILE_REPLACE",					"\u786e\u8ba4\u66ff\u6362\u6587\u4ef6",
		// This folder already contains a file named "{0}"
		"KEY_CONFIRM_FILE_REPLACE_MSG1",			"\u6b64\u6587\u4ef6\u5939\u5df2\u5305\u542b\u4e00\u4e2a\u540d\u4e3a\u201c%1 \u201d\u7684\u6587\u4ef6\u3002",
		// Would you like the existing file
		//		{0} bytes
		//		Modified:{1}
		// to be replaced with
		//		{2} bytes
		//		Modified:{3}
		"KEY_CONFIRM_FILE_REPLACE_MSG2",			"\u5e0c\u671b\u5c06\u73b0\u6709\u6587\u4ef6\u66ff\u6362\n\n        %1 \u5b57\u8282\n        \u5df2\u4fee\u6539\uff1a%2\n\n\u4e3a\u6b64\u6587\u4ef6\u5417\uff1f\n\n        %3 \u5b57\u8282\n        \u5df2\u4fee\u6539\uff1a%4",
		// There is a %1 conversion in progress. Do you want to recreate the existing HOD profile {0}
		// file from:
		//		{1}
		//		{2} bytes
		"KEY_CONFIRM_FILE_REPLACE_MSG3",			"\u6b63\u5728\u6267\u884c %1 \u6587\u4ef6\u8f6c\u6362\u3002\u60a8\u5e0c\u671b\u6839\u636e\u6b64\u5bfc\u5165\u6587\u4ef6\u91cd\u65b0\u521b\u5efa\u73b0\u6709 HOD \u5df2\u8fdb\u884c\u683c\u5f0f\u8bbe\u7f6e\u7684 %2 \u6587\u4ef6\n\n%3\n\n\u5417\uff1f\n\n%4",

		// Confirm multiple file delete
		"KEY_CONFIRM_MULTIPLE_FILE_DELETE",				"\u786e\u8ba4\u5220\u9664\u591a\u4e2a\u6587\u4ef6",
		// Confirm On Exit-All
		"KEY_CONFIRM_ON_EXIT_ALL",						"\u5168\u90e8\u9000\u51fa\u65f6\u786e\u8ba4",
		// Confirm On Exit-Session
		"KEY_CONFIRM_ON_EXIT_SESSION",					"\u9000\u51fa\u4f1a\u8bdd\u65f6\u786e\u8ba4",
		// The connection is secure
		"KEY_CONNECTION_IS_SECURE",						"\u8fde\u63a5\u662f\u5b89\u5168\u7684\u3002",
		// Console Bar
		"KEY_CONSOLE_BAR",								"\u63a7\u5236\u53f0\u680f",
		// Show or hide console bar
		"KEY_CONSOLE_BAR_HELP",							"\u663e\u793a\u6216\u9690\u85cf\u63a7\u5236\u53f0\u680f",
		// The console tool bar is not available
		"KEY_CONSOLE_BAR_UNAVAILABLE",					"\u63a7\u5236\u53f0\u5de5\u5177\u680f\u4e0d\u53ef\u7528",
		// Convert
		"KEY_CONVERT",									"\u8f6c\u6362",
		// Input Directory:
		"KEY_CONVERT_INPUT_DIRECTORY",					"\u8f93\u5165\u76ee\u5f55\uff1a",
		// "Convert &Macro...
		"KEY_CONVERT_MACRO",							"\u8f6c\u6362\u5b8f...",
		// Converts personal communication macro file(s) to XML format
		"KEY_CONVERT_MACRO_HELP",						"\u5c06\u4e2a\u4eba\u901a\u4fe1\u5b8f\u6587\u4ef6\u8f6c\u6362\u4e3a XML \u683c\u5f0f",
		// Convert Macro(s)
		"KEY_CONVERT_MACRO_TITLE",						"\u8f6c\u6362\u5b8f",
		// Output Directory:
		"KEY_CONVERT_OUTPUT_DIRECTORY",					"\u8f93\u51fa\u76ee\u5f55\uff1a",
		// Conversion of {0} macro file(s) completed.\n\n{1} line(s) copied as comments, because they can not be converted.
		"KEY_CONVERT_RESULTS",							"\u5df2\u5b8c\u6210 %1 \u4e2a\u5b8f\u6587\u4ef6\u7684\u8f6c\u6362\u3002\n\n\u5df2\u5c06 %2 \u884c\u590d\u5236\u4e3a\u6ce8\u91ca\uff0c\u56e0\u4e3a\u65e0\u6cd5\u8f6c\u6362\u8fd9\u4e9b\u884c\u3002",
	   
		// Copy - Append data as Table
		"KEY_COPY_APPEND_TABLE",			"\u590d\u5236\u4e3a\u8868\u5e76\u9644\u52a0",
		// Copies and appends the rectangle-trimmed contents to the clipboard in a tabular format - use this for tabular text data
		"KEY_COPY_APPEND_TABLE_HELP",		"\u590d\u5236\u4e3a\u8868\u5e76\u9644\u52a0\u5230\u526a\u8d34\u677f\u4e0a\u7684\u5185\u5bb9",
		// Copy - Copy Data as Image
		"KEY_COPY_AS_IMAGE",				"\u590d\u5236\u4e3a\u56fe\u50cf",
		// Copies the highlighted region to the clipboard as a bitmap
		"KEY_COPY_AS_IMAGE_HELP",			"\u5c06\u5df2\u6807\u8bb0\u7684\u533a\u57df\u4f5c\u4e3a\u4f4d\u56fe\u590d\u5236\u5230\u526a\u8d34\u677f",
		// {0} - Copy ({1}){2}
		"KEY_COPY_SINGLE_FILE",				"%1 - \u590d\u5236 (%2)%3",
		// Crosshairs
		"KEY_CROSSHAIR",	 					"\u5341\u5b57\u51c6\u7ebf",
		
		// Cursor Blink
		"KEY_CURSOR_BLINK",						"\u5149\u6807\u95ea\u70c1",
		// Customize menu bar...
		"KEY_CUSTOMIZE_MENUBAR",	 			"\u5b9a\u5236\u83dc\u5355\u680f...",
		// Utility used to remove items from the menu bar of a particular session
		"KEY_CUSTOMIZE_MENUBAR_HELP",			"\u7528\u4e8e\u4ece\u7279\u5b9a\u4f1a\u8bdd\u7684\u83dc\u5355\u680f\u4e2d\u9664\u53bb\u9879\u7684\u5b9e\u7528\u7a0b\u5e8f",

   		// Data Transfer Directory
		"KEY_DATA_TRANSFER_DIRECTORY",			"\u6570\u636e\u4f20\u8f93\u76ee\u5f55",

		// Transfer Data From ...
		"KEY_DATA_TRANSFER_FROM",    		"\u81ea IBM i \u4f20\u8f93\u6570\u636e...",
		// Transfer Data To...
		"KEY_DATA_TRANSFER_TO",    		"\u5c06\u6570\u636e\u4f20\u8f93\u81f3 IBM i...",
		// Specifies the directory to be used for the data transfer.
		"KEY_DATA_TRANSFER_USER_DIRECTORY",    		"\u6307\u5b9a\u7528\u4e8e\u6570\u636e\u4f20\u8f93\u7684\u76ee\u5f55",
		// To Host
		"KEY_DATA_TRANSFER_TO_HOST", 	"\u81f3 IBM i",	
		// From Host
		"KEY_DATA_TRANSFER_FROM_HOST",	"\u81ea IBM i",
		// Date Modified
		"KEY_DATE_MODIFIED",	"\u65e5\u671f\u5df2\u4fee\u6539",
		
		// "DB Performance Center"
		"KEY_DB_PERFORMANCE_CENTER", 		"SQL \u6027\u80fd\u4e2d\u5fc3",
		//Tool used for optimizng your SQL applications.
		"KEY_DB_PERFORMANCE_CENTER_HELP", 		"\u7528\u4e8e\u4f18\u5316 SQL \u5e94\u7528\u7a0b\u5e8f\u7684\u5de5\u5177",
		//Schema Browser
		"KEY_DB_SCHEMAS",           		"\u6a21\u5f0f",
		// Use to manage Db2 for i databases.
		"KEY_DB_SCHEMAS_HELP",           		"\u7ba1\u7406 Db2 for i \u6570\u636e\u5e93",
		// Default Directory
		"KEY_DEFAULT_DIRECTORY",				"\u7f3a\u7701\u76ee\u5f55",
		// Switch to the Default Directory used by the Configured Sessions list
		"KEY_DEFAULT_DIRECTORY_HELP",			"\u5207\u6362\u5230\u5df2\u914d\u7f6e\u7684\u4f1a\u8bdd\u5217\u8868\u6240\u4f7f\u7528\u7684\u7f3a\u7701\u76ee\u5f55",
		// Delete View
		"KEY_DELETE_VIEW",						"\u5220\u9664\u89c6\u56fe",
		// Directory
		"KEY_DIRECTORY",						"\u76ee\u5f55",
		//	This directory does not exist:\n{0}
		"KEY_DIRECTORY_DOES_NOT_EXIST",			"\u6b64\u76ee\u5f55\u4e0d\u5b58\u5728\uff1a\n%1",
		// Composed Character Options
		"KEY_DISPLAY_COMPOSED_CHARACTERS",		"\u7ec4\u5408\u5b57\u7b26\u9009\u9879",
		//Display Composed Mode
		"KEY_DISPLAY_COMPOSED_MODE",			"\u663e\u793a\u6392\u7248\u65b9\u5f0f",
		//This option is used to determine if the CCSID(s) to be used for display is to be determined by the “Best Fit” algorithm or if a list of “Display Modes” should be considered.
		"KEY_DISPLAY_COMPOSED_MODE_HELP",		"\u53d7\u652f\u6301\u663e\u793a\u65b9\u5f0f\u7684\u5217\u8868",
		// Display
		"KEY_DISPLAY_NAME",         	 "\u663e\u793a",
		//Display Sessions
		"KEY_DISPLAY_SESSIONS",					"\u663e\u793a\u4f1a\u8bdd",	
		//If this option is not selected, display sessions will not be included in the configured sessions list.
		"KEY_DISPLAY_SESSIONS_HELP",			"\u5c06\u663e\u793a\u4f1a\u8bdd\u5305\u542b\u5728\u5df2\u914d\u7f6e\u7684\u4f1a\u8bdd\u5217\u8868\u4e2d",
		// Show non-composed cursor position
		"KEY_DISPLAY_SHOW_NONCOMPOSED_CURSOR",	"\u59cb\u7ec8\u663e\u793a\u975e\u7ec4\u5408\u5149\u6807\u4f4d\u7f6e",
		// Do not split words when wrapping
		"KEY_DO_NOT_SPLIT_WORDS",	"\u6362\u884c\u65f6\u4e0d\u62c6\u5206\u5b57",
		// Select this if you do NOT want words to be split when pasting fields or when
		// AutoWrap is being used.
		"KEY_DO_NOT_SPLIT_WORDS_DESC",				"\u5982\u679c\u4e0d\u5e0c\u671b\u5728\u7c98\u8d34\u5b57\u6bb5\u6216\u81ea\u52a8\u6362\u884c\u65f6\u62c6\u5206\u5b57\uff0c\u8bf7\u9009\u4e2d\u6b64\u9879",
		//.
		"KEY_DOT",								"\u70b9",
		//Email Files (*.arm, *.cer, and *.crt)
		"KEY_EMAIL_FILES",				"\u7535\u5b50\u90ae\u4ef6\u6587\u4ef6\uff08*.arm\u3001*.cer \u548c *.crt\uff09",
		//AS/400 Emulator
		"KEY_EMULATOR",         "\u4eff\u771f\u5668",
		// ENABLE_DBCS_IN_UNICODE_FIELD
		"KEY_ENABLE_DBCS_IN_UNICODE_FIELD", 		"\u5728 Unicode \u5b57\u6bb5\u4e2d\u542f\u7528 DBCS",
		// Select this to disable DBCS characters inside Unicode field in a SBCS display space 
		"KEY_ENABLE_DBCS_IN_UNICODE_FIELD_N",		"\u5728 SBCS \u8868\u793a\u7a7a\u95f4\u4e2d\u7684 Unicode \u5b57\u6bb5\u5185\u7981\u7528 DBCS \u5b57\u7b26",
		// Select this to enable DBCS characters inside Unicode field in a SBCS display space
		"KEY_ENABLE_DBCS_IN_UNICODE_FIELD_Y",		"\u5728 SBCS \u8868\u793a\u7a7a\u95f4\u4e2d\u7684 Unicode \u5b57\u6bb5\u5185\u542f\u7528 DBCS \u5b57\u7b26",
		// Enable the Emulator detailed trace facility
		"KEY_ENABLE_TRACE_FACILITY",			"\u542f\u7528\u4eff\u771f\u5668\u7684\u8be6\u7ec6\u8ddf\u8e2a\u529f\u80fd",
		// Exit All
		"KEY_EXIT_ALL",         	  			"\u5168\u90e8\u9000\u51fa",
		// Closes all sessions
		"KEY_EXIT_ALL_HELP",  	    			"\u5173\u95ed\u6240\u6709\u4f1a\u8bdd",
		// Exit Behavior...
		"KEY_EXIT_BEHAVIOR",  	    			"\u9000\u51fa...",
		// Manages the behavior for exiting sessions
		"KEY_EXIT_BEHAVIOR_HELP",  	    	   "\u7ba1\u7406\u9000\u51fa\u4f1a\u8bdd\u7684\u884c\u4e3a",
		// Closes the current session
		"KEY_EXIT_HELP",		       "\u5173\u95ed\u5f53\u524d\u4f1a\u8bdd",
		// Exit on Start
		"KEY_EXIT_ON_START",  	    "\u542f\u52a8\u65f6\u9000\u51fa",
		// Terminate the session manager pane after a session has been started
		"KEY_EXIT_ON_START_HELP",   "\u542f\u52a8\u4f1a\u8bdd\u4e4b\u540e\u9000\u51fa\u4f1a\u8bdd\u7ba1\u7406\u5668",
		// Exit Options
		"KEY_EXIT_OPTIONS",  	   			"\u9000\u51fa\u9009\u9879",
		//Expand Rectangle Trim During Drag
		"KEY_EXPAND_TRIM_DURING_DRAG",		"\u5728\u62d6\u52a8\u671f\u95f4\u5c55\u5f00\u88c1\u526a\u77e9\u5f62\u6846",
		//This option is used to specify that the rectangle-trim should be expanded 
		// to character boundaries during a  drag.
		"KEY_EXPAND_TRIM_DURING_DRAG_HELP",	"\u5982\u679c\u5e0c\u671b\u5728\u62d6\u52a8\u671f\u95f4\u4f7f\u88c1\u526a\u77e9\u5f62\u6846\u6b65\u8fdb\u81f3\u5b57\u7b26\u8fb9\u754c\uff0c\u8bf7\u9009\u4e2d\u6b64\u9879",
 
 		// Field Exit + Enter
		"KEY_FIELD_EXIT_ENTER",				"\u5b57\u6bb5\u9000\u51fa + Enter \u952e",
		// Fast cursor down key, <Page Down> or <F10>
		"KEY_FAST_CURSOR_DOWN",				"\u5feb\u901f\u5149\u6807\u4e0b\u79fb\u952e",
		// Fast cursor left key, <Page Up> or <F9>
		"KEY_FAST_CURSOR_LEFT",				"\u5feb\u901f\u5149\u6807\u5de6\u79fb\u952e",
		// Fast cursor right key, <Page Down> or <F10>
		"KEY_FAST_CURSOR_RIGHT",			"\u5feb\u901f\u5149\u6807\u53f3\u79fb\u952e",
		// Fast cursor up key, <Page Up> or <F9>
		"KEY_FAST_CURSOR_UP",				"\u5feb\u901f\u5149\u6807\u4e0a\u79fb\u952e",

		// WS and Batch profiles (*.ws, *.hod, *.bch and *.bchx)
		"KEY_FILE_FILTER_ALL_PROFILE_FILES", 		"WS \u6982\u8981\u6587\u4ef6 (*.ws, *.hod) \u548c\u6279\u5904\u7406\u6587\u4ef6 (*.bch, *.bchx)",
		// All supported (*.ws, *.bch, *.kmp, *.pmp, and *.bar)
		"KEY_FILE_FILTER_ALL_SUPPORTED_PCOM",		"\u6240\u6709\u53d7\u652f\u6301\u6587\u4ef6\uff08*.ws\u3001*.bch\u3001*.kmp\u3001*.pmp \u548c *.bar)",
		// Batch Files (*.bch)
		"KEY_FILE_FILTER_BATCH_FILES",			"\u6279\u5904\u7406\u6587\u4ef6 (*.bch)",
		// Batch Files (*.bchx)
		"KEY_FILE_FILTER_BATCHX_FILES",			"\u6279\u5904\u7406\u6587\u4ef6 (*.bchx)",
		// Batch Files (*.bch, *.bchx)
		"KEY_FILE_FILTER_BOTH_BATCH_FILES",		"\u6279\u5904\u7406\u6587\u4ef6 (*.bch, *.bchx)",
		// WS profiles (*.hod) and Batch files (*.bchx)
		"KEY_FILE_FILTER_BOTH_HOD_FILES",				"WS \u6982\u8981\u6587\u4ef6 (*.hod) \u548c\u6279\u5904\u7406\u6587\u4ef6 (*.bchx)",
		// WS profiles (*.ws) and Batch files (*.bch)
		"KEY_FILE_FILTER_BOTH_PCOM_FILES",				"WS \u6982\u8981\u6587\u4ef6 (*.ws) \u548c\u6279\u5904\u7406\u6587\u4ef6 (*.bch)",
		// WS profiles (*.ws, *.hod)
		"KEY_FILE_FILTER_BOTH_WS_FILES", 				"WS \u6982\u8981\u6587\u4ef6 (*.ws, *.hod)",
		// Programs (*.exe)
		"KEY_FILE_FILTER_EXE_FILES",					"\u7a0b\u5e8f (*.exe)",
		// Graphics Translation Tables (*.gtt)
		"KEY_FILE_FILTER_GTT_FILES",					"\u56fe\u50cf\u5b57\u7b26\u8f6c\u6362\u8868 (*.gtt)",
		// WS profiles (*.hod)
		"KEY_FILE_FILTER_HOD_FILES",				"WS \u6982\u8981\u6587\u4ef6 (*.hod)",
		// Macro files (*.mac)
		"KEY_FILE_FILTER_MACRO_FILES",				"\u5b8f\u6587\u4ef6 (*.mac)",
		// Sound files (*.wav)
		"KEY_FILE_FILTER_SOUND_FILES",				"\u58f0\u97f3\u6587\u4ef6 (*.wav)",
		// WS profiles (*.ws)
		"KEY_FILE_FILTER_WS_FILES",					"WS \u6982\u8981\u6587\u4ef6 (*.ws)",
	
		// File Name:
		"KEY_FILE_NAME",			"\u6587\u4ef6\u540d",
		// {0}\n\nThe file name is not valid.
		"KEY_FILENAME_NOT_VALID",	"%1\n\u6b64\u6587\u4ef6\u540d\u65e0\u6548\u3002",
		// Files to migrate:
		"KEY_FILES_TO_MIGRATE",		"\u8981\u8fc1\u79fb\u7684\u6587\u4ef6",
		// Follow Cursor
		"KEY_FOLLOW_CURSOR",   		"\u8ddf\u968f\u5149\u6807",
		// Rule line will not follow the text cursor; it's position is not changed
		"KEY_FOLLOW_CURSOR_OFF_HELP",	"\u6807\u5c3a\u4e0d\u8ddf\u968f\u6587\u672c\u5149\u6807\uff1b\u5b83\u4fdd\u6301\u56fa\u5b9a\u5728\u521b\u5efa\u65f6\u7684\u4f4d\u7f6e",
		// Rule line will follow the position of the text cursor so it always crosses over the text cursor location
		"KEY_FOLLOW_CURSOR_ON_HELP",	"\u6807\u5c3a\u8ddf\u968f\u6587\u672c\u5149\u6807\uff0c\u4ee5\u4fbf\u5b83\u59cb\u7ec8\u4e0e\u6587\u672c\u5149\u6807\u76f8\u4ea4",
		// Font...
		"KEY_FONT",							"\u5b57\u4f53...",
		// Choose the font and font options
		"KEY_FONT_HELP",					"\u9009\u62e9\u5b57\u4f53\u548c\u5b57\u4f53\u9009\u9879",
		// Font Scaling
		"KEY_FONT_SCALING",				"\u5b57\u4f53\u7f29\u653e",
		// Do not use font scaling within the Host Terminal
		"KEY_FONT_SCALING_N_DESC",		"\u4e0d\u5728\u4e3b\u673a\u7ec8\u7aef\u4e2d\u4f7f\u7528\u5b57\u4f53\u7f29\u653e",
		// Use font scaling within the Host Terminal
		"KEY_FONT_SCALING_Y_DESC",		"\u5728\u4e3b\u673a\u7ec8\u7aef\u4e2d\u4f7f\u7528\u5b57\u4f53\u7f29\u653e",
		// Force Leading
		"KEY_FORCE_LEADING",			"\u5f3a\u5236\u524d\u5bfc +/-",
		// Specifies whether the field exit key should force a +/- sign to appear in the right-justified position of a signed numeric field.
		"KEY_FORCE_LEADING_HELP",		"\u5f3a\u5236 +/- \u7b26\u53f7\u4f4d\u4e8e\u6709\u7b26\u53f7\u6570\u5b57\u5b57\u6bb5\u7684\u5f00\u5934",
		// Do not show the title bar when maximized
		"KEY_FULL_SCREEN_MODE",			"\u5f53\u6700\u5927\u5316\u65f6\uff0c\u8bf7\u4e0d\u8981\u663e\u793a\u6807\u9898\u680f",
		// Fully Wrap At Line Boundary
		"KEY_FULLY_WRAP",							"\u5728\u884c\u8fb9\u754c\u6362\u884c",
		// In order to paste all text when AutoWrap is in effect and words not being split, 
		// the fields must wrap completely around row boundaries if necessary to allow all 
		// characters to be pasted. This option specifies whether or not such wrapping is necessary.
		"KEY_FULLY_WRAP_DESC",						"\u5728\u4f7f\u7528\u81ea\u52a8\u6362\u884c\u7684\u60c5\u51b5\u4e0b\u8fdb\u884c\u7c98\u8d34\u65f6\uff0c\u5982\u679c\u8981\u5728\u884c\u8fb9\u754c\u8fdb\u884c\u7c98\u8d34\uff0c\u8bf7\u9009\u4e2d\u6b64\u9879",

		//=================
		// === Migration ===
		//=================
		// General Preferences
		"KEY_GENERAL_PREFERENCES_TITLE",		"\u5e38\u89c4\u9996\u9009\u9879",
		//Generate...
		"KEY_GENERATE", "\u751f\u6210...",
		// Generate Workstation IDs
		"KEY_GENERATE_WORKSTATION_ID",			"\u751f\u6210\u5de5\u4f5c\u7ad9\u6807\u8bc6",
		//Add prefix to indicate display or printer
		"KEY_GENERATE_ADD_PREFIX",				"\u6dfb\u52a0\u524d\u7f00\u4ee5\u6307\u793a\u663e\u793a\u6216\u6253\u5370\u673a",
		//Avoid duplicate names on other workstations
		"KEY_GENERATE_AVOID_DUP_MULTIPLE",		"\u907f\u514d\u4e0e\u5176\u4ed6\u5de5\u4f5c\u7ad9\u4e0a\u7684\u540d\u79f0\u91cd\u590d",
		//Avoid duplicate names within this workstation
		"KEY_GENERATE_AVOID_DUP_SINGLE",		"\u907f\u514d\u6b64\u5de5\u4f5c\u7ad9\u4e0a\u51fa\u73b0\u91cd\u590d\u540d\u79f0",
		//Specify workstation ID
		"KEY_GENERATE_SPECIFY_ID",				"\u6307\u5b9a\u5de5\u4f5c\u7ad9\u6807\u8bc6",
		//Use computer name
		"KEY_GENERATE_USE_COMPUTER_NAME",		"\u4f7f\u7528\u8ba1\u7b97\u673a\u540d\u79f0",
		//Use user name
		"KEY_GENERATE_USE_USER_NAME", "\u4f7f\u7528\u7528\u6237\u540d",
		// Global Sound Settings
		"KEY_GLOBAL_SOUND_SETTINGS" ,		"\u5168\u5c40\u58f0\u97f3\u8bbe\u7f6e",

		//Help Contents
		"KEY_HELP_CONTENTS",				"\u5e2e\u52a9\u76ee\u5f55",
        // Hex Mode
		"KEY_HEX_MODE",                 "Hex Mode",
		// If this is selected, the next two keystrokes will be interpreted as the hexadecimal representation of a code
		"KEY_HEX_MODE_HELP",		"\u542f\u7528\u5341\u516d\u8fdb\u5236\u65b9\u5f0f\uff0c\u4ee5\u901a\u8fc7\u968f\u540e\u7684\u4e24\u6b21\u51fb\u952e\u8f93\u5165\u5341\u516d\u8fdb\u5236\u4ee3\u7801",
		//Hidden
		"KEY_HIDDEN",							"\u9690\u85cf",	
		//Any configured session profiles that are marked hidden will be added to the configured sessions list.
		"KEY_HIDDEN_HELP",						"\u5c06\u6240\u9690\u85cf\u7684\u4f1a\u8bdd\u6982\u8981\u6587\u4ef6\u5305\u542b\u5728\u5df2\u914d\u7f6e\u7684\u4f1a\u8bdd\u5217\u8868\u4e2d",
		//Hide Session
		"KEY_HIDE_SESSION",			         "\u9690\u85cf\u4f1a\u8bdd",
		//HKSCS Extended
		"KEY_HKSCS_EXTENDED_LANG",		"\u6269\u5c55\u9999\u6e2f\uff08\u7e41\u4f53\u4e2d\u6587\uff09", 
		// HongKong (HKSCS CP950)
		"KEY_HKSCS_LANG",				"\u9999\u6e2f\uff08\u7e41\u4f53\u4e2d\u6587 HKSCS\uff09", 
		// Horizontal
		"KEY_HORIZONTAL",				"\u6c34\u5e73",
		// Host:
		"KEY_HOST_COLON",                "\u4e3b\u673a\uff1a",
		// Host Name:
		"KEY_HOST_NAME_COLON",					"\u4e3b\u673a\u540d\uff1a",
		// {0} resolves to {1}/{2} ({3})
		"KEY_HOST_RESOLVE",				"%1 \u5df2\u89e3\u6790\u4e3a %2/%3 (%4)",
		// "Host Print Transform"
		"KEY_HPT",                  "\u4e3b\u673a\u6253\u5370\u53d8\u6362",
		// THis button will allow you to import profiles into an existing profile list.
		"KEY_IMPEXP_IMPORT_BUTTON_HELP",		"\u5c06\u6982\u8981\u6587\u4ef6\u5bfc\u5165\u5230\u5df2\u914d\u7f6e\u7684\u4f1a\u8bdd\u5217\u8868\u4e2d",
		//  Import Profile(s)
		"KEY_IMPORT_PROFILE",			"\u5bfc\u5165\u6982\u8981\u6587\u4ef6",
		// Information
		"KEY_INFORMATION",				"\u4fe1\u606f",
		// Invalid default profile exists.
		// Cannot open this file, or the contents of this file cannot be recognized.
		// This file should be deleted or recreated.
		"KEY_INVALID_SESSION_DEFAULT_PROFILE",	"\u5b58\u5728\u65e0\u6548\u7f3a\u7701\u6982\u8981\u6587\u4ef6\u3002\n\u65e0\u6cd5\u6253\u5f00\u6b64\u6587\u4ef6\uff0c\u6216\u8005\u65e0\u6cd5\u8bc6\u522b\u5176\u5185\u5bb9\u3002\n\u5e94\u8be5\u5220\u9664\u6216\u91cd\u65b0\u521b\u5efa\u6b64\u6587\u4ef6\u3002",
	   // Invalid Session Profile
		"KEY_INVALID_SESSION_PROFILE",			"\u4f1a\u8bdd\u6982\u8981\u6587\u4ef6\u65e0\u6548",
		// No sessions were started because it was not a valid Session Profile:
		// {0}
		"KEY_INVALID_SESSION_PROFILE_MSG",		"\u672a\u80fd\u542f\u52a8\u4efb\u4f55\u4f1a\u8bdd\uff0c\u56e0\u4e3a\u8fd9\u4e0d\u662f\u6709\u6548\u7684\u4f1a\u8bdd\u6982\u8981\u6587\u4ef6\uff1a\n%1",
		// Specify the desired Issuer not found on the security device.
		"KEY_ISSUER_NOT_FOUND",					"\u627e\u4e0d\u5230\u6b64\u8bc1\u4e66\u7684\u9881\u53d1\u8005\u3002",
		// Japanese with Latin Extensions
		"KEY_JAPAN_LATIN_EXTENDED",           "\u65e5\u8bed\uff08\u62c9\u4e01\u8bed Unicode \u6269\u5c55\uff09",
		// Japan LatinExt All
		"KEY_JAPAN_LATIN_EXTENDED_JIS2004",				"\u65e5\u8bed\uff08\u62c9\u4e01\u8bed Unicode \u6269\u5c55\uff1bJIS2004\uff09",
		// Move To Next Session
		"KEY_JUMP_NEXT",   	        "\u8df3\u8f6c\u5230\u4e0b\u4e00\u4e2a",
		// Move To Previous Session
		"KEY_JUMP_PREVIOUS",        "\u8df3\u8f6c\u5230\u4e0a\u4e00\u4e2a",
		// Switch to the previous Session
		"KEY_JUMP_PREVIOUS_HELP",   "\u8df3\u8f6c\u5230\u4e0a\u4e00\u4e2a\u4f1a\u8bdd",
		// Switch to Session 
		"KEY_JUMP_TO_SESSION",   	    "\u8df3\u8f6c\u5230\u4f1a\u8bdd %1",
		// Keyboard files (*.kmp)
		"KEY_KEYBOARD_FILES",			"\u952e\u76d8\u6587\u4ef6 (*.kmp)",
		// {0}\n\nThe keyboard mapping file does not have a valid syntax.  Restoring to the default values. 
		"KEY_KEYBOARD_MAP_INVALID",		"%1\n\u952e\u76d8\u6620\u5c04\u6587\u4ef6\u6ca1\u6709\u6709\u6548\u8bed\u6cd5\u3002\u6b63\u5728\u8fd8\u539f\u4e3a\u7f3a\u7701\u503c\u3002",
		// Keyboard Sequence Checking
		"KEY_KEYBOARD_SEQUENCE_CHECKING",		"\u952e\u76d8\u5e8f\u5217\u6821\u9a8c",	
		// Keystroke Buffering:
		"KEY_KEYSTROKE_BUFFERING",				"\u51fb\u952e\u7f13\u51b2\uff1a",
		// Keyboard Operation
		"KEY_KEYSTROKE_BUFFERING_HEADER",				"\u952e\u76d8\u64cd\u4f5c",
		// Disable Keystroke Buffering
		"KEY_KEYSTROKE_BUFFERING_NO",			"\u7981\u7528\u51fb\u952e\u7f13\u51b2",	
		// Enable Keystroke Buffering
		"KEY_KEYSTROKE_BUFFERING_YES",			"\u542f\u7528\u51fb\u952e\u7f13\u51b2",
		// Laotian
		"KEY_LAO_LANG",	               "\u8001\u631d\u8bed",
		// Laotian Keyboard Layer
		"KEY_LAO_KEYBOARD",			"\u8001\u631d\u8bed\u952e\u76d8\u5c42",
		// Laotian Keyboard Layer Remap
		"KEY_LAO_KEYBOARD_REMAP",			"\u8001\u631d\u8bed\u952e\u76d8\u5c42",
		// Large icons
		"KEY_LARGE_ICONS",				"\u5927\u56fe\u6807",
		// View last saved on exit
		"KEY_LAST_EXIT_VIEW",				"\u4e0a\u6b21\u9000\u51fa\u65f6\u7684\u89c6\u56fe",
		// Line
		"KEY_LINE",								"\u884c",
		// Line Wrap Style
		"KEY_LINE_WRAP_STYLE",					"\u81ea\u52a8\u6362\u884c\u6837\u5f0f",
		// This option is used to choose text with a solid wrapping rectangle. Text will be 
		// wrapped at line boundaries.
		"KEY_LINE_WRAP_STYLE_HELP",				"\u4f7f\u7528\u5b9e\u7ebf\u88c1\u526a\u77e9\u5f62\u6846\u6765\u9009\u62e9\u6587\u672c\uff0c\u8be5\u6587\u672c\u5728\u7ebf\u8fb9\u754c\u4e0a\u6362\u884c",
   
		// Choose Configurator for Workstations or Command List
		"KEY_LIST_FOR_MULTIPLE_SESSIONS",			"\u9009\u62e9\u5de5\u4f5c\u7ad9\u6982\u8981\u6587\u4ef6\u6216\u547d\u4ee4",
		// Logging Level
		"KEY_LOGGING_LEVEL",					"\u65e5\u5fd7\u8bb0\u5f55\u7ea7\u522b",
		// Long Session ID
		"KEY_LONG_SESSION_ID", "\u957f\u4f1a\u8bdd\u6807\u8bc6",
		
		// IBM Host On-Demand Main Menu
		"KEY_MAIN_MENU",				"\u7ec8\u7aef\u83dc\u5355",			 
		// Menu
		"KEY_MENU",						"\u83dc\u5355",
		// Exit
		"KEY_MENU_EXIT",				"\u9000\u51fa",	
		// General...
		"KEY_MENU_GENERAL",				"\u5e38\u89c4...",
		//Manage general emulator preferences
		"KEY_MENU_GENERAL_HELP",			"\u7ba1\u7406\u5e38\u89c4\u4eff\u771f\u5668\u9996\u9009\u9879",
		// Show or hide the menu bar               
		"KEY_MENU_HELP",					"\u663e\u793a\u6216\u9690\u85cf\u83dc\u5355\u680f",			 
		// Menu Level %1:	
		"KEY_MENU_LEVEL",					"\u83dc\u5355\u7ea7\u522b %1\uff1a",	
		//Menubar Customization Utility
		"KEY_MENUBAR_CUSTOMIZATION_UTILITY",	"\u83dc\u5355\u680f\u5b9a\u5236\u5b9e\u7528\u7a0b\u5e8f",
		// You have modified your menubar. Would you like to save your changes?
		"KEY_MENUBAR_HAS_BEEN_CHANGED",			"\u8be5\u83dc\u5355\u5df2\u66f4\u6539\u3002\u8981\u4fdd\u5b58\u8fd9\u4e9b\u66f4\u6539\u5417\uff1f",
		// Select session profile to customize
		"KEY_MENUBAR_OPEN_HELP",					"\u9009\u62e9\u8981\u5b9a\u5236\u7684\u4f1a\u8bdd\u6982\u8981\u6587\u4ef6",
		// Disable popup keypad menu
		"KEY_MENUBAR_POPUP_KEYPAD_MENU",			"\u7981\u7528\u5f39\u51fa\u5f0f\u5c0f\u952e\u76d8\u83dc\u5355",
		// Save menubar customization in current session profile
		"KEY_MENUBAR_SAVE_HELP",				"\u5c06\u83dc\u5355\u680f\u5b9a\u5236\u4fdd\u5b58\u5230\u5f53\u524d\u4f1a\u8bdd\u6982\u8981\u6587\u4ef6\u4e2d",
		// Save menubar customization in a new session profile
		"KEY_MENUBAR_SAVEAS_HELP",				"\u5c06\u83dc\u5355\u680f\u5b9a\u5236\u4fdd\u5b58\u5230\u65b0\u7684\u4f1a\u8bdd\u6982\u8981\u6587\u4ef6\u4e2d",
		// Disable popup toolbar menu
		"KEY_MENUBAR_TOOLBAR_MENU",				"\u7981\u7528\u5f39\u51fa\u5de5\u5177\u680f\u83dc\u5355",
		//  IBM Infoprint 6500 (Epson Mode)
		"KEY_MFRTYPMDL_INFOPRINT6500",		"IBM Infoprint 6500\uff08Epson \u6a21\u5f0f\uff09",
		// This batch file references workstation profiles that will not be converted per user selection.
        "KEY_MIGRATION_BATCH_NO_CONVERT_WS",	"\u672a\u6309\u7528\u6237\u9009\u62e9\u7684\u6307\u793a\u8f6c\u6362\u6b64\u6279\u5904\u7406\u6587\u4ef6\u4e2d\u5f15\u7528\u7684\u4efb\u4f55\u5de5\u4f5c\u7ad9\u6982\u8981\u6587\u4ef6\u3002",
		// at line {0}: {1} unrecognized syntax
		"KEY_MIGRATION_BATCH_UNKNOWN",				"\u7b2c %1 \u884c\u4e2d\u7684\u8bed\u6cd5\u4e0d\u53ef\u8bc6\u522b\uff1a%2",
		// File collisions occurred during the conversion. User selected to keep the existing files.
		"KEY_MIGRATION_COLLISION",		"\u8f6c\u6362\u671f\u95f4\u53d1\u751f\u4e86\u6587\u4ef6\u51b2\u7a81\uff0c\u7528\u6237\u9009\u62e9\u4fdd\u7559\u5df2\u5b58\u5728\u7684\u6587\u4ef6\u3002",
		// Migration Complete
		"KEY_MIGRATION_COMPLETE",		"\u8fc1\u79fb\u5b8c\u6210",
		// This is not a valid batch (multiple session) file.
		"KEY_MIGRATION_CORRUPT_BATCH",		"\u8fd9\u662f\u65e0\u6548\u6279\u5904\u7406\uff08\u591a\u4e2a\u4f1a\u8bdd\uff09\u6587\u4ef6\u3002",
		// This is not a valid keyboard file.
		"KEY_MIGRATION_CORRUPT_KEYBOARD",	"\u8fd9\u662f\u65e0\u6548\u952e\u76d8\u6587\u4ef6\u3002",
		// This is not a valid Poppad file.
		"KEY_MIGRATION_CORRUPT_POPPAD",		"\u8fd9\u662f\u65e0\u6548 Poppad \u6587\u4ef6\u3002",
		// This is not a valid toolbar file.
		"KEY_MIGRATION_CORRUPT_TOOLBAR",	"\u8fd9\u662f\u65e0\u6548\u5de5\u5177\u680f\u6587\u4ef6\u3002",
		// This is not a valid workstation profile file.
		"KEY_MIGRATION_CORRUPT_WS",			"\u8fd9\u662f\u65e0\u6548\u5de5\u4f5c\u7ad9\u6982\u8981\u6587\u4ef6\u3002",
		// Migrated files
		"KEY_MIGRATION_FILES",	"\u5df2\u8fc1\u79fb\u6587\u4ef6",					
		// Information
		"KEY_MIGRATION_INFORMATION",			"\u4fe1\u606f",				
		// Item skipped: %1 function is not supported on this system for conversion
		"KEY_MIGRATION_INVALID",				"\u9879\u88ab\u8df3\u8fc7\uff1a\u7cfb\u7edf\u4e0d\u652f\u6301\u8f6c\u6362\u201c%1\u201d\u529f\u80fd",
		// Legend:    %1
		"KEY_MIGRATION_LEGEND",				"\u56fe\u4f8b\uff1a%1",
		// Macro detected, but cannot automatically convert it. Please use migration utility to do so.
		"KEY_MIGRATION_MACRO",	"\u68c0\u6d4b\u5230\u5b8f\uff0c\u4f46\u65e0\u6cd5\u81ea\u52a8\u8f6c\u6362\u5b8f\u3002\u8bf7\u4f7f\u7528\u201c\u8f6c\u6362\u5b8f\u201d\u5b9e\u7528\u7a0b\u5e8f\u3002",
		// Item skipped: session property is set with this file location but it does not exist
		"KEY_MIGRATION_NOT_EXIST",	"\u9879\u88ab\u8df3\u8fc7\uff1a\u4f1a\u8bdd\u5c5e\u6027\u5df2\u8bbe\u7f6e\u4e3a\u6b64\u6587\u4ef6\u4f4d\u7f6e\uff0c\u4f46\u5b83\u4e0d\u5b58\u5728",
		// Original file: %1
		"KEY_MIGRATION_ORIGINAL",				"\u539f\u59cb\u6587\u4ef6\uff1a%1",
		// "Item skipped: could not convert Poppad file, IBMDefaultPoppad=Y causing this problem."
		"KEY_MIGRATION_POPPAD_DEFAULT",				"\u9879\u88ab\u8df3\u8fc7\uff1a\u53d1\u73b0 Poppad \u6587\u4ef6\uff0c\u4f46 IBMDefaultPoppad=Y \u5bfc\u81f4\u65e0\u6cd5\u8f6c\u6362",
		// "Migration Results"
		"KEY_MIGRATION_RESULTS",				"\u8fc1\u79fb\u7ed3\u679c",
		// Success
		"KEY_MIGRATION_SUCCESS",				"\u6210\u529f",
		// "Unable to migrate custom image due to BMP to GIF incompatibility:"
		"KEY_MIGRATION_TOOLBAR_IMAGE",			"\u65e0\u6cd5\u8f6c\u6362\u5b9a\u5236\u56fe\u50cf\uff0c\u56e0\u4e3a BMP \u4e0e GIF \u4e0d\u517c\u5bb9\uff1a%1",
		// Item skipped: no matching entry for %1 function was found.
		"KEY_MIGRATION_UNKNOWN",				"\u9879\u88ab\u8df3\u8fc7\uff1a\u627e\u4e0d\u5230\u201c%1\u201d\u529f\u80fd\u7684\u5339\u914d\u9879",
		// Item skipped: a workstation profile (*.hod) already exists in that location
		"KEY_MIGRATION_WS_ALREADY_EXISTS",		"\u9879\u88ab\u8df3\u8fc7\uff1a\u6b64\u4f4d\u7f6e\u5df2\u5b58\u5728\u4f1a\u8bdd\u6982\u8981\u6587\u4ef6 (*.hod)",
		// "No files to migrate were found"
		"KEY_MIGRATION_NONE_FOUND",				"\u627e\u4e0d\u5230\u8981\u8fc1\u79fb\u7684\u6587\u4ef6\u3002",
		// "%1 not found."
		"KEY_MIGRATION_NOT_FOUND",				"%1 \u672a\u627e\u5230\u3002",
		// "%1 is not a file that can be migrated."
		"KEY_MIGRATION_CANT_MIGRATE",			"%1 \u4e0d\u662f\u53ef\u4ee5\u8fc1\u79fb\u7684\u6587\u4ef6\u3002",
		
		//====================
		// === Preferences ===
		//====================
		// Specifies whether or not to control the mouse wheel scrolling of the screen.
		"KEY_MOUSE_WHEEL_CONTROL",	    	"\u63a7\u5236",
		//This property is used to assign an OIA symbol to the mouse down wheel.
		"KEY_MOUSE_WHEEL_DOWN",		    	"\u5411\u4e0b\u6eda\u52a8",
		//This property is used to assign OIA symbol to Mouse wheel to None.
		"KEY_MOUSE_WHEEL_NONE",				"\u65e0\u952e",
		//This property is used to assign OIA symbol to Mouse wheel for Page sliding.
		"KEY_MOUSE_WHEEL_SHIFT",			"Shift",
		//This property is used to assign OIA symbol to the mouse up wheel.
		"KEY_MOUSE_WHEEL_UP",				"\u5411\u4e0a\u6eda\u52a8",
		
		//=====================================
		// === Multiple Sessions File Wizard ===
		//=====================================
		// Multiple Sessions File Name:
		"KEY_MULTIPLE_SESSIONS_FILE_NAME",			"\u591a\u4e2a\u4f1a\u8bdd\u6587\u4ef6\u540d\uff1a",
		// "Multiple Sessions File Entries"
		"KEY_MULTIPLE_SESSIONS_FILE_ENTRIES",		"\u591a\u4e2a\u4f1a\u8bdd\u6587\u4ef6\u9879",
		// Mute
		"KEY_MUTE",									"\u9759\u97f3",
		// Enables sounds if previously disabled 
		"KEY_MUTE_OFF_HELP",						"\u542f\u7528\u58f0\u97f3",	
		// Silences all sounds
		"KEY_MUTE_ON_HELP",							"\u5c06\u6240\u6709\u58f0\u97f3\u9759\u97f3",
		// "Navigator for i"
		"KEY_NAVIGATOR_FOR_I",    		"Navigator for i...",
		"KEY_NAVIGATOR_FOR_I_LABEL",    "Nav for i",
		//Launch Navigator for i
		"KEY_NAVIGATOR_FOR_I_HELP", "\u542f\u52a8 Navigator for i",
		//Never
		"KEY_NEVER",								"\u6c38\u4e0d",		
		//  New 3270 Display Session
		"KEY_NEW_3270_DISPLAY_SESSION",				"\u65b0\u5efa 3270 \u663e\u793a\u4f1a\u8bdd",
		// New 3270 Printer Session
		"KEY_NEW_3270_PRINTER_SESSION",				"\u65b0\u5efa 3270 \u6253\u5370\u673a\u4f1a\u8bdd",
		// New 5250 Display Session
		"KEY_NEW_5250_DISPLAY_SESSION",				"\u65b0\u5efa 5250 \u663e\u793a\u4f1a\u8bdd",	
		// New 5250 Printer Session
		"KEY_NEW_5250_PRINTER_SESSION",				"\u65b0\u5efa 5250 \u6253\u5370\u673a\u4f1a\u8bdd",
		// New Display Session
		"KEY_NEW_DISPLAY_SESSION", "\u65b0\u5efa\u663e\u793a\u4f1a\u8bdd",
		// New FTP Session
		"KEY_NEW_FTP_SESSION", "\u65b0\u5efa FTP \u4f1a\u8bdd",
		// Creates a new profile using defaults
		"KEY_NEW_HELP",			"\u4f7f\u7528\u7f3a\u7701\u503c\u521b\u5efa\u65b0\u7684\u6982\u8981\u6587\u4ef6",
		// New Multiple session file
		"KEY_NEW_MULTIPLE_SESSION", "\u65b0\u5efa\u591a\u4e2a\u4f1a\u8bdd",
		// Create or Change Multiple Sessions File
		"KEY_NEW_MULTIPLE_SESSIONS_TITLE", "\u521b\u5efa\u6216\u4fee\u6539\u591a\u4f1a\u8bdd\u6587\u4ef6",
		// New Printer Session
		"KEY_NEW_PRINTER_SESSION",				"\u65b0\u5efa\u6253\u5370\u673a\u4f1a\u8bdd",		
		//None
		"KEY_NO_ACTION", 	"\u65e0\u64cd\u4f5c",
		// Sorry, there aren't any active sessions to capture.
		"KEY_NO_ACTIVE_SESSIONS_TO_CAPTURE",	"\u4e0d\u5b58\u5728\u8981\u6355\u83b7\u7684\u6d3b\u52a8\u4f1a\u8bdd\u3002",
		// An error is encountered while attempting to read the private key alias. Please check the keystore file path and its private-key alias and try again.
        "KEY_NO_PRIVATE_KEY_ALIAS_FOUND",		"\u5c1d\u8bd5\u8bfb\u53d6\u4e13\u7528\u5bc6\u94a5\u522b\u540d\u65f6\u9047\u5230\u9519\u8bef\u3002\u8bf7\u5728\u68c0\u67e5\u5bc6\u94a5\u5e93\u6587\u4ef6\u8def\u5f84\u53ca\u5176\u4e13\u7528\u5bc6\u94a5\u522b\u540d\u4e4b\u540e\u91cd\u8bd5\u3002",

		//==========================
		// === 5250 Preferences ===
		//==========================
		// Number of lines to show:
		"KEY_NUMBER_OF_LINES_TO_DISPLAY",	 "\u8981\u663e\u793a\u7684 OIA \u884c\u6570\uff1a",	
		
		//==============
		// === Panes ===
		//==============
		// Indicates which OIA (row/column/symbol or all OIA) will receive text focus if the OIA is clicked on. 
		// If "All OIA" is selected, then all OIA's will switch focus when any OIA is clicked on.
		"KEY_OIA_FOCUS",	"\u6587\u672c OIA\uff1a\u5207\u6362\u7126\u70b9",			
		
		//===========================
		// === Session Properties ===
		//===========================
		//Open a directory to browse for session profiles
		"KEY_OPEN_DIRECTORY", "\u6253\u5f00\u76ee\u5f55",								
		// Open multiple sessions file
		"KEY_OPEN_MULTIPLE_SESSIONS_FILE", 		"\u6253\u5f00\u591a\u4e2a\u4f1a\u8bdd\u6587\u4ef6",
		// Select a session profile and open the session
		"KEY_OPEN_OPTION_HELP", 				"\u9009\u62e9\u6982\u8981\u6587\u4ef6\u5e76\u6253\u5f00\u4f1a\u8bdd",
		// Open Workstation Profile
		"KEY_OPEN_WORKSTATION_PROFILE", 			"\u6253\u5f00\u5de5\u4f5c\u7ad9\u6982\u8981\u6587\u4ef6",
		//Open Toolbar...
		"KEY_OPEN_TOOLBAR",             "\u6253\u5f00\u5de5\u5177\u680f...",
		
		// Output Directory
		"KEY_OUTPUT_DIRECTORY",    	    "\u8f93\u51fa\u76ee\u5f55",
		// Add Workstations to be Migrated
		"KEY_OUTPUT_DIRECTORY_ADD",				"\u6dfb\u52a0\u8981\u8fc1\u79fb\u7684\u6587\u4ef6",
		
		// Same as input directory
		"KEY_OUTPUT_DIRECTORY_SAME",			"\u4e0e\u6e90\u76ee\u5f55\u76f8\u540c",
		// Select a directory for output files
		"KEY_OUTPUT_DIRECTORY_SELECT",			"\u9009\u62e9\u76ee\u5f55",
		// Save to the Default Sessions Directory
		"KEY_OUTPUT_DIRECTORY_SM",				"\u4fdd\u5b58\u5230\u4f1a\u8bdd\u7ba1\u7406\u5668\u76ee\u5f55",
		
		//===========
		// === PS ===
		//===========
		// Move cursor to end of pasted block
		"KEY_PASTE_MOVE_CURSOR", 	"\u5c06\u5149\u6807\u79fb\u5230\u7c98\u8d34\u7ed3\u675f\u4f4d\u7f6e",
		// Select this if you want the cursor to be moved to end of block when Paste stops, even if the block was not pasted completely.
		"KEY_PASTE_MOVE_CURSOR_HELP", 	"\u5982\u679c\u8981\u5c06\u5149\u6807\u79fb\u5230\u7c98\u8d34\u505c\u6b62\u4f4d\u7f6e\uff0c\u8bf7\u9009\u4e2d\u6b64\u9879",	   
		// Laotian (ASCII-based text mode)
		"KEY_PDT_BASIC_LAOS",		"\u8001\u631d\u8bed ASCII \u6587\u672c\u65b9\u5f0f",
		// Vietnamese (ASCII-based text mode)
		"KEY_PDT_BASIC_VIETNAM",	"\u8d8a\u5357\u8bed ASCII \u6587\u672c\u65b9\u5f0f",
		// PDT Compiler...
		"KEY_PDT_COMPILER",					"PDT \u7f16\u8bd1\u5668...",
		// Utility used to convert printer definition files to printer definition table files
		"KEY_PDT_COMPILER_HELP",			"\u7528\u4e8e\u5c06\u6253\u5370\u673a\u5b9a\u4e49\u6587\u4ef6\u8f6c\u6362\u4e3a\u6253\u5370\u673a\u5b9a\u4e49\u8868\u6587\u4ef6\u7684\u5b9e\u7528\u7a0b\u5e8f",
		// Printer Definition Table Compiler
		"KEY_PDT_COMPILER_TITLE",			"\u6253\u5370\u673a\u5b9a\u4e49\u8868\u7f16\u8bd1\u5668",
		// Description:
		"KEY_PDT_DESCRIPTION",				"\u63cf\u8ff0\uff1a",
		// Encoding:
		"KEY_PDT_ENCODING",					"\u7f16\u7801\uff1a",
		// Invalid encoding entered.
		"KEY_PDT_ENCODING_INVALID",			"\u8f93\u5165\u7684\u7f16\u7801\u65e0\u6548\u3002",
		// Extra PDF Sample Files
		"KEY_PDT_FILES_CREATE",				"\u521b\u5efa\u6837\u672c",
		// You must extract the data from the main jar file so IBM PDF samples 
		// can be created. This process might take several minutes depending on 
		// network traffic.
		"KEY_PDT_FILES_CREATE_EXTRACT",		"\u5fc5\u987b\u4ece\u4e3b JAR \u6587\u4ef6\u4e2d\u62bd\u53d6\u6570\u636e\uff0c\u4ee5\u4fbf\u53ef\u4ee5\u521b\u5efa PDF \u6837\u672c\u3002\u6b64\u8fc7\u7a0b\u53ef\u80fd\u9700\u8981\u51e0\u5206\u949f\u65f6\u95f4\uff0c\u8fd9\u53d6\u51b3\u4e8e\u7f51\u7edc\u6d41\u91cf\u3002",
		// Create sample printer definition files
		"KEY_PDT_FILES_CREATE_HELP",		"\u521b\u5efa\u6837\u672c\u6253\u5370\u673a\u5b9a\u4e49\u6587\u4ef6",
		// The PDF samples directory already exists. 
		// Would you like to refresh all IBM PDF sample files?
		"KEY_PDT_FILES_CREATE_OVERWRITE",	"PDF samples \u76ee\u5f55\u5df2\u5b58\u5728\u3002\u5e0c\u671b\u5237\u65b0\u6240\u6709 IBM PDF \u6837\u672c\u6587\u4ef6\u5417\uff1f",
		// View Files
		"KEY_PDT_FILES_VIEW",				"\u67e5\u770b\u6587\u4ef6",
		// Open local file system directory containing PDT files
		"KEY_PDT_FILES_VIEW_HELP",			"\u6253\u5f00\u5b58\u50a8\u4e86 PDT \u6587\u4ef6\u7684\u672c\u673a\u6587\u4ef6\u7cfb\u7edf\u76ee\u5f55",
		// Index Tag(s):
		"KEY_PDT_INDEX",					"\u7d22\u5f15\uff1a",
		// Create an index from seed. 
		"KEY_PDT_INDEX_CREATE_HELP",		"\u4ece\u5934\u5f00\u59cb\u521b\u5efa\u65b0\u7684 PDT \u7d22\u5f15",
		// Generate
		"KEY_PDT_INDEX_GENERATE",			"\u751f\u6210",
		// Generate a new index using default descriptions
		"KEY_PDT_INDEX_GENERATE_HELP",		"\u4f7f\u7528\u7f3a\u7701\u63cf\u8ff0\u6765\u751f\u6210\u65b0\u7684 PDT \u7d22\u5f15",
		// Update
		"KEY_PDT_INDEX_UPDATE",				"\u66f4\u65b0",
		// Update current PDT index. 
		"KEY_PDT_INDEX_UPDATE_HELP",		"\u66f4\u65b0\u5f53\u524d PDT \u7d22\u5f15",
		// Select PDF:
		"KEY_PDT_SELECT",					"\u9009\u62e9 PDF\uff1a",
	   
		//==================
		// === Playback ===
		//==================
		// Playbac&k
		"KEY_PLAYBACK",			"\u56de\u653e",
		// Configurat&ion
		"KEY_PLAYBACK_CONFIGURATION",		"\u914d\u7f6e",
		// E&xit Playback
		"KEY_PLAYBACK_EXIT",				"\u9000\u51fa\u56de\u653e",
		// Input Stream Data (%1 bytes)
		"KEY_PLAYBACK_INPUTSTREAM",		"\u8f93\u5165\u6d41\uff08%1 \u5b57\u8282\uff09",
		// Log Viewer
		"KEY_PLAYBACK_LOG_VIEWER",		"\u65e5\u5fd7\u67e5\u770b\u5668",
		// All
		"KEY_PLAYBACK_LOG_VIEWER_ALL",		"\u5168\u90e8",
		// Case Sensitive
		"KEY_PLAYBACK_LOG_VIEWER_CASE",		"\u533a\u5206\u5927\u5c0f\u5199",
		// Date
		"KEY_PLAYBACK_LOG_VIEWER_DATE",		"\u65e5\u671f",
		// Description
		"KEY_PLAYBACK_LOG_VIEWER_DESCRIPTION", "\u63cf\u8ff0",
		// Direction
		"KEY_PLAYBACK_LOG_VIEWER_DIRECTION", "\u65b9\u5411",
		// Search string, %1, not found
		"KEY_PLAYBACK_LOG_VIEWER_FIND_FAIL",	"\u627e\u4e0d\u5230\u641c\u7d22\u5b57\u7b26\u4e32\uff1a%1",
		// Utility used to view the job log entries in a playback file.
		"KEY_PLAYBACK_LOG_VIEWER_HELP",		"\u7528\u4e8e\u67e5\u770b\u56de\u653e\u6587\u4ef6\u4e2d\u4f5c\u4e1a\u8bb0\u5f55\u9879\u7684\u5b9e\u7528\u7a0b\u5e8f",
		// "&Log Viewer...
		"KEY_PLAYBACK_LOG_VIEWER_MENU",			"\u65e5\u5fd7\u67e5\u770b\u5668...",
		// Record
		"KEY_PLAYBACK_LOG_VIEWER_RECORD",	"\u8bb0\u5f55",
		// Selected Row
		"KEY_PLAYBACK_LOG_VIEWER_SELECTED",		"\u6240\u9009\u884c",
		// Time
		"KEY_PLAYBACK_LOG_VIEWER_TIME",		"\u65f6\u95f4",
		// Type
		"KEY_PLAYBACK_LOG_VIEWER_TYPE",		"\u7c7b\u578b",
		// Wrap Search
		"KEY_PLAYBACK_LOG_VIEWER_WRAP",		"\u9650\u5236\u641c\u7d22",
		// Cascade
		"KEY_PLAYBACK_MENU_CASCADE",				"\u7ea7\u8054",
		// Cascade the windows so they are overlapping in current sequence
		"KEY_PLAYBACK_MENU_CASCADE_HELP",			"\u6392\u5217\u7a97\u53e3\u4ee5\u4f7f\u5b83\u4eec\u6309\u5f53\u524d\u987a\u5e8f\u91cd\u53e0",
		// Close
		"KEY_PLAYBACK_MENU_CLOSE",					"\u5173\u95ed",
		// Close the active trace file
		"KEY_PLAYBACK_MENU_CLOSE_HELP",				"\u5173\u95ed\u6d3b\u52a8\u65e5\u5fd7\u6587\u4ef6",
		// Close All
		"KEY_PLAYBACK_MENU_CLOSEALL",				"\u5168\u90e8\u5173\u95ed",
		// Close all open playback windows
		"KEY_PLAYBACK_MENU_CLOSEALL_HELP",			"\u5173\u95ed\u6240\u6709\u6253\u5f00\u7684\u7a97\u53e3",
		// Exit
		"KEY_PLAYBACK_MENU_EXIT",					"\u9000\u51fa",
		// Exit the log viewer
		"KEY_PLAYBACK_MENU_EXIT_HELP",				"\u9000\u51fa\u65e5\u5fd7\u67e5\u770b\u5668",
		// Find...
		"KEY_PLAYBACK_MENU_FIND",				"\u67e5\u627e...",
		// Find an entry in the active log file
		"KEY_PLAYBACK_MENU_FIND_HELP",			"\u5728\u6d3b\u52a8\u65e5\u5fd7\u6587\u4ef6\u4e2d\u641c\u7d22\u6761\u76ee",
		// Tile Horizonta&l
		"KEY_PLAYBACK_MENU_HORIZONTAL",			"\u6c34\u5e73\u5e73\u94fa",
		// Display the windows horizontally in a non-overlapping tiled fashion
		"KEY_PLAYBACK_MENU_HORIZONTAL_HELP",		"\u4ee5\u975e\u91cd\u53e0\u5e73\u94fa\u7684\u5f62\u5f0f\u6c34\u5e73\u6392\u5217\u7a97\u53e3",
		// Open...
		"KEY_PLAYBACK_MENU_OPEN",				"\u6253\u5f00...",
		// Open an existing playback log file
		"KEY_PLAYBACK_MENU_OPEN_HELP",				"\u6253\u5f00\u73b0\u6709\u56de\u653e\u65e5\u5fd7\u6587\u4ef6",
		// Print...
		"KEY_PLAYBACK_MENU_PRINT",				"\u6253\u5370...",
		// Print the active log file
		"KEY_PLAYBACK_MENU_PRINT_HELP",				"\u6253\u5370\u6d3b\u52a8\u65e5\u5fd7\u6587\u4ef6",
		// Tile &Vertical
		"KEY_PLAYBACK_MENU_VERTICAL",			"\u5782\u76f4\u5e73\u94fa",
		// Display the windows vertically in a non-overlapping tiled fashion
		"KEY_PLAYBACK_MENU_VERTICAL_HELP",			"\u4ee5\u975e\u91cd\u53e0\u5e73\u94fa\u7684\u5f62\u5f0f\u5782\u76f4\u6392\u5217\u7a97\u53e3",
		// Next Packet
		"KEY_PLAYBACK_NEXT_PACKET",					"\u4e0b\u4e00\u4e2a\u5305",
		// &Open Playback
		"KEY_PLAYBACK_OPEN",				"\u6253\u5f00\u56de\u653e",
		// Output Stream Data (%1 bytes)
		"KEY_PLAYBACK_OUTPUTSTREAM",		"\u8f93\u51fa\u6d41\uff08%1 \u5b57\u8282\uff09",
		// Playback packet %1 of %2
		"KEY_PLAYBACK_PACKET",				"\u56de\u653e\u7b2c %1 \u4e2a\u5305\uff08\u5171 %2 \u4e2a\uff09",
		// Re&cord Playback...
		"KEY_PLAYBACK_RECORD",		"\u8bb0\u5f55\u56de\u653e...",
		// &Record Playback
		"KEY_PLAYBACK_RECORD_ACTIVE",			"\u8bb0\u5f55\u56de\u653e",
		// Do you want to save your recorded playback?
		"KEY_PLAYBACK_RECORD_END",			"\u8981\u4fdd\u5b58\u60a8\u521a\u8bb0\u5f55\u7684\u56de\u653e\u5417\uff1f",
		// Toggles playback recording of communications data stream
		"KEY_PLAYBACK_RECORD_HELP",			"\u8f93\u5165\u56de\u653e\u65b9\u5f0f\u4ee5\u8bb0\u5f55\u901a\u4fe1\u6570\u636e\u6d41",
		// Save Playback
		"KEY_PLAYBACK_RECORD_SAVE",			"\u4fdd\u5b58\u56de\u653e",
		// Restart
		"KEY_PLAYBACK_RESTART",					"\u91cd\u65b0\u542f\u52a8",
		// Playbac&k Utility...
		"KEY_PLAYBACK_UTILITY",					"\u56de\u653e...",
		// Utility used to play back saved communications playback traces
		"KEY_PLAYBACK_UTILITY_HELP",				"\u7528\u4e8e\u56de\u653e\u5df2\u4fdd\u5b58\u901a\u4fe1\u56de\u653e\u8ddf\u8e2a\u7684\u5b9e\u7528\u7a0b\u5e8f",
		// Playback Utility
		"KEY_PLAYBACK_UTILITY_TITLE",			"\u56de\u653e\u5b9e\u7528\u7a0b\u5e8f",

		// Pointer
		"KEY_POINTER", "\u6307\u9488",
		//Crosshair
		"KEY_POINTER_CROSSHAIR", "\u5341\u5b57\u51c6\u7ebf",
		//Default
		"KEY_POINTER_DEFAULT", "\u7f3a\u7701\u503c",
		// Popup Pad Files (*.pmp)
		"KEY_POPPAD_FILES",			"\u5f39\u51fa\u5f0f\u5c0f\u952e\u76d8\u6587\u4ef6 (*.pmp)",
		// Copy to Desktop
		"KEY_POPUP_COPY_TO_DESKTOP",	"\u590d\u5236\u5230\u684c\u9762",
		// Copies the selected file to the desktop
		"KEY_POPUP_COPY_TO_DESKTOP_HELP",	"\u5c06\u6240\u9009\u6587\u4ef6\u590d\u5236\u5230\u684c\u9762",
		// Deletes the selected session profile
		"KEY_POPUP_DELETE_HELP",			"\u5220\u9664\u6240\u9009\u62e9\u7684\u6982\u8981\u6587\u4ef6",
		// Hide
		"KEY_POPUP_HIDE",				"\u9690\u85cf",
		// Specifies the hidden file property for the selected profile
		"KEY_POPUP_HIDE_HELP",			"\u5bf9\u6240\u9009\u6982\u8981\u6587\u4ef6\u6307\u5b9a\u9690\u85cf\u6587\u4ef6\u5c5e\u6027",
		// Modify
		"KEY_POPUP_MODIFY",				"\u4fee\u6539",
		// Modifies the selected session profile
		"KEY_POPUP_MODIFY_HELP",		"\u4fee\u6539\u6240\u9009\u6982\u8981\u6587\u4ef6",
		// Start
		"KEY_POPUP_START",				"\u542f\u52a8",
		// Starts the selected profile in a new session
		"KEY_POPUP_START_HELP",			"\u5728\u65b0\u7684\u4f1a\u8bdd\u4e2d\u542f\u52a8\u6240\u9009\u62e9\u7684\u6982\u8981\u6587\u4ef6",
		// Unhide
		"KEY_POPUP_UNHIDE",				"\u53d6\u6d88\u9690\u85cf",
		// Removes the hidden file property from the selected profile
		"KEY_POPUP_UNHIDE_HELP",		"\u4ece\u6240\u9009\u62e9\u7684\u6982\u8981\u6587\u4ef6\u4e2d\u9664\u53bb\u9690\u85cf\u6587\u4ef6\u5c5e\u6027",
		// Printer Output
		"KEY_PRINTER_OUTPUT",  	        		"\u6253\u5370\u673a\u8f93\u51fa",
		// Look at the emulation files in the output queue
		"KEY_PRINTER_OUTPUT_HELP",	    		"\u67e5\u770b\u8f93\u51fa\u961f\u5217\u4e2d\u7684\u5047\u8131\u673a\u6587\u4ef6",	
		// Printer Sessions
		"KEY_PRINTER_SESSIONS",           		"\u6253\u5370\u673a\u4f1a\u8bdd",
		// If this option is not selected, printer sessions will not be included in the sessions list.
		"KEY_PRINTER_SESSIONS_HELP",      		"\u5c06\u6253\u5370\u673a\u4f1a\u8bdd\u5305\u542b\u5728\u5df2\u914d\u7f6e\u7684\u4f1a\u8bdd\u5217\u8868\u4e2d",

		// Profile is not valid
		"KEY_PROFILE_IS_NOT_VALID",				"\u6982\u8981\u6587\u4ef6\u65e0\u6548",
		//The following file is not a valid Workstation, Batch or HOD Profile.
		// Do you want to copy this file anyway?
		"KEY_PROFILE_IS_NOT_VALID_MSG",			"\u4ee5\u4e0b\u6587\u4ef6\u4e0d\u662f\u6709\u6548\u7684 WS\u3001\u6279\u5904\u7406\u6216 HOD \u6982\u8981\u6587\u4ef6\u3002\u65e0\u8bba\u5982\u4f55\u90fd\u8981\u590d\u5236\u6b64\u6587\u4ef6\u5417\uff1f",
		//5250 Emulator Profile Migration
		"KEY_PROFILE_MIGRATION",			"5250 \u4eff\u771f\u5668\u6982\u8981\u6587\u4ef6\u8fc1\u79fb",
		// What file encoding should be used to read {0} file:
		"KEY_PROFILE_MIGRATION_ENCODINGS",			"\u5e94\u8be5\u4f7f\u7528\u4f55\u79cd\u6587\u4ef6\u7f16\u7801\u6765\u8bfb\u53d6 %1 \u6587\u4ef6\uff1f",
		//   Profile Migration...
		"KEY_PROFILE_MIGRATION_MENU", "\u6982\u8981\u6587\u4ef6\u8fc1\u79fb...",                                      
		//  Convert personalCommunication profiles to Host On-Demand format
		"KEY_PROFILE_MIGRATION_MENU_HELP", "\u5c06\u4e2a\u4eba\u901a\u4fe1\u6982\u8981\u6587\u4ef6\u8f6c\u6362\u4e3a Host On-Demand \u683c\u5f0f",

		 // Specifies that you always wish to be prompted for both user ID and password every time the session is started.
		"KEY_PROMPT_ALWAYS", "\u6bcf\u6b21\u90fd\u63d0\u793a\u63d0\u4f9b\u7528\u6237\u540d\u548c\u5bc6\u7801",
		// Specifies that you are not prompted for either user ID or password.  Instead, the Kerberos
		// ticket will be automatically used to sign on.  This is only valid when using Telnet security and 
		// the Kerberos ticket has already been retrieved from the Network Authentication Service server.
		"KEY_PROMPT_KERBEROS", "\u4f7f\u7528 Kerberos \u8ba4\u8bc1\uff1b\u4e0d\u63d0\u793a",
		// Select this if you want to be prompted for your password
		"KEY_PROMPT_PASSWORD", "\u5bc6\u7801\u63d0\u793a",
		// Specifies that you wish to only be prompted for both user ID and password the first time the
		// session is started for each system.
		"KEY_PROMPT_SESSION", "\u4f7f\u7528\u7f3a\u7701\u7528\u6237\u540d\u5bf9\u6bcf\u4e2a\u7cfb\u7edf\u63d0\u793a\u4e00\u6b21",
		// Use the %1 Settings
		"KEY_PROTOCOL_ACS", "\u4f7f\u7528 %1 \u8bbe\u7f6e",
		// Telnet - Not Secure
		"KEY_PROTOCOL_ACS_TELNET", "Telnet - \u4e0d\u5b89\u5168",
		// Telnet - TLS/SSL
		"KEY_PROTOCOL_ACS_TELNET_SSL", "Telnet - TLS/SSL",
		// "Move earlier"
		"KEY_PRT_SCRN_MOVE_EARLIER", "\u4e0a\u79fb",
		// "Move later"
		"KEY_PRT_SCRN_MOVE_LATER", "\u4e0b\u79fb",
		
		"KEY_PUBLIC_KEY", "\u516c\u7528\u5bc6\u94a5",

		//================
		// === Q ===
		//================
		//  Question
		"KEY_QUESTION",					"\u95ee\u9898",
		
		//Display or hide the Quick Connect bar
		"KEY_QUICK_CONNECT_HELP",   		"\u663e\u793a\u6216\u9690\u85cf\u5feb\u901f\u8fde\u63a5\u680f",
		//================
		// === R ===
		//================
		 // Reading Smart Card. Please wait…
		"KEY_READING_SMART_CARD",      "\u8bfb\u53d6\u5b89\u5168\u8bbe\u5907",
		// Reconnect		
		"KEY_RECONNECT",		     "\u767b\u5f55",
        //Disconnects the connection with the server and then reconnects to it.
		"KEY_RECONNECT_HELP",        "\u4ece\u670d\u52a1\u5668\u65ad\u5f00\u8fde\u63a5\u4ee5\u53ca\u91cd\u65b0\u8fde\u63a5\u5230\u670d\u52a1\u5668",
		// Refresh 
		"KEY_REFRESH",		    "\u5237\u65b0 ",
		// Refresh the list of configured and active sessions
		"KEY_REFRESH_HELP",     "\u5237\u65b0\u5df2\u914d\u7f6e\u4f1a\u8bdd\u548c\u6d3b\u52a8\u4f1a\u8bdd\u7684\u5217\u8868",
		//The response code was: {0}.
		"KEY_RESPONSE_CODE",						"\u54cd\u5e94\u4ee3\u7801\uff1a%1",
		// The application will be required to restart in order for all changes to be applied.
		"KEY_RESTART_REQUIRED",				"\u5c06\u9700\u8981\u91cd\u65b0\u542f\u52a8\u5e94\u7528\u7a0b\u5e8f\u4ee5\u5e94\u7528\u6240\u6709\u66f4\u6539\u3002",
        //"MSGGEN046 - The application will be required to restart in order for
		// all changes to be applied.\n\nNote: The language environment and log
        // trace level for the entire application will be updated.
		"KEY_RESTART_REQUIRED_ACS",			"MSGGEN046 - \u5c06\u9700\u8981\u91cd\u65b0\u542f\u52a8\u5e94\u7528\u7a0b\u5e8f\u4ee5\u5e94\u7528\u6240\u6709\u66f4\u6539\u3002\n\n\u6ce8\u610f\uff1a\u5c06\u66f4\u65b0\u6574\u4e2a\u5e94\u7528\u7a0b\u5e8f\u7684\u8bed\u8a00\u73af\u5883\u548c\u65e5\u5fd7\u8bb0\u5f55\u7ea7\u522b\u3002",
		//Restore to pre-migration state
		"KEY_RESTORE", "\u590d\u539f",
		// Row/Column Indicator On OIA
		"KEY_ROW_COLUMN_INDICATOR",          	"OIA \u4e0a\u7684\u884c/\u5217\u6307\u793a\u5668",
		// Row/column indicator will be removed from the graphical OIA
		"KEY_ROW_COLUMN_INDICATOR_OFF_HELP",    "\u4f1a\u4ece\u56fe\u5f62 OIA \u4e2d\u9664\u53bb\u884c/\u5217\u6307\u793a\u5668",
		// Row/column indicator will be displayed on the graphical OIA
		"KEY_ROW_COLUMN_INDICATOR_ON_HELP",     "\u884c/\u5217\u6307\u793a\u5668\u663e\u793a\u5728\u56fe\u5f62 OIA \u4e0a",
		// Rule Line
		"KEY_RULE_LINE",   				    "\u6807\u5c3a",
		// Rule line removed from the emulator screen
		"KEY_RULE_LINE_OFF_HELP",   		"\u5df2\u4ece\u4eff\u771f\u5668\u5c4f\u5e55\u4e2d\u9664\u53bb\u6807\u5c3a",
		// Rule line displayed on the emulator screen
		"KEY_RULE_LINE_ON_HELP",   			"\u6807\u5c3a\u663e\u793a\u5728\u4eff\u771f\u5668\u5c4f\u5e55\u4e0a",
		// Style
		"KEY_RULE_LINE_STYLE",           	"\u6837\u5f0f",
		// Specify whether the rule line is horizontal, vertical, or both
		"KEY_RULE_LINE_STYLE_HELP",         "\u6307\u5b9a\u6807\u5c3a\u662f\u6c34\u5e73\u7ebf\u548c/\u6216\u5782\u76f4\u7ebf",
		// IFS Plug-in
		"KEY_RUN_IFS_PLUGIN",			"\u96c6\u6210\u6587\u4ef6\u7cfb\u7edf",
		// Use the Integrated File System plug-in to view files"
		"KEY_RUN_IFS_PLUGIN_HELP",		"\u8fd0\u884c\u201c\u96c6\u6210\u6587\u4ef6\u7cfb\u7edf\u201d\u63d2\u4ef6\u4ee5\u67e5\u770b\u6587\u4ef6",
		// Other...
		"KEY_RUN_OTHER",          				"\u8fd0\u884c\u5176\u4ed6...",
		// Open another session using another profile
		"KEY_RUN_OTHER_HELP",        			"\u4f7f\u7528\u53e6\u5916\u7684\u6982\u8981\u6587\u4ef6\u6253\u5f00\u53e6\u4e00\u4e2a\u4f1a\u8bdd",
		// Run SQL Scripts
		"KEY_RUN_SQL_SCRIPTS",   				"\u8fd0\u884c SQL \u811a\u672c",
		// Run SQL statements and CL commands
		"KEY_RUN_SQL_SCRIPTS_HELP",    	    	"\u8fd0\u884c SQL \u8bed\u53e5\u548c CL \u547d\u4ee4",
		// Run the Same
		"KEY_RUN_THE_SAME_HELP",        		"\u4f7f\u7528\u5f53\u524d\u6982\u8981\u6587\u4ef6\u6253\u5f00\u53e6\u4e00\u4e2a\u4f1a\u8bdd",

		//===========
		// === S ===
		//===========

		// Save As Multiple Sessions...
		"KEY_SAVE_AS_MULTIPLE_SESSIONS",				"\u53e6\u5b58\u4e3a\u591a\u4f1a\u8bdd...",
		// Save all active sessions as a multiple sessions file
		"KEY_SAVE_AS_MULTIPLE_SESSIONS_HELP",			"\u5c06\u6240\u6709\u6d3b\u52a8\u4f1a\u8bdd\u4fdd\u5b58\u5728\u4e00\u4e2a\u65b0\u7684\u591a\u4f1a\u8bdd\u6982\u8981\u6587\u4ef6\u4e2d",
		// Save As...
		"KEY_SAVE_AS_OPTION_HELP",				"\u4f7f\u7528\u65b0\u540d\u79f0\u6765\u4fdd\u5b58\u6982\u8981\u6587\u4ef6",
		// Save/Delete View...
		"KEY_SAVE_DELETE_VIEW",					"\u4fdd\u5b58/\u5220\u9664\u89c6\u56fe...",
		// Set the view of the window
		"KEY_SAVE_DELETE_VIEW_HELP",			"\u8bbe\u7f6e\u7a97\u53e3\u89c6\u56fe",
		// Saves the profile for the current session
		"KEY_SAVE_HELP",                   		"\u4e3a\u5f53\u524d\u4f1a\u8bdd\u4fdd\u5b58\u6982\u8981\u6587\u4ef6",
		//  Save Multiple Sessions File
		"KEY_SAVE_MULTIPLE_SESSIONS_FILE",              "\u4fdd\u5b58\u591a\u4e2a\u4f1a\u8bdd\u6587\u4ef6",
		//Warning: The following active sessions do not have a saved session profile, and will not be included in the Multiple Sessions File:
		"KEY_SAVE_MULTIPLE_SESSIONS_MSG1",				"\u8b66\u544a\uff1a\u4e0b\u5217\u6d3b\u52a8\u4f1a\u8bdd\u6ca1\u6709\u5df2\u4fdd\u5b58\u7684\u4f1a\u8bdd\u6982\u8981\u6587\u4ef6\uff0c\u5e76\u4e14\u4e0d\u4f1a\u5305\u62ec\u5728\u591a\u4f1a\u8bdd\u6587\u4ef6\u4e2d\u3002",
		//"To include these sessions, you must first create an saved profile (*.hod) for each session above. To save a session profile, cancel this dialog, select a session in the list above and select File -> Save."
        "KEY_SAVE_MULTIPLE_SESSIONS_MSG2",				"\u8981\u5305\u62ec\u8fd9\u4e9b\u4f1a\u8bdd\uff0c\u5fc5\u987b\u5148\u4e3a\u4ee5\u4e0a\u6bcf\u4e2a\u4f1a\u8bdd\u521b\u5efa\u5df2\u4fdd\u5b58\u6982\u8981\u6587\u4ef6 (*.hod)\u3002\u8981\u4fdd\u5b58\u4f1a\u8bdd\u6982\u8981\u6587\u4ef6\uff0c\u8bf7\u5bf9\u4ee5\u4e0a\u5217\u8868\u4e2d\u7684\u6bcf\u4e2a\u4f1a\u8bdd\u9009\u62e9\u201c\u53d6\u6d88\u201d\uff0c\u7136\u540e\u9009\u62e9\u201c\u6587\u4ef6 -> \u4fdd\u5b58\u201d\u3002\u8981\u7ee7\u7eed\u800c\u4e0d\u5c06\u8fd9\u4e9b\u4f1a\u8bdd\u5305\u62ec\u5728\u591a\u4f1a\u8bdd\u6587\u4ef6\u4e2d\uff0c\u8bf7\u9009\u62e9\u201c\u7ee7\u7eed\u201d\u3002",
 		// A file with this name already exists. Replace it?
		"KEY_SAVE_OVERWRITE",				"\u5df2\u5b58\u5728\u5177\u6709\u6b64\u540d\u79f0\u7684\u6587\u4ef6\u3002\u8981\u66ff\u6362\u5b83\u5417\uff1f",
		// Save Settings on Exit
		"KEY_SAVE_SETTINGS_ON_EXIT",		"\u9000\u51fa\u65f6\u4fdd\u5b58\u8bbe\u7f6e",
		// Save Toolbar As...
		"KEY_SAVE_TOOLBAR_AS",				"\u5c06\u5de5\u5177\u680f\u53e6\u5b58\u4e3a...",
		// Save View
		"KEY_SAVE_VIEW",					"\u4fdd\u5b58\u89c6\u56fe",
		// Save Workstation Profile
		"KEY_SAVE_WORKSTATION_PROFILE", "\u4fdd\u5b58\u5de5\u4f5c\u7ad9\u6982\u8981\u6587\u4ef6",
		// Any Screen ...
		"KEY_ANY_SCREEN", "\u8f6c\u81f3\u5c4f\u5e55...",
		// First Screen
		"KEY_FIRST_SCREEN", "\u7b2c\u4e00\u4e2a\u5c4f\u5e55",
		// Last Screen
		"KEY_LAST_SCREEN", "\u6700\u540e\u4e00\u4e2a\u5c4f\u5e55",
		// Save Screen(s) As Image...
		"KEY_SAVE_SCREENS_AS_IMAGE", "\u5c06\u5c4f\u5e55\u53e6\u5b58\u4e3a\u56fe\u50cf...",
		// Save Screen(s) As Image
		"KEY_SAVE_SCREENS_AS_IMAGES_DIALOG", "\u5c06\u5c4f\u5e55\u53e6\u5b58\u4e3a\u56fe\u50cf",
		// Save Screen(s) As Text File...
		"KEY_SAVE_SCREENS_AS_TEXT", "\u5c06\u5c4f\u5e55\u53e6\u5b58\u4e3a\u6587\u672c\u6587\u4ef6...",
		// Save Screen(s) As Text File
		"KEY_SAVE_SCREENS_AS_TEXT_DIALOG", "\u5c06\u5c4f\u5e55\u53e6\u5b58\u4e3a\u6587\u672c\u6587\u4ef6",
		// Screen Number
		"KEY_SCREEN_NUMBER", "\u5c4f\u5e55\u7f16\u53f7",
		// This macro requires the screen history to be paused or disabled prior to running.\n\nWould you like to pause or disable the screen history and run the macro?
		"KEY_SCREEN_HISTORY_MACRO_MSG", "\u6682\u505c\u6216\u9664\u53bb\u5c4f\u5e55\u5386\u53f2\u8bb0\u5f55\u4ee5\u8fd0\u884c\u5b8f",
		// Pause
		"KEY_SCREEN_HISTORY_PAUSE", "Pause \u952e",
		// Pause the screen recording process.
		"KEY_SCREEN_HISTORY_PAUSE_TEXT", "\u6682\u505c\u6536\u96c6\u5c4f\u5e55",
		// Resume
		"KEY_SCREEN_HISTORY_RESUME", "\u6062\u590d",
		// Resume the screen recording process.
		"KEY_SCREEN_HISTORY_RESUME_TEXT", "\u6062\u590d\u6536\u96c6\u5c4f\u5e55",
		// Start Archive
		"KEY_SCREEN_HISTORY_START_ARCHIVE", "\u5f00\u59cb\u5f52\u6863",
		// Begin archiving the screen history to the selected path.
		"KEY_SCREEN_HISTORY_START_ARCHIVE_TEXT", "\u5f00\u59cb\u5c06\u5c4f\u5e55\u4fdd\u5b58\u5230\u5f52\u6863\u4f4d\u7f6e",
		// Stop Archive
		"KEY_SCREEN_HISTORY_STOP_ARCHIVE", "\u505c\u6b62\u5f52\u6863",
		// Stop archiving the screen history to the selected path.
		"KEY_SCREEN_HISTORY_STOP_ARCHIVE_TEXT", "\u505c\u6b62\u5c06\u5c4f\u5e55\u4fdd\u5b58\u5230\u5f52\u6863\u4f4d\u7f6e",
		// Screen History Archive
		"KEY_SCREEN_HISTORY_ARCHIVE", "\u5c4f\u5e55\u5386\u53f2\u8bb0\u5f55\u5f52\u6863",
		// The Screen Archive is empty.
		"KEY_SCREEN_HISTORY_ARCHIVE_EMPTY", "\u5c4f\u5e55\u5f52\u6863\u6587\u4ef6\u4e3a\u7a7a\u3002",
		// Archived Screen - {0}
		"KEY_SCREEN_HISTORY_ARCHIVE_LABEL", "\u5f52\u6863\u5c4f\u5e55 - ",
		// Screen History Archive Location
		"KEY_SCREEN_HISTORY_ARCHIVE_LOCATION", "\u5c4f\u5e55\u5386\u53f2\u8bb0\u5f55\u5f52\u6863\u4f4d\u7f6e",
		// The following Screen History Archive location does not exist and cannot be created: 
		"KEY_SCREEN_HISTORY_ARCHIVE_LOCATION_ERROR1", "\u4ee5\u4e0b\u5c4f\u5e55\u5386\u53f2\u8bb0\u5f55\u5f52\u6863\u4f4d\u7f6e\u4e0d\u5b58\u5728\uff0c\u5e76\u4e14\u65e0\u6cd5\u521b\u5efa\uff1a",
		// An error occurred while attempting to initialize the Screen History Archiving procedure.\n\nThe screen will not be archived.
		"KEY_SCREEN_HISTORY_ARCHIVE_LOCATION_ERROR2", "\u542f\u52a8\u5c4f\u5e55\u5386\u53f2\u8bb0\u5f55\u5f52\u6863\u65f6\u53d1\u751f\u9519\u8bef\u3002\u5c06\u4e0d\u4f1a\u4fdd\u5b58\u5c4f\u5e55\u3002",
		// Do not archive history screens
		"KEY_SCREEN_HISTORY_ARCHIVE_N_DESC", "\u4e0d\u8981\u5f52\u6863\u5386\u53f2\u5c4f\u5e55",
		// An error occurred while attempting to finish the Archived screen history process.\n\nYour screens may be lost.
		"KEY_SCREEN_HISTORY_ARCHIVE_PKG_ERROR", "\u7ed3\u675f\u5c4f\u5e55\u5386\u53f2\u8bb0\u5f55\u5f52\u6863\u65f6\u53d1\u751f\u9519\u8bef\u3002\u5c4f\u5e55\u53ef\u80fd\u5df2\u4e22\u5931\u3002",
		// The Screen History Archive has been successfully created at: 
		"KEY_SCREEN_HISTORY_ARCHIVE_PKG_SUCCESS", "\u5df2\u6210\u529f\u5728\u4ee5\u4e0b\u4f4d\u7f6e\u521b\u5efa\u5c4f\u5e55\u5386\u53f2\u8bb0\u5f55\u5f52\u6863\uff1a",
		// Cannot read the screen archive file.
		"KEY_SCREEN_HISTORY_ARCHIVE_READ_ERROR", "\u65e0\u6cd5\u8bfb\u53d6\u5c4f\u5e55\u5f52\u6863\u6587\u4ef6\u3002",
		// Screen Archive
		"KEY_SCREEN_HISTORY_ARCHIVE_TITLE", "\u5c4f\u5e55\u5f52\u6863",
		// Screen History Archive Viewer
		"KEY_SCREEN_HISTORY_ARCHIVE_VIEWER", "\u5c4f\u5e55\u5386\u53f2\u8bb0\u5f55\u5f52\u6863\u67e5\u770b\u5668",
		// Launches the Screen History Archive Viewer
		"KEY_SCREEN_HISTORY_ARCHIVE_VIEWER_TEXT", "\u542f\u52a8\u5c4f\u5e55\u5386\u53f2\u8bb0\u5f55\u5f52\u6863\u67e5\u770b\u5668",
		// Archive the history to a permanent location
		"KEY_SCREEN_HISTORY_ARCHIVE_Y_DESC", "\u5c06\u5386\u53f2\u5c4f\u5e55\u5f52\u6863\u5230\u6c38\u4e45\u4f4d\u7f6e",
		// An error occurred while attempting to write the Screen History Image files.
		"KEY_SCREEN_HISTORY_IMAGES_ERROR", "\u5199\u5165\u5c4f\u5e55\u5386\u53f2\u8bb0\u5f55\u56fe\u50cf\u65f6\u53d1\u751f\u9519\u8bef\u3002",
		// The following Screen History images have been created successfully: 
		"KEY_SCREEN_HISTORY_IMAGES_SUCCESS", "\u5df2\u6210\u529f\u521b\u5efa\u5c4f\u5e55\u5386\u53f2\u8bb0\u5f55\u56fe\u50cf\uff1a",
		// Screen History Macro Override
		"KEY_SCREEN_HISTORY_MACRO_OVERRIDE", "\u5c4f\u5e55\u5386\u53f2\u8bb0\u5f55\u5b8f\u8986\u76d6",
		// Do not allow macros to be run after the Screen History has been enabled.
		"KEY_SCREEN_HISTORY_MACRO_OVERRIDE_N", "\u542f\u7528\u201c\u5c4f\u5e55\u5386\u53f2\u8bb0\u5f55\u201d\u540e\u4e0d\u5141\u8bb8\u4f7f\u7528\u5b8f",
		// Allow macros to run after the Screen History has been enabled.
		"KEY_SCREEN_HISTORY_MACRO_OVERRIDE_Y", "\u5141\u8bb8\u542f\u7528\u201c\u5c4f\u5e55\u5386\u53f2\u8bb0\u5f55\u201d\u540e\u8fd0\u884c\u5b8f",
		// Select Screens from Archive
		"KEY_SCREEN_HISTORY_SELECTOR_DIALOG1", "\u4ece\u5f52\u6863\u4e2d\u9009\u62e9\u5c4f\u5e55",
		// Select File Name
		"KEY_SCREEN_HISTORY_SELECTOR_DIALOG2", "\u9009\u62e9\u6587\u4ef6\u540d",
		// Select Directory
		"KEY_SCREEN_HISTORY_SELECTOR_DIALOG3", "\u9009\u62e9\u76ee\u5f55",
		// An error occurred while attempting to write the Screen History Text files.
		"KEY_SCREEN_HISTORY_TEXT_FILE_ERROR", "\u5199\u5165\u5c4f\u5e55\u5386\u53f2\u8bb0\u5f55\u6587\u672c\u6587\u4ef6\u65f6\u53d1\u751f\u9519\u8bef\u3002",
		// The following Screen History Text files have been created successfully: 
		"KEY_SCREEN_HISTORY_TEXT_FILE_SUCCESS", "\u5df2\u6210\u529f\u5728\u4ee5\u4e0b\u4f4d\u7f6e\u521b\u5efa\u5c4f\u5e55\u5386\u53f2\u8bb0\u5f55\u6587\u672c\u6587\u4ef6\uff1a",
		// Screen History Type
		"KEY_SCREEN_HISTORY_TYPE", "\u5c4f\u5e55\u5386\u53f2\u8bb0\u5f55\u7c7b\u578b",
		// Determine which type of Screen History to enable.
		"KEY_SCREEN_HISTORY_TYPE_HELP", "\u786e\u5b9a\u8981\u542f\u7528\u7684\u5c4f\u5e55\u5386\u53f2\u8bb0\u5f55\u7684\u7c7b\u578b",
		// Perpetual
		"KEY_SCREEN_HISTORY_TYPE_PERPETUAL", "\u6c38\u4e45",
		// Simple Text
		"KEY_SCREEN_HISTORY_TYPE_SIMPLE", "\u57fa\u672c\u6587\u672c",
		// Traditional
		"KEY_SCREEN_HISTORY_TYPE_TRADITIONAL", "\u57fa\u672c\u622a\u5c4f",
		// Show or hide text search bar
		"KEY_SEARCH_TEXT_HELP", 					"\u663e\u793a\u6216\u9690\u85cf\u641c\u7d22\u6587\u672c\u680f",
		// Security Device
		"KEY_SECURITY_DEVICE", "\u5b89\u5168\u8bbe\u5907",
		// Disconnect during security device removal
		"KEY_SECURITY_DEVICE_REMOVAL", "\u9664\u53bb\u5b89\u5168\u8bbe\u5907\u65f6\u65ad\u5f00\u8fde\u63a5",
		// Cannot find the MS-CAPI Provider.  This support, if desired,  would 
		// require the java.security file in the JDK to be updated.
		"KEY_SECURITY_DEVICE_NO_MSCAPI", "\u627e\u4e0d\u5230 MS-CAPI \u63d0\u4f9b\u7a0b\u5e8f\u3002\u5982\u679c\u5e0c\u671b\u4f7f\u7528\u6b64\u652f\u6301\uff0c\u90a3\u4e48\u5c06\u9700\u8981\u66f4\u65b0 JDK \u4e2d\u7684 java.security \u6587\u4ef6\u3002",
		// Cannot find a certificate for Client Authentication on the Security device.
		"KEY_SECURITY_DEVICE_NO_CERTS", "\u5728\u5b89\u5168\u8bbe\u5907\u4e0a\u627e\u4e0d\u5230\u53ef\u7528\u4e8e\u5ba2\u6237\u673a\u8ba4\u8bc1\u7684\u8bc1\u4e66\u3002",
		// Security Encryption Level
		"KEY_SECURITY_ENCRYPTION_LEVEL", "\u5b89\u5168\u6027\u52a0\u5bc6\u7ea7\u522b",
		// Select the display font
		"KEY_SELECT_DISPLAY_FONT",   		"\u9009\u62e9\u663e\u793a\u5b57\u4f53",				
		// Select KeyStore File
		"KEY_SELECT_KEYSTORE_TITLE", "\u9009\u62e9 KeyStore \u6587\u4ef6",
		// Select View
		"KEY_SELECT_VIEW",						"\u9009\u62e9\u89c6\u56fe",
		// Select View
		"KEY_SELECT_VIEW_TITLE",				"\u9009\u62e9\u89c6\u56fe",
		// The selected path does not exist.\nCannot create Image.
		"KEY_SELECTED_DIRECTORY_DOES_NOT_EXIST",	"\u6240\u9009\u62e9\u7684\u8def\u5f84\u4e0d\u5b58\u5728\u3002\u672a\u521b\u5efa\u56fe\u50cf\u3002",
		// The selected file already exists.\nCannot create file.
		"KEY_SELECTED_FILE_ALREADY_EXISTS",			"\u6240\u9009\u6587\u4ef6\u5df2\u5b58\u5728\u3002\u672a\u521b\u5efa\u6587\u4ef6\u3002",
		// The selected file is a directory.\nCannot create file.
		"KEY_SELECTED_FILE_IS_DIRECTORY",		"\u6240\u9009\u6587\u4ef6\u662f\u76ee\u5f55\u3002\u672a\u521b\u5efa\u6587\u4ef6\u3002",
		// The selected path is not a directory.\nCannot create Image.
		"KEY_SELECTED_FILE_IS_NOT_DIRECTORY",	"\u6240\u9009\u62e9\u7684\u8def\u5f84\u4e0d\u662f\u4e00\u4e2a\u76ee\u5f55\u3002\u672a\u521b\u5efa\u56fe\u50cf\u3002",
		// Session Dimensions
		"KEY_SESSION_DIMENSIONS",				"\u4f1a\u8bdd\u7ef4",
		// Session Manager
		"KEY_SESSION_MANAGER",					"\u4f1a\u8bdd\u7ba1\u7406\u5668",
		// Brings the session manager to the front and gives it focus
		"KEY_SESSION_MANAGER_HELP",	     		"\u4f7f\u4f1a\u8bdd\u7ba1\u7406\u5668\u663e\u793a\u5728\u524d\u7aef\u5e76\u5177\u6709\u7126\u70b9",
		//Session profile
		"KEY_SESSION_PROFILE",                  "\u4f1a\u8bdd\u6982\u8981\u6587\u4ef6",
		// Untitled
		"KEY_SESSION_PROFILE_UNKNOWN",          "\u65e0\u6807\u9898",
		//{0} - Session started successfully
		"KEY_SESSION_START_SUCCESS",			"%1 - \u4f1a\u8bdd\u5df2\u6210\u529f\u542f\u52a8",
		// Session Totals - Display: {0}, Printer: {1}, Batch: {2}
		"KEY_SESSION_TOTALS",					"\u4f1a\u8bdd\u603b\u8ba1 - \u663e\u793a\uff1a%1\uff0c\u6253\u5370\u673a\uff1a%2\uff0c\u6279\u5904\u7406\uff1a%3",
		// Session Type
		"KEY_SESSION_TYPE",				"\u4f1a\u8bdd\u7c7b\u578b",
		// Set Column Width
		"KEY_SET_COLUMN_WIDTH",					"\u8bbe\u7f6e\u5217\u5bbd",
		// Set as Default for New Profiles
		"KEY_SET_DEFAULT_PROFILE",		"\u8bbe\u7f6e\u4e3a\u7f3a\u7701\u6982\u8981\u6587\u4ef6",
		// Sets the current profile configuration as the default configuration for any new profiles.
		"KEY_SET_DEFAULT_PROFILE_HELP",			"\u5c06\u5f53\u524d\u6982\u8981\u6587\u4ef6\u8bbe\u7f6e\u4e3a\u65b0\u6982\u8981\u6587\u4ef6\u7684\u7f3a\u7701\u914d\u7f6e\u3002",
		// New session profiles will always be created using the default session profile.
		// Do you wish to overwrite the default session profile to match the
		// current emulator session properties?
		"KEY_SET_DEFAULT_PROFILE_QUESTION",		"\u914d\u7f6e\u65b0\u7684\u4f1a\u8bdd\u6982\u8981\u6587\u4ef6\u65f6\u59cb\u7ec8\u4f7f\u7528\u7f3a\u7701\u6982\u8981\u6587\u4ef6\u3002\n\u60a8\u786e\u5b9a\u8981\u8986\u76d6\u7f3a\u7701\u6982\u8981\u6587\u4ef6\u4ee5\u4fbf\u4e0e\u5f53\u524d\u4eff\u771f\u5668\u4f1a\u8bdd\u5c5e\u6027\u76f8\u5339\u914d\u5417\uff1f",
		// Setup Printers
		"KEY_SETUP_PRINTERS", 		"\u8bbe\u7f6e\u6253\u5370\u673a",
		// Shape
		"KEY_SHAPE",					"\u5f62\u72b6",	
		// Short Session ID
		"KEY_SHORT_SESSION_ID", "\u77ed\u4f1a\u8bdd\u6807\u8bc6",
		//  Show Non-Composed Cursor
		"KEY_SHOW_NONCOMPOSED_CURSOR", "\u663e\u793a\u975e\u7ec4\u5408\u6e38\u6807",
		//  Show Tab List
		"KEY_SHOW_TAB_LIST", "\u663e\u793a\u9009\u9879\u5361\u5217\u8868",
		// Signature Algorithm
		"KEY_SIGNATURE_ALGORITHM", "\u7b7e\u540d\u7b97\u6cd5",
		// Show view {0}
		"KEY_SHOW_VIEW", "\u663e\u793a\u89c6\u56fe %1",
		// Service Location Protocol (SLP) Server Name
		"KEY_SLP_SERVER_NAME",	"\u670d\u52a1\u5668\u540d\u79f0 (SLP)",	
		// Service Location Protocol (SLP) Server Name {0} incorrect.  Please enter another name.
		"KEY_SLP_SERVER_NAME_INCORRECT",				"\u670d\u52a1\u5668\u540d\u79f0 (SLP) %1 \u4e0d\u6b63\u786e\u3002\u8bf7\u8f93\u5165\u53e6\u4e00\u4e2a\u540d\u79f0\u3002",
		// Small icons
		"KEY_SMALL_ICONS",				"\u5c0f\u56fe\u6807",
		// Generate SO/SIs
		"KEY_SO_SI_GENERATE",           "SO/SI \u751f\u6210",		
		// Sound
		"KEY_SOUND",					"\u58f0\u97f3",
		// Alarm
		"KEY_SOUND_ALARM",				"\u8b66\u62a5",
		// Error
		"KEY_SOUND_CLICKER_ERROR",		"\u9519\u8bef\u51fb\u952e\u97f3",
		// Normal
		"KEY_SOUND_CLICKER_NORMAL",		"\u6b63\u5e38\u51fb\u952e\u97f3",
		// Paste Connected
		"KEY_SOUND_CONNECT",			"\u8fde\u63a5\u5b8c\u6210",
		// Paste Completed - Disconnect
		"KEY_SOUND_DISCONNECT",			"\u65ad\u5f00\u8fde\u63a5\u5b8c\u6210",
		// Incomplete Paste
		"KEY_SOUND_PASTE_INCOMPLETE",	"\u7c98\u8d34\u672a\u5b8c\u6210",
		// Sounds:
		"KEY_SOUNDS_DOT", 		"\u58f0\u97f3\uff1a",
		//  SSH Terminal
		"KEY_SSH_TERMINAL",    		 			"SSH \u7ec8\u7aef",
		//Launches an SSH Terminal
		"KEY_SSH_TERMINAL_HELP",   	 			"\u542f\u52a8 SSH \u7ec8\u7aef",
		// &Start
		"KEY_START",						"\u542f\u52a8",
		//Starting 5250 Emulator:\n
		"KEY_STARTING_5250_EMULATOR",		"\u6b63\u5728\u542f\u52a8 5250 \u4eff\u771f\u5668\uff1a",
		// Stop
		"KEY_STOP",							"\u505c\u6b62",
		// Switch Keyboard Layer
		"KEY_SWITCH_KEYBOARD_LAYER",        "\u5207\u6362\u952e\u76d8\u5c42",
		// Always display the tab bar
		"KEY_TABS_ALWAYS_DISPLAY_TAB_BAR",  "\u59cb\u7ec8\u663e\u793a\u9009\u9879\u5361\u680f",
		// Appearance...
		"KEY_TABS_APPEARANCE",      		"\u5916\u89c2...",
		// Active Tab Appearance
		"KEY_TABS_APPEARANCE_ACTIVE",  		"\u6d3b\u52a8\u9009\u9879\u5361\u5916\u89c2",
		// Apply to All
		"KEY_TABS_APPEARANCE_APPLY_TO_ALL", "\u5e94\u7528\u4e8e\u5168\u90e8",
		// Inactive Tab Appearance
		"KEY_TABS_APPEARANCE_DEFAULT",		"\u4e0d\u6d3b\u52a8\u9009\u9879\u5361\u5916\u89c2",
		// Configure tab appearance options
		"KEY_TABS_APPEARANCE_HELP",			"\u8bbe\u7f6e\u9009\u9879\u5361\u5916\u89c2\u9009\u9879",
		// No Limit
		"KEY_TABS_APPEARANCE_NO_LIMIT",  	"\u65e0\u9650\u5236",
		// Tab Appearance
		"KEY_TABS_APPEARANCE_TITLE",   	 	"\u9009\u9879\u5361\u5916\u89c2",
		// Maximum Tab Title Length:
		"KEY_TABS_APPEARANCE_TAB_WIDTH",  	 "\u6700\u5927\u9009\u9879\u5361\u6807\u9898\u957f\u5ea6",
		// Close Tab
		"KEY_TABS_CLOSE_TAB",      			"\u5173\u95ed\u9009\u9879\u5361",
		// Close the current tab
		"KEY_TABS_CLOSE_TAB_HELP",  		"\u5173\u95ed\u5f53\u524d\u9009\u9879\u5361",
		// Close Other Tabs
		"KEY_TABS_CLOSE_TABS_OTHER",		"\u5173\u95ed\u5176\u4ed6\u9009\u9879\u5361",
		//Close all tabs except the current tab
		"KEY_TABS_CLOSE_TABS_OTHER_HELP",	"\u5173\u95ed\u9664\u5f53\u524d\u9009\u9879\u5361\u4e4b\u5916\u7684\u6240\u6709\u9009\u9879\u5361",
		// Close Tabs to the Right
		"KEY_TABS_CLOSE_TABS_RIGHT",		"\u5173\u95ed\u540e\u9762\u7684\u9009\u9879\u5361",
		// Close all tabs to the right of the current tab
		"KEY_TABS_CLOSE_TABS_RIGHT_HELP",	"\u5173\u95ed\u5f53\u524d\u9009\u9879\u5361\u540e\u9762\u7684\u6240\u6709\u9009\u9879\u5361",
		// Tab Close Warning
		"KEY_TABS_CLOSE_WARNING",			"\u5173\u95ed\u591a\u4e2a\u9009\u9879\u5361\u65f6\u53d1\u9001\u8b66\u544a",
		// You are about to close {0} sessions from this group of tabs.
		"KEY_TABS_CLOSE_WARNING_MSG1",			"\u60a8\u5df2\u8bf7\u6c42\u5173\u95ed\u6b64\u9009\u9879\u5361\u7ec4\u53ca\u5176 %1 \u4e2a\u9009\u9879\u5361\u3002",
		// Are you sure you want to continue?
		"KEY_TABS_CLOSE_WARNING_MSG2",			"\u786e\u5b9e\u8981\u7ee7\u7eed\u5417\uff1f",
		// Don't ask me again
		"KEY_TABS_CLOSE_WARNING_MSG3",			"\u4e0d\u518d\u8be2\u95ee",
		// Group {0}
		"KEY_TABS_GROUP_TITLE",					"\u9009\u9879\u5361\u7ec4 %1",
		//Tabs
		"KEY_TABS_MENU",                    "Tab",
		//Automatically hide tab bar
		"KEY_TABS_AUTO_HIDE", "\u81ea\u52a8\u9690\u85cf\u9009\u9879\u5361\u680f",
		//Use slide when showing or hiding the tab bar
		"KEY_TABS_AUTO_HIDE_SLIDE", "\u663e\u793a\u6216\u9690\u85cf\u9009\u9879\u5361\u680f\u65f6\u4f7f\u7528\u6ed1\u52a8\u529f\u80fd",
		//Do not start tabbed sessions until they are selected
		"KEY_TABS_NO_LOAD_UNTIL_SELECTION", "\u5728\u9009\u62e9\u9009\u9879\u5361\u4e4b\u524d\uff0c\u4e0d\u8981\u542f\u52a8\u9009\u9879\u5361\u5f0f\u4f1a\u8bdd",
		// New Tab
		"KEY_TABS_NEW_TAB",      			"\u65b0\u5efa\u9009\u9879\u5361",
		// Create a new tab
		"KEY_TABS_NEW_TAB_HELP",  			"\u521b\u5efa\u65b0\u7684\u9009\u9879\u5361",		
		// New Tab Action
		"KEY_TABS_NEW_TAB_ACTION", "\u65b0\u5efa\u9009\u9879\u5361\u64cd\u4f5c",	 		
		// Disable and hide
		"KEY_TABS_NEW_TAB_ACTION_HIDE", "\u7981\u7528\u5e76\u9690\u85cf",		
		// New Session
		"KEY_TABS_NEW_TAB_ACTION_SESSION",	"\u65b0\u5efa\u4f1a\u8bdd",
        // &Next Tab
		"KEY_TABS_NEXT",   	         		"\u4e0b\u4e00\u4e2a\u9009\u9879\u5361",
		// Move to the next tab within this group of tabs
		"KEY_TABS_NEXT_HELP",              	"\u79fb\u81f3\u6b64\u9009\u9879\u5361\u7ec4\u7684\u4e0b\u4e00\u4e2a\u9009\u9879\u5361",
		// Open All Sessions In New Tabs
		"KEY_TABS_OPEN_IN_NEW_TAB",  		"\u5728\u65b0\u9009\u9879\u5361\u4e2d\u6253\u5f00\u65b0\u4f1a\u8bdd",
		//Tab Location
		"KEY_TABS_PLACEMENT",      "\u9009\u9879\u5361\u4f4d\u7f6e",
		// Top
		"KEY_TABS_PLACEMENT_TOP",      "\u9876\u90e8",
		// Bottom
		"KEY_TABS_PLACEMENT_BOTTOM",      "\u5e95\u90e8",
		// &Previous Tab
		"KEY_TABS_PREVIOUS",     			"\u4e0a\u4e00\u4e2a\u9009\u9879\u5361",
		// Move to the previous tab within this group of tabs
		"KEY_TABS_PREVIOUS_HELP",  			"\u79fb\u81f3\u6b64\u9009\u9879\u5361\u7ec4\u7684\u4e0a\u4e00\u4e2a\u9009\u9879\u5361",
		// Restore Window
		"KEY_TABS_RESTORE_WINDOW",      	"\u6298\u79bb\u9009\u9879\u5361",
		//  Takes the current tab, detaches it from its parent window, and displays the tab as its own window
		"KEY_TABS_RESTORE_WINDOW_HELP",  	"\u6298\u79bb\u5f53\u524d\u9009\u9879\u5361\u4f7f\u5176\u56de\u5230\u5b83\u81ea\u5df1\u7684\u7a97\u53e3",		
		// Tab setup...
		"KEY_TABS_SETUP_MENU",  			"\u9009\u9879\u5361\u8bbe\u7f6e...",
		// Manage tab behavior for all sessions
		"KEY_TABS_SETUP_MENU_HELP",  		"\u7ba1\u7406\u6240\u6709\u4f1a\u8bdd\u7684\u9009\u9879\u5361\u884c\u4e3a",
		// Switch to the newly created tab
		"KEY_TABS_SWITCH_TO_NEW_TAB",		"\u521b\u5efa\u65b0\u9009\u9879\u5361\u540e\u5207\u6362\u81f3\u8be5\u9009\u9879\u5361",
		// Tab Control
		"KEY_TABS_TAB_TITLE", "\u9009\u9879\u5361\u63a7\u4ef6",	
		// Show tab preview of session in task bar
		"KEY_TABS_TASKBAR_PREVIEWS", 		 "\u5728\u4efb\u52a1\u680f\u4e2d\u663e\u793a\u6bcf\u4e2a\u9009\u9879\u5361\u4f1a\u8bdd",
		// Tab Settings
		"KEY_TABS_TITLE",  					"Tab \u8bbe\u7f6e",
		// Undo Tab Close
		"KEY_TABS_UNDO_CLOSE_TAB",  		"\u64a4\u9500\u5173\u95ed\u9009\u9879\u5361",
		// Restore a tab from the last time that it was closed
		"KEY_TABS_UNDO_CLOSE_TAB_HELP",  	"\u590d\u539f\u6700\u8fd1\u4e00\u6b21\u5173\u95ed\u7684\u9009\u9879\u5361",
		//"Test"
		"KEY_TEST", 								"\u6d4b\u8bd5",
		//Timeout Acti&on
		"KEY_TIMEOUT_ACTION",  					"\u51fa\u73b0\u8d85\u65f6\u60c5\u51b5\u65f6\u8981\u6267\u884c\u7684\u64cd\u4f5c\uff1a",
		// Abort
		"KEY_TIMEOUT_ACTION_ABORT",  				"\u5f02\u5e38\u7ec8\u6b62",
		// Continue
		"KEY_TIMEOUT_ACTION_CONTINUE",				"\u7ee7\u7eed",
		
		// Toolbar files (*.bar)
		"KEY_TOOLBAR_FILES",			"\u5de5\u5177\u680f\u6587\u4ef6 (*.bar)",
		
		// Tools
		"KEY_TOOLS_MENU",				"\u5de5\u5177",

		// Trace Enable [x]
		"KEY_TRACE_ENABLE",	"\u542f\u7528\u8ddf\u8e2a\uff1a",
		// Trace Facility
		"KEY_TRACE_FACILITY_TITLE", "\u8ddf\u8e2a\u529f\u80fd",
		// Trace Level{:}
		"KEY_TRACE_LEVEL", "\u8ddf\u8e2a\u7ea7\u522b\uff1a",													
		// Trace Log
		"KEY_TRACE_LOG", "\u8ddf\u8e2a\u65e5\u5fd7",
		// Max Trace Entries{:}
		"KEY_TRACE_MAX_ENTRIES", "\u6700\u5927\u8ddf\u8e2a\u6761\u76ee\u6570\uff1a",
		// Save Trace Log
		"KEY_TRACE_SAVE_TITLE", "\u4fdd\u5b58\u8ddf\u8e2a\u65e5\u5fd7",
		// Transfer Defaults
		"KEY_TRANSFER_DEFAULTS",	"\u4f20\u8f93...",
		// Set the default file transfer or data settings.
		"KEY_TRANSFER_DEFAULTS_HELP", "\u4f20\u8f93\u6587\u4ef6\u6216\u6570\u636e\u8bbe\u7f6e",
		// Host Transfer...
		"KEY_TRANSFER_FILES",               	"\u4e3b\u673a\u4f20\u8f93...",
		// Transfer files or data to and from the host.
		"KEY_TRANSFER_FILES_HELP",			"\u4e0e\u4e3b\u673a\u4e4b\u95f4\u4f20\u8f93\u6587\u4ef6\u6216\u6570\u636e",
		// Translation Tables Configuration Objects are stored in the Session Profile
		"KEY_TRANSLATION_CONFIG_OPTIONS_HELP",		"\u8f6c\u6362\u8868\u914d\u7f6e\u5bf9\u8c61\u5b58\u50a8\u5728\u4f1a\u8bdd\u6982\u8981\u6587\u4ef6\u4e2d",
		// Translation Table File Options
		"KEY_TRANSLATION_FILE_OPTIONS",		"\u8f6c\u6362\u8868\u6587\u4ef6\u9009\u9879",
		// Translation Table Configuration Objects are stored in a File
		"KEY_TRANSLATION_FILE_OPTIONS_HELP", "\u8f6c\u6362\u8868\u914d\u7f6e\u5bf9\u8c61\u5b58\u50a8\u5728\u6587\u4ef6\u4e2d",
		// Note: The window will open with the current translation selected
		"KEY_TRANSLATION_FILE_OPTIONS_NOTE", "\u6ce8\u610f\uff1a\u5c06\u6253\u5f00\u6b64\u7a97\u53e3\uff0c\u5e76\u4e14\u5df2\u9009\u62e9\u5f53\u524d\u8f6c\u6362\u8868",
		// Translation Table
		"KEY_TRANSLATION_TABLE",	"\u8f6c\u6362\u8868",
		// Add New Entry...
		"KEY_TRANSLATION_TABLE_ADD_ENTRY",		"\u6dfb\u52a0\u65b0\u9879...",
		// Altered
		"KEY_TRANSLATION_TABLE_ALTERED",		"\u5df2\u53d8\u66f4\u503c",
		// Delete Selected Entry
		"KEY_TRANSLATION_TABLE_DELETE_ENTRY",		"\u5220\u9664\u6240\u9009\u9879",
		// SBCS Display
		"KEY_TRANSLATION_TABLE_DISPLAY",	"SBCS \u663e\u793a",
		// Display DBCS
		"KEY_TRANSLATION_TABLE_DISPLAY_DBCS", "DBCS \u663e\u793a",
		
		// Download...
		"KEY_TRANSLATION_TABLE_DOWNLOAD",	"\u4e0b\u8f7d",
		// Edit Selected Entry
		"KEY_TRANSLATION_TABLE_EDIT_ENTRY",		"\u7f16\u8f91\u6240\u9009\u9879...",
		// "{0}" must be between 0x00 and 0xFFFF.
		"KEY_TRANSLATION_TABLE_INVALID_VALUE",		"\u201c%1\u201d\u5fc5\u987b\u5728 0x00 - 0xFFFF \u8303\u56f4\u5185",
		// SBCS Keyboard
		"KEY_TRANSLATION_TABLE_KEYBOARD",		"SBCS \u952e\u76d8",
		// DBCS Keyboard
		"KEY_TRANSLATION_TABLE_KEYBOARD_DBCS", "DBCS \u952e\u76d8",
		// Translation Table...
		"KEY_TRANSLATION_TABLE_MENU",      		"\u8f6c\u6362\u8868...",
		// Create and customize translation tables
		"KEY_TRANSLATION_TABLE_MENU_HELP",  		"\u521b\u5efa\u5e76\u5b9a\u5236\u8f6c\u6362\u8868",
		// Unaltered
		"KEY_TRANSLATION_TABLE_NORMAL",		"\u672a\u53d8\u66f4\u503c",
		//Type
		"KEY_TRANSLATION_TABLE_TYPE",		"\u7c7b\u578b",
		// Upload...
		"KEY_TRANSLATION_TABLE_UPLOAD",		"\u4e0a\u8f7d",
		// Truncate Characters
		"KEY_TRUNCATE_CHARACTERS",		"\u622a\u65ad\u5b57\u7b26",
		// Beginning
		"KEY_TRUNCATE_CHARACTERS_BEGINNING",		"\u5f00\u59cb",
		// Ending
		"KEY_TRUNCATE_CHARACTERS_ENDING",		"\u7ed3\u675f",

		//==============
		// === U ===
		//==============
		// Default Mapping
		"KEY_UDC_DEFAULT_MAPPING", "\u7f3a\u7701\u6620\u5c04",
		// Please confirm. {2} line(s) in this map would have their contents deleted.
		// Would you like to continue?  
		// Changing {0} to {1} will cause a change of {2} line(s).
		// To delete, select "YES", and then "CHANGE".
		// To avoid deleting lines with content, select "NO", and refrain from changing.
		"KEY_UDC_CHANGE_CONFIRM", "\u5c06 %1 \u66f4\u6539\u4e3a %2 \u5c06\u5bfc\u81f4 %3 \u66f4\u6539\u4e3a\u65e0\u5185\u5bb9\u3002\u662f\u5426\u7ee7\u7eed\uff1f",
		// Code
		"KEY_UDC_CODE", "\u4ee3\u7801",
		// Delete...
		"KEY_UDC_MAPPING_EDITOR_DELETE",                 "\u5220\u9664...",
		// Deletes the translation table from the UDC index
		"KEY_UDC_MAPPING_EDITOR_DELETE_HELP",           "\u4ece UDC \u7d22\u5f15\u4e2d\u5220\u9664\u8f6c\u6362\u8868",
		// UDC Editor
		"KEY_UDC_MAPPING_EDITOR_EDIT",                   "UDC \u7f16\u8f91\u5668",
		// UDC Mapping Editor...
		"KEY_UDC_MAPPING_EDITOR_MENU",                  "UDC \u6620\u5c04\u7f16\u8f91\u5668...",
		// Launches the user-defined character mapping editor
		"KEY_UDC_MAPPING_EDITOR_MENU_HELP",             "\u542f\u52a8\u7528\u6237\u5b9a\u4e49\u5b57\u7b26\u6620\u5c04\u7f16\u8f91\u5668",
		// Closes the editor
		"KEY_UDC_MENU_EXIT_HELP",                       "\u5173\u95ed\u7f16\u8f91\u5668",
		// Creates a new mapping table between a host code point
		//		and local code point using defaults
		"KEY_UDC_MENU_NEW_HELP",                        "\u4f7f\u7528\u7f3a\u7701\u503c\u521b\u5efa\u4e3b\u673a\u4ee3\u7801\u70b9\u4e0e\u672c\u5730\u4ee3\u7801\u70b9\u4e4b\u95f4\u7684\u65b0\u6620\u5c04\u8868",
		// Select a previously saved mapping table and open it for editing
		"KEY_UDC_MENU_OPEN_HELP",                       "\u9009\u62e9\u5df2\u4fdd\u5b58\u7684\u6620\u5c04\u8868\u5e76\u5c06\u5176\u6253\u5f00\u4ee5\u8fdb\u884c\u7f16\u8f91",
		// Save the current mapping table with the previous file name
		"KEY_UDC_MENU_SAVE_HELP",                       "\u4f7f\u7528\u5f53\u524d\u6620\u5c04\u8868\u7684\u5148\u524d\u6587\u4ef6\u540d\u4fdd\u5b58\u5f53\u524d\u6620\u5c04\u8868",
		// Save the current mapping table with a new file name
		"KEY_UDC_MENU_SAVEAS_HELP",                     "\u4f7f\u7528\u65b0\u6587\u4ef6\u540d\u4fdd\u5b58\u5f53\u524d\u6620\u5c04\u8868",
		// Search for a particular "Host Han Code" mapping
		"KEY_UDC_MENU_SEARCH_HAN_HELP",                 "\u641c\u7d22\u7279\u5b9a\u201c\u4e3b\u673a Han \u4ee3\u7801\u201d\u6620\u5c04",
		// Search for a particular "Host Code" mapping
		"KEY_UDC_MENU_SEARCH_HOST_HELP",                "\u641c\u7d22\u7279\u5b9a\u201c\u4e3b\u673a\u4ee3\u7801\u201d\u6620\u5c04",
		// Search for a particular "JIS Code" mapping
		"KEY_UDC_MENU_SEARCH_JIS_HELP",                 "\u641c\u7d22\u7279\u5b9a\u201cJIS \u4ee3\u7801\u201d\u6620\u5c04",
		// Search for a particular "Local Code" mapping
		"KEY_UDC_MENU_SEARCH_LOCAL_HELP",               "\u641c\u7d22\u7279\u5b9a\u201c\u672c\u5730\u4ee3\u7801\u201d\u6620\u5c04",
		// Select the host code page to which this map
		//		applies
		"KEY_UDC_MENU_VIEW_HCP_HELP",                   "\u9009\u62e9\u8981\u7528\u4e8e\u6b64\u6620\u5c04\u8868\u7684\u4e3b\u673a\u4ee3\u7801\u9875",
		// Enforce Unicode Data Length
		"KEY_UNICODE_ENFORCE_LENGTH",  "\u4fdd\u62a4 Unicode \u5b57\u6bb5\u957f\u5ea6",
		// Ensure that data longer than the defined length of Unicode fields is never entered
		"KEY_UNICODE_ENFORCE_LENGTH_Y", "\u786e\u4fdd\u4e0d\u80fd\u8f93\u5165\u8d85\u8fc7\u5df2\u5b9a\u4e49 Unicode \u5b57\u6bb5\u957f\u5ea6\u7684\u6570\u636e",
		// No enforcement for the Unicode Field data length
		"KEY_UNICODE_ENFORCE_LENGTH_N", "Unicode \u5b57\u6bb5\u4e2d\u672a\u5f3a\u5236\u8fdb\u884c\u6570\u636e\u4fdd\u62a4",		
		// Unicode Options
 		"KEY_UNICODE_OPTIONS",	"Unicode \u9009\u9879",
        // (untitled)
		"KEY_UNTITLED",							"[\u65e0\u6807\u9898]",
		// Update Alarm
		"KEY_UPDATE_ALARM",						"\u66f4\u65b0\u8b66\u62a5",
		// Do not generate a sound when updating the screen for an inactive workstation window
		"KEY_UPDATE_ALARM_OFF_HELP",			"\u66f4\u65b0\u4e0d\u6d3b\u52a8\u7684\u5de5\u4f5c\u7ad9\u7a97\u53e3\u7684\u5c4f\u5e55\u65f6\u4e0d\u4ea7\u751f\u58f0\u97f3",
		// Generate a sound when updating the screen for an inactive workstation window
		"KEY_UPDATE_ALARM_ON_HELP",				"\u66f4\u65b0\u4e0d\u6d3b\u52a8\u7684\u5de5\u4f5c\u7ad9\u7a97\u53e3\u7684\u5c4f\u5e55\u65f6\u4ea7\u751f\u58f0\u97f3",
		// Use HPT
		"KEY_USE_HPT",							"\u4f7f\u7528 HPT",
		// Do not use server-side Host Printer Transform
		"KEY_USE_HPT_N_DESC",                   "\u4e0d\u4f7f\u7528\u670d\u52a1\u5668\u7aef\u4e3b\u673a\u6253\u5370\u53d8\u6362",
		// Use server-side Host Printer Transform
		"KEY_USE_HPT_Y_DESC",                   "\u4f7f\u7528\u670d\u52a1\u5668\u7aef\u4e3b\u673a\u6253\u5370\u53d8\u6362",
		// User Java Print Service
		"KEY_USE_JPS", "\u4f7f\u7528 Java \u6253\u5370\u670d\u52a1",
		// Use Solid Trim Rectangle
		"KEY_USE_SOLID_TRIM_RECTANGLE",	"\u4f7f\u7528\u5b9e\u7ebf\u88c1\u526a\u77e9\u5f62\u6846",
		// Select this to have a solid rectangle-trim box
		"KEY_USE_SOLID_TRIM_RECTANGLE_HELP",	"\u5982\u679c\u5e0c\u671b\u88c1\u526a\u533a\u57df\u663e\u793a\u4e3a\u5b9e\u7ebf\u6846\uff0c\u8bf7\u9009\u4e2d\u6b64\u9879",

		// Valid from
		"KEY_VALID_FROM", "\u6709\u6548\u6e90",
		// Valid to
		"KEY_VALID_TO", "\u6709\u6548\u76ee\u6807",
		// Validating System Credentials...
		"KEY_VALIDATING", "\u6b63\u5728\u9a8c\u8bc1\u7cfb\u7edf\u51ed\u8bc1...",
		//Validating System Credentials already done:\n
		"KEY_VALIDATING_ALREADY_DONE", "\u5df2\u83b7\u53d6\u7cfb\u7edf\u51ed\u8bc1",
		//Validating System Credentials failed:\n
		"KEY_VALIDATING_FAILED", "\u7cfb\u7edf\u51ed\u8bc1\u9a8c\u8bc1\u5931\u8d25",
		//Validating System Credentials success:\n
		"KEY_VALIDATING_SUCCESS", "\u5df2\u83b7\u53d6\u7cfb\u7edf\u51ed\u8bc1",
		// Version
		"KEY_VERSION", "\u7248\u672c",

		
		// Vertical
		"KEY_VERTICAL",	   "\u5782\u76f4",		
		// Vietnamese
		"KEY_VIETNAMESE", "\u8d8a\u5357\u8bed",
		// Vietnamese Euro Symbol
		"KEY_VIETNAMESE_EURO", "\u8d8a\u5357\u8bed\u6b27\u5143\u7b26\u53f7",
		// Vietnamese Keyboard Layer
		"KEY_VIETNAMESE_KEYBOARD",			"\u8d8a\u5357\u8bed\u952e\u76d8\u5c42",
		// Vietnamese Keyboard Layer Remap
		"KEY_VIETNAMESE_KEYBOARD_REMAP",			"\u8d8a\u5357\u8bed\u952e\u76d8\u5c42",
		
		// View File
		"KEY_VIEW_FILE",						"\u67e5\u770b\u6587\u4ef6",
		// View Selected File Contents
		"KEY_VIEW_SELECTED_FILE",				"\u67e5\u770b\u6240\u9009\u6587\u4ef6\u5185\u5bb9",
		// View Setup
		"KEY_VIEW_SETUP",				"\u67e5\u770b\u8bbe\u7f6e",
		// Viewing
		"KEY_VIEWING",					"\u67e5\u770b",

		// Watermark - Custom Height Field
		"KEY_WATERMARK_CUSTOM_HEIGHT",		"\u9ad8\u5ea6",
		// Watermark - Custom Horizontal Field
		"KEY_WATERMARK_CUSTOM_HORIZONTAL",		"\u6c34\u5e73",
		// Watermark - Custom Vertical Field
		"KEY_WATERMARK_CUSTOM_VERTICAL",		"\u5782\u76f4",
		// Watermark - Custom Width Field
		"KEY_WATERMARK_CUSTOM_WIDTH",		"\u5bbd\u5ea6",
		// Watermark - Display Text Color
		"KEY_WATERMARK_DISPLAY_TEXT_COLOR",		"\u663e\u793a\u6587\u672c\u989c\u8272",
		// Watermark - Image
		"KEY_WATERMARK_IMAGE",			"\u56fe\u50cf",
		// Watermark - Image Location
		"KEY_WATERMARK_IMAGE_LOCATION",		"\u56fe\u50cf\u4f4d\u7f6e",
		// Watermark Image could not be loaded.  Either the image file does not exist or could not be read.\n\n{0}
		"KEY_WATERMARK_IMAGE_NOT_FOUND",		"\u672a\u80fd\u88c5\u5165\u6c34\u4f4d\u6807\u8bb0\u56fe\u50cf\u3002\u56fe\u50cf\u6587\u4ef6\u4e0d\u5b58\u5728\uff0c\u6216\u8005\u65e0\u6cd5\u8bfb\u53d6\u3002\n\n%1",
		// &Watermark...
		"KEY_WATERMARK_MENU",					"\u6c34\u4f4d\u6807\u8bb0...",
		// Set watermark options
		"KEY_WATERMARK_MENU_HELP",				"\u8bbe\u7f6e\u6c34\u4f4d\u6807\u8bb0\u9009\u9879",
		// Watermark - Horizontal Padding Field
		"KEY_WATERMARK_PADDING_HORIZONTAL",		"\u6c34\u5e73\u586b\u5145",
		// Watermark - Vertical Padding Field Padding
		"KEY_WATERMARK_PADDING_VERTICAL",		"\u5782\u76f4\u586b\u5145",
		// Position
		"KEY_WATERMARK_POSITION",				"\u4f4d\u7f6e",
		// Center
		"KEY_WATERMARK_POSITION_CENTER",		"\u5c45\u4e2d",
		// Custom
		"KEY_WATERMARK_POSITION_CUSTOM",		"\u5b9a\u5236\u4f4d\u7f6e",
		// Tile
		"KEY_WATERMARK_POSITION_TILE",			"\u5e73\u94fa",
		// Stretch
		"KEY_WATERMARK_POSITION_STRETCH",		"\u5c55\u5f00",
		// Show watermark
		"KEY_WATERMARK_SHOW",					"\u663e\u793a\u6c34\u4f4d\u6807\u8bb0",
		// Watermark - Text
		"KEY_WATERMARK_TEXT",					"\u6587\u672c",
		// Watermark Type
		"KEY_WATERMARK_TYPE",					"\u6c34\u4f4d\u6807\u8bb0\u7c7b\u578b",
		
		// Window
		"KEY_WINDOW",					"\u7a97\u53e3",
		// Window Setup...
		"KEY_WINDOW_SETUP",                "\u7a97\u53e3\u8bbe\u7f6e...",
		// Sets options for window appearance
		"KEY_WINDOW_SETUP_HELP",	       "\u8bbe\u7f6e\u7a97\u53e3\u5916\u89c2\u9009\u9879",
		// Window Setup
		"KEY_WINDOW_SETUP_TITLE",		"\u7a97\u53e3\u8bbe\u7f6e",
		//Window Title
		"KEY_WINDOW_TITLE",		"\u7a97\u53e3\u6807\u9898"
    };

    /**
     * Two-column form of the list above, built once in the static block. It must stay declared
     * after resourcesTemp: static initializers run in source order, so if the block ran before
     * resourcesTemp was assigned, it would read null and class loading would fail with
     * ExceptionInInitializerError. It is not final, but the static block is its only assignment,
     * and the JVM runs that block once under its class-initialization lock. Every thread therefore
     * sees the finished table.
     */
    private static Object[][] resources;

    static {
		// Pair up the flat key/value list into the two-column form expected by ListResourceBundle
		resources = new Object[resourcesTemp.length / 2][];
		// One row per key/value pair, i from 0 to half the flat length. For example, a flat list
		// of 10 elements gives 5 rows, and the last pass, i = 4, reads indexes 8 and 9. A flat
		// list of 11 elements still gives 5 rows and leaves index 10 unread. An empty flat list
		// gives a zero-length table, so every lookup falls through to the parent or fails. i * 2 +
		// 1 stays below the flat length, because the row count is at most half of it, so the index
		// math cannot overflow or go out of bounds.
		for (int i = 0; i < resources.length; i++) {
			// Each row gets its own two-element array, so no row is shared with another; the
			// Strings inside are the same objects held in resourcesTemp.
			Object newobj[] = new Object[2];
			// Key at the even index; ListResourceBundle expects the key in column 0.
			newobj[0] = resourcesTemp[i * 2];
			// Value at the odd index right after its key; ListResourceBundle expects the value in
			// column 1.
			newobj[1] = resourcesTemp[i * 2 + 1];
	       	// Rows keep the order of the flat list, which only matters for which duplicate key
	       	// wins.
	       	resources[i] = newobj;
		}
    }

	/**
	* Returns the contents of this ResourceBundle.
	* <P>
	*
	* @return  The contents of this ResourceBundle.
	*/
	@Override
	public Object[][] getContents() {
		// Returns the shared table itself, not a copy, so a caller that writes into it changes the
		// bundle's data. ListResourceBundle calls this when it first needs a key and copies the
		// rows into its own lookup map. Later edits to this array are therefore not seen through
		// getString or getObject. ResourceBundle.getBundle loads this class by name, the base name
		// plus _zh, and creates it through the implicit public no-argument constructor. Adding a
		// constructor that takes arguments, with no no-argument one beside it, would stop the
		// bundle from loading. A Chinese locale with a region, such as zh_CN or zh_TW, falls back
		// to this bundle only when no bundle more specific to that locale exists.
		return resources;
	}

}
