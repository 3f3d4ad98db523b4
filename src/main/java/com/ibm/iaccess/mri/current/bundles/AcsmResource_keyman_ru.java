/*
 * Gives the Russian strings for the key management window: getContents returns a fixed table of
 * key/value pairs, which ListResourceBundle loads into a map on first lookup and then consults for
 * getString and getObject. Lookups for keys not present fall back along the parent chain set up by
 * ResourceBundle.getBundle.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_ru;
import com.ibm.iaccess.mri.current.AcsMriKeys_keyman;

import java.util.ListResourceBundle;

/**
 * The value is the concatenation of the literal lines into one compile-time constant string, each
 * line closed by a newline.
 */
@Copyright_ru("Licensed Materials - Property of Examplesoft\n" +
              "5733-XJ1\n" +
              "(C) Copyright Examplesoft 2012, 2014.\n" +
              "All Rights Reserved.\n" +
              "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n")
public class AcsmResource_keyman_ru extends ListResourceBundle{
    /**
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents()
    {
        // No copy is made; the array is read while ListResourceBundle builds its map, so the row
        // order here does not change which value a key returns.
        return m_contents;
    }

    /**
     * Each inner array holds exactly a key and its value; a null in either slot causes a
     * NullPointerException when the map is built. In the validity pattern the six %t conversions
     * take arguments in order, and %tB spells the month in the Locale handed to the formatter, so
     * the month name comes out in Russian only when the caller formats with a Russian Locale. The
     * view title pattern expects one argument for its %s.
     */
    private final Object[][] m_contents =
    {
         { AcsMriKeys_keyman.IDS_WINDOW_TITLE, "Управление ключами" }
        ,{ AcsMriKeys_keyman.IDS_GROUP_DBCONTENT, "Содержимое базы данных" }
        ,{ AcsMriKeys_keyman.IDS_GROUP_DBINFO,    "Информация о базе данных ключей" }
        ,{ AcsMriKeys_keyman.IDS_BTN_DBTYPE,   "Тип базы данных:" }
        ,{ AcsMriKeys_keyman.IDS_LABEL_TOKEN_LABEL, "Метка ключа:" }
        ,{ AcsMriKeys_keyman.IDS_BTN_ADD, "Добавить..." }
        ,{ AcsMriKeys_keyman.IDS_BTN_DELETE, "Удалить" }
        ,{ AcsMriKeys_keyman.IDS_BTN_VIEW, "Просмотреть..." }
        ,{ AcsMriKeys_keyman.IDS_BTN_EXTRACT, "Извлечь..." }
        ,{ AcsMriKeys_keyman.IDS_BTN_RENAME, "Переименовать" }
        ,{ AcsMriKeys_keyman.IDS_FILECHOOSE_CERTFILES, "Файлы сертификатов" }
        ,{ AcsMriKeys_keyman.IDS_LABEL_ENTER_NEW_LABEL, "Введите новую метку:" }
        ,{ AcsMriKeys_keyman.IDS_MENU_KDBFILE, "&Файл базы данных ключей" }
        ,{ AcsMriKeys_keyman.IDS_MENUITEM_CREATE, "Создать..." }
        ,{ AcsMriKeys_keyman.IDS_MENUITEM_CLOSE, "Закрыть" }
        ,{ AcsMriKeys_keyman.IDS_MENUITEM_CHGPW, "Изменить пароль..." }
           
        ,{ AcsMriKeys_keyman.IDS_LABEL_DATATYPE, "Тип данных:" }
        ,{ AcsMriKeys_keyman.IDS_LABEL_KEYSIZE,  "Длина ключа:" }

        // Cert info.
       ,{ AcsMriKeys_keyman.IDS_LABEL_CERTPROPS,     "Свойства сертификата" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_SERIALNO,      "Серийный номер:" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_ISSUEDTO,      "Кому выдан:" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_ISSUEDBY,      "Кем выдан:" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_VALIDITY,      "Действие:" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_FINGERPRINT,   "Отпечаток:" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_SIGALG,        "Алгоритм подписи:" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_SUBJECT_ALTNAMES, "Альтернативные имена субъекта" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_EMAILADDR,     "Адрес электронной почты:" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_IPADDR,        "IP-адрес:" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_DNSNAME,       "Имя DNS:" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_VERSION,       "Версия:" }

       ,{ AcsMriKeys_keyman.FORMATSTR_CERT_VIEW_TITLE, "Информация о ключе для [%s]" }
       ,{ AcsMriKeys_keyman.FORMATSTR_VALIDITY_STR,    "Действителен с %tB %td, %tY по %tB %td, %tY" }

       ,{ AcsMriKeys_keyman.CL_DESC,    "Позволяет пользователю управлять ключами и сертификатами SSL" }
       ,{ AcsMriKeys_keyman.CL_GUITEXT, "Управление ключами" }
       ,{ AcsMriKeys_keyman.IDS_MENUITEM_MERGE, "Объединить..." }

    };
}
