package fr.pcsoft.wdjava.database.hf;

/**
 * Instructions de schéma propres à une rubrique, ajoutées après la création de la table.
 */
public final class HFSchemaHelper {

	private HFSchemaHelper() {
	}

	/**
	 * Déclencheur d'une rubrique, null si elle n'en demande pas (aucune rubrique de cette
	 * description n'en demande, voir {@link Column#hasTrigger()}).
	 */
	public static String buildTrigger(Table table, Column colonne) {
		return null;
	}
}
