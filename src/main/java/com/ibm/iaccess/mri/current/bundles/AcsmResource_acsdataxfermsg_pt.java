/*
 * Supplies Portuguese message texts for data-transfer errors, prompts and status reports by way of
 * the standard ResourceBundle lookup. ResourceBundle.getBundle picks this class by its locale
 * suffix and calls getContents to get a table of key and text pairs. Each key is a constant from
 * AcsMriKeys_acsdataxfermsg, and each value is the translated text shown for it. The only state is
 * the one array, which getContents returns as is. The class does no formatting and no token
 * substitution; callers fill in the markers after they fetch a string.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_pt;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsdataxfermsg;

import java.util.ListResourceBundle;

/**
 * The annotation's single value is a legal notice made by joining three string literals at compile
 * time. It is not used when the bundle looks up messages.
 */
@Copyright_pt("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\n"
        + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_acsdataxfermsg_pt extends ListResourceBundle
{
    /**
     * Each row has exactly two cells: the key first, then the Portuguese text. On the first
     * lookup, ListResourceBundle copies every row into a map. It requires each key to be a String
     * and neither cell to be null; otherwise it throws a ClassCastException or a
     * NullPointerException. If a key appears twice, the later row replaces the earlier one. A key
     * left out here falls through to the parent bundle. If no bundle has it, getString throws
     * MissingResourceException. Different keys may share the same text, as the two
     * missing-parameter entries do.
     */
    private final Object[][] m_contents =
    {
        {
            AcsMriKeys_acsdataxfermsg.IDS_SCAN_MISMATCH,
            "A opera\u00e7\u00e3o de an\u00e1lise localizou uma disparidade de dados de coluna em (linha %1$s, coluna %2$s). "
                    + "Os dados em cada coluna t\u00eam de ser todos do mesmo tipo. Corrija o problema e volte a pesquisar os dados."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_SCAN_BAD_COL_HEADER,
            "A opera\u00e7\u00e3o de pesquisa determinou que a primeira linha tem um campo com dados que n\u00e3o s\u00e3o um nome de campo v\u00e1lido.  "
                    + "Desmarque \u2018Primeira fila de dados cont\u00e9m nomes de campos\u2019 e volte a pesquisar os dados."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_NO_FIELDS,
            "N\u00e3o foi poss\u00edvel criar o ficheiro de base de dados $SYSNAME$, pois n\u00e3o foram definidos campos. "
                    + "Volte a pesquisar os dados para gerar uma lista de campos e tente novamente."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_BAD_FIELD,
            "N\u00e3o foi poss\u00edvel criar o ficheiro de base de dados $SYSNAME$, pois uma das defini\u00e7\u00f5es de campo cont\u00e9m um tipo de campo n\u00e3o suportado.  "
                    + "Corrija a defini\u00e7\u00e3o de campo e tente novamente."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_INTERNAL_ERR,
            "N\u00e3o foi poss\u00edvel criar o ficheiro de base de dados $SYSNAME$ devido a um erro interno inesperado.  "
                    + "Volte a verificar os dados e tente novamente."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_NULL_MISMATCH,
            "N\u00e3o foi poss\u00edvel criar o ficheiro de base de dados $SYSNAME$.  "
                    + "N\u00e3o \u00e9 poss\u00edvel utilizar um valor predefinido de NULL com um campo que n\u00e3o suporta NULL. "
                    + "Modifique o campo e tente novamente."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_INVALID_LENGTH,
            "N\u00e3o foi poss\u00edvel criar o ficheiro de base de dados $SYSNAME$, pois uma defini\u00e7\u00e3o de campo tem um comprimento ou valor de escala fora do intervalo. "
                    + "Modifique a defini\u00e7\u00e3o de campo incorrecta e tente novamente."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_CREATE_SCAN_CANCEL,
            "A opera\u00e7\u00e3o de pesquisa parou. Criar o ficheiro $SYSNAME$ com uma pesquisa incompleta pode produzir um ficheiro de base de dados que pode n\u00e3o corresponder aos seus dados.  Pretende concluir a pesquisa?"
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_CREATE_SCAN_CHANGE,
            "Foram efectuadas altera\u00e7\u00f5es que requerem que volte a pesquisar o ficheiro.  Pretende voltar a pesquisar o ficheiro?"
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_CREATE_NONSCAN, "O ficheiro de cliente n\u00e3o foi pesquisado. Pretende pesquisar o ficheiro?"
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_CREATE_NONSCAN_ACTIVE_SPREADSHEET,
            "A folha de c\u00e1lculo activa n\u00e3o foi pesquisada.  Pretende pesquisar o ficheiro?"
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_CREATE_RESCAN_TYPE, "O tipo de ficheiro de cliente foi alterado. Pretende voltar a pesquisar os dados?"
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_CREATE_RESCAN_NAME, "O nome do ficheiro de cliente foi alterado. Pretende voltar a pesquisar os dados?"
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_TRANSFER_FILE_COMPLETE,
            "O pedido de transfer\u00eancia foi conclu\u00eddo.\nEstat\u00edsticas de transfer\u00eancia: %1$s\nLinhas transferidas: %2$s"
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_HOST_LIBRARY_MISSING, "O nome de biblioteca $SYSNAME$ est\u00e1 em falta. O nome de biblioteca tem de ser especificado no campo Biblioteca/Ficheiro (Membro) $SYSNAME$."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_HOST_FILE_MISSING, "O nome do ficheiro $SYSNAME$ est\u00e1 em falta. O nome do ficheiro tem de ser especificado no campo Biblioteca/Ficheiro (Membro) $SYSNAME$."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_HOST_MEMBER_MISSING, "O nome do membro $SYSNAME$ est\u00e1 em falta. O nome do membro tem de ser especificado no campo Biblioteca/Ficheiro (Membro) $SYSNAME$."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_DATA_TYPE_NOT_SUPPORTED, "O tipo de dados %1$s n\u00e3o \u00e9 suportado para descarregamento."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_VALUE_TOO_LARGE, "Valor demasiado grande (%1$s)"
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_INFINITY_VALUE_FOUND, "Localizado o valor infinito"
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_NAN_VALUE_FOUND, "Localizado o valor NaN"
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_FILE_IS_DIRECTORY, "O nome de ficheiro especificado %1$s \u00e9 um direct\u00f3rio."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_ASK_FOR_PARM_LABELS,
            "Pelo menos um marcador de par\u00e2metro foi detectado sem uma etiqueta associada.  "
                    + "Pretende especificar as etiquetas em falta?"
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_METADATA_MISSING, "Imposs\u00edvel determinar os conte\u00fados dos metadados do ficheiro."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_DT_REQUEST_ALREADY_EXISTS,
            "O ficheiro do pedido de Transfer\u00eancia de Dados especificado j\u00e1 existe. Pretende substitu\u00ed-lo?"
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_TRANSFER_INVALID_TAB,
            "N\u00e3o foi seleccionado o separados com um pedido de Transfer\u00eancia de Dados v\u00e1lido."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_TRANSFER_NOT_CREATED, "O pedido de Transfer\u00eancia de Dados n\u00e3o foi criado."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_PARSING_ERROR, "Ocorreu um erro enquanto analisava o ficheiro."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_INVALID_FILE_TYPE, "O tipo de ficheiro do pedido n\u00e3o \u00e9 suportado ou n\u00e3o \u00e9 v\u00e1lido."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_INVALID_DEVICE_TYPE, "O tipo de dispositivo do pedido n\u00e3o \u00e9 suportado ou n\u00e3o \u00e9 v\u00e1lido."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_CONVERT_TO_ENCODING, "O tipo de convers\u00e3o foi alterado de %1$s para %2$s."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_MIGRATION_COMPLETE, "Migra\u00e7\u00e3o conclu\u00edda."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_MIGRATION_OUTPUT_DIR_MISSING,
            "N\u00e3o foi especificado um direct\u00f3rio de sa\u00edda de migra\u00e7\u00e3o."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_DT_FILE_ALREADY_EXISTS, "O ficheiro de cliente para receber dados j\u00e1 existe."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_ASK_FILE_OVERWRITE, "O nome de ficheiro especificado %1$s j\u00e1 existe. Pretende substitu\u00ed-lo?"
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_MIGRATION_NO_FILES_SELECTED,
            "N\u00e3o existem ficheiros seleccionados para migrar. Seleccione um ou mais ficheiros do seguinte:"
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_MIGRATION_INVALID_OUTPUT_DIR,
            "O destino de sa\u00edda n\u00e3o \u00e9 um direct\u00f3rio. "
                    + "Especifique um direct\u00f3rio de sa\u00edda v\u00e1lido para migra\u00e7\u00e3o."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_DT_IN_PROGRESS_DURING_CLOSE_TAB,
            "Um pedido de transfer\u00eancia de dados est\u00e1 em curso. "
                    + "O pedido de transfer\u00eancia de dados tem de estar completo ou parado antes que o separador possa ser fechado."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_DT_IN_PROGRESS_DURING_OPEN_TAB,
            "Um pedido de transfer\u00eancia de dados est\u00e1 em curso. "
                    + "O pedido de transfer\u00eancia de dados tem de estar completo ou parado antes que um novo pedido seja aberto."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_DATA_CANNOT_BE_SENT_TO_HOST,
            "Os dados n\u00e3o podem ser enviados para um ficheiro do sistema central. Tipo de campo do sistema central: %1$s, tipo de campo de cliente: %2$s, nome de campo FDFX: %3$s."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_DATA_TRUNCATED, "Os dados neste campo s\u00e3o demasiado longos para o campo $SYSNAME$ (%1$s). Os dados ser\u00e3o truncados."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_SQL_ERROR, "O servidor devolveu um erro SQL."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_ATTRIBUTES_FAILURE, "Erro ao definir atributos do servidor (Sistema %1$s)."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_OUT_OF_MEMORY, "N\u00e3o h\u00e1 mem\u00f3ria suficiente para executar esta aplica\u00e7\u00e3o."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_DBCONNECTION_ERROR, "Ocorreu um erro enquanto tentava ligar-se ao $SYSNAME$."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_HOST_LIBORFILE_NOT_FOUND, "N\u00e3o \u00e9 poss\u00edvel localizar o ficheiro ou biblioteca $SYSNAME$."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_FILE_CREATE_FAILED, "N\u00e3o \u00e9 poss\u00edvel criar o ficheiro de cliente (%1$s)."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_FILE_REPLACE_FAILED, "N\u00e3o \u00e9 poss\u00edvel substituir o ficheiro de cliente (%1$s)."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_FILE_OPEN_FAILED, "N\u00e3o \u00e9 poss\u00edvel abrir o ficheiro de cliente (%1$s)."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_FILE_NOT_FOUND, "N\u00e3o \u00e9 poss\u00edvel localizar o ficheiro de cliente (%1$s)."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_FDFX_FILE_NOT_FOUND, "N\u00e3o \u00e9 poss\u00edvel localizar o ficheiro de descri\u00e7\u00e3o de ficheiro (%1$s)."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_INVALID_MEMBER, "O membro do ficheiro $SYSNAME$ n\u00e3o est\u00e1 correcto."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_INTERNAL_ERROR, "Ocorreu um erro imprevisto enquanto processava este pedido de transfer\u00eancia."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_REQUEST_NOT_FOUND, "O pedido de transfer\u00eancia especificado n\u00e3o existe. "
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_REQUEST_NOT_VALID, "O ficheiro de pedido de transfer\u00eancia n\u00e3o \u00e9 v\u00e1lido. "
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_NO_HOST_FILE, "Um ficheiro $SYSNAME$ tem de ser especificado para um pedido de transfer\u00eancia."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_INVALID_HOST_FILE, "O nome do ficheiro $SYSNAME$ n\u00e3o est\u00e1 correcto."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_BAD_HOST_NAME, "O ficheiro $SYSNAME$ especificado n\u00e3o \u00e9 v\u00e1lido."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_BAD_HOST_LIB_OR_FILE, "A/o biblioteca/ficheiro do $SYSNAME$ n\u00e3o est\u00e1 correcta/o."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_NO_SRC_AND_DB,
            "N\u00e3o \u00e9 poss\u00edvel transferir ficheiros de origem e de base de dados no mesmo pedido."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_MEMBER_MISSING, "Quando criar um novo membro de um ficheiro, o nome do membro tem de ser especificado."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_UNSUPPORTED_ENCODING, "A codifica\u00e7\u00e3o especificada n\u00e3o \u00e9 suportada "
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_CLIENT_FILE_EMPTY, "O ficheiro de cliente n\u00e3o cont\u00e9m dados para transferir."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_FDF_REQUIRED,
            "Para transferir dados, tem de ter um ficheiro de descri\u00e7\u00e3o de ficheiro de cliente (.fdfx)."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_INVALID_FDF,
            "O ficheiro de descri\u00e7\u00e3o de ficheiro de cliente especificado n\u00e3o \u00e9 v\u00e1lido. "
                    + "Especifique um ficheiro .fdfx v\u00e1lido."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_SPREADSHEET_MAX_ROWS, "A folha de c\u00e1lculo atingiu o n\u00famero m\u00e1ximo de linhas."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_SPREADSHEET_MAX_COLS, "A folha de c\u00e1lculo atingiu o n\u00famero m\u00e1ximo de colunas."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_UNSUPPORTED_HOST_DATA_TYPE, "O ficheiro $SYSNAME$ cont\u00e9m um tipo de dados n\u00e3o suportado (%1$s)."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_FDF_MISMATCH, "N\u00e3o existe correspond\u00eancia entre o ficheiro de origem cliente e a defini\u00e7\u00e3o de ficheiro $SYSNAME$."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_PARAMETER_MARKERS_NOT_ALLOWED,
            "Um marcador de par\u00e2metro n\u00e3o pode ser especificado para esta instru\u00e7\u00e3o SQL."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_PARAMETER_REQUIRED,
            "Tem de fornecer valores aos marcadores de par\u00e2metro especificado na instru\u00e7\u00e3o SQL."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_INVALID_REQUEST_FILE,
            "O ficheiro n\u00e3o \u00e9 reconhecido como um ficheiro de pedido de Transfer\u00eancia de Dados v\u00e1lido."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_INVALID_CCSID, "O CCSID especificado n\u00e3o \u00e9 v\u00e1lido.  Especifique um valor entre 0 e 65535."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_SYSNAME_MISSING, "Tem de especificar um nome do sistema para este pedido de Transfer\u00eancia de Dados."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_LIBRARY_NOT_FOUND, "O nome do esquema ou biblioteca especificado n\u00e3o pode ser localizado."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_SQL_WARNING, "O servidor devolveu um aviso SQL."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_MULTIPLE_SHEETS,
            "Existem m\u00faltiplas folhas no ficheiro de folha de c\u00e1lculo. "
                    + "Pretende enviar dados de uma folha que n\u00e3o seja a primeira?"
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_NO_MATCH_DATA, "N\u00e3o foi encontrada qualquer correspond\u00eancia entre os dados e as op\u00e7\u00f5es especificadas."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_NO_APPEND_FILE, "O ficheiro de cliente a anexar n\u00e3o existe. Pretende criar o ficheiro?"
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_MISSING_PARAMETER,
            "Foram detectados marcadores de par\u00e2metros no pedido de transfer\u00eancia. "
                    + "Imposs\u00edvel continuar sem valores."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_INVALID_FDF_FIELDLEN,
            "O comprimento do campo \u00e9 incorrecto ou est\u00e1 em falta no ficheiro de descri\u00e7\u00e3o de ficheiro de cliente (.fdfx)."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_INVALID_FDF_FIELDTYPE,
            "O tipo de campo est\u00e1 incorrecto ou em falta no ficheiro de descri\u00e7\u00e3o de ficheiro de cliente (.fdfx)."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_SAVEPROMPT, "Pretende guardar este pedido de transfer\u00eancia?"
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_ENTER_FDF_NAME, "Introduza o nome do ficheiro de descri\u00e7\u00e3o de ficheiro (.fdfx)."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_CLIENT_FILE_DOES_NOT_EXIST, "O ficheiro especificado n\u00e3o existe."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_ENTER_CLIENT_FILE_NAME, "Introduza o nome do ficheiro de cliente."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_DATA_CONVERSION_ERROR,
            "Foi detectado um erro na Linha %1$s, Coluna %2$s ao efectuar a convers\u00e3o de dados."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_INVALID_ENCODING, "A codifica\u00e7\u00e3o especificada n\u00e3o \u00e9 v\u00e1lida.  "
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_UNEXPECTED_ERROR_WRITING_FILE,
            "Ocorreu um erro imprevisto enquanto gravava o ficheiro de cliente."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_DATA_ROUNDED, "Os dados deste campo t\u00eam demasiadas posi\u00e7\u00f5es decimais. O n\u00famero ser\u00e1 arredondado."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_TOO_MANY_DIGITS,
            "Os dados num\u00e9ricos na Linha %1$s, Coluna %2$s t\u00eam demasiados d\u00edgitos para o campo $SYSNAME$ (%3$s)."
                    + "Ser\u00e1 utilizado o valor m\u00e1ximo."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_DATA_TOO_LONG, "Os dados neste campo s\u00e3o demasiado longos para o campo $SYSNAME$.  Os dados ser\u00e3o truncados."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_FIELD_TOO_LONG, "Os dados deste campo excedem o tamanho do campo do cliente. Os dados perder-se-\u00e3o."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_INCORRECT_RECORD_LENGTH, "O comprimento do registo est\u00e1 incorrecto."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_DATA_MISSING, "N\u00e3o existem dados para este campo. Ser\u00e3o utilizados valores assumidos."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_EXTRA_DATA, "Foram encontrados dados extra no fim do registo; os dados extra n\u00e3o ser\u00e3o transferidos."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_MISSING_FILE_TYPE,
            "O tipo de ficheiro est\u00e1 incorrecto ou em falta no ficheiro de descri\u00e7\u00e3o de ficheiro de cliente (.fdfx)."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_FIELD_NAME_TOO_LONG,
            "O nome do campo \u00e9 mais longo do que 128 caracteres no ficheiro de descri\u00e7\u00e3o de ficheiro de cliente (.fdfx)."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_INCORRECT_DECIMAL_POSITION, "Casa decimal incorrecta no ficheiro de descri\u00e7\u00e3o de ficheiro de cliente (.fdfx)."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_FRF_INCORRECT, "O nome do ficheiro de refer\u00eancias de campo $SYSNAME$ n\u00e3o est\u00e1 correcto."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_LIB_NOT_EXIST,
            "Uma ou mais das bibliotecas $SYSNAME$ na lista n\u00e3o existe(m) no sistema actual."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_SRCSEQ_NOT_UNIQIE,
            "Ligar a um ficheiro de origem poder\u00e1 produzir registos que cont\u00eam um campo SRCSEQ n\u00e3o exclusivo."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_CORRUPTED_REQUEST, "O pedido de transfer\u00eancia est\u00e1 danificado. Poder\u00e3o ser utilizados valores assumidos."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_TOO_MANY_FILES, "Demasiados ficheiros $SYSNAME$ especificados."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_NO_SSL, "O Secure Sockets n\u00e3o est\u00e1 dispon\u00edvel para este pedido de transfer\u00eancia."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_CANNOT_CHANGE_SECURITY,
            "A seguran\u00e7a da liga\u00e7\u00e3o n\u00e3o pode ser alterada para este pedido de transfer\u00eancia. "
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_DATA_TOO_LONG_FOR_FIELD,
            "Os dados na Linha %1$s, Coluna %2$s s\u00e3o demasiado longos para o campo $SYSNAME$ (%3$s)."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_CANNOT_SPECIFY_MEMBER_NAME,
            "N\u00e3o pode ser especificado um nome de membro para este tipo de opera\u00e7\u00e3o."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_STATEMENT_TOO_LONG,
            "A instru\u00e7\u00e3o de SQL necess\u00e1ria para criar o ficheiro de base de dados $SYSNAME$ excede o comprimento m\u00e1ximo estipulado para instru\u00e7\u00f5es."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_LIB_NOT_IN_LIBLIST, "A biblioteca %1$s n\u00e3o foi localizada na lista de bibliotecas."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_CANCEL_IN_PROGRESS, "Est\u00e1 em progresso um cancelamento para este pedido."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_CANCEL_COMPLETE, "O pedido de transfer\u00eancia foi cancelado com \u00eaxito."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_CANCEL_INCOMPLETE,
            "O pedido de transfer\u00eancia n\u00e3o est\u00e1 em curso e n\u00e3o pode ser cancelado."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_LIB_ALREADY_IN_LIBLIST, "A biblioteca %1$s j\u00e1 se encontra na lista de bibliotecas."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_FILE_SAME_NAME,
            "O nome do ficheiro de cliente especificado \u00e9 o mesmo que no nome do ficheiro FDFX."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_NOT_SOURCE_FILE,
            "O ficheiro de refer\u00eancia do campo especificado n\u00e3o \u00e9 um ficheiro de origem."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_INCORRECT_SQL,
            "A sintaxe da instru\u00e7\u00e3o SQL est\u00e1 incorrecta. Corrija a sintaxe e tente novamente."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_PARAMETER_NOT_FOUND,
            "O ficheiro de pedido est\u00e1 \u00e0 espera de um valor de par\u00e2metro que n\u00e3o est\u00e1 localizado "
                    + "no ficheiro de par\u00e2metros."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_CANNOT_SPECIFY_PARAMETER,
            "N\u00e3o pode ser especificado um marcador de par\u00e2metro para este tipo de pedido de transfer\u00eancia. "
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_MISSING_PARAMETER_VALUES,
            "Foram detectados marcadores de par\u00e2metros no pedido de transfer\u00eancia. "
                    + "Imposs\u00edvel continuar sem valores."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_NO_PARAMETERS_IN_NESTED_QUERIES,
            "Os marcadores de par\u00e2metros n\u00e3o s\u00e3o suportados nas consultas imbricadas."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_MISSING_TEMPLATE_FILE, "O ficheiro de modelos de HTML n\u00e3o existe."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_MISSING_TEMPLATE_TAG,
            "O ficheiro de modelos de HTML n\u00e3o cont\u00e9m o controlo de modelo incorporado especificado."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_TEMPLATE_TAG_INCORRECT, "O controlo de modelo incorporado de HTML n\u00e3o est\u00e1 correcto."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_PARMAR_INVALID_LABEL, "Pelo menos um marcador de par\u00e2metro tem um r\u00f3tulo incorrecto."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_CANNOT_MIX_SRCPF_PF,
            "Imposs\u00edvel transferir ficheiros origem e de base de dados no mesmo pedido."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_UNABLE_TO_CLOSE_FILE,
            "Ocorreu um erro ao tentar fechar o ficheiro. O ficheiro pode permanecer bloqueado."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_AMBIGUOUS_FILE_EXT,
            "A extens\u00e3o do nome do ficheiro n\u00e3o corresponde ao tipo de ficheiro especificado no bot\u00e3o Detalhes. "
                    + "Deseja continuar?"
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_MISSING_SQL_TEXT,
            "Ao processar SELECCIONAR como SQL Nativo, especifique uma instru\u00e7\u00e3o de SQL. "
                    + "Utilize as op\u00e7\u00f5es de dados para introduzir o texto de instru\u00e7\u00e3o SQL."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_LENGTH_ERR_DECFLOAT, "O comprimento tem de ser ou de 16 ou 34."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_LENGTH_ERR_DECNUMERIC, "O comprimento tem de ser entre 1 e 63."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_SCALE_ERR, "A escala tem de ser inferior ou igual ao comprimento."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_FIELD_NAME_EMPTY, "Tem de ser especificado o nome de um campo."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_INVALID_PANEL_ID, "Erro interno: o assistente de Criar Ficheiro detectou um ID de painel n\u00e3o v\u00e1lido."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_INVALID_FIELD_DETECTED, "Erro interno: foi detectada uma configura\u00e7\u00e3o de campo n\u00e3o v\u00e1lida."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_INVALID_GUI_STATE, "Erro interno: Estado de janela desconhecido."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_EMPTY_CLIENT_FILE, "Tem de especificar um nome de ficheiro de sa\u00edda."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_UNRECOGNIZED_REQUEST_FILE, "O ficheiro n\u00e3o \u00e9 reconhecido como um ficheiro de pedido $IAWIN_PRODUCTNAME$."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_HOST_LIB_FILE_DOES_NOT_EXIST, "A biblioteca ou ficheiro $SYSNAME$ especificados n\u00e3o existem. "
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_HOST_LIB_FILE_DOES_NOT_EXIST_WITH_MORE_DETAIL,
            "A biblioteca/ficheiro $SYSNAME$ especificados n\u00e3o existem.\n\n"
                    + "Para procurar os conte\u00fados de uma biblioteca, especifique uma \u2018/\u2019 depois do nome da biblioteca, por exemplo: QIWS/"
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_CANNOT_CONNECT_TO_SERVICE_HOST_NAME,
            "N\u00e3o \u00e9 poss\u00edvel ligar ao sistema especificado utilizando o Nome do sistema central de servi\u00e7o. "
                    + "Tem de utilizar um sistema que tem um nome do sistema configurado."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_STARTING_SHEET,
            "A folha inicial especificada n\u00e3o est\u00e1 correcta de acordo com o tipo de folha de c\u00e1lculo."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_STARTING_ROW,
            "A linha inicial da folha de c\u00e1lculo especificada n\u00e3o est\u00e1 correcta para o tipo de folha de c\u00e1lculo."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_STARTING_COL,
            "A coluna inicial da folha de c\u00e1lculo especificada n\u00e3o est\u00e1 correcta para o tipo de folha de c\u00e1lculo."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_FILE_TYPE_NOT_SPREADSHEET, "Op\u00e7\u00f5es avan\u00e7adas apenas est\u00e3o dispon\u00edveis para tipo de ficheiro de folha de c\u00e1lculo."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_END_POSITION,
            "A posi\u00e7\u00e3o final especificada n\u00e3o \u00e9 correcta de acordo com o n\u00famero de campos ou a posi\u00e7\u00e3o inicial."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_ENDING_ROW,
            "A linha final da folha de c\u00e1lculo especificada n\u00e3o est\u00e1 correcta para o tipo de folha de c\u00e1lculo."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_ENDING_COL,
            "A coluna final da folha de c\u00e1lculo especificada n\u00e3o est\u00e1 correcta para o tipo de folha de c\u00e1lculo."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_FDF_NOT_FOUND,
            "N\u00e3o foi localizado o ficheiro de descri\u00e7\u00e3o de ficheiro (.fdfx).  "
                    + "O ficheiro ser\u00e1 criado quando pressionar no bot\u00e3o Terminar no assistente, "
                    + "e ser\u00e1 utilizado para carregar os seus dados.  "
                    + "Poder\u00e1 ent\u00e3o utilizar o novo ficheiro fdfx para outros pedidos de carregamento.  "
                    + "Note que processamento extra \u00e9 necess\u00e1rio para criar um novo ficheiro fdfx, "
                    + "que ser\u00e1 adicionado ao tempo total necess\u00e1rio para carregar os dados."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_CREATING_FDF_PLEASE_WAIT, "A criar o Ficheiro de Descri\u00e7\u00e3o de Ficheiro (.fdfx).  Aguarde..."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_COLUMNTYPE_MISMATCH,
            "O tipo de uma coluna na selec\u00e7\u00e3o da folha de c\u00e1lculo "
                    + "n\u00e3o corresponde ao tipo de coluna correspondente no ficheiro da base de dados."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_FDF_INVALID_FIELD_TYPE,
            "O ficheiro de descri\u00e7\u00e3o de ficheiros (.fdfx) cont\u00e9m um tipo de campo "
                    + "que n\u00e3o pode ser utilizado com esta folha de c\u00e1lculo."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_NEW_FDFX_WARNING, "Tem de gerar um novo ficheiro de descri\u00e7\u00e3o de ficheiro (.fdfx) para utilizar este pedido de carregamento."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_UNEXPECTED_ERROR_READING_FILE,
            "Ocorreu um erro imprevisto ao ler o ficheiro de cliente."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_IAWIN_FDF_NO_LONGER_SUPPORTED,
            "Ficheiros de descri\u00e7\u00e3o de ficheiro criado pelo IBM i Access para Windows n\u00e3o s\u00e3o suportados.  "
                    + "Tem de gerar um novo ficheiro de descri\u00e7\u00e3o de ficheiro (.fdfx)."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_ACS_BETA_FDF_NO_LONGER_SUPPORTED,
            "Ficheiros de descri\u00e7\u00e3o de ficheiro gerados pela vers\u00e3o beta do IBM i Access Client Solutions j\u00e1 n\u00e3o s\u00e3o suportados.  "
                    + "Tem de gerar um novo ficheiro de descri\u00e7\u00e3o de ficheiro (.fdfx)."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_PROTECTED_CELL,
            "A c\u00e9lula que o utilizador est\u00e1 a tentar alterar est\u00e1 protegida e, consequentemente, \u00e9 apenas de leitura."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_INCORRECT_SELECT_OR_WHERE_CLAUSE,
            "A cl\u00e1usula SELECT (SELECCIONAR) ou WHERE (ONDE) est\u00e1 incorrecta.  "
                    + "Verifique a sintaxe e fa\u00e7a as correc\u00e7\u00f5es necess\u00e1rias."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_RANGE_CONTAINS_MERGED_CELLS, "O intervalo de c\u00e9lulas seleccionadas cont\u00e9m c\u00e9lulas intercaladas."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_COLNAME_TOO_LONG, "O nome da coluna (%1$s) \u00e9 mais comprido que o comprimento m\u00e1ximo permitido (%2$s)."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_FILE_IS_SOURCE_FILE, "O ficheiro $SYSNAME$ \u00e9 um ficheiro de origem."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_FDF_COLUMNCOUNT_MISMATCH,
            "O n\u00famero de colunas seleccionadas n\u00e3o \u00e9 equivale ao n\u00famero de campos "
                    + "no Ficheiro de Descri\u00e7\u00e3o do Ficheiro de cliente (.fdfx)."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_TOO_MANY_COLUMNS_SELECTED,
            "O n\u00famero de colunas na selec\u00e7\u00e3o da folha de c\u00e1lculo "
                    + "\u00e9 maior do que o n\u00famero de colunas no ficheiro $SYSNAME$."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_COL_NOT_FOUND,
            "N\u00e3o foi localizada uma coluna na selec\u00e7\u00e3o da folha de c\u00e1lculo no ficheiro $SYSNAME$."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_COLNAME_NOT_IN_FDF,
            "Um nome da coluna especificado na selec\u00e7\u00e3o de folha de c\u00e1lculo "
                    + "n\u00e3o existe na descri\u00e7\u00e3o de ficheiro de cliente (.fdfx)."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_NUMCOLS_DOES_NOT_MATCH,
            "Nomes de coluna n\u00e3o foram inclu\u00eddos e o n\u00famero de colunas na selec\u00e7\u00e3o "
                    + "n\u00e3o correspondem ao n\u00famero de colunas no ficheiro $SYSNAME."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_OPEN_ACTIVE_SPREADSHEET_REQUEST_NOT_ALLOWED,
            "O pedido de salvaguarda de uma aplica\u00e7\u00e3o da folha de c\u00e1lculo activa n\u00e3o pode ser aberto."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_TRANSLATE_FROM_NOT_VALID,
            "Est\u00e1 a transferir dados sem utilizar um ficheiro de descri\u00e7\u00e3o de ficheiro de cliente, "
                    + "e especificou uma codifica\u00e7\u00e3o que n\u00e3o \u00e9 v\u00e1lida. "
                    + "Pressione o bot\u00e3o Detalhes, e especifique uma codifica\u00e7\u00e3o v\u00e1lida "
                    + "no campo \u2018Converter de\u2019.  Em seguida, volte a tentar o pedido de transfer\u00eancia."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_UNRECOGNIZED_ORIGIN, "Erro interno: a Transfer\u00eancia de Dados n\u00e3o reconhece o originador do pedido."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_UNRECOGNIZED_CRTOPT,
            "Erro interno: a Transfer\u00eancia de Dados n\u00e3o reconhece a defini\u00e7\u00e3o \u2018Criar objecto $SYSNAME$\u2019 no pedido."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_ENTER_HOST_NAME,
            "Insira o nome do $SYSNAME$ onde pretende que seja criado o ficheiro de base de dados. "
                    + "Pode inserir o nome do sistema ou seleccionar um sistema no menu pendente. "
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_NATIVE_METHOD_FAILED,
            "A invoca\u00e7\u00e3o do m\u00e9todo nativo (%1$s) falhou com o c\u00f3digo de retorno: %2$s."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_UNSUPPORTED_DEVICE, "Dispositivo n\u00e3o suportado (%1$s)"
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_DEVICE_NEED_ACTIVATION,
            "O dispositivo actual n\u00e3o est\u00e1 activado. Pretende activ\u00e1-lo?"
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_NO_ASSOCIATED_ACTIVE_SPREADSHEET,
            "N\u00e3o existe nenhuma folha de c\u00e1lculo activa associada com o dispositivo."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_EMPTY_ACTIVE_SPREADSHEET_SELECTION,
            "A selec\u00e7\u00e3o de folha de c\u00e1lculo activa est\u00e1 vazia."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_ACTIVE_SPREADSHEET_WITH_PROTECTED_DATA,
            "A selec\u00e7\u00e3o de folha de c\u00e1lculo activa tem dados protegidos."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_CANT_CHANGE_SPREADSHEET_NOW,
            "N\u00e3o \u00e9 poss\u00edvel fechar ou mudar o nome da folha de c\u00e1lculo activa enquanto um pedido de transfer\u00eancia est\u00e1 em curso."
                    + "Conclua on cancele o pedido de transfer\u00eancia e tente novamente."
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_EXCEL_APPLICATION_BUSY,
            "N\u00e3o \u00e9 poss\u00edvel concluir o pedido de Transfer\u00eancia de Dados pois a aplica\u00e7\u00e3o Excel foi interrompida. "
                    + "Isto pode acontecer quando o Excel efectua uma grava\u00e7\u00e3o autom\u00e1tica da folha de c\u00e1lculo, "
                    + "ou quando o utilizador interage com o Excel enquanto a Transfer\u00eancia de Dados est\u00e1 em curso. "
                    + "Desactive a fun\u00e7\u00e3o Recupera\u00e7\u00e3o Autom\u00e1tica para a folha de c\u00e1lculo, e tente o pedido novamente. "
        },
        {
            AcsMriKeys_acsdataxfermsg.IDS_ACTIVE_SPREADSHEET_NOT_FOUND, "A folha de c\u00e1lculo activa n\u00e3o foi encontrada"
        },
    };

    /**
     * ListResourceBundle calls this once, when a lookup first needs the table, and builds its map
     * from the rows returned.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the field itself rather than a copy, so every call gets the same array object.
        return m_contents;
    }
}
