/*
 * Menu option that authorises the invoice on the selected row of the zone by calling the
 * AutorizaFactura web service, then shows the service's message and reloads the list on success.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.conversion.MessageBox;
import fr.pcsoft.wdjava.conversion.Deserializer;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.menu.MenuEntry;
import fr.pcsoft.wdjava.ws.WDWSManager;

class GWDFWIN_Table_AutorizacionesFacturas$GWDM_Menu$GWDOPT_Autorizar extends MenuEntry {

	final GWDFWIN_Table_AutorizacionesFacturas$GWDM_Menu menu;

	GWDFWIN_Table_AutorizacionesFacturas$GWDM_Menu$GWDOPT_Autorizar(GWDFWIN_Table_AutorizacionesFacturas$GWDM_Menu menu)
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
		super.setLibelle("Autorizar factura");
		super.setVisibleInitial(true);
		super.terminerInitialisation();
	}

	@Override
	public void selectionMenu()
	{
		super.selectionMenu();
		// The selected invoice is authorised; it leaves the list once the service accepts it.
		WDObjet fila = menu.parentWindow.mWD_LOOP_Content.getValeur();
		// The zone's value is the selected row. Below 1, for example 0 with nothing selected, the
		// user is prompted and no request is made.
		if (fila.opInf(1)) {
			MessageBox.info("Seleccione una factura.");
			return;
		}
		WDObjet respuesta = new WDTableauSimple(new int[] {0}, new GWDFWIN_Table_AutorizacionesFacturas$2(menu.parentWindow));
		// The arguments are the window's cost centre, the row's series and number from the hidden
		// attributes, and the global user; the JSON reply is deserialized into respuesta.
		Deserializer.deserialize(respuesta, new WDBuffer(WDWSManager.getClientWS("PMXAct", "PMXAct").invoquerMethode("AutorizaFactura", menu.parentWindow.vWD_gnCCosto, menu.parentWindow.mWD_LOOP_Content.mWD_ATT_sSerie.get(fila), menu.parentWindow.mWD_LOOP_Content.mWD_ATT_nFactura.get(fila), GWDPPMXact.vWD_gsUsuario).getDonneeBinaire()), Deserializer.JSON);
		if (respuesta.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0)) {
			MessageBox.info(respuesta.get(1).checkType(GWDCSTAutorizaEOT.class).mWD_Mensaje.getString());
			// Only the first element of the reply is read. When its WithError flag is false, the
			// list is reloaded from the service.
			if (respuesta.get(1).checkType(GWDCSTAutorizaEOT.class).mWD_WithError.opEgal(false)) {
				menu.parentWindow.fWD_cargarFacturas();
			}
		}
	}
}
