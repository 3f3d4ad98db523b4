/*
 * Italian translations of the user-facing text for an SCS printer driver: paper drawers,
 * orientation, duplex, print quality, EBCDIC conversion tables, form management and error dialogs.
 * The bundle holds one fixed table of key/text pairs. The standard ResourceBundle machinery reads
 * that table through getContents and serves lookups by key. By the Java naming convention, the _it
 * suffix lets ResourceBundle.getBundle pick this class for an Italian locale in place of the base
 * bundle name without the suffix. Keys absent here fall back to the parent bundle in the usual
 * locale chain.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_it;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbscsr;

import java.util.ListResourceBundle;

@Copyright_it("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwbscsr_it extends ListResourceBundle {

    // ListResourceBundle.getContents returns the table.
    @Override
    public Object[][] getContents() {
	// Hands back the same instance array on every call, not a copy. ListResourceBundle reads it
	// when it first builds its internal key-to-value map and then serves lookups from that map.
	// Editing the array's rows after that first lookup would therefore not change what callers
	// get. The field is assigned during construction, so it is already set by the time the base
	// class asks for it, even though it is declared below this method.
	return m_contents;
    }

    private final Object[][] m_contents = {
	    // Argument fields are %<argnum>$s.

	    { CwbMriKeys_cwbscsr.IDS_Tumplex, "Fronte/Retro orizzontale" },
	    { CwbMriKeys_cwbscsr.IDS_NA, "Non disponibile" },
	    { CwbMriKeys_cwbscsr.IDS_Draft, "Bozza" },
	    { CwbMriKeys_cwbscsr.IDS_NLQ, "NLQ (Near Letter Quality)" },
	    { CwbMriKeys_cwbscsr.IDS_CurProp, "Propriet\u00E0 correnti" },
	    { CwbMriKeys_cwbscsr.IDS_DocProp, "Propriet\u00E0 documento" },
	    { CwbMriKeys_cwbscsr.IDS_Portrait, "Verticale" },
	    { CwbMriKeys_cwbscsr.IDS_Landscape, "Orizzontale" },
	    { CwbMriKeys_cwbscsr.IDS_Portrait180, "Verticale 180" },
	    { CwbMriKeys_cwbscsr.IDS_Landscape270, "Orizzontale 270" },
	    { CwbMriKeys_cwbscsr.IDS_DRVSTRSTART, "Inizio di una tabella stringhe" },
	    { CwbMriKeys_cwbscsr.IDS_Dr1, "Cassetto della carta 1" },
	    { CwbMriKeys_cwbscsr.IDS_Dr2, "Cassetto della carta 2" },
	    { CwbMriKeys_cwbscsr.IDS_Dr3, "Cassetto della carta 3" },
	    { CwbMriKeys_cwbscsr.IDS_Dr4, "Cassetto della carta 4" },
	    { CwbMriKeys_cwbscsr.IDS_Dr5, "Cassetto della carta 5" },
	    { CwbMriKeys_cwbscsr.IDS_Dr6, "Cassetto della carta 6" },
	    { CwbMriKeys_cwbscsr.IDS_Dr7, "Cassetto della carta 7" },
	    { CwbMriKeys_cwbscsr.IDS_Dr8, "Cassetto della carta 8" },
	    { CwbMriKeys_cwbscsr.IDS_Dr9, "Cassetto della carta 9" },
	    { CwbMriKeys_cwbscsr.IDS_Dr10, "Cassetto della carta 10" },
	    { CwbMriKeys_cwbscsr.IDS_ManFeed, "Alimen. manuale" },
	    { CwbMriKeys_cwbscsr.IDS_EnvFeed, "Alimentazione buste" },
	    { CwbMriKeys_cwbscsr.IDS_ContFeed, "Moduli continui" },
	    { CwbMriKeys_cwbscsr.IDS_NoTxtFound,
	    "Non \u00E8 stato trovato testo in "
		    + "questo documento. Consultare la guida per il "
		    + "programma di controllo SCS per ulteriori informazioni." },

	    { CwbMriKeys_cwbscsr.IDP_NameRequired, "Occorre specificare un nome per il nuovo modulo." },
	    { CwbMriKeys_cwbscsr.IDP_UnexpectedErr,
	    "Si \u00E8 verificato un errore imprevisto nel programma di "
		    + "controllo stampante SCS nel modulo %1$s alla riga %2$s. "
		    + "Notificare questo errore al centro di assistenza IBM." },

	    { CwbMriKeys_cwbscsr.IDS_A2EProblem,
	    "La tabella corretta per convertire il testo del PC "
		    + "nel testo EBCDIC non \u00E8 disponibile.  Questo "
		    + "problema pu\u00F2 verificarsi se IBM(R) "
		    + "System i(R) Access per Windows(R) 95/NT non "
		    + "\u00E8 installato su questo PC, che utilizza una "
		    + "lingua diversa dall'inglese.  \u00C8 possibile risolvere "
		    + "questo problema installando IBM System i Access "
		    + "o ottenendo la tabella di conversione appropriata "
		    + "dall'assistenza IBM.\\n\\nPer questo "
		    + "documento, verr\u00E0 utilizzata una "
		    + "tabella di conversione predefinita, ma "
		    + "probabilmente i risultati non saranno quelli "
		    + "previsti." },
	    { CwbMriKeys_cwbscsr.IDP_DQPInfoErr, "Le informazioni sulla stampante, fornite dal "
		    + "sistema operativo, non sono corrette." },
	    { CwbMriKeys_cwbscsr.IDP_NoHostCP, "Il programma di controllo non \u00E8 in grado di "
		    + "determinare la codepage utilizzata sul sistema di "
		    + "destinazione.  \u00C8 stata selezionata una codepage "
		    + "predefinita. Questo problema pu\u00F2 verificarsi "
		    + "quando il PC non \u00E8 connesso al "
		    + "sistema.\\n\\nPer risolvere il problema, completare "
		    + "la connessione al sistema e avviare nuovamente "
		    + "questo lavoro di stampa." },
	    { CwbMriKeys_cwbscsr.IDS_DRVSTREND, "Fine della tabella stringhe del programma di "
		    + "controllo" },
	    { CwbMriKeys_cwbscsr.IDS_NumDrawers, "Numero di cassetti" },
	    { CwbMriKeys_cwbscsr.IDS_DefA2EPath, "*.tbl" },
	    { CwbMriKeys_cwbscsr.IDS_ABOUT_SCS_DRVR, "Info sul programma di controllo di stampa SCS IBM" },
	    { CwbMriKeys_cwbscsr.IDS_ABOUT_DLG_TITLE, "Programma di controllo della stampante SCS IBM" },
	    { CwbMriKeys_cwbscsr.IDS_RIGHTS_RESERVED, "TUTTI I DIRITTI RISERVATI." },
	    { CwbMriKeys_cwbscsr.IDS_TITLE, "Programma di controllo stampante SCS IBM per Windows NT" },
	    { CwbMriKeys_cwbscsr.IDS_VERSION, "Versione" },
	    { CwbMriKeys_cwbscsr.IDS_COPYRIGHT, "(C) COPYRIGHT IBM CORP." },
	    { CwbMriKeys_cwbscsr.IDS_LICENSE, "MATERIALE SU LICENZA - PROGRAMMA DI PROPRIET\u00C0 DI IBM." },
	    { CwbMriKeys_cwbscsr.IDS_TRADEMARK, "IBM \u00E8 un marchio registrato di" },
	    { CwbMriKeys_cwbscsr.IDS_COMPANY, "International Business Machines Corp." },
	    { CwbMriKeys_cwbscsr.IDS_Properties, "Proprietà" },
	    { CwbMriKeys_cwbscsr.IDS_PrintProperties, "Impostazioni unità" },
	    { CwbMriKeys_cwbscsr.IDS_DefDocProperties, "Impostazioni documento" },
	    { CwbMriKeys_cwbscsr.IDS_PaperSrc, "Origini carta" },
	    { CwbMriKeys_cwbscsr.IDS_DefPaperSrc, "Origine carta predefinita" },
	    { CwbMriKeys_cwbscsr.IDS_Copies, "Copie" },
	    { CwbMriKeys_cwbscsr.IDS_Orientation, "Orientamento carta" },
	    { CwbMriKeys_cwbscsr.IDS_DuplexMode, "Modalità Fronte/Retro" },
	    { CwbMriKeys_cwbscsr.IDS_PrtQuality, "Qualità di stampa" },
	    { CwbMriKeys_cwbscsr.IDS_A2EPath, "Codepage EBCDIC" },
	    { CwbMriKeys_cwbscsr.IDS_DefFont, "Font predefinito" },
	    { CwbMriKeys_cwbscsr.IDS_Simplex, "Non Fronte/Retro" },
	    { CwbMriKeys_cwbscsr.IDS_Duplex, "Fronte/Retro verticale" },
	    { CwbMriKeys_cwbscsr.IDS_UserTable, "Definito dall'utente" },
	    { CwbMriKeys_cwbscsr.IDS_English500, "Inglese - 500" },
	    { CwbMriKeys_cwbscsr.IDS_English37, "Inglese - 37" },
	    { CwbMriKeys_cwbscsr.IDS_Value, "Valore" },
	    { CwbMriKeys_cwbscsr.IDP_DltStdFormMsg,
	    "È possibile cancellare solo i Nuovi moduli creati dall'utente." },
	    { CwbMriKeys_cwbscsr.IDP_DltStdForm, "Cancellare il modulo standard" },
	    { CwbMriKeys_cwbscsr.IDP_NewFormNameMsg, "Specificare un nuovo Nome modulo." },
	    { CwbMriKeys_cwbscsr.IDP_NewFormName, "È richiesto un Nome modulo" },
	    { CwbMriKeys_cwbscsr.IDP_BadXTblMsg, "Il file specificato non contiene una tabella di "
		    + "conversione corretta." },
	    { CwbMriKeys_cwbscsr.IDP_BadXTbl, "Tabella di conversione non corretta" },
	    { CwbMriKeys_cwbscsr.IDP_BadXTblPathMsg, "Il file o il percorso specificato non esiste." },
	    { CwbMriKeys_cwbscsr.IDP_BadXTblPath, "Percorso della tabella di conversione non corretto" },
	    { CwbMriKeys_cwbscsr.IDP_DuplicateNames, "È già stato definito un modulo con lo stesso "
		    + "nome. Specificare un nuovo nome." },
	    { CwbMriKeys_cwbscsr.IDS_DP, "Elaborazione dati" },
	    { CwbMriKeys_cwbscsr.IDS_DPText, "Elaborazione dati e testo" },
	    { CwbMriKeys_cwbscsr.IDS_WP, "Elaborazione testi" },
	    { CwbMriKeys_cwbscsr.IDS_TblFilter, "Tabelle di conversione EBCDIC" },
	    { CwbMriKeys_cwbscsr.IDS_Open, "Apri" },
	    { CwbMriKeys_cwbscsr.IDS_PropFor, "Proprietà per" },
	    { CwbMriKeys_cwbscsr.IDP_DQPMemErr,
	    "Il programma di controllo non ha potuto assegnare la memoria per questo lavoro "
		    + "di stampa." },
	    { CwbMriKeys_cwbscsr.IDP_DQPDevmErr, "I parametri di stampa per questa unità "
		    + "non sono corretti." },
	    { CwbMriKeys_cwbscsr.IDP_DQPFormErr, "Il modulo specificato non può essere stampato "
		    + "su quest stampante." },
	    { CwbMriKeys_cwbscsr.IDP_DQPDuplexErr, "Il parametro Modalità Fronte/Retro non è "
		    + "corretto." },
	    { CwbMriKeys_cwbscsr.IDP_DQPOrientErr, "Il parametro Orientamento modulo non è "
		    + "corretto." },
	    { CwbMriKeys_cwbscsr.IDP_DQPDevNameErr, "Il nome stampante fornito dal sistema operativo "
		    + "non è corretto." },
	    { CwbMriKeys_cwbscsr.IDP_DQPDefSrcErr, "L'origine della carta specificata non è supportata "
		    + "da questa stampante." },
	    { CwbMriKeys_cwbscsr.IDP_DQPCopyErr, "Il numero di copie specificato non è corretto "
		    + "per questa unità." },
	    { CwbMriKeys_cwbscsr.IDP_DQPCollateErr, "Il parametro Fascicola copie deve " + "essere impostato su Sì o su No." },
	    { CwbMriKeys_cwbscsr.IDP_DimenError,
	    "La dimensione immessa non è corretta. Il valore deve essere compreso tra %1$s e %2$s." },
	    { CwbMriKeys_cwbscsr.IDP_Incorrect, "Non corretto" },
	    { CwbMriKeys_cwbscsr.IDS_Collate, "Fascicola copie" },
	    { CwbMriKeys_cwbscsr.IDS_Yes, "Sì" },
	    { CwbMriKeys_cwbscsr.IDS_No, "No" },
	    { CwbMriKeys_cwbscsr.IDS_On, "Attivare" },
	    { CwbMriKeys_cwbscsr.IDS_Off, "Disattivare" },
	    { CwbMriKeys_cwbscsr.IDS_STConvPath, "Percorso della tabella di conversione" },
	    { CwbMriKeys_cwbscsr.IDS_OK, "OK" },
	    { CwbMriKeys_cwbscsr.IDS_ContCheck, "Continuo" },
	    { CwbMriKeys_cwbscsr.IDS_CutCheck, "Fogli singoli" },
	    { CwbMriKeys_cwbscsr.IDS_ManCheck, "Alimen. manuale" },
	    { CwbMriKeys_cwbscsr.IDS_EnvCheck, "Busta" },
	    { CwbMriKeys_cwbscsr.IDS_NumDrawer, "Numero di cassetti" },
	    { CwbMriKeys_cwbscsr.IDS_MngForms, "Gestisci moduli" },
	    { CwbMriKeys_cwbscsr.IDS_Undo, "Annulla modifiche" },
	    { CwbMriKeys_cwbscsr.IDS_About, "Info sul programma di controllo SCS IBM" },
	    { CwbMriKeys_cwbscsr.IDS_AddForm, "Aggiunta modulo" },
	    { CwbMriKeys_cwbscsr.IDS_DelForm, "Cancella modulo" },
	    { CwbMriKeys_cwbscsr.IDS_TopClip, "Limite ritaglio superiore" },
	    { CwbMriKeys_cwbscsr.IDS_LeftClip, "Limite ritaglio sinistro" },
	    { CwbMriKeys_cwbscsr.IDS_RightClip, "Limite ritaglio destro" },
	    { CwbMriKeys_cwbscsr.IDS_BottomClip, "Limite ritaglio inferiore" },
	    { CwbMriKeys_cwbscsr.IDS_Height, " Altezza" },
	    { CwbMriKeys_cwbscsr.IDS_Width, " Ampiezza" },
	    { CwbMriKeys_cwbscsr.IDS_Units, "Unità" },
	    { CwbMriKeys_cwbscsr.IDS_Dimen, "Dimensioni" },
	    { CwbMriKeys_cwbscsr.IDS_Millim, "Millimetri" },
	    { CwbMriKeys_cwbscsr.IDS_Inches, "Pollici" },
	    { CwbMriKeys_cwbscsr.IDS_Cancel, "Annulla" },
	    { CwbMriKeys_cwbscsr.IDS_FormName, "Nome modulo nuovo" },
	    { CwbMriKeys_cwbscsr.IDS_FormList, "Elenco Moduli" },
	    { CwbMriKeys_cwbscsr.IDS_Help, "?" },
	    { CwbMriKeys_cwbscsr.IDS_NumCopies, "Numero di copie" },
	    { CwbMriKeys_cwbscsr.IDS_FontInfo, "Informazioni sui font" },
	    { CwbMriKeys_cwbscsr.IDS_PaperSize, "Formato carta" },
	    { CwbMriKeys_cwbscsr.IDS_PaperSource, "Origine carta" },
	    { CwbMriKeys_cwbscsr.IDS_WhatsThis, "Che cosa è questo?" },
	    { CwbMriKeys_cwbscsr.IDS_ChangeStr, "Modifica impostazione di '%1$s'" },
	    { CwbMriKeys_cwbscsr.IDS_NetPTitle, "%1$s su %2$s proprietà" },
	    { CwbMriKeys_cwbscsr.IDS_NetDTitle, "%1$s su %2$s proprietà documento predefinito" },
	    { CwbMriKeys_cwbscsr.IDS_NoAssignment, "Nessuna assegnazione" },
	    { CwbMriKeys_cwbscsr.IDS_InstallableOptions, "Opzioni installabili" },
	    { CwbMriKeys_cwbscsr.IDS_InternalCodePage, "Codepage interna" },
	    { CwbMriKeys_cwbscsr.IDS_Installed, "Installato" },
	    { CwbMriKeys_cwbscsr.IDS_NotInstalled, "Non installato" },
	    { CwbMriKeys_cwbscsr.IDS_AutoSelected, "Selezionato automaticamente" },
	    { CwbMriKeys_cwbscsr.IDP_PaperSourceInstalled, "Occorre avere almeno un contenitore carta installato." },
	    { CwbMriKeys_cwbscsr.IDS_DrawFormTray, "Cassetto selezionato da questo carrello" },
	    { CwbMriKeys_cwbscsr.IDS_Font, "Font" },
	    { CwbMriKeys_cwbscsr.IDS_FormToTray, "Assegnazione Modulo-Cassetto" },
	    { CwbMriKeys_cwbscsr.IDS_Collated, "Fascicolato" }, };
}
