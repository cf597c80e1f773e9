/*
 * Turns a UTF-8 JSON buffer into WLangage values: deserialize checks the format and target,
 * remplir on an array walks its items, remplir on an object copies keys into structure members,
 * recursing into nested arrays and objects, and valeur converts each scalar.
 */
package fr.pcsoft.wdjava.conversion;

import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Désérialisation.
 */
public class Deserializer {

	/** Format de sérialisation JSON. */
	public static final int JSON = 512;

	/**
	 * Remplit un tableau de structures depuis un buffer. Format 512 : tableau JSON d'objets dont les
	 * clés sont les noms WLangage des membres (nombres, chaînes, dates "AAAAMMJJ", booléens). Le
	 * tableau est d'abord vidé ; ses éléments sont créés par son allocateur.
	 */
	public static void deserialize(WDObjet tableau, WDObjet buffer, int format) {
		if (format != JSON) {
			WDErreurManager.raiseError("Format de désérialisation non géré : " + format);
		}
		WDTableauSimple cible = tableau.checkType(WDTableauSimple.class);
		if (cible == null) {
			WDErreurManager.raiseError("La désérialisation attend un tableau.");
		}
		try {
			// A top-level JSON object or malformed text throws JSONException here, reported
			// through raiseError; "[]" leaves the array emptied.
			remplir(cible, new JSONArray(new String(buffer.getDonneeBinaire(), StandardCharsets.UTF_8)));
		} catch (JSONException e) {
			WDErreurManager.raiseError("Le buffer ne contient pas un tableau JSON : " + e.getMessage());
		}
	}

	private static void remplir(WDTableauSimple cible, JSONArray elements) throws JSONException {
		cible.supprimerTout();
		for (int i = 0; i < elements.length(); i++) {
			Object valeur = elements.get(i);
			// Without an allocator every item, objects included, goes through valeur and is stored
			// as its converted scalar or text.
			WDObjet element = cible.getAllocateur() != null ? cible.getAllocateur().creerInstance() : null;
			if (element != null && valeur instanceof JSONObject) {
				remplir(element, (JSONObject) valeur);
				cible.add(new WDObjet[] {element});
			} else {
				cible.add(new WDObjet[] {valeur(valeur)});
			}
		}
	}

	private static void remplir(WDObjet element, JSONObject objet) throws JSONException {
		WDClasse structure = element.checkType(WDClasse.class);
		if (structure == null) {
			return;
		}
		for (WDClasse.Membre membre : structure.getMembres()) {
			// The member's serialisation name wins over its WLangage name, so a renamed member
			// matches a differently named JSON key.
			String cle = membre.m_strNomSerialisation != null ? membre.m_strNomSerialisation : membre.m_strNomMembreWL;
			// Members that are not serialisable, absent, or JSON null are skipped and keep the
			// value they had.
			if (!membre.m_bSerialisable || !objet.has(cle) || objet.isNull(cle)) {
				continue;
			}
			Object valeur = objet.get(cle);
			WDTableauSimple sousTableau = membre.m_refMembre.checkType(WDTableauSimple.class);
			// A JSON array aimed at a member that is not an array falls through to valeur and is
			// stored as its text.
			if (valeur instanceof JSONArray && sousTableau != null) {
				remplir(sousTableau, (JSONArray) valeur);
			} else if (valeur instanceof JSONObject) {
				remplir(membre.m_refMembre, (JSONObject) valeur);
			} else {
				membre.m_refMembre.setValeur(valeur(valeur));
			}
		}
	}

	private static WDObjet valeur(Object valeur) {
		// For example 12 becomes a WDEntier8 of 12, and 12.5, a non-integer Number, a WDReel of
		// 12.5.
		if (valeur instanceof Integer || valeur instanceof Long) {
			return new WDEntier8(((Number) valeur).longValue());
		}
		if (valeur instanceof Number) {
			return new WDReel(((Number) valeur).doubleValue());
		}
		if (valeur instanceof Boolean) {
			return new fr.pcsoft.wdjava.core.types.WDBooleen((Boolean) valeur);
		}
		// Strings, dates written as strings, and JSONObject.NULL items of a top-level array all
		// end here; the last becomes the text "null".
		return new fr.pcsoft.wdjava.core.types.WDChaineU(String.valueOf(valeur));
	}
}
