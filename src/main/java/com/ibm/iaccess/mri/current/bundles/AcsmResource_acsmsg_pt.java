/*
 * Supplies the Portuguese text for the message and label keys defined in AcsMriKeys_acsmsg, as a
 * java.util.ListResourceBundle. The only behaviour is getContents, which hands the
 * ListResourceBundle machinery the fixed key/value table held in contents. ResourceBundle lookups
 * then use that table to map each key to its text. Through the standard ResourceBundle naming
 * rule, the "_pt" suffix makes this class the candidate for the Portuguese language when a bundle
 * with base name AcsmResource_acsmsg is requested via ResourceBundle.getBundle. When the bundle is
 * loaded that way, a key missing from this table is looked up in the parent bundle instead. Many
 * values carry java.util.Formatter positional tokens such as %1$s, which a caller has to fill with
 * arguments before display.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_pt;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.util.ListResourceBundle;

/**
 * The annotation attaches a fixed text block to the class and plays no part in lookups. Lookup
 * behaviour comes entirely from extending ListResourceBundle, so getString and getObject on an
 * instance resolve against the table returned by getContents. Each row of that table must be a
 * two-element pair of a key and a non-null value, because ListResourceBundle rejects null keys or
 * values with a NullPointerException. Inside a value, %1$s, %2$s and similar tokens select
 * arguments by position. For example, MSG_CL_BAD_VALUE formatted with "-x" and "abc" yields an
 * option text naming -x and quoting ('abc'). Tokens such as $SYSNAME$ contain no %, so Formatter
 * leaves them unchanged.
 */
@Copyright_pt("Licensed Materials - Property of IBM\n" +
              "5733-XJ1\n" +
              "(C) Copyright IBM Corp. 2012, 2014.\n" +
              "All Rights Reserved.\n" +
              "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n" )
