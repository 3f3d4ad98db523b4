/*
 * Supplies the Brazilian Portuguese texts for the CWBLM license messages as a java.util
 * ListResourceBundle, so ResourceBundle lookup with a pt_BR locale finds them by this class's
 * locale suffix. The one table pairs each CwbMriKeys_cwblmmsg key with a translated message. Most
 * messages carry their CWBLM number and positional placeholders such as %1$s, and the caller
 * supplies those values when it formats the text.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_pt_BR;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwblmmsg;

import java.util.ListResourceBundle;

/**
 * CwbmResource_cwblmmsg_pt_BR
 * Message resource bundle class. Provides messages for cwblm.
 */
@Copyright_pt_BR("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwblmmsg_pt_BR extends ListResourceBundle {
  /**
   * Each row is {key, text}. The base class copies the rows into its own lookup map the first time
   * a key is looked up, so each key must be a non-null String and each text non-null. If a key
   * repeats, the later row wins. Placeholders use Formatter syntax: passing "5" and "7" to the
   * CWBLM0030 text gives "rc1= 5  rc2= 7", and CWBLM_MSG_UNKNOWN takes three values in mainRC, rc,
   * rc2 order. The communications entry is only "%1$s", so it yields the caller's first argument
   * unchanged. The last two entries have no CWBLM number and begin with a space.
   */
  private final Object[][] m_contents = {
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_CANNOT_RELEASE_USE
    , "CWBLM0001 - Aviso. Não foi possível aplicar o release da licença, a licença está em uso" },
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_CANNOT_RELEASE_NOEXIST
    , "CWBLM0002 - Aviso. Não foi possível liberar a licença já que ela não foi solicitada" },
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_LIMIT_EXCEEDED_CONTINUE
    , "CWBLM0003 - Aviso: Licença concedida, no entanto, o número de licenças disponíveis para o IBM i Access foi excedido" },
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_LIMIT_EXCEEDED_GRACE
    , "CWBLM0004 - Aviso: Licença concedida com período de carência para o IBM i Access" },
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_INTERNAL_LICENSE_ERROR
    , "CWBLM0011 - Ocorreu um erro de licença interno, rc= %1$s" },
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_SERVER_NOEXIST
    , "CWBLM0012 - Falha; não é possível acessar %1$s, porque o servidor host não está na memória da licença" },
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_COMMUNICATIONS_ERROR
    , "%1$s" },
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_COMMUNICATIONS_ERROR2
    , "CWBLM0013 - Ocorreu um erro de comunicações. Não há mais informações disponíveis." },
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_PRE_V3R1
    , "CWBLM0014 - Falha. Não é possível conectar-se a um release anterior ao V3R1 OS/400" },
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_INVALID_LICENSE_HANDLE
    , "CWBLM0015 - O pedido de licença utilizou um ponteiro de licença incorreto" },
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_NO_LICENSE
    , "CWBLM0017 - Falha; não é possível acessar as informações sobre licença do servidor host.  rc2= %1$s" },
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_BAD_REQUEST
    , "CWBLM0018 - Falha; o servidor host não pôde entender a solicitação.  rc2= %1$s" },
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_HOST_FAIL
    , "CWBLM0019 - Falha; o host retornou e falhou na solicitação de licença.  rc2= %1$s" },
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_ALL_LICENSES_IN_USE
    , "CWBLM0020 - Falha; todas as licenças disponíveis para o IBM i Access estão em uso atualmente.  rc2= %1$s" },
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_INVALID_REQUEST
    , "CWBLM0030 - Falha; um erro de solicitação inválido foi retornado pelo servidor host.  rc1= %1$s  rc2= %2$s" },
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_DATA_CONVERSION
    , "CWBLM0031 - Falha; um erro de conversão de dados foi retornado pelo servidor host.  rc1= %1$s  rc2= %2$s" },
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_HOST_INTERNAL
    , "CWBLM0032 - Falha; um erro de licença interno foi retornado pelo servidor host.  rc1= %1$s  rc2= %2$s" },
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_UNKNOWN
    , "CWBLM0040 - Falha desconhecida.  mainRC= %1$s  rc= %2$s  rc2= %3$s" },
    
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_LICENSE_ERROR
    , " Erro de Licença" },
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_LICENSE_WARNING
    , " - Aviso de Licença" }
  };

  /**
   * ListResourceBundle calls this to build its key-to-text map, not callers looking up messages.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the same field array on every call rather than a new table.
    return m_contents;
  }
}
