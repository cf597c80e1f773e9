/*
 * Aplicar button of the window, on plane 2 with both filter combos. A left click copies the combo
 * choices into the window's filter variables, reloads, validates and redisplays the documents,
 * then switches the window to plane 1.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

/**
 * Applies the filter: the status and the document type chosen, then shows the documents.
 */
class GWDFWIN_Autorizaciones$GWDBTN_Apply extends WDBouton
{
	final GWDFWIN_Autorizaciones parentWindow;

	// Constructeur
	GWDFWIN_Autorizaciones$GWDBTN_Apply(GWDFWIN_Autorizaciones parentWindow)
	{
		super();
		this.parentWindow = parentWindow;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(parentWindow.getWDFenetreThis());
		super.setNom("BTN_Apply");
		super.setLibelle("Aplicar");
		super.setPositionInitiale(220, 520);
		super.setTailleInitiale(132, 44);
		super.setPlan(2);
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
		// COMBO_FILTRO stores "*", "P" or "A" and starts on its first item, so the status filter
		// is overwritten on every click.
		parentWindow.vWD_gsEstatus.setValeur(parentWindow.mWD_COMBO_FILTRO.getProp(EWDPropriete.PROP_VALEURMEMORISEE));
		// An empty stored value means no document type is chosen, and vWD_gnOpcion keeps the
		// option it already had.
		if (parentWindow.mWD_COMBO_DOC.getProp(EWDPropriete.PROP_VALEURMEMORISEE).opDiff("")) {
			parentWindow.vWD_gnOpcion.setValeur(parentWindow.mWD_COMBO_DOC.getProp(EWDPropriete.PROP_VALEURMEMORISEE));
		}
		// The documents are loaded with the new filter first, then validated, then displayed;
		// calling reDisplay earlier would show the previous rows.
		parentWindow.fWD_cargaDatos();
		parentWindow.fWD_validacionDatos();
		parentWindow.fWD_reDisplay();
		// Moves the window off the filter plane where this button and both combos sit.
		WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 1);
	}
}
