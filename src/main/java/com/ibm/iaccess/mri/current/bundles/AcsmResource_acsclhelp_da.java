/*
 * Danish-language resource bundle for the access client's command-line and tool texts: help lines
 * for options, tool names, descriptions, dialog titles and format templates, each stored under a
 * key constant from AcsMriKeys_acsclhelp. The class extends ListResourceBundle, so
 * ResourceBundle.getBundle selects it for a Danish locale through the _da suffix on its class
 * name, and then calls getContents to fill the bundle's lookup map. There is no state beyond the
 * single key/value table, and callers only read it through the standard ResourceBundle methods
 * such as getString. Any key that has no row here is resolved by ResourceBundle's parent chain,
 * which is the usual way a localized bundle falls back to a less specific locale.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_da;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;

import java.util.ListResourceBundle;

@Copyright_da(value="Licensed Materials - Property of IBM\n"+
               "5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\n"+"All Rights Reserved.\n"+
               "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_acsclhelp_da extends ListResourceBundle {


	private final Object[][] m_contents =
	{
       {AcsMriKeys_acsclhelp.ACSCFG_HELP_SYSTEM, "Navnet p\u00e5 systemkonfigurationen der skal oprettes eller revideres"         } ,
       {AcsMriKeys_acsclhelp.ACSCFG_HELP_UID, "S\u00e6t standardbruger-id for dette system"         } ,
       {AcsMriKeys_acsclhelp.ACSCFG_HELP_R, "Erstat aktuelle indstillinger"                           } ,
       {AcsMriKeys_acsclhelp.ACSCFG_HELP_5250PATH, "S\u00e6t standardstier for 5250-sessionsprofiler"         } ,
       {AcsMriKeys_acsclhelp.ACSCFG_HELP_SSL, "=Aktiv\u00e9r/=Deaktiv\u00e9r SSL (1=til, 0=fra)"                    } ,
       {AcsMriKeys_acsclhelp.ACSCFG_HELP_DEL, "Slet en systemkonfiguration"                            } ,
	   {AcsMriKeys_acsclhelp.ACSCFG_NAME, "Konfigurationsprogram"                                       } ,
	   {AcsMriKeys_acsclhelp.ACSCFG_DESC, "Konfigur\u00e9r aystemkonfigurationer for den aktuelle bruger"          } ,
       {AcsMriKeys_acsclhelp.ACSBACKUP_HELP_FILE, "Filen der skal oprettes."                                 } ,
	   {AcsMriKeys_acsclhelp.ACSBACKUP_DESC, "Sikkerhedskopi\u00e9r alle brugerindstillinger"                               } ,
	   {AcsMriKeys_acsclhelp.ACSBACKUP_NAME, "Sikkerhedskopieringsv\u00e6rkt\u00f8j"                                 } ,
	   {AcsMriKeys_acsclhelp.ACSBACKUP_GUITEXT, "Eksport\u00e9r konfiguration"                                } ,
	   {AcsMriKeys_acsclhelp.ACSRESTORE_DESC, "Genindl\u00e6ser alle brugerindstillinger"                              } ,
	   {AcsMriKeys_acsclhelp.ACSRESTORE_NAME, "Genindl\u00e6sningsv\u00e6rkt\u00f8j"                                } ,
       {AcsMriKeys_acsclhelp.ACSRESTORE_HELP_FILE, "Filen der skal genindl\u00e6ses fra"                               } ,
	   {AcsMriKeys_acsclhelp.ACSRESTORE_GUITEXT, "Import\u00e9r konfiguration"                                } ,
       {AcsMriKeys_acsclhelp.ACSPROPS_DESC, "Konfigur\u00e9r globale pr\u00e6ferencer"                                   } ,
       {AcsMriKeys_acsclhelp.ACSPROPS_NAME, "Pr\u00e6ferencer"                                      } ,
	   {AcsMriKeys_acsclhelp.ACSMEDIC_DESC, "Samler data til fejls\u00f8gningsservice."                      } ,
	   {AcsMriKeys_acsclhelp.ACSMEDIC_NAME, "Medic (dataindsamler til fejls\u00f8gning)"                     } ,
	   {AcsMriKeys_acsclhelp.ACSMEDIC_GUITEXT, "Pakkeservicelogge"                                           } ,
	   {AcsMriKeys_acsclhelp.ACSLOGON_NAME, "Logonfunktion"                                                  } ,
	   {AcsMriKeys_acsclhelp.ACSLOGON_DESC, "Udf\u00f8rer et login for det givne system eller rydder kodeord fra bufferen (cache)"   } ,
	   {AcsMriKeys_acsclhelp.ACSLOGON_HELP_C, "Rydder kodeordsbuffer (i stedet for at udf\u00f8re et login"    } ,
	   {AcsMriKeys_acsclhelp.ACSLOGON_HELP_USERID, "Angiver en bruger-id"                             } ,
	   {AcsMriKeys_acsclhelp.ACSLOGON_HELP_PASSWORD, "Angiver et kodeord"                                } ,
	   {AcsMriKeys_acsclhelp.ACSLOG_DESC, "Justerer gr\u00e6nsev\u00e6rdierne for logf\u00f8ring af meddelelser for service"      } ,
	   {AcsMriKeys_acsclhelp.ACSLOG_NAME, "Logv\u00e6rkt\u00f8j"                                    } ,
	   {AcsMriKeys_acsclhelp.ACSLOG_HELP_LEVEL, "Angiv logniveauet, som er et af f\u00f8lgende: OFF,INFO,SEVERE,WARNING,FINEST"   } ,
	   {AcsMriKeys_acsclhelp.ACSDUMP_NAME, "Opret servicelogge"                                        } ,
	   {AcsMriKeys_acsclhelp.ACSDUMP_DESC, "Tager et \u00f8jebliksbillede af de nuv\u00e6rende aktive tr\u00e5de for IBM underst\u00f8ttelse"                      } ,
	   {AcsMriKeys_acsclhelp.ACSDUMP_HELP_HEAPDUMP, "Bestil ogs\u00e5 et bunkedump"                     } ,
	   {AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_NAME, "SSL Certificate Download Utility"                        } ,
	   {AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_DESC, "Downloader en certifikatudstedelse fra IBM i, der kan anvendes til etablering af en sikret forbindelse."                      } ,
	   {AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_GUITEXT, "Downloader SSL-certifikat"                        } ,
	   {AcsMriKeys_acsclhelp.ACSPING_NAME, "Validering af forbindelse"                                            } ,
	   {AcsMriKeys_acsclhelp.ACSPING_DESC, "<html>Kontrollerer forbindelsen til IBM i ved at oprette forbindelse til f\u00f8lgende servicefunktioner: \n"+
			                         "<ul> \n"+
			                         " <li>Central-server\n"+
			                         " <li>Kommando\n"+
			                         "  <li>Database\n"+
			                         " <li>Datak\u00f8er\n"+
			                         " <li>Filer\n"+
			                         " <li>Print\n"+
			                         " <li>Record-niveau adgang\n"+
			                         " <li>Logon\n"+
			                         "</ul>\n"+
			                         "</html>"                                        } ,
	   {AcsMriKeys_acsclhelp.ACSPING_GUITEXT, "Kontroll\u00e9r forbindelse"                            } ,
	   {AcsMriKeys_acsclhelp.ACSPING_VERIFYINGSTR, "Kontrollerer forbindelse til %1$s service..."                           } ,
	   {AcsMriKeys_acsclhelp.ACSPING_CONSOLE_DONE, "-------------- Udf\u00f8rt! --------------"                           } ,
	   {AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_TRYING, "Fors\u00f8ger at oprette forbindelse til service "+
				                                      "'%1$s' p\u00e5 v\u00e6rt '%2$s', ssl=%3$d, tidsfrist=%4$d" } ,
	   {AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_USINGPORT, "\tbrug portnummer %d"            } ,
	   {AcsMriKeys_acsclhelp.HWCONSOLE_CONFIG_PANEL_TILE, "Hardware konsoltype og v\u00e6rt"       } ,
	   {AcsMriKeys_acsclhelp.HWCONSOLE_CONFIG_TAB_NAME, "Hardware konsol"                  } ,
	   {AcsMriKeys_acsclhelp.ACSPING_PORT_STR, "port %s"                                                                   } ,
	   {AcsMriKeys_acsclhelp.ACSMAINT_NAME, "Vedligeholdelsesv\u00e6rkt\u00f8j"                     } ,
	   {AcsMriKeys_acsclhelp.ACSMAINT_DESC, "Udf\u00f8rer en r\u00e6kke vedligeholdelsesopgaver"           } ,
	   {AcsMriKeys_acsclhelp.ACSMAINT_GUITEXT, "Nulstil for vedligeholdelse"               } ,
	   {AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TITLE, "Import\u00e9r konfiguration"                               } ,
	   {AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TEXT, "Denne funktion importerer den aktuelle brugers "+
						                                      "konfiguration fra den angivne fil." } ,
	   {AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TITLE, "Eksport\u00e9r konfiguration"                               } ,
	   {AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TEXT, "Denne funktion gemmer den aktuelle brugers "+
							                              "konfiguration i den angivne fil."     } ,
	   {AcsMriKeys_acsclhelp.GENERAL_CLHELP_SYSTEM, "Navn p\u00e5 et system"                         } ,
	   {AcsMriKeys_acsclhelp.ACSPING_HELP_GUI, "Om der skal vises en grafisk brugergr\u00e6nseflade eller ej"            } ,
	   {AcsMriKeys_acsclhelp.ACSPING_HELP_PORTS, "Angiv en specifik liste med porte"                  } ,
	   {AcsMriKeys_acsclhelp.ACSPING_HELP_TIMEOUT, "Angiv en forsinkelse i sekunder"                             } ,
	   {AcsMriKeys_acsclhelp.ACSPING_HELP_SSL, "Om der skal eller ikke skal oprettes forbindelse med SSL" } ,
	   {AcsMriKeys_acsclhelp.ACSPING_HELP_SERVERAUTH, "Om der skal eller ikke skal udf\u00f8res en grundl\u00e6ggende servervalidering, hvis der anvendes SSL" } ,
	   {AcsMriKeys_acsclhelp.RMTCMD_NAME, "Ekstern kommando"                              } ,
	   {AcsMriKeys_acsclhelp.RMTCMD_DESC, "Udf\u00f8rer en ekstern kommando"                    } ,
	   {AcsMriKeys_acsclhelp.RMTCMD_GUITEXT, "Ekstern kommando"                              } ,
	   {AcsMriKeys_acsclhelp.RMTCMD_FORMATSTR_MSG, "%1$s: %2$s (type=%3$s, grad=%4$d)"                             } ,
	   {AcsMriKeys_acsclhelp.RMTCMD_HELP_CMD, "Kommando, der skal udf\u00f8res"                             } ,
	   {AcsMriKeys_acsclhelp.MIGRATE_DELETE, "Slet konfigurationen for et eller flere systemer"       } ,
       {AcsMriKeys_acsclhelp.MIGRATE_DELETE_CONFIRM, "N\u00e5r et Windows-milj\u00f8 er slettet, bliver alle definerede "+
		                                             "systemkonfigurationer ogs\u00e5 slettet.\n\nVil du slette dette milj\u00f8?" } ,
	   {AcsMriKeys_acsclhelp.MIGRATE_DESC, "Administr\u00e9r systemkonfiguration mellem IBM i Access "+
	                                              "Client Solutions og et tidligere Windows-milj\u00f8"       } ,
       {AcsMriKeys_acsclhelp.MIGRATE_ENV_CREATE, "Indtast navnet p\u00e5 det Windows-milj\u00f8, der skal oprettes"    } ,
	   {AcsMriKeys_acsclhelp.MIGRATE_ENV_DELETE, "Slet det valgte Windows-milj\u00f8 og alle dets systemer"     } ,
	   {AcsMriKeys_acsclhelp.MIGRATE_ENVIRONMENT, "Milj\u00f8"                                    } ,
	   {AcsMriKeys_acsclhelp.MIGRATE_EXPORT, "Eksport\u00e9r en eller flere systemkonfigurationer til "+
			                                 "det tidligere Windows-milj\u00f8"                           } ,
	   {AcsMriKeys_acsclhelp.MIGRATE_GUITEXT, "Kopi\u00e9r forbindelser"                               } ,
	   {AcsMriKeys_acsclhelp.MIGRATE_IMPORT, "Import\u00e9r en eller flere systemkonfigurationer fra det tidligere Windows-milj\u00f8"   } ,
	   {AcsMriKeys_acsclhelp.MIGRATE_JAVA, "IBM i Access Client Solutions"                         } ,
	   {AcsMriKeys_acsclhelp.MIGRATE_NAME, "Migr\u00e9r konfigurationer"                            } ,
	   {AcsMriKeys_acsclhelp.MIGRATE_NOSYS, "Kan ikke finde systemkonfigurationen '%1$s'."               } ,
	   {AcsMriKeys_acsclhelp.MIGRATE_SYSTEM, "Navnet p\u00e5 systemkonfigurationen der skal importeres, eksporteres elle slettes"       } ,
	   {AcsMriKeys_acsclhelp.MIGRATE_WINDOWS, "IBM i Access (Windows)"	                                      } ,
	   {AcsMriKeys_acsclhelp.ACSPWCHANGE_HELP_SYSTEMS, "En komma-separeret liste med systemnavne"	                                      } ,
	   {AcsMriKeys_acsclhelp.ACSPWCHANGE_NAME, "Skift kodeord - v\u00e6rkt\u00f8j"	                                  } ,
	   {AcsMriKeys_acsclhelp.ACSPWCHANGE_DESC, "G\u00f8r det muligt for brugeren at \u00e6ndre systemkodeord."	                  } ,

	};

	/**
	 * ListResourceBundle calls this method when it builds its lookup map, rather than on every
	 * getString call, so changes made to the array after loading would not be seen by lookups.
	 */
	@Override
	protected Object[][] getContents() {
		// The field is returned directly because the superclass reads the pairs into its own map.
		// Rows can be reordered or added without effect on other keys, as long as every key is a
		// String and no value is null.
		return m_contents;
	}


}
