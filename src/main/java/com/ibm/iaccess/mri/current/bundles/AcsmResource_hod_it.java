/*
 * Supplies the Italian text for the 5250 emulator messages as a ListResourceBundle, which
 * ResourceBundle.getBundle picks for an Italian locale because of the _it suffix on the base name.
 * Each row pairs a key constant from AcsMriKeys_hod with its translated string. getContents hands
 * the whole table to ListResourceBundle, which builds its lookup map from it on first use. Keys
 * missing here fall back to the parent bundle in the lookup chain.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_it;
import com.ibm.iaccess.mri.current.AcsMriKeys_hod;

import java.util.ListResourceBundle;

@Copyright_it(
  value = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\n" +
  "All Rights Reserved.\n" + 
  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_hod_it extends ListResourceBundle
{
  /**
   * Each inner array must hold exactly two elements, key first and value second.
   * ListResourceBundle puts the pairs into a map, so a repeated key keeps only its later value,
   * and a null key or value makes loading fail with NullPointerException. The trailing comma after
   * the last row is legal Java and adds no row.
   */
  private final Object m_contents[][] = {
         {AcsMriKeys_hod.CONSOLE_SESSION        , "Console: %1$s"},
         {AcsMriKeys_hod.CLARG_HEIGHT           , "altezza iniziale della finestra dell'emulatore"},
         {AcsMriKeys_hod.CLARG_KERBEROS         , "Utilizza kerberos"}, 
         {AcsMriKeys_hod.CLARG_NOSAVE           , "non salvare le impostazioni all'uscita"},
         {AcsMriKeys_hod.CLARG_PORT             , "numero porta"},
         {AcsMriKeys_hod.CLARG_PROMPT           , "forza la visualizzazione della finestra di dialogo di configurazione"},
         {AcsMriKeys_hod.CLARG_SESSION_ID       , "ID sessione (qualsiasi lettera dell'alfabeto inglese)"},
         {AcsMriKeys_hod.CLARG_SSL              , "connessione mediante Secure Socket"},
         {AcsMriKeys_hod.CLARG_SSO              , "ignora pannello di collegamento"},
         {AcsMriKeys_hod.CLARG_SYSTEM           , "un nome DNS o un indirizzo IP"},
         {AcsMriKeys_hod.CLARG_TITLE            , "nome sessione"},
         {AcsMriKeys_hod.CLARG_WIDE             , "utilizza una dimensione schermo grande (27x132)"},
         {AcsMriKeys_hod.CLARG_WIDTH            , "larghezza iniziale della finestra dell'emulatore"},
         {AcsMriKeys_hod.CLARG_XPOS             , "posizione iniziale della coordinata x della finestra dell'emulatore"},
         {AcsMriKeys_hod.CLARG_YPOS             , "posizione iniziale della coordinata y della finestra dell'emulatore"},
         {AcsMriKeys_hod.DISPLAY_SESSION        , "Sessione video 5250"},
         {AcsMriKeys_hod.LAUNCH_EMULATOR        , "Emulatore 5250"},
         {AcsMriKeys_hod.LAUNCH_EMULATOR_HELP   , "<html>L'<b>emulatore 5250</b> avvia una sessione video 5250 per il sistema selezionato.  Se per il sistema selezionato esiste un profilo della sessione video 5250, questo viene utilizzato all'avvio della sessione video; altrimenti, viene utilizzato un profilo della sessione video predefinito.<p>Quando viene chiusa la sessione video 5250, se non esiste un profilo per il sistema, viene chiesto di salvare le impostazioni correnti della sessione video in un profilo della sessione video 5250. Il profilo della sessione video salvato verrà utilizzato al successivo avvio di una sessione video 5250 per il sistema.  Il profilo della sessione video 5250 salvato può essere gestito mediante <b>Session Manager 5250</b> dalle attività di <b>Gestione</b>.<p>Per questa attività è necessaria una configurazione del sistema.  Per aggiungere o modificare una configurazione del sistema, selezionare <b>Configurazioni di sistema</b> dalle attività di <b>Gestione</b>.</html>"},
         {AcsMriKeys_hod.SESSION_MANAGER        , "Session Manager 5250"},
         {AcsMriKeys_hod.SESSION_MANAGER_HELP   , "<html><b>Session Manager 5250</b> offre un'interfaccia per creare e gestire le sessioni dell'emulatore di stampante e video IBM i.  <b>Session Manager 5250</b> supporta le seguenti attività: <ul><li>creazione di nuovi profili di sessione video 5250</li><li>creazione di nuovi profili di sessione di stampa 5250</li><li>creazione o modifica di file batch di sessioni multiple</li><li>avvio di una sessione di emulazione di stampante o video mediante i profili di sessione esistenti</li><li>visualizzazione di tutte le sessioni dell'emulatore di stampante e video 5250 attive esistenti</li><li>importazione dei profili di sessione da IBM Personal Communications (*.ws)</li></ul><p>Utilizzare <b>Session Manager 5250</b> per gestire i profili di sessione e le sessioni dell'emulatore di stampante e video 5250.</html>"},
         {AcsMriKeys_hod.PCS_HELP               , "Offre un modo per preinizializzare l'ambiente dell'emulatore, in modo che le sessioni avviate mediante l'interfaccia PCSAPI possano essere avviate senza dover prima avviare il Session Manager 5250. "},
         {AcsMriKeys_hod.PCS_NAME               , "Abilitatore PCSAPI 5250"}, 
  };
   
  /**
   * ListResourceBundle calls this when it first needs to resolve a key. It returns the field
   * itself rather than a copy, so the table is built once per bundle instance.
   */
  @Override
  protected Object[][] getContents()
  {
    return m_contents;
  }
}
