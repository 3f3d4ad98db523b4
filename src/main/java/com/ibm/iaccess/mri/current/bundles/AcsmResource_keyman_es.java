/*
 * Gives the Spanish labels, button captions, menu items and format patterns for the key management
 * tool as key and text pairs served by a ListResourceBundle. The keys are the static constants of
 * AcsMriKeys_keyman, which every language bundle here imports, and ResourceBundle.getBundle
 * reaches this one through the _es suffix when a Spanish locale is asked for.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_es;

import java.util.ListResourceBundle;

import static com.ibm.iaccess.mri.current.AcsMriKeys_keyman.*;

/**
 * The annotation stores license wording as data; it is not used when resolving keys.
 */
@Copyright_es("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor\n")
public class AcsmResource_keyman_es extends ListResourceBundle {

    /**
     * This table lists the same 35 keys in the same order as the Czech, Danish, German and Finnish
     * bundles. A key added to one of them needs a row here too, or lookups for it fall back to the
     * parent bundle or end in MissingResourceException. FORMATSTR_CERT_VIEW_TITLE takes a single
     * %s argument placed inside the brackets.
     */
    private final Object m_contents[][]
            = {
                {IDS_WINDOW_TITLE, "Gesti\u00f3n de claves"},
                {IDS_GROUP_DBCONTENT, "Contenido de base de datos de claves"},
                {IDS_GROUP_DBINFO, "Informaci\u00f3n de base de datos de claves"},
                {IDS_BTN_DBTYPE, "Tipo de base de datos:"},
                {IDS_LABEL_TOKEN_LABEL, "Etiqueta de identificador:"},
                {IDS_BTN_ADD, "A\u00f1adir..."},
                {IDS_BTN_DELETE, "Suprimir"},
                {IDS_BTN_VIEW, "Ver..."},
                {IDS_BTN_EXTRACT, "Extraer..."},
                {IDS_BTN_RENAME, "Renombrar"},
                {IDS_FILECHOOSE_CERTFILES, "Archivos de certificado"},
                {IDS_LABEL_ENTER_NEW_LABEL, "Escriba una nueva etiqueta:"},
                {IDS_MENU_KDBFILE, "Archivo de base de datos de &claves"},
                {IDS_MENUITEM_CREATE, "Crear..."},
                {IDS_MENUITEM_CLOSE, "Cerrar"},
                {IDS_MENUITEM_CHGPW, "Cambiar contrase\u00f1a..."},
                {IDS_LABEL_DATATYPE, "Tipo de datos:"},
                {IDS_LABEL_KEYSIZE, "Tama\u00f1o de clave:"},
                {IDS_LABEL_CERTPROPS, "Propiedades de certificado"},
                {IDS_LABEL_SERIALNO, "N\u00famero de serie:"},
                {IDS_LABEL_ISSUEDTO, "Emitido para:"},
                {IDS_LABEL_ISSUEDBY, "Emitido por:"},
                {IDS_LABEL_VALIDITY, "Validez:"},
                {IDS_LABEL_FINGERPRINT, "Huella de clave:"},
                {IDS_LABEL_SIGALG, "Algoritmo de firma:"},
                {IDS_LABEL_SUBJECT_ALTNAMES, "Nombres alternativos del asunto"},
                {IDS_LABEL_EMAILADDR, "Direcci\u00f3n de correo electr\u00f3nico:"},
                {IDS_LABEL_IPADDR, "Direcci\u00f3n IP:"},
                {IDS_LABEL_DNSNAME, "Nombre de DNS:"},
                {IDS_LABEL_VERSION, "Versi\u00f3n:"},
                {FORMATSTR_CERT_VIEW_TITLE, "Informaci\u00f3n de clave para [%s]"},
                {FORMATSTR_VALIDITY_STR, "V\u00e1lido desde %tB %td, %tY a %tB %td, %tY"},
                {CL_DESC, "Permite al usuario gestionar claves y certificados de SSL"},
                {CL_GUITEXT, "Gesti\u00f3n de claves"},
                {IDS_MENUITEM_MERGE, "Fusionar..."},};

    /**
     * Returns the contents of this ListResourceBundle.
     *
     * @return the contents of this ListResourceBundle.
     */
    @Override
    public Object[][] getContents() {
        // Gives ListResourceBundle the field as is, without copying; it reads the pairs once, when
        // the lookup table is first built.
        return m_contents;
    }
}