public class AcsmResource_acsmsg_pt extends ListResourceBundle
{
  /**
   * This is the list of messages.
   **/
  private final Object contents[][] = {
    { AcsMriKeys_acsmsg.INQMSG_DOWNLOAD_CERT              , "Gostaria de descarregar uma nova entidade certificadora?"                                    },
    { AcsMriKeys_acsmsg.INQMSG_TRUST_CERT                 , "Tem a certeza que pretende confiar em todos os certificados provenientes deste sistema central?" },
    { AcsMriKeys_acsmsg.MSG_CL_BAD_SYNTAX                 , "MSGCLS004 - A sintaxe do comando está incorrecta."                                               },
    { AcsMriKeys_acsmsg.MSG_CL_BAD_VALUE                  , "MSGCLS005 - O valor especificado para a opção %1$s não é válido ('%2$s')."                       },
    { AcsMriKeys_acsmsg.MSG_CL_INVALID_ARG                , "MSGCLS002 - Foi especificada uma opção não válida ('%1$s')."                                     },
    { AcsMriKeys_acsmsg.MSG_CL_MISSING_ARG                , "MSGCLS003 - Não foi especificada uma opção requerida ('%1$s')."                                  },
    { AcsMriKeys_acsmsg.MSG_CL_MUTUALLY_EXCLUSIVE_ARGS    , "MSGCLS001 - Foram especificadas duas opções mutuamente exclusivas('%1$s' e '%2$s')."             },
    { AcsMriKeys_acsmsg.MSG_CO_BIND_ERROR                 , "MSGSOCK002 - Impossível associar à porta."                                                       },
    { AcsMriKeys_acsmsg.MSG_CO_BIND_ERROR_WITH_PORT       , "MSGSOCK003 - Não é possível associar à porta %1$s."                                              },
    { AcsMriKeys_acsmsg.MSG_CO_NOROUTE2HOST               , "MSGSOCK006 - Ocorreu um erro ao tentar ligar um socket ao endereço e porta remotos."             },
    { AcsMriKeys_acsmsg.MSG_CO_COULDNT_CONNECT            , "MSGSOCK007 - Não pode ligar."                                                                    },
    { AcsMriKeys_acsmsg.MSG_CO_PORT_UNREACHABLE           , "MSGSOCK004 - A porta remota não é contactável."                                                  },
    { AcsMriKeys_acsmsg.MSG_CO_SOCKET_ERROR               , "MSGSOCK001 - Ocorreu um erro de socket."                                                         },
    { AcsMriKeys_acsmsg.MSG_CO_UNKNOWN_HOST               , "MSGSOCK005 - O endereço do computador central remoto não pode ser determinado."                  },
    { AcsMriKeys_acsmsg.MSG_EOF_ERROR                     , "MSGGEN004 - Foi encontrado um fim inesperado do ficheiro ou sequência."                          },
    { AcsMriKeys_acsmsg.MSG_FILE_EXT_UNRECOGNIZED         , "MSGFI003 - A extensão do nome do ficheiro não é reconhecida."                                    },
    { AcsMriKeys_acsmsg.MSG_FILE_NOTFOUND                 , "MSGFI002 - O ficheiro não foi localizado."                                                       },
    { AcsMriKeys_acsmsg.MSG_FILE_ZIPEXCEPTION             , "MSGFI001 - Ocorreu um erro ao comprimir ou descomprimir um ficheiro."                            },
    { AcsMriKeys_acsmsg.MSG_FILE_NONEOPEN                 , "MSGFI004 - Não há ficheiros abertos."                                                            },
    { AcsMriKeys_acsmsg.MSG_FUNCTION_FAILED               , "MSGGEN001 - A função não foi concluída com sucesso."                                             },
    { AcsMriKeys_acsmsg.MSG_FUNCTION_SUCCEEDED            , "MSGGEN002 - A função foi concluída com sucesso."                                                 },
    { AcsMriKeys_acsmsg.MSG_GENERIC_IOEXCEPTION           , "MSGGEN003 - Ocorreu um erro de entrada/saída."                                                   },
    { AcsMriKeys_acsmsg.MSG_GENERIC_SECURITYEXC           , "MSGGEN006 - Ocorreu um erro de segurança."                                                       },
    { AcsMriKeys_acsmsg.MSG_GENERIC_USERCANCELED          , "MSGGEN007 - O utilizador cancelou o pedido."                                                     },
    { AcsMriKeys_acsmsg.MSG_INTERNAL_ERROR                , "MSGGEN005 - Erro interno."                                                                       },
    { AcsMriKeys_acsmsg.MSG_NLS_ENCODING_UNSUPPORTED      , "MSGNL002 - A codificação de caracteres não é suportada."                                         },
    { AcsMriKeys_acsmsg.MSG_NLS_ERR_CHAR_CONV             , "MSGNL001 - Ocorreu um erro durante a conversão de caracteres."                                   },
    { AcsMriKeys_acsmsg.MSG_SSL_CERTIFICATE_PROBLEM       , "MSGSSL007 - Ocorreu um erro com um certificado SSL."                                             },
    { AcsMriKeys_acsmsg.MSG_SSL_ERROR                     , "MSGSSL001 - Foi encontrado um erro durante a operação de socket protegida."                      },
    { AcsMriKeys_acsmsg.MSG_SSL_HANDSHAKE_ERROR           , "MSGSSL004 -Foi encontrado um erro durante a fase de reconhecimento do estabelecimento de uma ligação protegida" },
    { AcsMriKeys_acsmsg.MSG_SSL_KEY_ERROR                 , "MSGSSL005 - Foi encontrada uma chave SSL inválida."                                              },
    { AcsMriKeys_acsmsg.MSG_SSL_PEER_UNVERIFIED           , "MSGSSL006 - A identidade da unidade não foi verificada."                                         },
    { AcsMriKeys_acsmsg.MSG_SSL_PROTOCOL_ERROR            , "MSGSSL003 - Foi encontrado um erro grave no protocolo SSL."                                      },
    { AcsMriKeys_acsmsg.MSG_SSL_SERVER_NOT_TRUSTED        , "MSGSSL002 - A aplicação de servidor IBM i não é fidedigna para ligações de socket protegidas"},
    { AcsMriKeys_acsmsg.MSG_SSL_CA_MISSING_OR_INVALID     , "MSGSSL008 - O servidor não tem um certificado válido para conceder confiança."                   },
    { AcsMriKeys_acsmsg.MSG_SSL_KEYLEN_DISALLOWED         , "MSGSSL009 - Foi encontrado um certificado SSL com um comprimento de chave não permitido de %1$s. O comprimento máximo permitido é %2$s."},
    { AcsMriKeys_acsmsg.MSG_SSL_CERTIFICATE_EXPIRED       , "MSGSSL010 - O certificado SSL expirou."                                                          },
    { AcsMriKeys_acsmsg.MSG_SSL_CERTIFICATE_NOT_YET_VALID , "MSGSSL011 - O certificado SSL ainda não é válido."                                               },
    { AcsMriKeys_acsmsg.MSG_SSL_FIPS_NOT_AVAILABLE        , "MSGSSL012 - Poderá não ser compatível com FIPS. Ligação desactivada."                            },
    { AcsMriKeys_acsmsg.MSG_SSL_FIPS_NOT_AVAILABLE2       , "MSGSSL013 - O Ambiente Java Runtime poderá não estar configurado para FIPS."                     },
    { AcsMriKeys_acsmsg.MSG_KEYSTORE_ALREADY_HAS_ALIAS    , "O arquivo de chaves já contém uma entrada com o identificador '%1$s'"                            },
    { AcsMriKeys_acsmsg.INQMSG_SSL_SERVER_NOT_TRUSTED_DOWNLOAD_NOW, "A aplicação de servidor IBM i não é fidedigna para ligações de socket protegidas. \n" +
                                                                   "Gostaria de estabelecer um ligação não-SSL para descarregar a entidade certificadora?" },
    { AcsMriKeys_acsmsg.INQMSG_SSL_SERVER_NOT_TRUSTED_TRUST_HANDSHAKECA, "A seguinte autoridade certificadora foi encontrada durante as negociações SSL:\n\n" +
                                                               "Emissor: %1$s\n" +
                                                               "Assunto: %2$s\n" +
                                                               "Algoritmo de assinatura: %3$s\n" +
                                                               "OID: %4$s\n" +
                                                               "Data de início de validade: %5$s\n" +
                                                               "Data de fim de validade: %6$s\n" +
                                                               "Número de série: %7$s\n" +
                                                               "Tipo de Chave Pública: %8$s\n\n" +
                                                               "Pretende adicionar este autoridade certificadora ao conjunto fidedigno?" },
    { AcsMriKeys_acsmsg.MSG_FUNCTION_SUCCEEDED_NEEDRESTART, "MSGGEN008 - A função foi concluída com sucesso. Terá de reiniciar a aplicação para que as alterações façam efeito."    },
    { AcsMriKeys_acsmsg.REPLTEXT                           , "%1$s"                                                                                                                },
    { AcsMriKeys_acsmsg.MSG_LM_NO_LICENSE                  , "MSGGEN009 - A data de validade da licença do produto foi atingida."                                                  },
    { AcsMriKeys_acsmsg.MORE_DETAILS                       , "Mais detalhes... "                                                                                                   },
    { AcsMriKeys_acsmsg.OPEN_FILE                          , "Abrir Ficheiro..."                                                                                                   },
    { AcsMriKeys_acsmsg.MSG_CANNOT_COMPUTE_VALUE           , "MSGGEN010 - Não é possível calcular o valor."                                                                        },
    { AcsMriKeys_acsmsg.MSG_INVALID_ARG                    , "MSGGEN011 - Um argumento passado para um programa ou chamada API era inválido."                                      },
    { AcsMriKeys_acsmsg.MSG_PLUGIN_EXCEPTION               , "MSGGEN012 - Ocorreu um erro de dentro de um suplemento instalado."                                                   },
    { AcsMriKeys_acsmsg.MSG_PREREQ_NOT_MET                 , "MSGGEN013 - Uma condição de pré-requisito não foi satisfeita."                                                       },
    { AcsMriKeys_acsmsg.INFOAGENT_BASIC_SYSINFO_NAME       , "Fornecedor de informações de sistema básicas"                                                                        },
    { AcsMriKeys_acsmsg.INFOAGENT_BASIC_SYSINFO_DESC       , "Apresenta informações básicas para um sistema."                                                                      },
    { AcsMriKeys_acsmsg.MSG_PW_CHANGE_REQ_INVALID          , "MSGGEN014 - O pedido de alteração de palavra-passe não é válido."                                                    },
    { AcsMriKeys_acsmsg.MSG_PW_CHANGE_NEWPW_INVALID        , "MSGGEN015 - A nova palavra-passe especificada não é permitida."                                                      },
    { AcsMriKeys_acsmsg.MSG_PW_CHANGE_NEWPW_SAME_POS       , "MSGGEN016 - A nova palavra-passe contém o mesmo carácter na mesma posição que a palavra-passe anterior."             },
    { AcsMriKeys_acsmsg.MSG_PW_CHANGE_NEWPW_NO_ALPHABETIC  , "MSGGEN017 - A nova palavra-passe tem que conter, pelo menos, um carácter alfabético."                                  },
    { AcsMriKeys_acsmsg.MSG_SIGNON_EXITPOINT_PROCESSING_ERR, "MSGGEN018 - Ocorreu um erro ao processar o ponto de saída."                                                          },
    { AcsMriKeys_acsmsg.MSG_SY_SYSLEVEL_INCORRECT          , "MSGGEN019 - A acção pedida não pode ser executada devido ao nível do sistema não ser correcto."                      },
    { AcsMriKeys_acsmsg.MSG_SY_SPCAUT_INSUFFICIENT         , "MSGGEN020 - O utilizador deste programa não tem autoridade especial suficiente para executar a acção pedida."        },
    { AcsMriKeys_acsmsg.MSG_SY_LIBAUT_INSUFFICIENT         , "MSGGEN021 - O utilizador não tem autoridade suficiente para aceder à biblioteca para executar a acção pedida."       },
    { AcsMriKeys_acsmsg.MSG_SY_OBJAUT_INSUFFICIENT         , "MSGGEN022 - Não tem autoridade suficiente para o recurso para executar a acção pedida."                              },
    { AcsMriKeys_acsmsg.MSG_LM_GENERIC                     , "MSGGEN023 - Ocorreu um erro enquanto tentava adquirir uma licença."                                                  },
    { AcsMriKeys_acsmsg.NOT_STARTED                        , "Não Iniciado"                                                                                                        },
    { AcsMriKeys_acsmsg.TRYING                             , "A tentar"                                                                                                            },
    { AcsMriKeys_acsmsg.CANCELED                           , "Cancelado"                                                                                                           },
    { AcsMriKeys_acsmsg.FAILED                             , "Em Falha"                                                                                                            },
    { AcsMriKeys_acsmsg.SUCCESS                            , "Sucesso"                                                                                                             },
    { AcsMriKeys_acsmsg.TOOLBOX_SERVICE_CENTRAL            , "Servidor central"                                                                                                    },
    { AcsMriKeys_acsmsg.TOOLBOX_SERVICE_COMMAND            , "comando"                                                                                                             },
    { AcsMriKeys_acsmsg.TOOLBOX_SERVICE_DATABASE           , "base de dados"                                                                                                       },
    { AcsMriKeys_acsmsg.TOOLBOX_SERVICE_DATAQUEUE          , "filas de dados"                                                                                                      },
    { AcsMriKeys_acsmsg.TOOLBOX_SERVICE_FILE               , "ficheiro"                                                                                                            },
    { AcsMriKeys_acsmsg.TOOLBOX_SERVICE_PRINT              , "imprimir"                                                                                                            },
    { AcsMriKeys_acsmsg.TOOLBOX_SERVICE_RECORDACCESS       , "Acesso ao nível do registo"                                                                                          },
    { AcsMriKeys_acsmsg.TOOLBOX_SERVICE_SIGNON             , "iniciar sessão"                                                                                                      },
    { AcsMriKeys_acsmsg.STATUS                             , "Estado"                                                                                                              },
    { AcsMriKeys_acsmsg.DONE                               , "Concluído"                                                                                                           },
    { AcsMriKeys_acsmsg.MSG_EMPTY_SYSTEM_NAME              , "MSGGEN024 - O nome do sistema especificado não é válido."                                                            },
    { AcsMriKeys_acsmsg.MSG_COULD_NOT_ALLOCATE_CONSOLE     , "MSGGEN025 - Não pode alocar a consola para ler a entrada do utilizador."                                             },
    { AcsMriKeys_acsmsg.MSG_SYSTEM_ALREADY_EXISTS          , "MSGGEN026 - Já existe um sistema com esse nome."                                                                     },
    { AcsMriKeys_acsmsg.DLG_TITLE_INFOMSG                  , "Mensagem Informativa"                                                                                                },
    { AcsMriKeys_acsmsg.DLG_TITLE_INQMSG                   , "Mensagem de interrogação"                                                                                            },
    { AcsMriKeys_acsmsg.DLG_TITLE_WARNMSG                  , "Mensagem de aviso"                                                                                                   },
    { AcsMriKeys_acsmsg.DLG_TITLE_ERRMSG                   , "Mensagem de Erro"                                                                                                    },
    { AcsMriKeys_acsmsg.YES_TO_ALL                         , "Sim para todos"                                                                                                      },
    { AcsMriKeys_acsmsg.NO_TO_ALL                          , "Não a Todos"                                                                                                         },
    { AcsMriKeys_acsmsg.MSG_ERR_COMM_DAEMON_JOB            , "MSGGEN027 - Erro ao comunicar com o processo daemon."                                                                   },
    { AcsMriKeys_acsmsg.MSG_NOT_ALLOWED_FOR_SYS            , "MSGGEN028 - Esta operação não é permitida no sistema especificado."                                                     },
    { AcsMriKeys_acsmsg.MSG_NO_SUCH_ALGORITHM              , "MSGGEN029 - Um algoritmo pedido não está disponível."                                                                        },
    { AcsMriKeys_acsmsg.MSG_GENERIC_INVALIDSTRING          , "MSGGEN030 - A cadeia '%1$s' não é válida."                                                                           },
    { AcsMriKeys_acsmsg.MSG_SAVING_SYS_NO_SYSNAME          , "MSGGEN031 - O nome do Sistema será representado como %1$s até que seja especificado um nome de Sistema."             },
    { AcsMriKeys_acsmsg.MSG_HELP_INIT_ERR                  , "MSGGEN032 - Ocorreu um erro ao inicializar a ajuda."                                                                 },
    { AcsMriKeys_acsmsg.MSG_BROWSER_NOT_FOUND              , "MSGGEN033 - Um navegador (da Web) adequado ou rotina de tratamento de ficheiro não pode ser localizado."              },
    { AcsMriKeys_acsmsg.MSG_CO_ERR_SERVER_RPY_INVALID      , "MSGGEN034 - O $SYSNAME$ devolveu dados que não são válidos."                                                                },
    { AcsMriKeys_acsmsg.MSG_SAVABLE_ALREADY_EXISTS         , "MSGGEN035 - Já existe um objecto guardado denominado (%1$s)."                                                               },
    { AcsMriKeys_acsmsg.MSG_USER_DIR_NOT_WRITEABLE         , "MSGGEN036 - Houve um problema ou aceder ao directório de produto do utilizador."                                       },
    { AcsMriKeys_acsmsg.MSG_PLUGIN_INVALID_NAME            , "MSGGEN037 - Não é possível localizar o suplemento especificado."                                                             },
    { AcsMriKeys_acsmsg.CONSOLE_USER_W_DEFT                , "Utilizador (%s): "                                                                                                   },
    { AcsMriKeys_acsmsg.CONSOLE_USER_NODEFT                , "Utilizador: "                                                                                                        },
    { AcsMriKeys_acsmsg.CONSOLE_OLD_PW                     , "Palavra-passe antiga:"                                                                                               },
    { AcsMriKeys_acsmsg.CONSOLE_PW                         , "Palavra-passe:"                                                                                                      },
    { AcsMriKeys_acsmsg.CONSOLE_ENTER_NEW_PW               , "Introduzir Nova Palavra-passe: "                                                                                     },
    { AcsMriKeys_acsmsg.CONSOLE_REPEAT_NEW_PW              , "Repetir Nova Palavra-passe: "                                                                                        },
    { AcsMriKeys_acsmsg.SIGNON_GUI_SYSTEM                  , "Sistema: "                                                                                                           },
    { AcsMriKeys_acsmsg.SIGNON_GUI_USER                    , "Utilizador:"                                                                                                         },
    { AcsMriKeys_acsmsg.SIGNON_GUI_OLDPW                   , "Palavra-passe Antiga:"                                                                                               },
    { AcsMriKeys_acsmsg.SIGNON_GUI_PW                      , "Palavra-passe:"                                                                                                      },
    { AcsMriKeys_acsmsg.SIGNON_GUI_NEWPW                   , "Nova palavra-passe:"                                                                                                 },
    { AcsMriKeys_acsmsg.SIGNON_GUI_REPEAT_NEWPW            , "Confirmar nova palavra-passe:"                                                                                       },
    { AcsMriKeys_acsmsg.SIGNON_GUI_SIGNON_INFO_TITLE       , "Informações de início de sessão"                                                                                     },
    { AcsMriKeys_acsmsg.SIGNON_GUI_CHGPW_TITLE             , "Alterar Palavra-passe"                                                                                               },
    { AcsMriKeys_acsmsg.SIGNON_GUI_PLEASE_WAIT             , "Aguarde um momento"                                                                                                  },
    { AcsMriKeys_acsmsg.SIGNON_GUI_SIGNON_IN_PROGRESS      , "Iniciar sessão em Progresso"                                                                                         },
    { AcsMriKeys_acsmsg.SUBSVAR_SYSNAME                    , "IBM i"                                                                                                               },
    { AcsMriKeys_acsmsg.SUBSVAR_COMPANYNAME                , "IBM"                                                                                                                 },
    { AcsMriKeys_acsmsg.SUBSVAR_PRODUCTNAME                , "IBM i Access Client Solutions"                                                                                            },
    { AcsMriKeys_acsmsg.SUBSVAR_IAWIN_PRODUCTNAME          , "IBM i Access for Windows"                                                                                                  },
    { AcsMriKeys_acsmsg.EULA_DOYOUACCEPT                   , "Aceita os termos deste acordo?"                                                                                      },
    { AcsMriKeys_acsmsg.MSG_EULA_LOAD_ERR                  , "MSGGEN038 - Não pode carregar o acordo de licença."                                                                 },
    { AcsMriKeys_acsmsg.MSG_EULA_NOT_ACCEPTED              , "MSGGEN039 - É requerido que o utilizador final aceite o acordo de licença."                                          },
    { AcsMriKeys_acsmsg.MSG_LM_REJECTED_BY_EXIT_PGM        , "MSGGEN040 - Não foi possível adquirir uma licença, pois o programa registado rejeitou o pedido."                     },
    { AcsMriKeys_acsmsg.MSG_LM_ERROR_CALLING_EXIT_PGM      , "MSGGEN041 - Não foi possível adquirir um licença, pois houve um erro ao chamar o programa de saída registado."       },
    { AcsMriKeys_acsmsg.MSG_LM_GRACE_PERIOD_EXPIRED        , "MSGGEN042 - Não foi possível adquirir um licença, pois o período de tolerância expirou."                             },
    { AcsMriKeys_acsmsg.LABEL_BASE64ASCII                  , "Dados ASCII codificados em Base64"                                                                                   },
    { AcsMriKeys_acsmsg.LABEL_BINARYDERDATA                , "Dados DER binários"                                                                                                  },
    { AcsMriKeys_acsmsg.MSG_APPADMIN_NOT_ALLOWED           , "MSGGEN043 - As definições de Administração da Aplicação evitam que este componente execute ou conclua.  Para alterar esta restrição, consulte o administrador do sistema."               },
    { AcsMriKeys_acsmsg.MSG_CANNOT_NEWFOLDER               , "MSGGEN044 - Não é suportada a criação de uma nova pasta."                                                                },
    { AcsMriKeys_acsmsg.IDS_CHGIBMIPW                      , "Alterar palavras-passe do IBM i"                                                                                     },
    { AcsMriKeys_acsmsg.FORMATSTR_CONSOLE_CHANGINGPW       , "A alterar palavra-passe para %s..."                                                                                  },
    { AcsMriKeys_acsmsg.DLG_TITLE_LICENSE_AGREEMENT        , "Contrato de Licença"                                                                                                 },
    { AcsMriKeys_acsmsg.IDS_EULA                           , "Acordo de Licença de Utilizador Final"                                                                               },
    { AcsMriKeys_acsmsg.IDS_COMBOBOX_SELECT_A_SYSTEM       , "<Seleccione um sistema>"                                                                                             },
    { AcsMriKeys_acsmsg.IDS_PROGRESS                       , "Evolução"                                                                                                            },
    { AcsMriKeys_acsmsg.IDS_KSENTRY_TRUSTED_CERT           , "Certificados Fidedignos"                                                                                             },
    { AcsMriKeys_acsmsg.IDS_KSENTRY_PRIVATE_KEY            , "Chaves Privadas"                                                                                                     },
    { AcsMriKeys_acsmsg.IDS_KSENTRY_SECRET_KEY             , "Chaves Secretas"                                                                                                     },
    { AcsMriKeys_acsmsg.MSG_NATIVE_ENVAEXISTS              , "MSGNTV001 - Já existe um ambiente com esse nome."                                                                           },
    { AcsMriKeys_acsmsg.MSG_NATIVE_ENVNOEXIST              , "MSGNTV002 - O ambiente especificado já não existe."                                                                          },
    { AcsMriKeys_acsmsg.MSG_NATIVE_DEL_ACTIVEENV           , "MSGNTV003 - Não foi possível eliminar o ambiente actualmente activo."                                                        },
    { AcsMriKeys_acsmsg.MSG_NATIVE_DEL_ONLYENV             , "MSGNTV004 - Não foi possível eliminar o único ambiente. Para eliminar este ambiente, é necessário criar um novo ambiente e designar esse ambiente como o ambiente activo."     },
    { AcsMriKeys_acsmsg.MSG_NATIVE_CA_NOT_INSTALLED        , "MSGNTV005 - Não está instalado nenhum produto compatível do IBM i Access."                                                             },
    { AcsMriKeys_acsmsg.MSG_NATIVE_WINDOWSONLY             , "MSGNTV006 - Esta função apenas está disponível em sistemas operativos do Windows."                                                     },
    { AcsMriKeys_acsmsg.MSG_NATIVE_UNABLE_TO_LOAD          , "MSGNTV007 - Não foi possível carregar a biblioteca nativa."                                                                        },
    { AcsMriKeys_acsmsg.MSG_GUI_UNAVAILABLE                , "MSGGEN045 - Não está disponível uma interface gráfica do utilizador."                                                           },
    { AcsMriKeys_acsmsg.INQMSG_SAVE_UNSAVED_TRUSTSTORE     , "Esta base de dados de chaves não foi guardada. Pretende guardá-la agora?"                                            },
    { AcsMriKeys_acsmsg.MSG_RESTART_NEEDED_FOR_CHANGES     , "MSGGEN046 - Será necessário um reinício da aplicação para aplicar todas as alterações."                                   },
    { AcsMriKeys_acsmsg.OPEN_WEB_PAGE                      , "Visitar o sítio da Web..."                                                                                         },
    { AcsMriKeys_acsmsg.MSG_PRODUCT_TRIAL_EXPIRING         , "MSGGEN047 - A versão experimental de $PRODUCTNAME$ irá expirar dentro de %1$s dias. Consulte o seguinte sítio da Web para obter informações adicionais: %2$s"                 },
    { AcsMriKeys_acsmsg.MSG_PRODUCT_TRIAL_EXPIRED          , "MSGGEN048 -  A versão experimental de $PRODUCTNAME$ expirou."                                                                    },
    { AcsMriKeys_acsmsg.MSG_UNSUPPORTED_CHAR               , "MSGGEN049 -  Foi introduzido um carácter não suportado."                                                               },
    { AcsMriKeys_acsmsg.LABEL_GSS_PRINCIPAL                , "Introduza o nome do principal:"                                                                                            },
    { AcsMriKeys_acsmsg.SIGNON_KINIT_PRINCIPAL             , "Introduza a palavra-passe para o identificador exclusivo do Kerberos \'%1$s\':"                                                                 },
    { AcsMriKeys_acsmsg.INQMSG_NEW_KERB_CREDS              , "Pretende introduzir novas credenciais de Kerberos agora?"                                                                  }
  };

  /**
   * ListResourceBundle calls this method itself when it builds its internal lookup table, which
   * happens on the first key lookup or key-set request rather than when the bundle is constructed.
   * Callers normally reach these strings through getString instead of calling this method. Because
   * the whole table is a single array literal, adding a message means appending one more {key,
   * text} pair to contents. A value's positional tokens must line up with the arguments its caller
   * supplies. For example, INQMSG_SSL_SERVER_NOT_TRUSTED_TRUST_HANDSHAKECA uses %1$s through %8$s,
   * so formatting it needs eight arguments.
   */
  @Override
  protected Object[][] getContents()
  {
    // The same array object is returned on every call, and no copy is made. Any change to contents
    // made through the returned reference is therefore visible to every later reader of this
    // instance.
    return contents;
  }
}
