package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_zh;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbumas4;

import java.util.ListResourceBundle;

/**
 * The notice is one string built from newline-ended lines. Its markers only exclude these literals
 * from externalization, so the text is never translated.
 */
@Copyright_zh("Licensed Materials - Property of Example Vendor\n" + //$NON-NLS-1$
              "5733-XJ1\n" + //$NON-NLS-1$
              "(C) Copyright Example Vendor 2012, 2016.\n" + //$NON-NLS-1$
              "All Rights Reserved.\n" + //$NON-NLS-1$
              "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n" //$NON-NLS-1$
)


public class CwbmResource_cwbumas4_zh extends ListResourceBundle
{

  /**
   * Each row is a key and its Simplified Chinese text. ListResourceBundle reads each key as a
   * String and throws NullPointerException on a null key or value. Rows go into a hash map, so if
   * a key appears twice, the later row silently replaces the earlier one. A key missing here is
   * looked up in the parent bundle for the base name, and getString throws
   * MissingResourceException only if no bundle in the chain has it.
   */
  private final Object[][] m_contents =
  {
    // General
    { CwbMriKeys_cwbumas4.IDC_GEN_TITLE, "\u5E38\u89C4 " }, // Dialog box title //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDC_GEN_OPSYS, "\u64CD\u4F5C\u7CFB\u7EDF\uFF08i5/OS\uFF09" }, // Operating system (i5/OS)  //$NON-NLS-1$

    // Restart - IPL
    { CwbMriKeys_cwbumas4.IDC_IPL_TITLE, "\u91CD\u65B0\u542F\u52A8 " }, // Dialog box title  //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_AS4_STANDARD, "\u6807\u51C6" }, // Standard  //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDC_IPL_SYSTEMVALUES, "\u7CFB\u7EDF\u503C" }, // System values  //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_IPL_SYSTEMVALUES_TEXT1,
      "\u8981\u66F4\u6539\u63A7\u5236\u91CD\u65B0\u542F\u52A8\u9009\u9879\u7684\u7CFB\u7EDF\u503C\uFF0C\u8BF7\u8F6C\u5230\u201C\u914D\u7F6E\u548C\u670D\u52A1\u201D\u4E0B\u9762\u7684\u201C\u7CFB\u7EDF\u503C\u201D\uFF0C\u6216\u5355\u51FB\u201C\u7CFB\u7EDF\u503C\u201D\u6309\u94AE\u3002" }, // To change the system values that control restart options, go to System values under Configuration and Service, or click the System values button.  //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_IPL_ADVANCED_TEXT,
      "\u8981\u53EA\u4E3A\u4E0B\u4E00\u6B21\u91CD\u65B0\u542F\u52A8\u66F4\u6539\u201C\u91CD\u65B0\u542F\u52A8\u201D\u9009\u9879\uFF0C\u8BF7\u5355\u51FB\u201C\u9AD8\u7EA7\u201D\u6309\u94AE\u3002" }, // To change the Restart options for the next restart only, click the Advanced button.  //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDC_IPL_ADVANCED, "\u9AD8\u7EA7" }, // Advanced  //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDC_IPL_ADVANCED_TITLE, "\u9AD8\u7EA7\u91CD\u65B0\u542F\u52A8\u5C5E\u6027" }, // Advanced title  //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_AS4_ALWAYS, "\u59CB\u7EC8" }, // Always  //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_AS4_1HOUR, "\u4E00\u5C0F\u65F6" }, // 1 Hour  //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_AS4_1DAY, "\u4E00\u5929" }, // 1 Day  //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_AS4_1WEEK, "\u4E00\u661F\u671F" }, // 1 Week  //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_AS4_NEVER, "\u4ECE\u4E0D - \u6307\u5B9A IP \u5730\u5740" }, // Never - Specify IP address  //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_AS4_AFTER_STARTUP, "\u542F\u52A8\u540E" }, // After startup  //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_AS4_SERVER,    "\u7CFB\u7EDF" }, //System  //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_AS4_LOCAL,    "\u672C\u5730" }, //Local  //$NON-NLS-1$

    // Connection
    { CwbMriKeys_cwbumas4.IDS_AS4_CONNECTION_TITLE, "\u8FDE\u63A5" }, //Connection  //$NON-NLS-1$

    // License status
    { CwbMriKeys_cwbumas4.IDS_LIC_INUSE,
      "\u6B63\u88AB\u6B64 PC \u4E0A\u7684\u5E94\u7528\u7A0B\u5E8F\u4F7F\u7528" }, //Currently being used by an application on this PC  //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_LIC_AVAILABLE, "\u672A\u4F7F\u7528 - \u53EF\u53D1\u653E" }, // Available  //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_LIC_NOTINUSE, "\u672A\u4F7F\u7528" }, //Not in use  //$NON-NLS-1$

    // Generic Messages
    { CwbMriKeys_cwbumas4.IDS_AS4_BAD_WINDOWS_USERID,
      "\u60A8\u7684 Windows \u7528\u6237\u540D\u4E0D\u80FD\u7528\u4F5C i5/OS \u7528\u6237\u6807\u8BC6\uFF0C\u56E0\u4E3A\u5B83\u8D85\u8FC7 10 \u4E2A\u5B57\u7B26\u3002\u4E3A\u4E86\u4F7F\u7528\u6B64\u9009\u9879\uFF0C\u9700\u8981\u5B9A\u4E49\u4E00\u4E2A\u7B26\u5408 i5/OS \u7528\u6237\u6807\u8BC6\u7EA6\u5B9A\u7684\u65B0\u7684 Windows \u7528\u6237\u540D\u3002" }, //Your Windows user name can not be used as an i5/OS user id since it is longer than 10 characters. To use this option, a new Windows user name following i5/OS user id conventions needs to be defined.  //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_AS4_MISSING_IP_ADDRESS, "\u5FC5\u987B\u6307\u5B9A IP \u5730\u5740\u3002" }, // You must specify an IP Address.  //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_GEN_VRM_VALUE, "V%1$sR%2$sM%3$s" }, // V5R2M0  //$NON-NLS-1$

    // IPL
    { CwbMriKeys_cwbumas4.IDS_IPL_NOT_AUTHORIZED,
      "\u672A\u6388\u6743\u60A8\u66F4\u6539\u6B64\u7CFB\u7EDF\u7684\u91CD\u65B0\u542F\u52A8\u5C5E\u6027\u3002\\n\\n \u60A8\u5FC5\u987B\u540C\u65F6\u5177\u6709 *SECADM \u548C *ALLOBJ \u6743\u9650\u624D\u80FD\u66F4\u6539\u8FD9\u4E9B\u503C\u3002" }, //You are not authorized to change the IPL attributes for this system.\\n\\n You must have both *SECADM and *ALLOBJ special authorities to change these values.  //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_IPL_ATTRIBUTES, "\u91CD\u65B0\u542F\u52A8\u5C5E\u6027" }, //  Restart Attributes  //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_DATE_TIME_REQ,
      "\u5F53\u9009\u62E9\u201C\u5DF2\u8C03\u5EA6\u7684\u91CD\u65B0\u542F\u52A8\u201D\u65F6\uFF0C\u65E5\u671F\u548C\u65F6\u95F4\u90FD\u662F\u5FC5\u9700\u7684\u3002" }, // When restart type is scheduled restart,  both date and time are required.  //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_DATE_INVALID, "\u6307\u5B9A\u7684\u65E5\u671F\u662F\u65E0\u6548\u65E5\u671F\u3002" }, // Restart date was invalid.  //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_DATE_ERROR1,
      "\u6307\u5B9A\u7684\u65E5\u671F\u4E0D\u80FD\u5728\u5F53\u524D\u65E5\u671F\u7684 11 \u4E2A\u6708\u4EE5\u540E\u3002" }, // Restart date cannot be more than 11 months from today.  //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_DATE_ERROR2,
      "\u6307\u5B9A\u7684\u65E5\u671F\u4E0D\u80FD\u5728\u5F53\u524D\u65E5\u671F\u4E4B\u524D\u3002" }, // Restart date cannot be before today.  //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_TIME_INVALID,
      "\u6240\u6307\u5B9A\u7684\u65F6\u95F4\u4E0D\u662F\u6709\u6548\u65F6\u95F4\u3002\\n\\n \u8BF7\u8F93\u5165 00:01 \u5230 23:59 \u4E4B\u95F4\u7684\u65F6\u95F4\u3002" }, //  Specified time is not valid.\\n\\n  Please enter a time between 00:01 and 23:59.  //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_TIME_ERROR1,
      "\u5982\u679C\u6307\u5B9A\u7684\u662F\u5F53\u524D\u65E5\u671F\uFF0C\u90A3\u4E48\u6307\u5B9A\u7684\u65F6\u95F4\u5FC5\u987B\u81F3\u5C11\u662F\u5F53\u524D\u65F6\u95F4\u7684 5 \u5206\u949F\u4EE5\u540E\u3002" }, //  If today is specified, time cannot be within 5 minutes from now.  //$NON-NLS-1$

    { CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARNING1,
      "\u60A8\u8BF7\u6C42\u66F4\u6539\u91CD\u65B0\u542F\u52A8\u7684\u7C7B\u578B\u3002\u4EC5\u5F53\u952E\u9501\u5904\u4E8E\u201C\u6B63\u5E38\u201D\u4F4D\u7F6E\u65F6 i5/OS \u624D\u4F7F\u7528\u6B64\u503C\u3002\u5F53\u952E\u9501\u5904\u4E8E\u201C\u81EA\u52A8\u201D\u3001\u201C\u5B89\u5168\u201D\u6216\u201C\u624B\u52A8\u201D\u4F4D\u7F6E\u65F6\u4E0D\u4F7F\u7528\u6B64\u503C\u3002\\n\\n" }, //You have requested to change the type of restart.  System i5/OS only uses this value when the key lock is set to the Normal position.  It does not use the value when the key lock is set to Auto, Secure or Manual positions.\\n\\n  //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARNING2,
      "\u5DF2\u8BF7\u6C42\u60A8\u66F4\u6539\u201C\u53D1\u751F\u7535\u6E90\u6545\u969C\u4E4B\u540E\u81EA\u52A8\u91CD\u65B0\u542F\u52A8\u201D\u3001\u201C\u8FDC\u7A0B\u4F9B\u7535\u548C\u91CD\u65B0\u542F\u52A8\u201D\u6216\u201C\u5DF2\u8C03\u5EA6\u7684\u91CD\u65B0\u542F\u52A8\u201D\u503C\u3002" }, //You have requested to change the value for Auto restart after power failure, Remote power on and restart or Scheduled restart.  //$NON-NLS-1$

    { CwbMriKeys_cwbumas4.IDS_KEYLOCK_WARNING,
      "\u4E3A\u4E86\u5B89\u5168\u8D77\u89C1\uFF0C\u952E\u9501\u4F4D\u7F6E\u4E0D\u80FD\u8BBE\u7F6E\u4E3A\u201C\u624B\u52A8\u201D\u3002" }, //For security reasons, the key lock position can not be set to Manual.  //$NON-NLS-1$

    { CwbMriKeys_cwbumas4.IDS_AS4_CONNECT_WARNING,
      "\u60A8\u8BF7\u6C42\u66F4\u6539\u5F53\u524D\u7684\u8FDE\u63A5\u5C5E\u6027\u3002\u5FC5\u987B\u5173\u95ED\u5E76\u91CD\u65B0\u542F\u52A8\u6240\u6709\u5F53\u524D\u6B63\u5728\u8FD0\u884C\u7684\u5E94\u7528\u7A0B\u5E8F\uFF0C\u624D\u80FD\u4F7F\u7528\u66F4\u6539\u7684\u8FDE\u63A5\u8BBE\u7F6E\u3002" }, //You have requested to have the current connection attributes changed. ALL current running applications must be closed and restarted before the changed connection settings can be used.  //$NON-NLS-1$

    { CwbMriKeys_cwbumas4.IDS_AS4_SSL_WARNING,
      "\u60A8\u5DF2\u8BF7\u6C42\u4F7F\u7528\u201C\u4F7F\u7528\u5B89\u5168\u5957\u63A5\u5B57\u5C42 (SSL) \u6765\u4FDD\u62A4\u201D\u5B89\u5168\u6027\u3002\u6240\u6709\u4E0D\u652F\u6301\u6B64\u5B89\u5168\u6027\u7684\u529F\u80FD\u90FD\u5C06\u88AB\u7981\u7528\u3002" }, //You have requested to use Secure (SSL) protection.  All functions that do not support this protection will be disabled.  //$NON-NLS-1$

    { CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARN_OKCANCEL,
      "\u9009\u62E9\u201C\u786E\u5B9A\u201D\u4EE5\u7EE7\u7EED\u3002\\n\\n \u9009\u62E9\u201C\u53D6\u6D88\u201D\u4EE5\u53D6\u6D88\u6B64\u66F4\u6539\u3002" }, //Click OK to continue.\\n\\n  Click Cancel to cancel this change.  //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARNING2B,
      "\u4EC5\u5F53\u952E\u9501\u5904\u4E8E\u201C\u6B63\u5E38\u201D\u6216\u201C\u81EA\u52A8\u201D\u4F4D\u7F6E\u65F6 i5/OS \u624D\u4F7F\u7528\u8FD9\u4E9B\u503C\u3002\u5F53\u952E\u9501\u5904\u4E8E\u201C\u5B89\u5168\u201D\u6216\u201C\u624B\u52A8\u201D\u4F4D\u7F6E\u65F6\u4E0D\u4F7F\u7528\u5B83\u4EEC\u3002\\n\\n" }, //System i5/OS only uses these values when the key lock is set to Normal or Auto.  It does not use them when the key lock is set to Secure or Manual.\\n\\n  //$NON-NLS-1$

    { CwbMriKeys_cwbumas4.IDS_AS4_LICENSE_ERROR,
      "\u68C0\u7D22\u8BB8\u53EF\u8BC1\u6570\u636E\u65F6\u51FA\u9519\u3002\u8BF7\u9A8C\u8BC1\u60A8\u7684\u8FDE\u63A5\u3002" }, //An error occurred retrieving the license information.  Please verify your connection.  //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_CERTIFICATE_AUTHORITY,
      "\u8981\u8BA9 System i Access \u4FE1\u4EFB\u7531 i5/OS \u8BA4\u8BC1\u4E2D\u5FC3\u7B7E\u7F72\u6216\u521B\u5EFA\u7684\u670D\u52A1\u5668\u8BC1\u4E66\uFF0C\u5FC5\u987B\u5C06 i5/OS \u8BA4\u8BC1\u4E2D\u5FC3\u4E0B\u8F7D\u5230\u6B64 PC\u3002\u6CE8\u610F\uFF1A\u4E3A System i Access \u63D0\u4F9B\u4E86\u67D0\u4E9B\u5176\u4ED6\u8BA4\u8BC1\u4E2D\u5FC3\uFF0C\u4E0D\u9700\u8981\u4E0B\u8F7D\u8FD9\u4E9B\u8BA4\u8BC1\u4E2D\u5FC3\u3002" }, //\u8981\u8BA9 System i Access \u4FE1\u4EFB\u7531 i5/OS \u8BA4\u8BC1\u4E2D\u5FC3\u7B7E\u7F72\u6216\u521B\u5EFA\u7684\u670D\u52A1\u5668\u8BC1\u4E66\uFF0C\u5FC5\u987B\u5C06 i5/OS \u8BA4\u8BC1\u4E2D\u5FC3\u4E0B\u8F7D\u5230\u6B64 PC\u3002\u6CE8\u610F\uFF1A\u4E3A System i Access \u63D0\u4F9B\u4E86\u67D0\u4E9B\u5176\u4ED6\u8BA4\u8BC1\u4E2D\u5FC3\uFF0C\u4E0D\u9700\u8981\u4E0B\u8F7D\u8FD9\u4E9B\u8BA4\u8BC1\u4E2D\u5FC3\u3002  //$NON-NLS-1$

    { CwbMriKeys_cwbumas4.IDS_AS4_DEFAULT_TIMEOUT, "\u65E0" }, //None  //$NON-NLS-1$

    { CwbMriKeys_cwbumas4.IDS_SSL_DOWNLOADING_PROGRESS, "\u4E0B\u8F7D\u8BA4\u8BC1\u4E2D\u5FC3..." }, //Downloading Certificate Authority...  //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_SSL_DOWNLOAD_TITLE, "\u4E0B\u8F7D\u8BA4\u8BC1\u4E2D\u5FC3 - %1$s" }, //Download Certificate Authority - %1$s  //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_SSL_DOWNLOAD_CA_SUCCESS, "\u5DF2\u7ECF\u4E0B\u8F7D\u4E86\u201Ci5/OS \u8BA4\u8BC1\u4E2D\u5FC3\u201D\u3002" }, //Successfully downloaded the i5/OS Certificate Authority.  //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_SSL_NOT_INSTALLED,
      "\u56E0\u4E3A\u672A\u5B89\u88C5 System i Access \u7684 SSL \u7EC4\u4EF6\uFF0C\u6240\u4EE5\u4E0D\u80FD\u9A8C\u8BC1\u201C\u5B89\u5168\u5957\u63A5\u5B57\u5C42\u201D\uFF08SSL\uFF09\u8FDE\u63A5\u3002" }, //Cannot verify Secure Sockets Layer (SSL) connection because the SSL component of System i Access is not installed.  //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_SSL_DCM_NOT_INSTALLED,
      "\u56E0\u4E3A\u5728\u6B64\u7CFB\u7EDF\u4E0A\u672A\u5B89\u88C5\u201C\u6570\u5B57\u8BC1\u4E66\u7BA1\u7406\u5668\u201D\uFF08DCM\uFF09\uFF0C\u6240\u4EE5\u4E0D\u80FD\u4E0B\u8F7D\u201Ci5/OS \u8BA4\u8BC1\u4E2D\u5FC3\u201D\u3002" }, //Cannot download i5/OS Certificate Authority because Digital Certificate Manager (DCM) is not installed on this system.  //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_SSL_DCM_NO_CA,
      "\u56E0\u4E3A\u201C\u6570\u5B57\u8BC1\u4E66\u7BA1\u7406\u5668\u201D\uFF08DCM\uFF09\u4E0D\u5305\u542B\u201Ci5/OS \u8BA4\u8BC1\u4E2D\u5FC3\u201D\uFF0C\u6240\u4EE5\u4E0D\u80FD\u4E0B\u8F7D\u201Ci5/OS \u8BA4\u8BC1\u4E2D\u5FC3\u201D\u3002" }, //Cannot download i5/OS Certificate Authority because Digital Certificate Manager (DCM) does not contain an i5/OS Certificate Authority.  //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_SSL_DETAILS, "\u8BE6\u7EC6\u4FE1\u606F" }, //Details //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_DCMNOCA,
      "\u56E0\u4E3A\u201C\u6570\u5B57\u8BC1\u4E66\u7BA1\u7406\u5668\u201D\uFF08DCM\uFF09\u4E0D\u5305\u542B\u201C\u8BA4\u8BC1\u4E2D\u5FC3\u201D\uFF0C\u6240\u4EE5\uFF0C\u4E0D\u80FD\u4E0B\u8F7D\u201C\u8BA4\u8BC1\u4E2D\u5FC3\u201D\u3002" },
    { CwbMriKeys_cwbumas4.IDS_DCMNOTINSTALLED,
      "\u56E0\u4E3A\u6B64\u7CFB\u7EDF\u4E0A\u672A\u5B89\u88C5\u201C\u6570\u5B57\u8BC1\u4E66\u7BA1\u7406\u5668\u201D\uFF08DCM\uFF09\uFF0C\u6240\u4EE5\uFF0C\u4E0D\u80FD\u4E0B\u8F7D\u201C\u8BA4\u8BC1\u4E2D\u5FC3\u201D\u3002" },
    { CwbMriKeys_cwbumas4.IDS_SECURESOCKETS,
      "\u5B89\u5168\u5957\u63A5\u5B57" },

    { CwbMriKeys_cwbumas4.IDS_USERIDREQUIRED,
      "\u7B56\u7565\u5DF2\u8981\u6C42\u7F3A\u7701\u7528\u6237\u6807\u8BC6\uFF0C\u4F46\u8BE5\u7528\u6237\u6807\u8BC6\u4E0D\u5B58\u5728\u3002\u8BF7\u4E0E\u7CFB\u7EDF\u7BA1\u7406\u5458\u7CFB\u7EDF\u4EE5\u6821\u6B63\u6B64\u8BBE\u7F6E\u3002" }, //Policy requires a Default User Id, however, it does not exist.  Contact the System Administrator to rectify the setting.  //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_AS4_MISSING_IP_ADDRESS6, "\u5FC5\u987B\u6307\u5B9A IPv6 \u5730\u5740\u3002" }, //You must specify an IPv6 Address.  //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_AS4_FORMAT_IPADDRESS,
      "\u6240\u6307\u5B9A\u7684 IP \u5730\u5740\u65E0\u6548\u3002\\n\\n \u5982\u679C\u6307\u5B9A\u4E86 IPv4 \u5730\u5740\uFF0C\u90A3\u4E48\u5B83\u5FC5\u987B\u91C7\u7528 nnn.nnn.nnn.nnn \u683C\u5F0F\uFF0C\\n\u5176\u4E2D nnn \u662F\\n 0 \u5230 255 \u4E4B\u95F4\u7684\u5341\u8FDB\u5236\u6570\u3002\\n \u5982\u679C IPv4 \u5730\u5740\u7684\u503C\u7684\u7F51\u7EDC\u6807\u8BC6\\n (ID) \u90E8\u5206\u5168\u90E8\u4E3A\u4E8C\u8FDB\u5236\u96F6\uFF0C\u90A3\u4E48\u6B64 IPv4 \u5730\u5740\u65E0\u6548\u3002\\n\\n \u53EF\u4EE5\u91C7\u7528\u957F\u683C\u5F0F\\nxxxx:xxxx:xxxx:xxxx:xxxx:xxxx:xxxx:xxxx \u6765\u6DFB\u52A0 IPv6 \u5730\u5740\uFF0C\\n \u5176\u4E2D\uFF0C\u6BCF\u4E2A x \u90FD\u662F\u8868\u793A 4 \u4F4D\u7684\u5341\u516D\u8FDB\u5236\u6570\u3002\\n \u53EF\u4EE5\u7701\u7565\u524D\u5BFC 0\u3002\u53EF\u4EE5\u4F7F\u7528\u7279\u6B8A\u7B26\u53F7\u201C::\u201D\u4E00\u6B21\uFF0C\\n \u7528\u6765\u6307\u5B9A\u4EFB\u610F\u6570\u76EE\u7684 0 \u4F4D\u3002" },
    { CwbMriKeys_cwbumas4.IDS_AS4_NEVER_IPV6,
      "\u4ECE\u4E0D - \u6307\u5B9A IPv6 \u5730\u5740" },
  };


  /**
   * ResourceBundle.getBundle picks this class by its _zh suffix for Chinese locales that have no
   * more specific bundle. The contents must therefore use the same keys as the base bundle.
   */
  @Override
  public Object[][] getContents() {
    // This returns the live array, not a copy. ListResourceBundle copies the rows into its own
    // lookup table the first time the bundle is queried. After that, changes to this array are not
    // seen by getString or getKeys.
    return m_contents;
  }
}
