/*
 * Supplies the Spanish text for the console locator, sign-on and virtual control panel screens as
 * a list-based resource bundle. Each row of the static table pairs a key constant with the text
 * shown for it. The bundle loader reads the table through the single overridden getContents method
 * and then answers lookups by key. Many values are templates whose placeholders callers must fill:
 * positional Formatter specifiers such as %1$s, MessageFormat arguments such as {0}, and the
 * literal token $SYSNAME$. The only state is the one static table, which every instance returns.
 */
package com.ibm.iaccess.oc.plugins;

import com.ibm.iaccess.Copyright_es;

import java.util.ListResourceBundle;

/**
 * ResourceBundle lookups do not read this annotation. The class name ending in _es is what lets
 * ResourceBundle.getBundle choose this bundle for a Spanish locale when it is asked for the base
 * name without the suffix. Keys missing here are then resolved through the parent bundle chain,
 * where a parent exists, so an untranslated key falls back instead of failing.
 */
@Copyright_es("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n")
public class AcsmResource_oc_es extends ListResourceBundle {

	  /**
	   * ListResourceBundle calls this lazily on the first key lookup and copies the rows into its
	   * own hash map. From then on, handleGetObject and getKeys are served from that map, not from
	   * the array. Each row is read as a key at index 0 and a value at index 1. A key that is not
	   * a String fails with ClassCastException, and a null key or value fails with
	   * NullPointerException while the map is built. If two rows share a key, the later row
	   * replaces the earlier one without any error.
	   */
	  @Override
	  protected Object[][] getContents()
	  {
	    // Returns the shared static array itself rather than a copy, so every instance hands the
	    // same rows to its loader. Because the loader copies them into a map on first use,
	    // changing an array element after that point would not change what an already loaded
	    // instance returns, while a change made before it would. ResourceBundle.getBundle normally
	    // caches the instance it creates, so in ordinary use this method runs once per cached
	    // bundle.
	    return m_contents;
	  }

