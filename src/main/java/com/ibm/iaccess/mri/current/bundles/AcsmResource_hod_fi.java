/*
 * Supplies Finnish display text for a fixed set of AcsMriKeys_hod keys through the standard
 * ListResourceBundle mechanism. When ResourceBundle.getBundle is asked for the AcsmResource_hod
 * base name with a Finnish locale, it picks this class by its _fi suffix. The first lookup then
 * calls getContents once and copies the pairs from m_contents into an internal map. The values are
 * short option phrases, one java.util.Formatter pattern and several HTML help texts. A key missing
 * here is looked up in a parent bundle if the chain has one; otherwise getString throws
 * MissingResourceException.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_fi;
import com.ibm.iaccess.mri.current.AcsMriKeys_hod;

import java.util.ListResourceBundle;

@Copyright_fi(
  "Licensed Materials - Property of Example Vendor Ltd.\n" + 
  "5733-XJ1\n" + 
  "(C) Copyright Example Vendor Ltd. 2012, 2014.\n" + 
  "All Rights Reserved.\n" + 
  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd.\n") 
public class AcsmResource_hod_fi extends ListResourceBundle {

  //@formatter:off
  private final Object[][] m_contents = {
      
    { AcsMriKeys_hod.CONSOLE_SESSION                               , "Konsoli: %1$s" }, 

    { AcsMriKeys_hod.CLARG_HEIGHT                              , "emulointi-ikkunan alkukorkeus" }, 
    { AcsMriKeys_hod.CLARG_KERBEROS                              , "K\u00e4yt\u00e4 Kerberos-ohjelmaa" }, 
    { AcsMriKeys_hod.CLARG_NOSAVE                              , "\u00e4l\u00e4 tallenna asetuksia lopetuksen yhteydess\u00e4" }, 
    { AcsMriKeys_hod.CLARG_PORT                              , "portin numero" }, 
    { AcsMriKeys_hod.CLARG_PROMPT                              , "pakota kokoonpanovalintaikkuna n\u00e4kyviin" }, 
    { AcsMriKeys_hod.CLARG_SESSION_ID                              , "istunnon tunnus (mik\u00e4 tahansa englanninkielisten aakkosten kirjain)" }, 
    { AcsMriKeys_hod.CLARG_SSL                              , "muodosta yhteys k\u00e4ytt\u00e4m\u00e4ll\u00e4 SSL-suojausta" }, 
    { AcsMriKeys_hod.CLARG_SSO                              , "ohita sis\u00e4\u00e4nkirjausn\u00e4ytt\u00f6" }, 
    { AcsMriKeys_hod.CLARG_SYSTEM                              , "DNS-nimi tai IP-osoite" }, 
    { AcsMriKeys_hod.CLARG_TITLE                                 , "istunnon nimi" }, 
    { AcsMriKeys_hod.CLARG_WIDE                              , "k\u00e4yt\u00e4 leve\u00e4\u00e4 n\u00e4yt\u00f6n kokoa (27x132)" }, 
    { AcsMriKeys_hod.CLARG_WIDTH                              , "emulointi-ikkunan alkuleveys" }, 
    { AcsMriKeys_hod.CLARG_XPOS                              , "emulointi-ikkunan x-koordinaatin alkusijainti" }, 
    { AcsMriKeys_hod.CLARG_YPOS                              , "emulointi-ikkunan y-koordinaatin alkusijainti" }, 

    // 5250 p\u00e4\u00e4teistunto.
    { AcsMriKeys_hod.DISPLAY_SESSION                              , "5250-p\u00e4\u00e4teistunto" }, 

    // Display 5250 emulator task
    { AcsMriKeys_hod.LAUNCH_EMULATOR                                 , "5250-emulointiohjelma" }, 
    // Display 5250 emulator task description
    { AcsMriKeys_hod.LAUNCH_EMULATOR_HELP, 
        "<html>" 
        + "<b>5250-emulointiohjelma</b> aloittaa valitun j\u00e4rjestelm\u00e4n 5250-p\u00e4\u00e4teistunnon.  Jos valitulla j\u00e4rjestelm\u00e4ll\u00e4 on 5250-p\u00e4\u00e4teistuntoprofiili, sit\u00e4 k\u00e4ytet\u00e4\u00e4n p\u00e4\u00e4teistuntoa aloitettaessa. Muutoin k\u00e4ytet\u00e4\u00e4n oletusp\u00e4\u00e4teistuntoprofiilia.<p>"

        + "Jos j\u00e4rjestelm\u00e4ll\u00e4 ei ole profiilia 5250-p\u00e4\u00e4teistunnon p\u00e4\u00e4ttyess\u00e4, j\u00e4rjestelm\u00e4 kehottaa "
        + "tallentamaan p\u00e4\u00e4teistunnon k\u00e4yt\u00f6ss\u00e4 olevat asetukset 5250-p\u00e4\u00e4teistuntoprofiiliksi. Tallennettua p\u00e4\u00e4teistuntoprofiilia "
        + "k\u00e4ytet\u00e4\u00e4n, kun j\u00e4rjestelm\u00e4n 5250-p\u00e4\u00e4teistunto aloitetaan seuraavan kerran.  "
        + "Tallennettua 5250-p\u00e4\u00e4teistuntoprofiilia voidaan hallita valitsemalla <b>5250-istuntojen ohjausosa</b> -vaihtoehto "
        + "<b>Hallinta</b>-teht\u00e4vist\u00e4.<p>"

        + "T\u00e4m\u00e4 teht\u00e4v\u00e4 edellytt\u00e4\u00e4 j\u00e4rjestelm\u00e4kokoonpanoa.  Voit lis\u00e4t\u00e4 j\u00e4rjestelm\u00e4kokoonpanon tai "
        + "muuttaa sit\u00e4 valitsemalla <b>J\u00e4rjestelm\u00e4kokoonpanot</b>-vaihtoehdon "
        + "<b>Hallinta</b>-teht\u00e4vist\u00e4."
        + "</html>" }, 
    // 5250 session manager
    { AcsMriKeys_hod.SESSION_MANAGER                                , "5250-istuntojen ohjausosa" }, 
    { AcsMriKeys_hod.SESSION_MANAGER_HELP, 
        "<html>" 
        + "<b>5250-istuntojen ohjausosa</b> on liittym\u00e4, "
        + "jonka avulla voidaan luoda ja"
        + " hallita IBM i -j\u00e4rjestelm\u00e4n p\u00e4\u00e4te- "
        + "ja kirjoitinemulointi-istuntoja.  <b>5250-"
        + "istuntojen ohjausosa</b> tukee<ul><li>uusien "
        + "5250-p\u00e4\u00e4teistuntoprofiilien luontia</li>"
        + "<li>uusien 5250-kirjoitinistuntoprofiilien "
        + "luontia</li>"
        + "<li>useiden istuntojen komentotiedostojen luontia tai "
        + "muokkausta</li>"
        + "<li>p\u00e4\u00e4te- tai kirjoitinemulointi-istuntojen "
        + "aloitusta aiemmin luotujen istuntoprofiilien "
        + "avulla</li>"
        + "<li>kaikkien aktiivisten 5250-p\u00e4\u00e4te- ja"
        + " -kirjoitinemulointi-istuntojen "
        + "tarkastelua</li><li>istuntoprofiilien (*.ws) "
        + "tuontia IBM Personal Communications -ohjelmasta</li>"
        + "</ul><p>Voit hallita 5250-p\u00e4\u00e4te- ja "
        + "-kirjoitinemulointi-istuntoprofiileita k\u00e4ytt\u00e4m\u00e4ll\u00e4 "
        + "<b>5250-istuntojen ohjausosaa</b>."
        + "</html>" }, 

    // 5250 Pcs Help.
    { AcsMriKeys_hod.PCS_HELP,  "Tarjoaa tavan jolla emulaattoriymp\u00e4rist\u00f6 voidaan alustaa, jolloin PCSAPI-rajapinta voidaan k\u00e4ynnist\u00e4\u00e4 ilman 5250-istuntojen ohjausosan k\u00e4ynnistyst\u00e4."}, 
    // 5250 Pcs Name.
    { AcsMriKeys_hod.PCS_NAME,  "5250 PCSAPI-k\u00e4ytt\u00f6\u00f6nottaja"}, 
  };
  //@formatter:on

  @Override
  protected Object[][] getContents() {
    // Returns the field's own array, not a copy. ListResourceBundle reads it only while building
    // its lookup map on first use, so changing the array afterwards has no effect on lookups. The
    // help values start with <html> and use <b>, <p>, <ul> and <li>, which a Swing label or
    // tooltip renders as formatted text. Adding a key means adding one row here and a matching row
    // in the _fr and _hu bundles; otherwise that locale falls back as the overview describes.
    return m_contents;
  }
}
