/*
 * Declares the save button of the configuration window. A click converts EDT_CCOSTOINI and
 * EDT_CCOSTOFIN with WDEntier4 and refuses a range whose start is above its end with a message.
 * Otherwise it writes both bounds as keys of the PARAMS section and confirms.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.conversion.ExecutionPaths;
import fr.pcsoft.wdjava.conversion.MessageBox;
import fr.pcsoft.wdjava.conversion.IniFiles;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

/**
 * Saves the cost-centre range in PMXact.ini.
 */
class GWDFWIN_Configuracion$GWDBTN_GUARDAR extends WDBouton
{
	final GWDFWIN_Configuracion parentWindow;

	// Constructeur
	GWDFWIN_Configuracion$GWDBTN_GUARDAR(GWDFWIN_Configuracion parentWindow)
	{
		super();
		this.parentWindow = parentWindow;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(parentWindow.getWDFenetreThis());
		super.setNom("BTN_GUARDAR");
		super.setLibelle("Guardar");
		super.setPositionInitiale(16, 152);
		super.setTailleInitiale(328, 48);
		super.setPlan(0);
		super.setVisibleInitial(true);
		super.setImage("C:\\My Mobile Projects 24\\PMXact\\Templates\\WM\\210 Material Design Indigo\\Material Design Indigo_Pict_Save_16_5.png", 0, 2, 5, null, null, null);
		super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 12874308, -1, 12874308, 2.0, 2.0, 0, 1));
		super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", 7.0, 0), 0, -1);
		// Démarrer l'écoute des événements de l'objet
		activerEcoute();
		super.terminerInitialisation();
	}

	// Démarrer l'écoute des événements
	public void activerEcoute()
	{
		// Unlike the labels, whose activerEcoute is empty, this button registers a click listener.
		super.activerEcouteurClic();
	}

	public void clicSurBoutonGauche()
	{
		super.clicSurBoutonGauche();
		// The range read by the authorisation summary: a start above the end is refused.
		WDObjet desde = new WDEntier4(parentWindow.mWD_EDT_CCOSTOINI);
		WDObjet hasta = new WDEntier4(parentWindow.mWD_EDT_CCOSTOFIN);
		// Equal bounds pass: desde 5 and hasta 5 give opSup false, so a one-centre range is saved.
		// desde 9 with hasta 3 shows the message and returns before anything is written.
		if (desde.opSup(hasta)) {
			MessageBox.info("El centro de costo inicial no puede ser mayor que el final.");
			return;
		}
		// Each key is written by its own call, start before end. Both calls target the file whose
		// path is the execution folder followed by "\\PMXact.ini".
		IniFiles.writeKey("PARAMS", "CCOSTOINI", desde.getString(), ExecutionPaths.getExecutionFolder().opPlus("\\PMXact.ini").getString());
		IniFiles.writeKey("PARAMS", "CCOSTOFIN", hasta.getString(), ExecutionPaths.getExecutionFolder().opPlus("\\PMXact.ini").getString());
		MessageBox.info("Configuración guardada.");
	}
}
