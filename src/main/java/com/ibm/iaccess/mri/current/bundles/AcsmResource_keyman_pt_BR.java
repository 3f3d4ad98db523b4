/*
 * Supplies the Brazilian Portuguese strings for the key management window through
 * ListResourceBundle, which reads the pairs from getContents once and serves lookups from its own
 * map. Under the standard getBundle candidate order for the pt_BR locale, AcsmResource_keyman_pt
 * is its parent, so a key this table lacked would be answered from the European Portuguese table
 * before the base bundle.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_pt_BR;
import com.ibm.iaccess.mri.current.AcsMriKeys_keyman;

import java.util.ListResourceBundle;

/**
 * Joins the literal lines into one constant string at compile time; each line, the last included,
 * ends with a newline.
 */
@Copyright_pt_BR("Licensed Materials - Property of Examplesoft\n" +
              "5733-XJ1\n" +
              "(C) Copyright Examplesoft 2012, 2014.\n" +
              "All Rights Reserved.\n" +
              "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n")
public class AcsmResource_keyman_pt_BR extends ListResourceBundle{
    /**
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents()
    {
        // ListResourceBundle calls this only while building its lookup map, which happens once per
        // instance, and the stored array is returned directly.
        return m_contents;
    }

    /**
     * ListResourceBundle casts each key to String, so every key constant used here must be a
     * String. The view title pattern has one %s between literal brackets, so formatting it with a
     * label such as "server" gives "Informações chave para [server]". The validity pattern's six
     * %t conversions consume arguments in order: month name, day and year from the first three,
     * and the same from the last three.
     */
    private final Object[][] m_contents =
    {
         { AcsMriKeys_keyman.IDS_WINDOW_TITLE, "Gerenciamento de chaves" }
        ,{ AcsMriKeys_keyman.IDS_GROUP_DBCONTENT, "Conteúdo do banco de dados chave" }
        ,{ AcsMriKeys_keyman.IDS_GROUP_DBINFO,    "Informações sobre o banco de dados chave" }
        ,{ AcsMriKeys_keyman.IDS_BTN_DBTYPE,  "Tipo de BD:" }
        ,{ AcsMriKeys_keyman.IDS_LABEL_TOKEN_LABEL, "Rótulo do token:" }
        ,{ AcsMriKeys_keyman.IDS_BTN_ADD,     "Incluir..." }
        ,{ AcsMriKeys_keyman.IDS_BTN_DELETE,  "Excluir" }
        ,{ AcsMriKeys_keyman.IDS_BTN_VIEW,    "Exibir..." }
        ,{ AcsMriKeys_keyman.IDS_BTN_EXTRACT, "Extrair..." }
        ,{ AcsMriKeys_keyman.IDS_BTN_RENAME,  "Renomear" }
        ,{ AcsMriKeys_keyman.IDS_FILECHOOSE_CERTFILES, "Arquivos de certificado" }
        ,{ AcsMriKeys_keyman.IDS_LABEL_ENTER_NEW_LABEL, "Digite um novo rótulo:" }
        ,{ AcsMriKeys_keyman.IDS_MENU_KDBFILE, "&Arquivo do banco de dados de chave" }
        ,{ AcsMriKeys_keyman.IDS_MENUITEM_CREATE, "Criar..." }
        ,{ AcsMriKeys_keyman.IDS_MENUITEM_CLOSE, "Fechar" }
        ,{ AcsMriKeys_keyman.IDS_MENUITEM_CHGPW, "Alterar senha..." }
           
        ,{ AcsMriKeys_keyman.IDS_LABEL_DATATYPE, "Tipo de Dados:" }
        ,{ AcsMriKeys_keyman.IDS_LABEL_KEYSIZE,  "Tamanho da Chave:" }

        // Cert info.
       ,{ AcsMriKeys_keyman.IDS_LABEL_CERTPROPS,     "Propriedades de certificado" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_SERIALNO,      "Número de série:" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_ISSUEDTO,      "Emitido para:" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_ISSUEDBY,      "Emitido por:" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_VALIDITY,      "Validade:" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_FINGERPRINT,   "Impressão digital:" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_SIGALG,        "Algoritmo de assinatura:" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_SUBJECT_ALTNAMES, "Nomes alternativos do assunto" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_EMAILADDR,     "Endereço de e-mail:" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_IPADDR,        "Endereço IP:" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_DNSNAME,       "Nome do DNS:" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_VERSION,       "Versão:" }

       ,{ AcsMriKeys_keyman.FORMATSTR_CERT_VIEW_TITLE, "Informações chave para [%s]" }
       ,{ AcsMriKeys_keyman.FORMATSTR_VALIDITY_STR,    "Válido de %tB %td, %tY até %tB %td, %tY" }
       

       ,{ AcsMriKeys_keyman.CL_DESC,    "Permite que o usuário gerencie chaves e certificados SSL" }
       ,{ AcsMriKeys_keyman.CL_GUITEXT, "Gerenciamento de chaves" }
       ,{ AcsMriKeys_keyman.IDS_MENUITEM_MERGE, "Mesclar.." }

    };
}
