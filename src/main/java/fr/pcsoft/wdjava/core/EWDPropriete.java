package fr.pcsoft.wdjava.core;

/**
 * Propriétés WLangage (..Valeur, ..Visible, ..Etat...) lues et écrites par getProp et setProp.
 */
public enum EWDPropriete {
	/** Adresse d'un web service. */
	PROP_ADRESSE,
	/** Année d'une date. */
	PROP_ANNEE,
	/** Etat d'un champ : 0 actif, 4 grisé. */
	PROP_ETAT,
	/** Jour d'une date. */
	PROP_JOUR,
	/** Libellé d'un champ, titre d'une fenêtre. */
	PROP_LIBELLE,
	/** Mois d'une date. */
	PROP_MOIS,
	/** Nombre d'éléments d'un tableau, de lignes d'une zone répétée. */
	PROP_OCCURRENCE,
	/** Plan affiché d'une fenêtre, plan d'un champ. */
	PROP_PLAN,
	/** Texte en gras. */
	PROP_POLICEGRAS,
	/** Valeur. */
	PROP_VALEUR,
	/** Valeur mémorisée de l'élément sélectionné d'une liste ou d'une combo. */
	PROP_VALEURMEMORISEE,
	/** Visibilité d'un champ. */
	PROP_VISIBLE;

	/**
	 * Propriété désignée par son nom, avec ou sans le préfixe PROP_, sans tenir compte de la casse ;
	 * null si aucune ne correspond.
	 */
	public static EWDPropriete fromName(String nom) {
		for (EWDPropriete propriete : values()) {
			if (propriete.name().equalsIgnoreCase(nom) || propriete.name().substring(5).equalsIgnoreCase(nom)) {
				return propriete;
			}
		}
		return null;
	}
}
