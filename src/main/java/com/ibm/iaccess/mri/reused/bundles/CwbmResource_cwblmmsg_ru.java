/*
 * Supplies the Russian texts for the CWBLM license messages as a java.util ListResourceBundle,
 * chosen by ResourceBundle lookup for an ru locale. It uses the same CwbMriKeys_cwblmmsg keys,
 * CWBLM numbers and placeholder positions as the other language bundles, so one formatting call
 * works for any locale.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_ru;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwblmmsg;

import java.util.ListResourceBundle;

/**
 * CwbmResource_cwblmmsg_ru
 * Message resource bundle class. Provides messages for cwblm.
 */
@Copyright_ru("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwblmmsg_ru extends ListResourceBundle {
  /**
   * Rows are {key, text}, and ListResourceBundle loads them into its lookup map on first use. Each
   * key must be a non-null String and each text non-null, and a repeated key lets the later row
   * replace the earlier one. Placeholder order must match the arguments the caller passes. For
   * example, the CWBLM0031 text with "3" and "9" formats to "rc1= 3  rc2= 9", and
   * CWBLM_MSG_UNKNOWN expects three values. The bare "%1$s" communications entry returns its
   * argument as is. The two closing entries begin with a space and carry no CWBLM number.
   */
  private final Object[][] m_contents = {
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_CANNOT_RELEASE_USE
    , "CWBLM0001 - Предупреждение: невозможно принудительно освободить занятую лицензию" },
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_CANNOT_RELEASE_NOEXIST
    , "CWBLM0002 - Предупреждение: невозможно освободить лицензию, так как запрос на лицензию не поступал" },
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_LIMIT_EXCEEDED_CONTINUE
    , "CWBLM0003 - Предупреждение: лицензия была предоставлена, однако при этом было превышено максимальное число лицензий на IBM i Access" },
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_LIMIT_EXCEEDED_GRACE
    , "CWBLM0004 - Предупреждение: лицензия предоставлена на период пробного использования IBM i Access" },
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_INTERNAL_LICENSE_ERROR
    , "CWBLM0011 - При работе с лицензией произошла внутренняя ошибка, rc= %1$s" },
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_SERVER_NOEXIST
    , "CWBLM0012 - Ошибка: %1$s недоступен, так как сервер хоста отсутствует в буфере лицензий" },
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_COMMUNICATIONS_ERROR
    , "%1$s" },
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_COMMUNICATIONS_ERROR2
    , "CWBLM0013 - Возникла ошибка связи. Дополнительная информация недоступна." },
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_PRE_V3R1
    , "CWBLM0014 - Сбой, не удалось подключиться к выпуску до V3R1 OS/400" },
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_INVALID_LICENSE_HANDLE
    , "CWBLM0015 - В запросе на получение лицензии указан неправильный описатель лицензии" },
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_NO_LICENSE
    , "CWBLM0017 - Ошибка: информация о лицензиях сервера хоста недоступна.  rc2= %1$s" },
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_BAD_REQUEST
    , "CWBLM0018 - Ошибка: сервер хоста не распознал запрос.  rc2= %1$s" },
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_HOST_FAIL
    , "CWBLM0019 - Ошибка: хосту не удалось обработать запрос на получение лицензии.  rc2= %1$s" },
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_ALL_LICENSES_IN_USE
    , "CWBLM0020 - Ошибка: заняты все лицензии на продукт IBM i Access.  rc2= %1$s" },
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_INVALID_REQUEST
    , "CWBLM0030 - Ошибка: серверу хоста был отправлен недопустимый запрос.  rc1= %1$s  rc2= %2$s" },
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_DATA_CONVERSION
    , "CWBLM0031 - Ошибка: на сервере хоста возникла ошибка при преобразовании данных.  rc1= %1$s  rc2= %2$s" },
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_HOST_INTERNAL
    , "CWBLM0032 - Ошибка: на сервере хоста возникла внутренняя ошибка при работе с лицензиями.  rc1= %1$s  rc2= %2$s" },
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_UNKNOWN
    , "CWBLM0040 - Непредвиденная ошибка.  mainRC= %1$s  rc= %2$s  rc2= %3$s" },

    { CwbMriKeys_cwblmmsg.CWBLM_MSG_LICENSE_ERROR
    , " Ошибка, связанная с лицензией" },
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_LICENSE_WARNING
    , " Предупреждение" }
  };

  /**
   * Invoked by the ListResourceBundle base class when it builds its lookup map.
   */
  @Override
  public Object[][] getContents()
  {
    // Hands back the field itself, so every call sees the same array.
    return m_contents;
  }
}
