/*
 * Supplies Korean display text for the console plugin's keys through the standard ResourceBundle
 * lookup. A lookup first obtains this bundle, then the ListResourceBundle base calls getContents
 * and indexes the returned key and value rows, so every string here is reached only by its
 * AcsMriKeys_oc key. The rows are grouped by comments into sign-on, virtual control panel, console
 * configuration, toolbar, save and status or message text. Many values are templates, and callers
 * must fill each one with the matching mechanism: java.util.Formatter specifiers such as %1$s,
 * MessageFormat indices such as {0}, or literal $SYSNAME$ tokens, which neither formatter
 * replaces.
 */
package com.ibm.iaccess.oc.plugins;

import com.ibm.iaccess.Copyright_ko;

import java.util.ListResourceBundle;

/**
 * The class name is a base name plus the _ko language suffix, so ResourceBundle.getBundle selects
 * it for a Korean locale when asked for com.ibm.iaccess.oc.plugins.AcsmResource_oc, and falls back
 * to parent bundles for keys not listed here. Extending ListResourceBundle leaves getContents as
 * the only method to supply, because the base class does the caching and the lookup. The class
 * holds no instance state, so every instance answers the same way.
 */
@Copyright_ko("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_oc_ko extends ListResourceBundle
{
   /**
    * ListResourceBundle calls this when it first needs a value, and copies each row into its own
    * map, casting column 0 to String and keeping column 1 as the value. A row whose key or value
    * is null makes that load throw NullPointerException, and a key that is not a String makes it
    * throw ClassCastException. Every constant used below must therefore be a non-null String. If
    * two rows share a key, the later row overwrites the earlier one in that map.
    */
   @Override
   protected Object[][] getContents()
   {
      // Returns the single static array rather than a new one, so any subclass code that changes
      // its rows changes what every later-loaded instance of this bundle sees. The base class
      // reads the array once per instance and answers later lookups from its own map.
      return m_contents;
   }

   /**
    * Each row is {key, value}, and the order of the rows does not affect lookup. Formatter
    * templates need argument types that match their specifiers. DISCOVERYSTATUS_TEXT takes two
    * integers and then a string, for example 3, 120 and a status text. SRC_DATELIST_FMT applies
    * six date or time conversions to argument 1, so that argument must be a date, calendar, long
    * or temporal value, followed by nine strings. CONTOOLBAR_FMT takes fifteen arguments, the
    * fourteenth an integer. DETAILS_ADDR_FMT skips %2$s, so it accepts DETAILS_NAME_FMT's five
    * arguments and ignores the second. A %d given a string throws
    * IllegalFormatConversionException.
    */
   private static final Object[][] m_contents = {

// Sign-On Dialog
   {AcsMriKeys_oc.DSTUID_LABEL,"\uc11c\ube44\uc2a4 \ud234 \uc0ac\uc6a9\uc790:"},
   {AcsMriKeys_oc.DSTPWD_LABEL,"\uc554\ud638: "},
   {AcsMriKeys_oc.DSTCURPWD_LABEL,"\ud604\uc7ac \uc554\ud638:"},
   {AcsMriKeys_oc.DSTNEWPWD_LABEL,"\uc0c8 \uc554\ud638:"},
   {AcsMriKeys_oc.DSTCONFPWD_LABEL,"\uc554\ud638 \ud655\uc778:"},
   {AcsMriKeys_oc.SIGNON_DLG_TITLE,"%1$s\uc5d0 \ub300\ud55c \uc0ac\uc778 \uc628"},
   {AcsMriKeys_oc.CHGPWD_DLG_TITLE,"\uc11c\ube44\uc2a4 \ud234 \uc0ac\uc6a9\uc790 \uc554\ud638 %1$s \ubcc0\uacbd"},

// VCP MRI Keys
   {AcsMriKeys_oc.VCP_TITLE,"%1$s\uc5d0 \ub300\ud55c \uac00\uc0c1 \uc81c\uc5b4\ud310"},
   {AcsMriKeys_oc.VCP_CONNSTAT_TRYING,"\uc2dc\ub3c4 \uc911..."},
   {AcsMriKeys_oc.VCP_SRC_TITLE,"\uc2dc\uc2a4\ud15c \ucc38\uc870 \ucf54\ub4dc"},
   {AcsMriKeys_oc.VCP_IPL_MODE_LABEL,"IPL \ubaa8\ub4dc:"},
   {AcsMriKeys_oc.VCP_IPL_MODE_UNKNOWN,"\uc54c \uc218 \uc5c6\uc74c"},
   {AcsMriKeys_oc.VCP_IPL_MODE_SECURE,"\ubcf4\uc548"},
   {AcsMriKeys_oc.VCP_IPL_MODE_MANUAL,"\uc218\ub3d9"},
   {AcsMriKeys_oc.VCP_IPL_MODE_NORMAL,"\ubcf4\ud1b5"},
   {AcsMriKeys_oc.VCP_IPL_MODE_AUTO,"\uc790\ub3d9"},
   {AcsMriKeys_oc.VCP_IPL_TYPE_LABEL,"IPL \uc720\ud615:"},
   {AcsMriKeys_oc.VCP_CONNECTED_LABEL,"\uc5f0\uacb0\ub428:"},
   {AcsMriKeys_oc.VCP_GO_BUTTON,"\uc774\ub3d9"},
   {AcsMriKeys_oc.VCP_CHANGE_BUTTON,"\ubcc0\uacbd(&H)"},
   {AcsMriKeys_oc.VCP_ATTENTION,"\uc5b4\ud150\uc158!!"},
   {AcsMriKeys_oc.VCP_MACH_TYPE_LABEL,"\uae30\uacc4 \uc720\ud615:"},
   {AcsMriKeys_oc.VCP_MACH_MODEL_LABEL,"\ubaa8\ub378:"},
   {AcsMriKeys_oc.SERIALNUM_LABEL,"\uc77c\ub828 \ubc88\ud638:"},
   {AcsMriKeys_oc.PARTITIONID_LABEL,"\ud30c\ud2f0\uc158 ID:"},

//VCP functions
   {AcsMriKeys_oc.POWEROFF,"\uc804\uc6d0 \ucc28\ub2e8"},
   {AcsMriKeys_oc.IPLMODEA,"IPL \uc0ac\uc774\ub4dc\ub97c 'A'\ub85c \uc124\uc815"},
   {AcsMriKeys_oc.IPLMODEB,"IPL \uc0ac\uc774\ub4dc\ub97c 'B'\ub85c \uc124\uc815"},
   {AcsMriKeys_oc.IPLMODEC,"IPL \uc0ac\uc774\ub4dc\ub97c 'C'\ub85c \uc124\uc815"},
   {AcsMriKeys_oc.IPLMODED,"IPL \uc0ac\uc774\ub4dc\ub97c 'D'\ub85c \uc124\uc815"},
   {AcsMriKeys_oc.SETIPLKEYNORMAL,"IPL \ubaa8\ub4dc\ub97c \ubcf4\ud1b5\uc73c\ub85c \uc124\uc815"},
   {AcsMriKeys_oc.SETIPLKEYMANUAL,"IPL \ubaa8\ub4dc\ub97c \uc218\ub3d9\uc73c\ub85c \uc124\uc815"},
   {AcsMriKeys_oc.IPLRESTART,"\uc989\uc2dc \uc7ac\uc2dc\uc791(\uae30\ub2a5 3)"},
   {AcsMriKeys_oc.POWERDOWNIMMED,"\uc989\uc2dc \uc2dc\uc2a4\ud15c \uc885\ub8cc(\uae30\ub2a5 8)"},
   {AcsMriKeys_oc.FORCEDST,"DST \ud65c\uc131\ud654(\uae30\ub2a5 21)"},
   {AcsMriKeys_oc.FORCEMSD,"\ub364\ud504 \uc2dc\uc791 \ud6c4 \uc7ac\uc2dc\uc791(\uae30\ub2a5 22)"},
   {AcsMriKeys_oc.RETRYMSDIPL,"\ud30c\ud2f0\uc158 \ub364\ud504 \uc7ac\uc2dc\ub3c4(\uae30\ub2a5 34)"},
   {AcsMriKeys_oc.DISABLEREMSUPT,"\ub9ac\ubaa8\ud2b8 \uc9c0\uc6d0 \uc0ac\uc6a9 \ubd88\uac00\ub2a5(\uae30\ub2a5 65)"},
   {AcsMriKeys_oc.ENABLEREMSUPT,"\ub9ac\ubaa8\ud2b8 \uc9c0\uc6d0 \uc0ac\uc6a9 \uac00\ub2a5(\uae30\ub2a5 66)"},
   {AcsMriKeys_oc.IOPRESTART,"\ub514\uc2a4\ud06c \uc7a5\uce58 IOP \uc7ac\uc124\uc815/\uc7ac\ub85c\ub4dc(\uae30\ub2a5 67)"},
   {AcsMriKeys_oc.POWEROFFDOMAIN,"\ub3c4\uba54\uc778 \uc804\uc6d0 \ucc28\ub2e8(\uae30\ub2a5 68)"},
   {AcsMriKeys_oc.POWERONDOMAIN,"\ub3c4\uba54\uc778 \uc804\uc6d0 \uacf5\uae09(\uae30\ub2a5 69)"},

   {AcsMriKeys_oc.POWEROFF_CONFIRM,"\uae30\uacc4 \uc804\uc6d0\uc774 \ucc28\ub2e8\ub429\ub2c8\ub2e4."},
   {AcsMriKeys_oc.IPLRESTART_CONFIRM,"\uae30\uacc4\uac00 \uc7ac\uc2dc\uc791\ub429\ub2c8\ub2e4."},
   {AcsMriKeys_oc.POWERDOWNIMMED_CONFIRM,"\uae30\uacc4 \uc804\uc6d0\uc774 \ubc14\ub85c \ucc28\ub2e8\ub429\ub2c8\ub2e4."},
   {AcsMriKeys_oc.FORCEMSD_CONFIRM,"\uae30\ubcf8 \uc800\uc7a5 \ub364\ud504\uac00 \uac15\uc81c\uc2e4\ud589\ub429\ub2c8\ub2e4."},
   {AcsMriKeys_oc.POWEROFFDOMAIN_CONFIRM,"\ub3d9\uc2dc \uc720\uc9c0\ubcf4\uc218 \uc804\uc6d0 \ucc28\ub2e8 \ub3c4\uba54\uc778\uc774 \uc218\ud589\ub429\ub2c8\ub2e4."},
   {AcsMriKeys_oc.POWERONDOMAIN_CONFIRM,"\ub3d9\uc2dc \uc720\uc9c0\ubcf4\uc218 \uc804\uc6d0 \uacf5\uae09 \ub3c4\uba54\uc778\uc774 \uc218\ud589\ub429\ub2c8\ub2e4."},

   {AcsMriKeys_oc.CONSOLESERVICEFUNCTION,"\ucf58\uc194 \uc11c\ube44\uc2a4 \uae30\ub2a5 \uc218\ud589(65+21)"},


//Configure Console
   {AcsMriKeys_oc.CONFIGURECONSOLE_TITLE,"$SYSNAME$ \ucf58\uc194 \uad6c\uc131"},
   {AcsMriKeys_oc.PANELHOSTNAME_EXPLAIN,"\ucf58\uc194 \uc5f0\uacb0\uc744 \uad6c\uc131\ud558\ub824\uba74, $SYSNAME$ \uc11c\ube44\uc2a4 \ud638\uc2a4\ud2b8\uba85\uc744 \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4. \uc774\uc804\uc5d0 \uc5f0\uacb0\uc744 \ud560\ub2f9\ud558\uac70\ub098 \uad6c\uc131\ud55c \uc801\uc774 \uc5c6\uc73c\uba74 \uc774 \ub9c8\ubc95\uc0ac\uc5d0\uc11c \uc774\ub984 \ubc0f \ub124\ud2b8\uc6cc\ud06c \ub370\uc774\ud130\ub97c \ud560\ub2f9\ud569\ub2c8\ub2e4.\n\n\uae30\uc874 \uad6c\uc131\uc758 \uacbd\uc6b0, DST(Dedicated Service Tool)\uc5d0 \uc815\uc758\ub41c \uae30\uc874 \uc11c\ube44\uc2a4 \ud638\uc2a4\ud2b8\uba85\uacfc \uc77c\uce58\ud574\uc57c \ud569\ub2c8\ub2e4. \uc11c\ube44\uc2a4 \ud638\uc2a4\ud2b8\uba85\uc744 \ucc3e\uc73c\ub824\uba74 DST\ub85c \uac00\uc11c \uad6c\uc131 \uc11c\ube44\uc2a4 \ud234 \uc5b4\ub311\ud130 \ud45c\uc2dc \ud654\uba74\uc744 \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624.\n\n\uc8fc: \uc11c\ube44\uc2a4 \ud638\uc2a4\ud2b8\uba85\uc740 \ucf58\uc194\uc5d0 \uc0ac\uc6a9\ub41c \uce74\ub4dc\ub97c \uc2dd\ubcc4\ud558\ub294 \uc774\ub984\uc785\ub2c8\ub2e4. \uc774\uac83\uc740 \ud074\ub77c\uc774\uc5b8\ud2b8\uba85 \ub610\ub294 $SYSNAME$\uc5d0 \uc788\ub294 \uae30\uc874 \uad6c\uc131\uc758 TCP/IP \uc8fc\uc18c\uac00 \ub420 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.\n\n\uc2dc\uc2a4\ud15c\uc758 \uc11c\ube44\uc2a4 \ud638\uc2a4\ud2b8\uba85 \ub610\ub294 IP \uc8fc\uc18c\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624."},
   {AcsMriKeys_oc.SERVICENAME_LABEL,"\uc11c\ube44\uc2a4 \ud638\uc2a4\ud2b8\uba85:"},
   {AcsMriKeys_oc.SERVICEADDR_LABEL,"\uc11c\ube44\uc2a4 TCP/IP \uc8fc\uc18c:"},
   {AcsMriKeys_oc.PANELDETAILS_EXPLAIN,"\uc11c\ube44\uc2a4 TCP/IP \uc815\ubcf4\ub97c \uc785\ub825\ud558\uac70\ub098 \ud655\uc778\ud558\uc2ed\uc2dc\uc624."},
   {AcsMriKeys_oc.SERVICE_NETMASK_LABEL,"\uc11c\ube44\uc2a4 \uc11c\ube0c\ub124\ud2b8 \ub9c8\uc2a4\ud06c:"},
   {AcsMriKeys_oc.SERVICE_GATEWAY_LABEL,"\uc11c\ube44\uc2a4 \uac8c\uc774\ud2b8\uc6e8\uc774 \uc8fc\uc18c:"},
   {AcsMriKeys_oc.PANELSUCCESSFULOLD_EXPLAIN,"$SYSNAME$ \uc11c\ube44\uc2a4 TCP/IP \uc815\ubcf4\uac00 \uad6c\uc131\ub418\uc5c8\uc2b5\ub2c8\ub2e4.\n\n\"\uc644\ub8cc\"\ub97c \ud074\ub9ad\ud558\uba74 \uc774 \uad6c\uc131\uc744 \uc800\uc7a5\ud558\ub3c4\ub85d \ud504\ub86c\ud2b8\ub429\ub2c8\ub2e4."},
   {AcsMriKeys_oc.PANELWAITING_EXPLAIN,"\uc2dc\uc2a4\ud15c\uacfc \ud1b5\uc2e0\ud558\uc5ec \ud574\ub2f9 \uad6c\uc131\uc744 \ud655\uc778\ud558\ub294 \uc911\uc785\ub2c8\ub2e4. \uc7a0\uc2dc \uae30\ub2e4\ub9ac\uc2ed\uc2dc\uc624..."},

// Console tool bar
   {AcsMriKeys_oc.DISCOVERY_MENU,"\uac80\uc0c9"},
   {AcsMriKeys_oc.DISCOVERNOW_ITEM,"\uc9c0\uae08 \uac10\uc9c0"},
   {AcsMriKeys_oc.SYSTEM_MENU,"\uc2dc\uc2a4\ud15c"},
   {AcsMriKeys_oc.CONFIGURE_ITEM,"\uad6c\uc131..."},
   {AcsMriKeys_oc.PROBEINFO_ITEM,"\uc815\ubcf4\uc5d0 \ub300\ud55c \ud0d0\uc0c9\uce68..."},
   {AcsMriKeys_oc.SAVE_ITEM,"\uc800\uc7a5..."},



   {AcsMriKeys_oc.CONSOLELOCATOR_TITLE,"\ucf58\uc194 \uc704\uce58 \uc9c0\uc815\uc790"},
   {AcsMriKeys_oc.SEARCH_BUTTON,"\ud0d0\uc0c9"},
   {AcsMriKeys_oc.CONFIGURE_BUTTON,"\uad6c\uc131"},
   {AcsMriKeys_oc.CLOSE_BUTTON,"\ub2eb\uae30"},

   {AcsMriKeys_oc.DISCOVERYSTATUS_TEXT,"\ubc1c\uacac\ud55c \uc2dc\uc2a4\ud15c: %1$d \t \uc218\uc2e0\ud55c \ud328\ud0b7: %2$d (%3$s)"},
   {AcsMriKeys_oc.STATUSLISTENING,"\ud604\uc7ac \uccad\ucde8 \uc911"},
   {AcsMriKeys_oc.STATUSNOTLISTENING,"\uccad\ucde8\ud558\uc9c0 \uc54a\uc74c"},

//Save an existing system
   {AcsMriKeys_oc.DISCOVERSAVESYS_TITLE,"\uc2dc\uc2a4\ud15c %1$s \uc800\uc7a5"},
   {AcsMriKeys_oc.OPTIONS_GROUPTITLE,"\uc635\uc158"},
   {AcsMriKeys_oc.NEWCONFIG_RADIO,"\uc0c8 \uad6c\uc131 'STS=%1$s'(\uc73c)\ub85c \uc800\uc7a5"},
   {AcsMriKeys_oc.EXISTINGCONFIG_RADIO,"\uae30\uc874 \uad6c\uc131\uc73c\ub85c \uc800\uc7a5:"},
   {AcsMriKeys_oc.FROM_BROADCAST,"\uad6c\uc131 \ube0c\ub85c\ub4dc\uce90\uc2a4\ud2b8"},
   {AcsMriKeys_oc.FROM_DISCOVERY,"\uac10\uc9c0\ud558\uac8c \ud568"},
   {AcsMriKeys_oc.FROM_TCP_SCAN,"TCP \ubc94\uc704 \uc2a4\uce94"},
   {AcsMriKeys_oc.FROM_EXISTING,"\uae30\uc874 \uad6c\uc131"},
   {AcsMriKeys_oc.FROM_MANUAL,"\uc218\ub3d9 \uad6c\uc131"},


   {AcsMriKeys_oc.MSG_PARTITION_ID_NOT_SPECIFIED,"MSGOC0003 - \ud30c\ud2f0\uc158 ID\uac00 \uc9c0\uc815\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."},
   {AcsMriKeys_oc.MSG_GATEWAY_NOT_SPECIFIED,"MSGOC0002 - \ub514\ud3f4\ud2b8 \uac8c\uc774\ud2b8\uc6e8\uc774\uac00 \uc9c0\uc815\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."},
   {AcsMriKeys_oc.MSG_SUBNET_NOT_SPECIFIED,"MSGOC0001 - \uc11c\ube0c\ub124\ud2b8 \ub9c8\uc2a4\ud06c\uac00 \uc9c0\uc815\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."},
   {AcsMriKeys_oc.MSG_INVALID_USER,"MSGOC0004 - {0} \uc0ac\uc6a9\uc790\uac00 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
   {AcsMriKeys_oc.MSG_USER_NOT_AUTHORIZED,"MSGOC0005 - {0} \uc0ac\uc6a9\uc790\uc5d0\uac8c \uad8c\ud55c\uc774 \ubd80\uc5ec\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."},
   {AcsMriKeys_oc.OPCON_NAME,"Operations Console"},
   {AcsMriKeys_oc.INQMSG_NO_SYS_SAVED_WINCLOSING,"\uc2dc\uc2a4\ud15c\uc744 \uad6c\uc131\ud558\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. \uc774 \ucc3d\uc744 \ub2eb\uc73c\uc2dc\uaca0\uc2b5\ub2c8\uae4c?"},
   {AcsMriKeys_oc.MSG_GATEWAY_SPECIFIED_INVALID,"MSGOC0006 - \uc9c0\uc815\ub41c \uac8c\uc774\ud2b8\uc6e8\uc774 \uc8fc\uc18c\uac00 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
   {AcsMriKeys_oc.MSG_SUBNET_SPECIFIED_INVALID,"MSGOC0007 - \uc9c0\uc815\ub41c \uc11c\ube0c\ub124\ud2b8 \ub9c8\uc2a4\ud06c\uac00 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
   {AcsMriKeys_oc.MSG_PW_LONGERTHAN_8,"MSGOC0007 - \uc554\ud638\uac00 8\uc790 \uc774\ud558\uc5ec\uc57c \ud569\ub2c8\ub2e4."},
   {AcsMriKeys_oc.CONNECTING_ELLIPSIS,"\uc5f0\uacb0 \uc911..."},
   {AcsMriKeys_oc.MSG_CONNECTING_PLEASEWAIT,"\uc2dc\uc2a4\ud15c\uc5d0 \uc811\uc18d\ud558\ub294 \ub3d9\uc548 \uae30\ub2e4\ub9ac\uc2ed\uc2dc\uc624."},
   {AcsMriKeys_oc.EMMA_INACTIVE,"\ud65c\ub3d9 \uc911\uc774 \uc544\ub2d8"},
   {AcsMriKeys_oc.AWAITING_EMMA,"\uc5d0\ubbac\ub808\uc774\ud130 \ub300\uae30 \uc911"},
   {AcsMriKeys_oc.EMMA_CONNECTED,"\uc5f0\uacb0\ub41c \uc5d0\ubbac\ub808\uc774\ud130"},
   {AcsMriKeys_oc.EMMA_CONNECT_ENDED,"\uc885\ub8cc\ub41c \uc5f0\uacb0"},
   {AcsMriKeys_oc.EMMA_CONNECT_INACTIVE,"\ub2e8\uc808 \ubc0f \ube44\ud65c\ub3d9"},
   {AcsMriKeys_oc.EMMA_CONNECT_FAILED,"\uc5f0\uacb0 \uc2e4\ud328"},
   {AcsMriKeys_oc.EMMA_CONNECT_SUCCESS,"\uc5f0\uacb0\ub428"},
   {AcsMriKeys_oc.EMMA_RECONNECTING,"\ub2e4\uc2dc \uc5f0\uacb0 \uc911"},
   {AcsMriKeys_oc.EMMA_CONNECT_ACTIVE,"\uc5f0\uacb0 \ud65c\uc131\ud654"},
   {AcsMriKeys_oc.EMMA_TN5250_NEGOTIATE,"Telnet \uc870\uc815 \uc218\ud589"},
   {AcsMriKeys_oc.SYSTEMID_COLUMN,"\uc2dc\uc2a4\ud15c ID"},
   {AcsMriKeys_oc.SERVICENAME_COLUMN,"\uc11c\ube44\uc2a4 \ud638\uc2a4\ud2b8\uba85"},
   {AcsMriKeys_oc.SERIALNO_COLUMN,"\uc77c\ub828\ubc88\ud638"},
   {AcsMriKeys_oc.PARTITIONNO_COLUMN,"\ud30c\ud2f0\uc158"},
   {AcsMriKeys_oc.CONFIG_COLUMN,"\uc5f0\uad00\ub41c \uc2dc\uc2a4\ud15c"},
   {AcsMriKeys_oc.ORIGIN_COLUMN,"\uc6d0\ubcf8"},
   {AcsMriKeys_oc.VCP_FUNCTIONS,"\uac00\uc0c1 \uc81c\uc5b4\ud310 \uae30\ub2a5"},
   {AcsMriKeys_oc.SRC_DATE_FMT,"%1$tc"},
   {AcsMriKeys_oc.SRC_DATELIST_FMT,"%1$tY\ub144 %1$tb %1$te\uc77c %1$ta %1$tT %1$tZ %2$s %3$s %4$s %5$s %6$s %7$s %8$s %9$s %10$s"},
   {AcsMriKeys_oc.DISCOVERY_MANAGER_NAME,"\ubc1c\uacac \uad00\ub9ac\uc790"},
   {AcsMriKeys_oc.DISCOVERY_MANAGER_DESC,"\uc778\uc811\ud55c \uc2dc\uc2a4\ud15c\uc744 \ubc1c\uacac\ud569\ub2c8\ub2e4."},
   {AcsMriKeys_oc.TCP_DISCOVERY_NAME,"\ucf58\uc194 TCP \ubc1c\uacac"},
   {AcsMriKeys_oc.TCP_DISCOVERY_DESC,"$SYSNAME$ \uc11c\ube44\uc2a4 \uc8fc\uc18c\ub97c \ucc3e\uc2b5\ub2c8\ub2e4."},
   {AcsMriKeys_oc.IBMI_LOCATOR,"$SYSNAME$ \uc704\uce58 \uc9c0\uc815\uc790"},
   {AcsMriKeys_oc.CONSOLE_BUTTON,"\ucf58\uc194"},
   {AcsMriKeys_oc.CPANEL_BUTTON,"\uc81c\uc5b4\ud310"},
   {AcsMriKeys_oc.FILTER_LABEL,"\ud544\ud130:"},
   {AcsMriKeys_oc.NEAR_LABEL,"\uadfc\uc811:"},
   {AcsMriKeys_oc.DETAILS_NAME_FMT,"%1$s (%2$s) %3$s:%4$d %5$s"},
   {AcsMriKeys_oc.DETAILS_ADDR_FMT,"%1$s %3$s:%4$d %5$s"},
   {AcsMriKeys_oc.NO_DATA_STR,"--------"},
   {AcsMriKeys_oc.CONTOOLBAR_FMT,"%1$s %2$s %3$s %4$s %5$s %6$s %7$s %8$s %9$s %10$s %11$s %12$s %13$s %14$d %15$s"},

   };
}
