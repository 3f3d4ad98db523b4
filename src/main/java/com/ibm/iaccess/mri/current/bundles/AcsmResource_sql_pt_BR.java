package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.current.AcsMriKeys_sql;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese resource bundle for the SQL column captions. ResourceBundle.getBundle finds
 * this class by its name: the base name plus the "_pt_BR" suffix matches the pt_BR locale.
 * Renaming the class or changing its package stops that locale from resolving to it. getBundle
 * creates the class by reflection, so it must keep a public no-argument constructor; here that is
 * the implicit default one.
 */
@Copyright("Licensed Materials - Property of IBM\n" +
           "5733-XJ1\n" +
           "(C) Copyright IBM Corp. 2012, 2018.\n" +
           "All Rights Reserved.\n" +
           "US Government Users Restricted Rights - Use, duplication or " +
            "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_sql_pt_BR extends ListResourceBundle
{

  static private final Object m_contents[][] =
  {
        {AcsMriKeys_sql.COLUMN_NAME, "Nome"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_SYSTEM_NAME, "Nome do Sistema"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_STATUS, "Barra de Status"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_SCHEMA, "Esquema"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_TABLE, "Tabela"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_CREATED_BY, "Criado Por"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_DATE_CREATED, "Data de Criação"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_METRIC, "Métrica"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_VALUE, "Valor"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_REPORTS, "Relatórios"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_SPECIAL_REGISTERS, "Registros Especiais"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_DIFFERENCE, "Diferença (%)"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_OWNER, "Proprietário"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_TEXT, "Texto"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_LAST_ALTERED, "Última Alteração"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_DEFINER, "Definidor"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_TYPE, "Tipo"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_HISTORY_VERSION, "Versão do histórico"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_LAST_QUERY_STATS_USE, "Uso de Estatísticas da Última Consulta"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_LAST_QUERY_USE, "Último Uso da Consulta"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_QUERY_STATS_USE_COUNT, "Consultar Contagem de Utilização da Estatística"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_QUERY_USE_COUNT, "Consultar Contagem de Utilização"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_LAST_USED, "Último Uso"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_DAYS_USED_COUNT, "Contagem dos Dias de Utilização"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_DAYS_USED_COUNT_RESET_DATE, "Data da reconfiguração da contagem de dias usados"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_PARTITIONS, "Partições"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_LAST_CHANGED, "Última Alteração"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_SIZE, "Tamanho"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_ROW_COUNT, "Contagem de Linhas"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_DELETED_ROW_COUNT, "Contagem de linhas excluídas"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_KEY_COLUMNS, "Colunas-chave"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_KEY_COLUMN_COUNT, "Contagem de colunas-chave"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_OWNING_INDEX, "Índice de Propriedade"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_OWNING_INDEX_OWNER, "Proprietário do Índice de Propriedade"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_OWNING_INDEX_PARTITION, "Partição do Índice de Propriedade"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_OWNING_INDEX_SYSTEM_NAME, "Nome do Sistema de Índice de Propriedade"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_OWNING_INDEX_TEXT, "Texto do Índice de Propriedade"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_OWNING_INDEX_TYPE, "Tipo de Índice de Propriedade"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_MAXIMUM_SIZE, "Tamanho Máximo"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_SPECIFIC_NAME, "Especificar Nome"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_TOTAL_PARAMETERS, "Total de Parâmetros"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_INPUT_PARAMETERS, "Parâmetros de Entrada"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_OUTPUT_PARAMETERS, "Parâmetros de Saída"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_INPUT_OUTPUT_PARAMETERS, "Parêmetros de Entrada/Saída"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_FENCED, "Limitado"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_RETURNS, "Retornos"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_SECURE, "Seguro"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_PROGRAM_LANGUAGE, "Idioma do Programa"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_STATE, "Estado"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_CHECK_PENDING, "Verificação Pendente"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_REFERENCED_OBJECT, "Objeto Referido"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_PARTITION, "Partição"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_COLUMN_NAME, "Nome da Coluna"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_MAXIMUM_ASSIGNED_VALUE, "Valor Máximo Atribuído"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_DATA_TYPE, "Tipo de Dados"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_PROGRAM_LOCATION, "Localização do Programa"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_DEFAULT_SQL_SCHEMA, "Esquema de SQL Padrão"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_SOURCE_DATA_TYPE, "Tipo de Dado de Origem"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_TABLE_OR_VIEW, "Tabela ou Exibição"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_FIRING_ORDER, "Disparando Pedido"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_EVENT, "Evento"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_WHEN, "Quando"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_OPERATIVE, "Operacional"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_INDEX_ID, "ID do Índice"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_LANGUAGE, "Idioma"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_ATTRIBUTE, "Atributo"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_DETAIL, "Detalhe"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_FORMAT, "Formato"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_SERVER_ID, "ID do Servidor"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_UPDATE_MINIMUM, "Atualização Mínima"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_UPDATE_MODE, "Modo de Atualização"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_LAST_UPDATED, "Última Atualização"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_LAST_UPDATE_STATUS, "Status da Última Atualização"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_COLLECTION_NAME, "Nome da Coleta"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_STAGING_TABLE_NAME, "Nome da Tabela de Migração de Dados"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_PARTITION_KEY_CLAUSE, "Cláusula da Chave de Partição"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_SYSTEM_SCHEMA, "Esquema do Sistema"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_LAST_REFRESHED, "Última Atualização"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_MAINTENANCE, "Manutenção"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_INITIAL_DATA, "Data de Início"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_REFRESH_MODE, "Modo de Atualização"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_ISOLATION_LEVEL, "Nível de Isolamento"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_LANGUAGE_ID, "Identificador de Idioma"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_SQL_STATEMENT, "Instrução SQL"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_TABLE_SYSTEM_NAME, "Nome do Sistema da Tabela"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_TABLE_SCHEMA, "Esquema da Tabela"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_TABLE_NAME, "Nome da Tabela"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_TABLE_SYSTEM_SCHEMA, "Esquema do sistema da tabela"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_TABLE_PARTITION, "Partição da Tabela"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_CONSTRAINED_TABLE, "Tabela Limitada"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_JOURNAL_SCHEMA, "Esquema de Diário"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_JOURNAL_SYSTEM_SCHEMA, "Esquema do Sistema de Diário"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_JOURNAL_NAME, "Nome do Diário"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_DATABASE, "Banco de Dados"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_CREATE, "Criar"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_MESSAGE_ID, "ID de Mensagem"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_MESSAGE, "Mensagem"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_SENT, "Enviado"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_SEVERITY, "Gravidade"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_SECOND_LEVEL_TEXT, "Texto de segundo nível"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_FROM_USER, "Usuário de Origem"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_FROM_LIBRARY, "Biblioteca de Origem"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_FROM_PROGRAM, "Programa de Origem"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_FROM_MODULE, "No módulo"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_FROM_PROCEDURE, "No procedimento"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_FROM_INSTRUCTION, "Na instrução"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_TO_LIBRARY, "Biblioteca Destino"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_TO_PROGRAM, "Programa de Destino"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_TO_MODULE, "Para o módulo"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_TO_PROCEDURE, "Para o procedimento"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_TO_INSTRUCTION, "Para a instrução"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_ROW_NUMBER, "Número da Linha"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_SQL_CODE, "Código SQL"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_SUBTYPE, "Subtipo"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_TABLE_FOR_ADVISED_INDEX, "Tabela Para a Qual o Índice Estava Indicado"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_KEYS_ADVISED, "Chaves Indicadas"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_LEADING_KEYS_ORDER_INDEPENDENT, "Ordem das Chaves à Esquerda Independentes"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_ADVISED_INDEX_TYPE, "Tipo de Índice Indicado"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_FIRST_ADVISED_FOR_QUERY_USE, "Primeiro Indicado para Uso da Consulta"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_LAST_ADVISED_FOR_QUERY_USE, "Último Indicado para Uso da Consulta"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_TIMES_ADVISED_FOR_QUERY_USE, "Horas Indicadas para Uso da Consulta"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_ESTIMATED_INDEX_CREATION_TIME, "Tempo Estimado de Criação do Índice"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_REASON_ADVISED, "Motivo Indicado"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_LOGICAL_PAGE_SIZE_ADVISED, "Tamanho da página lógica indicado"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_MOST_EXPENSIVE_QUERY_ESTIMATE, "Estimativa de Consulta mais Cara"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_AVERAGE_OF_QUERY_ESTIMATES, "Média de Estimativas de Consulta"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_ROWS_IN_TABLE_WHEN_ADVISED, "Linhas da Tabela quando Indicado"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_NLSS_TABLE_ADVISED, "Tabela NLSS Indicada"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_NLSS_SCHEMA_ADVISED, "Esquema NLSS Indicado"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_MTI_USED, "MTI Utilizado"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_MTI_CREATED, "MTI Criado"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_MTI_LAST_USED, "MTI Usado por Último"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_MTI_USED_FOR_STATISTICS, "MTI Usado para Estatísticas"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_MTI_LAST_USED_FOR_STATISTICS, "MTI Usado pela Última Vez para Estatísticas"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_EVI_DISTINCT_VALUES, "Valores EVI Distintos"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_TIMES_ADVISED_DEPENDENT_ON_OTHER_ADVICE, "Horas Informadas Dependentes de outro Aviso"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_OBJECT_DATABASE, "Banco de dados de objetos"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_OBJECT_SCHEMA, "Esquema do Objeto"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_OBJECT_NAME, "Nome do Objeto"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_OBJECT_TYPE, "Tipo do Objeto"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_ENABLED, "Ativado"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_ASP_GROUP, "Grupo ASP"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_ASP_NUMBER, "Número do ASP"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_PROGRAM, "Programa"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_PARTITIONED, "Particionado"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_OWNING_INDEX_SCHEMA, "Esquema do Índice de Propriedade"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_NUMBER, "Número"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_FUNCTION, "Função"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_UPDATE_FREQUENCY, "Frequência de Atualização"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_ORIENTATION, "Orientação"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_SORT_SEQUENCE, "Sequência de Classificação"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_SORT_SEQUENCE_NAME, "Nome da Seqüência de Classificação"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_SORT_SEQUENCE_SCHEMA, "Esquema da Seqüência de Classificação"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_LAST_BUILD, "Última Construção"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_DUPLICATE_KEY_ORDER, "Pedido de Chave Duplicada"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_LOGICAL_PAGE_SIZE, "Tamanho da Página Lógica"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_SPANNING, "Difuso"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_KEEP_IN_MEMORY, "Manter na Memória"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_VALID, "Válido"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_MEDIA_PREFERENCE, "Preferência de Mídia"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_RANDOM_READS, "Leituras Aleatórias"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_SEQUENTIAL_READS, "Leituras Sequenciais"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_ESTIMATED_REBUILD_TIME, "Tempo de Reconstrução Estimado"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_LAST_REBUILD_TIME, "Hora da da Última Reconstrução"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_CURRENT_KEY_VALUES, "Valores de Chave Atuais"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_LAST_REBUILD_KEY_COUNT, "Última contagem de chaves de reconstrução"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_LAST_REBUILD_PARALLEL_DEGREE, "Grau Paralelo da Última Reconstrução"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_CURRENT_ALLOCATED_PAGES, "Páginas Alocadas Atuais"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_DELAYED_MAINTENANCE_KEYS, "Chaves de manutenção atrasadas"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_DERIVED_KEY, "Chave Derivada"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_HELD, "Suspenso"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_INCLUDE_EXPRESSION, "Expressão INCLUDE"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_INDEX_LOGICAL_READS, "Leituras Lógicas do Índice"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_MAXIMUM_KEY_LENGTH, "Comprimento Máximo da Chave"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_OVERFLOW_VALUES, "Valores de Estouro"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_RECOVERY, "Recuperação"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_SPARSE, "Escasso"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_UNIQUE_PARTIAL_KEY_VALUES, "Valores de Chaves Parciais Exclusivas"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_WHERE_CLAUSE, "Cláusula WHERE"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_WHERE_CLAUSE_HAS_UDF, "A Cláusula WHERE Tem UDF"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_DECOMPOSITION, "Decomposição"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_TARGET_NAMESPACE, "Espaço de Nomes de Destino"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_SCHEMA_LOCATION, "Local de Esquema"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_UNIQUE, "Exclusivo"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_LAST_INVALIDATION, "Última invalidação"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_REBUILD_START_TIME, "Hora de Início da Reconstrução"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_REBUILD_PRIORITY, "Prioridade de Reconstrução"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_REBUILD_REASON, "Motivo da Reconstrução"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_REBUILD_REASON_SUBTYPE, "Subtipo do Motivo da Reconstrução"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_INVALIDATION_REASON, "Motivo da Invalidação"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_INVALIDATION_REASON_TYPE, "Tipo de Motivo da Invalidação"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_PARALLEL_DEGREE, "Grau Paralelo"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_ELAPSED_REBUILD_TIME, "Tempo de Reconstrução Decorrido"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_PRIMARY_ASP_NUMBER, "Número ASP Primário"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_LAST_REBUILD_NUMBER_KEYS, "Chaves de Números da Última Reconstrução"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_LAST_REBUILD_NUMBER_TASKS, "Tarefas de Número da Última Reconstrução"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_ROW, "Linha"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_LOCK_STATUS, "Status de Bloqueio"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_LOCK_REQUEST_TYPE, "Tipo de Pedido de Bloqueio"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_JOB_NAME, "Nome do Job"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_JOB_USER, "Usuário do Job"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_JOB_NUMBER, "Nº do Job"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_THREAD, "Encadeamento"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_LOCK_SPACE, "Espaço de Bloqueio"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_SCOPE, "Escopo"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_MEMBER, "Membro"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_MEMBER_LOCK_TYPE, "Tipo de Bloqueio do Membro"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_LOCK_STATE, "Estado de Bloqueio"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_LOCK_COUNT, "Contagem de Bloqueios"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_PROGRAM_LIBRARY, "Biblioteca de Programas"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_PROGRAM_NAME, "Nome do Programa"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_MODULE_LIBRARY, "Biblioteca do Módulo"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_MODULE_NAME, "Nome do Módulo"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_PROCEDURE_NAME, "Nome do Procedimento"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_STATEMENT_ID, "ID da Instrução"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_INSTRUCTION, "Instrução"},          //$NON-NLS-1$ //$NON-NLS-2$
        {AcsMriKeys_sql.COLUMN_USAGE, "Uso"},          //$NON-NLS-1$ //$NON-NLS-2$
  };

  /**
   * ListResourceBundle calls this to build its lookup map the first time a key is requested on
   * this instance. After that, lookups read the map and do not call this method again. Subclasses
   * supply their entries only through this method; there is no separate put or add path.
   */
  @Override
  protected Object[][] getContents()
  {
    // The shared static array is returned as it is, without a copy. Every instance of this bundle
    // therefore builds its map from the same rows. A change made to the array's elements after an
    // instance has done its first lookup does not reach that instance, because it already holds
    // its own map.
    return m_contents;
  }
}
