/*
 * Provides the European Portuguese strings for the key management window as a fixed table of
 * key/value pairs. ResourceBundle calls getContents on first lookup, builds its own map from the
 * pairs and answers getString from that map. A key missing here falls through to the parent bundle
 * that ResourceBundle.getBundle attaches. Some values are patterns meant for String.format.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_pt;
import com.ibm.iaccess.mri.current.AcsMriKeys_keyman;

import java.util.ListResourceBundle;

/**
 * The annotation value is a single compile-time constant made by joining the literal lines, each
 * ending in a newline.
 */
@Copyright_pt("Licensed Materials - Property of Examplesoft\n" +
              "5733-XJ1\n" +
              "(C) Copyright Examplesoft 2012, 2014.\n" +
              "All Rights Reserved.\n" +
              "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n")
public class AcsmResource_keyman_pt extends ListResourceBundle{
    /**
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents()
    {
        // Hands back the field itself, not a copy; since ResourceBundle turns the pairs into a
        // map, their order does not affect lookups.
        return m_contents;
    }

    /**
     * Each row is a key followed by its value; a null in either position makes ListResourceBundle
     * throw NullPointerException when it loads the table, and a repeated key would keep only the
     * later row. The validity pattern has six %t conversions without argument indexes, so each
     * takes the next argument in turn: passing the start date three times and then the end date
     * three times prints month name, day and year for each.
     */
    private final Object[][] m_contents =
    {
         { AcsMriKeys_keyman.IDS_WINDOW_TITLE, "Gestão de Chaves" }
        ,{ AcsMriKeys_keyman.IDS_GROUP_DBCONTENT, "Conteúdo da base de dados de chaves" }
        ,{ AcsMriKeys_keyman.IDS_GROUP_DBINFO,    "Informações da base de dados de chaves" }
        ,{ AcsMriKeys_keyman.IDS_BTN_DBTYPE,  "Tipo de BD:" }
        ,{ AcsMriKeys_keyman.IDS_LABEL_TOKEN_LABEL, "Etiqueta de símbolo:" }
        ,{ AcsMriKeys_keyman.IDS_BTN_ADD,     "Adicionar..." }
        ,{ AcsMriKeys_keyman.IDS_BTN_DELETE,  "Eliminar" }
        ,{ AcsMriKeys_keyman.IDS_BTN_VIEW,    "Visualizar..." }
        ,{ AcsMriKeys_keyman.IDS_BTN_EXTRACT, "Extrair..." }
        ,{ AcsMriKeys_keyman.IDS_BTN_RENAME,  "Mudar o Nome" }
        ,{ AcsMriKeys_keyman.IDS_FILECHOOSE_CERTFILES, "Ficheiros de certificado" }
        ,{ AcsMriKeys_keyman.IDS_LABEL_ENTER_NEW_LABEL, "Introduza uma nova etiqueta:" }
        ,{ AcsMriKeys_keyman.IDS_MENU_KDBFILE, "Ficheiro de Base de Dados de &Chaves" }
        ,{ AcsMriKeys_keyman.IDS_MENUITEM_CREATE, "Criar..." }
        ,{ AcsMriKeys_keyman.IDS_MENUITEM_CLOSE, "Fechar" }
        ,{ AcsMriKeys_keyman.IDS_MENUITEM_CHGPW, "Alterar palavra-passe..." }
           
        ,{ AcsMriKeys_keyman.IDS_LABEL_DATATYPE, "Tipo de dados:" }
        ,{ AcsMriKeys_keyman.IDS_LABEL_KEYSIZE,  "Tamanho de chave:" }

        // Cert info.
       ,{ AcsMriKeys_keyman.IDS_LABEL_CERTPROPS,     "Propriedades do certificado" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_SERIALNO,      "Número de série:" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_ISSUEDTO,      "Emitido para:" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_ISSUEDBY,      "Emitido por:" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_VALIDITY,      "Validade:" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_FINGERPRINT,   "Impressão digital:" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_SIGALG,        "Algoritmo de assinatura:" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_SUBJECT_ALTNAMES, "Nomes alternativos do assunto" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_EMAILADDR,     "Endereço de Correio Electrónico:" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_IPADDR,        "Endereço de IP:" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_DNSNAME,       "Nome de DNS:" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_VERSION,       "Versão:" }

       ,{ AcsMriKeys_keyman.FORMATSTR_CERT_VIEW_TITLE, "Informação de chave para [%s]" }
       ,{ AcsMriKeys_keyman.FORMATSTR_VALIDITY_STR,    "Válido de %tB %td, %tY até %tB %td, %tY" }

       ,{ AcsMriKeys_keyman.CL_DESC,    "Permite ao utilizador gerir certificados e chaves de SSL" }
       ,{ AcsMriKeys_keyman.CL_GUITEXT, "Gestão de Chaves" }
       ,{ AcsMriKeys_keyman.IDS_MENUITEM_MERGE, "Intercalar..." }
    };
}
