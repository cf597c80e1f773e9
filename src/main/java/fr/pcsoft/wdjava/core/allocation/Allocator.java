package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Allocation d'une valeur d'après le code de son type WLangage.
 */
public final class Allocator {

	/** Code du type entier. */
	public static final int ENTIER = 8;
	/** Code du type chaîne. */
	public static final int CHAINE = 16;
	/** Code du type date. */
	public static final int DATE = 24;
	/** Code du type buffer. */
	public static final int BUFFER = 30;

	private Allocator() {
	}

	public static WDObjet allocate(int type) {
		switch (type) {
			case ENTIER:
				return new WDEntier4();
			case CHAINE:
				return new WDChaineU();
			case DATE:
				return new WDDate();
			case BUFFER:
				return new WDBuffer();
			default:
				WDErreurManager.raiseError("Type WLangage " + type + " inconnu.");
				return null;
		}
	}
}
