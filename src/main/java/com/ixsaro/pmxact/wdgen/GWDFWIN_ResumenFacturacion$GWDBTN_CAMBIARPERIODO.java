package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.conversion.CollectionHelper;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

/**
 * Sets the cut-off to the last day of the chosen month and reloads the summary. The window fetches
 * only while its result array is empty and caches details by cost centre alone, so both are
 * emptied first.
 */
class GWDFWIN_ResumenFacturacion$GWDBTN_CAMBIARPERIODO extends WDBouton
{
	final GWDFWIN_ResumenFacturacion parentWindow;

	// Constructeur
	GWDFWIN_ResumenFacturacion$GWDBTN_CAMBIARPERIODO(GWDFWIN_ResumenFacturacion parentWindow)
	{
		super();
		this.parentWindow = parentWindow;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(parentWindow.getWDFenetreThis());
		super.setNom("BTN_CAMBIARPERIODO");
		super.setLibelle("Cambiar periodo");
		super.setPositionInitiale(16, 100);
		super.setTailleInitiale(324, 44);
		super.setPlan(3);
		super.setVisibleInitial(true);
		super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 12874308, -1, 12874308, 2.0, 2.0, 0, 1));
		super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", 7.0, 0), 0, -1);
		// Démarrer l'écoute des événements de l'objet
		activerEcoute();
		super.terminerInitialisation();
	}

	// Démarrer l'écoute des événements
	public void activerEcoute()
	{
		super.activerEcouteurClic();
	}

	public void clicSurBoutonGauche()
	{
		super.clicSurBoutonGauche();
		parentWindow.vWD_gdFechaCorte.setProp(EWDPropriete.PROP_JOUR, 1);
		parentWindow.vWD_gdFechaCorte.setProp(EWDPropriete.PROP_ANNEE, parentWindow.mWD_COMBO_ANIO.get(parentWindow.mWD_COMBO_ANIO.getValeur()));
		parentWindow.vWD_gdFechaCorte.setProp(EWDPropriete.PROP_MOIS, parentWindow.mWD_COMBO_MES.getProp(EWDPropriete.PROP_VALEURMEMORISEE));
		parentWindow.vWD_gdFechaCorte.setProp(EWDPropriete.PROP_JOUR, 31);
		CollectionHelper.deleteAllItems(parentWindow.vWD_arrResult);
		CollectionHelper.deleteAllItems(parentWindow.vWD_gaaDetalleCCosto);
		parentWindow.fWD_mostrarPeriodo();
		parentWindow.fWD_cargarResumen();
	}
}