	  private static final Object m_contents[][] = {
		    { AcsMriKeys_oc.DSTUID_LABEL, "Usuario de herramientas de servicio:"							  },
		    { AcsMriKeys_oc.DSTPWD_LABEL , "Contrase\u00f1a:"												      },
		    { AcsMriKeys_oc.DSTCURPWD_LABEL , "Contrase\u00f1a actual:"										  },
		    { AcsMriKeys_oc.DSTNEWPWD_LABEL , "Contrase\u00f1a nueva:"										  },
		    { AcsMriKeys_oc.DSTCONFPWD_LABEL , "Confirmar contrase\u00f1a:"									  },
		    { AcsMriKeys_oc.SIGNON_DLG_TITLE , "Inicio de sesi\u00f3n para %1$s"							  },
		    { AcsMriKeys_oc.CHGPWD_DLG_TITLE , "Cambiar contrase\u00f1a de usuario de herramientas de servicio %1$s" },
		    { AcsMriKeys_oc.VCP_TITLE , "Panel de control virtual para %1$s"								  },
		    { AcsMriKeys_oc.VCP_CONNSTAT_TRYING , "Intentando..."									  },
		    { AcsMriKeys_oc.VCP_SRC_TITLE , "C\u00f3digos de referencia del sistema"						  },
		    { AcsMriKeys_oc.VCP_IPL_MODE_LABEL , "Modalidad de IPL:"										  },
		    { AcsMriKeys_oc.VCP_IPL_MODE_UNKNOWN , "Desconocido"									  },
		    { AcsMriKeys_oc.VCP_IPL_MODE_SECURE , "Protegida"												  },
		    { AcsMriKeys_oc.VCP_IPL_MODE_MANUAL , "Manual"											  },
		    { AcsMriKeys_oc.VCP_IPL_MODE_NORMAL , "Normal"											  },
		    { AcsMriKeys_oc.VCP_IPL_MODE_AUTO , "Autom\u00e1tica"												  },
		    { AcsMriKeys_oc.VCP_IPL_TYPE_LABEL , "Tipo de IPL:"											  },
		    { AcsMriKeys_oc.VCP_CONNECTED_LABEL , "Conectado:"											  },
		    { AcsMriKeys_oc.VCP_GO_BUTTON , "Ir"														  },
		    { AcsMriKeys_oc.VCP_CHANGE_BUTTON , "C&ambiar"													  },
		    { AcsMriKeys_oc.VCP_ATTENTION , "\u00a1Atenci\u00f3n!"											  },
		    { AcsMriKeys_oc.VCP_MACH_TYPE_LABEL , "Tipo de m\u00e1quina:"									  },
		    { AcsMriKeys_oc.VCP_MACH_MODEL_LABEL , "Modelo:"												  },
		    { AcsMriKeys_oc.SERIALNUM_LABEL , "N\u00famero de serie:"										  },
		    { AcsMriKeys_oc.PARTITIONID_LABEL , "Identificador de partici\u00f3n:"							  },
		    { AcsMriKeys_oc.POWEROFF , "Apagar"															  },
		    { AcsMriKeys_oc.IPLMODEA , "Establecer el lado IPL en 'A'"								  },
		    { AcsMriKeys_oc.IPLMODEB , "Establecer el lado IPL en 'B'"								  },
		    { AcsMriKeys_oc.IPLMODEC , "Establecer el lado IPL en 'C'"								  },
		    { AcsMriKeys_oc.IPLMODED , "Establecer el lado IPL en 'D'"								  },
		    { AcsMriKeys_oc.SETIPLKEYNORMAL , "Establecer la modalidad de IPL en Normal"						  },
		    { AcsMriKeys_oc.SETIPLKEYMANUAL , "Establecer la modalidad de IPL en Manual"						  },
		    { AcsMriKeys_oc.IPLRESTART , "Reinicio inmediato (Funci\u00f3n 3)"											  },
		    { AcsMriKeys_oc.POWERDOWNIMMED , "Conclusi\u00f3n inmediata (Funci\u00f3n 8) "												  },
		    { AcsMriKeys_oc.FORCEDST , "Activar DST (Funci\u00f3n 21)"												  },
		    { AcsMriKeys_oc.FORCEMSD , "Reiniciar tras iniciar un volcado (Funci\u00f3n 22)"										  },
		    { AcsMriKeys_oc.RETRYMSDIPL , "Reintentar un vuelco de partici\u00f3n (Funci\u00f3n 34)"										  },
		    { AcsMriKeys_oc.DISABLEREMSUPT , "Inhabilitar soporte remoto (Funci\u00f3n 65) "									  },
		    { AcsMriKeys_oc.ENABLEREMSUPT , "Habilitar soporte remoto (Funci\u00f3n 66)"										  },
		    { AcsMriKeys_oc.IOPRESTART , "Restablecer / Volver a cargar la IOP de unidad de disco (Funci\u00f3n 67)"					  },
		    { AcsMriKeys_oc.POWEROFFDOMAIN , "Dominio de apagado (Funci\u00f3n 68)"												  },
		    { AcsMriKeys_oc.POWERONDOMAIN , "Dominio de encendido (Funci\u00f3n 69)"													  },
		    { AcsMriKeys_oc.POWEROFF_CONFIRM , "Esto apagar\u00e1 la m\u00e1quina."								  },
		    { AcsMriKeys_oc.IPLRESTART_CONFIRM , "Esto reiniciar\u00e1 la m\u00e1quina."								  },
		    { AcsMriKeys_oc.POWERDOWNIMMED_CONFIRM , "Esto apagar\u00e1 la m\u00e1quina inmediatamente." },
		    { AcsMriKeys_oc.FORCEMSD_CONFIRM , "Esto forzar\u00e1 un volcado de memoria principal."},
		    { AcsMriKeys_oc.POWEROFFDOMAIN_CONFIRM , "Esto utilizar\u00e1 un dominio de apagado para mantenimiento simult\u00e1neo."},
		    { AcsMriKeys_oc.POWERONDOMAIN_CONFIRM , "Esto utilizar\u00e1 un dominio de encendido para mantenimiento simult\u00e1neo "},
		    { AcsMriKeys_oc.CONSOLESERVICEFUNCTION, "Ejecutar funci\u00f3n de servicio de consola (65+21)"},
		    
		    { AcsMriKeys_oc.CONFIGURECONSOLE_TITLE, "Configurar la consola $SYSNAME$"},
		    { AcsMriKeys_oc.PANELHOSTNAME_EXPLAIN, "Para configurar una conexi\u00f3n de consola, debe especificar el nombre de host de servicio $SYSNAME$. Si es la primera vez que se asigna o configura esta conexi\u00f3n, asignar\u00e1 el nombre y los datos de red en este asistente.\n\nPara una configuraci\u00f3n existente, haga coincidir el nombre de host de servicio existente definido en Herramientas de servicio dedicado (DST). Para encontrar el nombre de host de servicio, acceda a DST y utilice la pantalla Configurar adaptador de herramientas de servicio.\n\nNota: el nombre de host de servicio es el nombre que identifica la tarjeta utilizada para la consola. Puede que no sea la direcci\u00f3n TCP/IP de ninguna de las configuraciones existentes en $SYSNAME$ ni el nombre del cliente.\n\nEspecifique el nombre de host de servicio o la direcci\u00f3n IP del sistema."   },
		    { AcsMriKeys_oc.SERVICENAME_LABEL, "Nombre de host de servicio:"},
		    { AcsMriKeys_oc.SERVICEADDR_LABEL, "Direcci\u00f3n TCP/IP de servicio:" },
		    { AcsMriKeys_oc.PANELDETAILS_EXPLAIN, "Especifique o verifique la informaci\u00f3n TCP/IP de servicio."},
		    { AcsMriKeys_oc.SERVICE_NETMASK_LABEL, "M\u00e1scara de subred de servicio:"},
		    { AcsMriKeys_oc.SERVICE_GATEWAY_LABEL, "Direcci\u00f3n de pasarela de servicio:" },
		    { AcsMriKeys_oc.PANELSUCCESSFULOLD_EXPLAIN, "La informaci\u00f3n TCP/IP de servicio de $SYSNAME$ se ha configurado correctamente.\n\nCuando pulse \"Finalizar\", se le solicitar\u00e1 guardar esta configuraci\u00f3n."				},
		    { AcsMriKeys_oc.PANELWAITING_EXPLAIN, "Intentando comunicar con el sistema y verificar su configuraci\u00f3n. Espere, por favor..."},
		    
		    { AcsMriKeys_oc.DISCOVERY_MENU, "Descubrimiento"},
		    { AcsMriKeys_oc.DISCOVERNOW_ITEM, "Descubrir ahora"  },
		    { AcsMriKeys_oc.SYSTEM_MENU, "Sistema" },
		    { AcsMriKeys_oc.CONFIGURE_ITEM, "Configurar..."},
		    { AcsMriKeys_oc.PROBEINFO_ITEM, "Analizando para obtener informaci\u00f3n..." },
		    
		    { AcsMriKeys_oc.SAVE_ITEM, "Guardar..." },

		    { AcsMriKeys_oc.CONSOLELOCATOR_TITLE, "Ubicador de consola "},
		    { AcsMriKeys_oc.SEARCH_BUTTON, "Buscar"},
		    { AcsMriKeys_oc.CONFIGURE_BUTTON, "Configurar" },
		    { AcsMriKeys_oc.CLOSE_BUTTON, "Cerrar" },
		    { AcsMriKeys_oc.DISCOVERYSTATUS_TEXT, "Sistemas encontrados: %1$d \t Paquetes recibidos: %2$d (%3$s)"},
		    { AcsMriKeys_oc.STATUSLISTENING , "Actualmente a la escucha"},
		    { AcsMriKeys_oc.STATUSNOTLISTENING , "No est\u00e1 a la escucha"},
		    { AcsMriKeys_oc.DISCOVERSAVESYS_TITLE, "Guardar sistema %1$s" },
		    { AcsMriKeys_oc.OPTIONS_GROUPTITLE, "Opciones"},
		    { AcsMriKeys_oc.NEWCONFIG_RADIO, "Guardar en configuraci\u00f3n nueva 'STS=%1$s'" },
		    { AcsMriKeys_oc.EXISTINGCONFIG_RADIO, "Guardar en configuraci\u00f3n existente:" },
		    { AcsMriKeys_oc.FROM_BROADCAST , "Difusi\u00f3n de configuraci\u00f3n" },
		    { AcsMriKeys_oc.FROM_DISCOVERY , "Descubrimiento provocado"},
		    { AcsMriKeys_oc.FROM_TCP_SCAN , "Explorar rango TCP"},
		    { AcsMriKeys_oc.FROM_EXISTING , "Configuraci\u00f3n existente" },
		    { AcsMriKeys_oc.FROM_MANUAL , "Configuraci\u00f3n manual"},
		    
		    { AcsMriKeys_oc.MSG_PARTITION_ID_NOT_SPECIFIED , "MSGOC0003 - Identificador de partici\u00f3n no especificado." },
			{ AcsMriKeys_oc.MSG_GATEWAY_NOT_SPECIFIED , "MSGOC0002 - Pasarela por omisi\u00f3n no especificada." },
			{ AcsMriKeys_oc.MSG_SUBNET_NOT_SPECIFIED , "MSGOC0001 - M\u00e1scara de subred no especificada." },
			{ AcsMriKeys_oc.MSG_INVALID_USER, "MSGOC0004 - Usuario {0} no v\u00e1lido."  },
			{ AcsMriKeys_oc.MSG_USER_NOT_AUTHORIZED, "MSGOC0005 - Usuario {0} no autorizado."  },
			{ AcsMriKeys_oc.OPCON_NAME, "Consola de operaciones"},
			{ AcsMriKeys_oc.INQMSG_NO_SYS_SAVED_WINCLOSING, "No se ha configurado ning\u00fan sistema. \u00bfEst\u00e1 seguro de que desea cerrar esta ventana?" },
			
			{ AcsMriKeys_oc.MSG_GATEWAY_SPECIFIED_INVALID , "MSGOC0006 - La direcci\u00f3n de pasarela especificada no es v\u00e1lida." },
			{ AcsMriKeys_oc.MSG_SUBNET_SPECIFIED_INVALID , "MSGOC0007 - La m\u00e1scara de subred especificada no es v\u00e1lida." },
			{ AcsMriKeys_oc.MSG_PW_LONGERTHAN_8, "MSGOC0007 - La contrase\u00f1a no puede exceder los 8 caracteres." },
			
			{ AcsMriKeys_oc.CONNECTING_ELLIPSIS , "Conectando..." },
			{ AcsMriKeys_oc.MSG_CONNECTING_PLEASEWAIT , "Espere mientras se contacta con el sistema." },
			{ AcsMriKeys_oc.EMMA_INACTIVE  , "Inactiva" },
			{ AcsMriKeys_oc.AWAITING_EMMA  , "Esperando al emulador"  },
			{ AcsMriKeys_oc.EMMA_CONNECTED  , "Emulador conectado"},
			{ AcsMriKeys_oc.EMMA_CONNECT_ENDED  , "Conexi\u00f3n finalizada" },
			{ AcsMriKeys_oc.EMMA_CONNECT_INACTIVE  , "Desconectado e inactivo" },
			{ AcsMriKeys_oc.EMMA_CONNECT_FAILED  , "Error de conexi\u00f3n" },
			{ AcsMriKeys_oc.EMMA_CONNECT_SUCCESS  , "Conectado"  },
			{ AcsMriKeys_oc.EMMA_RECONNECTING  , "Volver a conectar"  },
			{ AcsMriKeys_oc.EMMA_CONNECT_ACTIVE  , "Conexi\u00f3n activa" },
			{ AcsMriKeys_oc.EMMA_TN5250_NEGOTIATE  , "Realizando la negociaci\u00f3n de telnet"  },
			
			{ AcsMriKeys_oc.SYSTEMID_COLUMN, "ID de sistema" },
			{ AcsMriKeys_oc.SERVICENAME_COLUMN, "Nombre de host de servicio" },
			{ AcsMriKeys_oc.SERIALNO_COLUMN, "Serie"},
			{ AcsMriKeys_oc.PARTITIONNO_COLUMN, "Partici\u00f3n"},
			{ AcsMriKeys_oc.CONFIG_COLUMN, "Sistema asociado"},
			{ AcsMriKeys_oc.ORIGIN_COLUMN, "Origen" },
			
			{ AcsMriKeys_oc.VCP_FUNCTIONS, "Funciones del Panel de control virtual" },
			{ AcsMriKeys_oc.SRC_DATE_FMT, "%1$tc" },
			{ AcsMriKeys_oc.SRC_DATELIST_FMT, "%1$tc %2$s %3$s %4$s %5$s %6$s %7$s %8$s %9$s %10$s" },
			{ AcsMriKeys_oc.DISCOVERY_MANAGER_NAME, "Gestor de descubrimiento" },
			{ AcsMriKeys_oc.DISCOVERY_MANAGER_DESC, "Descubre sistemas adyacentes" },
			{ AcsMriKeys_oc.TCP_DISCOVERY_NAME, "Descubrimiento de la consola de TCP" },
			{ AcsMriKeys_oc.TCP_DISCOVERY_DESC, "Localiza direcciones de servicio $SYSNAME$" },
			{ AcsMriKeys_oc.IBMI_LOCATOR, "Ubicador $SYSNAME$" },
			{ AcsMriKeys_oc.CONSOLE_BUTTON, "Consola" },
			{ AcsMriKeys_oc.CPANEL_BUTTON, "Panel de control" },
			{ AcsMriKeys_oc.FILTER_LABEL, "Filtro:"},
			{ AcsMriKeys_oc.NEAR_LABEL, "Cercano:"}, 
			
			{ AcsMriKeys_oc.DETAILS_NAME_FMT , "%1$s (%2$s) %3$s:%4$d %5$s"},
			{ AcsMriKeys_oc.DETAILS_ADDR_FMT , "%1$s %3$s:%4$d %5$s" },
			{ AcsMriKeys_oc.NO_DATA_STR , "--------"},
			{ AcsMriKeys_oc.CONTOOLBAR_FMT, "%1$s %2$s %3$s %4$s %5$s %6$s %7$s %8$s %9$s %10$s %11$s %12$s %13$s %14$d %15$s" }  };
}
