/*
 * Defines the "Autorizar" menu option of the work-order form. Choosing it sends the form's
 * vWD_gnCCosto and vWD_gnOrden values plus GWDPPMXact.vWD_gsUsuario to the
 * AutorizaOrdenTrabajoIndirecto web-service method and parses the JSON reply into an array. If the
 * array has at least one element, it shows that element's message and closes the form when the
 * element's WithError flag is false.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.conversion.WindowControl;
import fr.pcsoft.wdjava.conversion.MessageBox;
import fr.pcsoft.wdjava.conversion.Deserializer;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.menu.MenuEntry;
import fr.pcsoft.wdjava.ws.WDWSManager;

class GWDFWIN_Form_GIOrdenTrabajo$GWDM_Menu$GWDOPT_Autorizar extends MenuEntry {

	/**
	 * Owning menu. Its parentWindow supplies both the window and the values sent to the service.
	 */
	final GWDFWIN_Form_GIOrdenTrabajo$GWDM_Menu menu;

	GWDFWIN_Form_GIOrdenTrabajo$GWDM_Menu$GWDOPT_Autorizar(GWDFWIN_Form_GIOrdenTrabajo$GWDM_Menu menu)
	{
		super();
		this.menu = menu;
	}

	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(menu.parentWindow.getWDFenetreThis());
		super.setNom("OPT_Autorizar");
		super.setLibelle("Autorizar");
		// Starts hidden, so this option cannot be chosen until its visibility is changed at run
		// time.
		super.setVisibleInitial(false);
		super.terminerInitialisation();
	}

	@Override
	public void selectionMenu()
	{
		super.selectionMenu();
		// The answer is one AutorizaEOT: its message is shown, and the form closes when there is no error.
		WDObjet respuesta = new WDTableauSimple(new int[] {0}, new GWDFWIN_Form_GIOrdenTrabajo$2(menu.parentWindow));
		// The reply's binary data is wrapped in a WDBuffer and parsed as JSON into respuesta,
		// which starts with zero elements of the type given by GWDFWIN_Form_GIOrdenTrabajo$2.
		Deserializer.deserialize(respuesta, new WDBuffer(WDWSManager.getClientWS("PMXAct", "PMXAct").invoquerMethode("AutorizaOrdenTrabajoIndirecto", menu.parentWindow.vWD_gnCCosto, menu.parentWindow.vWD_gnOrden, GWDPPMXact.vWD_gsUsuario).getDonneeBinaire()), Deserializer.JSON);
		// With an empty reply array nothing happens: no message is shown and the form stays open.
		if (respuesta.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0)) {
			// Index 1 is read only after the count is checked to be above 0, so it addresses the
			// first element.
			MessageBox.info(respuesta.get(1).checkType(GWDCSTAutorizaEOT.class).mWD_Mensaje.getString());
			// When WithError is true, the message has been shown but the form stays open.
			if (respuesta.get(1).checkType(GWDCSTAutorizaEOT.class).mWD_WithError.opEgal(false)) {
				WindowControl.closeWindow();
			}
		}
	}
}
